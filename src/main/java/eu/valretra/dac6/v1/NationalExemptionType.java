package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * National Provision Exemption.
 *
 * <p>Java class for NationalExemption_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "NationalExemption_Type",
    propOrder = {"exemption", "countryExemptions"})
public class NationalExemptionType {

  // A primitive boolean cannot be null, so Exemption is always written, as false when never set.
  @XmlElement(name = "Exemption")
  protected boolean exemption;

  // Optional; null omits CountryExemptions.
  @XmlElement(name = "CountryExemptions")
  protected CountryExemptionsType countryExemptions;

  /** Gets the value of the exemption property. */
  public boolean isExemption() {
    // Returns false both when the element said false and when it was absent.
    return exemption;
  }

  /** Sets the value of the exemption property. */
  public void setExemption(boolean value) {
    this.exemption = value;
  }

  /**
   * Gets the value of the countryExemptions property.
   *
   * @return possible object is {@link CountryExemptionsType }
   */
  public CountryExemptionsType getCountryExemptions() {
    return countryExemptions;
  }

  /**
   * Sets the value of the countryExemptions property.
   *
   * @param value allowed object is {@link CountryExemptionsType }
   */
  public void setCountryExemptions(CountryExemptionsType value) {
    this.countryExemptions = value;
  }
}
