package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.CountryCodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means unmarshalling fills the field directly, leaving it null when no
 * ResCountryCode element is present.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResCountryCode_Type", propOrder = {
        "resCountryCode"
})
public class ResCountryCodeType {

    @XmlElement(name = "ResCountryCode")
    protected List<CountryCodeType> resCountryCode;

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
        // An absent list turns into an empty mutable list here, so callers can add codes without a
        // null check.
        if (resCountryCode == null) {
            resCountryCode = new ArrayList<>();
        }
        // This is the live list rather than a copy, and no setter exists to replace it.
        return this.resCountryCode;
    }

}
