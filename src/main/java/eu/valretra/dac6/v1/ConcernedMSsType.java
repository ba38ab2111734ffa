package eu.valretra.dac6.v1;

import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConcernedMSs_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ConcernedMSs_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConcernedMS" type="{urn:eu:valretra:isotypes:v1}MSCountryCode_Type" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConcernedMSs_Type", propOrder = {"concernedMS"})
public class ConcernedMSsType {

  // The schema requires at least one ConcernedMS element, but the getter can hand back an empty
  // list. An empty list marshals to no elements, which fails validation.
  @XmlElement(name = "ConcernedMS", required = true)
  protected List<MSCountryCodeType> concernedMS;

  /**
   * Gets the value of the concernedMS property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the concernedMS property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>getConcernedMS().add(newItem);</pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link MSCountryCodeType }
   */
  public List<MSCountryCodeType> getConcernedMS() {
    // The list is created lazily, so the getter never returns null. Duplicate country codes are
    // not rejected here.
    if (concernedMS == null) {
      concernedMS = new ArrayList<>();
    }
    return this.concernedMS;
  }
}
