/*
 * Builds a whole disclosure without opening any window: value holders are filled as their forms
 * would fill them, each turns its fields into JAXB objects through populateJaxBVariables, and the
 * test joins those objects with a header and IDs into one DAC6Arrangement. That arrangement is
 * marshalled and validated through SaveLoadTest's helpers and read back, so the assertions show
 * how holder values come out in the XML: "Unknown" TINs, empty strings, deleted associated
 * enterprises, skipped null slots and placeholder choices. A second test runs the discloser's
 * liability choices through one reused holder to check each nexus and capacity pair and what the
 * placeholders leave out.
 */
package dac6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import eu.valretra.dac6.v1.AffectedPersonsType;
import eu.valretra.dac6.v1.ArrangementType;
import eu.valretra.dac6.v1.DAC6Arrangement;
import eu.valretra.dac6.v1.DAC6DisclosureType;
import eu.valretra.dac6.v1.DisclosureVersionEnumType;
import eu.valretra.dac6.v1.HeaderType;
import eu.valretra.dac6.v1.IntermediariesType;
import eu.valretra.dac6.v1.Intermediary;
import eu.valretra.dac6.v1.LiabilityType;
import eu.valretra.dac6.v1.OrganisationUnknownType;
import eu.valretra.dac6.v1.PersonUnknownType;
import eu.valretra.dac6.v1.RelevantTaxpayersType;
import eu.valretra.isotypes.v1.LanguageCodeType;
import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import javax.xml.datatype.DatatypeFactory;

import org.junit.Test;

/**
 * The value holders, filled as their forms' saveVariables fill them, turned into the JAXB tree by
 * populateJaxBVariables and assembled as A01's save does; the result is written through
 * P02_DAC6Arrangement_ForSave and checked by R01_Validation.
 */
public class ValueHoldersTest {

    /**
     * Takes the taxpayer and affected-person holders as well, so they share these fields; the
     * empty birth place is what later reads back as an unknown birth place.
     */
    static void person(C06_AssociatedEnterpriseValues values, String first, String last) {
        values.personOrOrganisation = "Person";
        values.firstName = first;
        values.lastName = last;
        values.birthDate = LocalDate.of(1980, 1, 2);
        values.birthPlace = "";
    }

    @Test
    public void theDisclosureAssembledFromTheHoldersValidatesAndReadsBack() throws Exception {
        N02_DisclosingClassValues discloser = new N02_DisclosingClassValues();
        discloser.personOrOrganisation = "Person";
        discloser.firstName = "Maria";
        discloser.lastName = "Papadopoulos";
        discloser.birthDate = LocalDate.of(1970, 5, 17);
        // Each tinlistArray row is {issuing country, TIN}, as the read-back of row 0 of the
        // taxpayer shows (value 123456783, issued by GR).
        discloser.tinlistArray[0] = new String[] {"GR", "090000045"};
        discloser.liability = "Relevant TaxPayer Discloser";
        discloser.mState = "RTNEXb";
        discloser.capacity = "DAC61105";
        // Runs after every field is set, because it reads them into Discloser1, the object later
        // given to the disclosure.
        discloser.populateJaxBVariables();

        C03_relevantTaxPayerClassValues taxpayerPerson = new C03_relevantTaxPayerClassValues();
        person(taxpayerPerson, "Nikos", "Georgiou");
        taxpayerPerson.tinlistArray[0] = new String[] {"GR", "123456783"};
        // A TIN of "Unknown" comes back as an empty value with unknown true, checked below as "
        // true".
        taxpayerPerson.tinlistArray[1] = new String[] {"GR", "Unknown"};
        // These become the residence country codes, read back as [GR, CY] with unknown false.
        taxpayerPerson.recCountriesValues[0] = "GR";
        taxpayerPerson.recCountriesValues[1] = "CY";
        taxpayerPerson.implementingDate = LocalDate.of(2020, 7, 1);
        C03_relevantTaxPayerClassValues taxpayerOrganisation = new C03_relevantTaxPayerClassValues();
        taxpayerOrganisation.personOrOrganisation = "Organisation";
        taxpayerOrganisation.organisationName = "Beta Holdings";
        taxpayerOrganisation.languageOfOrganisationName = "EN";
        taxpayerOrganisation.street = "Main Street";
        // An empty post code is left out: the address reads back with a null post code while
        // street, city and country stay.
        taxpayerOrganisation.postCode = "";
        taxpayerOrganisation.city = "Nicosia";
        taxpayerOrganisation.CountryCode = "CY";
        taxpayerOrganisation.C06_AssociatedEnterpriseValuesArray[0] = new C06_AssociatedEnterpriseValues();
        // Slot 0 is marked deleted and slot 1 is left null, so only slot 2 ("Kept") should reach
        // the XML; its empty first name comes back as unknown and its "false" as isAffectedPerson
        // false.
        person(taxpayerOrganisation.C06_AssociatedEnterpriseValuesArray[0], "", "Removed");
        taxpayerOrganisation.C06_AssociatedEnterpriseValuesArray[0].isDeleted = true;
        taxpayerOrganisation.C06_AssociatedEnterpriseValuesArray[2] = new C06_AssociatedEnterpriseValues();
        person(taxpayerOrganisation.C06_AssociatedEnterpriseValuesArray[2], "", "Kept");
        taxpayerOrganisation.C06_AssociatedEnterpriseValuesArray[2].affected = "false";
        taxpayerPerson.populateJaxBVariables();
        taxpayerOrganisation.populateJaxBVariables();

        D03_IntermediariesClassValues intermediary = new D03_IntermediariesClassValues();
        intermediary.personOrOrganisation = "Organisation";
        intermediary.organisationName = "Delta Advisers";
        // The capacity string "DAC_61102" reads back as DAC61102, and the exemption flag with CY
        // in slot 0 reads back as [CY].
        intermediary.capacity = "DAC_61102";
        intermediary.nationalExemption = true;
        intermediary.nationalExemptionValues[0] = "CY";
        intermediary.populateJaxBVariables();

        G03_AffectedPersonClassValues affected = new G03_AffectedPersonClassValues();
        person(affected, "Eleni", "Nikolaou");
        affected.resCountriesValues[0] = "DE";
        affected.populateJaxBVariables();

        H02_DisclosureClassValues information = new H02_DisclosureClassValues();
        information.implementingDate = LocalDate.of(2020, 7, 1);
        information.reason = "DAC6702";
        information.DisclosureName = "Loan";
        information.DisclosureDiscription = "A loan";
        information.amount = 1000;
        information.currencyCodeAmount = "EUR";
        information.concernedValues[0] = "DE";
        information.nationalProvision[0] = new String[] {"Article 5", "EN"};
        information.hallmarkValues[0] = "DAC6D1Other";
        // Slot 0 of hallmarkinfoValues is null and slot 1 holds {"Other", "EL"}; the read-back
        // shows the first DAC6D1OtherInfo as "Other EL", so null slots are skipped rather than
        // written as empty entries.
        information.hallmarkinfoValues[0] = null;
        information.hallmarkinfoValues[1] = new String[] {"Other", "EL"};
        information.populateJaxBVariables();

        // assembled as A01's save does
        DAC6Arrangement arrangement = new DAC6Arrangement();
        HeaderType header = new HeaderType();
        header.setTransmittingCountry(MSCountryCodeType.GR);
        header.getReceivingCountries().add(MSCountryCodeType.DE);
        header.setMessageRefId("GR09000004520200101000000");
        header.setTimestamp(DatatypeFactory.newInstance().newXMLGregorianCalendar("2020-01-01T00:00:00"));
        arrangement.setHeader(header);
        ArrangementType arrangementID = new ArrangementType();
        arrangementID.setValue("GRA1900101!!ABCDE");
        arrangementID.setMarketableArrangement(false);
        arrangement.setArrangementID(arrangementID);
        arrangement.setVersion("4.04");
        DAC6DisclosureType disclosure = new DAC6DisclosureType();
        disclosure.setDisclosureID("GRD1900101!!ABCDE");
        disclosure.setDisclosureImportInstruction(DisclosureVersionEnumType.DAC_6_INI);
        disclosure.setLanguage(LanguageCodeType.EN);
        disclosure.setDisclosing(discloser.Discloser1);
        RelevantTaxpayersType taxpayers = new RelevantTaxpayersType();
        taxpayers.getRelevantTaxpayer().add(taxpayerPerson.TaxPayerType1);
        taxpayers.getRelevantTaxpayer().add(taxpayerOrganisation.TaxPayerType1);
        disclosure.setRelevantTaxPayers(taxpayers);
        IntermediariesType intermediaries = new IntermediariesType();
        // Only ID, capacity and national exemption are copied from IntermediaryType1 into a new
        // Intermediary, the type the intermediaries list holds.
        Intermediary savedIntermediary = new Intermediary();
        savedIntermediary.setID(intermediary.IntermediaryType1.getID());
        savedIntermediary.setCapacity(intermediary.IntermediaryType1.getCapacity());
        savedIntermediary.setNationalExemption(intermediary.IntermediaryType1.getNationalExemption());
        intermediaries.getIntermediary().add(savedIntermediary);
        disclosure.setIntermediaries(intermediaries);
        AffectedPersonsType affectedPersons = new AffectedPersonsType();
        affectedPersons.getAffectedPerson().add(affected.AffectedPersonType1);
        disclosure.setAffectedPersons(affectedPersons);
        disclosure.setDisclosureInformation(information.DisclosureInformationType1);
        arrangement.getDAC6Disclosures().add(disclosure);

        // marshalAsSaved writes the arrangement as the program saves it, and validate checks that
        // text and reads it back; only the first disclosure is examined.
        DAC6DisclosureType read = SaveLoadTest.validate(SaveLoadTest.marshalAsSaved(arrangement)).getDAC6Disclosures().get(0);
        LiabilityType.RelevantTaxpayerDiscloser liability = read.getDisclosing().getLiability().getRelevantTaxpayerDiscloser();
        // The holder's liability "Relevant TaxPayer Discloser" with "RTNEXb" and "DAC61105" must
        // read back as the taxpayer-discloser branch with those two values.
        assertEquals("RTNEXb DAC61105", liability.getRelevantTaxpayerNexus().value() + " " + liability.getCapacity().value());
        PersonUnknownType person = read.getRelevantTaxPayers().getRelevantTaxpayer().get(0).getID().getIndividual();
        assertEquals("123456783 GR false", person.getTIN().get(0).getValue() + " " + person.getTIN().get(0).getIssuedBy() + " " + person.getTIN().get(0).isUnknown());
        assertEquals(" true", person.getTIN().get(1).getValue() + " " + person.getTIN().get(1).isUnknown());
        assertEquals("[GR, CY] false", person.getResCountryCodes().getResCountryCode() + " " + person.getResCountryCodes().isUnknown());
        assertEquals("true", String.valueOf(person.getBirthPlace().isUnknown()));
        assertEquals("2020-07-01", read.getRelevantTaxPayers().getRelevantTaxpayer().get(0).getTaxpayerImplementingDate().getValue());
        assertNull("an address without a city is left out", person.getAddress());
        OrganisationUnknownType organisation = read.getRelevantTaxPayers().getRelevantTaxpayer().get(1).getID().getOrganisation();
        // Expected "null" is the empty post code set on the organisation holder, now absent from
        // the address.
        assertEquals("Main Street null Nicosia CY", organisation.getAddress().getStreet() + " " + organisation.getAddress().getPostCode()
                + " " + organisation.getAddress().getCity() + " " + organisation.getAddress().getCountry());
        // The organisation holder never sets residence countries, and the empty list comes back
        // marked unknown.
        assertEquals("true", String.valueOf(organisation.getResCountryCodes().isUnknown()));
        assertEquals("the removed enterprise is left out", 1, read.getRelevantTaxPayers().getRelevantTaxpayer().get(1).getAssociatedEnterprises().getAssociatedEnterprise().size());
        assertEquals("Kept true false", read.getRelevantTaxPayers().getRelevantTaxpayer().get(1).getAssociatedEnterprises().getAssociatedEnterprise().get(0)
                .getAssociatedEnterpriseID().getIndividual().getIndividualName().getLastName() + " "
                + read.getRelevantTaxPayers().getRelevantTaxpayer().get(1).getAssociatedEnterprises().getAssociatedEnterprise().get(0)
                        .getAssociatedEnterpriseID().getIndividual().getIndividualName().getFirstName().isUnknown() + " "
                + read.getRelevantTaxPayers().getRelevantTaxpayer().get(1).getAssociatedEnterprises().getAssociatedEnterprise().get(0).isAffectedPerson());
        assertEquals("DAC61102 [CY]", read.getIntermediaries().getIntermediary().get(0).getCapacity().value() + " "
                + read.getIntermediaries().getIntermediary().get(0).getNationalExemption().getCountryExemptions().getCountryExemption());
        assertEquals("[DE]", read.getAffectedPersons().getAffectedPerson().get(0).getAffectedPersonID().getIndividual().getResCountryCodes().getResCountryCode().toString());
        assertEquals("Other EL", read.getDisclosureInformation().getHallmarks().getDAC6D1OtherInfo().get(0).getValue() + " "
                + read.getDisclosureInformation().getHallmarks().getDAC6D1OtherInfo().get(0).getLanguage());
        // The amount 1000 with "EUR" reads back unchanged, and unknown stays false because a value
        // is present.
        assertEquals("1000 EUR false", read.getDisclosureInformation().getAmount().getValue() + " " + read.getDisclosureInformation().getAmount().getCurrCode()
                + " " + read.getDisclosureInformation().getAmount().isUnknown());

        // without the discloser's birth date a mandatory element is missing
        discloser.birthDate = null;
        discloser.populateJaxBVariables();
        // Set again so that the disclosure holds the holder's current Discloser1, whether or not
        // populating replaced the object.
        disclosure.setDisclosing(discloser.Discloser1);
        R01_Validation validation = new R01_Validation();
        // R01_Validation reports its outcome through its valid field, so the missing birth date is
        // detected there.
        validation.validateXml(new ByteArrayInputStream(SaveLoadTest.marshalAsSaved(arrangement).getBytes(StandardCharsets.UTF_8)), new DAC6Arrangement(), "fromTest");
        assertFalse(validation.valid);
    }

    @Test
    public void theDisclosersLiabilityMapsEachNexusAndCapacityAndLeavesOutPlaceholders() throws Exception {
        N02_DisclosingClassValues discloser = new N02_DisclosingClassValues();
        discloser.personOrOrganisation = "Organisation";
        discloser.organisationName = "Alpha";
        StringBuilder mapped = new StringBuilder();
        // Each row is {liability, nexus, capacity} as the holder receives them; the JAXB enum
        // constants print their names, so "INEXa" shows as INE_XA and "DAC61101" as DAC_61101.
        String[][] choices = {{"Intermediary Discloser", "INEXa", "DAC61101"}, {"Intermediary Discloser", "INEXd", "DAC61102"},
            {"Relevant TaxPayer Discloser", "RTNEXa", "DAC61104"}, {"Relevant TaxPayer Discloser", "RTNEXc", "DAC61106"}};
        for (String[] choice : choices) {
            discloser.liability = choice[0];
            discloser.mState = choice[1];
            discloser.capacity = choice[2];
            discloser.populateJaxBVariables();
            LiabilityType liability = discloser.Discloser1.getLiability();
            // The ternary prints whichever branch is non-null, so the RTNE entries in the expected
            // string only appear if switching liability on the same holder drops the intermediary
            // branch.
            mapped.append(liability.getIntermediaryDiscloser() != null
                    ? liability.getIntermediaryDiscloser().getIntermediaryNexus() + "/" + liability.getIntermediaryDiscloser().getCapacity()
                    : liability.getRelevantTaxpayerDiscloser().getRelevantTaxpayerNexus() + "/" + liability.getRelevantTaxpayerDiscloser().getCapacity()).append(' ');
        }
        assertEquals("INE_XA/DAC_61101 INE_XD/DAC_61102 RTNE_XA/DAC_61104 RTNE_XC/DAC_61106 ", mapped.toString());

        discloser.liability = "Intermediary Discloser";
        discloser.mState = "INEXb";
        // "Choose" as capacity keeps the intermediary branch but leaves its capacity null.
        discloser.capacity = "Choose";
        discloser.populateJaxBVariables();
        assertNull(discloser.Discloser1.getLiability().getIntermediaryDiscloser().getCapacity());
        // "Select" as liability, with its matching nexus text, drops the whole liability.
        discloser.liability = "Select";
        discloser.mState = "Select Liability first";
        discloser.populateJaxBVariables();
        assertNull(discloser.Discloser1.getLiability());
    }
}
