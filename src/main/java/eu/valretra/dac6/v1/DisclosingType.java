package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Disclosing_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Disclosing_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{urn:eu:valretra:dac6:v1}PersonOrOrganisation_Type"/>
 *         &lt;element name="Liability" type="{urn:eu:valretra:dac6:v1}Liability_Type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "Disclosing_Type",
    propOrder = {"id", "liability"})
@XmlSeeAlso({Discloser.class})
public class DisclosingType {

  // The schema makes this ID mandatory and, unlike the other ID fields in this package, it uses
  // PersonOrOrganisationType rather than the Unknown variant.
  @XmlElement(name = "ID", required = true)
  protected PersonOrOrganisationType id;

  // Liability is optional, so null is valid and the element is omitted when marshalling.
  @XmlElement(name = "Liability")
  protected LiabilityType liability;

  /**
   * Gets the value of the id property.
   *
   * @return possible object is {@link PersonOrOrganisationType }
   */
  public PersonOrOrganisationType getID() {
    return id;
  }

  /**
   * Sets the value of the id property.
   *
   * @param value allowed object is {@link PersonOrOrganisationType }
   */
  public void setID(PersonOrOrganisationType value) {
    // Setting null here leaves the required ID missing, and that only surfaces at marshalling or
    // validation.
    this.id = value;
  }

  /**
   * Gets the value of the liability property.
   *
   * @return possible object is {@link LiabilityType }
   */
  public LiabilityType getLiability() {
    return liability;
  }

  /**
   * Sets the value of the liability property.
   *
   * @param value allowed object is {@link LiabilityType }
   */
  public void setLiability(LiabilityType value) {
    this.liability = value;
  }
}
