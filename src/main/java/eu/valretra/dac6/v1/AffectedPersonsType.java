package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AffectedPersons_Type complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="AffectedPersons_Type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AffectedPerson" type="{urn:eu:valretra:dac6:v1}AffectedPerson_Type" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AffectedPersons_Type", propOrder = {"affectedPerson"})
public class AffectedPersonsType {

  // This field stays null until the getter is first called. An empty list and an absent list
  // marshal the same way, since the schema allows zero AffectedPerson elements.
  @XmlElement(name = "AffectedPerson")
  protected List<AffectedPersonType> affectedPerson;

  /**
   * Gets the value of the affectedPerson property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the affectedPerson property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>getAffectedPerson().add(newItem);</pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link AffectedPersonType }
   */
  public List<AffectedPersonType> getAffectedPerson() {
    // The list is created lazily so that an unmarshalled object without entries carries no list.
    // The getter never returns null, and callers add entries through the returned list because
    // there is no setter.
    if (affectedPerson == null) {
      affectedPerson = new ArrayList<>();
    }
    return this.affectedPerson;
  }
}
