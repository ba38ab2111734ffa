package eu.valretra.dac6.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of hallmarks.
 *
 * <p>Java class for ListHallmarks_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ListHallmarks_Type",
    propOrder = {"hallmark"})
public class ListHallmarksType {

  // Required means at least one Hallmark in the schema, but an empty list is accepted here and
  // only fails on validation.
  @XmlElement(name = "Hallmark", required = true)
  protected List<HallmarkEnumType> hallmark;

  /**
   * Gets the value of the hallmark property.
   *
   * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the hallmark property.
   *
   * <p>For example, to add a new item, do as follows:
   *
   * <pre>
   * getHallmark().add(newItem);
   * </pre>
   *
   * <p>Objects of the following type(s) are allowed in the list {@link HallmarkEnumType }
   */
  public List<HallmarkEnumType> getHallmark() {
    // Never returns null; the list is created on first access and kept.
    if (hallmark == null) {
      hallmark = new ArrayList<>();
    }
    // Returned by reference, so callers edit the hallmarks directly.
    return hallmark;
  }
}
