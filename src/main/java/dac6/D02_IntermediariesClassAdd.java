/*
 * Builds a JavaFX data-entry form for one intermediary and moves its values to and from the slot
 * at a given index of A01_DAC6Class.D03_IntermediariesClassValuesArray. D02_IntermediariesClassAdd
 * must run first: it fills the combo boxes, places the controls on one GridPane inside rootVBox
 * and installs the listeners. saveVariables and populateFields then work on the controls kept in
 * the instance fields. A Person/Organisation choice swaps which name and e-mail controls are
 * visible, while the address, country, exemption and capacity controls serve both kinds. Buttons
 * open separate windows for TINs, residence countries and national exemptions, each given the
 * intermediary's index, and hover windows explain some of the fields.
 */
package dac6;

import eu.valretra.dac6.v1.IntermediaryCapacityEnumType;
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
 * Keeps the form's controls as fields, so that saveVariables can still read what is typed and
 * populateFields can write into them after the build method has returned. One instance serves one
 * index of the shared values array. That index is passed again to each public method instead of
 * being stored in a field.
 */
public class D02_IntermediariesClassAdd {

    /**
     * Their handlers, set in the build method, hide or show intermediaryVBox and remove
     * rootScrollPane from rootVBox or add it back.
     */
    Button hideALLOfIntermediaryButton = new Button();
    Button showALLOfIntermediaryButton = new Button();
    /**
     * Starts at 0 and is changed only by the national exemption button's handler, which adds one
     * on each click.
     */
    int NationalExemptionCounter = 0;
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
     * The box that saveVariables stores as CountryCode. Being a raw ComboBox, it returns its
     * selection as Object, which is turned into text with toString.
     */
    ComboBox addressCountryCombobox = new ComboBox();
    TextField addressOfPersonTextField = new TextField();
    TextField birthPlaceTextField = new TextField();
    TextField emailTextField = new TextField();
    ComboBox countryOfIndividualOrOrgCombobox = new ComboBox();
    /**
     * Its items are IntermediaryCapacityEnumType constants, not strings. The value is turned to
     * text only on save.
     */
    ComboBox capacityCombobox = new ComboBox();
    /**
     * Holds the two strings "Person" and "Organisation". Its value drives the visibility listener
     * and the branch taken in saveVariables and populateFields.
     */
    ComboBox personOrOrganisationCombobox = new ComboBox();
    DatePicker birthDateDatePicker = new DatePicker();

    TextField PrecedingTitleTextField = new TextField();

    TextField organisationNameTextField = new TextField();
    ComboBox languageCombobox = new ComboBox();
    TextField emailOrganisationTextField = new TextField();
    /**
     * Holds the strings "true" and "false", not booleans. saveVariables maps them to the
     * nationalExemption flag.
     */
    ComboBox exemptionComboBox = new ComboBox();
    /**
     * One instance per form, reused on every click of NationalExemptionTypeClassButton rather than
     * created per click.
     */
    D04_NationalExemptionClass D04_NationalExemptionClass1 = new D04_NationalExemptionClass();
    Button resCountryButton = new Button("Residence Countries");
    
    /**
     * Set to true by the Remove button and read only by saveVariables, which copies it into the
     * slot. Nothing in this class sets it back to false.
     */
    boolean isDeleted=false;
    Button deleteObjectButton=new Button("Remove");


    /**
     * Starts hidden, and only the exemption listener makes it visible.
     */
    Button NationalExemptionTypeClassButton = new Button("National Exemption List");


    /**
     * Builds the form for the intermediary at index intermediariesCounter and adds it to rootVBox.
     * Controls sit on a 40-column GridPane, and the person and organisation controls share cells,
     * so visibility alone decides which set shows. The method attaches validators, mandatory
     * styling, the Person/Organisation and exemption listeners, the window-opening buttons and the
     * hover help windows. Last, it selects "Person" so that the listener sets the starting layout.
     * rootScrollPane is only touched by the hide and show handlers. It must run before
     * saveVariables or populateFields, which rely on the lists and listeners set here.
     */
    public void D02_IntermediariesClassAdd(VBox rootVBox, ScrollPane rootScrollPane, int intermediariesCounter) {



        VBox intermediaryVBox = new VBox();

        // Every control of this form goes on this one grid. Row 0 is the header. Rows 1 to 5 hold
        // the name block in columns 0 to 11, the address block in columns 13 to 24 and the
        // country, birth, e-mail, exemption and capacity block from column 26 onwards.
        GridPane IntermediaryTypeGrid = new GridPane();

        intermediaryVBox.getChildren().add(IntermediaryTypeGrid);
        // This padding is replaced further down by a bottom-only padding of 5, and the later call
        // is the one that holds.
        IntermediaryTypeGrid.setPadding(new Insets(5, 5, 5, 5));


        // Forty fixed columns of 40 pixels each, 22 here and 18 below, about 1600 pixels in all.
        // Every column index and span below counts in these units, so a span of 4 is 160 pixels
        // wide.
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        IntermediaryTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        // Only row 0 gets a fixed height of 30 pixels. Rows 1 to 5 have no constraint and size to
        // their tallest control.
        IntermediaryTypeGrid.getRowConstraints().add(new RowConstraints(30));
        IntermediaryTypeGrid.setPadding(new Insets(0, 0, 5, 0));


        // A light grey rounded panel drawn behind the form. It is added to the grid before any
        // control, and later children are drawn on top, so it stays beneath all of them. Its span
        // of 38 columns by 6 rows covers rows 0 to 5.
        Color cFill = Color.rgb(224, 224, 224);
        Color cStroke = Color.rgb(211, 211, 211);
        Rectangle recLight = new Rectangle(0, 0, 1500, 160);
        recLight.setStroke(cStroke);
        recLight.setFill(cFill);
        recLight.setStrokeWidth(3);
        recLight.setArcWidth(5);
        recLight.setArcHeight(5);
        IntermediaryTypeGrid.add(recLight, 0, 0, 38, 6);
        IntermediaryTypeGrid.setGridLinesVisible(false);

        // Adds the wrapper VBox that the hide and show handlers toggle.
        rootVBox.getChildren().add(intermediaryVBox);

        Label personOrOrganizationLabel = new Label(" Person Type");
        IntermediaryTypeGrid.add(personOrOrganizationLabel, 0, 0, 4, 1);
        // Only these two strings are offered. The listener, saveVariables and populateFields
        // compare against them exactly, so renaming one here needs the same change in all three
        // places.
        personOrOrganisationCombobox.getItems().addAll("Person", "Organisation");
        IntermediaryTypeGrid.add(personOrOrganisationCombobox, 2, 0, 4, 1);
        IntermediaryTypeGrid.add(deleteObjectButton, 5, 0, 5, 1);
        // Removing the form takes the grid out of rootVBox and marks this object as deleted;
        // saveVariables later copies that mark into the stored values. The shared counter stays, so
        // the slots of the other intermediaries keep their indices.
        deleteObjectButton.setOnAction(actionEvent -> {
            // Stops the action event here, so it is not passed further along its dispatch chain.
            actionEvent.consume();
            rootVBox.getChildren().remove(IntermediaryTypeGrid);
            System.out.println("Removed");
            isDeleted=true;
        });


        // A JavaFX node can have only one parent. Adding the grid to rootVBox here takes it out of
        // intermediaryVBox again, so the grid sits directly in rootVBox. That is why the
        // Remove handler removes the grid from rootVBox rather than from the wrapper VBox.
        rootVBox.getChildren().add(IntermediaryTypeGrid);

        Label PrecedingTitleLabel = new Label(" Preceding Title");
        PrecedingTitleLabel.setTooltip(new Tooltip("Preceding Title. His Excellency,Estate of the Late ..."));
        Label titleLabel = new Label(" Title");
        Label firstNameLabel = new Label(" First name");
        Label middleNameLabel = new Label(" Middle name");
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

        // Builds the list of country code strings from the value() texts of the CountryCodeType
        // constants. Collections.sort puts them in String natural order, so the boxes list the
        // codes alphabetically. The same list backs both country boxes.
        ArrayList<String> ArrayListOfCountries = new ArrayList<>();
        CountryCodeType[] countryCodes = CountryCodeType.values();

        for (int i = 0; i < countryCodes.length; i++)
            ArrayListOfCountries.add(countryCodes[i].value());
        Collections.sort(ArrayListOfCountries);

        addressCountryCombobox.getItems().addAll(ArrayListOfCountries);
        // Gives the box a starting selection. saveVariables calls toString on the selected item,
        // which throws NullPointerException if nothing is selected.
        addressCountryCombobox.getSelectionModel().select("GR");
        
        

        PersonType p1 = new PersonType();

        Label addressOfPersonLabel = new Label("Home Address");
        Label countryPersonLabel = new Label("Country");
        Label birthDateLabel = new Label("Birth date");
        Label birthPlaceLabel = new Label(" Birth place");
        Label emailLabel = new Label("Email Address");
        Label tinLabel = new Label(" TIN list");
        Button tinButton = new Button("Open Tin List");

        languageCombobox.setPrefWidth(100);
        tinButton.setPrefWidth(100);
        tinButton.setMinWidth(100);
        // This second country box gets the same list but is only shown or hidden. saveVariables
        // reads the country from addressCountryCombobox.
        countryOfIndividualOrOrgCombobox.getItems().addAll(ArrayListOfCountries);
        countryOfIndividualOrOrgCombobox.getSelectionModel().select("GR");

        Label capacityLabel = new Label("Capacity");
        // The enum constants themselves become the items, and selectFirst makes the first constant
        // the default. saveVariables stores its toString, and populateFields turns that text back
        // into a constant with valueOf.
        capacityCombobox.setItems(FXCollections.observableArrayList(IntermediaryCapacityEnumType.values()));
        capacityCombobox.getSelectionModel().selectFirst();
        capacityCombobox.setPrefWidth(130);
        capacityCombobox.setMinWidth(130);

        // One error label for the whole form, placed in row 0. Every validator call below receives
        // this same label.
        Label lblError = new Label(" ");
        IntermediaryTypeGrid.add(lblError, 13, 0, 10, 1);

        //DAC6 middle part

        IntermediaryTypeGrid.add(PrecedingTitleLabel, 0, 1, 2, 1);
        IntermediaryTypeGrid.add(PrecedingTitleTextField, 2, 1, 4, 1);
        IntermediaryTypeGrid.add(titleLabel, 6, 1, 2, 1);
        IntermediaryTypeGrid.add(titleTextField, 8, 1, 4, 1);
        IntermediaryTypeGrid.add(firstNameLabel, 0, 2, 2, 1);
        IntermediaryTypeGrid.add(firstNameTextField, 2, 2, 4, 1);
        IntermediaryTypeGrid.add(middleNameLabel, 6, 2, 2, 1);
        IntermediaryTypeGrid.add(middleNameTextField, 8, 2, 4, 1);
        IntermediaryTypeGrid.add(namePrefixLabel, 0, 3, 2, 1);
        IntermediaryTypeGrid.add(namePrefixTextField, 2, 3, 4, 1);
        IntermediaryTypeGrid.add(lastNameLabel, 6, 3, 2, 1);
        IntermediaryTypeGrid.add(lastNameTextField, 8, 3, 4, 1);
        IntermediaryTypeGrid.add(generationIdentifierLabel, 0, 4, 2, 1);
        IntermediaryTypeGrid.add(generationIdentifierTextField, 2, 4, 4, 1);
        IntermediaryTypeGrid.add(suffixLabel, 6, 4, 2, 1);
        IntermediaryTypeGrid.add(suffixTextField, 8, 4, 4, 1);

        IntermediaryTypeGrid.add(generalsuffixLabel, 0, 5, 2, 1);
        IntermediaryTypeGrid.add(generalsuffixTextField, 2, 5, 4, 1);
        IntermediaryTypeGrid.add(tinLabel, 6, 5, 2, 1);
        // Placed three columns wide here. selectFirst at the end of this method fires the Person
        // branch of the listener, which removes the button and re-adds it two columns wide, so
        // this span is replaced before the form is first shown.
        IntermediaryTypeGrid.add(tinButton, 8, 5, 3, 1);

        // Address block, shared by the Person and Organisation layouts and left visible by both
        // branches of the listener.
        IntermediaryTypeGrid.add(streetLabel, 13, 1, 2, 1);
        IntermediaryTypeGrid.add(streetTextField, 15, 1, 4, 1);
        IntermediaryTypeGrid.add(buildingIdentifierLabel, 19, 1, 2, 1);
        IntermediaryTypeGrid.add(buildingIdentifierTextField, 21, 1, 4, 1);
        IntermediaryTypeGrid.add(suitidentifierLabel, 13, 2, 2, 1);
        IntermediaryTypeGrid.add(suitidentifierTextField, 15, 2, 4, 1);
        IntermediaryTypeGrid.add(floorIdentifierLabel, 19, 2, 2, 1);
        IntermediaryTypeGrid.add(floorIdentifierTextField, 21, 2, 4, 1);
        IntermediaryTypeGrid.add(districtNameLabel, 13, 3, 2, 1);
        IntermediaryTypeGrid.add(districtNameTextField, 15, 3, 4, 1);
        IntermediaryTypeGrid.add(POBLabel, 19, 3, 2, 1);
        IntermediaryTypeGrid.add(POBTextField, 21, 3, 4, 1);

        IntermediaryTypeGrid.add(postCodeLabel, 13, 4, 2, 1);
        IntermediaryTypeGrid.add(postCodeTextField, 15, 4, 4, 1);
        IntermediaryTypeGrid.add(cityLabel, 19, 4, 4, 1);
        IntermediaryTypeGrid.add(cityTextField, 21, 4, 4, 1);

        // Third block: country, birth date and place, person e-mail, residence countries and
        // capacity, with labels at column 26 and inputs from column 28.
        IntermediaryTypeGrid.add(countryLabel, 26, 1, 2, 1);
        IntermediaryTypeGrid.add(addressCountryCombobox, 28, 1, 4, 1);
        IntermediaryTypeGrid.add(birthDateLabel, 26, 2, 2, 1);
        IntermediaryTypeGrid.add(birthDateDatePicker, 28, 2, 3, 1);
        IntermediaryTypeGrid.add(birthPlaceLabel, 31, 2, 2, 1);
        IntermediaryTypeGrid.add(birthPlaceTextField, 33, 2, 4, 1);
        IntermediaryTypeGrid.add(emailLabel, 26, 3, 2, 1);
        IntermediaryTypeGrid.add(emailTextField, 28, 3, 9, 1);


        // Residence countries are not typed here. The button opens a separate window for them.
        IntermediaryTypeGrid.add(resCountryLabel, 26, 4, 2, 1);
        IntermediaryTypeGrid.add(resCountryButton, 28, 4, 9, 1);

        IntermediaryTypeGrid.add(capacityLabel, 26, 5, 2, 1);
        IntermediaryTypeGrid.add(capacityCombobox, 28, 5, 9, 1);


        Label ExemptionLabel = new Label("Exemption: ");
        IntermediaryTypeGrid.add(ExemptionLabel, 13, 5, 9, 1);
        // The choice is made before the items are added and before the exemption listener exists,
        // so it does not toggle the exemption button. That button is hidden explicitly a few lines
        // down instead.
        exemptionComboBox.getSelectionModel().select("false");
        exemptionComboBox.getItems().addAll("true", "false");
        IntermediaryTypeGrid.add(exemptionComboBox, 15, 5, 9, 1);

        NationalExemptionTypeClassButton.getStyleClass().add("mandatoryLabel");
        IntermediaryTypeGrid.add(NationalExemptionTypeClassButton, 21, 5, 7, 1);
        NationalExemptionTypeClassButton.setPrefWidth(160);
        NationalExemptionTypeClassButton.setVisible(false);


        // Hides the person-only extras before the Person/Organisation listener first runs.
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


        Label organisationNameLabel = new Label(" Org. Name");
        Label languageLabel = new Label(" Language");

        // Same approach as the country list: the LanguageCodeType value() texts are sorted and
        // "EN" is preselected. saveVariables calls toString on this box's selection in the
        // Organisation branch.
        ArrayList<String> ArrayListOfLanguages = new ArrayList<>();
        LanguageCodeType[] languageCodes = LanguageCodeType.values();

        for (int i = 0; i < languageCodes.length; i++)
            ArrayListOfLanguages.add(languageCodes[i].value());
        Collections.sort(ArrayListOfLanguages);
        languageCombobox.getItems().addAll(ArrayListOfLanguages);
        languageCombobox.getSelectionModel().select("EN");
        Label emailOrganisationLabel = new Label("Email Address");
        OrganisationType organisation = new OrganisationType();

        // Organisation controls reuse cells of the Person layout. In row 1 the name field spans
        // columns 2 to 11, over the preceding title and title. The language box sits on the
        // first-name field in row 2, and the organisation e-mail takes the cells of the person
        // e-mail. GridPane lets children overlap, so setVisible alone decides which set the user
        // sees.
        IntermediaryTypeGrid.add(organisationNameLabel, 0, 1, 2, 1);
        IntermediaryTypeGrid.add(organisationNameTextField, 2, 1, 10, 1);
        IntermediaryTypeGrid.add(languageLabel, 0, 2, 2, 1);
        IntermediaryTypeGrid.add(languageCombobox, 2, 2, 4, 1);
        IntermediaryTypeGrid.add(emailOrganisationLabel, 26, 3, 2, 1);
        IntermediaryTypeGrid.add(emailOrganisationTextField, 28, 3, 6, 1);

        // Starting state: every organisation control and every person-only extra is hidden. The
        // listener fired at the end of the method then shows the Person set.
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
        organisationNameLabel.setVisible(false);
        organisationNameTextField.setVisible(false);
        languageLabel.setVisible(false);
        languageCombobox.setVisible(false);
        emailOrganisationLabel.setVisible(false);
        emailOrganisationLabel.setVisible(false);
        emailOrganisationTextField.setVisible(false);


        // One validator object is attached to each field once, here. The Max400 variants also
        // receive the text of the field's label as it stands, leading space included, for example
        // " POB".
        R05_ManualValidation R05_ManualValidation1 = new R05_ManualValidation();
        R05_ManualValidation1.R05_ManualValidationTextField10(this.PrecedingTitleTextField, lblError);

        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.firstNameTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.lastNameTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.middleNameTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.generationIdentifierTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.namePrefixTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.titleTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.suffixTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.generalsuffixTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.POBTextField, lblError, POBLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.postCodeTextField, lblError, postCodeLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.cityTextField, lblError, cityLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.streetTextField, lblError, streetLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.districtNameTextField, lblError, districtNameLabel.getText().toString());

        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.organisationNameTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(this.birthPlaceTextField, lblError);

        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.floorIdentifierTextField, lblError, floorIdentifierLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.buildingIdentifierTextField, lblError, buildingIdentifierLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.suitidentifierTextField, lblError, suitidentifierLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.emailOrganisationTextField, lblError, emailOrganisationLabel.getText().toString());
        R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(this.addressOfPersonTextField, lblError, addressOfPersonLabel.getText().toString());

        // Last name and organisation name get this extra call besides their Min1Max200 call. They
        // are also the two fields whose labels receive the mandatory style below.
        R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(this.lastNameTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(this.organisationNameTextField, lblError);

        // Adds the "mandatoryLabel" style class, the one the coloured-fields notice in row 0
        // refers to.
        countryLabel.getStyleClass().add("mandatoryLabel");
        languageLabel.getStyleClass().add("mandatoryLabel");
        ExemptionLabel.getStyleClass().add("mandatoryLabel");


        capacityLabel.getStyleClass().add("mandatoryLabel");


        EventHandler<ActionEvent> event =
                new EventHandler<ActionEvent>() {
                    public void handle(ActionEvent e) {

                        LocalDate birthDateDateSelection = birthDateDatePicker.getValue();

                    }
                };
        birthDateDatePicker.setShowWeekNumbers(true);
        birthDateDatePicker.setOnAction(event);

        // Switches the form between its two layouts when the Person/Organisation value changes.
        // Each branch shows one set of overlapping controls and hides the other, and the address
        // fields are left as they are. Selecting the value the box already holds fires no change,
        // so the layout changes only when the value differs.
        personOrOrganisationCombobox.valueProperty().addListener((obs, oldValue, newValue) -> {

            if (newValue.equals("Person")) {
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

                // The TIN label and button are moved, not hidden, because both layouts use them. A
                // node already in the grid must be removed before GridPane.add places it again,
                // since a parent cannot hold the same child twice.
                IntermediaryTypeGrid.getChildren().remove(tinLabel);
                IntermediaryTypeGrid.getChildren().remove(tinButton);

                // In the Person layout the TIN pair goes to row 5, next to General Suffix, with
                // the button two columns wide.
                IntermediaryTypeGrid.add(tinLabel, 6, 5, 2, 1);
                IntermediaryTypeGrid.add(tinButton, 8, 5, 2, 1);


            }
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

                emailOrganisationLabel.setVisible(true);
                emailOrganisationLabel.setVisible(true);
                emailOrganisationTextField.setVisible(true);
                organisationNameLabel.setVisible(true);
                organisationNameTextField.setVisible(true);
                languageLabel.setVisible(true);
                languageCombobox.setVisible(true);

                IntermediaryTypeGrid.getChildren().remove(tinLabel);
                IntermediaryTypeGrid.getChildren().remove(tinButton);

                // In the Organisation layout the TIN pair moves to row 3, columns 0 and 2, just
                // under the language box.
                IntermediaryTypeGrid.add(tinLabel, 0, 3, 2, 1);
                IntermediaryTypeGrid.add(tinButton, 2, 3, 2, 1);



            }
        });


        lastNameLabel.getStyleClass().add("mandatoryLabel");
        organisationNameLabel.getStyleClass().add("mandatoryLabel");

        // A notice in row 0 explaining the "mandatoryLabel" style given to the labels above.
        Label coloredFieldLabel = new Label(" The colored fields are mandatory");
        IntermediaryTypeGrid.add(coloredFieldLabel, 8, 0, 10, 1);
        coloredFieldLabel.getStyleClass().add("mandatoryLabel");


        // The test uses reference equality. It matches because the "false" item added to the box
        // and this literal are the same interned string constant, and String.valueOf(boolean) in
        // populateFields returns the same constant. Any other value, "true" included, shows the
        // button.
        exemptionComboBox.valueProperty().addListener((obs, oldValue, newValue) -> {

            if (newValue == "false")
                NationalExemptionTypeClassButton.setVisible(false);
            else {
                NationalExemptionTypeClassButton.setVisible(true);
            }
        });

        // Each click opens a new Stage through D04_NationalExemptionClass1, passing this
        // intermediary's index. Binding disable to that stage's showing property keeps the button
        // greyed out while the window is open and enables it again when the window closes. A later
        // click rebinds the button to the new stage.
        NationalExemptionTypeClassButton.setOnAction(actionEvent -> {

                    Stage stage = new Stage();
                    NationalExemptionTypeClassButton.disableProperty().bind(stage.showingProperty());
                    D04_NationalExemptionClass1.NationalExemptionClass(stage, intermediariesCounter);

                    NationalExemptionCounter++;

                }
        );

// Runs after the listener is registered. Selecting "Person" therefore fires the listener once,
// which sets the starting layout, including the visible person fields and the position of the TIN
// pair.
personOrOrganisationCombobox.getSelectionModel().selectFirst();

        // setManaged(false) frees the wrapper's space in the layout, not just its pixels.
        // rootScrollPane is removed from rootVBox at the same time.
        hideALLOfIntermediaryButton.setOnAction(actionEvent -> {
            intermediaryVBox.setVisible(false);
            intermediaryVBox.setManaged(false);
            rootVBox.getChildren().remove(rootScrollPane);
        });

        // Reverses the hide. add appends rootScrollPane at the end of rootVBox's children, so
        // after a hide and a show it sits after any nodes added in between.
        showALLOfIntermediaryButton.setOnAction(actionEvent -> {
            intermediaryVBox.setVisible(true);
            intermediaryVBox.setManaged(true);
            rootVBox.getChildren().add(rootScrollPane);
        });

        // Opens the TIN window for this intermediary, passing the string "intermidiaries", the
        // intermediary index and 0. The button stays disabled while that stage is showing.
        tinButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent actionEvent) {
                F01_TINClass TINClass1 = new F01_TINClass();
                Stage stage = new Stage();
                String[][] tinList = new String[100][2];
                tinButton.disableProperty().bind(stage.showingProperty());
                TINClass1.TINClass(stage, "intermidiaries", intermediariesCounter, 0);
            }
        });

        // Each help window is created once, when the form is built, and then reused. Entering the
        // control rebuilds the window's scene and shows it, and leaving the control closes it. The
        // six other help windows below follow the same pattern.
        Stage capacityStage = new Stage();
        capacityCombobox.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                // The icon path is relative to the package of this handler's class, so the image
                // must sit under pictures/information_icon.png next to it. If getResource finds
                // nothing it returns null, and toString throws NullPointerException.
                capacityStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                capacityStage.setAlwaysOnTop(true);
                capacityStage.setTitle("Capacity information");

                Label messageLabel1 = new Label("This element indicates the capacity of the Intermediary with respect to\nthe Disclosure.\nIn line with the Disclosure rules, this capacity can be that of a\n\u201cDesigner / Promoter / Implementation (managing/organizing/executing)\u201d\nor \u201cService Provider / Assistant\u201d.\nAs such, the allowed entries are:\n\u2022\tDAC61101 \u2013 Designer / Promoter / Implementation\n(managing/organizing/executing);\n\u2022\tDAC61102 \u2013 Service Provider / Assistant.");
                messageLabel1.setMinWidth(410);
                messageLabel1.setMaxWidth(410);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));

                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);

                // A 410 by 165 pixel scene for the nine-line text. A new Scene replaces the
                // previous one on every hover.
                Scene scene1 = new Scene(VBox1, 410, 165);
                capacityStage.setScene(scene1);
                capacityStage.show();

                // Places the window in the top-right corner of the primary screen. The position is
                // set after show, when the stage's width is known. With visual bounds starting at
                // x 0, 1920 pixels wide, and a stage about 410 wide, x = 0 + (1920 - 410) = 1510.
                // y is fixed at 0 rather than taken from the bounds.
                Screen screen = Screen.getPrimary();
                Rectangle2D bounds = screen.getVisualBounds();

                double x = bounds.getMinX() + (bounds.getWidth() - capacityStage.getWidth());
                double y = 0;

                capacityStage.setX(x);
                capacityStage.setY(y);

            }

        });
        // Closing hides the stage, and the next mouse entry shows it again.
        capacityCombobox.setOnMouseExited(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                capacityStage.close();

            }
        });


        // Same help-window pattern as for capacity, with a two-line text and a 410 by 50 pixel
        // scene.
        Stage exemptionStage = new Stage();
        exemptionComboBox.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                exemptionStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                exemptionStage.setAlwaysOnTop(true);
                exemptionStage.setTitle("Exemption information");

                Label messageLabel1 = new Label("This element shows whether an Intermediary is exempt or not from\nthe obligation to report.");
                messageLabel1.setMinWidth(410);
                messageLabel1.setMaxWidth(410);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));

                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);

                Scene scene1 = new Scene(VBox1, 410, 50);
                exemptionStage.setScene(scene1);
                exemptionStage.show();

                Screen screen = Screen.getPrimary();
                Rectangle2D bounds = screen.getVisualBounds();

                // Same top-right formula as for the capacity window, using this stage's own width.
                double x = bounds.getMinX() + (bounds.getWidth() - exemptionStage.getWidth());
                double y = 0;

                exemptionStage.setX(x);
                exemptionStage.setY(y);

            }

        });
        exemptionComboBox.setOnMouseExited(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                exemptionStage.close();

            }
        });

        // Opens the residence country window with the same arguments as the TIN window. The button
        // stays disabled while that stage is showing.
        resCountryButton.setOnAction(actionEvent -> {
            S01_residenceCountryClass S01_residenceCountryClass1 = new S01_residenceCountryClass();
            Stage stage = new Stage();
            resCountryButton.disableProperty().bind(stage.showingProperty());
            S01_residenceCountryClass1.S01_residenceCountryClass(stage, "intermidiaries", intermediariesCounter, 0);
        });


        // Help for the birth place field. Hidden nodes receive no mouse events, so this window
        // appears only while the field is visible, which means in the Person layout.
        Stage birthPlaceTextWindow = new Stage();
        birthPlaceTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                birthPlaceTextWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                birthPlaceTextWindow.setAlwaysOnTop(true);
                birthPlaceTextWindow.setTitle("Birth place information window");

                Label messageLabel1 = new Label("In case of unknown birth place, leave this field empty");
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                messageLabel1.setMinWidth(450);
                messageLabel1.setMaxWidth(450);

                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);

                // A 310 by 50 pixel scene, narrower than the 450-pixel minimum set on its label.
                Scene scene1 = new Scene(VBox1, 310, 50);
                birthPlaceTextWindow.setScene(scene1);
                birthPlaceTextWindow.show();

                Screen screen = Screen.getPrimary();
                Rectangle2D bounds = screen.getVisualBounds();

                double x = bounds.getMinX() + (bounds.getWidth() - birthPlaceTextWindow.getWidth());
                double y = 0;

                birthPlaceTextWindow.setX(x);
                birthPlaceTextWindow.setY(y);


            }

        });
        birthPlaceTextField.setOnMouseExited(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                birthPlaceTextWindow.close();

            }
        });

        // Help for the birth date picker. Like the birth place help, it can only appear in the
        // Person layout, where the picker is visible.
        Stage birthDateDatePickerWindow = new Stage();
        birthDateDatePicker.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                birthDateDatePickerWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                birthDateDatePickerWindow.setAlwaysOnTop(true);
                birthDateDatePickerWindow.setTitle("Birth date information window");

                Label messageLabel1 = new Label("In case of unknown birth date, leave this field empty");
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                messageLabel1.setMinWidth(450);
                messageLabel1.setMaxWidth(450);

                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);

                Scene scene1 = new Scene(VBox1, 310, 50);
                birthDateDatePickerWindow.setScene(scene1);
                birthDateDatePickerWindow.show();

                Screen screen = Screen.getPrimary();
                Rectangle2D bounds = screen.getVisualBounds();

                // Top-right placement, computed from this stage's width once it is shown.
                double x = bounds.getMinX() + (bounds.getWidth() - birthDateDatePickerWindow.getWidth());
                double y = 0;

                birthDateDatePickerWindow.setX(x);
                birthDateDatePickerWindow.setY(y);


            }

        });
        birthDateDatePicker.setOnMouseExited(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                birthDateDatePickerWindow.close();

            }
        });

        // Help for the first-name field. In the Organisation layout the field is hidden and the
        // language box covers its cell, so this window does not appear there.
        Stage firstNameWindow = new Stage();
        firstNameTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                firstNameWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                firstNameWindow.setAlwaysOnTop(true);
                firstNameWindow.setTitle("First name information window");

                Label messageLabel1 = new Label("In case of unknown first name, leave this field empty");
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                messageLabel1.setMinWidth(450);
                messageLabel1.setMaxWidth(450);

                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);

                Scene scene1 = new Scene(VBox1, 310, 50);
                firstNameWindow.setScene(scene1);
                firstNameWindow.show();

                Screen screen = Screen.getPrimary();
                Rectangle2D bounds = screen.getVisualBounds();

                double x = bounds.getMinX() + (bounds.getWidth() - firstNameWindow.getWidth());
                double y = 0;

                firstNameWindow.setX(x);
                firstNameWindow.setY(y);



            }

        });
        firstNameTextField.setOnMouseExited(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                firstNameWindow.close();
            }
        });

        // Help on the residence country button. This stage is separate from the one opened by the
        // button's action.
        Stage resCountryButtonWindow = new Stage();
        resCountryButton.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                resCountryButtonWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                resCountryButtonWindow.setAlwaysOnTop(true);
                resCountryButtonWindow.setTitle("Residence country codes information window");

                Label messageLabel1 = new Label("In case of unknown recidence country, leave this field\nempty");
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                messageLabel1.setMinWidth(450);
                messageLabel1.setMaxWidth(450);

                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);

                Scene scene1 = new Scene(VBox1, 310, 50);
                resCountryButtonWindow.setScene(scene1);
                resCountryButtonWindow.show();

                Screen screen = Screen.getPrimary();
                Rectangle2D bounds = screen.getVisualBounds();

                double x = bounds.getMinX() + (bounds.getWidth() - resCountryButtonWindow.getWidth());
                double y = 0;

                resCountryButtonWindow.setX(x);
                resCountryButtonWindow.setY(y);



            }

        });
        resCountryButton.setOnMouseExited(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                resCountryButtonWindow.close();

            }
        });
        // Help for the city field, shown in both layouts because the address block is never
        // hidden. Its scene is 300 by 75 pixels.
        Stage cityWindow = new Stage();
        cityTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                cityWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                cityWindow.setAlwaysOnTop(true);
                cityWindow.setTitle("City information");

                Label messageLabel1 = new Label("For address registration the field \"City\" is mandatory");
                messageLabel1.setMinWidth(400);
                messageLabel1.setMaxWidth(400);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));

                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);

                Scene scene1 = new Scene(VBox1, 300, 75);
                cityWindow.setScene(scene1);
                cityWindow.show();

                Screen screen = Screen.getPrimary();
                Rectangle2D bounds = screen.getVisualBounds();

                double x = bounds.getMinX() + (bounds.getWidth() - cityWindow.getWidth());
                double y = 0;

                cityWindow.setX(x);
                cityWindow.setY(y);

            }

        });
        cityTextField.setOnMouseExited(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                cityWindow.close();

            }
        });





    }
    /**
     * Copies the form's current values into the slot at index counter of
     * A01_DAC6Class.D03_IntermediariesClassValuesArray. The slot object must already exist,
     * because only its fields are assigned. The Person branch writes the name, birth and e-mail
     * fields, and the Organisation branch writes the organisation name, language and e-mail;
     * fields of the other kind keep their old values. Address, country, exemption and capacity are
     * always written. Each toString on a combo selection throws NullPointerException if that box
     * has no selection.
     */
    public void saveVariables(int counter) throws DatatypeConfigurationException, ParseException {

        
        
    // Only ever sets the slot's flag to true. For a form that was not removed, the slot keeps
    // whatever flag it already had.
    if(this.isDeleted==true){
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].isDeleted=true;
    }
        
        // Stored before branching, so that populateFields can choose the same layout later.
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].personOrOrganisation = personOrOrganisationCombobox.getSelectionModel().getSelectedItem().toString();
        // Any selection other than "Person" takes the Organisation branch.
        if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Person")) {
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].title = titleTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].firstName = firstNameTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].middleName = middleNameTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].namePrefix = namePrefixTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].lastName = lastNameTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].generationIdentifier = generationIdentifierTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].suffix = suffixTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].generalsuffix = generalsuffixTextField.getText();
            // An empty picker stores null, and populateFields later puts that back as an empty
            // picker.
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].birthDate = birthDateDatePicker.getValue();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].birthPlace = birthPlaceTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].PrecedingTitle = PrecedingTitleTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].email = emailTextField.getText();
        } else {
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].organisationName = organisationNameTextField.getText();
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].languageOfOrganisationName = languageCombobox.getSelectionModel().getSelectedItem().toString();
            // Uses the same email field as the Person branch, so a slot keeps only the e-mail of
            // the kind saved last.
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].email = emailOrganisationTextField.getText();
        }
        // Address fields are written for both kinds. An empty text field stores an empty string,
        // not null.
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].street = streetTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].buildingIdentifier = buildingIdentifierTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].suitidentifier = suitidentifierTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].floorIdentifier = floorIdentifierTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].districtName = districtNameTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].POB = POBTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].postCode = postCodeTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].city = cityTextField.getText();
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].CountryCode = addressCountryCombobox.getSelectionModel().getSelectedItem().toString();
        // Two separate tests: if the selection is neither "true" nor "false", nationalExemption
        // keeps its previous value.
        if (exemptionComboBox.getSelectionModel().getSelectedItem().toString().equals("true")) {
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].nationalExemption = true;
        }
        if (exemptionComboBox.getSelectionModel().getSelectedItem().toString().equals("false")) {
            A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].nationalExemption = false;
        }
        // Stores the constant's toString. populateFields reads it back with
        // IntermediaryCapacityEnumType.valueOf, so the two match only while toString returns the
        // constant's name.
        A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].capacity = capacityCombobox.getSelectionModel().getSelectedItem().toString();




    }

    /**
     * Fills the controls from the slot at index counter, the reverse of saveVariables. It then
     * selects the stored Person/Organisation value so that the listener shows the matching layout.
     * personOrOrganisation is read first, so the slot must have been saved before: a null there
     * throws NullPointerException. Values are set whether or not their controls are visible, and a
     * stored kind other than "Person" or "Organisation" fills only the shared fields.
     */
    public void populateFields(int counter) throws DatatypeConfigurationException, ParseException {
        if(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].personOrOrganisation.equals("Person")) {

            titleTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].title);
            firstNameTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].firstName);
            middleNameTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].middleName);
            namePrefixTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].namePrefix);
            lastNameTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].lastName);
            generationIdentifierTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].generationIdentifier);
            suffixTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].suffix);
            generalsuffixTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].generalsuffix);
            birthPlaceTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].birthPlace);
            PrecedingTitleTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].PrecedingTitle);
            emailTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].email);
            // A null date clears the picker.
            birthDateDatePicker.setValue(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].birthDate);
        }
        if(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].personOrOrganisation.equals("Organisation")){

            organisationNameTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].organisationName);
            // Selects by the stored language string, which saveVariables took from this same list.
            languageCombobox.getSelectionModel().select(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].languageOfOrganisationName);
            emailOrganisationTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].email);
        }
        streetTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].street);
        buildingIdentifierTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].buildingIdentifier);
        suitidentifierTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].suitidentifier);
        floorIdentifierTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].floorIdentifier);
        districtNameTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].districtName);
        POBTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].POB);
        postCodeTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].postCode);
        cityTextField.setText(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].city);
        // the country is saved from addressCountryCombobox, so it is restored there
        addressCountryCombobox.getSelectionModel().select(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].CountryCode);

        // Selected after the text fields are filled. If the stored kind equals the current value,
        // no change event fires, but the layout already matches that kind.
        personOrOrganisationCombobox.getSelectionModel().select(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].personOrOrganisation);
        // valueOf throws IllegalArgumentException for a string that names no constant and
        // NullPointerException for null, so capacity must have been saved for this slot.
        capacityCombobox.getSelectionModel().select(IntermediaryCapacityEnumType.valueOf(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].capacity));
        // The box's items are the strings "true" and "false", so the stored flag is selected as
        // its text.
        exemptionComboBox.getSelectionModel().select(String.valueOf(A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].nationalExemption));



    }


}
