package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds by field access, so JAXB reads and writes the fields directly and never calls the getter
 * below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RelevantTaxpayers_Type", propOrder = {
        "relevantTaxpayer"
})
public class RelevantTaxpayersType {

    @XmlElement(name = "RelevantTaxpayer")
    protected List<TaxPayerType> relevantTaxpayer;

    /**
     * Gets the value of the relevantTaxpayer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relevantTaxpayer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRelevantTaxpayer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaxPayerType }
     * 
     * 
     */
    public List<TaxPayerType> getRelevantTaxpayer() {
        // A list left null when the element is absent is swapped for an empty list on first
        // access, so callers never see null.
        if (relevantTaxpayer == null) {
            relevantTaxpayer = new ArrayList<>();
        }
        // The same list stays in the object, so adding to it changes what gets marshalled.
        return this.relevantTaxpayer;
    }

}
