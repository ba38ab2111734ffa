/*
 * Builds one editable block for an associated-enterprise entry inside a parent VBox. It moves that
 * block's data to and from
 * A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].
 * The constructor lays out a 40-column GridPane in which person and organisation controls share
 * cells, and a listener on the type combobox decides which set is visible. saveVariables copies
 * the controls into the stored entry and creates it when absent. populateFields copies an existing
 * entry back into the controls. The Remove button only detaches the grid and sets a flag that
 * saveVariables carries into the entry, while hover handlers open small always-on-top hint windows
 * at the top right of the primary screen.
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

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Screen;
import javafx.stage.Stage;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * The rawtypes suppression covers the untyped ComboBox fields, so their values come back as Object
 * and are compared with equals or turned into strings with toString.
 */
@SuppressWarnings("rawtypes")
public class C05_AssociatedEnterpriseAdd  {
	NamePersonType NamePersonType1 = new NamePersonType();
	PersonType PersonType1 = new PersonType();
	OrganisationType OrganisationType1 = new OrganisationType();
	AddressType AddressType1 = new AddressType();
	/**
	 * Set to true by the Remove button, restored from the store by populateFields and copied into
	 * the entry by saveVariables. Apart from removing the grid from the VBox, this flag is the
	 * only record that a removal happened.
	 */
	boolean isDeleted = false;

	String[][] tinlistArray = new String[1000][2];

	/**
	 * Holds "Person" or "Organisation". The value listener in the constructor, saveVariables and
	 * populateFields all branch on these exact strings, so renaming one means changing every
	 * comparison.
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
	/**
	 * Offers the strings "true" and "false", with "true" preselected in the constructor.
	 * saveVariables stores the chosen string as it is, not as a boolean.
	 */
	ComboBox affectedCombobox	 = new ComboBox();
	TextField cityTextField = new TextField();
	TextField addressOfPersonTextField = new TextField();
	TextField birthPlaceTextField = new TextField();
	TextField emailTextField = new TextField();
	/**
	 * Shared by both entry types. It starts hidden, is shown by either branch of the type listener
	 * and is preselected to "GR". It is written to CountryCode only when it holds a value.
	 */
	ComboBox countryOfIndividualOrOrgCombobox = new ComboBox();
	TextField organisationNameTextField = new TextField();
	ComboBox languageCombobox = new ComboBox();
	TextField emailOrganisationTextField = new TextField();
	DatePicker birthDateDatePicker = new DatePicker();
	Button resCountryButton = new Button("Residence Countries");

	/**
	 * Builds the grid, appends it to AssociatedEnterpriseVBox at once and wires every handler.
	 * C03_counter and C06_counter are captured by the TIN and residence-country button handlers
	 * and passed on unchanged to the windows they open.
	 */
	@SuppressWarnings("unchecked")
	public C05_AssociatedEnterpriseAdd(VBox AssociatedEnterpriseVBox, int C03_counter, int C06_counter)  
	{
		GridPane AssociatedEnterpriseTypeGrid = new GridPane();
		AssociatedEnterpriseVBox.getChildren().add(AssociatedEnterpriseTypeGrid);
		AssociatedEnterpriseTypeGrid.setPadding(new Insets(5, 5, 5, 5));
		// Forty fixed 40-pixel columns give a 1600-pixel raster. Every add call below places
		// controls by column index in this raster, so changing the column width moves the whole
		// layout.
		for(int i=0;i<40;i++)
			AssociatedEnterpriseTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
		
		Color cFill = Color.rgb(224, 224, 224);
        Color cStroke = Color.rgb(211, 211, 211);
            
        Rectangle recLight = new Rectangle(0, 0, 1500, 150);
        recLight.setStroke(cStroke);
        recLight.setFill(cFill);
        recLight.setStrokeWidth(3);
        recLight.setArcWidth(5);
        recLight.setArcHeight(5);
        
        // The 1500x150 background panel spans 38 columns and 6 rows from the top-left cell. It is
        // added before any control, and GridPane paints children in list order, so it stays
        // beneath everything added later.
        AssociatedEnterpriseTypeGrid.add(recLight,0,0,38,6);		
 	 	AssociatedEnterpriseTypeGrid.setGridLinesVisible(false);
	
	Label personOrOrganizationLabel = new Label(" Person Type");
	AssociatedEnterpriseTypeGrid.add(personOrOrganizationLabel, 0, 0, 4, 1);
	// The two type strings added here are the values every later comparison depends on.
	personOrOrganisationCombobox.getItems().addAll("Person","Organisation");
	affectedCombobox.getItems().addAll("true","false");
	affectedCombobox.getSelectionModel().selectFirst();
	AssociatedEnterpriseTypeGrid.add(personOrOrganisationCombobox, 2, 0, 4, 1);
	Button deleteObjectButton = new Button("Remove");
	AssociatedEnterpriseTypeGrid.add(deleteObjectButton, 5, 0, 5, 1);
	// Detaching the grid does not discard this object or the stored entry. The removal reaches the
	// store only when saveVariables later copies isDeleted.
	deleteObjectButton.setOnAction((ActionEvent actionEvent) -> {
		isDeleted = true;
		actionEvent.consume();
		AssociatedEnterpriseVBox.getChildren().remove(AssociatedEnterpriseTypeGrid);
		System.out.println("Removed");
	});
	Label PrecedingTitleLabel = new Label(" Preceding Title");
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
	Label affectedLabel = new Label("Affected");
	Label cityLabel = new Label(" City");
	Label recCountryLabel = new Label("Recidence Country");
	Label countryLabel = new Label("Country");

	new PersonType();
	Label addressOfPersonLabel = new Label("Home Address");
	Label countryPersonLabel = new Label("Country");
	Label birthDateLabel = new Label("Birth date");
	Label birthPlaceLabel = new Label(" Birth place");
	Label emailLabel = new Label("Email Address");

	Label tinLabel = new Label(" TIN list");
	Button tinButton = new Button("Enter");
	languageCombobox.setPrefWidth(100);
	tinButton.setPrefWidth(100);
	tinButton.setMinWidth(100);
	Label organisationNameLabel = new Label(" Org. Name");

	// Builds the country list from the enum's value strings and sorts it alphabetically. "GR" is
	// preselected, and populateFields applies the same default when the stored CountryCode is
	// null.
	ArrayList<String> ArrayListOfCountries = new ArrayList<String>();
	CountryCodeType[] tempStringList = CountryCodeType.values();
	
	for(int i=0;i<tempStringList.length;i++)
		ArrayListOfCountries.add(tempStringList[i].value());
	
    Collections.sort(ArrayListOfCountries);
	countryOfIndividualOrOrgCombobox.getItems().addAll(ArrayListOfCountries);
	countryOfIndividualOrOrgCombobox.getSelectionModel().select("GR");
    
	// In the person layout each label takes 2 columns and each field 4, two pairs per row at
	// columns 0/2 and 6/8, across rows 1 to 5. The TIN label and button fill the last slot, at row
	// 5.
	AssociatedEnterpriseTypeGrid.add(PrecedingTitleLabel, 0, 1,2,1);
	AssociatedEnterpriseTypeGrid.add(PrecedingTitleTextField, 2, 1,4,1);

	AssociatedEnterpriseTypeGrid.add(titleLabel, 6, 1,2,1);
	AssociatedEnterpriseTypeGrid.add(titleTextField, 8, 1,4,1);

	AssociatedEnterpriseTypeGrid.add(firstNameLabel, 0, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(firstNameTextField, 2, 2,4,1);


	AssociatedEnterpriseTypeGrid.add(middleNameLabel, 6, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(middleNameTextField, 8, 2,4,1);

	AssociatedEnterpriseTypeGrid.add(namePrefixLabel, 0, 3,2,1);
	AssociatedEnterpriseTypeGrid.add(namePrefixTextField, 2, 3,4,1);

	AssociatedEnterpriseTypeGrid.add(lastNameLabel, 6, 3,2,1);
	AssociatedEnterpriseTypeGrid.add(lastNameTextField, 8, 3,4,1);

	AssociatedEnterpriseTypeGrid.add(generationIdentifierLabel, 0, 4,2,1);
	AssociatedEnterpriseTypeGrid.add(generationIdentifierTextField, 2, 4,4,1);

	AssociatedEnterpriseTypeGrid.add(suffixLabel, 6, 4,2,1);
	AssociatedEnterpriseTypeGrid.add(suffixTextField, 8, 4,4,1);

	AssociatedEnterpriseTypeGrid.add(generalsuffixLabel, 0, 5,2,1);
	AssociatedEnterpriseTypeGrid.add(generalsuffixTextField, 2, 5,4,1);

	AssociatedEnterpriseTypeGrid.add(tinLabel, 6, 5,2,1);
	AssociatedEnterpriseTypeGrid.add(tinButton, 8, 5,2,1);

	// Address data
	AssociatedEnterpriseTypeGrid.add(streetLabel, 13, 1,2,1);
	// The address block starts at column 13 and is shown for both entry types, so the type
	// listener never toggles any of these controls.
	AssociatedEnterpriseTypeGrid.add(streetTextField, 15, 1,4,1);

	AssociatedEnterpriseTypeGrid.add(buildingIdentifierLabel, 19, 1,2,1);
	AssociatedEnterpriseTypeGrid.add(buildingIdentifierTextField, 21, 1,4,1);

	AssociatedEnterpriseTypeGrid.add(suitidentifierLabel, 13, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(suitidentifierTextField, 15, 2,4,1);

	AssociatedEnterpriseTypeGrid.add(floorIdentifierLabel, 19, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(floorIdentifierTextField, 21, 2,4,1);

	AssociatedEnterpriseTypeGrid.add(districtNameLabel, 13, 3,2,1);
	AssociatedEnterpriseTypeGrid.add(districtNameTextField, 15, 3,4,1);

	AssociatedEnterpriseTypeGrid.add(POBLabel, 19, 3,2,1);
	AssociatedEnterpriseTypeGrid.add(POBTextField, 21, 3,4,1);

	AssociatedEnterpriseTypeGrid.add(postCodeLabel, 13, 4,2,1);
	AssociatedEnterpriseTypeGrid.add(postCodeTextField, 15, 4,4,1);

	AssociatedEnterpriseTypeGrid.add(affectedLabel, 13, 5,2,1);
	AssociatedEnterpriseTypeGrid.add(affectedCombobox, 15, 5,4,1);

	AssociatedEnterpriseTypeGrid.add(cityLabel, 19, 4,4,1);
	AssociatedEnterpriseTypeGrid.add(cityTextField, 21, 4,4,1);

	AssociatedEnterpriseTypeGrid.add(recCountryLabel, 19, 5, 2,1);
	AssociatedEnterpriseTypeGrid.add(resCountryButton, 21,5,9,1);

	// The country combobox and the person extras start at column 26. Row 2 here holds the
	// birth-date picker and birth place, the same cells the organisation email later takes.
	AssociatedEnterpriseTypeGrid.add(countryLabel, 26, 1, 2,1);
	AssociatedEnterpriseTypeGrid.add(countryOfIndividualOrOrgCombobox, 28, 1, 4,1);

	AssociatedEnterpriseTypeGrid.add(birthDateLabel, 26, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(birthDateDatePicker, 28, 2, 3,1);
	AssociatedEnterpriseTypeGrid.add(birthPlaceLabel, 31, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(birthPlaceTextField, 33, 2,4,1);

	AssociatedEnterpriseTypeGrid.add(emailLabel, 26, 3,2,1);
	AssociatedEnterpriseTypeGrid.add(emailTextField, 28, 3,9,1);

	// The person-only extras start hidden. They appear only once the listener sees "Person", which
	// first happens at the selectFirst call made after the listener is attached.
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

	//Organisation data 
	Label languageLabel = new Label(" Language");

	// The language list is built the same way, sorted and preselected to "EN". This is why
	// saveVariables can call toString on the selected language without a prior null check, as long
	// as the selection is not cleared.
	ArrayList<String> ArrayListOfLanguages = new ArrayList<String>();
	LanguageCodeType[] tempStringList1 = LanguageCodeType.values();
	
	for(int i=0;i<tempStringList1.length;i++)
		ArrayListOfLanguages.add(tempStringList1[i].value());

	Collections.sort(ArrayListOfLanguages);
	languageCombobox.getItems().addAll(ArrayListOfLanguages);
	languageCombobox.getSelectionModel().select("EN");

	Label emailOrganisationLabel = new Label("Email Address");
	new OrganisationType();

	// Organisation data
	AssociatedEnterpriseTypeGrid.add(organisationNameLabel, 0, 1,2,1);
	// The organisation controls reuse cells of the person name fields. The name spans columns 2 to
	// 11 of row 1, over the preceding title and title. The language sits over the first-name field
	// and the email over the birth-date cells, so only one set may be visible at a time.
	AssociatedEnterpriseTypeGrid.add(organisationNameTextField, 2, 1,10,1);

	AssociatedEnterpriseTypeGrid.add(languageLabel, 0, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(languageCombobox, 2, 2,4,1);
	AssociatedEnterpriseTypeGrid.add(emailOrganisationLabel, 26, 2,2,1);
	AssociatedEnterpriseTypeGrid.add(emailOrganisationTextField, 28, 2,6,1);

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

	// These are hidden at first because the default type is "Person". Only the Organisation branch
	// of the listener reveals them.
	organisationNameLabel.setVisible(false);
	organisationNameTextField.setVisible(false);

	languageLabel.setVisible(false);
	languageCombobox.setVisible(false);
    emailOrganisationLabel.setVisible(false);

	emailOrganisationLabel.setVisible(false);
	emailOrganisationTextField.setVisible(false);

	// The handler only reads the picked date into a local. The stored date is read from the picker
	// again when saveVariables runs.
	EventHandler<ActionEvent> event = 
		new EventHandler<ActionEvent>() { 
			public void handle(ActionEvent e) 
			{ 
				LocalDate birthDateDateSelection = birthDateDatePicker.getValue();
			} 
	};
	birthDateDatePicker.setShowWeekNumbers(true);
	birthDateDatePicker.setOnAction(event);

	// This single blank label in row 0 is handed to both empty-field checks below, on the last
	// name and on the organisation name, so both report into the same spot.
	Label lblError = new Label (" ");
	AssociatedEnterpriseTypeGrid.add(lblError, 13, 0,10,1); 
	R05_ManualValidation R05_ManualValidation1 = new R05_ManualValidation();
	R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(lastNameTextField,lblError);
	R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(organisationNameTextField,lblError);
	// The mandatoryLabel style class marks required fields. The notice added to row 0 uses the
	// same class, so it is styled like the labels it refers to.
	lastNameLabel.getStyleClass().add("mandatoryLabel");
	organisationNameLabel.getStyleClass().add("mandatoryLabel");
	languageLabel.getStyleClass().add("mandatoryLabel");
	countryLabel.getStyleClass().add("mandatoryLabel");
	affectedLabel.getStyleClass().add("mandatoryLabel");
	
	Label coloredFieldLabel = new Label (" The colored fields are mandatory");
	AssociatedEnterpriseTypeGrid.add(coloredFieldLabel,8 ,0,10,1);
	coloredFieldLabel.getStyleClass().add("mandatoryLabel");
	resCountryButton.setPrefWidth(160);
	resCountryButton.setMinWidth(160);
	
	// Swaps visibility between the person and organisation sets. A change listener runs only when
	// the value actually changes, so reselecting the current type does nothing. A value other than
	// the two strings leaves visibility as it is.
	personOrOrganisationCombobox.valueProperty().addListener((obs, oldValue, newValue)-> {
		if (newValue.equals("Person"))
		{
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
			
			// In the person layout the organisation controls are hidden because they occupy the
			// same grid cells as the name fields shown above.
			emailOrganisationLabel.setVisible(false);
			emailOrganisationTextField.setVisible(false);
			organisationNameLabel.setVisible(false);
			organisationNameTextField.setVisible(false);
			languageLabel.setVisible(false);
			languageCombobox.setVisible(false);
		
			// The TIN label and button are removed before being re-added at new coordinates
			// because GridPane.add throws when a node is already one of its children. Here they
			// return to columns 6 and 8 of row 5.
			AssociatedEnterpriseTypeGrid.getChildren().remove(tinLabel);
			AssociatedEnterpriseTypeGrid.getChildren().remove(tinButton);
			AssociatedEnterpriseTypeGrid.add(tinLabel, 6, 5,2,1);
			AssociatedEnterpriseTypeGrid.add(tinButton, 8, 5,2,1);
		}
		if (newValue.equals("Organisation"))
		{
			addressOfPersonLabel.setVisible(false);
			addressOfPersonTextField.setVisible(false);
			birthDateLabel.setVisible(false);
			birthDateDatePicker.setVisible(false);
			birthPlaceLabel.setVisible(false);
			birthPlaceTextField.setVisible(false);
			emailLabel.setVisible(false);
			emailTextField.setVisible(false);
			countryPersonLabel.setVisible(false);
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
			
			// The country combobox is shown for organisations too, while its label
			// countryPersonLabel stays hidden. The visible "Country" label at column 26 is
			// countryLabel, which this listener never touches.
			countryOfIndividualOrOrgCombobox.setVisible(true);
			emailOrganisationLabel.setVisible(true);
			emailOrganisationTextField.setVisible(true);
			organisationNameLabel.setVisible(true);
			organisationNameTextField.setVisible(true);
			languageLabel.setVisible(true);
			languageCombobox.setVisible(true);
			AssociatedEnterpriseTypeGrid.getChildren().remove(tinLabel);
			AssociatedEnterpriseTypeGrid.getChildren().remove(tinButton);

			// In the organisation layout rows 1 and 2 hold the name and the language. The TIN
			// controls therefore move up to columns 0 and 2 of row 3, the cells of the now-hidden
			// name-prefix controls.
			AssociatedEnterpriseTypeGrid.add(tinLabel, 0, 3,2,1);
			AssociatedEnterpriseTypeGrid.add(tinButton, 2, 3,2,1);
		}
	});
	// Selecting only after the listener is attached makes it run once, going from null to
	// "Person". That run shows the person extras and the country combobox hidden above. Moving
	// this line before addListener would leave them hidden until the user changes the type.
	personOrOrganisationCombobox.getSelectionModel().selectFirst();
	// Each click creates a new stage for the TIN window and binds the button's disable state to
	// that stage's showing property. The button therefore stays disabled while the window is open
	// and enables again when it closes. The tag "associatedEnterprise" and both indexes go with
	// the stage.
	tinButton.setOnAction((ActionEvent actionEvent) -> {
		F01_TINClass TINClass1 = new F01_TINClass();
		Stage stage = new Stage();
        tinButton.disableProperty().bind(stage.showingProperty());
		TINClass1.TINClass(stage,"associatedEnterprise",C03_counter,C06_counter);
	});
	// Uses the same pattern as the TIN button. The residence-country button is disabled for as
	// long as its window is showing and receives the same tag and indexes.
	resCountryButton.setOnAction((ActionEvent actionEvent) -> {
		S01_residenceCountryClass S01_residenceCountryClass1 = new S01_residenceCountryClass();
		Stage stage = new Stage();
        resCountryButton.disableProperty().bind(stage.showingProperty());
	    S01_residenceCountryClass1.S01_residenceCountryClass(stage,"associatedEnterprise",C03_counter,C06_counter);
	});
	// One stage per hint is created up front and reused. Each mouse-enter builds a fresh scene on
	// it and shows it, and the matching mouse-exit closes it.
	final Stage birthPlaceTextWindow = new Stage();
	birthPlaceTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent event) {
			// The relative resource path resolves against the package of the handler class, so the
			// icon is looked up as dac6/pictures/information_icon.png on the classpath.
			birthPlaceTextWindow.getIcons().add(new Image(this.getClass().getResourceAsStream("pictures/information_icon.png")));
			birthPlaceTextWindow.setAlwaysOnTop(true);
			birthPlaceTextWindow.setTitle("Birth place information window");
			Label messageLabel1 = new Label("In case of unknown birth place, leave this field empty");
			messageLabel1.setPadding(new Insets(5, 5, 5, 5));
			messageLabel1.setMinWidth(450);
			messageLabel1.setMaxWidth(450);
			VBox VBox1 = new VBox();
			VBox1.getChildren().add(messageLabel1);
			Scene scene1 = new Scene(VBox1, 310, 50);
			birthPlaceTextWindow.setScene(scene1);
			birthPlaceTextWindow.show();
			Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
			// The window is shown before its width is read, so getWidth gives its laid-out size. x
			// = minX + (screen width - window width) pins it to the right edge. For example, minX
			// 0, width 1920 and a window 326 wide give x = 1594, and y = 0 puts it at the top.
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
	final Stage birthDateDatePickerWindow = new Stage();
	// Uses the same hint pattern for the birth-date picker, shown at the top right while the
	// pointer is over the picker.
	birthDateDatePicker.setOnMouseEntered(new EventHandler<MouseEvent>() {
		@Override
		public void handle(MouseEvent event) {
			birthDateDatePickerWindow.getIcons().add(new Image(this.getClass().getResourceAsStream("pictures/information_icon.png")));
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
final Stage firstNameWindow = new Stage();
// Uses the same hint pattern for the first-name field, telling the user to leave it empty when the
// first name is unknown.
firstNameTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
	@Override
	public void handle(MouseEvent event) {
		firstNameWindow.getIcons().add(new Image(this.getClass().getResourceAsStream("pictures/information_icon.png")));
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

final Stage resCountryButtonWindow = new Stage();
// The residence-country button has both the click handler above and this separate hover hint.
// Hovering shows the hint even while the button is disabled by an open residence-country window.
resCountryButton.setOnMouseEntered(new EventHandler<MouseEvent>() {
	@Override
	public void handle(MouseEvent event) {
		resCountryButtonWindow.getIcons().add(new Image(this.getClass().getResourceAsStream("pictures/information_icon.png")));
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
final Stage cityWindow = new Stage();
// The city hint uses a 300x75 scene and a 400-pixel label, smaller than the other hints, for a
// message stating that City is required for an address.
cityTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
	@Override
	public void handle(MouseEvent event) {
		cityWindow.getIcons().add(new Image(this.getClass().getResourceAsStream("pictures/information_icon.png")));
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
	}

/**
 * Copies the form into the global values array at [C03_counter][C06_counter], creating the entry
 * if needed. Person-only or organisation-only fields are written only for the selected type, and
 * the address fields are written for both.
 */
public void saveVariables(int C03_counter, int C06_counter) throws DatatypeConfigurationException, ParseException
{
	// save the form data into the matching object of the values array
	if (isDeleted && A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter] != null) A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].isDeleted=true;
	// Creates the entry on the first save. Only this assignment belongs to the if, and every line
	// below runs on every call, whatever the indentation suggests.
	if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter] == null)
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter] = new C06_AssociatedEnterpriseValues();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].personOrOrganisation = personOrOrganisationCombobox.getSelectionModel().getSelectedItem().toString();
		// Only the selected type's fields are overwritten, so values saved earlier under the other
		// type stay in the entry. For example, switching a saved Person to Organisation and saving
		// again keeps the old firstName.
		if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Person")) {
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].title= titleTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].firstName= firstNameTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].middleName=  middleNameTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].namePrefix=  namePrefixTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].lastName=  lastNameTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].generationIdentifier=  generationIdentifierTextField.getText();
		    A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].suffix=  suffixTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].generalsuffix=  generalsuffixTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].birthDate=  birthDateDatePicker.getValue();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].birthPlace=  birthPlaceTextField.getText();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].PrecedingTitle=  PrecedingTitleTextField.getText();
			// The person email and the organisation email both write the same email field.
			// populateFields reads it back into whichever email box matches the stored type.
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].email= emailTextField.getText();
		}
		if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Organisation"))
		{
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].organisationName= organisationNameTextField.getText();
			System.out.println ("Associated enterprise organisation name is " + organisationNameTextField.getText());
			// The language is stored as the selected item's string, which the constructor
			// preselects as "EN".
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].languageOfOrganisationName= languageCombobox.getSelectionModel().getSelectedItem().toString();
			A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].email= emailOrganisationTextField.getText();
		}
		// The address fields are copied for both types, because both layouts show the same address
		// controls.
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].street=  streetTextField.getText();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].buildingIdentifier=  buildingIdentifierTextField.getText();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].suitidentifier=  suitidentifierTextField.getText();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].floorIdentifier= floorIdentifierTextField.getText();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].districtName= districtNameTextField.getText();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].POB=  POBTextField.getText();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].postCode=  postCodeTextField.getText();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].city=  cityTextField.getText();
		// With no country selected, CountryCode keeps whatever value the entry already had rather
		// than being cleared.
		if (countryOfIndividualOrOrgCombobox.getValue()!=null) A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].CountryCode=  countryOfIndividualOrOrgCombobox.getValue().toString();
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].personOrOrganisation= personOrOrganisationCombobox.getSelectionModel().getSelectedItem().toString();
		// Copying the field here records the Remove button's effect. The same flag may already
		// have been set at the top of the method for an existing entry.
		A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].isDeleted=isDeleted;
	    // The affected value is stored as the selected string, "true" or "false".
	    A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].affected=affectedCombobox.getSelectionModel().getSelectedItem().toString();
	}

/**
 * Requires the entry at [C03_counter][C06_counter] and its personOrOrganisation to be non-null,
 * since both are dereferenced before any check. The type-specific fields are filled first and the
 * address second. The type combobox is selected last, so its listener switches visibility after
 * the values are in place.
 */
public void populateFields(int C03_counter, int C06_counter) throws DatatypeConfigurationException, ParseException
{
	//populate the fields from the stored associated enterprise values
	if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].personOrOrganisation.equals("Person"))
	{
			titleTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].title);
			firstNameTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].firstName);
			middleNameTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].middleName);
			namePrefixTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].namePrefix);
			lastNameTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].lastName);
			generationIdentifierTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].generationIdentifier);
			suffixTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].suffix);
			generalsuffixTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].generalsuffix);
			birthPlaceTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].birthPlace);
			PrecedingTitleTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].PrecedingTitle);
			emailTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].email);
			// Restores the birth date into the picker. A null stored date leaves the picker empty.
			birthDateDatePicker.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].birthDate);
	}
	if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].personOrOrganisation.equals("Organisation"))
	{
		organisationNameTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].organisationName);
		// Selecting by value picks the matching string in the sorted language list.
		languageCombobox.getSelectionModel().select(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].languageOfOrganisationName);
		emailOrganisationTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].email);
	}
	streetTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].street);
	buildingIdentifierTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].buildingIdentifier);
	suitidentifierTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].suitidentifier);
	floorIdentifierTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].floorIdentifier);
	districtNameTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].districtName);
	POBTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].POB);
	postCodeTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].postCode);
	// City is set only when stored, so a null keeps the field's current text.
	if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].city !=null) cityTextField.setText(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].city);
	// A null CountryCode falls back to "GR", the same default the constructor preselects.
	if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].CountryCode !=null) countryOfIndividualOrOrgCombobox.getSelectionModel().select(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].CountryCode);
															  else countryOfIndividualOrOrgCombobox.getSelectionModel().select("GR");
	// The listener fires only if the stored type differs from the current selection. A stored
	// "Person" on a freshly built block changes nothing, since the constructor already showed the
	// person layout.
	personOrOrganisationCombobox.getSelectionModel().select(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].personOrOrganisation);
	// Restoring the flag lets the next saveVariables write it back unchanged. The grid stays in
	// its VBox whatever the value is.
	isDeleted=A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].isDeleted;
	// Restores the "true" or "false" string into the affected combobox.
	affectedCombobox.getSelectionModel().select(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[C03_counter].C06_AssociatedEnterpriseValuesArray[C06_counter].affected);
	}
}
