package dac6;

import eu.valretra.dac6.v1.AddressType;
import eu.valretra.dac6.v1.DateUnknownType;
import eu.valretra.dac6.v1.NameOrganisationType;
import eu.valretra.dac6.v1.NamePersonUnknownType;
import eu.valretra.dac6.v1.OrganisationUnknownType;
import eu.valretra.dac6.v1.PersonOrOrganisationUnknownType;
import eu.valretra.dac6.v1.PersonUnknownType;
import eu.valretra.dac6.v1.ResCountryCodeUnknownType;
import eu.valretra.dac6.v1.StringMax200UnknownType;
import eu.valretra.dac6.v1.TINUnknownType;
import eu.valretra.isotypes.v1.CountryCodeType;
import eu.valretra.isotypes.v1.LanguageCodeType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Values of one associated enterprise, written by C05_AssociatedEnterpriseAdd.saveVariables and
 * read back by its populateFields, the TIN and residence-country windows and the arrangement
 * chart. The relevant taxpayer, intermediary and affected person holders (C03, D03, G03) keep the
 * same party fields, so they extend this class and build their ID with
 * personOrOrganisationUnknown.
 */
public class C06_AssociatedEnterpriseValues {

    String personOrOrganisation;

    // Person
    String title;
    String firstName;
    String middleName;
    String namePrefix;
    // Starts as an empty form's text, so the chart passes over a person not yet named.
    String lastName = "";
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
     * Removed entries are flagged instead of taken out of their array, so the other entries keep
     * their indices.
     */
    boolean isDeleted = false;
    /**
     * Rows of {country, TIN}; the TIN is "Unknown" for an unknown one. Rows with no country are
     * empty.
     */
    String[][] tinlistArray = new String[100][2];
    String[] recCountriesValues = new String[100];
    /**
     * "true" or "false", as the Affected combo box gives it.
     */
    String affected;

    public void setTinlistArray(String[][] tinlistArray) {
        this.tinlistArray = tinlistArray;
    }

    /**
     * Builds the party's ID from these values by the rules of the arrangement chart
     * (K03_ArrangementChartWindowClass): empty optional parts are left out, FirstName, BirthDate,
     * BirthPlace and ResCountryCodes are always written (marked unknown when empty), every TIN row
     * gives a TIN with its unknown flag, and the address is written only when the city is filled.
     */
    PersonOrOrganisationUnknownType personOrOrganisationUnknown(String[] residenceCountries) {
        PersonOrOrganisationUnknownType PersonOrOrganisationUnknownType1 = new PersonOrOrganisationUnknownType();
        ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
        // Null entries are skipped, so gaps left by removed rows do no harm.
        for (int i = 0; i < residenceCountries.length; i++) {
            if (residenceCountries[i] != null) {
                ResCountryCodeUnknownType1.getResCountryCode().add(CountryCodeType.valueOf(residenceCountries[i]));
            }
        }
        // The list is marked unknown exactly when no country was added.
        ResCountryCodeUnknownType1.setUnknown(ResCountryCodeUnknownType1.getResCountryCode().isEmpty());

        // A value other than "Person" or "Organisation", or none, gives an empty ID.
        if ("Person".equals(personOrOrganisation)) {
            PersonUnknownType PersonUnknownType1 = new PersonUnknownType();
            NamePersonUnknownType NamePersonUnknownType1 = new NamePersonUnknownType();
            NamePersonUnknownType1.setPrecedingTitle(filled(PrecedingTitle));
            NamePersonUnknownType1.setTitle(filled(title));
            StringMax200UnknownType StringMax200UnknownType1 = new StringMax200UnknownType();
            // An empty first name is written as an empty value marked unknown, not left out.
            StringMax200UnknownType1.setValue(filled(firstName) == null ? "" : firstName);
            StringMax200UnknownType1.setUnknown(filled(firstName) == null);
            NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
            NamePersonUnknownType1.setMiddleName(filled(middleName));
            NamePersonUnknownType1.setNamePrefix(filled(namePrefix));
            // Unlike the other name parts, this is not passed through filled, so an empty last
            // name is written as an empty element.
            NamePersonUnknownType1.setLastName(lastName);
            NamePersonUnknownType1.setGenerationIdentifier(filled(generationIdentifier));
            NamePersonUnknownType1.setSuffix(filled(suffix));
            NamePersonUnknownType1.setGeneralSuffix(filled(generalsuffix));
            PersonUnknownType1.setIndividualName(NamePersonUnknownType1);

            DateUnknownType DateUnknownType1 = new DateUnknownType();
            if (birthDate != null) {
                DateUnknownType1.setValue(birthDate.toString());
            }
            // With no date the value is left out and only the unknown flag is written.
            DateUnknownType1.setUnknown(birthDate == null);
            PersonUnknownType1.setBirthDate(DateUnknownType1);

            StringMax200UnknownType StringMax200UnknownType2 = new StringMax200UnknownType();
            // An empty birth place gives a null value with the unknown flag set.
            StringMax200UnknownType2.setValue(filled(birthPlace));
            StringMax200UnknownType2.setUnknown(filled(birthPlace) == null);
            PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);

            PersonUnknownType1.getTIN().addAll(tinUnknownList());
            PersonUnknownType1.setAddress(address(street, buildingIdentifier, suitidentifier, floorIdentifier, districtName, POB, postCode, city, CountryCode));
            PersonUnknownType1.setEmailAddress(filled(email));
            PersonUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);
            PersonOrOrganisationUnknownType1.setIndividual(PersonUnknownType1);
        }
        if ("Organisation".equals(personOrOrganisation)) {
            OrganisationUnknownType OrganisationUnknownType1 = new OrganisationUnknownType();
            OrganisationUnknownType1.getOrganisationName().add(organisationName(organisationName, languageOfOrganisationName));
            OrganisationUnknownType1.getTIN().addAll(tinUnknownList());
            OrganisationUnknownType1.setAddress(address(street, buildingIdentifier, suitidentifier, floorIdentifier, districtName, POB, postCode, city, CountryCode));
            OrganisationUnknownType1.setEmailAddress(filled(email));
            OrganisationUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);
            PersonOrOrganisationUnknownType1.setOrganisation(OrganisationUnknownType1);
        }
        return PersonOrOrganisationUnknownType1;
    }

    private List<TINUnknownType> tinUnknownList() {
        List<TINUnknownType> tinList = new ArrayList<>();
        for (int i = 0; i < tinlistArray.length; i++) {
            // A row needs both its country and its TIN. Half-filled and empty rows are skipped.
            if (tinlistArray[i] != null && tinlistArray[i][0] != null && tinlistArray[i][1] != null) {
                TINUnknownType TINUnknownType1 = new TINUnknownType();
                // An unknown TIN carries only the flag. For a row {"GR", "Unknown"}, neither value
                // nor issuer is written.
                if (tinlistArray[i][1].equals("Unknown")) {
                    TINUnknownType1.setUnknown(true);
                } else {
                    TINUnknownType1.setValue(tinlistArray[i][1]);
                    // valueOf takes the constant name and throws IllegalArgumentException for any
                    // other text.
                    TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(tinlistArray[i][0]));
                    TINUnknownType1.setUnknown(false);
                }
                tinList.add(TINUnknownType1);
            }
        }
        return tinList;
    }

    /**
     * The address, or null when the city is empty; the discloser's holder builds its address here
     * too.
     */
    static AddressType address(String street, String buildingIdentifier, String suitidentifier, String floorIdentifier,
            String districtName, String POB, String postCode, String city, String CountryCode) {
        // The city decides whether an address exists at all. The other parts are optional.
        if (filled(city) == null) {
            return null;
        }
        AddressType AddressType1 = new AddressType();
        AddressType1.setStreet(filled(street));
        AddressType1.setBuildingIdentifier(filled(buildingIdentifier));
        AddressType1.setSuiteIdentifier(filled(suitidentifier));
        AddressType1.setFloorIdentifier(filled(floorIdentifier));
        AddressType1.setDistrictName(filled(districtName));
        AddressType1.setPOB(filled(POB));
        AddressType1.setPostCode(filled(postCode));
        AddressType1.setCity(city);
        // An empty country code leaves the country out instead of making valueOf throw.
        if (filled(CountryCode) != null) {
            AddressType1.setCountry(CountryCodeType.valueOf(CountryCode));
        }
        return AddressType1;
    }

    static NameOrganisationType organisationName(String name, String language) {
        NameOrganisationType NameOrganisationType1 = new NameOrganisationType();
        NameOrganisationType1.setValue(name);
        if (filled(language) != null) {
            // The language is set only when filled, and it must be a LanguageCodeType constant
            // name.
            NameOrganisationType1.setLanguage(LanguageCodeType.valueOf(language));
        }
        return NameOrganisationType1;
    }

    /**
     * The text, or null when it is null or empty, so that JAXB leaves the element out.
     */
    static String filled(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
