package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for Arrangement_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Arrangement_Type">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;urn:eu:valretra:dac6:v1&gt;Arrangement_BaseType">
 *       &lt;attribute name="IncoherentArrangement" type="{urn:eu:valretra:dac6:v1}Boolean_True_Type" />
 *       &lt;attribute name="MarketableArrangement" type="{urn:eu:valretra:dac6:v1}Boolean_True_Type" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Arrangement_Type", propOrder = {"value"})
public class ArrangementType {

  // Holds the text content of the element. Both flags below are separate attributes on that same
  // element.
  @XmlValue protected String value;

  // The schema type only permits true. Set null rather than false to omit the attribute, because
  // false would be written out and fail validation.
  @XmlAttribute(name = "IncoherentArrangement")
  protected Boolean incoherentArrangement;

  // The same rule applies as for IncoherentArrangement: the only valid values are true and null.
  @XmlAttribute(name = "MarketableArrangement")
  protected Boolean marketableArrangement;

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
   * Gets the value of the incoherentArrangement property.
   *
   * @return possible object is {@link Boolean }
   */
  public Boolean isIncoherentArrangement() {
    // Returns null when the attribute is absent. Use Boolean.TRUE.equals(...) to avoid a
    // NullPointerException on unboxing.
    return incoherentArrangement;
  }

  /**
   * Sets the value of the incoherentArrangement property.
   *
   * @param value allowed object is {@link Boolean }
   */
  public void setIncoherentArrangement(Boolean value) {
    this.incoherentArrangement = value;
  }

  /**
   * Gets the value of the marketableArrangement property.
   *
   * @return possible object is {@link Boolean }
   */
  public Boolean isMarketableArrangement() {
    return marketableArrangement;
  }

  /**
   * Sets the value of the marketableArrangement property.
   *
   * @param value allowed object is {@link Boolean }
   */
  public void setMarketableArrangement(Boolean value) {
    this.marketableArrangement = value;
  }
}
