/*
 * Turns the disclosing party's form values into a JAXB Discloser. populateJaxBVariables starts a
 * new Discloser1 on each call and builds one residence-country list. It then fills either a person
 * or an organisation from the shared address, email and TIN fields. Last, it adds the liability
 * part that the liability string selects. Set the fields first, call populateJaxBVariables, and
 * only then read Discloser1.
 */
package dac6;

import eu.valretra.dac6.v1.Discloser;
import eu.valretra.dac6.v1.IntermediaryCapacityEnumType;
import eu.valretra.dac6.v1.IntermediaryNexusEnumType;
import eu.valretra.dac6.v1.LiabilityType;
import eu.valretra.dac6.v1.NamePersonType;
import eu.valretra.dac6.v1.OrganisationType;
import eu.valretra.dac6.v1.PersonOrOrganisationType;
import eu.valretra.dac6.v1.PersonType;
import eu.valretra.dac6.v1.RelevantTaxpayerNexusEnumType;
import eu.valretra.dac6.v1.ResCountryCodeType;
import eu.valretra.dac6.v1.TINType;
import eu.valretra.dac6.v1.TaxpayerCapacityEnumType;
import eu.valretra.isotypes.v1.CountryCodeType;

import java.time.LocalDate;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * Values of the disclosing party, written by N01_DisclosingClass.saveVariables and its TIN and
 * residence-country windows. populateJaxBVariables turns them into Discloser1, with the
 * known-value types of the disclosing party.
 */
public class N02_DisclosingClassValues {

    /**
     * Only the exact texts "Person" and "Organisation" build an ID body; null or any other text
     * gives an ID with neither an individual nor an organisation.
     */
    String personOrOrganisation;

    // Person
    String title;
    String firstName;
    String middleName;
    String namePrefix;
    String lastName;
    String generationIdentifier;
    String suffix;
    String generalsuffix;
    String PrecedingTitle;
    LocalDate birthDate;
    String birthPlace;
    String email;

    // Organisation
    String organisationName;
    String languageOfOrganisationName;

    // Address
    String street;
    String buildingIdentifier;
    String suitidentifier;
    String floorIdentifier;
    String districtName;
    String POB;
    String postCode;
    String city;
    String CountryCode;

    /**
     * Each row is {issuing country code, TIN value}; addTins skips a row where either slot is
     * null. The setter swaps in the caller's array, so it must keep this two-column shape.
     */
    String[][] tinlistArray = new String[100][2];
    /**
     * Null slots are skipped. Each other entry must be the exact name of a CountryCodeType
     * constant, because it goes through valueOf.
     */
    String[] recCountriesValues = new String[100];

    // Liability, as N01's combo boxes give them
    String liability;
    /**
     * Holds the nexus code for either liability kind; its prefix, "INEX" or "RTNEX", decides
     * whether it is used.
     */
    String mState;
    String capacity;

    /**
     * Replaced on every populateJaxBVariables call, so a reference taken before a call keeps the
     * earlier content.
     */
    Discloser Discloser1 = new Discloser();

    public void setTinlistArray(String[][] tinlistArray) {
        this.tinlistArray = tinlistArray;
    }

    /**
     * Builds Discloser1: its ID as a person or an organisation, and its liability. A placeholder
     * in the liability, nexus or capacity box leaves that part out.
     */
    public void populateJaxBVariables() throws DatatypeConfigurationException {
        // A new object is needed because the liability is set only conditionally. Reusing the old
        // one would keep an earlier liability after the box goes back to a placeholder.
        Discloser1 = new Discloser();
        PersonOrOrganisationType PersonOrOrganisationType1 = new PersonOrOrganisationType();
        ResCountryCodeType ResCountryCodeType1 = new ResCountryCodeType();
        // One ResCountryCodeType collects all countries; the person branch and the organisation
        // branch each attach this same instance.
        for (String country : recCountriesValues) {
            if (country != null) {
                ResCountryCodeType1.getResCountryCode().add(CountryCodeType.valueOf(country));
            }
        }
        if ("Person".equals(personOrOrganisation)) {
            PersonType PersonType1 = new PersonType();
            NamePersonType NamePersonType1 = new NamePersonType();
            NamePersonType1.setPrecedingTitle(C06_AssociatedEnterpriseValues.filled(PrecedingTitle));
            NamePersonType1.setTitle(C06_AssociatedEnterpriseValues.filled(title));
            NamePersonType1.setFirstName(firstName);
            NamePersonType1.setMiddleName(C06_AssociatedEnterpriseValues.filled(middleName));
            NamePersonType1.setNamePrefix(C06_AssociatedEnterpriseValues.filled(namePrefix));
            NamePersonType1.setLastName(lastName);
            NamePersonType1.setGenerationIdentifier(C06_AssociatedEnterpriseValues.filled(generationIdentifier));
            NamePersonType1.setSuffix(C06_AssociatedEnterpriseValues.filled(suffix));
            NamePersonType1.setGeneralSuffix(C06_AssociatedEnterpriseValues.filled(generalsuffix));
            PersonType1.setIndividualName(NamePersonType1);
            if (birthDate != null) {
                // LocalDate.toString gives the ISO form, e.g. 1980-03-07, which the factory reads
                // as an xsd date without a time part. Creating the factory can throw the declared
                // DatatypeConfigurationException.
                PersonType1.setBirthDate(DatatypeFactory.newInstance().newXMLGregorianCalendar(birthDate.toString()));
            }
            PersonType1.setBirthPlace(C06_AssociatedEnterpriseValues.filled(birthPlace));
            // TINs go into the live list that getTIN returns, so adding to it fills the person
            // directly.
            addTins(PersonType1.getTIN());
            PersonType1.setAddress(C06_AssociatedEnterpriseValues.address(street, buildingIdentifier, suitidentifier,
                    floorIdentifier, districtName, POB, postCode, city, CountryCode));
            PersonType1.setEmailAddress(C06_AssociatedEnterpriseValues.filled(email));
            PersonType1.setResCountryCodes(ResCountryCodeType1);
            PersonOrOrganisationType1.setIndividual(PersonType1);
        }
        if ("Organisation".equals(personOrOrganisation)) {
            OrganisationType OrganisationType1 = new OrganisationType();
            OrganisationType1.getOrganisationName().add(C06_AssociatedEnterpriseValues.organisationName(organisationName, languageOfOrganisationName));
            addTins(OrganisationType1.getTIN());
            OrganisationType1.setAddress(C06_AssociatedEnterpriseValues.address(street, buildingIdentifier, suitidentifier,
                    floorIdentifier, districtName, POB, postCode, city, CountryCode));
            OrganisationType1.setEmailAddress(C06_AssociatedEnterpriseValues.filled(email));
            OrganisationType1.setResCountryCodes(ResCountryCodeType1);
            PersonOrOrganisationType1.setOrganisation(OrganisationType1);
        }
        Discloser1.setID(PersonOrOrganisationType1);

        // "INEXa" is the nexus INE_XA, "DAC61101" the capacity DAC_61101, and so on.
        if ("Intermediary Discloser".equals(liability)) {
            LiabilityType LiabilityType1 = new LiabilityType();
            LiabilityType.IntermediaryDiscloser IntermediaryDiscloser1 = new LiabilityType.IntermediaryDiscloser();
            // Only text with the nexus prefix is converted, so a placeholder such as a prompt text
            // leaves the nexus unset instead of reaching fromValue.
            if (mState != null && mState.startsWith("INEX")) {
                IntermediaryDiscloser1.setIntermediaryNexus(IntermediaryNexusEnumType.fromValue(mState));
            }
            // Both liability kinds use the "DAC6" prefix for capacity, but each converts it with
            // its own enum type.
            if (capacity != null && capacity.startsWith("DAC6")) {
                IntermediaryDiscloser1.setCapacity(IntermediaryCapacityEnumType.fromValue(capacity));
            }
            LiabilityType1.setIntermediaryDiscloser(IntermediaryDiscloser1);
            Discloser1.setLiability(LiabilityType1);
        }
        // Any other liability value, including null, leaves Discloser1 without a liability.
        if ("Relevant TaxPayer Discloser".equals(liability)) {
            LiabilityType LiabilityType1 = new LiabilityType();
            LiabilityType.RelevantTaxpayerDiscloser RelevantTaxpayerDiscloser1 = new LiabilityType.RelevantTaxpayerDiscloser();
            if (mState != null && mState.startsWith("RTNEX")) {
                RelevantTaxpayerDiscloser1.setRelevantTaxpayerNexus(RelevantTaxpayerNexusEnumType.fromValue(mState));
            }
            if (capacity != null && capacity.startsWith("DAC6")) {
                RelevantTaxpayerDiscloser1.setCapacity(TaxpayerCapacityEnumType.fromValue(capacity));
            }
            LiabilityType1.setRelevantTaxpayerDiscloser(RelevantTaxpayerDiscloser1);
            Discloser1.setLiability(LiabilityType1);
        }
    }

    /**
     * One TIN with its issuing country for each filled row.
     */
    private void addTins(List<TINType> tins) {
        for (String[] row : tinlistArray) {
            // A row counts as filled only when both its country and its value are present; a
            // half-filled row is dropped without notice.
            if (row != null && row[0] != null && row[1] != null) {
                TINType TINType1 = new TINType();
                TINType1.setValue(row[1]);
                // The country text must match a CountryCodeType constant name exactly, as with the
                // residence countries.
                TINType1.setIssuedBy(CountryCodeType.valueOf(row[0]));
                tins.add(TINType1);
            }
        }
    }
}
