package dac6;

import eu.valretra.dac6.v1.CountryExemptionsType;
import eu.valretra.dac6.v1.IntermediaryCapacityEnumType;
import eu.valretra.dac6.v1.IntermediaryType;
import eu.valretra.dac6.v1.NationalExemptionType;
import eu.valretra.isotypes.v1.MSCountryCodeType;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * Values of one intermediary, written by D02_IntermediariesClassAdd.saveVariables and the TIN,
 * residence-country and national-exemption windows. populateJaxBVariables turns them into
 * IntermediaryType1, whose ID, capacity and national exemption the save copies into an
 * Intermediary.
 */
public class D03_IntermediariesClassValues extends C06_AssociatedEnterpriseValues {

    /**
     * The name of the IntermediaryCapacityEnumType constant chosen in the form.
     */
    String capacity;
    boolean nationalExemption;
    String[] nationalExemptionValues = new String[100];
    IntermediaryType IntermediaryType1 = new IntermediaryType();

    public void populateJaxBVariables() throws DatatypeConfigurationException {
        // A new object is made each time, so a repeated save starts from an empty exemption list.
        IntermediaryType1 = new IntermediaryType();
        IntermediaryType1.setID(personOrOrganisationUnknown(recCountriesValues));
        if (capacity != null) {
            // valueOf needs the enum constant name, not the XML value. Any other text throws
            // IllegalArgumentException.
            IntermediaryType1.setCapacity(IntermediaryCapacityEnumType.valueOf(capacity));
        }
        NationalExemptionType NationalExemptionType1 = new NationalExemptionType();
        // The exemption flag is always written. The country list is written only when the flag is
        // true, with null entries skipped.
        NationalExemptionType1.setExemption(nationalExemption);
        if (nationalExemption) {
            CountryExemptionsType CountryExemptionsType1 = new CountryExemptionsType();
            for (String country : nationalExemptionValues) {
                if (country != null) {
                    CountryExemptionsType1.getCountryExemption().add(MSCountryCodeType.valueOf(country));
                }
            }
            NationalExemptionType1.setCountryExemptions(CountryExemptionsType1);
        }
        IntermediaryType1.setNationalExemption(NationalExemptionType1);
    }
}
