/*
 * Builds the relevant-taxpayer list screen and rebuilds it from a loaded file. The "+" handler
 * creates a C02_relevantTaxPayerClassAdd form at the shared A01_DAC6Class.relevantTaxPayerCounter
 * and then advances that counter. The load handler removes the existing forms, resets the counter
 * and creates one form per relevant taxpayer of the first loaded disclosure. For each one it fills
 * the C03 holder that the form created at that index, using fillValues and date, and then copies
 * the holder into the form's controls. The form must exist before its holder is read, because the
 * holder is made by relevantTaxPayers.
 */
package dac6;

import eu.valretra.dac6.v1.AddressType;
import eu.valretra.dac6.v1.AssociatedEnterpriseType;
import eu.valretra.dac6.v1.DateUnknownType;
import eu.valretra.dac6.v1.OrganisationUnknownType;
import eu.valretra.dac6.v1.PersonOrOrganisationUnknownType;
import eu.valretra.dac6.v1.PersonUnknownType;
import eu.valretra.dac6.v1.TINUnknownType;
import eu.valretra.dac6.v1.TaxPayerType;
import eu.valretra.isotypes.v1.CountryCodeType;

import java.time.LocalDate;
import java.util.List;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

/**
 * The list screen of the relevant taxpayers, built like D01_IntermediariesClass and
 * G01_AffectedPersonClass: a "+" button that adds one C02_relevantTaxPayerClassAdd form at
 * A01_DAC6Class.relevantTaxPayerCounter, and the hidden buttons with which A01 shows the list and
 * rebuilds it from a loaded file.
 */
public class C01_relevantTaxPayerTypeClass {

    /**
     * Its handler puts this screen's VBox back into the scroll pane after another screen has
     * replaced the content.
     */
    Button showALLOfRelevantTaxPayerTypeClassButton = new Button();
    /**
     * Fired once a file is in A01_DAC6Class.DAC6ArrangementLoaded; the handler below discards the
     * current forms and rebuilds them from that file.
     */
    Button hiddenloadRelevantButton = new Button();

    /**
     * One slot per relevant taxpayer, indexed like A01_DAC6Class.C03_relevantTaxPayerClassValuesArray.
     */
    C02_relevantTaxPayerClassAdd[] C02_relevantTaxPayerClassAdd1 = new C02_relevantTaxPayerClassAdd[100000];

    /**
     * A method named like the class, not a constructor: it builds the list screen into the scroll
     * pane and registers the handlers.
     */
    public void C01_relevantTaxPayerTypeClass(ScrollPane rootScrollPane, VBox rootVBox) {

        VBox relevantTaxPayerTypeVBox = new VBox();
        GridPane relevantTaxPayerTypeGrid = new GridPane();
        relevantTaxPayerTypeGrid.setPadding(new Insets(5, 5, 5, 5));
        // Five 40-pixel columns: the label spans columns 0 to 3 and the "+" button starts at
        // column 4.
        for (int i = 0; i < 5; i++) {
            relevantTaxPayerTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        }
        Label addRelevantTaxPayerLabel = new Label("Add Relevant Taxpayer");
        relevantTaxPayerTypeGrid.add(addRelevantTaxPayerLabel, 0, 0, 4, 1);
        Button addRelevantTaxPayerButton = new Button("+");
        relevantTaxPayerTypeGrid.add(addRelevantTaxPayerButton, 4, 0, 4, 1);
        relevantTaxPayerTypeVBox.getChildren().add(relevantTaxPayerTypeGrid);

        // The same VBox receives the forms and is shown again by the show button, so it is created
        // once per call here.
        rootScrollPane.setContent(relevantTaxPayerTypeVBox);

        // C02 creates its own value holder at the index it is given, so only the form is made here.
        addRelevantTaxPayerButton.setOnAction((ActionEvent actionEvent) -> {
            // The counter is read as the slot index and raised only after relevantTaxPayers, so
            // the form gets its own index; e.g. the first press uses slot 0 and leaves the counter
            // at 1.
            C02_relevantTaxPayerClassAdd1[A01_DAC6Class.relevantTaxPayerCounter] = new C02_relevantTaxPayerClassAdd();
            C02_relevantTaxPayerClassAdd1[A01_DAC6Class.relevantTaxPayerCounter].relevantTaxPayers(relevantTaxPayerTypeVBox, rootScrollPane, A01_DAC6Class.relevantTaxPayerCounter);
            A01_DAC6Class.relevantTaxPayerCounter++;
        });

        showALLOfRelevantTaxPayerTypeClassButton.setOnAction((ActionEvent actionEvent) -> {
            rootScrollPane.setContent(relevantTaxPayerTypeVBox);
        });

        // Removes the current forms through their own Remove buttons and builds one form per
        // relevant taxpayer of the first loaded disclosure.
        hiddenloadRelevantButton.setOnAction((ActionEvent actionEvent) -> {
            for (int i = 0; i < 100; i++) {
                if (C02_relevantTaxPayerClassAdd1[i] != null) {
                    C02_relevantTaxPayerClassAdd1[i].deleteObjectButton.fire();
                    // Clearing the slot means the same Remove button is not fired again on a later
                    // load.
                    C02_relevantTaxPayerClassAdd1[i] = null;
                }
            }
            // Loaded taxpayers then take slots from 0, in file order.
            A01_DAC6Class.relevantTaxPayerCounter = 0;

            // Only the first disclosure is read; without a RelevantTaxPayers element the list
            // stays empty with the counter at 0.
            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getRelevantTaxPayers() == null) {
                return;
            }
            for (TaxPayerType taxPayer : A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getRelevantTaxPayers().getRelevantTaxpayer()) {
                // One index serves the form slot, relevantTaxPayers and the holder in
                // A01_DAC6Class.C03_relevantTaxPayerClassValuesArray, so they stay paired.
                int counter = A01_DAC6Class.relevantTaxPayerCounter;
                C02_relevantTaxPayerClassAdd form = new C02_relevantTaxPayerClassAdd();
                C02_relevantTaxPayerClassAdd1[counter] = form;
                form.relevantTaxPayers(relevantTaxPayerTypeVBox, rootScrollPane, counter);
                // Read after relevantTaxPayers, since that call creates the holder at this index.
                C03_relevantTaxPayerClassValues values = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter];

                // C03 extends C06_AssociatedEnterpriseValues, so the taxpayer's own party fields
                // are filled by the same routine as an enterprise's.
                fillValues(values, taxPayer.getID());
                if (taxPayer.getTaxpayerImplementingDate() != null) {
                    values.implementingDate = date(taxPayer.getTaxpayerImplementingDate());
                }
                if (taxPayer.getAssociatedEnterprises() != null) {
                    List<AssociatedEnterpriseType> enterprises = taxPayer.getAssociatedEnterprises().getAssociatedEnterprise();
                    // Enterprise i goes to slot i, matching the rows of the associated-enterprise
                    // window; populateJaxBVariables later walks these slots and skips null ones.
                    for (int i = 0; i < enterprises.size(); i++) {
                        values.C06_AssociatedEnterpriseValuesArray[i] = new C06_AssociatedEnterpriseValues();
                        fillValues(values.C06_AssociatedEnterpriseValuesArray[i], enterprises.get(i).getAssociatedEnterpriseID());
                        values.C06_AssociatedEnterpriseValuesArray[i].affected = String.valueOf(enterprises.get(i).isAffectedPerson());
                    }
                }

                // The type is chosen first, so that its listener shows the matching fields.
                form.personOrOrganisationCombobox.getSelectionModel().select(values.personOrOrganisation);
                form.PrecedingTitleTextField.setText(values.PrecedingTitle);
                form.titleTextField.setText(values.title);
                form.firstNameTextField.setText(values.firstName);
                form.middleNameTextField.setText(values.middleName);
                form.namePrefixTextField.setText(values.namePrefix);
                form.lastNameTextField.setText(values.lastName);
                form.generationIdentifierTextField.setText(values.generationIdentifier);
                form.suffixTextField.setText(values.suffix);
                form.generalsuffixTextField.setText(values.generalsuffix);
                form.birthDateDatePicker.setValue(values.birthDate);
                form.birthPlaceTextField.setText(values.birthPlace);
                form.organisationNameTextField.setText(values.organisationName);
                // fillValues sets the language only when the loaded name carried one, so otherwise
                // the combo box keeps its current selection.
                if (values.languageOfOrganisationName != null) {
                    form.languageCombobox.getSelectionModel().select(values.languageOfOrganisationName);
                }
                // A person's e-mail and an organisation's e-mail live in separate text fields, so
                // the type decides which one gets the value.
                if ("Person".equals(values.personOrOrganisation)) {
                    form.emailTextField.setText(values.email);
                } else {
                    form.emailOrganisationTextField.setText(values.email);
                }
                form.streetTextField.setText(values.street);
                form.buildingIdentifierTextField.setText(values.buildingIdentifier);
                form.suitidentifierTextField.setText(values.suitidentifier);
                form.floorIdentifierTextField.setText(values.floorIdentifier);
                form.districtNameTextField.setText(values.districtName);
                form.POBTextField.setText(values.POB);
                form.postCodeTextField.setText(values.postCode);
                form.cityTextField.setText(values.city);
                // CountryCode is set only when fillValues found an address.
                if (values.CountryCode != null) {
                    form.addressCountryCombobox.getSelectionModel().select(values.CountryCode);
                }
                form.implementingDatePicker.setValue(values.implementingDate);

                // Raised after the form is filled, so the next taxpayer, or a later "+", takes the
                // next slot.
                A01_DAC6Class.relevantTaxPayerCounter++;
            }
        });
    }

    /**
     * Copies a loaded party into a value holder: type, names, birth date and place, e-mail,
     * address, TIN rows and residence countries.
     */
    private void fillValues(C06_AssociatedEnterpriseValues values, PersonOrOrganisationUnknownType id) {
        // These stay null when the ID has neither an individual nor an organisation; the loops
        // below then leave both arrays empty.
        List<TINUnknownType> tins = null;
        List<CountryCodeType> residenceCountries = null;
        AddressType address = null;
        // The two branches are not exclusive; if both parts were present, the organisation branch
        // runs second and its type, e-mail, TINs, countries and address win.
        if (id.getIndividual() != null) {
            PersonUnknownType person = id.getIndividual();
            values.personOrOrganisation = "Person";
            values.PrecedingTitle = person.getIndividualName().getPrecedingTitle();
            values.title = person.getIndividualName().getTitle();
            // The first name is a StringMax200UnknownType, so only its text value is taken.
            values.firstName = person.getIndividualName().getFirstName().getValue();
            values.middleName = person.getIndividualName().getMiddleName();
            values.namePrefix = person.getIndividualName().getNamePrefix();
            values.lastName = person.getIndividualName().getLastName();
            values.generationIdentifier = person.getIndividualName().getGenerationIdentifier();
            values.suffix = person.getIndividualName().getSuffix();
            values.generalsuffix = person.getIndividualName().getGeneralSuffix();
            // Converted by date(), so an unknown or empty birth date becomes null and the date
            // picker is left blank.
            values.birthDate = date(person.getBirthDate());
            values.birthPlace = person.getBirthPlace().getValue();
            values.email = person.getEmailAddress();
            tins = person.getTIN();
            residenceCountries = person.getResCountryCodes().getResCountryCode();
            address = person.getAddress();
        }
        if (id.getOrganisation() != null) {
            OrganisationUnknownType organisation = id.getOrganisation();
            values.personOrOrganisation = "Organisation";
            // Only the first organisation name and its language are kept.
            values.organisationName = organisation.getOrganisationName().get(0).getValue();
            if (organisation.getOrganisationName().get(0).getLanguage() != null) {
                values.languageOfOrganisationName = organisation.getOrganisationName().get(0).getLanguage().value();
            }
            values.email = organisation.getEmailAddress();
            tins = organisation.getTIN();
            residenceCountries = organisation.getResCountryCodes().getResCountryCode();
            address = organisation.getAddress();
        }
        // Without an address the holder keeps whatever address values it had before.
        if (address != null) {
            values.street = address.getStreet();
            values.buildingIdentifier = address.getBuildingIdentifier();
            values.suitidentifier = address.getSuiteIdentifier();
            values.floorIdentifier = address.getFloorIdentifier();
            values.districtName = address.getDistrictName();
            values.POB = address.getPOB();
            values.postCode = address.getPostCode();
            values.city = address.getCity();
            values.CountryCode = address.getCountry().value();
        }
        // A fresh array replaces any earlier rows, and TIN i fills row i; e.g. two TINs fill rows
        // 0 and 1, and tinUnknownList skips the null rows 2 to 99.
        values.tinlistArray = new String[100][2];
        for (int i = 0; tins != null && i < tins.size(); i++) {
            // an unknown TIN is kept as GR / Unknown, as the intermediaries' load does
            if (Boolean.TRUE.equals(tins.get(i).isUnknown())) {
                // tinUnknownList turns a row whose TIN is "Unknown" into an unknown TIN with no
                // issuer, so this country is not written back.
                values.tinlistArray[i][0] = "GR";
                values.tinlistArray[i][1] = "Unknown";
            } else {
                values.tinlistArray[i][0] = tins.get(i).getIssuedBy().value();
                values.tinlistArray[i][1] = tins.get(i).getValue();
            }
        }
        // Country i goes to slot i; personOrOrganisationUnknown adds only the non-null slots and
        // marks the codes unknown when none remain.
        values.recCountriesValues = new String[100];
        for (int i = 0; residenceCountries != null && i < residenceCountries.size(); i++) {
            values.recCountriesValues[i] = residenceCountries.get(i).value();
        }
    }

    /**
     * The date of a DateUnknownType, or null when it is unknown.
     */
    private LocalDate date(DateUnknownType dateUnknown) {
        // Boolean.TRUE.equals also copes with an absent unknown flag; an unknown flag, a null
        // value or an empty value all give null.
        if (Boolean.TRUE.equals(dateUnknown.isUnknown()) || dateUnknown.getValue() == null || dateUnknown.getValue().isEmpty()) {
            return null;
        }
        // Only the first ten characters, the yyyy-MM-dd part, are parsed, so a value carrying a
        // zone suffix such as "2020-07-01+02:00" gives 2020-07-01.
        return LocalDate.parse(dateUnknown.getValue().substring(0, 10));
    }
}
