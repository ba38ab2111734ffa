package dac6;

import eu.valretra.dac6.v1.AssociatedEnterpriseType;
import eu.valretra.dac6.v1.AssociatedEnterprisesType;
import eu.valretra.dac6.v1.DateUnknownType;
import eu.valretra.dac6.v1.TaxPayerType;

import java.text.ParseException;
import java.time.LocalDate;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * Values of one relevant taxpayer, written by C02_relevantTaxPayerClassAdd.saveVariables and the
 * TIN, residence-country and associated-enterprise windows. populateJaxBVariables turns them into
 * TaxPayerType1, which the save puts into the disclosure.
 */
public class C03_relevantTaxPayerClassValues extends C06_AssociatedEnterpriseValues {

    LocalDate implementingDate;
    /**
     * The associated enterprises, at the indices of their rows in the associated-enterprise
     * window.
     */
    C06_AssociatedEnterpriseValues[] C06_AssociatedEnterpriseValuesArray = new C06_AssociatedEnterpriseValues[1000];
    TaxPayerType TaxPayerType1 = new TaxPayerType();

    /**
     * Builds TaxPayerType1: the ID, the implementing date when one is set, and one associated
     * enterprise for each entry that is saved and not removed.
     */
    public void populateJaxBVariables() throws DatatypeConfigurationException, ParseException {
        // A new object is made each time, so saving twice does not add the associated enterprises
        // twice.
        TaxPayerType1 = new TaxPayerType();
        TaxPayerType1.setID(personOrOrganisationUnknown(recCountriesValues));
        if (implementingDate != null) {
            DateUnknownType DateUnknownType1 = new DateUnknownType();
            DateUnknownType1.setValue(implementingDate.toString());
            // The element is written only with a known date. With none it is left out rather than
            // marked unknown.
            DateUnknownType1.setUnknown(false);
            TaxPayerType1.setTaxpayerImplementingDate(DateUnknownType1);
        }
        AssociatedEnterprisesType AssociatedEnterprisesType1 = new AssociatedEnterprisesType();
        for (C06_AssociatedEnterpriseValues enterprise : C06_AssociatedEnterpriseValuesArray) {
            // An entry with no type chosen is skipped, since its ID would hold neither a person
            // nor an organisation. Removed entries keep their slot and are passed over by their
            // flag.
            if (enterprise != null && !enterprise.isDeleted && enterprise.personOrOrganisation != null) {
                AssociatedEnterpriseType AssociatedEnterpriseType1 = new AssociatedEnterpriseType();
                AssociatedEnterpriseType1.setAssociatedEnterpriseID(enterprise.personOrOrganisationUnknown(enterprise.recCountriesValues));
                AssociatedEnterpriseType1.setAffectedPerson(Boolean.parseBoolean(enterprise.affected));
                AssociatedEnterprisesType1.getAssociatedEnterprise().add(AssociatedEnterpriseType1);
            }
        }
        // No AssociatedEnterprises element is written when no enterprise qualifies.
        if (!AssociatedEnterprisesType1.getAssociatedEnterprise().isEmpty()) {
            TaxPayerType1.setAssociatedEnterprises(AssociatedEnterprisesType1);
        }
    }
}
