package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrangementChartRoot_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ArrangementChartRoot_Type">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:eu:valretra:dac6:v1}AbstractArrangementChart_Type">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{urn:eu:valretra:dac6:v1}PersonOrOrganisationUnknown_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Void" type="{urn:eu:valretra:dac6:v1}Boolean_True_Type" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrangementChartRoot_Type", propOrder = {"id"})
public class ArrangementChartRootType extends AbstractArrangementChartType {

  // This ID is optional for the chart root, whereas ArrangementChartType requires it. A null ID is
  // therefore valid here.
  @XmlElement(name = "ID")
  protected PersonOrOrganisationUnknownType id;

  // The field is named with a leading underscore because void is a Java keyword. The schema type
  // only permits true, so use null to omit the attribute.
  @XmlAttribute(name = "Void")
  protected Boolean _void;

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

  /**
   * Gets the value of the void property.
   *
   * @return possible object is {@link Boolean }
   */
  public Boolean isVoid() {
    // Returns null when the Void attribute is absent. Callers must handle null before unboxing.
    return _void;
  }

  /**
   * Sets the value of the void property.
   *
   * @param value allowed object is {@link Boolean }
   */
  public void setVoid(Boolean value) {
    this._void = value;
  }
}
