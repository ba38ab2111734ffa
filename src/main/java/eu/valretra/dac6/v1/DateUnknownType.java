package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for DateUnknown_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DateUnknown_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;urn:eu:valretra:dac6:v1&gt;DateUnknown_BaseType">
 *       &lt;attribute name="unknown" type="{urn:eu:valretra:dac6:v1}Boolean_True_Type" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateUnknown_Type", propOrder = {"value"})
public class DateUnknownType {

  // The date is kept as text rather than a date type, so its format is not checked here. It may be
  // empty when unknown is set.
  @XmlValue protected String value;

  // The schema type only permits true. Use null to omit the attribute.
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
   * Gets the value of the unknown property.
   *
   * @return possible object is {@link Boolean }
   */
  public Boolean isUnknown() {
    // Returns null when the attribute is absent. Callers must check before unboxing.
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
