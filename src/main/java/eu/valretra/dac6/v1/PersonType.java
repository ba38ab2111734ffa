package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Person_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Person_Type">
 *   &lt;sequence>
 *     &lt;element name="IndividualName" type="{urn:eu:valretra:dac6:v1}NamePerson_Type"/>
 *     &lt;element name="BirthDate" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *     &lt;element name="BirthPlace" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="TIN" type="{urn:eu:valretra:dac6:v1}TIN_Type" minOccurs="0" maxOccurs="unbounded"/>
 *     &lt;element name="Address" type="{urn:eu:valretra:dac6:v1}Address_Type" minOccurs="0"/>
 *     &lt;element name="EmailAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="ResCountryCodes" type="{urn:eu:valretra:dac6:v1}ResCountryCode_Type"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Person_Type", propOrder = {"individualName", "birthDate", "birthPlace", "tin", "address", "emailAddress", "resCountryCodes"})
public class PersonType {

    // IndividualName, BirthDate and ResCountryCodes are required by the schema. The setters still
    // accept null, and a null field is left out of the output.
    @XmlElement(name = "IndividualName", required = true)
    protected NamePersonType individualName;
    // Declared as xs:date, so callers should build the calendar with date fields only.
    @XmlSchemaType(name = "date")
    @XmlElement(name = "BirthDate", required = true)
    protected XMLGregorianCalendar birthDate;
    @XmlElement(name = "BirthPlace")
    protected String birthPlace;
    // The getter is named getTIN, not getTin. Each entry is written as its own TIN element, and
    // the list may be empty, since the schema sets minOccurs 0.
    @XmlElement(name = "TIN")
    protected List<TINType> tin;
    @XmlElement(name = "Address")
    protected AddressType address;
    // The email is stored as given, with no format check.
    @XmlElement(name = "EmailAddress")
    protected String emailAddress;
    // Despite the plural name, this holds a single ResCountryCodeType value, and it must be set
    // before marshalling.
    @XmlElement(name = "ResCountryCodes", required = true)
    protected ResCountryCodeType resCountryCodes;

    /**
     * Gets the value of the individualName property.
     */
    public NamePersonType getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     */
    public void setIndividualName(NamePersonType value) {
        this.individualName = value;
    }

    /**
     * Gets the value of the birthDate property.
     */
    public XMLGregorianCalendar getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the value of the birthDate property.
     */
    public void setBirthDate(XMLGregorianCalendar value) {
        this.birthDate = value;
    }

    /**
     * Gets the value of the birthPlace property.
     */
    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * Sets the value of the birthPlace property.
     */
    public void setBirthPlace(String value) {
        this.birthPlace = value;
    }

    /**
     * Gets the value of the tin property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot, so any
     * change made to the returned list is present inside the JAXB object; this is why
     * there is no <CODE>set</CODE> method for the tin property.
     */
    public List<TINType> getTIN() {
        // The list is created on first access so that callers can add TIN entries directly. It
        // stays null, and no TIN is written, if this getter is never called.
        if (tin == null) {
            tin = new ArrayList<TINType>();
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
    public ResCountryCodeType getResCountryCodes() {
        return resCountryCodes;
    }

    /**
     * Sets the value of the resCountryCodes property.
     */
    public void setResCountryCodes(ResCountryCodeType value) {
        this.resCountryCodes = value;
    }

}
