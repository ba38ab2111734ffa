package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specific properties of a party which is an organisation
 *
 * <p>Java class for Organisation_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "Organisation_Type",
    propOrder = {"organisationName", "tin", "address", "emailAddress", "resCountryCodes"})
public class OrganisationType {

  // Required, yet the list starts null and may be left empty; schema validation is what rejects no
  // names.
  @XmlElement(name = "OrganisationName", required = true)
  protected List<NameOrganisationType> organisationName;

  // Several TIN elements may appear; the list keeps their order.
  @XmlElement(name = "TIN")
  protected List<TINType> tin;

  @XmlElement(name = "Address")
  protected AddressType address;

  // Optional; null means no EmailAddress element.
  @XmlElement(name = "EmailAddress")
  protected String emailAddress;

  // Required single value; null here is only caught by validation.
  @XmlElement(name = "ResCountryCodes", required = true)
  protected ResCountryCodeType resCountryCodes;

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
    // Never returns null; an empty list is created and stored on first call.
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
   * <p>Objects of the following type(s) are allowed in the list {@link TINType }
   */
  public List<TINType> getTIN() {
    // Same lazy creation as the name list, so getTIN is safe to call without a null check.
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
   * @return possible object is {@link ResCountryCodeType }
   */
  public ResCountryCodeType getResCountryCodes() {
    return resCountryCodes;
  }

  /**
   * Sets the value of the resCountryCodes property.
   *
   * @param value allowed object is {@link ResCountryCodeType }
   */
  public void setResCountryCodes(ResCountryCodeType value) {
    this.resCountryCodes = value;
  }
}
