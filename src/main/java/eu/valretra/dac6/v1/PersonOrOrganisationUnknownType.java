package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specific properties of a party which is an entity and can be unknown
 *
 * <p>Java class for PersonOrOrganisationUnknown_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "PersonOrOrganisationUnknown_Type",
    propOrder = {"individual", "organisation"})
public class PersonOrOrganisationUnknownType {

  // Nothing here makes individual and organisation exclusive; both, one or neither may be set.
  @XmlElement(name = "Individual")
  protected PersonUnknownType individual;

  // Holds the unknown-capable organisation type, unlike PersonOrOrganisationType.
  @XmlElement(name = "Organisation")
  protected OrganisationUnknownType organisation;

  /**
   * Gets the value of the individual property.
   *
   * @return possible object is {@link PersonUnknownType }
   */
  public PersonUnknownType getIndividual() {
    // Null when the party is an organisation or was left empty.
    return individual;
  }

  /**
   * Sets the value of the individual property.
   *
   * @param value allowed object is {@link PersonUnknownType }
   */
  public void setIndividual(PersonUnknownType value) {
    this.individual = value;
  }

  /**
   * Gets the value of the organisation property.
   *
   * @return possible object is {@link OrganisationUnknownType }
   */
  public OrganisationUnknownType getOrganisation() {
    // Null unless the party was given as an organisation.
    return organisation;
  }

  /**
   * Sets the value of the organisation property.
   *
   * @param value allowed object is {@link OrganisationUnknownType }
   */
  public void setOrganisation(OrganisationUnknownType value) {
    this.organisation = value;
  }
}
