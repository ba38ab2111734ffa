package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.LanguageCodeType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DAC6Disclosure_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DAC6Disclosure_Type">
 *   &lt;sequence>
 *     &lt;element name="DisclosureID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="DisclosureImportInstruction" type="{urn:eu:valretra:dac6:v1}DisclosureVersionEnum_Type"/>
 *     &lt;element name="Language" type="{urn:eu:valretra:isotypes:v1}LanguageCode_Type"/>
 *     &lt;element name="Disclosing" type="{urn:eu:valretra:dac6:v1}Discloser"/>
 *     &lt;element name="InitialDisclosureMA" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *     &lt;element name="RelevantTaxPayers" type="{urn:eu:valretra:dac6:v1}RelevantTaxpayers_Type" minOccurs="0"/>
 *     &lt;element name="Intermediaries" type="{urn:eu:valretra:dac6:v1}Intermediaries_Type" minOccurs="0"/>
 *     &lt;element name="AffectedPersons" type="{urn:eu:valretra:dac6:v1}AffectedPersons_Type" minOccurs="0"/>
 *     &lt;element name="DisclosureInformation" type="{urn:eu:valretra:dac6:v1}DisclosureInformation_Type"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DAC6Disclosure_Type", propOrder = {"disclosureID", "disclosureImportInstruction", "language", "disclosing", "initialDisclosureMA", "relevantTaxPayers", "intermediaries", "affectedPersons", "disclosureInformation"})
public class DAC6DisclosureType {

    // propOrder follows the schema sequence of DAC6Disclosure_Type. Reordering it changes the
    // written order and breaks validation.
    @XmlElement(name = "DisclosureID", required = true)
    protected String disclosureID;
    // Required. A null value writes no element, which fails the schema.
    @XmlElement(name = "DisclosureImportInstruction", required = true)
    protected DisclosureVersionEnumType disclosureImportInstruction;
    @XmlElement(name = "Language", required = true)
    protected LanguageCodeType language;
    // Holds the Discloser built by N02_DisclosingClassValues.populateJaxBVariables.
    @XmlElement(name = "Disclosing", required = true)
    protected Discloser disclosing;
    // Primitive boolean, so it is always written, as false when never set. The required element
    // can never be absent, but an unset flag cannot be told from a real false either.
    @XmlElement(name = "InitialDisclosureMA", required = true)
    protected boolean initialDisclosureMA;
    // RelevantTaxPayers, Intermediaries and AffectedPersons are optional. A null value omits the
    // element.
    @XmlElement(name = "RelevantTaxPayers")
    protected RelevantTaxpayersType relevantTaxPayers;
    @XmlElement(name = "Intermediaries")
    protected IntermediariesType intermediaries;
    @XmlElement(name = "AffectedPersons")
    protected AffectedPersonsType affectedPersons;
    // Required and last in the sequence. A null value writes nothing, which fails the schema.
    @XmlElement(name = "DisclosureInformation", required = true)
    protected DisclosureInformationType disclosureInformation;

    /**
     * Gets the value of the disclosureID property.
     */
    public String getDisclosureID() {
        return disclosureID;
    }

    /**
     * Sets the value of the disclosureID property.
     */
    public void setDisclosureID(String value) {
        this.disclosureID = value;
    }

    /**
     * Gets the value of the disclosureImportInstruction property.
     */
    public DisclosureVersionEnumType getDisclosureImportInstruction() {
        return disclosureImportInstruction;
    }

    /**
     * Sets the value of the disclosureImportInstruction property.
     */
    public void setDisclosureImportInstruction(DisclosureVersionEnumType value) {
        this.disclosureImportInstruction = value;
    }

    /**
     * Gets the value of the language property.
     */
    public LanguageCodeType getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     */
    public void setLanguage(LanguageCodeType value) {
        this.language = value;
    }

    /**
     * Gets the value of the disclosing property.
     */
    public Discloser getDisclosing() {
        return disclosing;
    }

    /**
     * Sets the value of the disclosing property.
     */
    public void setDisclosing(Discloser value) {
        this.disclosing = value;
    }

    /**
     * Gets the value of the initialDisclosureMA property.
     */
    public boolean isInitialDisclosureMA() {
        // Named isX, not getX, because the property is a primitive boolean.
        return initialDisclosureMA;
    }

    /**
     * Sets the value of the initialDisclosureMA property.
     */
    public void setInitialDisclosureMA(boolean value) {
        this.initialDisclosureMA = value;
    }

    /**
     * Gets the value of the relevantTaxPayers property.
     */
    public RelevantTaxpayersType getRelevantTaxPayers() {
        return relevantTaxPayers;
    }

    /**
     * Sets the value of the relevantTaxPayers property.
     */
    public void setRelevantTaxPayers(RelevantTaxpayersType value) {
        this.relevantTaxPayers = value;
    }

    /**
     * Gets the value of the intermediaries property.
     */
    public IntermediariesType getIntermediaries() {
        return intermediaries;
    }

    /**
     * Sets the value of the intermediaries property.
     */
    public void setIntermediaries(IntermediariesType value) {
        this.intermediaries = value;
    }

    /**
     * Gets the value of the affectedPersons property.
     */
    public AffectedPersonsType getAffectedPersons() {
        return affectedPersons;
    }

    /**
     * Sets the value of the affectedPersons property.
     */
    public void setAffectedPersons(AffectedPersonsType value) {
        this.affectedPersons = value;
    }

    /**
     * Gets the value of the disclosureInformation property.
     */
    public DisclosureInformationType getDisclosureInformation() {
        return disclosureInformation;
    }

    /**
     * Sets the value of the disclosureInformation property.
     */
    public void setDisclosureInformation(DisclosureInformationType value) {
        this.disclosureInformation = value;
    }

}
