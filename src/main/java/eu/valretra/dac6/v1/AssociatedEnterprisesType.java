package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AssociatedEnterprises_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AssociatedEnterprises_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AssociatedEnterprise" type="{urn:eu:valretra:dac6:v1}AssociatedEnterprise_Type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssociatedEnterprises_Type", propOrder = {"associatedEnterprise"})
public class AssociatedEnterprisesType {

  // The field stays null until the getter is first called. The schema allows zero entries, so an
  // empty list is valid.
  @XmlElement(name = "AssociatedEnterprise")
  protected List<AssociatedEnterpriseType> associatedEnterprise;

  /**
   * Gets the value of the associatedEnterprise property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the associatedEnterprise property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>getAssociatedEnterprise().add(newItem);</pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link AssociatedEnterpriseType }
   */
  public List<AssociatedEnterpriseType> getAssociatedEnterprise() {
    // The list is created lazily, so the getter never returns null. Add entries through the
    // returned live list, since there is no setter.
    if (associatedEnterprise == null) {
      associatedEnterprise = new ArrayList<>();
    }
    return this.associatedEnterprise;
  }
}
