package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specific properties of a party which is a person or an organisation
 *
 * <p>Java class for PersonOrOrganisation_Type complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "PersonOrOrganisation_Type",
    propOrder = {"individual", "organisation"})
public class PersonOrOrganisationType {

  // Individual and Organisation are both optional and nothing here stops both being set or both
  // null; callers must check each.
  @XmlElement(name = "Individual")
  protected PersonType individual;

  // Null when the party is an individual.
  @XmlElement(name = "Organisation")
  protected OrganisationType organisation;

  /**
   * Gets the value of the individual property.
   *
   * @return possible object is {@link PersonType }
   */
  public PersonType getIndividual() {
    // Null unless this party was given as an individual.
    return individual;
  }

  /**
   * Sets the value of the individual property.
   *
   * @param value allowed object is {@link PersonType }
   */
  public void setIndividual(PersonType value) {
    this.individual = value;
  }

  /**
   * Gets the value of the organisation property.
   *
   * @return possible object is {@link OrganisationType }
   */
  public OrganisationType getOrganisation() {
    return organisation;
  }

  /**
   * Sets the value of the organisation property.
   *
   * @param value allowed object is {@link OrganisationType }
   */
  public void setOrganisation(OrganisationType value) {
    this.organisation = value;
  }
}
