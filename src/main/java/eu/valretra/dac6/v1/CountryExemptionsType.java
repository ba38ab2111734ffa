package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountryExemptions_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CountryExemptions_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CountryExemption" type="{urn:eu:valretra:isotypes:v1}MSCountryCode_Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryExemptions_Type", propOrder = {"countryExemption"})
public class CountryExemptionsType {

  // The schema requires at least one CountryExemption element. Leaving the list empty yields a
  // schema-invalid document, because nothing here enforces the minimum.
  @XmlElement(name = "CountryExemption", required = true)
  protected List<MSCountryCodeType> countryExemption;

  /**
   * Gets the value of the countryExemption property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the countryExemption property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>getCountryExemption().add(newItem);</pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link MSCountryCodeType }
   */
  public List<MSCountryCodeType> getCountryExemption() {
    // The list is created lazily, so the getter never returns null. Mutate the returned list
    // directly, since there is no setter.
    if (countryExemption == null) {
      countryExemption = new ArrayList<>();
    }
    return this.countryExemption;
  }
}
