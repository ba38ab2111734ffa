package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AffectedPerson_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AffectedPerson_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AffectedPersonID" type="{urn:eu:valretra:dac6:v1}PersonOrOrganisationUnknown_Type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffectedPerson_Type", propOrder = {"affectedPersonID"})
public class AffectedPersonType {

  // The schema makes this element mandatory, but the setter accepts null and nothing here checks
  // it. A null value only surfaces when the document is marshalled or validated against the
  // schema.
  @XmlElement(name = "AffectedPersonID", required = true)
  protected PersonOrOrganisationUnknownType affectedPersonID;

  /**
   * Gets the value of the affectedPersonID property.
   *
   * @return possible object is {@link PersonOrOrganisationUnknownType }
   */
  public PersonOrOrganisationUnknownType getAffectedPersonID() {
    // Returns null until a value is set or unmarshalled. Callers must check for null before
    // reading nested fields.
    return affectedPersonID;
  }

  /**
   * Sets the value of the affectedPersonID property.
   *
   * @param value allowed object is {@link PersonOrOrganisationUnknownType }
   */
  public void setAffectedPersonID(PersonOrOrganisationUnknownType value) {
    this.affectedPersonID = value;
  }
}
