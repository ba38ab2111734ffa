package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NamePerson_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="NamePerson_Type">
 *   &lt;sequence>
 *     &lt;element name="PrecedingTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="Title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="FirstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="MiddleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="NamePrefix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="LastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;element name="GenerationIdentifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="Suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *     &lt;element name="GeneralSuffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NamePerson_Type", propOrder = {"precedingTitle", "title", "firstName", "middleName", "namePrefix", "lastName", "generationIdentifier", "suffix", "generalSuffix"})
public class NamePersonType {

    // propOrder fixes the element order; in the schema sequence, FirstName comes before LastName,
    // with the optional name parts between and after them. Reordering propOrder changes the output
    // order.
    @XmlElement(name = "PrecedingTitle")
    protected String precedingTitle;
    @XmlElement(name = "Title")
    protected String title;
    // FirstName and LastName are the only required parts; every other name part may stay null and
    // is then left out. An empty string is not treated as null: it is written as an empty element.
    @XmlElement(name = "FirstName", required = true)
    protected String firstName;
    @XmlElement(name = "MiddleName")
    protected String middleName;
    // All name parts are plain strings. No trimming, length limit or character check happens in
    // this class.
    @XmlElement(name = "NamePrefix")
    protected String namePrefix;
    // Like firstName, the setter accepts null, and a null lastName is left out of the output even
    // though the schema requires it.
    @XmlElement(name = "LastName", required = true)
    protected String lastName;
    @XmlElement(name = "GenerationIdentifier")
    protected String generationIdentifier;
    @XmlElement(name = "Suffix")
    protected String suffix;
    @XmlElement(name = "GeneralSuffix")
    protected String generalSuffix;

    /**
     * Gets the value of the precedingTitle property.
     */
    public String getPrecedingTitle() {
        return precedingTitle;
    }

    /**
     * Sets the value of the precedingTitle property.
     */
    public void setPrecedingTitle(String value) {
        this.precedingTitle = value;
    }

    /**
     * Gets the value of the title property.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the firstName property.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the middleName property.
     */
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Sets the value of the middleName property.
     */
    public void setMiddleName(String value) {
        this.middleName = value;
    }

    /**
     * Gets the value of the namePrefix property.
     */
    public String getNamePrefix() {
        return namePrefix;
    }

    /**
     * Sets the value of the namePrefix property.
     */
    public void setNamePrefix(String value) {
        this.namePrefix = value;
    }

    /**
     * Gets the value of the lastName property.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the generationIdentifier property.
     */
    public String getGenerationIdentifier() {
        return generationIdentifier;
    }

    /**
     * Sets the value of the generationIdentifier property.
     */
    public void setGenerationIdentifier(String value) {
        this.generationIdentifier = value;
    }

    /**
     * Gets the value of the suffix property.
     */
    public String getSuffix() {
        return suffix;
    }

    /**
     * Sets the value of the suffix property.
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

    /**
     * Gets the value of the generalSuffix property.
     */
    public String getGeneralSuffix() {
        return generalSuffix;
    }

    /**
     * Sets the value of the generalSuffix property.
     */
    public void setGeneralSuffix(String value) {
        this.generalSuffix = value;
    }

}
