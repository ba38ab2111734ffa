/*
 * Builds and drives the disclosing-party section of a form: a grid of person, organisation,
 * address and liability inputs, placed into a ScrollPane that the caller supplies.
 * N01_DisclosingClass lays out every control and wires up validation, hover help windows and the
 * nexus and capacity choices that depend on liability. It also registers an action on
 * loadedPopulateFields that copies the first disclosure's discloser from
 * A01_DAC6Class.DAC6ArrangementLoaded into the controls. saveVariables works the other way,
 * copying current control values into the shared A01_DAC6Class.N02_DisclosingClassValues1 object.
 * The controls are fields, so both directions use the same instances, and N01_DisclosingClass must
 * run first so that the choice lists and listeners exist.
 */
package dac6;

import eu.valretra.dac6.v1.AddressType;
import eu.valretra.dac6.v1.Discloser;
import eu.valretra.dac6.v1.IntermediaryCapacityEnumType;
import eu.valretra.dac6.v1.IntermediaryNexusEnumType;
import eu.valretra.dac6.v1.NamePersonType;
import eu.valretra.dac6.v1.OrganisationType;
import eu.valretra.dac6.v1.PersonType;
import eu.valretra.dac6.v1.RelevantTaxpayerNexusEnumType;
import eu.valretra.dac6.v1.TaxpayerCapacityEnumType;
import eu.valretra.isotypes.v1.CountryCodeType;
import eu.valretra.isotypes.v1.LanguageCodeType;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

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
 * Holds every input control as a field, so the layout method, the load handler and saveVariables
 * all read and write the same instances. The class declares no constructor, so creating an object
 * only runs the field initialisers and builds no layout.
 */
public class N01_DisclosingClass {

	/**
	 * These two buttons are not placed in the grid; they serve as action targets. The show
	 * button's handler, set near the end of N01_DisclosingClass, puts this section back into the
	 * scroll pane.
	 */
	Button hideALLOfDisclosingClassButton = new Button();
	Button showALLOfDisclosingClassButton = new Button();

	int languageCounter = 0;
	String LanguageValueAdd[] = new String[1000];

	/**
	 * Model objects that the listener on PrecedingTitleTextField keeps up to date. On every text
	 * change the listener writes the new preceding title into NamePersonType1 and sets that name
	 * object on PersonType1.
	 */
	NamePersonType NamePersonType1 = new NamePersonType();
	PersonType PersonType1 = new PersonType();
	OrganisationType OrganisationType1 = new OrganisationType();
	AddressType AddressType1 = new AddressType();

	boolean isDeleted = false;

	String errorMessage = "";

	/**
	 * Holds the strings "Person" or "Organisation". Its value listener decides which group of
	 * controls is shown, and saveVariables branches on the same two strings, so renaming an item
	 * means changing all three places.
	 */
	ComboBox personOrOrganisationCombobox = new ComboBox();

	// Person Section
	TextField PrecedingTitleTextField = new TextField();
	TextField titleTextField = new TextField();
	TextField firstNameTextField = new TextField();
	TextField middleNameTextField = new TextField();
	TextField namePrefixTextField = new TextField();
	TextField lastNameTextField = new TextField();
	TextField generationIdentifierTextField = new TextField();
	TextField suffixTextField = new TextField();
	TextField generalsuffixTextField = new TextField();

	// Address Section
	TextField streetTextField = new TextField();
	TextField buildingIdentifierTextField = new TextField();
	TextField suitidentifierTextField = new TextField();
	TextField floorIdentifierTextField = new TextField();
	TextField districtNameTextField = new TextField();
	TextField POBTextField = new TextField();
	TextField postCodeTextField = new TextField();
	TextField cityTextField = new TextField();
	/**
	 * Filled later with the sorted country codes. saveVariables stores its selected item as
	 * CountryCode, but only when a city has been entered.
	 */
	ComboBox addressCountryCombobox = new ComboBox();
	TextField addressOfPersonTextField = new TextField();

	TextField birthPlaceTextField = new TextField();
	TextField emailTextField = new TextField();
	/**
	 * Opens the residence-country window. Its disabled state is bound to that window's showing
	 * state, so it stays greyed out while the window is open.
	 */
	Button resCountryButton = new Button("Residence Countries");
	/**
	 * Filled with the same sorted country list as the address combo. When a file is loaded, it is
	 * set to the address country.
	 */
	ComboBox countryOfIndividualOrOrgCombobox = new ComboBox();

	// Organization Section
	TextField organisationNameTextField = new TextField();
	/**
	 * Language of the organisation name. It is filled from the sorted LanguageCodeType values with
	 * EN preselected, and it is visible only for organisations.
	 */
	ComboBox languageCombobox = new ComboBox();
	TextField emailOrganisationTextField = new TextField();
	DatePicker birthDateDatePicker = new DatePicker();

	// Liability Section
	ComboBox liabilityComboBox = new ComboBox();
	ComboBox memberStateComboBox = new ComboBox();
	ComboBox capacityComboBox = new ComboBox();

	/**
	 * Not placed in this method's layout, so its handler runs only when the button is fired from
	 * code. That handler is the path for copying a loaded arrangement into these controls.
	 */
	Button loadedPopulateFields = new Button();

	/**
	 * Declared void, so despite its name this is an ordinary method, not a constructor. Callers
	 * create the object first and then call this method with the scroll pane that will show the
	 * section. It builds the whole grid, attaches every listener and handler, and ends by setting
	 * rootScrollPane's content to this section's VBox, replacing whatever was shown before.
	 */
	public void N01_DisclosingClass(ScrollPane rootScrollPane, VBox rootVBox) {

		VBox disclosingTypeVBox = new VBox();

		GridPane DisclosingGrid = new GridPane();

		// Sets fixed column widths: 21 columns, where indexes 0 to 18 are 40 px, index 19 is 80 px
		// and index 20 is 40 px, 880 px in all. The right-hand labels at column 19 start at x = 19
		// × 40 = 760 and get the wider column. Controls that span into column 21 and beyond use
		// columns with no preset width, which GridPane sizes from their content.
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(80));
		DisclosingGrid.getColumnConstraints().add(new ColumnConstraints(40));

		// Only row 0 gets a fixed height of 35 px; it holds the type chooser, the mandatory note
		// and the error label. All later rows size to their content.
		DisclosingGrid.getRowConstraints().add(new RowConstraints(35));

		DisclosingGrid.setPadding(new Insets(10, 0, 5, 0));

		Color cFill = Color.rgb(224, 224, 224);
		Color cStroke = Color.rgb(211, 211, 211);

		// A grey rounded backdrop, 1080 by 210 px. It is added to the grid first, at cell (0,0)
		// spanning 27 columns and 9 rows, so every control added afterwards is drawn on top of it.
		Rectangle recLight = new Rectangle(0, 0, 1080, 210);
		recLight.setStroke(cStroke);
		recLight.setFill(cFill);
		recLight.setStrokeWidth(3);
		recLight.setArcWidth(5);
		recLight.setArcHeight(5);

		DisclosingGrid.add(recLight, 0, 0, 27, 9);
		Label personOrOrganizationLabel = new Label(" Type");
		DisclosingGrid.add(personOrOrganizationLabel, 0, 0, 4, 1);
		// These two strings are exactly what the type listener and saveVariables compare against
		// with equals.
		personOrOrganisationCombobox.getItems().addAll("Person", "Organisation");
		DisclosingGrid.add(personOrOrganisationCombobox, 2, 0, 4, 1);

		Label PrecedingTitleLabel = new Label(" Preceding Title");
		PrecedingTitleLabel.setTooltip(new Tooltip("Preceding Title. His Excellency,Estate of the Late ..."));
		Label titleLabel = new Label(" Title");
		Label firstNameLabel = new Label(" First name");
		// The mandatoryLabel style class marks a required field and matches the note about
		// coloured fields placed in row 0.
		firstNameLabel.getStyleClass().add("mandatoryLabel");
		Label middleNameLabel = new Label(" Middle name");
		Label namePrefixLabel = new Label(" Name Prefix");
		Label lastNameLabel = new Label(" Last Name");
		lastNameLabel.getStyleClass().add("mandatoryLabel");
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
		Label countryLabel = new Label(" Country");
		addressCountryCombobox.getSelectionModel().select("GR");
		Label addressOfPersonLabel = new Label("Home Address");

		resCountryButton.setMinWidth(196);
		birthDateDatePicker.setMinWidth(160);

		Label birthDateLabel = new Label(" Birth date");
		birthDateLabel.getStyleClass().add("mandatoryLabel");

		Label birthPlaceLabel = new Label(" Birth place");
		birthPlaceLabel.getStyleClass().add("mandatoryLabel");

		Label emailLabel = new Label(" Email Address");
		Label resCountryLabel = new Label(" Residence Country");
		resCountryLabel.getStyleClass().add("mandatoryLabel");
		Label tinLabel = new Label(" TIN list");
		Button tinButton = new Button("Enter");

		languageCombobox.setPrefWidth(100);
		tinButton.setPrefWidth(100);
		tinButton.setMinWidth(100);

		// Builds the country list from each CountryCodeType constant's value() text and sorts it
		// in natural String order, so the combos list codes alphabetically whatever order the enum
		// declares them in. Both country combos get the same sorted list, and GR is preselected in
		// the residence one.
		ArrayList<String> ArrayListOfCountries = new ArrayList<String>();
		CountryCodeType[] countryCodes = CountryCodeType.values();
		for (int i = 0; i < countryCodes.length; i++) {
			ArrayListOfCountries.add(countryCodes[i].value());
		}
		Collections.sort(ArrayListOfCountries);

		countryOfIndividualOrOrgCombobox.getItems().addAll(ArrayListOfCountries);
		countryOfIndividualOrOrgCombobox.getSelectionModel().select("GR");
		addressCountryCombobox.getItems().addAll(ArrayListOfCountries);

		// Left block, columns 0 to 11: person fields in pairs per row, with labels at column 0 or
		// 6 and inputs at column 2 or 8 spanning 4 columns, on rows 1 to 7. Organisation controls
		// added later reuse some of these cells, and visibility decides which group shows.
		DisclosingGrid.add(PrecedingTitleLabel, 0, 1, 2, 1);
		DisclosingGrid.add(PrecedingTitleTextField, 2, 1, 4, 1);

		DisclosingGrid.add(titleLabel, 6, 1, 2, 1);
		DisclosingGrid.add(titleTextField, 8, 1, 4, 1);

		DisclosingGrid.add(firstNameLabel, 0, 2, 10, 1);
		DisclosingGrid.add(firstNameTextField, 2, 2, 4, 1);

		DisclosingGrid.add(middleNameLabel, 6, 2, 2, 1);
		DisclosingGrid.add(middleNameTextField, 8, 2, 4, 1);

		DisclosingGrid.add(namePrefixLabel, 0, 3, 2, 1);
		DisclosingGrid.add(namePrefixTextField, 2, 3, 4, 1);

		DisclosingGrid.add(lastNameLabel, 6, 3, 2, 1);
		DisclosingGrid.add(lastNameTextField, 8, 3, 4, 1);

		DisclosingGrid.add(generationIdentifierLabel, 0, 4, 2, 1);
		DisclosingGrid.add(generationIdentifierTextField, 2, 4, 4, 1);

		DisclosingGrid.add(suffixLabel, 6, 4, 2, 1);
		DisclosingGrid.add(suffixTextField, 8, 4, 4, 1);

		DisclosingGrid.add(generalsuffixLabel, 0, 5, 2, 1);
		DisclosingGrid.add(generalsuffixTextField, 2, 5, 4, 1);

		DisclosingGrid.add(birthDateLabel, 0, 6, 2, 1);
		DisclosingGrid.add(birthDateDatePicker, 2, 6, 3, 1);

		DisclosingGrid.add(birthPlaceLabel, 0, 7, 2, 1);
		DisclosingGrid.add(birthPlaceTextField, 2, 7, 4, 1);

		// The TIN label and button start at (6,5) for the person layout. The type listener removes
		// them and re-adds them at (0,3) for an organisation, and back at (6,5) for a person.
		DisclosingGrid.add(tinLabel, 6, 5, 2, 1);
		DisclosingGrid.add(tinButton, 8, 5, 2, 1);

		// Right block: address labels at columns 13 and 19 with inputs at 15 and 21 on rows 1 to
		// 5, followed by email and residence country at column 19 on rows 6 and 7.
		DisclosingGrid.add(streetLabel, 13, 1, 2, 1);
		DisclosingGrid.add(streetTextField, 15, 1, 4, 1);

		DisclosingGrid.add(buildingIdentifierLabel, 19, 1, 2, 1);
		DisclosingGrid.add(buildingIdentifierTextField, 21, 1, 4, 1);

		DisclosingGrid.add(suitidentifierLabel, 13, 2, 2, 1);
		DisclosingGrid.add(suitidentifierTextField, 15, 2, 4, 1);

		DisclosingGrid.add(floorIdentifierLabel, 19, 2, 2, 1);
		DisclosingGrid.add(floorIdentifierTextField, 21, 2, 4, 1);

		DisclosingGrid.add(districtNameLabel, 13, 3, 2, 1);
		DisclosingGrid.add(districtNameTextField, 15, 3, 4, 1);

		DisclosingGrid.add(POBLabel, 19, 3, 2, 1);
		DisclosingGrid.add(POBTextField, 21, 3, 4, 1);

		DisclosingGrid.add(postCodeLabel, 13, 4, 2, 1);
		DisclosingGrid.add(postCodeTextField, 15, 4, 4, 1);

		DisclosingGrid.add(cityLabel, 19, 4, 4, 1);
		DisclosingGrid.add(cityTextField, 21, 4, 4, 1);

		DisclosingGrid.add(countryLabel, 19, 5, 2, 1);
		DisclosingGrid.add(addressCountryCombobox, 21, 5, 4, 1);

		// The person email shares cell (19,6) with the organisation email added later. Only one
		// pair is visible at a time, and switching to Person also takes the organisation pair out
		// of the grid.
		DisclosingGrid.add(emailLabel, 19, 6, 2, 1);
		DisclosingGrid.add(emailTextField, 21, 6, 6, 1);

		DisclosingGrid.add(resCountryLabel, 19, 7, 2, 1);
		DisclosingGrid.add(resCountryButton, 21, 7, 9, 1);

		// One Stage per help window, created once here and captured by the two handlers. Entering
		// the field builds a fresh scene on this Stage and shows it; leaving the field closes it.
		// The same window is therefore reused on every hover.
		final Stage cityWindow = new Stage();

		cityTextField.setOnMouseEntered(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				// Each time the pointer enters, the stage's icon list is set to the one icon. The
				// image is loaded relative to this anonymous class's package.
				cityWindow.getIcons()
						.setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
				// Keeps the hint above other windows, so the main window cannot cover it while the
				// pointer is over the city field.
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
				// The window is shown before its position is computed because a Stage's width is
				// only known once it is shown; before that, getWidth returns NaN.
				cityWindow.show();

				Rectangle2D bounds = Screen.getPrimary().getVisualBounds();

				// Right-aligns the window within the primary screen's usable area and pins it to
				// the top. For example, with visual bounds starting at x 0 and 1920 wide, and a
				// stage 316 wide, x = 0 + (1920 − 316) = 1604 and y = 0.
				double x = bounds.getMinX() + (bounds.getWidth() - cityWindow.getWidth());
				double y = 0;

				cityWindow.setX(x);
				cityWindow.setY(y);

			}
		});

		// Closing on exit pairs with the show on enter, so the city hint is visible only while the
		// pointer is over the field.
		cityTextField.setOnMouseExited(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				cityWindow.close();

			}
		});

		Label liabilityLabel = new Label("Liability: ");
		DisclosingGrid.add(liabilityLabel, 13, 5, 2, 1);
		liabilityLabel.getStyleClass().add("mandatoryLabel");
		liabilityComboBox.getItems().addAll("Intermediary Discloser", "Relevant TaxPayer Discloser");
		// Starts the liability combo on the text Select, which is not one of its two items, so the
		// combo displays it as a placeholder value. The liability listener is attached further
		// down, so this first selection does not clear or fill the nexus and capacity lists.
		liabilityComboBox.getSelectionModel().select("Select");
		DisclosingGrid.add(liabilityComboBox, 15, 5, 4, 1);

		// The liability hint uses the same reuse-and-position pattern as the city hint: an icon,
		// always on top, right-aligned at the top of the screen.
		final Stage liabilityWindow = new Stage();

		liabilityComboBox.setOnMouseEntered(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				liabilityWindow.getIcons()
						.setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
				liabilityWindow.setAlwaysOnTop(true);
				liabilityWindow.setTitle("Liability information");

				Label messageLabel1 = new Label("In case the Intermediary is liable to file information on reportable\n"
						+ "cross-border arrangements with the competent authorities of more than\n"
						+ "one Member States, this element clarifies the reason for which the\n"
						+ "information will be filed only to the competent authority of the selected\n"
						+ "Member State.");

				messageLabel1.setMinWidth(400);
				messageLabel1.setMaxWidth(400);

				messageLabel1.setPadding(new Insets(5, 5, 5, 5));

				VBox VBox1 = new VBox();

				VBox1.getChildren().add(messageLabel1);

				Scene scene1 = new Scene(VBox1, 400, 95);
				liabilityWindow.setScene(scene1);
				liabilityWindow.show();

				Rectangle2D bounds = Screen.getPrimary().getVisualBounds();

				// This is the same right-alignment formula as for the city hint, with the width
				// read after show() for the same reason.
				double x = bounds.getMinX() + (bounds.getWidth() - liabilityWindow.getWidth());
				double y = 0;

				liabilityWindow.setX(x);
				liabilityWindow.setY(y);

			}
		});

		liabilityComboBox.setOnMouseExited(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				liabilityWindow.close();

			}
		});

		final Stage MemberStateWindow = new Stage();

		// The nexus hint shows the intermediary and the relevant-taxpayer explanations together,
		// because this handler does not look at the chosen liability.
		memberStateComboBox.setOnMouseEntered(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				MemberStateWindow.getIcons()
						.setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
				MemberStateWindow.setAlwaysOnTop(true);
				MemberStateWindow.setTitle("Nexus information");

				Label messageLabel1 = new Label("In case the Intermediary is liable to file information on reportable\n"
						+ "cross-border arrangements with the competent authorities of more than\n"
						+ "one Member States,this element clarifies the reason for which the\n"
						+ "information will be filed only to the competent authority of the\n"
						+ "selected Member State.\n" + "The allowed values are:\n"
						+ "\u2022\tINEXa \u2013 The Member State where the intermediary is resident for\n"
						+ " tax purposes.\n" + "\u2022\tINEXb \u2013 The Member State where the intermediary has a permanent\n"
						+ "establishment through which the services with respect to the arrangement\n"
						+ " are provided.\n" + "\u2022\tINEXc \u2013 The Member State where the intermediary is incorporated in\n"
						+ " or governed by the laws of.\n"
						+ "\u2022\tINEXd \u2013 The Member State where the intermediary is registered with\n"
						+ " a professional association related to legal,taxation or consultancy services.\n"
						+ "These values are defined under the Article 8ab paragraph 3 of the\n"
						+ "Directive 2018/822/EU.");

				Label messageLabel2 = new Label(
						"In case the Relevant taxpayer is liable to file information on reportable\n"
								+ "cross-border arrangements with the competent authorities of more than\n"
								+ "one Member States,this element clarifies the reason for which the\n"
								+ "information will be filed only to the competent authority of the selected\n"
								+ "Member State.\n" + "The allowed values are:\n"
								+ "\u2022\tRTNEXa \u2013 The Member State where the relevant taxpayer is resident\n"
								+ "for tax purposes;\n"
								+ "\u2022\tRTNEXb \u2013 The Member State where the relevant taxpayer has a \n"
								+ "permanent establishment benefiting from the arrangement;\n"
								+ "\u2022\tRTNEXc \u2013 The Member State where the relevant taxpayer receives\n"
								+ " income or generates profits, although the relevant taxpayer is not\n"
								+ "resident for tax purposes and has no permanent establishment in any\n"
								+ " Member State;\n"
								+ "\u2022\tRTNEXd \u2013 The Member State where the relevant taxpayer carries on\n"
								+ "an activity, although the relevant taxpayer is not resident for tax purposes\n"
								+ "and has no permanent establishment in any Member State.\n"
								+ "These values are defined under the Article 8ab paragraph 7 of the \n"
								+ "Directive 2018/822/EU.");

				messageLabel1.setPadding(new Insets(5, 5, 5, 5));
				messageLabel2.setPadding(new Insets(5, 5, 5, 5));

				messageLabel1.setMinWidth(450);
				messageLabel1.setMaxWidth(450);

				messageLabel2.setMinWidth(450);
				messageLabel2.setMaxWidth(450);

				VBox VBox1 = new VBox();

				VBox1.getChildren().add(messageLabel1);
				VBox1.getChildren().add(messageLabel2);

				// The scene is sized 410 by 630 so that both long explanations, stacked in the
				// VBox, fit in one window.
				Scene scene1 = new Scene(VBox1, 410, 630);
				MemberStateWindow.setScene(scene1);
				MemberStateWindow.show();

				Rectangle2D bounds = Screen.getPrimary().getVisualBounds();

				double x = bounds.getMinX() + (bounds.getWidth() - MemberStateWindow.getWidth());
				double y = 0;

				MemberStateWindow.setX(x);
				MemberStateWindow.setY(y);

			}
		});

		memberStateComboBox.setOnMouseExited(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				MemberStateWindow.close();

			}
		});

		final Stage capacityWindow = new Stage();

		// The capacity hint also stacks both roles' code lists, intermediary first and taxpayer
		// second, independent of the liability selection.
		capacityComboBox.setOnMouseEntered(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				capacityWindow.getIcons()
						.setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
				capacityWindow.setAlwaysOnTop(true);
				capacityWindow.setTitle("Capacity information");

				Label messageLabel1 = new Label("This element indicates the role of the Intermediary with respect to the\n"
						+ "Disclosure.\n" + "In line with the Disclosure rules, this role can be that of a\n"
						+ "Designer / Promoter / Implementation\n" + "(managing/organizing/executing) or Service Provider / Assistant.\n"
						+ "As such, the allowed entries are:\n" + "\u2022\tDAC61101 \u2013 Designer / Promoter / Implementation\n"
						+ "(managing/organizing/executing); \n" + "\u2022\tDAC61102 \u2013 Service Provider / Assistant.");

				Label messageLabel2 = new Label("This element indicates the role of the Taxpayer with respect to the \n"
						+ "Disclosure.\n"
						+ "In line with the Disclosure rules, this role can be that of a Professional\n"
						+ "secrecy,Intermediary in non-EU country or In house Arrangement.\n"
						+ "As such, the allowed entries are:\n" + "\u2022\tDAC61104 \u2013 Professional secrecy of intermediary;\n"
						+ "\u2022\tDAC61105 \u2013 Intermediary in non-EU country;\n" + "\u2022\tDAC61106 \u2013 In-house Arrangement.\n"
						+ "These values are defined under the Article 8ab(6) of the Directive\n"
						+ "2018/822/EU.");

				messageLabel1.setMinWidth(400);
				messageLabel1.setMaxWidth(400);
				messageLabel2.setMinWidth(400);
				messageLabel2.setMaxWidth(400);

				messageLabel1.setPadding(new Insets(5, 5, 5, 5));
				messageLabel2.setPadding(new Insets(5, 5, 5, 5));
				VBox VBox1 = new VBox();

				VBox1.getChildren().add(messageLabel1);
				VBox1.getChildren().add(messageLabel2);

				// The window is 400 by 340, matching the 400 px pinned width of both labels.
				Scene scene1 = new Scene(VBox1, 400, 340);
				capacityWindow.setScene(scene1);
				capacityWindow.show();

				Rectangle2D bounds = Screen.getPrimary().getVisualBounds();

				double x = bounds.getMinX() + (bounds.getWidth() - capacityWindow.getWidth());
				double y = 0;

				capacityWindow.setX(x);
				capacityWindow.setY(y);

			}
		});

		capacityComboBox.setOnMouseExited(new EventHandler<MouseEvent>() {
			public void handle(MouseEvent event) {

				capacityWindow.close();

			}
		});

		Label memberStateLabel = new Label("Nexus:");
		DisclosingGrid.add(memberStateLabel, 13, 6, 2, 1);
		memberStateLabel.getStyleClass().add("mandatoryLabel");
		DisclosingGrid.add(memberStateComboBox, 15, 6, 4, 1);
		memberStateComboBox.setMinWidth(160);
		// Until a liability is chosen, the nexus combo shows the placeholder text Select Liability
		// first, with no items behind it. The capacity combo below is set up the same way.
		memberStateComboBox.getSelectionModel().select("Select Liability first");

		Label capacityLabel = new Label("Capacity: ");
		DisclosingGrid.add(capacityLabel, 13, 7, 2, 1);
		capacityLabel.getStyleClass().add("mandatoryLabel");
		DisclosingGrid.add(capacityComboBox, 15, 7, 4, 1);
		capacityComboBox.getSelectionModel().select("Select Liability first");
		capacityComboBox.setMinWidth(160);

		// Person-only extras start hidden. The selectFirst call further down fires the type
		// listener with Person, which shows them again.
		addressOfPersonLabel.setVisible(false);
		addressOfPersonTextField.setVisible(false);

		birthDateLabel.setVisible(false);
		birthDateDatePicker.setVisible(false);

		birthPlaceLabel.setVisible(false);
		birthPlaceTextField.setVisible(false);

		emailLabel.setVisible(false);
		emailTextField.setVisible(false);
		countryOfIndividualOrOrgCombobox.setVisible(false);

		// Organisation controls reuse cells from the person layout: the name goes at (0,1) over
		// the preceding title, and the language goes at (0,2) over the first name.
		Label organisationNameLabel = new Label(" Org. Name");
		organisationNameLabel.getStyleClass().add("mandatoryLabel");
		Label languageLabel = new Label(" Language");

		languageLabel.getStyleClass().add("mandatoryLabel");
		resCountryLabel.getStyleClass().add("mandatoryLabel");

		Label coloredFieldLabel = new Label("The colored fields are mandatory");
		DisclosingGrid.add(coloredFieldLabel, 13, 0, 10, 1);
		coloredFieldLabel.getStyleClass().add("mandatoryLabel");

		// Builds the language list the same way as the country list: each LanguageCodeType value()
		// text, sorted alphabetically, with EN selected.
		ArrayList<String> ArrayListOfLanguages = new ArrayList<String>();
		LanguageCodeType[] languageCodes = LanguageCodeType.values();
		for (int i = 0; i < languageCodes.length; i++) {
			ArrayListOfLanguages.add(languageCodes[i].value());
		}
		Collections.sort(ArrayListOfLanguages);

		languageCombobox.getItems().addAll(ArrayListOfLanguages);
		languageCombobox.getSelectionModel().select("EN");

		Label emailOrganisationLabel = new Label(" Email Address");

		DisclosingGrid.add(organisationNameLabel, 0, 1, 2, 1);
		DisclosingGrid.add(organisationNameTextField, 2, 1, 10, 1);

		DisclosingGrid.add(languageLabel, 0, 2, 2, 1);
		DisclosingGrid.add(languageCombobox, 2, 2, 4, 1);

		DisclosingGrid.add(emailOrganisationLabel, 19, 6, 2, 1);
		DisclosingGrid.add(emailOrganisationTextField, 21, 6, 6, 1);

		// All organisation-only controls start hidden, so the two overlapping groups never show
		// together before the first type selection.
		addressOfPersonLabel.setVisible(false);
		addressOfPersonTextField.setVisible(false);

		birthDateLabel.setVisible(false);
		birthDateDatePicker.setVisible(false);

		birthPlaceLabel.setVisible(false);
		birthPlaceTextField.setVisible(false);

		emailLabel.setVisible(false);
		emailTextField.setVisible(false);
		countryOfIndividualOrOrgCombobox.setVisible(false);

		organisationNameLabel.setVisible(false);
		organisationNameTextField.setVisible(false);

		languageLabel.setVisible(false);
		languageCombobox.setVisible(false);

		emailOrganisationLabel.setVisible(false);
		emailOrganisationLabel.setVisible(false);
		emailOrganisationTextField.setVisible(false);

		// A single shared error label in row 0, spanning columns 6 to 15. Every validator below
		// receives it, so messages about any field appear in this one place.
		Label lblError = new Label(" ");

		DisclosingGrid.add(lblError, 6, 0, 10, 1);

		// Attaches checks to fields through R05_ManualValidation, one call per field, so a new
		// input is only checked if it gets its own call here. The Min1Max400 variant also receives
		// the text of the field's label.
		R05_ManualValidation R05_ManualValidation1 = new R05_ManualValidation();

		R05_ManualValidation1.R05_ManualValidationTextField10(PrecedingTitleTextField, lblError);

		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(firstNameTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(lastNameTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(middleNameTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(generationIdentifierTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(namePrefixTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(titleTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(suffixTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(generalsuffixTextField, lblError);

		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(POBTextField, lblError, POBLabel.getText());
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(postCodeTextField, lblError, postCodeLabel.getText());
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(cityTextField, lblError, cityLabel.getText());
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(streetTextField, lblError, streetLabel.getText());

		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(organisationNameTextField, lblError);

		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max200(birthPlaceTextField, lblError);

		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(floorIdentifierTextField, lblError, floorIdentifierLabel.getText());
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(buildingIdentifierTextField, lblError, buildingIdentifierLabel.getText());
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(suitidentifierTextField, lblError, suitidentifierLabel.getText());
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(emailOrganisationTextField, lblError, emailOrganisationLabel.getText());
		R05_ManualValidation1.R05_ManualValidationTextFieldMin1Max400(addressOfPersonTextField, lblError, addressOfPersonLabel.getText());

		// Organisation name, first name and last name are each passed to two validators: the
		// Min1Max200 one above and the Empty one here. These are the name fields that carry
		// mandatoryLabel.
		R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(organisationNameTextField, lblError);

		R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(firstNameTextField, lblError);
		R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(lastNameTextField, lblError);

		// The picker's action handler only reads the picked date into a local variable. The stored
		// birth date comes from the picker itself, in saveVariables.
		EventHandler<ActionEvent> event = new EventHandler<ActionEvent>() {
			public void handle(ActionEvent e) {

				LocalDate birthDateDateSelection = birthDateDatePicker.getValue();

			}
		};

		// set Date Picker
		birthDateDatePicker.setShowWeekNumbers(true);
		birthDateDatePicker.setOnAction(event);

		// Keeps NamePersonType1's preceding title in step with the field on every change,
		// including setText calls made while a file is loaded, and re-attaches the name to
		// PersonType1 each time.
		PrecedingTitleTextField.textProperty().addListener((observable, oldValue, newValue) -> {
			NamePersonType1.setPrecedingTitle(newValue);
			PersonType1.setIndividualName(NamePersonType1);

		});

		// Switches between the two layouts. Each branch sets every affected control explicitly, so
		// the result does not depend on which type was shown before.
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

				// The organisation email pair is taken out of the grid, not just hidden, because
				// it sits in the same cell as the person email. Calling remove on a node that is
				// not in the grid simply returns false.
				DisclosingGrid.getChildren().remove(emailOrganisationLabel);
				DisclosingGrid.getChildren().remove(emailOrganisationTextField);

				// The TIN controls are removed before being re-added because adding a node that is
				// already a child of the grid throws. Removing first lets the add succeed
				// whichever layout was active before.
				DisclosingGrid.getChildren().remove(tinLabel);
				DisclosingGrid.getChildren().remove(tinButton);

				DisclosingGrid.add(tinLabel, 6, 5, 2, 1);
				DisclosingGrid.add(tinButton, 8, 5, 2, 1);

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
				emailOrganisationTextField.setVisible(true);

				organisationNameLabel.setVisible(true);
				organisationNameTextField.setVisible(true);

				languageLabel.setVisible(true);
				languageCombobox.setVisible(true);

				// Remove-then-add puts the organisation email back at (19,6) after a switch to
				// Person took it out. If it is still present, the remove stops the add from
				// inserting it as a duplicate child.
				DisclosingGrid.getChildren().remove(emailOrganisationLabel);
				DisclosingGrid.getChildren().remove(emailOrganisationTextField);

				DisclosingGrid.add(emailOrganisationLabel, 19, 6, 2, 1);
				DisclosingGrid.add(emailOrganisationTextField, 21, 6, 6, 1);

				DisclosingGrid.getChildren().remove(tinLabel);
				DisclosingGrid.getChildren().remove(tinButton);

				// For an organisation, the TIN controls move to (0,3), the row left free by the
				// hidden name-prefix field.
				DisclosingGrid.add(tinLabel, 0, 3, 2, 1);
				DisclosingGrid.add(tinButton, 2, 3, 2, 1);

			}

		});

		// This call comes after the listener is registered, so it fires the Person branch and sets
		// the starting layout. Without it, the birth, email and other person extras hidden above
		// would stay hidden.
		personOrOrganisationCombobox.getSelectionModel().selectFirst();

		// The nexus and capacity choices depend on the selected liability
		liabilityComboBox.valueProperty().addListener((obs, oldValue, newValue) -> {

			// Clearing first drops the previous liability's codes, so switching from intermediary
			// to relevant taxpayer never mixes INEX codes with RTNEX ones. Choose then appears as
			// a placeholder until a code is picked. Any value other than the two liability strings
			// leaves both lists empty.
			memberStateComboBox.getItems().clear();
			capacityComboBox.getItems().clear();

			memberStateComboBox.getSelectionModel().select("Choose");
			capacityComboBox.getSelectionModel().select("Choose");

			if (newValue.equals("Intermediary Discloser")) {
				// Intermediary gets four nexus codes, INEXa to INEXd, and two capacities; relevant
				// taxpayer below gets four RTNEX codes and three capacities. These same strings
				// are matched again when a file is loaded, and saveVariables stores them as they
				// are.
				memberStateComboBox.getItems().addAll("INEXa", "INEXb", "INEXc", "INEXd");
				capacityComboBox.getItems().addAll("DAC61101", "DAC61102");
			}

			if (newValue.equals("Relevant TaxPayer Discloser")) {
				memberStateComboBox.getItems().addAll("RTNEXa", "RTNEXb", "RTNEXc", "RTNEXd");
				capacityComboBox.getItems().addAll("DAC61104", "DAC61105", "DAC61106");
			}

		});

		// Each click creates a new residence-country window in disclosing mode, passing 0 for both
		// numeric arguments. It then binds the button's disabled state to that window's showing
		// state, so only one such window is open at a time. Binding again on a later click
		// replaces the earlier binding.
		resCountryButton.setOnAction(actionEvent -> {
			S01_residenceCountryClass S01_residenceCountryClass1 = new S01_residenceCountryClass();
			final Stage stage = new Stage();

			S01_residenceCountryClass1.S01_residenceCountryClass(stage, "disclosing", 0, 0);

			resCountryButton.disableProperty().bind(stage.showingProperty());

		});
		// Opens the TIN entry window in the same way as the residence countries, except that here
		// the button is bound before the window is built.
		tinButton.setOnAction(actionEvent ->

		{

			F01_TINClass TINClass1 = new F01_TINClass();
			final Stage stage = new Stage();
			tinButton.disableProperty().bind(stage.showingProperty());
			TINClass1.TINClass(stage, "disclosing", 0, 0);

		});

		// The finished grid goes into the VBox, which becomes the scroll pane's content.
		disclosingTypeVBox.getChildren().add(DisclosingGrid);

		rootScrollPane.setContent(disclosingTypeVBox);

		hideALLOfDisclosingClassButton.setOnAction(actionEvent -> {

		});

		// Puts this section back into the scroll pane, reusing the same VBox, so values typed
		// earlier are still in the controls.
		showALLOfDisclosingClassButton.setOnAction(actionEvent -> {
			rootScrollPane.setContent(disclosingTypeVBox);

		});

		new M01_infoListClass();

		// populate the fields when a file loaded
		loadedPopulateFields.setOnAction(actionEvent -> {

			// Reads only the first disclosure of the loaded arrangement. The person and
			// organisation branches are separate ifs, so if both were present the organisation
			// branch would run last and leave the type combo on Organisation.
			Discloser DiscloserLoaded1 = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing();

			if (DiscloserLoaded1.getID().getIndividual() != null) {
				// Selecting Person first fires the type listener, so the person layout is visible
				// before the fields are filled.
				personOrOrganisationCombobox.getSelectionModel().select("Person");
				titleTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing()
						.getID().getIndividual().getIndividualName().getTitle());
				PrecedingTitleTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getIndividual().getIndividualName().getPrecedingTitle());
				firstNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getIndividual().getIndividualName().getFirstName());
				middleNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getIndividual().getIndividualName().getMiddleName());
				namePrefixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getIndividual().getIndividualName().getNamePrefix());
				lastNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getIndividual().getIndividualName().getLastName());
				generationIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getIndividual().getIndividualName().getGenerationIdentifier());
				suffixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing()
						.getID().getIndividual().getIndividualName().getSuffix());
				generalsuffixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getIndividual().getIndividualName().getGeneralSuffix());

				// Address fields are set only when the individual has an address. Otherwise they
				// keep whatever text they already had.
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID()
						.getIndividual().getAddress() != null) {
					streetTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getIndividual().getAddress().getStreet());
					buildingIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getIndividual().getAddress().getBuildingIdentifier());
					suitidentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getIndividual().getAddress().getSuiteIdentifier());
					floorIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getIndividual().getAddress().getFloorIdentifier());
					POBTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing()
							.getID().getIndividual().getAddress().getPOB());
					postCodeTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getIndividual().getAddress().getPostCode());

					// The country is selected by its value() text, the same form used to fill the
					// combo, so it matches one of the listed codes.
					addressCountryCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded
							.getDAC6Disclosures().get(0).getDisclosing().getID().getIndividual().getAddress()
							.getCountry().value());
					cityTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getIndividual().getAddress().getCity());
					districtNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getIndividual().getAddress().getDistrictName());
				}

				birthPlaceTextField
						.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID()
								.getIndividual().getBirthPlace());

				A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID()
						.getIndividual().getBirthDate().toGregorianCalendar().getTime();

				Date birthDate = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID()
						.getIndividual().getBirthDate().toGregorianCalendar().getTime();

				// The XML birth date reaches the picker through java.util.Date and the system
				// default time zone. The picker therefore shows the calendar day of that instant
				// in the local zone.
				LocalDate birthLocalDate = birthDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();

				birthDateDatePicker.setValue(birthLocalDate);

				emailTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing()
						.getID().getIndividual().getEmailAddress());

				// The residence-country combo takes the address country, but only when an address
				// exists; with no address it keeps its earlier selection.
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID()
						.getIndividual().getAddress() != null) {
					countryOfIndividualOrOrgCombobox.getSelectionModel()
							.select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing()
									.getID().getIndividual().getAddress().getCountry().value());
				}

				// A fresh 100-by-2 table replaces any earlier TIN list. Row i holds the issuing
				// country code in column 0 and the TIN in column 1. An entry with a null value
				// leaves its row null, so rows keep the source list's index; for example, TINs [A,
				// null, C] fill rows 0 and 2.
				A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray = new String[100][2];

				for (int i = 0; i < DiscloserLoaded1.getID().getIndividual().getTIN().size(); i++) {

					System.out.println(DiscloserLoaded1.getID().getIndividual().getTIN().get(i).getValue());
					if (DiscloserLoaded1.getID().getIndividual().getTIN().get(i).getValue() != null) {
						A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][0] = DiscloserLoaded1.getID()
								.getIndividual().getTIN().get(i).getIssuedBy().value();
						A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][1] = DiscloserLoaded1.getID()
								.getIndividual().getTIN().get(i).getValue();
					}
				}
			}

			if (DiscloserLoaded1.getID().getOrganisation() != null)

			{

				personOrOrganisationCombobox.getSelectionModel().select("Organisation");
				// Only the first organisation-name entry is shown. When it has a language, the
				// language combo is selected by that language's toString() text.
				organisationNameTextField.setText(DiscloserLoaded1.getID().getOrganisation().getOrganisationName()
						.get(0).getValue().toString());
				if (DiscloserLoaded1.getID().getOrganisation().getOrganisationName().get(0).getLanguage() != null)
					languageCombobox.getSelectionModel().select(DiscloserLoaded1.getID().getOrganisation()
							.getOrganisationName().get(0).getLanguage().toString());

				// The organisation address fills the same address fields as the person address.
				// Inside this check, the residence-country combo is also set to the address
				// country.
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID()
						.getOrganisation().getAddress() != null) {
					streetTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getOrganisation().getAddress().getStreet());
					buildingIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getOrganisation().getAddress().getBuildingIdentifier());
					suitidentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getOrganisation().getAddress().getSuiteIdentifier());
					floorIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getOrganisation().getAddress().getFloorIdentifier());
					POBTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing()
							.getID().getOrganisation().getAddress().getPOB());
					postCodeTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getOrganisation().getAddress().getPostCode());
					addressCountryCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded
							.getDAC6Disclosures().get(0).getDisclosing().getID().getOrganisation().getAddress()
							.getCountry().value());
					cityTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getOrganisation().getAddress().getCity());
					districtNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
							.getDisclosing().getID().getOrganisation().getAddress().getDistrictName());

					countryOfIndividualOrOrgCombobox.getSelectionModel()
							.select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing()
									.getID().getOrganisation().getAddress().getCountry().value());
				}
				emailOrganisationTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0)
						.getDisclosing().getID().getOrganisation().getEmailAddress());

				// The TIN table is rebuilt with the same row-per-index rule as for a person, this
				// time from the organisation's TIN list.
				A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray = new String[100][2];

				for (int i = 0; i < DiscloserLoaded1.getID().getOrganisation().getTIN().size(); i++) {

					System.out.println(DiscloserLoaded1.getID().getOrganisation().getTIN().get(i).getValue());
					if (DiscloserLoaded1.getID().getOrganisation().getTIN().get(i).getValue() != null) {
						A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][0] = DiscloserLoaded1.getID()
								.getOrganisation().getTIN().get(i).getIssuedBy().value();
						A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][1] = DiscloserLoaded1.getID()
								.getOrganisation().getTIN().get(i).getValue();
					}
				}

			}

			// Liability is restored only when present. The liability combo is set before nexus and
			// capacity because its listener refills their item lists, and that listener's clear
			// would undo a code selected earlier.
			if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability() != null)

			{

				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
						.getIntermediaryDiscloser() != null) {
					liabilityComboBox.getSelectionModel().select("Intermediary Discloser");

					// Each nexus enum constant maps to the matching display string from the
					// liability listener, for example INE_XB to INEXb. A constant with no matching
					// if leaves the Choose placeholder in place.
					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getIntermediaryDiscloser().getIntermediaryNexus().equals(IntermediaryNexusEnumType.INE_XA))

					{
						memberStateComboBox.getSelectionModel().select("INEXa");
					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getIntermediaryDiscloser().getIntermediaryNexus().equals(IntermediaryNexusEnumType.INE_XB))

					{
						memberStateComboBox.getSelectionModel().select("INEXb");
					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getIntermediaryDiscloser().getIntermediaryNexus().equals(IntermediaryNexusEnumType.INE_XC))

					{
						memberStateComboBox.getSelectionModel().select("INEXc");
					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getIntermediaryDiscloser().getIntermediaryNexus().equals(IntermediaryNexusEnumType.INE_XD))

					{
						memberStateComboBox.getSelectionModel().select("INEXd");
					}

					// Capacity constants map the same way: DAC_61101 becomes DAC61101 and
					// DAC_61102 becomes DAC61102.
					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getIntermediaryDiscloser().getCapacity().equals(IntermediaryCapacityEnumType.DAC_61101)) {
						capacityComboBox.getSelectionModel().select("DAC61101");
					}
					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getIntermediaryDiscloser().getCapacity().equals(IntermediaryCapacityEnumType.DAC_61102))

					{
						capacityComboBox.getSelectionModel().select("DAC61102");
					}
				}

				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
						.getRelevantTaxpayerDiscloser() != null)

				{

					// Selecting this liability refills the combos with the RTNEX codes and the
					// three taxpayer capacities before the ifs below choose among them.
					liabilityComboBox.getSelectionModel().select("Relevant TaxPayer Discloser");
					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getRelevantTaxpayerDiscloser().getRelevantTaxpayerNexus()
							.equals(RelevantTaxpayerNexusEnumType.RTNE_XA)) {
						memberStateComboBox.getSelectionModel().select("RTNEXa");

					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getRelevantTaxpayerDiscloser().getRelevantTaxpayerNexus()
							.equals(RelevantTaxpayerNexusEnumType.RTNE_XB)) {
						memberStateComboBox.getSelectionModel().select("RTNEXb");
					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getRelevantTaxpayerDiscloser().getRelevantTaxpayerNexus()
							.equals(RelevantTaxpayerNexusEnumType.RTNE_XC)) {
						memberStateComboBox.getSelectionModel().select("RTNEXc");
					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getRelevantTaxpayerDiscloser().getRelevantTaxpayerNexus()
							.equals(RelevantTaxpayerNexusEnumType.RTNE_XD)) {
						memberStateComboBox.getSelectionModel().select("RTNEXd");
					}

					// Taxpayer capacity constants DAC_61104 to DAC_61106 map to the strings
					// DAC61104 to DAC61106 that the liability listener added.
					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getRelevantTaxpayerDiscloser().getCapacity().equals(TaxpayerCapacityEnumType.DAC_61104)) {
						capacityComboBox.getSelectionModel().select("DAC61104");
					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getRelevantTaxpayerDiscloser().getCapacity().equals(TaxpayerCapacityEnumType.DAC_61105)) {
						capacityComboBox.getSelectionModel().select("DAC61105");
					}

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getLiability()
							.getRelevantTaxpayerDiscloser().getCapacity().equals(TaxpayerCapacityEnumType.DAC_61106)) {
						capacityComboBox.getSelectionModel().select("DAC61106");
					}
				}
			}
		});

	}

	/**
	 * Copies the form into A01_DAC6Class.N02_DisclosingClassValues1 according to the chosen type.
	 * Each branch overwrites only the fields it owns, so saving as a person leaves an earlier
	 * organisation name in place, and the reverse. It needs N01_DisclosingClass to have run, since
	 * it reads the selections that method set up.
	 */
	public void saveVariables() throws DatatypeConfigurationException, ParseException {

		if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Person")) {
			System.out.println("Saving variables to N02_DisclosingClassValues for person " + lastNameTextField.getText());
			A01_DAC6Class.N02_DisclosingClassValues1.title = titleTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.firstName = firstNameTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.middleName = middleNameTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.namePrefix = namePrefixTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.lastName = lastNameTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.generationIdentifier = generationIdentifierTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.suffix = suffixTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.generalsuffix = generalsuffixTextField.getText();
			// The birth date is stored as the picker's LocalDate, which is null when no date has
			// been picked.
			A01_DAC6Class.N02_DisclosingClassValues1.birthDate = birthDateDatePicker.getValue();
			A01_DAC6Class.N02_DisclosingClassValues1.birthPlace = birthPlaceTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.PrecedingTitle = PrecedingTitleTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.email = emailTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation = "Person";

		}

		if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Organisation")) {
			A01_DAC6Class.N02_DisclosingClassValues1.organisationName = organisationNameTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.languageOfOrganisationName = languageCombobox.getSelectionModel()
					.getSelectedItem().toString();
			// The organisation branch writes email too, so email always comes from the email field
			// of the type being saved.
			A01_DAC6Class.N02_DisclosingClassValues1.email = emailOrganisationTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation = "Organisation";

		}

		// Both halves of the condition require a non-empty city, so it reduces to: type is Person
		// or Organisation and the city field has text. With an empty city, the address values from
		// an earlier save stay unchanged; for example, clearing the city and saving keeps the
		// previously stored street.
		if (personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Person")
				&& !cityTextField.getText().isEmpty()
				|| personOrOrganisationCombobox.getSelectionModel().getSelectedItem().equals("Organisation")
						&& !cityTextField.getText().isEmpty()) {
			A01_DAC6Class.N02_DisclosingClassValues1.street = streetTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.buildingIdentifier = buildingIdentifierTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.suitidentifier = suitidentifierTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.floorIdentifier = floorIdentifierTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.districtName = districtNameTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.POB = POBTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.postCode = postCodeTextField.getText();
			A01_DAC6Class.N02_DisclosingClassValues1.city = cityTextField.getText();
			// Stores the address country as the selected combo item's text.
			A01_DAC6Class.N02_DisclosingClassValues1.CountryCode = addressCountryCombobox.getSelectionModel()
					.getSelectedItem().toString();

		}

		// Liability, nexus and capacity are saved for both types as the selected items' text. This
		// can be placeholder text such as Select or Choose when no real code was picked.
		A01_DAC6Class.N02_DisclosingClassValues1.liability = liabilityComboBox.getSelectionModel().getSelectedItem()
				.toString();
		A01_DAC6Class.N02_DisclosingClassValues1.mState = memberStateComboBox.getSelectionModel().getSelectedItem()
				.toString();
		A01_DAC6Class.N02_DisclosingClassValues1.capacity = capacityComboBox.getSelectionModel().getSelectedItem()
				.toString();

	}

}// end of class
