package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractArrangementChart_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AbstractArrangementChart_Type" abstract="true">
 *   &lt;sequence>
 *     &lt;element name="Ownership" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *     &lt;element name="InvestAmount" type="{urn:eu:valretra:dac6:v1}Amount_Type" minOccurs="0"/>
 *     &lt;element name="OtherInfo" type="{urn:eu:valretra:dac6:v1}StringMin1Max4000WithLang_Type" minOccurs="0" maxOccurs="unbounded"/>
 *     &lt;element name="ListChilds" minOccurs="0">
 *       &lt;complexType>
 *         &lt;sequence>
 *           &lt;element name="ChildRTP" type="{urn:eu:valretra:dac6:v1}ArrangementChart_Type" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/complexType>
 *     &lt;/element>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractArrangementChart_Type", propOrder = {"ownership", "investAmount", "otherInfo", "listChilds"})
@XmlSeeAlso({ArrangementChartType.class, ArrangementChartRootType.class})
public abstract class AbstractArrangementChartType {

    // Integer rather than BigInteger, so only values in int range fit, although xsd:integer is
    // unbounded. A null value leaves the element out.
    @XmlElement(name = "Ownership")
    protected Integer ownership;
    @XmlElement(name = "InvestAmount")
    protected AmountType investAmount;
    // Repeatable element with no setter. The list stays null until getOtherInfo is first called,
    // and an empty list writes no OtherInfo.
    @XmlElement(name = "OtherInfo")
    protected List<StringMin1Max4000WithLangType> otherInfo;
    // Optional. When present, the schema needs at least one ChildRTP inside it.
    @XmlElement(name = "ListChilds")
    protected AbstractArrangementChartType.ListChilds listChilds;

    /**
     * Gets the value of the ownership property.
     */
    public Integer getOwnership() {
        return ownership;
    }

    /**
     * Sets the value of the ownership property.
     */
    public void setOwnership(Integer value) {
        this.ownership = value;
    }

    /**
     * Gets the value of the investAmount property.
     */
    public AmountType getInvestAmount() {
        return investAmount;
    }

    /**
     * Sets the value of the investAmount property.
     */
    public void setInvestAmount(AmountType value) {
        this.investAmount = value;
    }

    /**
     * Gets the value of the otherInfo property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot, so any
     * change made to the returned list is present inside the JAXB object; this is why
     * there is no <CODE>set</CODE> method for the otherInfo property.
     */
    public List<StringMin1Max4000WithLangType> getOtherInfo() {
        // Created on first access, so this getter never returns null. Even a read leaves an empty
        // list behind.
        if (otherInfo == null) {
            otherInfo = new ArrayList<StringMin1Max4000WithLangType>();
        }
        return this.otherInfo;
    }

    /**
     * Gets the value of the listChilds property.
     */
    public AbstractArrangementChartType.ListChilds getListChilds() {
        return listChilds;
    }

    /**
     * Sets the value of the listChilds property.
     */
    public void setListChilds(AbstractArrangementChartType.ListChilds value) {
        this.listChilds = value;
    }

    /**
    * <p>Java class for anonymous complex type.
    *
    * <p>The following schema fragment specifies the expected content contained within this class.
    *
    * <pre>
    * &lt;complexType>
    *   &lt;sequence>
    *     &lt;element name="ChildRTP" type="{urn:eu:valretra:dac6:v1}ArrangementChart_Type" maxOccurs="unbounded"/>
    *   &lt;/sequence>
    * &lt;/complexType>
    * </pre>
    */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"childRTP"})
    public static class ListChilds {

        // Children are typed ArrangementChartType. XmlSeeAlso on the outer class registers both
        // concrete subclasses, since the abstract type cannot be instantiated when read.
        @XmlElement(name = "ChildRTP", required = true)
        protected List<ArrangementChartType> childRTP;

        /**
         * Gets the value of the childRTP property.
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot, so any
         * change made to the returned list is present inside the JAXB object; this is why
         * there is no <CODE>set</CODE> method for the childRTP property.
         */
        public List<ArrangementChartType> getChildRTP() {
            // Same lazy creation as otherInfo. A ListChilds with an empty list still writes an
            // empty ListChilds, which the schema rejects.
            if (childRTP == null) {
                childRTP = new ArrayList<ArrangementChartType>();
            }
            return this.childRTP;
        }
    }

}
