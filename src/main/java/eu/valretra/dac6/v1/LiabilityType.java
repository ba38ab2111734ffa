package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Liability_Type complex type.
 *
 * <p>IntermediaryDiscloser and RelevantTaxpayerDiscloser are a choice: one of the two is set.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Liability_Type">
 *   &lt;choice>
 *     &lt;element name="IntermediaryDiscloser">
 *       &lt;complexType>
 *         &lt;sequence>
 *           &lt;element name="IntermediaryNexus" type="{urn:eu:valretra:dac6:v1}IntermediaryNexusEnum_Type"/>
 *           &lt;element name="Capacity" type="{urn:eu:valretra:dac6:v1}IntermediaryCapacityEnum_Type" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/complexType>
 *     &lt;/element>
 *     &lt;element name="RelevantTaxpayerDiscloser">
 *       &lt;complexType>
 *         &lt;sequence>
 *           &lt;element name="RelevantTaxpayerNexus" type="{urn:eu:valretra:dac6:v1}RelevantTaxpayerNexusEnum_Type"/>
 *           &lt;element name="Capacity" type="{urn:eu:valretra:dac6:v1}TaxpayerCapacityEnum_Type" minOccurs="0"/>
 *         &lt;/sequence>
 *       &lt;/complexType>
 *     &lt;/element>
 *   &lt;/choice>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liability_Type", propOrder = {"intermediaryDiscloser", "relevantTaxpayerDiscloser"})
public class LiabilityType {

    // The schema makes these two elements a choice, but the class holds both as independent
    // nullable fields. Callers must keep exactly one non-null, because setting both writes both
    // elements, and the schema accepts only one.
    @XmlElement(name = "IntermediaryDiscloser")
    protected LiabilityType.IntermediaryDiscloser intermediaryDiscloser;
    @XmlElement(name = "RelevantTaxpayerDiscloser")
    protected LiabilityType.RelevantTaxpayerDiscloser relevantTaxpayerDiscloser;

    /**
     * Gets the value of the intermediaryDiscloser property.
     */
    public LiabilityType.IntermediaryDiscloser getIntermediaryDiscloser() {
        return intermediaryDiscloser;
    }

    /**
     * Sets the value of the intermediaryDiscloser property.
     */
    public void setIntermediaryDiscloser(LiabilityType.IntermediaryDiscloser value) {
        // This does not clear relevantTaxpayerDiscloser. To switch sides, set the other field to
        // null as well.
        this.intermediaryDiscloser = value;
    }

    /**
     * Gets the value of the relevantTaxpayerDiscloser property.
     */
    public LiabilityType.RelevantTaxpayerDiscloser getRelevantTaxpayerDiscloser() {
        return relevantTaxpayerDiscloser;
    }

    /**
     * Sets the value of the relevantTaxpayerDiscloser property.
     */
    public void setRelevantTaxpayerDiscloser(LiabilityType.RelevantTaxpayerDiscloser value) {
        // This does not clear intermediaryDiscloser. To switch sides, set the other field to null
        // as well.
        this.relevantTaxpayerDiscloser = value;
    }

    /**
    * <p>Java class for anonymous complex type.
    *
    * <p>The following schema fragment specifies the expected content contained within this class.
    *
    * <pre>
    * &lt;complexType>
    *   &lt;sequence>
    *     &lt;element name="IntermediaryNexus" type="{urn:eu:valretra:dac6:v1}IntermediaryNexusEnum_Type"/>
    *     &lt;element name="Capacity" type="{urn:eu:valretra:dac6:v1}IntermediaryCapacityEnum_Type" minOccurs="0"/>
    *   &lt;/sequence>
    * &lt;/complexType>
    * </pre>
    */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"intermediaryNexus", "capacity"})
    public static class IntermediaryDiscloser {

        // The empty name in @XmlType makes this an anonymous type, used only inside
        // IntermediaryDiscloser. intermediaryNexus is required here.
        @XmlElement(name = "IntermediaryNexus", required = true)
        protected IntermediaryNexusEnumType intermediaryNexus;
        // This element shares the XML name Capacity with RelevantTaxpayerDiscloser, but its values
        // come from IntermediaryCapacityEnumType. The two are not interchangeable.
        @XmlElement(name = "Capacity")
        protected IntermediaryCapacityEnumType capacity;

        /**
         * Gets the value of the intermediaryNexus property.
         */
        public IntermediaryNexusEnumType getIntermediaryNexus() {
            return intermediaryNexus;
        }

        /**
         * Sets the value of the intermediaryNexus property.
         */
        public void setIntermediaryNexus(IntermediaryNexusEnumType value) {
            this.intermediaryNexus = value;
        }

        /**
         * Gets the value of the capacity property.
         */
        public IntermediaryCapacityEnumType getCapacity() {
            return capacity;
        }

        /**
         * Sets the value of the capacity property.
         */
        public void setCapacity(IntermediaryCapacityEnumType value) {
            this.capacity = value;
        }
    }

    /**
    * <p>Java class for anonymous complex type.
    *
    * <p>The following schema fragment specifies the expected content contained within this class.
    *
    * <pre>
    * &lt;complexType>
    *   &lt;sequence>
    *     &lt;element name="RelevantTaxpayerNexus" type="{urn:eu:valretra:dac6:v1}RelevantTaxpayerNexusEnum_Type"/>
    *     &lt;element name="Capacity" type="{urn:eu:valretra:dac6:v1}TaxpayerCapacityEnum_Type" minOccurs="0"/>
    *   &lt;/sequence>
    * &lt;/complexType>
    * </pre>
    */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"relevantTaxpayerNexus", "capacity"})
    public static class RelevantTaxpayerDiscloser {

        // RelevantTaxpayerNexus is required; only capacity may be left null.
        @XmlElement(name = "RelevantTaxpayerNexus", required = true)
        protected RelevantTaxpayerNexusEnumType relevantTaxpayerNexus;
        // The values come from TaxpayerCapacityEnumType, a different set from the intermediary's
        // Capacity, although both are written as the element Capacity.
        @XmlElement(name = "Capacity")
        protected TaxpayerCapacityEnumType capacity;

        /**
         * Gets the value of the relevantTaxpayerNexus property.
         */
        public RelevantTaxpayerNexusEnumType getRelevantTaxpayerNexus() {
            return relevantTaxpayerNexus;
        }

        /**
         * Sets the value of the relevantTaxpayerNexus property.
         */
        public void setRelevantTaxpayerNexus(RelevantTaxpayerNexusEnumType value) {
            this.relevantTaxpayerNexus = value;
        }

        /**
         * Gets the value of the capacity property.
         */
        public TaxpayerCapacityEnumType getCapacity() {
            return capacity;
        }

        /**
         * Sets the value of the capacity property.
         */
        public void setCapacity(TaxpayerCapacityEnumType value) {
            this.capacity = value;
        }
    }

}
