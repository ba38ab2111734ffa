package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.CurrCodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for Amount_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Amount_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;urn:eu:valretra:dac6:v1&gt;Amount_BaseType">
 *       &lt;attribute name="currCode" use="required" type="{urn:eu:valretra:isotypes:v1}CurrCode_Type" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Amount_Type", propOrder = {"value"})
public class AmountType {

  // A primitive long means an unset amount reads as 0 rather than null. The value 0 is therefore
  // always written out, and a missing amount cannot be told apart from a zero amount.
  @XmlValue protected long value;

  // The schema requires this attribute, but it may be null until set. Marshalling a null currency
  // omits the attribute, which produces a schema-invalid Amount.
  @XmlAttribute(name = "currCode", required = true)
  protected CurrCodeType currCode;

  /**
   * Gets the value of the value property.
   *
   * @return possible object is {@link Long }
   */
  public long getValue() {
    return value;
  }

  /**
   * Sets the value of the value property.
   *
   * @param value allowed object is {@link Long }
   */
  public void setValue(long value) {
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
}
