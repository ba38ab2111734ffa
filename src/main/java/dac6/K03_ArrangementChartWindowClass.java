/*
 * Opens a window for building an arrangement chart: a tree of persons and organisations whose
 * nodes carry an invest amount, currency, ownership and free text. On opening it gathers the
 * selectable parties (the disclosing party, relevant taxpayers with their associated enterprises,
 * and affected persons) into a name array and a parallel array of identity objects. Saving turns
 * the on-screen K04_ArrangementElement objects into ArrangementChartType nodes joined by parent
 * ids. It stores one root, or two roots under a void root, on the disclosure. A loaded file is
 * restored by recreating the roots, flattening their descendants into static K02 records through
 * expandChildCPR, and firing each element's add-child button.
 */
package dac6;

import eu.valretra.dac6.v1.AbstractArrangementChartType;
import eu.valretra.dac6.v1.AddressType;
import eu.valretra.dac6.v1.AmountType;
import eu.valretra.dac6.v1.ArrangementChartRootType;
import eu.valretra.dac6.v1.ArrangementChartType;
import eu.valretra.dac6.v1.DateUnknownType;
import eu.valretra.dac6.v1.NameOrganisationType;
import eu.valretra.dac6.v1.NamePersonUnknownType;
import eu.valretra.dac6.v1.OrganisationUnknownType;
import eu.valretra.dac6.v1.PersonOrOrganisationUnknownType;
import eu.valretra.dac6.v1.PersonUnknownType;
import eu.valretra.dac6.v1.ResCountryCodeUnknownType;
import eu.valretra.dac6.v1.StringMax200UnknownType;
import eu.valretra.dac6.v1.StringMin1Max4000WithLangType;
import eu.valretra.dac6.v1.TINUnknownType;
import eu.valretra.isotypes.v1.CountryCodeType;
import eu.valretra.isotypes.v1.CurrCodeType;
import eu.valretra.isotypes.v1.LanguageCodeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javafx.animation.PauseTransition;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.Stage;
import javafx.util.Duration;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The button handlers created inside the window method capture these fields, so their values last
 * between clicks. The name list and identity objects are built once when the window opens, chart
 * nodes are rebuilt on every save, and a counter is used while expanding a loaded chart.
 * Everything about on-screen elements, the loaded file and the disclosure being edited lives in
 * static fields of A01_DAC6Class instead.
 */
public class K03_ArrangementChartWindowClass {

	/**
	 * Candidate names for the element name boxes. Each is written at the same index counter8 as
	 * its identity object in PersonOrOrganisationUnknownTypeArray, so slot n here and slot n there
	 * always describe the same party. Only the first counter8 slots are ever written; the rest
	 * stay null.
	 */
	String[] arrangmentValues = new String[1000];
	/**
	 * Replaced at startup by the compacted copy of arrangmentValues, which holds every non-null
	 * name in collection order. Duplicates are kept rather than merged. Save looks up a selected
	 * name here and uses the position it finds as the index into
	 * PersonOrOrganisationUnknownTypeArray.
	 */
	String[] arrangmentValuesDistinct = new String[100];

	/**
	 * Number of top-level elements currently on screen: 0, 1 or 2. Save reads it to choose between
	 * storing a null chart, a single root, or a void root wrapping two children.
	 */
	int rootElements = 0;

	ArrangementChartRootType ArrangementChartRootType1 = new ArrangementChartRootType();
	ArrangementChartRootType ArrangementChartRootType2 = new ArrangementChartRootType();

	/**
	 * Indexed like A01_DAC6Class.K04_ArrangementElement: slot i holds the chart node built from
	 * element i on a save. Slots are filled during save and are not emptied between saves.
	 */
	ArrangementChartType[] ArrangementChartTypeArray = new ArrangementChartType[100];
	/**
	 * Identity objects parallel to arrangmentValues. Slot n is the person or organisation whose
	 * display name is arrangmentValues[n], and save copies the matching slot into a node's ID.
	 */
	PersonOrOrganisationUnknownType[] PersonOrOrganisationUnknownTypeArray = new PersonOrOrganisationUnknownType[100];

	/**
	 * Next free slot in K02_SelectedCompanyClassArray for expandChildCPR. It starts at 0 for each
	 * instance and only grows, once per node expanded.
	 */
	int counter = 0;

	/**
	 * Flat records of a loaded chart's descendants, linked to their parents by key strings rather
	 * than by references. The array is static and shared by every instance, while counter starts
	 * at 0 per instance, so a new instance writes from slot 0 over whatever an earlier one left
	 * there.
	 */
	public static K02_SelectedCompanyClass[] K02_SelectedCompanyClassArray = new K02_SelectedCompanyClass[100];

	/**
	 * Parent key passed to expandChildCPR for the direct children of a restored root. It is
	 * overwritten with that root element's thisElementId before any expansion, so the initial text
	 * is never passed on.
	 */
	String parentIs = "RootOfTree";


	/**
	 * Builds and shows the window, wires the buttons, gathers the selectable names, and then
	 * restores a chart. The chart comes from the loaded file when K04_arrangementChartIsLoaded is
	 * true; otherwise the elements kept in A01_DAC6Class from an earlier opening are shown again.
	 * It must run on the JavaFX application thread, as Stage calls require.
	 * DatatypeConfigurationException comes from DatatypeFactory.newInstance in the birth-date
	 * conversion.
	 */
	public void K03_ArrangementChartWindowClass(Stage primaryStage) throws DatatypeConfigurationException {

		// Ensures that this stage is always on top
		primaryStage.setAlwaysOnTop(true);

		// Timeline for the time of the visibility of messages on stage
		PauseTransition visiblePause = new PauseTransition(Duration.seconds(3));

		// The stage is shown before any chart element exists. Elements are added to mainVBox later
		// by the handlers and the restore steps at the end of this method.
		primaryStage.setTitle("Arrangement Chart");

		// Only the right side scrolls, because the element tree in mainVBox can grow past the
		// 600-pixel scene height. The button column on the left stays in place.
		ScrollPane ScrollPaneRight = new ScrollPane();
		
		HBox mainHbox = new HBox();
		// Scene of 1550 by 600 pixels. The left column takes at least 210 of that width (set on
		// leftVBox further down), and the scroll pane with the tree takes the rest.
		Scene scene1 = new Scene(mainHbox, 1550, 600);

		VBox leftVBox = new VBox();
		VBox mainVBox = new VBox();

		// mainVBox is the container passed to every K04_ArrangementElement constructor and to
		// every hideElement and showElement call in this class. All chart elements therefore live
		// inside this scroll pane.
		ScrollPaneRight.setContent(mainVBox);
		mainHbox.getChildren().add(leftVBox);
		mainHbox.getChildren().add(ScrollPaneRight);
		
		// Makes the scroll pane background transparent so it does not paint its own background
		// over the window.
		ScrollPaneRight.setStyle("-fx-background-color:transparent;");

		primaryStage.setScene(scene1);
		primaryStage.show();
		// Centring comes after show(), so it uses the size the stage has once it is on screen.
		primaryStage.centerOnScreen();

		// There are three layout choices. Each one clears the current elements and then sets both
		// rootElements and the static A01_DAC6Class.K04_arrangementChartRootItems, which save and
		// a later reopening read.
		Button oneRootElementButton = new Button("One Root Element");
		Button twoRootElementButton = new Button("Two Root Elements");
		Button noRootElementButton = new Button("Empty Arrangement Chart");

		Button saveButton = new Button("Save");
		Button exitButton = new Button("Exit");

		oneRootElementButton.setMinWidth(200);
		leftVBox.getChildren().add(oneRootElementButton);

		twoRootElementButton.setMinWidth(200);
		leftVBox.getChildren().add(twoRootElementButton);

		noRootElementButton.setMinWidth(200);
		leftVBox.getChildren().add(noRootElementButton);

		saveButton.setMinWidth(200);
		leftVBox.getChildren().add(saveButton);

		exitButton.setMinWidth(200);
		leftVBox.getChildren().add(exitButton);

		leftVBox.setMinWidth(210);

		// All three save messages share the single three-second visiblePause. Each message sets a
		// new onFinished that hides this label, so the label disappears three seconds after the
		// latest play.
		Label messageLabel = new Label("");
		leftVBox.getChildren().add(messageLabel);
		messageLabel.setMinWidth(210);
		messageLabel.setVisible(false);
		messageLabel.setAlignment(Pos.CENTER);

		// This button is never added to the scene. It is fired in code as the last step of this
		// method, so its restore logic runs once the window and the loaded-file branches are set
		// up.
		Button loadButton = new Button();


		// First fires every element's removeButton through destroyArrangementChart. It then hides
		// slots 0 and 1, the only positions roots occupy, and places a single new root in slot 0.
		oneRootElementButton.setOnAction(event  -> {

			// Delete previous Arrangement chart
			destroyArrangementChart();

			// Hide old elements
			if (A01_DAC6Class.K04_ArrangementElement[0] != null) {
				// A root left from the previous layout would otherwise stay visible in mainVBox
				// next to the new one.
				A01_DAC6Class.K04_ArrangementElement[0].hideElement(mainVBox);
			}
			if (A01_DAC6Class.K04_ArrangementElement[1] != null) {
				A01_DAC6Class.K04_ArrangementElement[1].hideElement(mainVBox);
			}

			// Static copy of the layout. loadButton reads it back when the window is opened again
			// without a loaded file, and it becomes rootElements there.
			A01_DAC6Class.K04_arrangementChartRootItems = 1;

			// Initiate with only one root element
			A01_DAC6Class.K04_ArrangementElement[0] = new K04_ArrangementElement(mainVBox, "StartOfTree");
			// Save builds the single-root chart from ArrangementChartTypeArray[0], so with one
			// root the root must be in slot 0, where it is placed here.
			rootElements = 1;
		});

		// Same clearing as the one-root button but in the opposite order: hide first, then
		// destroy. It then places two roots in slots 0 and 1, which save later wraps under a void
		// root.
		twoRootElementButton.setOnAction(event  -> {

			// Hide old elements
			if (A01_DAC6Class.K04_ArrangementElement[0] != null) {
				A01_DAC6Class.K04_ArrangementElement[0].hideElement(mainVBox);
			}
			if (A01_DAC6Class.K04_ArrangementElement[1] != null) {
				A01_DAC6Class.K04_ArrangementElement[1].hideElement(mainVBox);
			}

			// Delete previous Arrangement chart
			destroyArrangementChart();

			A01_DAC6Class.K04_arrangementChartRootItems = 2;

			// FirstElement
			A01_DAC6Class.K04_ArrangementElement[0] = new K04_ArrangementElement(mainVBox, "StartOfTree");
			// destroyArrangementChart has just set this counter to 0, so after the two increments
			// it reads 2, one for each root.
			A01_DAC6Class.K04_ArrangementElementCounter ++;

			// SecondElement
			A01_DAC6Class.K04_ArrangementElement[1] = new K04_ArrangementElement(mainVBox, "StartOfTree");
			A01_DAC6Class.K04_ArrangementElementCounter ++;

			rootElements = 2;

		});

		// Clears everything and sets both counts to 0. Save then takes its last branch and stores
		// a null chart on the disclosure.
		noRootElementButton.setOnAction(event  -> {

			// Hide old elements
			if (A01_DAC6Class.K04_ArrangementElement[0] != null) {
				A01_DAC6Class.K04_ArrangementElement[0].hideElement(mainVBox);
			}
			if (A01_DAC6Class.K04_ArrangementElement[1] != null) {
				A01_DAC6Class.K04_ArrangementElement[1].hideElement(mainVBox);
			}

			rootElements = 0;

			A01_DAC6Class.K04_arrangementChartRootItems = 0;

			// Delete previous Arrangement chart
			destroyArrangementChart();

		});


		// Saves fields with information about the disclosing class
		A01_DAC6Class.saveVariablesForArrTreeHiddenButton.fire();

		// Write position shared by every collection step that follows. Each party that is accepted
		// increments it once, after its name and identity object are stored at the same index.
		// Example: an accepted disclosing organisation lands at 0, the first taxpayer at 1, and
		// that taxpayer's first associated enterprise at 2.
		int counter8 = 0;
		// Collects the persons and organisations that can be selected in the arrangement chart
		if (A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation != null) {

			System.out.println("Disclosing is " + A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation);

			// Slot 0 is prepared before the liability test. If the disclosing party is not added,
			// counter8 stays 0 and the first accepted taxpayer entry replaces this object.
			PersonOrOrganisationUnknownTypeArray[counter8] = new PersonOrOrganisationUnknownType();

			// Only add disclosing if it is Relevant TaxPayer Discloser
			if (A01_DAC6Class.N02_DisclosingClassValues1.liability.equals("Relevant TaxPayer Discloser")) { 

				// A person is listed only with a non-empty last name, and lastName must not be
				// null. The last name is the text shown in the name boxes, which is why it is
				// required.
				if (A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation.equals("Person") && !A01_DAC6Class.N02_DisclosingClassValues1.lastName.equals("")) {

					// Adds lastname to list which is later used as arrangementValue
					arrangmentValues[counter8] = A01_DAC6Class.N02_DisclosingClassValues1.lastName;
					System.out.println("Added to list " + A01_DAC6Class.N02_DisclosingClassValues1.lastName);


					// Disclosing is Person
					AddressType AddressType1 = new AddressType();

					// Address parts are copied only when city is non-null, and each part only when
					// it has text. With an empty city the address is discarded anyway at the end
					// of this branch.
					if (A01_DAC6Class.N02_DisclosingClassValues1.city != null) {

						if (A01_DAC6Class.N02_DisclosingClassValues1.buildingIdentifier != null && !A01_DAC6Class.N02_DisclosingClassValues1.buildingIdentifier.isEmpty()) {
							AddressType1.setBuildingIdentifier(A01_DAC6Class.N02_DisclosingClassValues1.buildingIdentifier);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.suitidentifier != null && !A01_DAC6Class.N02_DisclosingClassValues1.suitidentifier.isEmpty()) {
							AddressType1.setSuiteIdentifier(A01_DAC6Class.N02_DisclosingClassValues1.suitidentifier);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.floorIdentifier != null && !A01_DAC6Class.N02_DisclosingClassValues1.floorIdentifier.isEmpty()) {
							AddressType1.setFloorIdentifier(A01_DAC6Class.N02_DisclosingClassValues1.floorIdentifier);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.districtName != null && !A01_DAC6Class.N02_DisclosingClassValues1.districtName.isEmpty()) {
							AddressType1.setDistrictName(A01_DAC6Class.N02_DisclosingClassValues1.districtName);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.POB != null && !A01_DAC6Class.N02_DisclosingClassValues1.POB.isEmpty()) {
							AddressType1.setPOB(A01_DAC6Class.N02_DisclosingClassValues1.POB);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.postCode != null && !A01_DAC6Class.N02_DisclosingClassValues1.postCode.isEmpty()) {
							AddressType1.setPostCode(A01_DAC6Class.N02_DisclosingClassValues1.postCode);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.city != null && !A01_DAC6Class.N02_DisclosingClassValues1.city.isEmpty()) {
							AddressType1.setCity(A01_DAC6Class.N02_DisclosingClassValues1.city);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.CountryCode != null && !A01_DAC6Class.N02_DisclosingClassValues1.CountryCode.isEmpty()) {
							// CountryCodeType.valueOf expects the exact enum constant name. Any
							// other text, including lower case, makes valueOf throw
							// IllegalArgumentException and ends the collection.
							AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.CountryCode));
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.street != null && !A01_DAC6Class.N02_DisclosingClassValues1.street.isEmpty()) {
							AddressType1.setStreet(A01_DAC6Class.N02_DisclosingClassValues1.street);
						}
					}

					// The person object is assembled from name parts, birth data, e-mail, TINs,
					// address and residence countries. It is then wrapped at index counter8.
					PersonUnknownType PersonUnknownType1 = new PersonUnknownType();		
					NamePersonUnknownType NamePersonUnknownType1 = new NamePersonUnknownType();
					if (A01_DAC6Class.N02_DisclosingClassValues1.title != null && !A01_DAC6Class.N02_DisclosingClassValues1.title.isEmpty()) {
						NamePersonUnknownType1.setTitle(A01_DAC6Class.N02_DisclosingClassValues1.title);
					}

					StringMax200UnknownType StringMax200UnknownType1 = new StringMax200UnknownType();
					// firstName must not be null. In this disclosing branch an empty first name
					// leaves the name without a first-name element, whereas the taxpayer,
					// enterprise and affected-person branches write an unknown first name instead.
					StringMax200UnknownType1.setValue(A01_DAC6Class.N02_DisclosingClassValues1.firstName);
					if (!A01_DAC6Class.N02_DisclosingClassValues1.firstName.isEmpty()) {
						NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
					}

					if ( A01_DAC6Class.N02_DisclosingClassValues1.middleName != null && !A01_DAC6Class.N02_DisclosingClassValues1.middleName.isEmpty()) {
						NamePersonUnknownType1.setMiddleName(A01_DAC6Class.N02_DisclosingClassValues1.middleName);
					}

					if ( A01_DAC6Class.N02_DisclosingClassValues1.namePrefix != null && !A01_DAC6Class.N02_DisclosingClassValues1.namePrefix.isEmpty()) {
						NamePersonUnknownType1.setNamePrefix(A01_DAC6Class.N02_DisclosingClassValues1.namePrefix);
					}

					// Set without a check because the branch condition already ensured a non-empty
					// last name.
					NamePersonUnknownType1.setLastName(A01_DAC6Class.N02_DisclosingClassValues1.lastName);

					if (A01_DAC6Class.N02_DisclosingClassValues1.generationIdentifier != null && !A01_DAC6Class.N02_DisclosingClassValues1.generationIdentifier.isEmpty()) {
						NamePersonUnknownType1.setGenerationIdentifier(A01_DAC6Class.N02_DisclosingClassValues1.generationIdentifier);
					}
					if (A01_DAC6Class.N02_DisclosingClassValues1.suffix != null && !A01_DAC6Class.N02_DisclosingClassValues1.suffix.isEmpty()) {
						NamePersonUnknownType1.setSuffix(A01_DAC6Class.N02_DisclosingClassValues1.suffix);
					}
					if (A01_DAC6Class.N02_DisclosingClassValues1.generalsuffix != null && !A01_DAC6Class.N02_DisclosingClassValues1.generalsuffix.isEmpty()) {
						NamePersonUnknownType1.setGeneralSuffix(A01_DAC6Class.N02_DisclosingClassValues1.generalsuffix);
					}
					if (A01_DAC6Class.N02_DisclosingClassValues1.PrecedingTitle != null && !A01_DAC6Class.N02_DisclosingClassValues1.PrecedingTitle.isEmpty()) {
						NamePersonUnknownType1.setPrecedingTitle(A01_DAC6Class.N02_DisclosingClassValues1.PrecedingTitle);
					}

					// With no stored birth date the person gets no birth-date element at all in
					// this branch; the other branches attach one flagged unknown instead.
					if (A01_DAC6Class.N02_DisclosingClassValues1.birthDate != null) {

						// a Calendar with desired birth date
						GregorianCalendar cal = new GregorianCalendar();
						// java.sql.Date.valueOf turns the stored birth date into a Date, and the
						// Calendar then supplies the year, month and day. Example: 17 May 1980
						// yields YEAR 1980, MONTH 4 and DAY_OF_MONTH 17, so the XML month becomes
						// 5.
						Date birthdate =  java.sql.Date.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.birthDate);
						cal.setTime(birthdate);

						// convert to XMLGregorianCalendar
						XMLGregorianCalendar xmlbirthdate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal.get(Calendar.YEAR),
								cal.get(Calendar.MONTH) + 1, // Calendar month is zero-based
								cal.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);

						// timezone offset of 60 minutes
						xmlbirthdate.setTimezone(60); 
						DateUnknownType DateUnknownType1 = new DateUnknownType();
						// String.valueOf calls toString, which for XMLGregorianCalendar gives its
						// XML form. The example date with the 60-minute offset becomes
						// "1980-05-17+01:00", and that text is the stored value.
						DateUnknownType1.setValue(String.valueOf(xmlbirthdate));
						DateUnknownType1.setUnknown(false);

						// Only a date the calendar reports as valid is attached. Otherwise the
						// person ends up with no birth date.
						if (xmlbirthdate.isValid()) {
							PersonUnknownType1.setBirthDate(DateUnknownType1);
						}
					}

					StringMax200UnknownType StringMax200UnknownType2 = new StringMax200UnknownType();
					// birthPlace must not be null here. The same object serves both cases: a known
					// value, or unknown=true with its value cleared to null.
					StringMax200UnknownType2.setValue(A01_DAC6Class.N02_DisclosingClassValues1.birthPlace);


					// An empty birth place is written as unknown rather than left out, so the
					// person always carries a birth-place element in this branch.
					if (!A01_DAC6Class.N02_DisclosingClassValues1.birthPlace.isEmpty()) {
						PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
						StringMax200UnknownType2.setUnknown(false);
					} else {
						StringMax200UnknownType2.setUnknown(true);
						StringMax200UnknownType2.setValue(null);
						PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
					}

					if ( A01_DAC6Class.N02_DisclosingClassValues1.email != null && !A01_DAC6Class.N02_DisclosingClassValues1.email.isEmpty()) {
						PersonUnknownType1.setEmailAddress(A01_DAC6Class.N02_DisclosingClassValues1.email);
					}

					// A residence-country holder is attached up front so that getResCountryCodes()
					// can be called without a null check later in this branch.
					ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
					PersonUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);
					if (A01_DAC6Class.N02_DisclosingClassValues1.CountryCode != null && !A01_DAC6Class.N02_DisclosingClassValues1.CountryCode.isEmpty()) {
						// This address country is dropped again when the list is cleared before
						// the residence countries are read. It does not reach the final result.
						PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.CountryCode));
					}

					// Reads up to 100 TIN rows. Column 0 is the issuing country code and column 1
					// the number; rows with a null country are skipped.
					PersonUnknownType1.getTIN().clear();
					for (int i = 0; i <= 99; i++) {	

						if (A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][0] != null) {

							TINUnknownType TINUnknownType1 = new TINUnknownType();

							// Column 1 must not be null whenever column 0 is set. The text
							// "Unknown" produces a TIN flagged unknown with neither value nor
							// issuer.
							if (A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][1].equals("Unknown")) {
								TINUnknownType1.setUnknown(true);
								PersonUnknownType1.getTIN().add(TINUnknownType1);
							} else {
								TINUnknownType1.setValue(A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][1]);
								// The issuer goes through CountryCodeType.valueOf, so the country
								// column must hold an exact constant name.
								TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][0]));
								PersonUnknownType1.getTIN().add(TINUnknownType1);
							}
						}

					}

					PersonUnknownType1.setIndividualName(NamePersonUnknownType1);


					// The address is attached first and then replaced by null when the city is
					// null or empty. Example: street filled but city empty gives a person with no
					// address at all.
					PersonUnknownType1.setAddress(AddressType1);
					if (A01_DAC6Class.N02_DisclosingClassValues1.city == null || A01_DAC6Class.N02_DisclosingClassValues1.city.isEmpty()) {
						PersonUnknownType1.setAddress(null);
					}

					// Clears the entry added earlier, so residence countries come only from the
					// 100-slot recCountriesValues array.
					PersonUnknownType1.getResCountryCodes().getResCountryCode().clear();
					for (int i = 0; i <= 99; i++) {
						if (A01_DAC6Class.N02_DisclosingClassValues1.recCountriesValues[i] != null) {
							PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.recCountriesValues[i]));
						}
					}
					// The unknown flag follows the list size. Example: two non-null codes give two
					// entries with unknown=false, and no codes give an empty list with
					// unknown=true.
					if (PersonUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
						PersonUnknownType1.getResCountryCodes().setUnknown(true);
					} else {
						PersonUnknownType1.getResCountryCodes().setUnknown(false);
					}

					// Same index as the last name stored in arrangmentValues, which keeps the two
					// arrays aligned for the lookup on save.
					PersonOrOrganisationUnknownTypeArray[counter8].setIndividual(PersonUnknownType1);
					counter8 ++;
				}

				// Unlike the person case there is no name check here. organisationName must still
				// be non-null, and an empty name is listed as an empty entry.
				if (A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation.equals("Organisation")) {

					// Disclosing is Organisation
					arrangmentValues[counter8] = A01_DAC6Class.N02_DisclosingClassValues1.organisationName;
					System.out.println("Added to list " + A01_DAC6Class.N02_DisclosingClassValues1.organisationName);

					AddressType AddressType1 = new AddressType();

					// Same rule as for a person: parts are copied only with a non-null city, and
					// the address is dropped unless the city has text.
					if (A01_DAC6Class.N02_DisclosingClassValues1.city != null) {

						if (A01_DAC6Class.N02_DisclosingClassValues1.buildingIdentifier != null && !A01_DAC6Class.N02_DisclosingClassValues1.buildingIdentifier.isEmpty()) {
							AddressType1.setBuildingIdentifier(A01_DAC6Class.N02_DisclosingClassValues1.buildingIdentifier);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.suitidentifier != null && !A01_DAC6Class.N02_DisclosingClassValues1.suitidentifier.isEmpty()) {
							AddressType1.setSuiteIdentifier(A01_DAC6Class.N02_DisclosingClassValues1.suitidentifier);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.floorIdentifier != null && !A01_DAC6Class.N02_DisclosingClassValues1.floorIdentifier.isEmpty()) {
							AddressType1.setFloorIdentifier(A01_DAC6Class.N02_DisclosingClassValues1.floorIdentifier);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.districtName != null && !A01_DAC6Class.N02_DisclosingClassValues1.districtName.isEmpty()) {
							AddressType1.setDistrictName(A01_DAC6Class.N02_DisclosingClassValues1.districtName);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.POB != null && !A01_DAC6Class.N02_DisclosingClassValues1.POB.isEmpty()) {
							AddressType1.setPOB(A01_DAC6Class.N02_DisclosingClassValues1.POB);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.postCode != null && !A01_DAC6Class.N02_DisclosingClassValues1.postCode.isEmpty()) {
							AddressType1.setPostCode(A01_DAC6Class.N02_DisclosingClassValues1.postCode);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.city != null && !A01_DAC6Class.N02_DisclosingClassValues1.city.isEmpty()) {
							AddressType1.setCity(A01_DAC6Class.N02_DisclosingClassValues1.city);
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.CountryCode != null && !A01_DAC6Class.N02_DisclosingClassValues1.CountryCode.isEmpty()) {
							AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.CountryCode));
						}
						if (A01_DAC6Class.N02_DisclosingClassValues1.street != null && !A01_DAC6Class.N02_DisclosingClassValues1.street.isEmpty()) {
							AddressType1.setStreet(A01_DAC6Class.N02_DisclosingClassValues1.street);
						}
					}

					// The organisation is assembled from e-mail, a single name entry, TINs,
					// residence countries and address. It is then wrapped at index counter8.
					OrganisationUnknownType OrganisationUnknownType1 = new OrganisationUnknownType();
					NameOrganisationType NameOrganisationType1 = new NameOrganisationType();

					if (A01_DAC6Class.N02_DisclosingClassValues1.email != null && !A01_DAC6Class.N02_DisclosingClassValues1.email.isEmpty()) {
						OrganisationUnknownType1.setEmailAddress(A01_DAC6Class.N02_DisclosingClassValues1.email);
					}

					// The name value is set only when non-empty. LanguageCodeType.valueOf needs an
					// exact constant name, and languageOfOrganisationName must not be null.
					if (!A01_DAC6Class.N02_DisclosingClassValues1.organisationName.isEmpty()) {
						NameOrganisationType1.setValue(A01_DAC6Class.N02_DisclosingClassValues1.organisationName);
					}
					if (!A01_DAC6Class.N02_DisclosingClassValues1.languageOfOrganisationName.isEmpty()) {
						NameOrganisationType1.setLanguage(LanguageCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.languageOfOrganisationName));
					}
					// Clearing first leaves exactly one name entry, which is the one the load path
					// later reads with get(0).
					OrganisationUnknownType1.getOrganisationName().clear();
					OrganisationUnknownType1.getOrganisationName().add(NameOrganisationType1);

					// Loops through tinlistArray in Disclosing Class
					OrganisationUnknownType1.getTIN().clear();
					// Same TIN rules as for a person: rows with a null country are skipped, and
					// "Unknown" gives a flagged entry with no value.
					for (int i = 0; i <= 99; i++) {	

						TINUnknownType TINUnknownType1 = new TINUnknownType();

						if (A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][0] != null) {

							if (A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][1].equals("Unknown")) {
								TINUnknownType1.setUnknown(true);
								OrganisationUnknownType1.getTIN().add(TINUnknownType1);

							} else {
								TINUnknownType1.setValue(A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][1]);
								TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray[i][0]));
								OrganisationUnknownType1.getTIN().add(TINUnknownType1);
							}
						}

					}	

					// The organisation is newly created, so the residence list is built fresh on
					// the next steps and filled only from recCountriesValues.
					if (OrganisationUnknownType1.getResCountryCodes() != null) {
						OrganisationUnknownType1.getResCountryCodes().getResCountryCode().clear();
					}

					ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
					OrganisationUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);

					// Loops through residency countries in Disclosing Class
					for (int i = 0; i <= 99; i++) {

						if (A01_DAC6Class.N02_DisclosingClassValues1.recCountriesValues[i] != null) {
							OrganisationUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.N02_DisclosingClassValues1.recCountriesValues[i]));
						}
					}

					// An empty list is flagged unknown and a non-empty one known, as for persons.
					if (OrganisationUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
						OrganisationUnknownType1.getResCountryCodes().setUnknown(true);
					} else {
						OrganisationUnknownType1.getResCountryCodes().setUnknown(false);
					}
					OrganisationUnknownType1.setAddress(AddressType1);
					// An organisation without a city text carries no address, whatever other parts
					// were copied.
					if (A01_DAC6Class.N02_DisclosingClassValues1.city == null || A01_DAC6Class.N02_DisclosingClassValues1.city.isEmpty()) {
						OrganisationUnknownType1.setAddress(null);
					}
					// Stored at the slot whose name was written at the start of this branch.
					PersonOrOrganisationUnknownTypeArray[counter8].setOrganisation(OrganisationUnknownType1);

					counter8 ++;
				}

			}

			// Loops through C03 Relevant TaxpayerArray and fills in the information in the list of strings
			for (int counter7 = 0; counter7 <= 999 ; counter7 ++ ) {

				if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7] != null) {

					// Deleted taxpayers, and taxpayers with no person-or-organisation choice,
					// contribute no entry of their own.
					if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].isDeleted == false 
							&& A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].personOrOrganisation != null) {

						// A person needs a non-null, non-empty last name. Otherwise nothing is
						// stored for this taxpayer and counter8 does not move.
						if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].personOrOrganisation.equals("Person") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].lastName.equals("")) {

							arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].lastName;
							PersonOrOrganisationUnknownTypeArray[counter8] = new PersonOrOrganisationUnknownType();

							AddressType AddressType1 = new AddressType();

							// Unlike the disclosing branch, address parts are copied whether or
							// not a city exists. The whole address is still dropped later when the
							// city is null or empty.
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].buildingIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].buildingIdentifier.isEmpty()) {
								AddressType1.setBuildingIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].buildingIdentifier);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suitidentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suitidentifier.isEmpty()) {
								AddressType1.setSuiteIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suitidentifier);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].floorIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].floorIdentifier.isEmpty()) {
								AddressType1.setFloorIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].floorIdentifier);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].districtName != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].districtName.isEmpty()) {
								AddressType1.setDistrictName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].districtName);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].POB != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].POB.isEmpty()) {
								AddressType1.setPOB(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].POB);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].postCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].postCode.isEmpty()) {
								AddressType1.setPostCode(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].postCode);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city.isEmpty()) {
								AddressType1.setCity(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode.isEmpty()) {
								AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode));
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].street != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].street.isEmpty()) {
								AddressType1.setStreet(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].street);
							}

							PersonUnknownType PersonUnknownType1 = new PersonUnknownType();		
							NamePersonUnknownType NamePersonUnknownType1 = new NamePersonUnknownType();
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].title != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].title.isEmpty()) {
								NamePersonUnknownType1.setTitle(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].title);
							}

							// firstName must not be null. When it is empty the name gets a first
							// name flagged unknown with an empty value, so a first-name element is
							// always present.
							StringMax200UnknownType StringMax200UnknownType1 = new StringMax200UnknownType();
							StringMax200UnknownType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].firstName);
							if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].firstName.isEmpty()) {
								NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
								StringMax200UnknownType1.setUnknown(false);
							} else {
								StringMax200UnknownType1.setUnknown(true);
								StringMax200UnknownType1.setValue("");
								NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
							}

							if ( A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].middleName != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].middleName.isEmpty()) {
								NamePersonUnknownType1.setMiddleName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].middleName);
							}

							if ( A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].namePrefix != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].namePrefix.isEmpty()) {
								NamePersonUnknownType1.setNamePrefix(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].namePrefix);
							}

							NamePersonUnknownType1.setLastName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].lastName);

							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].generationIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].generationIdentifier.isEmpty()) {
								NamePersonUnknownType1.setGenerationIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].generationIdentifier);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suffix != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suffix.isEmpty()) {
								NamePersonUnknownType1.setSuffix(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suffix);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].generalsuffix != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].generalsuffix.isEmpty()) {
								NamePersonUnknownType1.setGeneralSuffix(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].generalsuffix);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].PrecedingTitle != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].PrecedingTitle.isEmpty()) {
								NamePersonUnknownType1.setPrecedingTitle(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].PrecedingTitle);
							}

							// Here the birth-date element is always attached. It carries the
							// converted value when a date is stored and unknown=true when it is
							// not, and no validity check is made.
							DateUnknownType DateUnknownType1 = new DateUnknownType();
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].birthDate != null ) {	

								// A Calendar with desired birth date
								GregorianCalendar cal = new GregorianCalendar();
								// Same conversion as for the disclosing person: zero-based month
								// plus one, then a fixed offset of 60 minutes in the XML text.
								Date birthdate = java.sql.Date.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].birthDate);
								cal.setTime(birthdate);

								// Convert to XMLGregorianCalendar
								XMLGregorianCalendar xmlbirthdate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal.get(Calendar.YEAR),
										cal.get(Calendar.MONTH) + 1, // Calendar month is zero-based
										cal.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);

								// Timezone offset of 60 minutes
								xmlbirthdate.setTimezone(60); 

								DateUnknownType1.setValue(String.valueOf(xmlbirthdate));
								DateUnknownType1.setUnknown(false);

							} else {
								DateUnknownType1.setUnknown(true);
							}

							PersonUnknownType1.setBirthDate(DateUnknownType1);

							StringMax200UnknownType StringMax200UnknownType2 = new StringMax200UnknownType();
							StringMax200UnknownType2.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].birthPlace);

							// birthPlace must not be null. Empty means an unknown birth place with
							// a null value; text means a known one.
							if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].birthPlace.isEmpty()) {
								PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
								StringMax200UnknownType2.setUnknown(false);
							} else {
								StringMax200UnknownType2.setUnknown(true);
								StringMax200UnknownType2.setValue(null);
								PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
							}

							if ( A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].email != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].email.isEmpty()) {
								PersonUnknownType1.setEmailAddress(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].email);
							}

							// The address country added here is discarded when the residence list
							// is cleared further on.
							ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
							PersonUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode.isEmpty()) {
								PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode));
							}

							// TIN rows as before. Known entries also get unknown=false explicitly,
							// and each added entry is logged to standard output.
							PersonUnknownType1.getTIN().clear();
							for (int i = 0; i <= 99; i++) {	

								// Loops through tins in tinlistArray
								TINUnknownType TINUnknownType1 = new TINUnknownType();
								if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][0] != null) {
									if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][1].equals("Unknown")) {
										TINUnknownType1.setUnknown(true);
										PersonUnknownType1.getTIN().add(TINUnknownType1);
										System.out.println("K03 dded unknown TIN");
									} else {
										TINUnknownType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][1]);
										TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][0]));
										TINUnknownType1.setUnknown(false);
										PersonUnknownType1.getTIN().add(TINUnknownType1);
										System.out.println("K03 Added tin : " + A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][1] + " from country " + A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][0]);
									}
								}
							}	
							PersonUnknownType1.setIndividualName(NamePersonUnknownType1);


							// The address is kept only when the city has text.
							PersonUnknownType1.setAddress(AddressType1);
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city == null || A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city.isEmpty()) {
								PersonUnknownType1.setAddress(null);
							}

							// The residence countries come solely from recCountriesValues; an
							// empty result is flagged unknown.
							PersonUnknownType1.getResCountryCodes().getResCountryCode().clear();

							// Loops through residency countries in recCountriesValues
							for (int i = 0; i <= 99; i++) {
								if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].recCountriesValues[i] != null) {
									PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].recCountriesValues[i]));
								}	
							}
							if (PersonUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
								PersonUnknownType1.getResCountryCodes().setUnknown(true);
							} else {
								PersonUnknownType1.getResCountryCodes().setUnknown(false);
							}

							// Stored at the same index as the taxpayer's last name.
							PersonOrOrganisationUnknownTypeArray[counter8].setIndividual(PersonUnknownType1);
							counter8 ++;

						}

						// An organisation is listed only with a non-null, non-empty name, unlike
						// the disclosing organisation.
						if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].personOrOrganisation.equals("Organisation") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].organisationName.equals("")) {

							arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].organisationName;
							PersonOrOrganisationUnknownTypeArray[counter8] = new PersonOrOrganisationUnknownType();

							AddressType AddressType1 = new AddressType();

							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].buildingIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].buildingIdentifier.isEmpty()) {
								AddressType1.setBuildingIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].buildingIdentifier);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suitidentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suitidentifier.isEmpty()) {
								AddressType1.setSuiteIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].suitidentifier);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].floorIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].floorIdentifier.isEmpty()) {
								AddressType1.setFloorIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].floorIdentifier);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].districtName != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].districtName.isEmpty()) {
								AddressType1.setDistrictName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].districtName);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].POB != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].POB.isEmpty()) {
								AddressType1.setPOB(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].POB);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].postCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].postCode.isEmpty()) {
								AddressType1.setPostCode(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].postCode);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city.isEmpty()) {
								AddressType1.setCity(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city);
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode.isEmpty()) {
								AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].CountryCode));
							}
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].street != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].street.isEmpty()) {
								AddressType1.setStreet(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].street);
							}

							OrganisationUnknownType OrganisationUnknownType1 = new OrganisationUnknownType();		
							NameOrganisationType NameOrganisationType1 = new NameOrganisationType();

							if ( A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].email != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].email.isEmpty()) {
								OrganisationUnknownType1.setEmailAddress(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].email);
							}

							// This is always true here because the branch condition already
							// required a non-empty name.
							if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].organisationName.isEmpty()) {
								NameOrganisationType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].organisationName);
							}
							if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].languageOfOrganisationName.isEmpty()) {
								NameOrganisationType1.setLanguage(LanguageCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].languageOfOrganisationName));
							}
							// Exactly one name entry, the form the load path reads back with
							// get(0).
							OrganisationUnknownType1.getOrganisationName().clear();
							OrganisationUnknownType1.getOrganisationName().add(NameOrganisationType1);


							// Loops through tins in tinlistArray
							OrganisationUnknownType1.getTIN().clear();
							for (int i = 0; i <= 99; i++) {	

								TINUnknownType TINUnknownType1 = new TINUnknownType();

								if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][0] != null) {

									if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][1].equals("Unknown")) {
										TINUnknownType1.setUnknown(true);
										OrganisationUnknownType1.getTIN().add(TINUnknownType1);
									} else {
										TINUnknownType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][1]);
										TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].tinlistArray[i][0]));
										TINUnknownType1.setUnknown(false);
										OrganisationUnknownType1.getTIN().add(TINUnknownType1);
									}
								}
							}

							// A fresh residence holder is attached, so the null test that follows
							// always passes and the list starts empty.
							ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
							OrganisationUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);

							if (OrganisationUnknownType1.getResCountryCodes() != null) {
								OrganisationUnknownType1.getResCountryCodes().getResCountryCode().clear();

								// Loops through residency countries
								for (int i = 0; i <= 99; i++) {
									if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].recCountriesValues[i] != null) {
										OrganisationUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].recCountriesValues[i]));
									}
								}
							}
							// Flagged unknown when no residence country was filled in.
							if (OrganisationUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
								OrganisationUnknownType1.getResCountryCodes().setUnknown(true);
							} else {
								OrganisationUnknownType1.getResCountryCodes().setUnknown(false);
							}

							OrganisationUnknownType1.setAddress(AddressType1);
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city == null || A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].city.isEmpty()) {
								OrganisationUnknownType1.setAddress(null);
							}
							// Stored at the slot whose name was written when this branch began.
							PersonOrOrganisationUnknownTypeArray[counter8].setOrganisation(OrganisationUnknownType1);

							counter8 ++;
						}		
					}

					// Loops through AssociatedEnterprise in RTPArray
					if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7] != null) {

						if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].isDeleted == false ) {

							// Each taxpayer holds 100 enterprise slots, read in index order, so
							// enterprise entries follow their taxpayer in the name list.
							for (int counter9 = 0; counter9 < 100; counter9 ++ ) {

								// Null, deleted and undecided enterprises are skipped before any
								// field is read.
								if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9] != null && A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].isDeleted == false && A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].personOrOrganisation != null) {

									// lastName must be non-null and non-empty for the enterprise
									// person to be listed.
									if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].personOrOrganisation.equals("Person") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].lastName.equals("")) {

										arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].lastName;	

										AddressType AddressType1 = new AddressType();

										// Created after the name is stored, at the same counter8,
										// to keep the parallel arrays aligned.
										PersonOrOrganisationUnknownTypeArray[counter8] = new PersonOrOrganisationUnknownType();

										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].buildingIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].buildingIdentifier.isEmpty()) {
											AddressType1.setBuildingIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].buildingIdentifier);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suitidentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suitidentifier.isEmpty()) {
											AddressType1.setSuiteIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suitidentifier);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].floorIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].floorIdentifier.isEmpty()) {
											AddressType1.setFloorIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].floorIdentifier);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].districtName != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].districtName.isEmpty()) {
											AddressType1.setDistrictName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].districtName);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].POB != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].POB.isEmpty()) {
											AddressType1.setPOB(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].POB);
										}

										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].postCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].postCode.isEmpty()) {
											AddressType1.setPostCode(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].postCode);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city.isEmpty()) {
											AddressType1.setCity(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode.isEmpty()) {
											AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode));
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].street != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].street.isEmpty()) {
											AddressType1.setStreet(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].street);
										}

										PersonUnknownType PersonUnknownType1 = new PersonUnknownType();		
										NamePersonUnknownType NamePersonUnknownType1 = new NamePersonUnknownType();

										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].title != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].title.isEmpty()) {
											NamePersonUnknownType1.setTitle(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].title);
										}

										// An empty first name is stored as unknown with an empty
										// value, as for taxpayers.
										StringMax200UnknownType StringMax200UnknownType1 = new StringMax200UnknownType();
										StringMax200UnknownType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].firstName);
										if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].firstName.isEmpty()) {
											NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
											StringMax200UnknownType1.setUnknown(false);
										} else {
											StringMax200UnknownType1.setUnknown(true);
											StringMax200UnknownType1.setValue("");
											NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
										}


										NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);

										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].middleName != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].middleName.isEmpty()) {
											NamePersonUnknownType1.setMiddleName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].middleName);
										}

										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].namePrefix != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].namePrefix.isEmpty()) {
											NamePersonUnknownType1.setNamePrefix(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].namePrefix);
										}

										NamePersonUnknownType1.setLastName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].lastName);

										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].generationIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].generationIdentifier.isEmpty()) {
											NamePersonUnknownType1.setGenerationIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].generationIdentifier);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suffix != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suffix.isEmpty()) {
											NamePersonUnknownType1.setSuffix(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suffix);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].generalsuffix != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].generalsuffix.isEmpty()) {
											NamePersonUnknownType1.setGeneralSuffix(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].generalsuffix);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].PrecedingTitle != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].PrecedingTitle.isEmpty()) {
											NamePersonUnknownType1.setPrecedingTitle(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].PrecedingTitle);
										}

										// Birth date as for taxpayers, except that a validity
										// check also applies when a date is stored.
										DateUnknownType DateUnknownType1 = new DateUnknownType();
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].birthDate != null) {

											// A Calendar with desired birth date
											GregorianCalendar cal = new GregorianCalendar();
											Date birthdate =  java.sql.Date.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].birthDate);
											cal.setTime(birthdate);

											// Convert to XMLGregorianCalendar
											XMLGregorianCalendar xmlbirthdate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal.get(Calendar.YEAR),
													cal.get(Calendar.MONTH) + 1, // Calendar month is zero-based
													cal.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);

											// Timezone offset of 60 minutes
											xmlbirthdate.setTimezone(60); 

											DateUnknownType1.setValue(String.valueOf(xmlbirthdate));
											DateUnknownType1.setUnknown(false);

											if (xmlbirthdate.isValid()) {
												PersonUnknownType1.setBirthDate(DateUnknownType1);
											}
										} else {
											DateUnknownType1.setUnknown(true);
										}

										// Attaches the date object in both cases: a filled value
										// when a birth date is stored, otherwise unknown=true with
										// no value.
										PersonUnknownType1.setBirthDate(DateUnknownType1);

										StringMax200UnknownType StringMax200UnknownType2 = new StringMax200UnknownType();
										StringMax200UnknownType2.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].birthPlace);
										// Three cases: a null birth place gives unknown=true with
										// no value, an empty one sets no birth place at all, and
										// text gives a known value.
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].birthPlace != null) {
											if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].birthPlace.isEmpty()) {
												PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
												StringMax200UnknownType2.setUnknown(false);
											}
										} else {
											StringMax200UnknownType2.setUnknown(true);
											StringMax200UnknownType2.setValue(null);
											PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
										}

										if ( A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].email != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].email.isEmpty()) {
											PersonUnknownType1.setEmailAddress(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].email);
										}

										// The address country added here is cleared again before
										// the residence countries are read.
										ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
										PersonUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode.isEmpty()) {
											PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode));
										}

										PersonUnknownType1.getTIN().clear();
										for (int i = 0; i <= 99; i++) {	

											// Loops through tins in tinlistArray
											TINUnknownType TINUnknownType1 = new TINUnknownType();

											if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][0] != null) {

												// Both kinds of TIN are added by the single call
												// after this choice: unknown with no value, or value
												// plus issuer.
												if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][1].equals("Unknown")) {
													TINUnknownType1.setUnknown(true);
												} else {
													TINUnknownType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][1]);
													TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][0]));
													TINUnknownType1.setUnknown(false);
												}
												PersonUnknownType1.getTIN().add(TINUnknownType1);
											}
										}	
										PersonUnknownType1.setIndividualName(NamePersonUnknownType1);

										// The address is kept only when the city has text.
										PersonUnknownType1.setAddress(AddressType1);
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city == null || A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city.isEmpty()) {
											PersonUnknownType1.setAddress(null);
										}

										// Residence countries come only from the enterprise's
										// recCountriesValues; an empty list means unknown.
										PersonUnknownType1.getResCountryCodes().getResCountryCode().clear();
										for (int i = 0; i <= 99; i++) {
											if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].recCountriesValues[i] != null) {
												PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].recCountriesValues[i]));
											}
										}
										if (PersonUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
											PersonUnknownType1.getResCountryCodes().setUnknown(true);
										} else {
											PersonUnknownType1.getResCountryCodes().setUnknown(false);
										}

										// Stored at the same index as the enterprise's last name.
										PersonOrOrganisationUnknownTypeArray[counter8].setIndividual(PersonUnknownType1);
										counter8 ++;			
									}


									// An enterprise organisation needs a non-empty name to be
									// listed.
									if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].personOrOrganisation.equals("Organisation") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].organisationName.equals("")) {

										arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].organisationName;
										PersonOrOrganisationUnknownTypeArray[counter8] = new PersonOrOrganisationUnknownType();

										AddressType AddressType1 = new AddressType();

										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].buildingIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].buildingIdentifier.isEmpty()) {
											AddressType1.setBuildingIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].buildingIdentifier);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suitidentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suitidentifier.isEmpty()) {
											AddressType1.setSuiteIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].suitidentifier);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].floorIdentifier != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].floorIdentifier.isEmpty()) {
											AddressType1.setFloorIdentifier(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].floorIdentifier);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].districtName != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].districtName.isEmpty()) {
											AddressType1.setDistrictName(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].districtName);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].POB != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].POB.isEmpty()) {
											AddressType1.setPOB(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].POB);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].postCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].postCode.isEmpty()) {
											AddressType1.setPostCode(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].postCode);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city.isEmpty()) {
											AddressType1.setCity(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city);
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode.isEmpty()) {
											AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].CountryCode));
										}
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].street != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].street.isEmpty()) {
											AddressType1.setStreet(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].street);
										}

										OrganisationUnknownType OrganisationUnknownType1 = new OrganisationUnknownType();		
										NameOrganisationType NameOrganisationType1 = new NameOrganisationType();

										if ( A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].email != null && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].email.isEmpty()) {
											OrganisationUnknownType1.setEmailAddress(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].email);
										}

										if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].organisationName.isEmpty()) {
											NameOrganisationType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].organisationName);
										}
										if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].languageOfOrganisationName.isEmpty()) {
											NameOrganisationType1.setLanguage(LanguageCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].languageOfOrganisationName));
										}
										// Exactly one name entry is kept.
										OrganisationUnknownType1.getOrganisationName().clear();
										OrganisationUnknownType1.getOrganisationName().add(NameOrganisationType1);


										OrganisationUnknownType1.getTIN().clear();
										for (int i = 0; i <= 99; i++) {	

											// Loops through tins in tinlistArray
											TINUnknownType TINUnknownType1 = new TINUnknownType();

											// TIN rows with a null country are skipped. "Unknown"
											// gives a flagged entry and any other text a numbered
											// one issued by that country.
											if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][0] != null) {
												if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][1].equals("Unknown")) {
													TINUnknownType1.setUnknown(true);
												} else {
													TINUnknownType1.setValue(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][1]);
													TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].tinlistArray[i][0]));
													TINUnknownType1.setUnknown(false);
												}
												OrganisationUnknownType1.getTIN().add(TINUnknownType1);
											}
										}

										// A fresh holder is attached, so the clear only empties a
										// new list before it is filled from recCountriesValues.
										ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
										OrganisationUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);
										if (OrganisationUnknownType1.getResCountryCodes() != null) {
											OrganisationUnknownType1.getResCountryCodes().getResCountryCode().clear();
										}
										for (int i = 0; i <= 99; i++) {
											if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].recCountriesValues[i] != null) {
												OrganisationUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].recCountriesValues[i]));
											}
										}
										// No residence countries means unknown=true.
										if (OrganisationUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
											OrganisationUnknownType1.getResCountryCodes().setUnknown(true);
										} else {
											OrganisationUnknownType1.getResCountryCodes().setUnknown(false);
										}
										OrganisationUnknownType1.setAddress(AddressType1);
										if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city == null || A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter7].C06_AssociatedEnterpriseValuesArray[counter9].city.isEmpty()) {
											OrganisationUnknownType1.setAddress(null);
										}
										// Placed at the index whose name was stored when this
										// branch began.
										PersonOrOrganisationUnknownTypeArray[counter8].setOrganisation(OrganisationUnknownType1);

										counter8 ++;
									}		
								}
							}
						}
					}
				}

				// Loops through G03AffectedPersonArray 
				if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7] != null) {
					// Affected persons that are deleted or have no person-or-organisation choice
					// contribute nothing.
					if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].personOrOrganisation != null && A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].isDeleted == false ) {

						// A person is listed only with a non-null, non-empty last name.
						if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].personOrOrganisation.equals("Person") && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].lastName.equals("")) {

							arrangmentValues[counter8] = A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].lastName;
							PersonOrOrganisationUnknownTypeArray[counter8] = new PersonOrOrganisationUnknownType();

							AddressType AddressType1 = new AddressType();

							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].buildingIdentifier != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].buildingIdentifier.isEmpty()) {
								AddressType1.setBuildingIdentifier(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].buildingIdentifier);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suitidentifier != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suitidentifier.isEmpty()) {
								AddressType1.setSuiteIdentifier(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suitidentifier);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].floorIdentifier != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].floorIdentifier.isEmpty()) {
								AddressType1.setFloorIdentifier(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].floorIdentifier);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].districtName != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].districtName.isEmpty()) {
								AddressType1.setDistrictName(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].districtName);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].POB != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].POB.isEmpty()) {
								AddressType1.setPOB(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].POB);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].postCode != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].postCode.isEmpty()) {
								AddressType1.setPostCode(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].postCode);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city.isEmpty()) {
								AddressType1.setCity(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode.isEmpty()) {
								AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode));
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].street != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].street.isEmpty()) {
								AddressType1.setStreet(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].street);
							}

							PersonUnknownType PersonUnknownType1 = new PersonUnknownType();		
							NamePersonUnknownType NamePersonUnknownType1 = new NamePersonUnknownType();

							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].title != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].title.isEmpty()) {
								NamePersonUnknownType1.setTitle(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].title);
							}

							// firstName must not be null. Empty gives an unknown first name with
							// an empty value.
							StringMax200UnknownType StringMax200UnknownType1 = new StringMax200UnknownType();
							StringMax200UnknownType1.setValue(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].firstName);
							if (!A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].firstName.isEmpty()) {
								NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
								StringMax200UnknownType1.setUnknown(false);
							} else {
								StringMax200UnknownType1.setUnknown(true);
								StringMax200UnknownType1.setValue("");
								NamePersonUnknownType1.setFirstName(StringMax200UnknownType1);
							}

							if ( A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].middleName != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].middleName.isEmpty()) {
								NamePersonUnknownType1.setMiddleName(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].middleName);
							}

							if ( A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].namePrefix != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].namePrefix.isEmpty()) {
								NamePersonUnknownType1.setNamePrefix(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].namePrefix);
							}

							NamePersonUnknownType1.setLastName(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].lastName);

							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].generationIdentifier != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].generationIdentifier.isEmpty()) {
								NamePersonUnknownType1.setGenerationIdentifier(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].generationIdentifier);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suffix != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suffix.isEmpty()) {
								NamePersonUnknownType1.setSuffix(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suffix);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].generalsuffix != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].generalsuffix.isEmpty()) {
								NamePersonUnknownType1.setGeneralSuffix(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].generalsuffix);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].PrecedingTitle != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].PrecedingTitle.isEmpty()) {
								NamePersonUnknownType1.setPrecedingTitle(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].PrecedingTitle);
							}

							// Unknown when no birth date is stored. A stored date gets the same
							// conversion as the other branches and is attached in both cases.
							DateUnknownType DateUnknownType1 = new DateUnknownType();
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].birthDate != null ) {	

								// A Calendar with desired birth date
								GregorianCalendar cal = new GregorianCalendar();
								Date birthdate = java.sql.Date.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].birthDate);
								cal.setTime(birthdate);

								// Convert to XMLGregorianCalendar
								XMLGregorianCalendar xmlbirthdate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal.get(Calendar.YEAR),
										cal.get(Calendar.MONTH) + 1, // Calendar month is zero-based
										cal.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);

								// Timezone offset of 60 minutes
								xmlbirthdate.setTimezone(60); 

								DateUnknownType1.setValue(String.valueOf(xmlbirthdate));
								DateUnknownType1.setUnknown(false);

								if (xmlbirthdate.isValid()) {
									PersonUnknownType1.setBirthDate(DateUnknownType1);
								}
							} else {
								DateUnknownType1.setUnknown(true);
							}

							PersonUnknownType1.setBirthDate(DateUnknownType1);

							StringMax200UnknownType StringMax200UnknownType2 = new StringMax200UnknownType();
							StringMax200UnknownType2.setValue(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].birthPlace);
							// birthPlace must not be null. Empty is written as unknown with a null
							// value.
							if (!A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].birthPlace.isEmpty()) {
								PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
								StringMax200UnknownType2.setUnknown(false);
							} else {
								StringMax200UnknownType2.setUnknown(true);
								StringMax200UnknownType2.setValue(null);
								PersonUnknownType1.setBirthPlace(StringMax200UnknownType2);
							}

							if ( A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].email != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].email.isEmpty()) {
								PersonUnknownType1.setEmailAddress(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].email);
							}

							// The address country added here does not survive the clearing of the
							// residence list further on.
							ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
							PersonUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode.isEmpty()) {
								PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode));
							}

							PersonUnknownType1.getTIN().clear();
							// TIN rows with a null country are skipped. Column 1 must be non-null
							// for every used row.
							for (int i = 0; i <= 99; i++) {	

								if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][0] != null) {

									TINUnknownType TINUnknownType1 = new TINUnknownType();							

									if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][1].equals("Unknown")) {
										TINUnknownType1.setUnknown(true);
										PersonUnknownType1.getTIN().add(TINUnknownType1);
									} else {
										TINUnknownType1.setValue(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][1]);
										TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][0]));
										TINUnknownType1.setUnknown(false);
										PersonUnknownType1.getTIN().add(TINUnknownType1);
									}
								}
							}	
							PersonUnknownType1.setIndividualName(NamePersonUnknownType1);

							// Same outcome as the other branches, written as an if/else: the
							// address only when the city has text.
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city.isEmpty()) {
								PersonUnknownType1.setAddress(AddressType1);
							} else {
								PersonUnknownType1.setAddress(null);
							}
							PersonUnknownType1.getResCountryCodes().getResCountryCode().clear();
							for (int i = 0; i <= 99; i++) {
								// Affected persons keep residence countries in resCountriesValues,
								// a differently named field from the recCountriesValues used by
								// the other parties.
								if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].resCountriesValues[i] != null) {
									PersonUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].resCountriesValues[i]));
								}
							}

							if (PersonUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
								PersonUnknownType1.getResCountryCodes().setUnknown(true);
							} else {
								PersonUnknownType1.getResCountryCodes().setUnknown(false);
							}


							// Same index as the affected person's last name.
							PersonOrOrganisationUnknownTypeArray[counter8].setIndividual(PersonUnknownType1);		

							counter8 ++;
						}

						// An affected organisation needs a non-empty name to be listed.
						if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].personOrOrganisation.equals("Organisation") && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].organisationName.equals("")) {

							arrangmentValues[counter8] = A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].organisationName;
							PersonOrOrganisationUnknownTypeArray[counter8] = new PersonOrOrganisationUnknownType();

							AddressType AddressType1 = new AddressType();

							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].buildingIdentifier != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].buildingIdentifier.isEmpty()) {
								AddressType1.setBuildingIdentifier(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].buildingIdentifier);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suitidentifier != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suitidentifier.isEmpty()) {
								AddressType1.setSuiteIdentifier(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].suitidentifier);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].floorIdentifier != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].floorIdentifier.isEmpty()) {
								AddressType1.setFloorIdentifier(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].floorIdentifier);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].districtName != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].districtName.isEmpty()) {
								AddressType1.setDistrictName(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].districtName);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].POB != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].POB.isEmpty()) {
								AddressType1.setPOB(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].POB);
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].postCode != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].postCode.isEmpty()) {
								AddressType1.setPostCode(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].postCode);
							}													
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city.isEmpty()) {
								AddressType1.setCity(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city);
							}										
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode.isEmpty()) {
								AddressType1.setCountry(CountryCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].CountryCode));
							}
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].street != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].street.isEmpty()) {
								AddressType1.setStreet(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].street);
							}

							OrganisationUnknownType OrganisationUnknownType1 = new OrganisationUnknownType();		
							NameOrganisationType NameOrganisationType1 = new NameOrganisationType();

							if ( A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].email != null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].email.isEmpty()) {
								OrganisationUnknownType1.setEmailAddress(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].email);
							}

							if (!A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].organisationName.isEmpty()) {
								NameOrganisationType1.setValue(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].organisationName);
							}
							if (!A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].languageOfOrganisationName.isEmpty()) {
								NameOrganisationType1.setLanguage(LanguageCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].languageOfOrganisationName));
							}
							// Exactly one name entry, read back with get(0) when a chart is
							// loaded.
							OrganisationUnknownType1.getOrganisationName().clear();
							OrganisationUnknownType1.getOrganisationName().add(NameOrganisationType1);

							OrganisationUnknownType1.getTIN().clear();
							for (int i = 0; i <= 99; i++) {

								TINUnknownType TINUnknownType1 = new TINUnknownType();

								if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][0] != null) {

									if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][1].equals("Unknown")) {
										TINUnknownType1.setUnknown(true);
										OrganisationUnknownType1.getTIN().add(TINUnknownType1);
									} else {
										TINUnknownType1.setValue(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][1]);
										TINUnknownType1.setIssuedBy(CountryCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].tinlistArray[i][0]));
										TINUnknownType1.setUnknown(false);
										OrganisationUnknownType1.getTIN().add(TINUnknownType1);
									}
								}
							}

							// The organisation is new, so the residence holder is attached fresh
							// on the next step and filled from resCountriesValues.
							if (OrganisationUnknownType1.getResCountryCodes() != null) {
								OrganisationUnknownType1.getResCountryCodes().getResCountryCode().clear();
							}

							ResCountryCodeUnknownType ResCountryCodeUnknownType1 = new ResCountryCodeUnknownType();
							OrganisationUnknownType1.setResCountryCodes(ResCountryCodeUnknownType1);

							for (int i = 0; i <= 99; i++) {

								if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].resCountriesValues[i] != null) {
									OrganisationUnknownType1.getResCountryCodes().getResCountryCode().add(CountryCodeType.valueOf(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].resCountriesValues[i]));
								}

							}

							// No residence countries means unknown=true.
							if (OrganisationUnknownType1.getResCountryCodes().getResCountryCode().size() == 0) {
								OrganisationUnknownType1.getResCountryCodes().setUnknown(true);
							} else {
								OrganisationUnknownType1.getResCountryCodes().setUnknown(false);
							}

							OrganisationUnknownType1.setAddress(AddressType1);
							// The address is kept only when the city has text.
							if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city == null || A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter7].city.isEmpty()) {
								OrganisationUnknownType1.setAddress(null);
							}
							PersonOrOrganisationUnknownTypeArray[counter8].setOrganisation(OrganisationUnknownType1);

							counter8 ++;

						}
					}
				}

			}
			// Transforms the list of strings into an array
			ArrayList<String> list = new ArrayList<String>();
			// Every slot written during collection holds a string that was already dereferenced,
			// so none of them is null, and slots past counter8 are null. Dropping nulls therefore
			// keeps positions equal to those in PersonOrOrganisationUnknownTypeArray. Example:
			// three parties give a three-element array whose entry 2 names identity object 2.
			for(String s : arrangmentValues) {
				if(s != null) {
					list.add(s);
				}
			}
			// The array is now exactly as long as the number of names, replacing the initial
			// 100-slot one.
			arrangmentValuesDistinct = list.toArray(new String[list.size()]);
			// Shares the same array object, not a copy, through the static field.
			A01_DAC6Class.K04_arrangmentValuesDistinct = arrangmentValuesDistinct;

			// Validates every element, then stores a chart built from the elements, a null chart,
			// or nothing when validation fails. The message label reports the outcome for three
			// seconds.
			saveButton.setOnAction(e -> {

				// Clearing the flag means the next opening of the window shows the static elements
				// again instead of reloading the chart from the file.
				A01_DAC6Class.K04_arrangementChartIsLoaded = false;

				// Saves fields with information about the disclosing class
				A01_DAC6Class.saveVariablesForArrTreeHiddenButton.fire();

				// Set boolean error to false prior to saving
				boolean errorHasBeenFound = false;

				// Loops through array to check if each list box has a selection
				for (int i = 0; i < 100; i++) {
					// Only live elements count. A single element with no selected name blocks the
					// whole save.
					if (A01_DAC6Class.K04_ArrangementElement[i] != null && A01_DAC6Class.K04_ArrangementElement[i].isDeleted == false) {

						if (A01_DAC6Class.K04_ArrangementElement[i].nameSelection == null) {
							System.out.println("Error");
							errorHasBeenFound = true;
						}
					}
				}	

				// Displays error message and does not save if an element has no name selected
				if (errorHasBeenFound) {

					// Red text marks the failure. Nothing is written to the disclosure in this
					// case.
					messageLabel.setTextFill(Color.web("#FF0000"));
					messageLabel.setText("Please select a name in all elements  ");
					messageLabel.setVisible(true);

					visiblePause.setOnFinished(event1 -> {
						messageLabel.setVisible(false);
					});
					visiblePause.play();

				} else if (rootElements > 0) {

					// Creates the array with all relations
					for (int i = 0; i < 100; i++) {
						// Each live, named element i becomes node i in ArrangementChartTypeArray,
						// keeping the same index as the element so the linking step can compare
						// their ids.
						if (A01_DAC6Class.K04_ArrangementElement[i] != null && A01_DAC6Class.K04_ArrangementElement[i].nameSelection != null && A01_DAC6Class.K04_ArrangementElement[i].isDeleted == false) {

							AmountType AmountType1 = new AmountType();
							// investAmount and currencyString come straight from the element.
							// currencyString must match one of the CurrCodeType values.
							AmountType1.setValue(A01_DAC6Class.K04_ArrangementElement[i].investAmount);
							AmountType1.setCurrCode(CurrCodeType.fromValue(A01_DAC6Class.K04_ArrangementElement[i].currencyString));

							// Every node starts with an empty child list so children can be
							// attached. Lists still empty after linking are removed again.
							ArrangementChartTypeArray[i] = new ArrangementChartType();
							AbstractArrangementChartType.ListChilds ListChilds1 = new AbstractArrangementChartType.ListChilds();
							ArrangementChartTypeArray[i].setListChilds(ListChilds1);
							ArrangementChartTypeArray[i].setInvestAmount(AmountType1);
							ArrangementChartTypeArray[i].setOwnership(A01_DAC6Class.K04_ArrangementElement[i].ownership);

							// Each node receives exactly one English OtherInfo entry. The
							// single-root case later relies on entry 0 being there.
							StringMin1Max4000WithLangType StringMin1Max4000WithLangType1 = new StringMin1Max4000WithLangType();
							StringMin1Max4000WithLangType1.setLanguage(LanguageCodeType.EN);
							StringMin1Max4000WithLangType1.setValue(A01_DAC6Class.K04_ArrangementElement[i].info);
							ArrangementChartTypeArray[i].getOtherInfo().add(StringMin1Max4000WithLangType1);

							System.out.println();

							// loops through personOrOrganisation and finds matching ones
							for (int z = 0; z < arrangmentValuesDistinct.length; z++) {
								if (A01_DAC6Class.K04_ArrangementElement[i].nameSelection.equals(arrangmentValuesDistinct[z])) {
									ArrangementChartTypeArray[i].setID(PersonOrOrganisationUnknownTypeArray[z]);
								}
							}
							System.out.println("Created ArrangementChartTypeArray nr " + i );
						}
					}

					// Creates the relations between the elements
					for (int z = 0; z < 100; z++) {
						if (ArrangementChartTypeArray[z] != null) {
							for (int m = 0; m < 100; m++) {
								// Deleted elements are skipped as children. Both indices refer to
								// the same element and node positions.
								if (ArrangementChartTypeArray[m] != null && A01_DAC6Class.K04_ArrangementElement[m].isDeleted == false) {

									if (A01_DAC6Class.K04_ArrangementElement[z].thisElementId.equals(A01_DAC6Class.K04_ArrangementElement[m].parendElementId)) {
										System.out.println("K04_ArrangementElement[z].thisElementId is  " + A01_DAC6Class.K04_ArrangementElement[z].thisElementId + " and K04_ArrangementElement[m].parendElementId is " + A01_DAC6Class.K04_ArrangementElement[m].parendElementId);							
										ArrangementChartTypeArray[z].getListChilds().getChildRTP().add(ArrangementChartTypeArray[m]);
									}

								}
							}
						}
					}

					// Leaf nodes lose their child list entirely. The load path tests
					// getListChilds() for null before expanding, which matches this form.
					for (int m = 0; m < 100; m++) {	
						if (ArrangementChartTypeArray[m] != null && ArrangementChartTypeArray[m].getListChilds() != null) {
							if (ArrangementChartTypeArray[m].getListChilds().getChildRTP().size() == 0) {

								ArrangementChartTypeArray[m].setListChilds(null);

							}
						}
					}

					// Sets arrangementchart in DAC6 datalist
					if (rootElements == 1) {

						// A fresh local root object, separate from the field of the same name. It
						// is built from node 0.
						ArrangementChartRootType ArrangementChartRootType1 = new ArrangementChartRootType();
						// void=false marks a real single root. On load, isVoid() false is read as
						// the one-root layout and this root's fields fill element 0.
						ArrangementChartRootType1.setVoid(false);
						ArrangementChartRootType1.setID(ArrangementChartTypeArray[0].getID());
						ArrangementChartRootType1.setInvestAmount(ArrangementChartTypeArray[0].getInvestAmount());
						ArrangementChartRootType1.setListChilds(ArrangementChartTypeArray[0].getListChilds());
						ArrangementChartRootType1.setOwnership(ArrangementChartTypeArray[0].getOwnership());

						// Copies the text of node 0's only OtherInfo entry into a new English
						// entry on the root.
						String otherInfoTemp = ArrangementChartTypeArray[0].getOtherInfo().get(0).getValue();
						StringMin1Max4000WithLangType StringMin1Max4000WithLangType1 = new StringMin1Max4000WithLangType();
						StringMin1Max4000WithLangType1.setLanguage(LanguageCodeType.EN);
						StringMin1Max4000WithLangType1.setValue(otherInfoTemp);
						ArrangementChartRootType1.getOtherInfo().add(0, StringMin1Max4000WithLangType1);

						// Stored on the disclosure values in A01_DAC6Class, replacing any chart
						// set there before.
						A01_DAC6Class.H02_DisclosureClassValues1.DisclosureInformationType1.setArrangementChart(ArrangementChartRootType1);						
					}
					if (rootElements == 2) {	

						ArrangementChartRootType ArrangementChartRootType1 = new ArrangementChartRootType();				

						// void=true marks a wrapper with no identity, amount or ownership of its
						// own. Both real roots are its children.
						ArrangementChartRootType1.setVoid(true);

						AbstractArrangementChartType.ListChilds ListChilds1 = new AbstractArrangementChartType.ListChilds();
						ArrangementChartRootType1.setListChilds(ListChilds1);						
						// Uses nodes 0 and 1, so the two roots must sit in slots 0 and 1, as the
						// two-root button and the load path place them. Load reads these children
						// back in the same order.
						ArrangementChartRootType1.getListChilds().getChildRTP().add(ArrangementChartTypeArray[0]);
						ArrangementChartRootType1.getListChilds().getChildRTP().add(ArrangementChartTypeArray[1]);

						A01_DAC6Class.H02_DisclosureClassValues1.DisclosureInformationType1.setArrangementChart(ArrangementChartRootType1);
					}

					// Displays info message when button is pressed
					messageLabel.setTextFill(Color.web("#000000"));
					// Black text distinguishes success from the red validation error.
					messageLabel.setText("Arrangement Chart has been Saved  ");
					messageLabel.setVisible(true);

					visiblePause.setOnFinished(event1 -> {
						messageLabel.setVisible(false);
					});
					visiblePause.play();

				} else {

					// With no root elements the disclosure's chart is set to null rather than left
					// as before.
					A01_DAC6Class.H02_DisclosureClassValues1.DisclosureInformationType1.setArrangementChart(null);

					// Displays info message when button is pressed
					messageLabel.setTextFill(Color.web("#000000"));
					messageLabel.setText("Empty Arrangement Chart saved");
					messageLabel.setVisible(true);

					visiblePause.setOnFinished(event1 -> {
						messageLabel.setVisible(false);
					});
					visiblePause.play();

				}
			});
		}

		// Closing the stage leaves the element objects in the static A01_DAC6Class array. That is
		// what lets loadButton show them again on the next opening.
		exitButton.setOnAction(event  -> {
			primaryStage.close();
		});


		// Restores the window when no file chart is waiting to be loaded.
		loadButton.setOnAction(event -> {

			// Shows the root elements when no arrangement chart has been loaded
			if (A01_DAC6Class.K04_arrangementChartIsLoaded == false) {

				// The static count from the previous layout becomes rootElements again, so save
				// picks the right root form without a layout button being pressed.
				rootElements = A01_DAC6Class.K04_arrangementChartRootItems;

				// Shows one root element
				if (A01_DAC6Class.K04_arrangementChartRootItems == 1) {
					// Element 0 must exist when the stored count is 1. showElement puts it back
					// into this window's mainVBox.
					A01_DAC6Class.K04_ArrangementElement[0].showElement(mainVBox);
				}

				// Shows two root elements
				if (A01_DAC6Class.K04_arrangementChartRootItems == 2) {
					// Elements 0 and 1 must both exist when the stored count is 2.
					A01_DAC6Class.K04_ArrangementElement[0].showElement(mainVBox);
					A01_DAC6Class.K04_ArrangementElement[1].showElement(mainVBox);
				}

			}

			for (int i = 0; i < 100; i++) {
				if (A01_DAC6Class.K04_ArrangementElement[i] != null && A01_DAC6Class.K04_ArrangementElement[i].nameSelection != null && A01_DAC6Class.K04_ArrangementElement[i].isDeleted == false) {

				}
			}

		});


		// Needs a loaded file with at least one disclosure and its disclosure information, since
		// get(0) is called without checks. A non-void chart means a single real root.
		if (A01_DAC6Class.K04_arrangementChartIsLoaded == true)
			if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart() != null)
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().isVoid() == false) {

					// Mirrors the one-root button's settings, so a save right after loading stores
					// a single root again.
					A01_DAC6Class.K04_arrangementChartRootItems = 1;

					// Initiate with only one root element
					A01_DAC6Class.K04_ArrangementElement[0] = new K04_ArrangementElement(mainVBox, "StartOfTree");
					rootElements = 1;

					// An individual's last name or the organisation's first name entry is
					// selected, the same texts the candidate list is built from.
					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getIndividual() != null) {
						A01_DAC6Class.K04_ArrangementElement[0].nameComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getIndividual().getIndividualName().getLastName());
					} else {
						A01_DAC6Class.K04_ArrangementElement[0].nameComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getOrganisation().getOrganisationName().get(0).getValue());
					}

					// The currency box gets the currency code's text form. Investment amount and
					// ownership must be present on the loaded root, since their values are read
					// here without null checks.
					A01_DAC6Class.K04_ArrangementElement[0].amountCurrencyComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getInvestAmount().getCurrCode().toString());
					// OtherInfo may be absent on a loaded root; the info field is then left
					// unchanged.
					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getOtherInfo().isEmpty() != true) {
						A01_DAC6Class.K04_ArrangementElement[0].infoTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getOtherInfo().get(0).getValue());
					}
					A01_DAC6Class.K04_ArrangementElement[0].ownershipTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getOwnership().toString());
					A01_DAC6Class.K04_ArrangementElement[0].investAmountTextField.setText(String.valueOf(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getInvestAmount().getValue()));

					// The direct children of this root are recorded with this element id as their
					// parent key.
					parentIs = A01_DAC6Class.K04_ArrangementElement[0].thisElementId;

					ArrangementChartType ArrangementChartType1 = new ArrangementChartType();		

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds() != null ) {

						// Each direct child of the root, together with all its descendants, is
						// flattened into K02 records before any child element is created.
						for (int i = 0; i < A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().size(); i++) {
							ArrangementChartType1 = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(i);
							expandChildCPR(ArrangementChartType1, parentIs);

						}	
					}

					// Rebuild pass: for every named element, each K02 record whose parent key
					// equals the element's thisElementId fires that element's
					// addChildButtonWithValues once. Example: a root with two recorded children
					// gets the button fired twice. The scan reads the array live up to slot 99, so
					// elements that appear at later slots during the pass are checked as well.
					for (int i = 0; i < 100; i++) {

						if (A01_DAC6Class.K04_ArrangementElement[i] != null && A01_DAC6Class.K04_ArrangementElement[i].nameSelection != null) {

							for (int z = 0; z < 100; z++) {

								// Records are compared only when their parent key was set; empty
								// slots and records without a parent are skipped.
								if (K02_SelectedCompanyClassArray[z] != null && K02_SelectedCompanyClassArray[z].hisParentIsString != null) {

									System.out.println("(K03 - 1030) K04: thisElementId: " + A01_DAC6Class.K04_ArrangementElement[i].thisElementId + " nameSelection: " + A01_DAC6Class.K04_ArrangementElement[i].nameSelection + " K02: hisParentIsString: " + K02_SelectedCompanyClassArray[z].hisParentIsString + " and has thisIsString " + K02_SelectedCompanyClassArray[z].thisIsString);

									// A direct child matches the root element's id. A deeper
									// record matches only an element whose thisElementId equals
									// the parent record's thisIsString.
									if ( A01_DAC6Class.K04_ArrangementElement[i].thisElementId.equals(K02_SelectedCompanyClassArray[z].hisParentIsString)) {

										System.out.println("(K03 - 1035) Adding child with name " + K02_SelectedCompanyClassArray[z].id);
										A01_DAC6Class.K04_ArrangementElement[i].addChildButtonWithValues.fire();

									}
								}

							}
						}

					}
				}

		// A void chart means the two-root layout. The file chart must then have a child list with
		// at least two entries, since children 0 and 1 are read directly.
		if (A01_DAC6Class.K04_arrangementChartIsLoaded == true)
			if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart() != null)
			if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().isVoid() == true) {

				// Clears any elements first, then rebuilds the two-root layout the same way the
				// two-root button does.
				destroyArrangementChart();

				A01_DAC6Class.K04_arrangementChartRootItems = 2;

				// FirstElement
				A01_DAC6Class.K04_ArrangementElement[0] = new K04_ArrangementElement(mainVBox, "StartOfTree");
				A01_DAC6Class.K04_ArrangementElementCounter ++;

				// SecondElement
				A01_DAC6Class.K04_ArrangementElement[1] = new K04_ArrangementElement(mainVBox, "StartOfTree");
				A01_DAC6Class.K04_ArrangementElementCounter ++;

				rootElements = 2;


				// Element 0 is filled from the wrapper's first child, with the same name,
				// currency, info, ownership and amount rules as a single root.
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getID().getIndividual() != null) {
					A01_DAC6Class.K04_ArrangementElement[0].nameComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getID().getIndividual().getIndividualName().getLastName());
				} else {
					A01_DAC6Class.K04_ArrangementElement[0].nameComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getID().getOrganisation().getOrganisationName().get(0).getValue());
				}


				A01_DAC6Class.K04_ArrangementElement[0].amountCurrencyComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getInvestAmount().getCurrCode().toString());
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getOtherInfo().isEmpty() != true) {
					A01_DAC6Class.K04_ArrangementElement[0].infoTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getOtherInfo().get(0).getValue());
				}
				A01_DAC6Class.K04_ArrangementElement[0].ownershipTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getOwnership().toString());
				A01_DAC6Class.K04_ArrangementElement[0].investAmountTextField.setText(String.valueOf(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getInvestAmount().getValue()));

				// Descendants of the first root are recorded under element 0's id.
				parentIs = A01_DAC6Class.K04_ArrangementElement[0].thisElementId;				

				ArrangementChartType ArrangementChartType1 = new ArrangementChartType();

				// A leaf root has no child list, so nothing is expanded for it.
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getListChilds() != null ) {				

					for (int i = 0; i < A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getListChilds().getChildRTP().size(); i++) {

						ArrangementChartType1 = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getListChilds().getChildRTP().get(i);
						expandChildCPR(ArrangementChartType1, parentIs);
					}
				}

				// Guards only the name selection for element 1. The following reads of child 1
				// assume the list exists, which the earlier reads of child 0 already required.
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds() != null) {

					if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getID().getIndividual() != null) {
						A01_DAC6Class.K04_ArrangementElement[1].nameComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getID().getIndividual().getIndividualName().getLastName());
					} else {
						A01_DAC6Class.K04_ArrangementElement[1].nameComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getID().getOrganisation().getOrganisationName().get(0).getValue());
					}
				}

				// Currency, info, ownership and amount for element 1 come from the wrapper's
				// second child.
				A01_DAC6Class.K04_ArrangementElement[1].amountCurrencyComboBox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getInvestAmount().getCurrCode().toString());
				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getOtherInfo().isEmpty() != true) {
					A01_DAC6Class.K04_ArrangementElement[1].infoTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getOtherInfo().get(0).getValue());
				}
				A01_DAC6Class.K04_ArrangementElement[1].ownershipTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getOwnership().toString());
				A01_DAC6Class.K04_ArrangementElement[1].investAmountTextField.setText(String.valueOf(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getInvestAmount().getValue()));

				// parentIs is switched to element 1's id so the second root's descendants are
				// recorded under it.
				parentIs = A01_DAC6Class.K04_ArrangementElement[1].thisElementId;

				ArrangementChartType ArrangementChartType2 = new ArrangementChartType();		


				if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getListChilds() != null ) {

					for (int i = 0; i < A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getListChilds().getChildRTP().size(); i++) {

						ArrangementChartType2 = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(1).getListChilds().getChildRTP().get(i);
						// Records continue from the current counter, after those of the first
						// root, so both branches share the one K02 array.
						expandChildCPR(ArrangementChartType2, parentIs);
					}			
				}

				// Same rebuild pass as for a single root: each record whose parent key matches a
				// named element fires that element's add-child button once.
				for (int i = 0; i < 100; i++) {
					if (A01_DAC6Class.K04_ArrangementElement[i] != null && A01_DAC6Class.K04_ArrangementElement[i].nameSelection != null) {		

						for (int z = 0; z < 100; z++) {

							if (K02_SelectedCompanyClassArray[z] != null && K02_SelectedCompanyClassArray[z].hisParentIsString != null) {
								if ( A01_DAC6Class.K04_ArrangementElement[i].thisElementId.equals(K02_SelectedCompanyClassArray[z].hisParentIsString)) {

									System.out.println("(K03 - 1126) Adding child thisElementId" + A01_DAC6Class.K04_ArrangementElement[i].thisElementId + " nameSelection " + A01_DAC6Class.K04_ArrangementElement[i].nameSelection);						

									A01_DAC6Class.K04_ArrangementElement[i].addChildButtonWithValues.fire();

								}
							}

						}
					}

				}




			}

		// Runs the restore handler once. When a file chart was restored above,
		// K04_arrangementChartIsLoaded is still true, so the handler does not re-show the
		// previously stored elements.
		loadButton.fire();

	}

	/**
	 * Removes every chart element by firing its own removeButton, so each element's remove handler
	 * does the actual work.
	 */
	public void destroyArrangementChart() {
		// Reset before the removals, so any counting done by the remove handlers starts from 0.
		A01_DAC6Class.K04_ArrangementElementCounter = 0;
		for (int i = 0; i < 100; i++) {
			if (A01_DAC6Class.K04_ArrangementElement[i] != null) {
				// The array slots are not cleared here, which is why the layout buttons still find
				// slots 0 and 1 non-null and hide them.
				A01_DAC6Class.K04_ArrangementElement[i].removeButton.fire();
			}
		}
	}


	/**
	 * Records this node as a K02 entry under parentIs, then recurses into its children. Needs an
	 * invest amount and at least one other-info entry on every node.
	 */
	public void expandChildCPR(ArrangementChartType ArrangementChartType1, String parentIs) {

		// Uses the next free slot. The static array has 100 slots, so a loaded tree can record at
		// most 100 descendants in total, including those from an earlier expansion on the same
		// instance.
		K02_SelectedCompanyClassArray[counter] = new K02_SelectedCompanyClass();
		// The record's own toString() text serves as its key. Its children store this text as
		// their parent key, and the rebuild pass compares element ids against it.
		K02_SelectedCompanyClassArray[counter].thisIsString = K02_SelectedCompanyClassArray[counter].toString();

		K02_SelectedCompanyClassArray[counter].currencyString = ArrangementChartType1.getInvestAmount().getCurrCode().toString();
		K02_SelectedCompanyClassArray[counter].investAmount = ArrangementChartType1.getInvestAmount().getValue();
		K02_SelectedCompanyClassArray[counter].otherInfo = ArrangementChartType1.getOtherInfo().get(0).getValue();
		K02_SelectedCompanyClassArray[counter].ownership = ArrangementChartType1.getOwnership();
		K02_SelectedCompanyClassArray[counter].hisParentIsString = parentIs;

		// Without a person the organisation check decides the id. If both are present the
		// organisation name, set second, wins; if neither is, id is left unset.
		if (ArrangementChartType1.getID().getIndividual() != null) {
			K02_SelectedCompanyClassArray[counter].id = ArrangementChartType1.getID().getIndividual().getIndividualName().getLastName();
		}
		if (ArrangementChartType1.getID().getOrganisation() != null) {
			K02_SelectedCompanyClassArray[counter].id = ArrangementChartType1.getID().getOrganisation().getOrganisationName().get(0).getValue().toString();
		}

		System.out.println("(K03 -1192) K02_SelectedCompanyClassArray[" + counter + "] has name " + K02_SelectedCompanyClassArray[counter].id + " - " + K02_SelectedCompanyClassArray[counter].thisIsString + " and his parent is " + K02_SelectedCompanyClassArray[counter].hisParentIsString);

		// Advanced before recursion; this record's index is kept, since expanding a child's
		// descendants moves counter on.
		int thisRecord = counter;
		counter ++;

		// Leaf nodes, whose child list is null or empty, end the recursion here.
		if (ArrangementChartType1.getListChilds() != null && ArrangementChartType1.getListChilds().getChildRTP().size() > 0) {

			for (int i = 0; i < ArrangementChartType1.getListChilds().getChildRTP().size(); i++) {

				ArrangementChartType ArrangementChartTypeOfInterest = ArrangementChartType1.getListChilds().getChildRTP().get(i);
				// Children are keyed to this record, not to the caller's parentIs. Example: a root
				// with children A (with child A1) and B gives records A at 0, A1 at 1 with A's
				// key, and B at 2 with the root id, leaving counter at 3.
				expandChildCPR(ArrangementChartTypeOfInterest, K02_SelectedCompanyClassArray[thisRecord].thisIsString);

			}

		}

	}

}
