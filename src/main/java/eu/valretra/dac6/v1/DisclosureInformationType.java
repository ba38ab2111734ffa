package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisclosureInformation_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DisclosureInformation_Type">
 *   &lt;sequence>
 *     &lt;element name="ImplementingDate" type="{urn:eu:valretra:dac6:v1}DateUnknown_Type"/>
 *     &lt;element name="Reason" type="{urn:eu:valretra:dac6:v1}DisclosureReasonEnum_Type" minOccurs="0"/>
 *     &lt;element name="Summary" type="{urn:eu:valretra:dac6:v1}Summary_Type"/>
 *     &lt;element name="NationalProvision" type="{urn:eu:valretra:dac6:v1}StringMin1Max4000WithLang_Type" minOccurs="0" maxOccurs="unbounded"/>
 *     &lt;element name="Amount" type="{urn:eu:valretra:dac6:v1}AmountUnknown_Type"/>
 *     &lt;element name="ArrangementChart" type="{urn:eu:valretra:dac6:v1}ArrangementChartRoot_Type" minOccurs="0"/>
 *     &lt;element name="ConcernedMSs" type="{urn:eu:valretra:dac6:v1}ConcernedMSs_Type"/>
 *     &lt;element name="MainBenefitTest1" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *     &lt;element name="Hallmarks" type="{urn:eu:valretra:dac6:v1}Hallmarks_Type"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisclosureInformation_Type", propOrder = {"implementingDate", "reason", "summary", "nationalProvision", "amount", "arrangementChart", "concernedMSs", "mainBenefitTest1", "hallmarks"})
public class DisclosureInformationType {

    // Fields are listed in the same order as propOrder in @XmlType, and that list fixes the order
    // of the elements when marshalling. The schema is a sequence, so reordering propOrder changes
    // the output and can make it fail validation against DisclosureInformation_Type.
    @XmlElement(name = "ImplementingDate", required = true)
    protected DateUnknownType implementingDate;
    // Reason is optional (minOccurs 0); leaving it null writes no Reason element.
    @XmlElement(name = "Reason")
    protected DisclosureReasonEnumType reason;
    @XmlElement(name = "Summary", required = true)
    protected SummaryType summary;
    // Each list entry becomes its own NationalProvision element, with no wrapper element. The
    // field stays null until getNationalProvision is first called.
    @XmlElement(name = "NationalProvision")
    protected List<StringMin1Max4000WithLangType> nationalProvision;
    @XmlElement(name = "Amount", required = true)
    protected AmountUnknownType amount;
    @XmlElement(name = "ArrangementChart")
    protected ArrangementChartRootType arrangementChart;
    @XmlElement(name = "ConcernedMSs", required = true)
    protected ConcernedMSsType concernedMSs;
    // mainBenefitTest1 is a primitive, so it starts as false and is always written. Nothing here
    // can tell an unset value from an explicit false.
    @XmlElement(name = "MainBenefitTest1", required = true)
    protected boolean mainBenefitTest1;
    @XmlElement(name = "Hallmarks", required = true)
    protected HallmarksType hallmarks;

    /**
     * Gets the value of the implementingDate property.
     */
    public DateUnknownType getImplementingDate() {
        return implementingDate;
    }

    /**
     * Sets the value of the implementingDate property.
     */
    public void setImplementingDate(DateUnknownType value) {
        this.implementingDate = value;
    }

    /**
     * Gets the value of the reason property.
     */
    public DisclosureReasonEnumType getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     */
    public void setReason(DisclosureReasonEnumType value) {
        this.reason = value;
    }

    /**
     * Gets the value of the summary property.
     */
    public SummaryType getSummary() {
        return summary;
    }

    /**
     * Sets the value of the summary property.
     */
    public void setSummary(SummaryType value) {
        this.summary = value;
    }

    /**
     * Gets the value of the nationalProvision property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot, so any
     * change made to the returned list is present inside the JAXB object; this is why
     * there is no <CODE>set</CODE> method for the nationalProvision property.
     */
    public List<StringMin1Max4000WithLangType> getNationalProvision() {
        // The list is created on first access, so callers never get null and can add to it
        // directly. A null list and an empty list both write no NationalProvision elements.
        if (nationalProvision == null) {
            nationalProvision = new ArrayList<StringMin1Max4000WithLangType>();
        }
        return this.nationalProvision;
    }

    /**
     * Gets the value of the amount property.
     */
    public AmountUnknownType getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     */
    public void setAmount(AmountUnknownType value) {
        this.amount = value;
    }

    /**
     * Gets the value of the arrangementChart property.
     */
    public ArrangementChartRootType getArrangementChart() {
        return arrangementChart;
    }

    /**
     * Sets the value of the arrangementChart property.
     */
    public void setArrangementChart(ArrangementChartRootType value) {
        this.arrangementChart = value;
    }

    /**
     * Gets the value of the concernedMSs property.
     */
    public ConcernedMSsType getConcernedMSs() {
        return concernedMSs;
    }

    /**
     * Sets the value of the concernedMSs property.
     */
    public void setConcernedMSs(ConcernedMSsType value) {
        this.concernedMSs = value;
    }

    /**
     * Gets the value of the mainBenefitTest1 property.
     */
    public boolean isMainBenefitTest1() {
        return mainBenefitTest1;
    }

    /**
     * Sets the value of the mainBenefitTest1 property.
     */
    public void setMainBenefitTest1(boolean value) {
        this.mainBenefitTest1 = value;
    }

    /**
     * Gets the value of the hallmarks property.
     */
    public HallmarksType getHallmarks() {
        return hallmarks;
    }

    /**
     * Sets the value of the hallmarks property.
     */
    public void setHallmarks(HallmarksType value) {
        this.hallmarks = value;
    }

}
