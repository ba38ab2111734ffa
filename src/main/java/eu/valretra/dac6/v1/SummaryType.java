package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Summary_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Summary_Type">
 *   &lt;sequence>
 *     &lt;element name="DisclosureName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="DisclosureDescription" type="{urn:eu:valretra:dac6:v1}StringMin1Max4000WithLang_Type" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Summary_Type", propOrder = {"disclosureName", "disclosureDescription"})
public class SummaryType {

    // DisclosureName is a plain xs:string with no length limit in this fragment.
    @XmlElement(name = "DisclosureName", required = true)
    protected String disclosureName;
    // maxOccurs is unbounded and minOccurs is the default of 1, so a valid summary holds at least
    // one description. An untouched object has none.
    @XmlElement(name = "DisclosureDescription", required = true)
    protected List<StringMin1Max4000WithLangType> disclosureDescription;

    /**
     * Gets the value of the disclosureName property.
     */
    public String getDisclosureName() {
        return disclosureName;
    }

    /**
     * Sets the value of the disclosureName property.
     */
    public void setDisclosureName(String value) {
        this.disclosureName = value;
    }

    /**
     * Gets the value of the disclosureDescription property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot, so any
     * change made to the returned list is present inside the JAXB object; this is why
     * there is no <CODE>set</CODE> method for the disclosureDescription property.
     */
    public List<StringMin1Max4000WithLangType> getDisclosureDescription() {
        // The list is created on first access and then kept. Descriptions are added through the
        // returned list, in the order they will be written.
        if (disclosureDescription == null) {
            disclosureDescription = new ArrayList<StringMin1Max4000WithLangType>();
        }
        return this.disclosureDescription;
    }

}
