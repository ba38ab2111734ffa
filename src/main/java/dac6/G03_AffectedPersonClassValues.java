package dac6;

import eu.valretra.dac6.v1.AffectedPersonType;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * Values of one affected person, written by G02_AffectedPersonAdd.saveVariables and the TIN and
 * residence-country windows. populateJaxBVariables turns them into AffectedPersonType1.
 */
public class G03_AffectedPersonClassValues extends C06_AssociatedEnterpriseValues {

    /**
     * The residence countries; the affected person's windows keep them under this name.
     */
    String[] resCountriesValues = new String[100];
    AffectedPersonType AffectedPersonType1 = new AffectedPersonType();

    public void populateJaxBVariables() throws DatatypeConfigurationException {
        AffectedPersonType1 = new AffectedPersonType();
        // This reads resCountriesValues, not the inherited recCountriesValues, so countries put in
        // the inherited array are not written.
        AffectedPersonType1.setAffectedPersonID(personOrOrganisationUnknown(resCountriesValues));
    }
}
