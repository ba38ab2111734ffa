package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonUnknown_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="PersonUnknown_Type">
 *   &lt;sequence>
 *     &lt;element name="IndividualName" type="{urn:eu:valretra:dac6:v1}NamePersonUnknown_Type"/>
 *     &lt;element name="BirthDate" type="{urn:eu:valretra:dac6:v1}DateUnknown_Type"/>
 *     &lt;element name="BirthPlace" type="{urn:eu:valretra:dac6:v1}StringMax200Unknown_Type"/>
 *     &lt;element name="TIN" type="{urn:eu:valretra:dac6:v1}TINUnknown_Type" minOccurs="0" maxOccurs="unbounded"/>
 *     &lt;element name="Address" type="{urn:eu:valretra:dac6:v1}Address_Type" minOccurs="0"/>
 *     &lt;element name="EmailAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="ResCountryCodes" type="{urn:eu:valretra:dac6:v1}ResCountryCodeUnknown_Type"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonUnknown_Type", propOrder = {"individualName", "birthDate", "birthPlace", "tin", "address", "emailAddress", "resCountryCodes"})
public class PersonUnknownType {

    // The fields are written in propOrder, which follows the schema sequence, so reordering
    // propOrder changes the order of the XML elements.
    @XmlElement(name = "IndividualName", required = true)
    protected NamePersonUnknownType individualName;
    @XmlElement(name = "BirthDate", required = true)
    protected DateUnknownType birthDate;
    @XmlElement(name = "BirthPlace", required = true)
    protected StringMax200UnknownType birthPlace;
    // TIN may occur zero or more times. The list stays null until getTIN is first called.
    @XmlElement(name = "TIN")
    protected List<TINUnknownType> tin;
    @XmlElement(name = "Address")
    protected AddressType address;
    // EmailAddress is a plain xs:string in the schema, so no address format is checked here.
    @XmlElement(name = "EmailAddress")
    protected String emailAddress;
    // ResCountryCodes is required, unlike the TIN, Address and EmailAddress before it.
    @XmlElement(name = "ResCountryCodes", required = true)
    protected ResCountryCodeUnknownType resCountryCodes;

    /**
     * Gets the value of the individualName property.
     */
    public NamePersonUnknownType getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     */
    public void setIndividualName(NamePersonUnknownType value) {
        this.individualName = value;
    }

    /**
     * Gets the value of the birthDate property.
     */
    public DateUnknownType getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     */
    public void setBirthDate(DateUnknownType value) {
        this.birthDate = value;
    }

    /**
     * Gets the value of the birthPlace property.
     */
    public StringMax200UnknownType getBirthPlace() {
        return birthPlace;
    }

    /**
     * Sets the value of the birthPlace property.
     */
    public void setBirthPlace(StringMax200UnknownType value) {
        this.birthPlace = value;
    }

    /**
     * Gets the value of the tin property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot, so any
     * change made to the returned list is present inside the JAXB object; this is why
     * there is no <CODE>set</CODE> method for the tin property.
     */
    public List<TINUnknownType> getTIN() {
        // The list is created on first access, so callers add TINs through the returned list. A
        // second call returns the same list.
        if (tin == null) {
            tin = new ArrayList<TINUnknownType>();
        }
        return this.tin;
    }

    /**
     * Gets the value of the address property.
     */
    public AddressType getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     */
    public void setAddress(AddressType value) {
        this.address = value;
    }

    /**
     * Gets the value of the emailAddress property.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Gets the value of the resCountryCodes property.
     */
    public ResCountryCodeUnknownType getResCountryCodes() {
        return resCountryCodes;
    }

    /**
     * Sets the value of the resCountryCodes property.
     */
    public void setResCountryCodes(ResCountryCodeUnknownType value) {
        this.resCountryCodes = value;
    }

}
