package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The name of a person.
 *
 * <p>Java class for NamePersonUnknown_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "NamePersonUnknown_Type",
    propOrder = {
      "precedingTitle",
      "title",
      "firstName",
      "middleName",
      "namePrefix",
      "lastName",
      "generationIdentifier",
      "suffix",
      "generalSuffix"
    })
public class NamePersonUnknownType {

  // Field order must match propOrder, which fixes the element order on output: titles first, then
  // names, then suffixes.
  @XmlElement(name = "PrecedingTitle")
  protected String precedingTitle;

  @XmlElement(name = "Title")
  protected String title;

  // Unlike the other name parts, FirstName uses its own type rather than String, so any length or
  // unknown-value rule sits in that type.
  @XmlElement(name = "FirstName", required = true)
  protected StringMax200UnknownType firstName;

  @XmlElement(name = "MiddleName")
  protected String middleName;

  @XmlElement(name = "NamePrefix")
  protected String namePrefix;

  // Required like FirstName, but a plain String; nothing here checks that it is set or non-empty.
  @XmlElement(name = "LastName", required = true)
  protected String lastName;

  // All parts other than FirstName and LastName are optional and are omitted when null.
  @XmlElement(name = "GenerationIdentifier")
  protected String generationIdentifier;

  @XmlElement(name = "Suffix")
  protected String suffix;

  @XmlElement(name = "GeneralSuffix")
  protected String generalSuffix;

  /**
   * Gets the value of the precedingTitle property.
   *
   * @return possible object is {@link String }
   */
  public String getPrecedingTitle() {
    return precedingTitle;
  }

  /**
   * Sets the value of the precedingTitle property.
   *
   * @param value allowed object is {@link String }
   */
  public void setPrecedingTitle(String value) {
    this.precedingTitle = value;
  }

  /**
   * Gets the value of the title property.
   *
   * @return possible object is {@link String }
   */
  public String getTitle() {
    return title;
  }

  /**
   * Sets the value of the title property.
   *
   * @param value allowed object is {@link String }
   */
  public void setTitle(String value) {
    this.title = value;
  }

  /**
   * Gets the value of the firstName property.
   *
   * @return possible object is {@link StringMax200UnknownType }
   */
  public StringMax200UnknownType getFirstName() {
    // May return null even though the element is required, when the object was built in code.
    return firstName;
  }

  /**
   * Sets the value of the firstName property.
   *
   * @param value allowed object is {@link StringMax200UnknownType }
   */
  public void setFirstName(StringMax200UnknownType value) {
    this.firstName = value;
  }

  /**
   * Gets the value of the middleName property.
   *
   * @return possible object is {@link String }
   */
  public String getMiddleName() {
    return middleName;
  }

  /**
   * Sets the value of the middleName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setMiddleName(String value) {
    this.middleName = value;
  }

  /**
   * Gets the value of the namePrefix property.
   *
   * @return possible object is {@link String }
   */
  public String getNamePrefix() {
    return namePrefix;
  }

  /**
   * Sets the value of the namePrefix property.
   *
   * @param value allowed object is {@link String }
   */
  public void setNamePrefix(String value) {
    this.namePrefix = value;
  }

  /**
   * Gets the value of the lastName property.
   *
   * @return possible object is {@link String }
   */
  public String getLastName() {
    // May return null before it is set; callers formatting a name should check.
    return lastName;
  }

  /**
   * Sets the value of the lastName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setLastName(String value) {
    this.lastName = value;
  }

  /**
   * Gets the value of the generationIdentifier property.
   *
   * @return possible object is {@link String }
   */
  public String getGenerationIdentifier() {
    return generationIdentifier;
  }

  /**
   * Sets the value of the generationIdentifier property.
   *
   * @param value allowed object is {@link String }
   */
  public void setGenerationIdentifier(String value) {
    this.generationIdentifier = value;
  }

  /**
   * Gets the value of the suffix property.
   *
   * @return possible object is {@link String }
   */
  public String getSuffix() {
    return suffix;
  }

  /**
   * Sets the value of the suffix property.
   *
   * @param value allowed object is {@link String }
   */
  public void setSuffix(String value) {
    this.suffix = value;
  }

  /**
   * Gets the value of the generalSuffix property.
   *
   * @return possible object is {@link String }
   */
  public String getGeneralSuffix() {
    return generalSuffix;
  }

  /**
   * Sets the value of the generalSuffix property.
   *
   * @param value allowed object is {@link String }
   */
  public void setGeneralSuffix(String value) {
    this.generalSuffix = value;
  }
}
