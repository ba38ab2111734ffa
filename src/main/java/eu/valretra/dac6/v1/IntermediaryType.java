package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Information concerning an Intermediary
 *
 * <p>Java class for Intermediary_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "Intermediary_Type",
    propOrder = {"id", "capacity", "nationalExemption"})
@XmlSeeAlso({eu.valretra.dac6.v1.Intermediary.class})
public class IntermediaryType {

  // Marked required, but nothing here enforces it: a null id is only caught by schema validation,
  // not by setID.
  @XmlElement(name = "ID", required = true)
  protected PersonOrOrganisationUnknownType id;

  // Optional, so null means the Capacity element is left out of the output.
  @XmlElement(name = "Capacity")
  protected IntermediaryCapacityEnumType capacity;

  // Optional; a null value omits NationalExemption entirely rather than writing an empty element.
  @XmlElement(name = "NationalExemption")
  protected NationalExemptionType nationalExemption;

  /**
   * Gets the value of the id property.
   *
   * @return possible object is {@link PersonOrOrganisationUnknownType }
   */
  public PersonOrOrganisationUnknownType getID() {
    // May be null on an object built in code or read without validation, even though the element
    // is required.
    return id;
  }

  /**
   * Sets the value of the id property.
   *
   * @param value allowed object is {@link PersonOrOrganisationUnknownType }
   */
  public void setID(PersonOrOrganisationUnknownType value) {
    this.id = value;
  }

  /**
   * Gets the value of the capacity property.
   *
   * @return possible object is {@link IntermediaryCapacityEnumType }
   */
  public IntermediaryCapacityEnumType getCapacity() {
    return capacity;
  }

  /**
   * Sets the value of the capacity property.
   *
   * @param value allowed object is {@link IntermediaryCapacityEnumType }
   */
  public void setCapacity(IntermediaryCapacityEnumType value) {
    this.capacity = value;
  }

  /**
   * Gets the value of the nationalExemption property.
   *
   * @return possible object is {@link NationalExemptionType }
   */
  public NationalExemptionType getNationalExemption() {
    return nationalExemption;
  }

  /**
   * Sets the value of the nationalExemption property.
   *
   * @param value allowed object is {@link NationalExemptionType }
   */
  public void setNationalExemption(NationalExemptionType value) {
    this.nationalExemption = value;
  }
}
