/*
 * Builds one editable entry for a relevant taxpayer as a JavaFX grid form, and keeps its data in
 * the slot of the shared A01_DAC6Class.C03_relevantTaxPayerClassValuesArray chosen by the caller's
 * counter. relevantTaxPayers creates that slot, lays out the person and organisation controls, and
 * registers the listeners. Those listeners switch fields by type, write the type string into the
 * slot, and open the residence-country, TIN and associated-enterprise windows for the same index.
 * saveVariables later copies the current control values into the slot. It relies on
 * relevantTaxPayers having run first on the same instance with the same counter, because only that
 * call creates the slot object and selects a type.
 */
package dac6;

import eu.valretra.dac6.v1.AddressType;
import eu.valretra.dac6.v1.NamePersonType;
import eu.valretra.dac6.v1.OrganisationType;
import eu.valretra.dac6.v1.PersonType;
import eu.valretra.isotypes.v1.CountryCodeType;
import eu.valretra.isotypes.v1.LanguageCodeType;

import java.text.ParseException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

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
 * The controls are fields, not locals, because saveVariables reads them after relevantTaxPayers
 * has built the form. saveVariables must therefore be called on the same instance whose
 * relevantTaxPayers call created the controls.
 */
public class C02_relevantTaxPayerClassAdd {

    /**
     * These two buttons get their handlers inside relevantTaxPayers but are not placed in this
     * form's grid. Whatever code places them gets the hide and show behaviour wired there, which
     * also removes and re-adds the root scroll pane.
     */
    Button hideALLOfRelevantTaxPayersButton = new Button();
    Button showALLOfRelevantTaxPayersButton = new Button();
    /**
     * Increased on each click of the associated-enterprises button, before that window is built,
     * so a click whose window setup throws is still counted.
     */
    int AssociatedEnterpriseTypeClassCounter = 0;

    /**
     * The preceding-title listener writes into NamePersonType1 and attaches it to PersonType1. The
     * listener reads these fields at call time, so an object swapped in through a setter receives
     * later edits.
     */
    NamePersonType NamePersonType1 = new NamePersonType();
    PersonType PersonType1 = new PersonType();
    OrganisationType OrganisationType1 = new OrganisationType();
    AddressType AddressType1 = new AddressType();

    /**
     * Set to true only by the remove button, and never set back to false here. saveVariables
     * copies only a true value into the slot, so a removed entry stays marked even if the slot was
     * saved before.
     */
    boolean isDeleted = false;
    String tinlistArray[][] = new String[1000][2];

    /**
     * Holds the two plain strings "Person" and "Organisation". Both the type listener and
     * saveVariables test the selection against these exact strings.
     */
    ComboBox personOrOrganisationCombobox = new ComboBox();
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
     * Holds the CountryCodeType constants themselves, unlike the sorted string list of
     * countryOfIndividualOrOrgCombobox. saveVariables stores the toString of whichever constant is
     * selected.
     */
    ComboBox addressCountryCombobox = new ComboBox();
    TextField addressOfPersonTextField = new TextField();
    TextField birthPlaceTextField = new TextField();
    TextField emailTextField = new TextField();
    ComboBox countryOfIndividualOrOrgCombobox = new ComboBox();
    TextField organisationNameTextField = new TextField();
    ComboBox languageCombobox = new ComboBox();
    TextField emailOrganisationTextField = new TextField();
    /**
     * Left empty when the birth date is unknown, as its hover hint says. saveVariables then stores
     * null for the birth date.
     */
    DatePicker birthDateDatePicker = new DatePicker();
    Button resCountryButton = new Button("Residence Countries");
    /**
     * Enabled only while the header's InitialDisclosureMA selection reads "true". saveVariables
     * keeps an earlier stored date when this picker is empty.
     */
    DatePicker implementingDatePicker = new DatePicker();
    /**
     * Placed in row 0 next to the type box. Clicking it detaches the whole grid and sets
     * isDeleted, so the next saveVariables call marks the slot.
     */
    Button deleteObjectButton = new Button("Remove");

    /**
     * relevantTaxPayercounter must be a valid index of the shared values array. The same index is
     * captured by every listener and passed to the child windows, so all of them edit one slot.
     * The grid gets 40 fixed columns of 40 px, which is 1600 px, but a row constraint only for row
     * 0 (30 px). Rows 1 to 5 size to their tallest control.
     */
    public void relevantTaxPayers(VBox rootVBox, ScrollPane rootScrollPane, int relevantTaxPayercounter) {
        // The values entry for this slot is created before anything else because the listeners
        // below and the residence-country, TIN and associated-enterprise
        // windows all write to this same index of the shared array.
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayercounter]
                = new C03_relevantTaxPayerClassValues();
        VBox relevantTaxPayersVBox = new VBox();
        GridPane RelevantTaxPayerTypeGrid = new GridPane();
        relevantTaxPayersVBox.getChildren().add(RelevantTaxPayerTypeGrid);
        RelevantTaxPayerTypeGrid.setPadding(new Insets(0, 0, 5, 0));
        for (int i = 0; i < 40; i++) {
            RelevantTaxPayerTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        }
        RelevantTaxPayerTypeGrid.getRowConstraints().add(new RowConstraints(30));
        RelevantTaxPayerTypeGrid.setGridLinesVisible(false);

        //Add a wide rectangle for background
        // create rectangle shape
        Color cFill = Color.rgb(224, 224, 224);
        Color cStroke = Color.rgb(211, 211, 211);

        // The 1500 x 165 background spans 38 columns and 6 rows, so it sits behind rows
        // 0 to 5, where all fields of this form are placed.
        Rectangle recLight = new Rectangle(0, 0, 1500, 165);

        // set the color to the rectangle
        recLight.setStroke(cStroke);
        recLight.setFill(cFill);
        recLight.setStrokeWidth(3);

        // set rectangle corner twidth and height
        recLight.setArcWidth(5);
        recLight.setArcHeight(5);
        // add rectangle to layout
        RelevantTaxPayerTypeGrid.add(recLight, 0, 0, 38, 6);

        // The empty VBox goes into the root first. The grid is also added to the root further
        // down.
        rootVBox.getChildren().add(relevantTaxPayersVBox);
        Label personOrOrganizationLabel = new Label(" Person Type");
        RelevantTaxPayerTypeGrid.add(personOrOrganizationLabel, 0, 0, 4, 1);
        // The order of these items matters, because selectFirst at the end of the build picks
        // "Person" as the starting type.
        personOrOrganisationCombobox.getItems().addAll(
                "Person",
                "Organisation"
        );
        RelevantTaxPayerTypeGrid.add(personOrOrganisationCombobox, 2, 0, 4, 1);
        RelevantTaxPayerTypeGrid.add(deleteObjectButton, 5, 0, 5, 1);
        // Consuming the event stops it from reaching other handlers. Only the grid is removed from
        // the root, and the slot itself stays in the shared array with its data, flagged through
        // isDeleted.
        deleteObjectButton.setOnAction(actionEvent -> {
            actionEvent.consume();
            rootVBox.getChildren().remove(RelevantTaxPayerTypeGrid);
            System.out.println("Removed");
            isDeleted = true;
        });

        // A JavaFX node has only one parent, so adding the grid here moves it out of
        // relevantTaxPayersVBox and places it directly in rootVBox after that VBox. This is why
        // the remove button takes the grid from rootVBox.
        rootVBox.getChildren().add(RelevantTaxPayerTypeGrid);

        // The error label is passed to the manual validation calls below, which
        // write their messages into it.
        Label lblError = new Label(" ");//error label
        RelevantTaxPayerTypeGrid.add(lblError, 13, 0, 10, 1);//Error label display

        Label PrecedingTitleLabel = new Label(" Preceding Title");//PrecedingTitle
        PrecedingTitleLabel.setTooltip(new Tooltip("Preceding Title. His Excellency,Estate of the Late ..."));
        Label titleLabel = new Label(" Title");//title
        Label firstNameLabel = new Label(" First name");//firstName
        Label middleNameLabel = new Label(" Middle name");//middleName
        Label namePrefixLabel = new Label(" Name Prefix");//namePrefix
        Label lastNameLabel = new Label(" Last Name");//lastName
        Label generationIdentifierLabel = new Label(" Generation");//generationIdentifier
        Label suffixLabel = new Label(" Suffix");//suffix
        Label generalsuffixLabel = new Label(" General Suffix");//generalsuffix
        Label streetLabel = new Label("Street");//street
        Label buildingIdentifierLabel = new Label(" Building Identifier");//buildingIdentifier
        Label suitidentifierLabel = new Label("Suit Identifier");//suitidentifier
        Label floorIdentifierLabel = new Label(" Floor Identifier");//floorIdentifier
        Label districtNameLabel = new Label("District Name");//districtName
        Label POBLabel = new Label(" POB");//POB
        Label postCodeLabel = new Label("Postcode");//postCode
        Label cityLabel = new Label(" City");//city
        Label countryLabel = new Label("Country");//CountryCode
        Label resCountryLabel = new Label("Residence Country");//resCountry
        Label implementingDateLabel = new Label("Implementing date");

        // The full CountryCodeType list is offered for the address country, and the preselection
        // is asked for by the string "GR".
        addressCountryCombobox.setItems(FXCollections.observableArrayList(CountryCodeType.values()));
        addressCountryCombobox.getSelectionModel().select("GR");

        Label addressOfPersonLabel = new Label("Home Address");//addressOfPerson
        Label countryPersonLabel = new Label("Country");//countryPerson
        Label birthDateLabel = new Label("Birth date");//birthDate
        Label birthPlaceLabel = new Label(" Birth place");//birthPlace
        Label emailLabel = new Label("Email Address");//emailOfPerson
        Label tinLabel = new Label(" TIN list");
        Button tinButton = new Button("Enter");
        ArrayList<String> ArrayListOfCountries = new ArrayList<String>();

        // Each enum constant is turned into its value() string, and the strings are sorted in
        // natural String order. The list therefore shows codes alphabetically, whatever order the
        // enum declares them in.
        CountryCodeType[] tempStringList = CountryCodeType.values();
        for (int i = 0; i < tempStringList.length; i++) {
            ArrayListOfCountries.add(tempStringList[i].value());
        }
        Collections.sort(ArrayListOfCountries);
        countryOfIndividualOrOrgCombobox.getItems().addAll(
                ArrayListOfCountries
        );

        // The person country box starts on "GR", which is looked up among the sorted value
        // strings.
        countryOfIndividualOrOrgCombobox.getSelectionModel().select("GR");

        // Person fields and organisation fields share cells (for example column 2, row 1 and row
        // 2), and only one set is visible at a time; the type listener below switches them.
        RelevantTaxPayerTypeGrid.add(PrecedingTitleLabel, 0, 1, 2, 1);
        RelevantTaxPayerTypeGrid.add(PrecedingTitleTextField, 2, 1, 4, 1);
        RelevantTaxPayerTypeGrid.add(titleLabel, 6, 1, 2, 1);//title
        RelevantTaxPayerTypeGrid.add(titleTextField, 8, 1, 4, 1);//title
        RelevantTaxPayerTypeGrid.add(firstNameLabel, 0, 2, 2, 1);
        RelevantTaxPayerTypeGrid.add(firstNameTextField, 2, 2, 4, 1);
        RelevantTaxPayerTypeGrid.add(middleNameLabel, 6, 2, 2, 1);
        RelevantTaxPayerTypeGrid.add(middleNameTextField, 8, 2, 4, 1);
        RelevantTaxPayerTypeGrid.add(namePrefixLabel, 0, 3, 2, 1);
        RelevantTaxPayerTypeGrid.add(namePrefixTextField, 2, 3, 4, 1);
        RelevantTaxPayerTypeGrid.add(lastNameLabel, 6, 3, 2, 1);
        RelevantTaxPayerTypeGrid.add(lastNameTextField, 8, 3, 4, 1);
        RelevantTaxPayerTypeGrid.add(generationIdentifierLabel, 0, 4, 2, 1);
        RelevantTaxPayerTypeGrid.add(generationIdentifierTextField, 2, 4, 4, 1);
        RelevantTaxPayerTypeGrid.add(suffixLabel, 6, 4, 2, 1);
        RelevantTaxPayerTypeGrid.add(suffixTextField, 8, 4, 4, 1);
        RelevantTaxPayerTypeGrid.add(generalsuffixLabel, 0, 5, 2, 1);
        RelevantTaxPayerTypeGrid.add(generalsuffixTextField, 2, 5, 4, 1);
        RelevantTaxPayerTypeGrid.add(tinLabel, 6, 5, 2, 1);
        RelevantTaxPayerTypeGrid.add(tinButton, 8, 5, 2, 1);
        tinButton.setMinWidth(80);
        RelevantTaxPayerTypeGrid.add(streetLabel, 13, 1, 2, 1);
        RelevantTaxPayerTypeGrid.add(streetTextField, 15, 1, 4, 1);
        RelevantTaxPayerTypeGrid.add(buildingIdentifierLabel, 19, 1, 2, 1);
        RelevantTaxPayerTypeGrid.add(buildingIdentifierTextField, 21, 1, 4, 1);
        RelevantTaxPayerTypeGrid.add(suitidentifierLabel, 13, 2, 2, 1);
        RelevantTaxPayerTypeGrid.add(suitidentifierTextField, 15, 2, 4, 1);
        RelevantTaxPayerTypeGrid.add(floorIdentifierLabel, 19, 2, 2, 1);
        RelevantTaxPayerTypeGrid.add(floorIdentifierTextField, 21, 2, 4, 1);
        RelevantTaxPayerTypeGrid.add(districtNameLabel, 13, 3, 2, 1);
        RelevantTaxPayerTypeGrid.add(districtNameTextField, 15, 3, 4, 1);
        RelevantTaxPayerTypeGrid.add(POBLabel, 19, 3, 2, 1);
        RelevantTaxPayerTypeGrid.add(POBTextField, 21, 3, 4, 1);
        RelevantTaxPayerTypeGrid.add(postCodeLabel, 13, 4, 2, 1);
        RelevantTaxPayerTypeGrid.add(postCodeTextField, 15, 4, 4, 1);
        RelevantTaxPayerTypeGrid.add(cityLabel, 19, 4, 4, 1);
        RelevantTaxPayerTypeGrid.add(cityTextField, 21, 4, 4, 1);
        RelevantTaxPayerTypeGrid.add(resCountryLabel, 26, 4, 2, 1);
        RelevantTaxPayerTypeGrid.add(resCountryButton, 28, 4, 9, 1);
        RelevantTaxPayerTypeGrid.add(countryLabel, 26, 1, 2, 1);
        RelevantTaxPayerTypeGrid.add(addressCountryCombobox, 28, 1, 4, 1);
        RelevantTaxPayerTypeGrid.add(birthDateLabel, 26, 2, 2, 1);
        RelevantTaxPayerTypeGrid.add(birthDateDatePicker, 28, 2, 3, 1);
        RelevantTaxPayerTypeGrid.add(birthPlaceLabel, 31, 2, 2, 1);
        RelevantTaxPayerTypeGrid.add(birthPlaceTextField, 33, 2, 4, 1);
        RelevantTaxPayerTypeGrid.add(emailLabel, 26, 3, 2, 1);
        RelevantTaxPayerTypeGrid.add(emailTextField, 28, 3, 9, 1);
        RelevantTaxPayerTypeGrid.add(implementingDateLabel, 13, 5, 2, 1);
        RelevantTaxPayerTypeGrid.add(implementingDatePicker, 15, 5, 4, 1);

        Button addAssociatedEnterpriseTypeClassButton = new Button("List Of Associated Enterprises");
        RelevantTaxPayerTypeGrid.add(addAssociatedEnterpriseTypeClassButton, 28, 5, 6, 1);

        // These person-only controls start hidden; the type listener makes them visible when
        // "Person" is chosen.
        addressOfPersonLabel.setVisible(false);//addressOfPerson
        addressOfPersonTextField.setVisible(false);//addressOfPerson
        birthDateLabel.setVisible(false);//birthDate
        birthDateDatePicker.setVisible(false);//birthDate
        birthPlaceLabel.setVisible(false);//birthPlace
        birthPlaceTextField.setVisible(false);//birthPlace
        emailLabel.setVisible(false);//emailOfPerson
        emailTextField.setVisible(false);//emailOfPerson
        countryPersonLabel.setVisible(false);//countryPerson
        countryOfIndividualOrOrgCombobox.setVisible(false);

        // One Stage per hint is created once and reused on every hover. Entering the field fills
        // and shows it, and leaving the field closes it. Closing only hides the Stage, so the next
        // hover can show it again.
        final Stage birthPlaceTextWindow = new Stage();
        birthPlaceTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {

                // Each entry sets this Stage's icon list to the one icon, and the image is read
                // from the pictures folder next to this class.
                birthPlaceTextWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                birthPlaceTextWindow.setAlwaysOnTop(true);
                birthPlaceTextWindow.setTitle("Birth place information window");
                Label messageLabel1 = new Label("In case of unknown birth place, leave this field empty");
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                messageLabel1.setMinWidth(450);
                messageLabel1.setMaxWidth(450);
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                // A new Scene is built on every hover and replaces the previous one on the same
                // Stage.
                Scene scene1 = new Scene(VBox1, 310, 50);
                birthPlaceTextWindow.setScene(scene1);
                // The window is shown before it is positioned because a Stage's width is NaN until
                // it has been shown, and the x position below needs that width.
                birthPlaceTextWindow.show();
                // Place the window at the top right of the screen.
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                // x puts the window's right edge on the screen's right edge. For example, visual
                // bounds starting at 0 and 1920 wide, with a window reported as 310 wide, give x =
                // 0 + (1920 - 310) = 1610. y is fixed at 0, the top.
                double x = bounds.getMinX() + (bounds.getWidth() - birthPlaceTextWindow.getWidth());
                double y = 0;

                birthPlaceTextWindow.setX(x);
                birthPlaceTextWindow.setY(y);
            }
        });
        birthPlaceTextField.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                birthPlaceTextWindow.close();
            }
        });

        // Same hover-hint pattern for the birth date picker, with its own reusable Stage so that
        // it can be closed independently of the other hints.
        final Stage birthDateDatePickerWindow = new Stage();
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
                // Place the window at the top right of the screen.
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - birthDateDatePickerWindow.getWidth());
                double y = 0;

                birthDateDatePickerWindow.setX(x);
                birthDateDatePickerWindow.setY(y);
            }
        });
        birthDateDatePicker.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                birthDateDatePickerWindow.close();
            }
        });

        // The hover hint for the first name states that the field may stay empty; the last name,
        // by contrast, is marked mandatory below.
        final Stage firstNameWindow = new Stage();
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
                // Place the window at the top right of the screen.
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - firstNameWindow.getWidth());
                double y = 0;

                firstNameWindow.setX(x);
                firstNameWindow.setY(y);
            }
        });
        firstNameTextField.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                firstNameWindow.close();
            }
        });

        // The residence-country hint attaches to the button that opens the residence-country
        // window, not to a text field.
        final Stage resCountryButtonWindow = new Stage();
        resCountryButton.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {

                resCountryButtonWindow.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                resCountryButtonWindow.setAlwaysOnTop(true);
                resCountryButtonWindow.setTitle("Residence country codes information window");
                // The embedded \n breaks the message onto a second line inside the 310 x 50 scene.
                Label messageLabel1 = new Label("In case of unknown recidence country, leave this field\nempty");
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                messageLabel1.setMinWidth(450);
                messageLabel1.setMaxWidth(450);
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                Scene scene1 = new Scene(VBox1, 310, 50);
                resCountryButtonWindow.setScene(scene1);
                resCountryButtonWindow.show();
                // Place the window at the top right of the screen.
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - resCountryButtonWindow.getWidth());
                double y = 0;

                resCountryButtonWindow.setX(x);
                resCountryButtonWindow.setY(y);
            }
        });
        resCountryButton.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                resCountryButtonWindow.close();
            }
        });


        Label organisationNameLabel = new Label(" Org. Name");//OrganisationName
        Label languageLabel = new Label(" Language");//Language

        // Built like the country list: value() strings of every LanguageCodeType, sorted
        // alphabetically, with "EN" preselected.
        ArrayList<String> ArrayListOfLanguages = new ArrayList<String>();

        LanguageCodeType[] tempStringList1 = LanguageCodeType.values();
        for (int i = 0; i < tempStringList1.length; i++) {
            ArrayListOfLanguages.add(tempStringList1[i].value());
        }
        Collections.sort(ArrayListOfLanguages);
        languageCombobox.getItems().addAll(
                ArrayListOfLanguages
        );

        languageCombobox.getSelectionModel().select("EN");
        Label emailOrganisationLabel = new Label("Email Address");//emailOfOrganisation

        // The organisation controls reuse the person cells. The name spans columns 2 to 11 of row
        // 1, over the preceding title and title. The language box sits on the first-name cell, and
        // the organisation email shares cell 28,3 with the person email. Only visibility decides
        // which set the user sees.
        RelevantTaxPayerTypeGrid.add(organisationNameLabel, 0, 1, 2, 1);
        RelevantTaxPayerTypeGrid.add(organisationNameTextField, 2, 1, 10, 1);
        RelevantTaxPayerTypeGrid.add(languageLabel, 0, 2, 2, 1);
        RelevantTaxPayerTypeGrid.add(languageCombobox, 2, 2, 4, 1);
        // A minimum width keeps the language box readable inside its four 40 px columns.
        languageCombobox.setMinWidth(80);
        RelevantTaxPayerTypeGrid.add(emailOrganisationLabel, 26, 3, 2, 1);
        RelevantTaxPayerTypeGrid.add(emailOrganisationTextField, 28, 3, 9, 1);

        // This repeats the hiding above and also hides the organisation controls added just
        // above, so no field shows until the type listener runs.
        addressOfPersonLabel.setVisible(false);//addressOfPerson
        addressOfPersonTextField.setVisible(false);//addressOfPerson
        birthDateLabel.setVisible(false);//birthDate
        birthDateDatePicker.setVisible(false);//birthDate
        birthPlaceLabel.setVisible(false);//birthPlace
        birthPlaceTextField.setVisible(false);//birthPlace
        emailLabel.setVisible(false);//emailOfPerson
        emailTextField.setVisible(false);//emailOfPerson
        countryPersonLabel.setVisible(false);//countryPerson
        countryOfIndividualOrOrgCombobox.setVisible(false);
        organisationNameLabel.setVisible(false);//OrganisationName
        organisationNameTextField.setVisible(false);//OrgaisationName
        languageLabel.setVisible(false);//Language
        languageCombobox.setVisible(false);//Language
        emailOrganisationLabel.setVisible(false);//emailOfOrganisation
        emailOrganisationTextField.setVisible(false);//emailOfOrganisation

        // The mandatoryLabel style class colours these labels; the note below tells the user
        // that coloured fields are mandatory.
        lastNameLabel.getStyleClass().add("mandatoryLabel");
        // The organisation name and language labels carry the mandatory style although they start
        // hidden; they show it once the organisation type is chosen.
        organisationNameLabel.getStyleClass().add("mandatoryLabel");
        countryLabel.getStyleClass().add("mandatoryLabel");
        languageLabel.getStyleClass().add("mandatoryLabel");

        Label coloredFieldLabel = new Label(" The colored fields are mandatory");
        RelevantTaxPayerTypeGrid.add(coloredFieldLabel, 8, 0, 10, 1);
        coloredFieldLabel.getStyleClass().add("mandatoryLabel");

        // One validator instance serves both calls, which pass the same lblError. Only the two
        // mandatory text fields, last name and organisation name, are handed to it.
        R05_ManualValidation R05_ManualValidation1 = new R05_ManualValidation();

        R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(lastNameTextField, lblError);

        R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(organisationNameTextField, lblError);

        // The city hint follows the same show-then-position steps as the other hints, but uses a
        // 300 x 75 scene and a 400 px label.
        final Stage cityWindow = new Stage();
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
                // Place the window at the top right of the screen.
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - cityWindow.getWidth());
                double y = 0;

                cityWindow.setX(x);
                cityWindow.setY(y);
            }
        });
        cityTextField.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                cityWindow.close();
            }
        });

        // The birth date handler reads the picker value into a local variable. The value reaches
        // the shared slot only through saveVariables.
        EventHandler<ActionEvent> event = new EventHandler<ActionEvent>() {
            public void handle(ActionEvent e) {
                LocalDate birthDateDateSelection = birthDateDatePicker.getValue();
            }
        };
        birthDateDatePicker.setShowWeekNumbers(true);
        birthDateDatePicker.setOnAction(event);

        // The implementing date is handled the same way: nothing is stored at selection time, and
        // saveVariables copies the value.
        EventHandler<ActionEvent> event1 = new EventHandler<ActionEvent>() {
            public void handle(ActionEvent e) {
                LocalDate implementingDateSelection = implementingDatePicker.getValue();
            }
        };
        implementingDatePicker.setShowWeekNumbers(true);
        implementingDatePicker.setOnAction(event1);
        // The header's InitialDisclosureMA box must already have a selection when this form is
        // built, since toString is called on the selected item. The string "true" enables the
        // implementing date, and any other value disables it.
        if (A01_DAC6Class.B01_headerClass1.InitialDisclosureMACombobox.getSelectionModel().getSelectedItem().toString().equals("true")) {
            implementingDatePicker.setDisable(false);
        } else {
            implementingDatePicker.setDisable(true);
        }

        // This keeps the picker in step with later changes to the header. It re-reads the header's
        // selected item instead of using newValue, and applies the same "true" test.
        A01_DAC6Class.B01_headerClass1.InitialDisclosureMACombobox.valueProperty().addListener((obs, oldValue, newValue) -> {
            if (A01_DAC6Class.B01_headerClass1.InitialDisclosureMACombobox.getSelectionModel().getSelectedItem().toString().equals("true")) {
                implementingDatePicker.setDisable(false);
            } else {
                implementingDatePicker.setDisable(true);
            }
        });

        // Every edit of the preceding title copies the new text into NamePersonType1 and sets that
        // object as the individual name of PersonType1. The other name fields here have no such
        // listener and reach the data only through saveVariables.
        PrecedingTitleTextField.textProperty().addListener((observable, oldValue, newValue) -> {

            NamePersonType1.setPrecedingTitle(newValue);
            PersonType1.setIndividualName(NamePersonType1);
        });

        // Setting both the preferred and the minimum width to 182 keeps the button from being
        // shrunk by the grid.
        resCountryButton.setPrefWidth(182);
        resCountryButton.setMinWidth(182);
        // Each click builds a new residence-country window for this slot. Binding the button's
        // disable state to the window's showing flag greys the button while the window is open and
        // enables it again when the window closes. A later click rebinds it to the new Stage.
        resCountryButton.setOnAction(actionEvent -> {
            S01_residenceCountryClass S01_residenceCountryClass1 = new S01_residenceCountryClass();
            Stage stage = new Stage();
            resCountryButton.disableProperty().bind(stage.showingProperty());
            S01_residenceCountryClass1.S01_residenceCountryClass(stage, "relevant", relevantTaxPayercounter, 0);
        });


        // The slot gets the default type before any listener exists. The selectFirst call below
        // then rewrites the same value through the listener.
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayercounter].personOrOrganisation = "Person";
        // The listener stores the new type string and switches the visible fields; both branches
        // compare against the exact strings "Person" and "Organisation" offered above.
        personOrOrganisationCombobox.valueProperty().addListener((obs, oldValue, newValue) -> {

            // newValue is not null here, because this class only ever selects one of the two
            // offered strings. The stored string is exactly the combo box text.
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayercounter].personOrOrganisation = newValue.toString();
            System.out.println("relevant tax payer nr : " + relevantTaxPayercounter + " is  " + A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayercounter].personOrOrganisation);

            // Choosing "Person" shows every name, birth and person-email control and hides the
            // organisation controls.
            if (newValue.equals("Person")) {
                addressOfPersonLabel.setVisible(true);//addressOfPerson
                addressOfPersonTextField.setVisible(true);//addressOfPerson
                birthDateLabel.setVisible(true);//birthDate
                birthDateDatePicker.setVisible(true);//birthDate
                birthPlaceLabel.setVisible(true);//birthPlace
                birthPlaceTextField.setVisible(true);//birthPlace
                emailLabel.setVisible(true);//emailOfPerson
                emailTextField.setVisible(true);//emailOfPerson
                countryPersonLabel.setVisible(true);//countryPerson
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
                addAssociatedEnterpriseTypeClassButton.setVisible(true);
                emailOrganisationLabel.setVisible(false);//emailOfOrganisation
                emailOrganisationTextField.setVisible(false);//emailOfOrganisation
                organisationNameLabel.setVisible(false);//OrgaisationName
                organisationNameTextField.setVisible(false);//OrgaisationName
                languageLabel.setVisible(false);//Language
                languageCombobox.setVisible(false);//Language
                // The TIN label and button are removed before being re-added, because adding a
                // node that is already a child of the grid throws an IllegalArgumentException for
                // duplicate children. In person mode they sit at column 8, row 5.
                RelevantTaxPayerTypeGrid.getChildren().remove(tinLabel);
                RelevantTaxPayerTypeGrid.getChildren().remove(tinButton);
                RelevantTaxPayerTypeGrid.add(tinLabel, 6, 5, 2, 1);
                RelevantTaxPayerTypeGrid.add(tinButton, 8, 5, 2, 1);
            }
            // Choosing "Organisation" hides the person controls and shows the organisation name,
            // language and email.
            if (newValue.equals("Organisation")) {
                addressOfPersonLabel.setVisible(false);//addressOfPerson
                addressOfPersonTextField.setVisible(false);//addressOfPerson
                birthDateLabel.setVisible(false);//birthDate
                birthDateDatePicker.setVisible(false);//birthDate
                birthPlaceLabel.setVisible(false);//birthPlace
                birthPlaceTextField.setVisible(false);//birthPlace
                emailLabel.setVisible(false);//emailOfPerson
                emailTextField.setVisible(false);//emailOfPerson
                countryPersonLabel.setVisible(false);//countryPerson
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
                // The associated-enterprises button stays visible for both types.
                addAssociatedEnterpriseTypeClassButton.setVisible(true);
                emailOrganisationLabel.setVisible(true);//emailOfOrganisation
                emailOrganisationLabel.setVisible(true);//emailOfOrganisation
                emailOrganisationTextField.setVisible(true);//emailOfOrganisation
                organisationNameLabel.setVisible(true);//OrgaisationName
                organisationNameTextField.setVisible(true);//OrgaisationName
                languageLabel.setVisible(true);//Language
                languageCombobox.setVisible(true);//Language
                RelevantTaxPayerTypeGrid.getChildren().remove(tinLabel);
                RelevantTaxPayerTypeGrid.getChildren().remove(tinButton);
                // In organisation mode the TIN controls move to column 2, row 3. That is the cell
                // of the name prefix field, which is hidden in this mode.
                RelevantTaxPayerTypeGrid.add(tinLabel, 0, 3, 2, 1);
                RelevantTaxPayerTypeGrid.add(tinButton, 2, 3, 2, 1);
            }
        });
        // This runs after the listener is registered, so the listener fires once with "Person" and
        // makes the person controls visible. Placed before addListener, the birth, person email
        // and country controls would stay hidden until the user changed the type.
        personOrOrganisationCombobox.getSelectionModel().selectFirst();

        // setManaged(false) as well as setVisible(false) makes the layout stop reserving space for
        // the VBox. The root scroll pane is taken out of rootVBox at the same time.
        hideALLOfRelevantTaxPayersButton.setOnAction(actionEvent -> {
            relevantTaxPayersVBox.setVisible(false);
            relevantTaxPayersVBox.setManaged(false);
            rootVBox.getChildren().remove(rootScrollPane);

        });

        // This reverses the hide handler and adds the root scroll pane back at the end of
        // rootVBox's children.
        showALLOfRelevantTaxPayersButton.setOnAction(actionEvent -> {
            relevantTaxPayersVBox.setVisible(true);
            relevantTaxPayersVBox.setManaged(true);
            rootVBox.getChildren().add(rootScrollPane);
        });

        // The TIN window is opened for this slot with the same "relevant" tag, counter and 0
        // argument as the residence-country window. The button is disabled while that window
        // shows.
        tinButton.setOnAction(actionEvent -> {
            F01_TINClass TINClass1 = new F01_TINClass();
            Stage stage = new Stage();
            tinButton.disableProperty().bind(stage.showingProperty());
            TINClass1.TINClass(stage, "relevant", relevantTaxPayercounter, 0);
        });
        // Each click creates a new associated-enterprise window bound to this slot's index. The
        // button stays disabled while the window is showing.
        addAssociatedEnterpriseTypeClassButton.setOnAction(actionEvent -> {

            C04_AssociatedEnterpriseTypeClass AssociatedEnterpriseTypeClass1 = new C04_AssociatedEnterpriseTypeClass();
            Stage stage = new Stage();
            addAssociatedEnterpriseTypeClassButton.disableProperty().bind(stage.showingProperty());
            AssociatedEnterpriseTypeClassCounter++;

            try {

                // Both checked exceptions from building the window are logged at SEVERE with no
                // message text. The click handler itself then returns normally.
                AssociatedEnterpriseTypeClass1.AssociatedEnterpriseTypeClass(stage, relevantTaxPayercounter);
            } catch (DatatypeConfigurationException ex) {
                Logger.getLogger(C02_relevantTaxPayerClassAdd.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ParseException ex) {
                Logger.getLogger(C02_relevantTaxPayerClassAdd.class.getName()).log(Level.SEVERE, null, ex);
            }

        });

    }

    /**
     * Returns the name object that the preceding-title listener fills.
     */
    public NamePersonType getNamePersonType1() {
        return NamePersonType1;
    }

    /**
     * The replacement receives later preceding-title edits, because the listener reads this field
     * at call time.
     */
    public void setNamePersonType1(NamePersonType NamePersonType1) {
        this.NamePersonType1 = NamePersonType1;
    }

    /**
     * Returns the person object that holds NamePersonType1 once a preceding title has been typed.
     */
    public PersonType getPersonType1() {
        return PersonType1;
    }

    /**
     * A replacement gets the name object attached on the next preceding-title edit.
     */
    public void setPersonType1(PersonType PersonType1) {
        this.PersonType1 = PersonType1;
    }

    /**
     * counter must be the index that relevantTaxPayers used for this form, because the slot object
     * exists only after that call. Each call overwrites the slot's fields with the current control
     * values, so it can be repeated safely before output is produced.
     */
    public void saveVariables(int counter) throws DatatypeConfigurationException, ParseException {

        // Only a true value is written. A slot already flagged stays flagged even if this form's
        // flag is false.
        if (isDeleted) {
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].isDeleted = true;
        }
        // The type combo box always has a selection here, because the form selects the first item
        // when the form is built.
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].personOrOrganisation = personOrOrganisationCombobox.getSelectionModel().getSelectedItem().toString();
        // Only the exact string "Person" takes the person branch; any other selection, in practice
        // "Organisation", takes the organisation branch.
        if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Person")) {
            System.out.println("Saving variables to C03_relevantTaxPayerClassValuesArray [" + counter + "] for person "
                    + namePrefixTextField.getText());
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].title = titleTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].firstName = firstNameTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].middleName = middleNameTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].namePrefix = namePrefixTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].lastName = lastNameTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].generationIdentifier = generationIdentifierTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].suffix = suffixTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].generalsuffix = generalsuffixTextField.getText();
            // An empty picker gives null, which is stored as the birth date, as the hint window
            // allows for an unknown date.
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].birthDate = birthDateDatePicker.getValue();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].birthPlace = birthPlaceTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].PrecedingTitle = PrecedingTitleTextField.getText();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].email = emailTextField.getText();

        } else {
            // The organisation branch writes the organisation name and language. It also reuses
            // the same email field of the slot, filled from the organisation email box instead of
            // the person one.
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].organisationName = organisationNameTextField.getText();
            // The language box was preselected with "EN" during the build, so it has a selection
            // unless that code is missing from the list.
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].languageOfOrganisationName = languageCombobox.getSelectionModel().getSelectedItem().toString();
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].email = emailOrganisationTextField.getText();
        }

        // Address fields are stored for both types, because the address controls are shared and
        // stay visible in both modes.
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].street = streetTextField.getText();
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].buildingIdentifier = buildingIdentifierTextField.getText();
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].suitidentifier = suitidentifierTextField.getText();
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].floorIdentifier = floorIdentifierTextField.getText();
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].districtName = districtNameTextField.getText();
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].POB = POBTextField.getText();
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].postCode = postCodeTextField.getText();
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].city = cityTextField.getText();
        // The address country is stored as the toString of the selected CountryCodeType constant.
        A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].CountryCode = addressCountryCombobox.getSelectionModel().getSelectedItem().toString();

        // Only a non-null date overwrites the slot, so a date stored by an earlier call survives
        // if the picker is later emptied. A disabled picker still returns its value and is saved.
        if (implementingDatePicker.getValue() != null) {
            A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].implementingDate = implementingDatePicker.getValue();
        }
    }

}
