package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.CountryCodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of country codes and the unknown attribute are separate fields, and nothing here stops
 * both being set at once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResCountryCodeUnknown_Type", propOrder = {
        "resCountryCode"
})
public class ResCountryCodeUnknownType {

    // Left null by unmarshalling when no ResCountryCode element occurs.
    @XmlElement(name = "ResCountryCode")
    protected List<CountryCodeType> resCountryCode;
    // A wrapper Boolean, so null means the attribute was absent, which differs from an explicit
    // false.
    @XmlAttribute(name = "unknown")
    protected Boolean unknown;

    /**
     * Gets the value of the resCountryCode property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resCountryCode property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResCountryCode().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CountryCodeType }
     * 
     * 
     */
    public List<CountryCodeType> getResCountryCode() {
        // First access creates an empty list in place of null, so the getter never returns null.
        if (resCountryCode == null) {
            resCountryCode = new ArrayList<>();
        }
        return this.resCountryCode;
    }

    /**
     * Gets the value of the unknown property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUnknown() {
        // May return null, so unboxing it straight into a boolean throws NullPointerException.
        return unknown;
    }

    /**
     * Sets the value of the unknown property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUnknown(Boolean value) {
        this.unknown = value;
    }

}
