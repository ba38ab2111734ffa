package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sequence of intermediaries in the context of an arrangement.
 *
 * <p>Java class for Intermediaries_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "Intermediaries_Type",
    propOrder = {"intermediary"})
public class IntermediariesType {

  // Absent Intermediary elements leave this field null after unmarshalling; callers should read it
  // through getIntermediary rather than the field.
  @XmlElement(name = "Intermediary")
  protected List<Intermediary> intermediary;

  /**
   * Gets the value of the intermediary property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the intermediary property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>
   * getIntermediary().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link Intermediary }
   */
  public List<Intermediary> getIntermediary() {
    // Lazy creation means the getter never returns null, so an empty list and no list at all look
    // the same to callers.
    if (intermediary == null) {
      intermediary = new ArrayList<>();
    }
    // The live list is returned, so adding to it changes what is marshalled.
    return intermediary;
  }
}
