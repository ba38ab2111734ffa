/*
 * Builds one affected-person entry form inside a caller's VBox, and later copies what the user
 * typed into a shared static values array. G02_AffectedPersonValueAdd lays out a single GridPane
 * that holds two overlapping field sets, one for a person and one for an organisation. A listener
 * on the type combo box shows one set and hides the other. The widgets are instance fields, so
 * saveVariables reads the same controls the build method placed. It must run after the build,
 * which fills and selects the combo boxes it dereferences. Buttons open TIN and residence-country
 * windows keyed by the counter, and hovering some fields opens a small hint window at the screen's
 * top-right corner.
 */
package dac6;

import eu.valretra.dac6.v1.OrganisationType;
import eu.valretra.dac6.v1.PersonType;
import eu.valretra.isotypes.v1.CountryCodeType;
import eu.valretra.isotypes.v1.LanguageCodeType;

import java.text.ParseException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.RowConstraints;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * dac6.G02_AffectedPerson JavaFX Class <p/>
 * <p/>
 * This class is used to add a new Affected Person window
 * <p>
 */

public class G02_AffectedPersonAdd {


    /**
     * Hide and show buttons for this entry. Their handlers are attached by
     * G02_AffectedPersonValueAdd, which does not place them in any layout, so clicking them does
     * nothing until the build method has run.
     */
    Button hideALLOfAffectedPersonButton = new Button();
    Button showALLOfDAffectedPersonClassButton = new Button();

    int NationalExemptionCounter = 0;
    DatePicker birthDateDatePicker = new DatePicker();

    TextField PrecedingTitleTextField = new TextField();
    TextField titleTextField = new TextField();
    TextField firstNameTextField = new TextField();
    TextField middleNameTextField = new TextField();
    TextField namePrefixTextField = new TextField();
    TextField lastNameTextField = new TextField();
    TextField generationIdentifierTextField = new TextField();
    TextField suffixTextField = new TextField();
    TextField generalsuffixTextField = new TextField();
    TextField streetTextField = new TextField();
    TextField buildingIdentifierTextField = new TextField();
    TextField suitidentifierTextField = new TextField();
    TextField floorIdentifierTextField = new TextField();
    TextField districtNameTextField = new TextField();
    TextField POBTextField = new TextField();
    TextField postCodeTextField = new TextField();
    TextField cityTextField = new TextField();
    /**
     * Holds CountryCodeType values for the address country; saveVariables stores the toString() of
     * its selected item.
     */
    ComboBox addressCountryCombobox = new ComboBox();
    PersonType PersonType1 = new PersonType();
    TextField addressOfPersonTextField = new TextField();
    TextField birthPlaceTextField = new TextField();
    ComboBox countryOfIndividualOrOrgCombobox = new ComboBox();
    TextField organisationNameTextField = new TextField();
    ComboBox languageCombobox = new ComboBox();
    TextField emailOrganisationTextField = new TextField();
    /**
     * Holds the two strings "Person" and "Organisation". Its value decides which field set the
     * listener shows and which branch saveVariables stores, so renaming either string means
     * changing the equals checks in both places.
     */
    ComboBox personOrOrganisationCombobox = new ComboBox();
    TextField emailTextField = new TextField();
    /**
     * Opens the residence-country window for this entry and stays disabled while that window is
     * showing.
     */
    Button resCountryButton = new Button ("Residence Countries");
    /**
     * Opens the TIN list window. It is shown for both persons and organisations, and the type
     * listener moves it between two grid cells.
     */
    Button tinOfIndividualButton = new Button("Open Tin List");
    /**
     * Set to true by the Remove button and copied into the stored values by saveVariables; nothing
     * here sets it back to false.
     */
    boolean isDeleted = false;
    /**
     * Removes this entry's grid from rootVBox; the entry's controls and any values it already
     * stored stay in memory.
     */
    Button deleteObjectButton = new Button("Remove");

    /**
     * Add function "G02_AffectedPerson" is used to create the [Affected Person] tab <p>
     * Fields included here are in general small TextFields and/or long TextFields
     * <p>
     *
     * @param rootVBox is used as main VBox to build the whole class and support all the visual objects included in it
     * @param rootScrollPane is used to set the ability for Vertical Scroll bars inside the [Affected Person] tab

     */

    public void G02_AffectedPersonValueAdd(VBox rootVBox, ScrollPane rootScrollPane, int counter){


        // The grid starts inside this VBox, which is added to rootVBox a little further down.
        VBox AffectedPersonVBox = new VBox();
        GridPane AffectedPersonTypeGrid = new GridPane();
        AffectedPersonVBox.getChildren().add(AffectedPersonTypeGrid);
        AffectedPersonTypeGrid.setPadding(new Insets(5, 5, 5, 5));

        // We add some ColumnConstraints for precise tracking of the objects added on the AffectedPersonTypeGrid

        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        // Forty fixed columns of 40 px each, 1600 px in all, give every control a column index and
        // span. The layout below uses columns 0 to 36, and the background rectangle spans 0 to 37.
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        // Only row 0 gets a fixed 30 px height; rows 1 to 5 size to their tallest child.
        AffectedPersonTypeGrid.getRowConstraints().add(new RowConstraints(30));
        // Replaces the 5 px padding set when the grid was created, leaving padding only below the
        // grid.
        AffectedPersonTypeGrid.setPadding(new Insets(0, 0, 5, 0));

        Color cFill = Color.rgb(224,224,224);
        Color cStroke = Color.rgb(211,211,211);
        // A 1500 by 158 px rounded light-grey panel drawn behind the form fields.
        Rectangle recLight = new Rectangle (0,0,1500,158);
        recLight.setStroke(cStroke);
        recLight.setFill(cFill);
        recLight.setStrokeWidth(3);
        recLight.setArcWidth(5);
        recLight.setArcHeight(5);

        // Added before any control, so it is the first child and GridPane paints every control
        // over it. Its 38-column, 6-row span covers the whole form area.
        AffectedPersonTypeGrid.add(recLight,0,0,38,6);
        AffectedPersonTypeGrid.setGridLinesVisible(false);

        // The grid is added to rootVBox again after the delete handler is set. JavaFX gives a node
        // one parent at a time, so that second add moves the grid out of this VBox. The VBox stays
        // in rootVBox empty, and the grid then sits directly in rootVBox.
        rootVBox.getChildren().add(AffectedPersonVBox);


        Label personOrOrganizationLabel = new Label(" Person Type");
        AffectedPersonTypeGrid.add(personOrOrganizationLabel,0,0,4,1);

        // Plain strings, compared with equals in the type listener and in saveVariables.
        personOrOrganisationCombobox.getItems().addAll("Person", "Organisation");
        AffectedPersonTypeGrid.add(personOrOrganisationCombobox,2,0,4,1);


        // Row 0 holds the type combo, this Remove button, the mandatory-fields note and the error
        // label.
        AffectedPersonTypeGrid.add(deleteObjectButton,5,0,5,1);

        // Only the grid leaves rootVBox; the counter and the shared array slot are left untouched.
        // The event is consumed so it goes no further.
        deleteObjectButton.setOnAction(actionEvent -> {

            actionEvent.consume();
            rootVBox.getChildren().remove(AffectedPersonTypeGrid); // Remove this affected person's grid from the root VBox
            System.out.println("Removed");
            // The shared counter stays, as for relevant taxpayers; saveVariables copies the flag
            // into the stored values.
            isDeleted = true;

        });


        languageCombobox.setPrefWidth(100);
        // Setting both the preferred and minimum width keeps the grid from shrinking the TIN
        // button below 100 px.
        tinOfIndividualButton.setPrefWidth(100);
        tinOfIndividualButton.setMinWidth(100);

        // End: Main grid setup for the Affected Person window ----------------------------



        // Adding our main GridPane to our rootVBox----------------------------------------------------------------------

        rootVBox.getChildren().add(AffectedPersonTypeGrid);

        // End: Adding our main GridPane to our rootVBox-----------------------------------------------------------------

        // Begin: Labels used on AffectedPersonTypeGrid------------------------------------------------------------------

        Label PrecedingTitleLabel = new Label(" Preceding Title");
        PrecedingTitleLabel.setTooltip(new Tooltip("Preceding Title. His Excellency,Estate of the Late ..."));
        Label titleLabel = new Label(" Title");
        Label firstNameLabel = new Label(" First name");
        Label middleNameLabel= new Label(" Middle name");
        Label namePrefixLabel = new Label(" Name Prefix");
        Label lastNameLabel = new Label(" Last Name");
        Label generationIdentifierLabel = new Label(" Generation");
        Label suffixLabel = new Label(" Suffix");
        Label generalsuffixLabel = new Label(" General Suffix");
        Label streetLabel = new Label("Street");
        Label buildingIdentifierLabel = new Label(" Building Identifier");
        Label suitidentifierLabel = new Label("Suit Identifier");
        Label floorIdentifierLabel = new Label(" Floor Identifier");
        Label districtNameLabel = new Label("District Name");
        Label POBLabel = new Label(" POB");
        Label postCodeLabel = new Label("Postcode");
        Label cityLabel = new Label(" City");
        Label countryLabel = new Label("Country");
        Label resCountryLabel = new Label("Residence Country");
        // The items are CountryCodeType values, not strings, so "GR" equals none of them. JavaFX's
        // single selection model then keeps the string "GR" itself as the selected item, with no
        // selected index, and that string is what saveVariables stores unless the user picks an
        // item.
        addressCountryCombobox.setItems(FXCollections.observableArrayList(CountryCodeType.values()));
        addressCountryCombobox.getSelectionModel().select("GR");

        Label addressOfPersonLabel = new Label ("Home Address");
        Label countryPersonLabel = new Label ("Country");
        Label birthDateLabel = new Label ("Birth date");
        Label birthPlaceLabel = new Label (" Birth place");
        Label emailLabel = new Label ("Email Address");
        Label tinOfIndividualLabel = new Label(" TIN list");

        // Same default-by-string selection as the address country combo; saveVariables does not
        // read this combo.
        countryOfIndividualOrOrgCombobox.setItems(FXCollections.observableArrayList(CountryCodeType.values()));
        countryOfIndividualOrOrgCombobox.getSelectionModel().select("GR");

        // End: Labels used on AffectedPersonTypeGrid --------------------------------------------------------------------------

        // Adding labels and TextFields to the AffectedPersonTypeGrid ----------------------------------------------------------

        AffectedPersonTypeGrid.add(PrecedingTitleLabel,0,1,2,1);
        // Person fields fill the left block, columns 0 to 11 in rows 1 to 5. Each label spans 2
        // columns and each field 4, and a second pair starts at column 6.
        AffectedPersonTypeGrid.add(PrecedingTitleTextField,2,1,4,1);
        AffectedPersonTypeGrid.add(titleLabel,6,1,2,1);
        AffectedPersonTypeGrid.add(titleTextField,8,1,4,1);

        AffectedPersonTypeGrid.add(firstNameLabel,0,2,2,1);
        AffectedPersonTypeGrid.add(firstNameTextField,2,2,4,1);
        AffectedPersonTypeGrid.add(middleNameLabel,6,2,2,1);
        AffectedPersonTypeGrid.add(middleNameTextField,8,2,4,1);

        AffectedPersonTypeGrid.add(namePrefixLabel,0,3,2,1);
        AffectedPersonTypeGrid.add(namePrefixTextField,2,3,4,1);
        AffectedPersonTypeGrid.add(lastNameLabel,6,3,2,1);
        AffectedPersonTypeGrid.add(lastNameTextField,8,3,4,1);

        AffectedPersonTypeGrid.add(generationIdentifierLabel,0,4,2,1);
        AffectedPersonTypeGrid.add(generationIdentifierTextField,2,4,4,1);
        AffectedPersonTypeGrid.add(suffixLabel,6,4,2,1);
        AffectedPersonTypeGrid.add(suffixTextField,8,4,4,1);

        AffectedPersonTypeGrid.add(generalsuffixLabel,0,5,2,1);
        AffectedPersonTypeGrid.add(generalsuffixTextField,2,5,4,1);


        // First position of the TIN controls. The type listener removes and re-adds them, so this
        // spot only holds until the default selection fires that listener.
        AffectedPersonTypeGrid.add(tinOfIndividualLabel,6,5,2,1);
        AffectedPersonTypeGrid.add(tinOfIndividualButton,8,5,3,1);

        // Address fields form a middle block, columns 13 to 24 in rows 1 to 4, with pairs starting
        // at columns 13 and 19. The type listener never touches them, so they show for both types,
        // and saveVariables always stores them.
        AffectedPersonTypeGrid.add(streetLabel,13,1,2,1);
        AffectedPersonTypeGrid.add(streetTextField,15,1,4,1);

        AffectedPersonTypeGrid.add(buildingIdentifierLabel,19,1,2,1);
        AffectedPersonTypeGrid.add(buildingIdentifierTextField,21,1,4,1);

        AffectedPersonTypeGrid.add(suitidentifierLabel,13,2,2,1);
        AffectedPersonTypeGrid.add(suitidentifierTextField,15,2,4,1);

        AffectedPersonTypeGrid.add(floorIdentifierLabel,19,2,2,1);
        AffectedPersonTypeGrid.add(floorIdentifierTextField,21,2,4,1);

        AffectedPersonTypeGrid.add(districtNameLabel,13,3,2,1);
        AffectedPersonTypeGrid.add(districtNameTextField,15,3,4,1);

        AffectedPersonTypeGrid.add(POBLabel,19,3,2,1);
        AffectedPersonTypeGrid.add(POBTextField,21,3,4,1);

        AffectedPersonTypeGrid.add(postCodeLabel,13,4,2,1);
        AffectedPersonTypeGrid.add(postCodeTextField,15,4,4,1);

        AffectedPersonTypeGrid.add(cityLabel,19,4,4,1);
        AffectedPersonTypeGrid.add(cityTextField,21,4,4,1);

        // The right block starts at column 26: address country, birth date and place, email, and
        // the residence-country button.
        AffectedPersonTypeGrid.add(countryLabel,26,1,2,1);
        AffectedPersonTypeGrid.add(addressCountryCombobox,28,1,4,1);

        AffectedPersonTypeGrid.add(birthDateLabel,26,2,2,1);
        AffectedPersonTypeGrid.add(birthDateDatePicker,28,2,3,1);

        AffectedPersonTypeGrid.add(birthPlaceLabel,31,2,2,1);
        AffectedPersonTypeGrid.add(birthPlaceTextField,33,2,4,1);

        AffectedPersonTypeGrid.add(emailLabel,26,3,2,1);
        // The person email spans 9 columns, 28 to 36; the organisation email added later uses the
        // same cell but spans 6.
        AffectedPersonTypeGrid.add(emailTextField,28,3,9,1);

        AffectedPersonTypeGrid.add(resCountryLabel,26,4,2,1);
        AffectedPersonTypeGrid.add(resCountryButton,28,4,9,1);

        // Person-only controls start hidden; a full hide of both sets follows once the
        // organisation controls are placed.
        addressOfPersonLabel.setVisible(false);
        addressOfPersonTextField.setVisible(false);
        birthDateLabel.setVisible(false);
        birthDateDatePicker.setVisible(false);
        birthPlaceLabel.setVisible(false);
        birthPlaceTextField.setVisible(false);
        emailLabel.setVisible(false);
        emailTextField.setVisible(false);
        countryPersonLabel.setVisible(false);
        countryOfIndividualOrOrgCombobox.setVisible(false);


        // Labels used for Organizations

        Label organisationNameLabel = new Label (" Org. Name");
        Label languageLabel = new Label (" Language");
        // Language codes are taken as their value() strings and sorted alphabetically, so the
        // combo lists them in order. Because these items are strings, select("EN") can match an
        // item directly, unlike the country combos.
        ArrayList<String> ArrayListOfLanguages = new ArrayList<String>();
        LanguageCodeType[] tempStringList = LanguageCodeType.values();
        for(int i=0; i < tempStringList.length; i++){
            ArrayListOfLanguages.add(tempStringList[i].value());
        }
        Collections.sort(ArrayListOfLanguages);
        languageCombobox.getItems().addAll(ArrayListOfLanguages);
        languageCombobox.getSelectionModel().select("EN");

        Label emailOrganisationLabel = new Label("Email Address");

        OrganisationType organisationType = new OrganisationType();

        // The organisation name and language use the same cells, (0,1) and (0,2), as Preceding
        // Title and First name. Both sets stay in the grid, and visibility decides which one the
        // user sees.
        AffectedPersonTypeGrid.add(organisationNameLabel,0,1,2,1);
        AffectedPersonTypeGrid.add(organisationNameTextField,2,1,10,1);

        AffectedPersonTypeGrid.add(languageLabel,0,2,2,1);
        AffectedPersonTypeGrid.add(languageCombobox,2,2,4,1);

        // Shares cell (26,3) with the person email for the same reason.
        AffectedPersonTypeGrid.add(emailOrganisationLabel,26,3,2,1);
        AffectedPersonTypeGrid.add(emailOrganisationTextField,28,3,6,1);

        // Hides every person and organisation control, TIN included, so nothing type-specific
        // shows until the listener sets a mode.
        addressOfPersonLabel.setVisible(false);
        addressOfPersonTextField.setVisible(false);
        birthDateLabel.setVisible(false);
        birthDateDatePicker.setVisible(false);
        birthPlaceLabel.setVisible(false);
        birthPlaceTextField.setVisible(false);
        emailLabel.setVisible(false);
        emailTextField.setVisible(false);
        countryPersonLabel.setVisible(false);
        countryOfIndividualOrOrgCombobox.setVisible(false);
        tinOfIndividualLabel.setVisible(false);
        tinOfIndividualButton.setVisible(false);

        organisationNameLabel.setVisible(false);
        organisationNameTextField.setVisible(false);
        languageLabel.setVisible(false);
        languageCombobox.setVisible(false);
        emailOrganisationLabel.setVisible(false);
        emailOrganisationLabel.setVisible(false);
        emailOrganisationTextField.setVisible(false);

        // End: Adding labels and TextFields to AffectedPersonTypeGrid --------------------------------------------------------

        countryLabel.getStyleClass().add("mandatoryLabel");
        languageLabel.getStyleClass().add("mandatoryLabel");


        // A single error label in row 0, starting at column 13, shared by both checks below.
        Label lblError = new Label(" ");
        AffectedPersonTypeGrid.add(lblError,13,0,10,1);

        R05_ManualValidation manualValidation = new R05_ManualValidation();

        // The person last name and the organisation name are both passed to
        // R05_ManualValidationTextFieldEmpty with the same error label, whichever set is visible.
        manualValidation.R05_ManualValidationTextFieldEmpty(lastNameTextField, lblError);
        manualValidation.R05_ManualValidationTextFieldEmpty(organisationNameTextField, lblError);

        // We set a listener to our DatePicker birthDateDatePicker
        EventHandler<ActionEvent> event = new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e)
            {

                // The picked date is only read into a local here. saveVariables reads the picker's
                // value itself, so nothing depends on this variable.
                LocalDate birthDateDateSelection = birthDateDatePicker.getValue();

            }
        };
        // Week numbers appear in the picker's calendar popup.
        birthDateDatePicker.setShowWeekNumbers(true);
        birthDateDatePicker.setOnAction(event);

        // Registered before the default selection at the end of the build, so selectFirst changes
        // the value from null to "Person" and fires this listener once, which sets the starting
        // layout. Each branch sets the visibility of every type-specific control, so the result
        // never depends on the previous mode.
        personOrOrganisationCombobox.valueProperty().addListener((obs, oldValue, newValue) -> {

            if (newValue.equals("Person")) {

                // Person mode shows names, birth data, email and TIN, and hides the organisation
                // name, language and organisation email.
                addressOfPersonLabel.setVisible(true);
                addressOfPersonTextField.setVisible(true);
                birthDateLabel.setVisible(true);
                birthDateDatePicker.setVisible(true);
                birthPlaceLabel.setVisible(true);
                birthPlaceTextField.setVisible(true);
                emailLabel.setVisible(true);
                emailTextField.setVisible(true);
                countryPersonLabel.setVisible(true);
                countryOfIndividualOrOrgCombobox.setVisible(true);
                tinOfIndividualLabel.setVisible(true);
                tinOfIndividualButton.setVisible(true);
                PrecedingTitleLabel.setVisible(true);
                PrecedingTitleTextField.setVisible(true);
                titleLabel.setVisible(true);
                titleTextField.setVisible(true);
                firstNameLabel.setVisible(true);
                firstNameTextField.setVisible(true);
                middleNameLabel.setVisible(true);
                middleNameTextField.setVisible(true);
                namePrefixLabel.setVisible(true);
                namePrefixTextField.setVisible(true);
                lastNameLabel.setVisible(true);
                lastNameTextField.setVisible(true);
                generationIdentifierLabel.setVisible(true);
                generationIdentifierTextField.setVisible(true);
                suffixLabel.setVisible(true);
                suffixTextField.setVisible(true);
                generalsuffixLabel.setVisible(true);
                generalsuffixTextField.setVisible(true);
                emailOrganisationLabel.setVisible(false);
                emailOrganisationTextField.setVisible(false);

                organisationNameLabel.setVisible(false);
                organisationNameTextField.setVisible(false);
                languageLabel.setVisible(false);
                languageCombobox.setVisible(false);

                // New location for tinOfIndividual Label and Button
                AffectedPersonTypeGrid.getChildren().remove(tinOfIndividualLabel);
                AffectedPersonTypeGrid.getChildren().remove(tinOfIndividualButton);
                AffectedPersonTypeGrid.add(tinOfIndividualLabel,6,5,2,1);
                AffectedPersonTypeGrid.add(tinOfIndividualButton,8,5,2,1);

            }
            // A separate if rather than an else; each change to one of the combo's two items runs
            // exactly one branch.
            if (newValue.equals("Organisation")) {

                addressOfPersonLabel.setVisible(false);
                addressOfPersonTextField.setVisible(false);
                birthDateLabel.setVisible(false);
                birthDateDatePicker.setVisible(false);
                birthPlaceLabel.setVisible(false);
                birthPlaceTextField.setVisible(false);
                emailLabel.setVisible(false);
                emailTextField.setVisible(false);
                countryPersonLabel.setVisible(false);
                countryOfIndividualOrOrgCombobox.setVisible(false);
                // The TIN list stays visible for organisations too, only in another cell.
                tinOfIndividualLabel.setVisible(true);
                tinOfIndividualButton.setVisible(true);
                PrecedingTitleLabel.setVisible(false);
                PrecedingTitleTextField.setVisible(false);
                titleLabel.setVisible(false);
                titleTextField.setVisible(false);
                firstNameLabel.setVisible(false);
                firstNameTextField.setVisible(false);
                middleNameLabel.setVisible(false);
                middleNameTextField.setVisible(false);
                namePrefixLabel.setVisible(false);
                namePrefixTextField.setVisible(false);
                lastNameLabel.setVisible(false);
                lastNameTextField.setVisible(false);
                generationIdentifierLabel.setVisible(false);
                generationIdentifierTextField.setVisible(false);
                suffixLabel.setVisible(false);
                suffixTextField.setVisible(false);
                generalsuffixLabel.setVisible(false);
                generalsuffixTextField.setVisible(false);

                // Organisation mode reverses the person branch: name, language and organisation
                // email become visible.
                emailOrganisationLabel.setVisible(true);
                emailOrganisationLabel.setVisible(true);
                emailOrganisationTextField.setVisible(true);

                organisationNameLabel.setVisible(true);
                organisationNameTextField.setVisible(true);
                languageLabel.setVisible(true);
                languageCombobox.setVisible(true);

                 // New location for tinOfIndividual Label and Button
                AffectedPersonTypeGrid.getChildren().remove(tinOfIndividualLabel);
                AffectedPersonTypeGrid.getChildren().remove(tinOfIndividualButton);
                // For an organisation the TIN controls move to row 3, under the language combo, a
                // row whose person fields are hidden in this mode.
                AffectedPersonTypeGrid.add(tinOfIndividualLabel,0,3,2,1);
                AffectedPersonTypeGrid.add(tinOfIndividualButton,2,3,2,1);
            }
        });

        lastNameLabel.getStyleClass().add("mandatoryLabel");
        organisationNameLabel.getStyleClass().add("mandatoryLabel");


        // The note starts at column 8 and spans 10 columns, so it shares row 0 with the error
        // label that starts at column 13.
        Label coloredFieldLabel = new Label(" The colored fields are mandatory");
        AffectedPersonTypeGrid.add(coloredFieldLabel,8,0,10,1);
        coloredFieldLabel.getStyleClass().add("mandatoryLabel");

        // We set the default value of the personOrOrganizationCombobox to first item which is "Person"
        personOrOrganisationCombobox.getSelectionModel().selectFirst();


        // The grid is a child of rootVBox itself (see "Adding our main GridPane"), so it is the
        // grid that is hidden and shown.
        hideALLOfAffectedPersonButton.setOnAction(actionEvent -> {

            // Invisible and unmanaged together. setVisible alone would leave an empty gap;
            // setManaged(false) also drops the grid from rootVBox's layout.
            AffectedPersonTypeGrid.setVisible(false);
            AffectedPersonTypeGrid.setManaged(false);

            // Hiding removes rootScrollPane from rootVBox if it is there; showing adds it back only
            // when it stands nowhere, so a second show or a show without a hide adds nothing.
            rootVBox.getChildren().remove(rootScrollPane);
        });

        // Restores both flags, undoing the hide.
        showALLOfDAffectedPersonClassButton.setOnAction(actionEvent -> {

            AffectedPersonTypeGrid.setVisible(true);
            AffectedPersonTypeGrid.setManaged(true);

            if (rootScrollPane.getParent() == null) rootVBox.getChildren().add(rootScrollPane);

        });

        tinOfIndividualButton.setOnAction(actionEvent -> {

            F01_TINClass tinClass = new F01_TINClass();
            // Each click makes a new stage. The binding on the following line replaces any earlier
            // one, so the button follows only the newest window and becomes usable again once it
            // closes.
            Stage stage = new Stage();
            String[][] tinList = new String[100][2];

            // The button stays disabled while the TIN window is showing
            tinOfIndividualButton.disableProperty().bind(stage.showingProperty());
            // Passes the "affectedPerson" string and this entry's counter, captured by the lambda
            // when the form was built, so each entry's button calls with its own index.
            tinClass.TINClass(stage,"affectedPerson",counter,0);

        });


        resCountryButton.setOnAction(actionEvent -> {

            S01_residenceCountryClass residenceCountryClass = new S01_residenceCountryClass();
            Stage stage = new Stage();
            // Same pattern as the TIN button: a new stage per click, the button disabled while
            // that stage shows, and the call made with "affectedPerson" and this entry's counter.
            resCountryButton.disableProperty().bind(stage.showingProperty());
            residenceCountryClass.S01_residenceCountryClass(stage,"affectedPerson",counter,0);
        });


        //------------------- Begin  Birth Place Information Window-----------------------------
        Stage birthPlaceTextWindow = new Stage();

        // One stage per hint, created once per build and reused on every hover; only its scene and
        // label are rebuilt each time.
        birthPlaceTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {

                // The path has no leading slash, so it resolves against the package of the
                // anonymous handler class, dac6. If the image is not found, getResource returns
                // null and the toString call throws.
                birthPlaceTextWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                birthPlaceTextWindow.setAlwaysOnTop(true);
                birthPlaceTextWindow.setTitle("Birth place information window");
                Label messageLabel = new Label ("In case of unknown birth place, leave this field empty");
                messageLabel.setPadding(new Insets(5, 5, 5, 5));
                messageLabel.setMinWidth(450.0);
                messageLabel.setMaxWidth(450.0);
                VBox messageBox = new VBox();
                messageBox.getChildren().add(messageLabel);

                Scene scene = new Scene(messageBox,310,50);
                birthPlaceTextWindow.setScene(scene);
                // Shown before positioning because a stage's width is known only once it is shown,
                // and the x below needs it.
                birthPlaceTextWindow.show();

                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                // Right-aligns the window at the top of the primary screen's usable area. With
                // minX 0, width 1920 and a window 326 px wide, x = 0 + (1920 - 326) = 1594 and y =
                // 0.
                double x = bounds.getMinX()+(bounds.getWidth() - birthPlaceTextWindow.getWidth());
                double y = 0;
                birthPlaceTextWindow.setX(x);
                birthPlaceTextWindow.setY(y);

            }
        });

        birthPlaceTextField.setOnMouseExited((EventHandler<MouseEvent>) new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                // close hides the stage without discarding it, so the next hover reuses the same
                // stage.
                birthPlaceTextWindow.close();

            }
        });
        //------------------- End Birth Place Information Window-------------------------------

        //------------------- Begin  DatePicker Information Window-----------------------------
        Stage birthDateDatePickerWindow = new Stage();
        // Same hint pattern for the birth date picker. The screen bounds are read before show, but
        // the window width is still read after it.
        birthDateDatePicker.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {

                birthDateDatePickerWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                birthDateDatePickerWindow.setAlwaysOnTop(true);
                birthDateDatePickerWindow.setTitle("Birth date information window");
                Label messageLabel = new Label ("In case of unknown birth date, leave this field empty");
                messageLabel.setPadding(new Insets(5, 5, 5, 5));
                messageLabel.setMinWidth(450.0);
                messageLabel.setMaxWidth(450.0);
                VBox messageBox = new VBox();
                messageBox.getChildren().add(messageLabel);
                Scene scene = new Scene(messageBox,310,50);
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                birthDateDatePickerWindow.setScene(scene);
                birthDateDatePickerWindow.show();
                double x = bounds.getMinX()+(bounds.getWidth() - birthDateDatePickerWindow.getWidth());
                double y = 0;
                birthDateDatePickerWindow.setX(x);
                birthDateDatePickerWindow.setY(y);
            }
        });

        birthDateDatePicker.setOnMouseExited((EventHandler<MouseEvent>) new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                birthDateDatePickerWindow.close();

            }
        });
        //------------------- End  DatePicker Information Window-------------------------------

        //------------------- Begin  First Name Information Window-----------------------------
        Stage firstNameWindow = new Stage();

        // Same hint pattern for the first name field.
        firstNameTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {

                firstNameWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                firstNameWindow.setAlwaysOnTop(true);
                firstNameWindow.setTitle("First name information window");
                Label messageLabel = new Label ("In case of unknown First name, leave this field empty");
                messageLabel.setPadding(new Insets(5, 5, 5, 5));
                messageLabel.setMinWidth(450.0);
                messageLabel.setMaxWidth(450.0);
                VBox messageBox = new VBox();
                messageBox.getChildren().add(messageLabel);
                Scene scene = new Scene(messageBox,310,50);
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                firstNameWindow.setScene(scene);
                firstNameWindow.show();
                double x = bounds.getMinX()+(bounds.getWidth() - firstNameWindow.getWidth());
                double y = 0;
                firstNameWindow.setX(x);
                firstNameWindow.setY(y);
            }
        });

        // Leaving the field hides the hint again.
        firstNameTextField.setOnMouseExited((EventHandler<MouseEvent>) new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                firstNameWindow.close();

            }
        });
        //------------------- End  First Name Information Window-------------------------------

        //------------------- Begin ResCountry Button Information Window-----------------------------
        Stage resCountryButtonWindow = new Stage();
        // Same hint for the residence-country button; the \n in its message breaks the text onto a
        // second line.
        resCountryButton.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {

                resCountryButtonWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                resCountryButtonWindow.setAlwaysOnTop(true);
                resCountryButtonWindow.setTitle("Residence country codes information window");
                Label messageLabel = new Label ("In case of unknown recidence country, leave this field\nempty");
                messageLabel.setPadding(new Insets(5, 5, 5, 5));
                messageLabel.setMinWidth(450.0);
                messageLabel.setMaxWidth(450.0);
                VBox messageBox = new VBox();
                messageBox.getChildren().add(messageLabel);
                Scene scene = new Scene(messageBox,310,50);
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                resCountryButtonWindow.setScene(scene);
                resCountryButtonWindow.show();
                double x = bounds.getMinX()+(bounds.getWidth() - resCountryButtonWindow.getWidth());
                double y = 0;
                resCountryButtonWindow.setX(x);
                resCountryButtonWindow.setY(y);
            }
        });

        resCountryButton.setOnMouseExited((EventHandler<MouseEvent>) new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                resCountryButtonWindow.close();

            }
        });
        //------------------- End ResCountry Button Information Window-------------------------------

        //------------------- Begin City TextField Information Window-----------------------------
        Stage cityWindow = new Stage();
        // Hint for the city field, using a narrower 400 px label and a 300 by 75 scene.
        cityTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override public void handle(MouseEvent e) {

                cityWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                cityWindow.setAlwaysOnTop(true);
                cityWindow.setTitle("City information");
                Label messageLabel = new Label ("For address registration the field \"City\" is mandatory");
                messageLabel.setMinWidth(400.0);
                messageLabel.setMaxWidth(400.0);
                messageLabel.setPadding(new Insets(5, 5, 5, 5));
                VBox messageBox = new VBox();
                messageBox.getChildren().add(messageLabel);
                Scene scene = new Scene(messageBox,300,75);
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                cityWindow.setScene(scene);
                cityWindow.show();
                double x = bounds.getMinX()+(bounds.getWidth() - cityWindow.getWidth());
                double y = 0;
                cityWindow.setX(x);
                cityWindow.setY(y);
            }
        });

        cityTextField.setOnMouseExited((EventHandler<MouseEvent>) new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                cityWindow.close();

            }
        });
        //------------------- End City TextField Information Window-------------------------------

    } // End of G02_AffectedPerson GUI function add


    /**
     * Copies this form's controls into slot counter of
     * A01_DAC6Class.G03_AffectedPersonClassValuesArray. The counter must be a valid index of that
     * array, or an ArrayIndexOutOfBoundsException is thrown. The TIN and residence-country windows
     * were opened with the counter given to the build method, while this method writes to whatever
     * slot it is given.
     */
    public void saveVariables(int counter) throws  DatatypeConfigurationException, ParseException {

        System.out.println("Saving variables to G02_AffectedPerson ["+counter+"] for person " +
                "" + namePrefixTextField.getText());

        // The slot is created on the first save and reused afterwards, so repeated saves overwrite
        // the same object.
        if(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter] == null) {
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter] = new G03_AffectedPersonClassValues();
        }

        // getSelectedItem().toString() needs a selection; the build's selectFirst provides one.
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].personOrOrganisation = personOrOrganisationCombobox.getSelectionModel().getSelectedItem().toString();
        // Only a true flag is copied, so once a slot is marked deleted, a later save never clears
        // it.
        if (isDeleted) {
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].isDeleted = true;
        }

        // Only the selected type's fields are overwritten. If the type was switched since an
        // earlier save, the other type's values from that save stay in the slot. Both branches
        // write the same email field, each from its own text field.
        if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Person")) {
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].title = titleTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].firstName = firstNameTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].middleName = middleNameTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].namePrefix = namePrefixTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].lastName = lastNameTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].generationIdentifier = generationIdentifierTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].suffix = suffixTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].generalsuffix = generalsuffixTextField.getText();
            // getValue() is null when no date was picked, so birthDate may be stored as null.
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].birthDate = birthDateDatePicker.getValue();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].birthPlace= birthPlaceTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].PrecedingTitle= PrecedingTitleTextField.getText();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].email= emailTextField.getText();
        }
        else{
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].organisationName = organisationNameTextField.getText();
            // Needs a selected language; the build's select("EN") gives one.
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].languageOfOrganisationName = languageCombobox.getSelectionModel().getSelectedItem().toString();
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].email = emailOrganisationTextField.getText();
        }
        // Address fields are saved for both types.
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].street = streetTextField.getText();
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].buildingIdentifier = buildingIdentifierTextField.getText();
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].suitidentifier = suitidentifierTextField.getText();
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].floorIdentifier = floorIdentifierTextField.getText();
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].districtName = districtNameTextField.getText();
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].POB= POBTextField.getText();
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].postCode= postCodeTextField.getText();
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].city= cityTextField.getText();
        // Stores toString() of the selected item. That is the string "GR" left by the build until
        // the user picks a CountryCodeType value, and that value's own toString() after that.
        A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].CountryCode = addressCountryCombobox.getSelectionModel().getSelectedItem().toString();
    }

} // End of dac6.G02_AffectedPersonAdd
