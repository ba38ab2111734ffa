package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;sequence>
 *     &lt;element name="Header" type="{urn:eu:valretra:dac6:v1}Header_Type"/>
 *     &lt;element name="ArrangementVersionTimestamp" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *     &lt;element name="ArrangementID" type="{urn:eu:valretra:dac6:v1}Arrangement_Type"/>
 *     &lt;element name="DAC6Disclosures" type="{urn:eu:valretra:dac6:v1}DAC6Disclosure_Type" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"header", "arrangementVersionTimestamp", "arrangementID", "dac6Disclosures"})
@XmlRootElement(name = "DAC6_Arrangement")
public class DAC6Arrangement {

    // propOrder fixes the written element order to the schema sequence. Changing it breaks
    // validation of the written text. The order of the field declarations plays no part.
    @XmlElement(name = "Header", required = true)
    protected HeaderType header;
    // Written in the xsd:dateTime lexical form of the calendar. A null value omits the optional
    // element.
    @XmlSchemaType(name = "dateTime")
    @XmlElement(name = "ArrangementVersionTimestamp")
    protected XMLGregorianCalendar arrangementVersionTimestamp;
    @XmlElement(name = "ArrangementID", required = true)
    protected ArrangementType arrangementID;
    // The schema needs at least one disclosure. There is no setter; callers fill the list through
    // getDAC6Disclosures, and an empty list writes none.
    @XmlElement(name = "DAC6Disclosures", required = true)
    protected List<DAC6DisclosureType> dac6Disclosures;
    // Optional attribute of the root element. A null value leaves it out.
    @XmlAttribute(name = "version")
    protected String version;

    /**
     * Gets the value of the header property.
     */
    public HeaderType getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     */
    public void setHeader(HeaderType value) {
        this.header = value;
    }

    /**
     * Gets the value of the arrangementVersionTimestamp property.
     */
    public XMLGregorianCalendar getArrangementVersionTimestamp() {
        return arrangementVersionTimestamp;
    }

    /**
     * Sets the value of the arrangementVersionTimestamp property.
     */
    public void setArrangementVersionTimestamp(XMLGregorianCalendar value) {
        this.arrangementVersionTimestamp = value;
    }

    /**
     * Gets the value of the arrangementID property.
     */
    public ArrangementType getArrangementID() {
        return arrangementID;
    }

    /**
     * Sets the value of the arrangementID property.
     */
    public void setArrangementID(ArrangementType value) {
        this.arrangementID = value;
    }

    /**
     * Gets the value of the dac6Disclosures property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot, so any
     * change made to the returned list is present inside the JAXB object; this is why
     * there is no <CODE>set</CODE> method for the dac6Disclosures property.
     */
    public List<DAC6DisclosureType> getDAC6Disclosures() {
        // Created on first access, so callers may add to the result directly. It is never null
        // after this call.
        if (dac6Disclosures == null) {
            dac6Disclosures = new ArrayList<DAC6DisclosureType>();
        }
        return this.dac6Disclosures;
    }

    /**
     * Gets the value of the version property.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
