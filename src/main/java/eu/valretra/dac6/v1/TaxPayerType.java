package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the child element sequence as ID, then TaxpayerImplementingDate, then
 * AssociatedEnterprises.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxPayer_Type", propOrder = {
        "id",
        "taxpayerImplementingDate",
        "associatedEnterprises"
})
@XmlSeeAlso({
        // Listed so the JAXB context knows the subclass when it is built from this type.
        TaxPayer.class
})
public class TaxPayerType {

    // required only shapes schema generation; setID still takes null and nothing here checks it.
    @XmlElement(name = "ID", required = true)
    protected PersonOrOrganisationUnknownType id;
    // Optional element; the field stays null when it is absent.
    @XmlElement(name = "TaxpayerImplementingDate")
    protected DateUnknownType taxpayerImplementingDate;
    // Optional element; the field stays null when it is absent.
    @XmlElement(name = "AssociatedEnterprises")
    protected AssociatedEnterprisesType associatedEnterprises;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link PersonOrOrganisationUnknownType }
     *     
     */
    public PersonOrOrganisationUnknownType getID() {
        // Can still be null when the input had no ID element.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonOrOrganisationUnknownType }
     *     
     */
    public void setID(PersonOrOrganisationUnknownType value) {
        this.id = value;
    }

    /**
     * Gets the value of the taxpayerImplementingDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateUnknownType }
     *     
     */
    public DateUnknownType getTaxpayerImplementingDate() {
        return taxpayerImplementingDate;
    }

    /**
     * Sets the value of the taxpayerImplementingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateUnknownType }
     *     
     */
    public void setTaxpayerImplementingDate(DateUnknownType value) {
        this.taxpayerImplementingDate = value;
    }

    /**
     * Gets the value of the associatedEnterprises property.
     * 
     * @return
     *     possible object is
     *     {@link AssociatedEnterprisesType }
     *     
     */
    public AssociatedEnterprisesType getAssociatedEnterprises() {
        return associatedEnterprises;
    }

    /**
     * Sets the value of the associatedEnterprises property.
     * 
     * @param value
     *     allowed object is
     *     {@link AssociatedEnterprisesType }
     *     
     */
    public void setAssociatedEnterprises(AssociatedEnterprisesType value) {
        this.associatedEnterprises = value;
    }

}
