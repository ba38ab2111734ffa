package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.LanguageCodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The name of an organization.
 *
 * <p>Java class for NameOrganisation_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "NameOrganisation_Type",
    propOrder = {"value"})
public class NameOrganisationType {

  // The name is the element's text content while language is an attribute, so propOrder lists only
  // value.
  @XmlValue protected String value;

  // Optional attribute; null leaves the language attribute off the element.
  @XmlAttribute(name = "language")
  protected LanguageCodeType language;

  /**
   * Gets the value of the value property.
   *
   * @return possible object is {@link String }
   */
  public String getValue() {
    // May be null if the element had no text set.
    return value;
  }

  /**
   * Sets the value of the value property.
   *
   * @param value allowed object is {@link String }
   */
  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Gets the value of the language property.
   *
   * @return possible object is {@link LanguageCodeType }
   */
  public LanguageCodeType getLanguage() {
    return language;
  }

  /**
   * Sets the value of the language property.
   *
   * @param value allowed object is {@link LanguageCodeType }
   */
  public void setLanguage(LanguageCodeType value) {
    this.language = value;
  }
}
