package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.MSCountryCodeType;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Header_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Header_Type">
 *   &lt;sequence>
 *     &lt;element name="TransmittingCountry" type="{urn:eu:valretra:isotypes:v1}MSCountryCode_Type"/>
 *     &lt;element name="ReceivingCountries" type="{urn:eu:valretra:isotypes:v1}MSCountryCode_Type" minOccurs="0" maxOccurs="unbounded"/>
 *     &lt;element name="MessageRefId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="Timestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Header_Type", propOrder = {"transmittingCountry", "receivingCountries", "messageRefId", "timestamp"})
public class HeaderType {

    // The country code type comes from the isotypes package. The field must be set before
    // marshalling, because the schema requires it.
    @XmlElement(name = "TransmittingCountry", required = true)
    protected MSCountryCodeType transmittingCountry;
    // Each entry is written as its own ReceivingCountries element, with no wrapper. The element is
    // optional, so a null or empty list writes nothing.
    @XmlElement(name = "ReceivingCountries")
    protected List<MSCountryCodeType> receivingCountries;
    // This is a plain string; no length, format or uniqueness rule is checked here.
    @XmlElement(name = "MessageRefId", required = true)
    protected String messageRefId;
    // Declared as xs:dateTime. The calendar supplies the date, time and any timezone, and nothing
    // here fills in a missing field.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "Timestamp", required = true)
    protected XMLGregorianCalendar timestamp;

    /**
     * Gets the value of the transmittingCountry property.
     */
    public MSCountryCodeType getTransmittingCountry() {
        return transmittingCountry;
    }

    /**
     * Sets the value of the transmittingCountry property.
     */
    public void setTransmittingCountry(MSCountryCodeType value) {
        this.transmittingCountry = value;
    }

    /**
     * Gets the value of the receivingCountries property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot, so any
     * change made to the returned list is present inside the JAXB object; this is why
     * there is no <CODE>set</CODE> method for the receivingCountries property.
     */
    public List<MSCountryCodeType> getReceivingCountries() {
        // The list is created on first access so that callers can add to it directly. It stays
        // null if this getter is never called.
        if (receivingCountries == null) {
            receivingCountries = new ArrayList<MSCountryCodeType>();
        }
        return this.receivingCountries;
    }

    /**
     * Gets the value of the messageRefId property.
     */
    public String getMessageRefId() {
        return messageRefId;
    }

    /**
     * Sets the value of the messageRefId property.
     */
    public void setMessageRefId(String value) {
        this.messageRefId = value;
    }

    /**
     * Gets the value of the timestamp property.
     */
    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     */
    public void setTimestamp(XMLGregorianCalendar value) {
        this.timestamp = value;
    }

}
