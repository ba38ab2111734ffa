package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssociatedEnterprise_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AssociatedEnterprise_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AssociatedEnterpriseID" type="{urn:eu:valretra:dac6:v1}PersonOrOrganisationUnknown_Type"/>
 *         &lt;element name="AffectedPerson" type="{urn:eu:valretra:dac6:v1}Boolean_True_Type"/>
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
    name = "AssociatedEnterprise_Type",
    propOrder = {"associatedEnterpriseID", "affectedPerson"})
public class AssociatedEnterpriseType {

  // The schema makes this element mandatory, but the setter accepts null and nothing here checks
  // it.
  @XmlElement(name = "AssociatedEnterpriseID", required = true)
  protected PersonOrOrganisationUnknownType associatedEnterpriseID;

  // A primitive boolean defaults to false, and the element is always written because it is
  // required. The schema type only allows true, so an unset or false value produces an invalid
  // document.
  @XmlElement(name = "AffectedPerson")
  protected boolean affectedPerson;

  /**
   * Gets the value of the associatedEnterpriseID property.
   *
   * @return possible object is {@link PersonOrOrganisationUnknownType }
   */
  public PersonOrOrganisationUnknownType getAssociatedEnterpriseID() {
    return associatedEnterpriseID;
  }

  /**
   * Sets the value of the associatedEnterpriseID property.
   *
   * @param value allowed object is {@link PersonOrOrganisationUnknownType }
   */
  public void setAssociatedEnterpriseID(PersonOrOrganisationUnknownType value) {
    this.associatedEnterpriseID = value;
  }

  /**
   * Gets the value of the affectedPerson property.
   *
   * @return possible object is {@link Boolean }
   */
  public boolean isAffectedPerson() {
    // This can never be null. A value of false is indistinguishable from "never set".
    return affectedPerson;
  }

  /**
   * Sets the value of the affectedPerson property.
   *
   * @param value allowed object is {@link Boolean }
   */
  public void setAffectedPerson(boolean value) {
    this.affectedPerson = value;
  }
}
