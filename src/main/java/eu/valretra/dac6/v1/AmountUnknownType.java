package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.CurrCodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AmountUnknown_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AmountUnknown_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;urn:eu:valretra:dac6:v1&gt;AmountUnknown_BaseType">
 *       &lt;attribute name="currCode" type="{urn:eu:valretra:isotypes:v1}CurrCode_Type" />
 *       &lt;attribute name="unknown" type="{urn:eu:valretra:dac6:v1}Boolean_True_Type" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountUnknown_Type", propOrder = {"value"})
public class AmountUnknownType {

  // The value is kept as text rather than a number so that it can be left empty when the unknown
  // flag is used. It may be null.
  @XmlValue protected String value;

  // This attribute is optional here, unlike in AmountType, so a null currency is allowed.
  @XmlAttribute(name = "currCode")
  protected CurrCodeType currCode;

  // The schema type only permits true. Use null rather than false to leave the attribute out.
  @XmlAttribute(name = "unknown")
  protected Boolean unknown;

  /**
   * Gets the value of the value property.
   *
   * @return possible object is {@link String }
   */
  public String getValue() {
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
   * Gets the value of the currCode property.
   *
   * @return possible object is {@link CurrCodeType }
   */
  public CurrCodeType getCurrCode() {
    return currCode;
  }

  /**
   * Sets the value of the currCode property.
   *
   * @param value allowed object is {@link CurrCodeType }
   */
  public void setCurrCode(CurrCodeType value) {
    this.currCode = value;
  }

  /**
   * Gets the value of the unknown property.
   *
   * @return possible object is {@link Boolean }
   */
  public Boolean isUnknown() {
    // Returns a boxed Boolean that is null when the attribute is absent. Unboxing it directly can
    // throw NullPointerException.
    return unknown;
  }

  /**
   * Sets the value of the unknown property.
   *
   * @param value allowed object is {@link Boolean }
   */
  public void setUnknown(Boolean value) {
    this.unknown = value;
  }
}
