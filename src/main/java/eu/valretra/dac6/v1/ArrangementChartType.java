package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrangementChart_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrangementChart_Type">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:eu:valretra:dac6:v1}AbstractArrangementChart_Type">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{urn:eu:valretra:dac6:v1}PersonOrOrganisationUnknown_Type"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrangementChart_Type", propOrder = {"id"})
public class ArrangementChartType extends AbstractArrangementChartType {

  // The schema makes this ID mandatory here, unlike in ArrangementChartRootType. The setter still
  // accepts null, so nothing enforces it until marshalling or validation.
  @XmlElement(name = "ID", required = true)
  protected PersonOrOrganisationUnknownType id;

  /**
   * Gets the value of the id property.
   *
   * @return possible object is {@link PersonOrOrganisationUnknownType }
   */
  public PersonOrOrganisationUnknownType getID() {
    return id;
  }

  /**
   * Sets the value of the id property.
   *
   * @param value allowed object is {@link PersonOrOrganisationUnknownType }
   */
  public void setID(PersonOrOrganisationUnknownType value) {
    this.id = value;
  }
}
