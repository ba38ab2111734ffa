package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specific properties of a party which is an organisation and can be unknown
 *
 * <p>Java class for OrganisationUnknown_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "OrganisationUnknown_Type",
    propOrder = {"organisationName", "tin", "address", "emailAddress", "resCountryCodes"})
public class OrganisationUnknownType {

  // Mirrors OrganisationType but takes TIN and country codes types that can hold an unknown value.
  @XmlElement(name = "OrganisationName", required = true)
  protected List<NameOrganisationType> organisationName;

  // Holds TINUnknownType, so entries here are not interchangeable with OrganisationType's TINType
  // list.
  @XmlElement(name = "TIN")
  protected List<TINUnknownType> tin;

  @XmlElement(name = "Address")
  protected AddressType address;

  @XmlElement(name = "EmailAddress")
  protected String emailAddress;

  // Uses ResCountryCodeUnknownType, so it cannot be copied straight from an OrganisationType.
  @XmlElement(name = "ResCountryCodes", required = true)
  protected ResCountryCodeUnknownType resCountryCodes;

  /**
   * Gets the value of the organisationName property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the organisationName property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>
   * getOrganisationName().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link NameOrganisationType }
   */
  public List<NameOrganisationType> getOrganisationName() {
    // Never returns null; the empty list is created and kept on first access.
    if (organisationName == null) {
      organisationName = new ArrayList<>();
    }
    return organisationName;
  }

  /**
   * Gets the value of the tin property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the tin property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>
   * getTIN().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link TINUnknownType }
   */
  public List<TINUnknownType> getTIN() {
    // Lazily created; changes to the returned list are what gets marshalled.
    if (tin == null) {
      tin = new ArrayList<>();
    }
    return tin;
  }

  /**
   * Gets the value of the address property.
   *
   * @return possible object is {@link AddressType }
   */
  public AddressType getAddress() {
    // Optional; may be null.
    return address;
  }

  /**
   * Sets the value of the address property.
   *
   * @param value allowed object is {@link AddressType }
   */
  public void setAddress(AddressType value) {
    this.address = value;
  }

  /**
   * Gets the value of the emailAddress property.
   *
   * @return possible object is {@link String }
   */
  public String getEmailAddress() {
    return emailAddress;
  }

  /**
   * Sets the value of the emailAddress property.
   *
   * @param value allowed object is {@link String }
   */
  public void setEmailAddress(String value) {
    this.emailAddress = value;
  }

  /**
   * Gets the value of the resCountryCodes property.
   *
   * @return possible object is {@link ResCountryCodeUnknownType }
   */
  public ResCountryCodeUnknownType getResCountryCodes() {
    return resCountryCodes;
  }

  /**
   * Sets the value of the resCountryCodes property.
   *
   * @param value allowed object is {@link ResCountryCodeUnknownType }
   */
  public void setResCountryCodes(ResCountryCodeUnknownType value) {
    this.resCountryCodes = value;
  }
}
