/*
 * Builds the header section of a DAC6 disclosure form in JavaFX and, when asked, copies its inputs
 * into shared header and disclosure objects. header() is the only entry point. It adds a language
 * and message bar and a grid of header controls to the given VBox, then wires listeners that check
 * the TIN and the two ID fields on every keystroke. TIN results and the accepted TIN go into
 * static fields of A01_DAC6Class, and ID results go into the two flag arrays. The two button
 * fields get their actions only inside header(), so header() must run before either button is
 * fired.
 */
package dac6;

import eu.valretra.dac6.v1.DAC6Arrangement;
import eu.valretra.dac6.v1.DisclosureVersionEnumType;
import eu.valretra.dac6.v1.HeaderType;
import eu.valretra.isotypes.v1.LanguageCodeType;
import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javafx.animation.PauseTransition;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.util.Duration;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Controls that the save handler reads after header() returns are fields, while purely visual
 * controls stay local to header().
 */
public class B01_headerClass {

    int i = 0;
    /**
     * Holds 99 slots, indexes 0 to 98. The receiving-countries button reads this field when it is
     * clicked, not when header() runs, so an array passed to setReceivingCountries before the
     * click is the one the dialog gets.
     */
    String[] receivingCountries = new String[99];
    /**
     * Has no text or place in the layout here; clicking it does nothing until header() attaches
     * the handler that removes the header grid.
     */
    Button hideALLOfHeaderButton = new Button();
    /**
     * Its action, set in header(), is the single point where the form values are copied into the
     * shared DAC6 objects; firing it again rebuilds the same values from the current controls.
     */
    Button saveValuesHiddenButton = new Button();
    ComboBox InitialDisclosureMACombobox = new ComboBox();
    ComboBox DisclosureVersionCombobox = new ComboBox();
    Label messageLabel = new Label("");
    ComboBox contentLanguageCombobox = new ComboBox();
    TextField ArrangementIDTextField = new TextField();
    TextField DisclosureIDTextField = new TextField();
    TextField submitterTinTextField = new TextField();
    CheckBox marketableCheckBox = new CheckBox();
    /**
     * The Arrangement ID listener keeps these flags: [0] the prefix is GRA, [1] characters 3 to 10
     * are digits, [2] characters 11 to 16 are uppercase letters or digits, [3] the text is
     * non-empty but not 17 long, [4] the text is empty.
     */
    boolean[] inputedArrangementIDFlags = new boolean[5];
    /**
     * Same layout as the arrangement flags, with the prefix GRD. Unlike index 4 of the arrangement
     * flags, index 4 here starts false and only changes once the Disclosure ID text changes.
     */
    boolean[] inputedDisclosureIDFlags = new boolean[5];

    /**
     * Builds the UI into rootVBox in two parts, the language bar first and then the header grid,
     * so the bar sits above the grid. It creates one HeaderType whose timestamp is fixed at this
     * call. The listeners and the save handler all write to that same object.
     * DatatypeFactory.newInstance may throw DatatypeConfigurationException, which is passed to the
     * caller.
     */
    public void header(VBox rootVBox, DAC6Arrangement DAC6Arrangement1) throws DatatypeConfigurationException {

        //Animation
        PauseTransition delay = new PauseTransition(Duration.seconds(1));

        Label ArrangementIDLabel = new Label("Arrangement ID");
        Label DisclosureIDLabel = new Label(" Disclosure ID");

//TIN Input text field
        Label submitterTinLabel = new Label("Submitter Tin (GR)");
        submitterTinLabel.setTooltip(new Tooltip(" Requires a valid Greek TIN number"));

        Label submitter_info_Label = new Label();
        Label timeStampInfoLabel = new Label();
        Label submitterTinAlertLabel = new Label();

//Hbox with language icons
        HBox languageHBox = new HBox();

        // The fixed 20 px height matches the 20 px flag images, so the bar does not grow with its
        // contents.
        languageHBox.setMinHeight(20.00);
        languageHBox.setMaxHeight(20.00);

//Grid Pane for languages icons
        GridPane languageGridPane = new GridPane();

        languageGridPane.getColumnConstraints().add(new ColumnConstraints(40));
        languageGridPane.getColumnConstraints().add(new ColumnConstraints(40));
        rootVBox.getChildren().add(languageHBox);

        languageGridPane.setAlignment(Pos.BASELINE_RIGHT);

//information System status label + messages
        Label leftLabel = new Label("");
        leftLabel.setAlignment(Pos.CENTER);
        messageLabel.setAlignment(Pos.CENTER);
        // Resource paths without a leading slash resolve against this class's package, so the
        // images must sit in a pictures folder under dac6 on the classpath.
        Image greekFlagImage = new Image(getClass().getResourceAsStream("pictures/greek_flag.png"));
        ImageView greekFlagImageView = new ImageView(greekFlagImage);
        greekFlagImageView.setFitWidth(30);
        greekFlagImageView.setFitHeight(20);
        languageGridPane.add(greekFlagImageView, 1, 0);

//UK Flag Image Viewer
        Image UKFlagImage = new Image(getClass().getResourceAsStream("pictures/uk.jpg"));
        ImageView ukFlagImageView = new ImageView();
        ukFlagImageView.setFitWidth(30);
        ukFlagImageView.setFitHeight(20);
        ukFlagImageView.setImage(UKFlagImage);
        languageGridPane.add(ukFlagImageView, 2, 0);

        //Spacers
        Region region1 = new Region();
        // Both spacers grow with Priority.ALWAYS and share the free width equally, which keeps
        // messageLabel centred between leftLabel and the flag grid.
        HBox.setHgrow(region1, Priority.ALWAYS);
        Region region2 = new Region();
        HBox.setHgrow(region2, Priority.ALWAYS);

        languageHBox.getChildren().add(leftLabel);

        languageHBox.getChildren().add(region1);

        languageHBox.getChildren().add(messageLabel);

        languageHBox.getChildren().add(region2);

        languageHBox.getChildren().add(languageGridPane);

        // The Greek flag only opens a modal error alert saying the language is not available;
        // showAndWait blocks until the alert is closed, and the event is consumed so it does not
        // travel further.
        greekFlagImageView.addEventHandler(MouseEvent.MOUSE_CLICKED,
                new EventHandler<MouseEvent>() {
                    @Override
                    public void handle(MouseEvent event) {
                        System.out.println("Greek Flag pressed ");
                        Alert alert = new Alert(Alert.AlertType.ERROR);
                        alert.setTitle("");
                        alert.setHeaderText(" ");
                        alert.setContentText("Greek language will be supported in future release");
                        Image logoImage = new Image(this.getClass().getResourceAsStream("pictures/aade_icon.png"));
                        ImageView aadeIconView = new ImageView(logoImage);
                        alert.setGraphic(aadeIconView);
                        alert.showAndWait();
                        event.consume();
                    }
                });

        // The UK flag only logs the click and consumes the event; the content stays as it is.
        ukFlagImageView.addEventHandler(MouseEvent.MOUSE_CLICKED,
                new EventHandler<MouseEvent>() {
                    @Override
                    public void handle(MouseEvent event) {
                        System.out.println("UK Flag pressed ");
                        event.consume();
                    }
                });

//Grid Pane
        VBox headerVBox = new VBox();
        GridPane headerGrid = new GridPane();
        rootVBox.getChildren().add(headerVBox);
        headerVBox.getChildren().add(headerGrid);
        headerGrid.setPadding(new Insets(5, 5, 5, 5));

//Constraints per column
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        // Twenty-nine columns are declared: index 9 is 80 px and the rest are 40 px, so the grid
        // is 28 × 40 + 80 = 1200 px wide. The column and span numbers used below count on these
        // widths. For example, a control at column 9 spanning 4 columns gets 80 + 3 × 40 = 200 px.
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(80));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));
        headerGrid.getColumnConstraints().add(new ColumnConstraints(40));

        // Caps the header block at 50 px so the rest of rootVBox keeps its space; the three grid
        // rows must fit inside it.
        headerVBox.setMaxHeight(50);

        //Runs Timestamp
        Label timestampLabel = new Label();
        // Columns 1 and 2 give 80 px, matching the label's minimum width for the date text.
        headerGrid.add(timestampLabel, 1, 0, 2, 1);
        timestampLabel.setMinSize(80, 1);
        timestampLabel.setAlignment(Pos.CENTER);

        HeaderType headerType = new HeaderType();

        //XMLGregorianCalendar
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // The zone is forced to CET, so the timestamp carries that offset whatever the machine's
        // default zone is.
        gregorianCalendar.setTimeZone(TimeZone.getTimeZone("CET"));
        DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
        // Taken once when header() runs; saving later does not refresh it.
        headerType.setTimestamp(datatypeFactory.newXMLGregorianCalendar(gregorianCalendar));

        // The XML form begins with the date as YYYY-MM-DD, so the first 10 characters show just
        // the date, with the time and the zone cut off.
        timestampLabel.setText(headerType.getTimestamp().toString().substring(0, 10));

        Label timestampNameLabel = new Label("Transmitting Country* : ");
        headerGrid.add(timestampNameLabel, 5, 0, 4, 1);

        ComboBox transmittingCountryCombobox = new ComboBox();
        // The item list is empty, so this preset selection is the only value the box ever has. The
        // box is disabled so the user cannot change it, and the save handler turns this text into
        // MSCountryCodeType.
        transmittingCountryCombobox.getSelectionModel().select("GR");
        transmittingCountryCombobox.setDisable(true);
        headerGrid.add(transmittingCountryCombobox, 9, 0, 4, 1);
        transmittingCountryCombobox.setMinWidth(140.0);

        Label ReceivingCountries = new Label(" Receiving Countries");
        headerGrid.add(ReceivingCountries, 12, 0, 4, 1);

        //Receiving Countries Button
        L01_receivingCountriesClass receivingCountriesClass = new L01_receivingCountriesClass();
        // The opened stage is new on each click, while the same L01_receivingCountriesClass
        // instance and this object's receivingCountries array are reused across clicks.
        Button ReceivingCountryListButton = new Button("Receiving Countries List");
        headerGrid.add(ReceivingCountryListButton, 15, 0, 4, 1);
        ReceivingCountryListButton.setOnAction(e -> {
            Stage stage = new Stage();
            // While the new stage is showing, the button stays disabled, so only one list window
            // can be open at a time; the binding follows that stage's showing property.
            ReceivingCountryListButton.disableProperty().bind(stage.showingProperty());
            receivingCountriesClass.L01_receivingCountriesClass(this.receivingCountries, stage);
        });
        ReceivingCountryListButton.setMinWidth(160.0);

        Label contentLanguageLabel = new Label("Content Language: ");
        headerGrid.add(contentLanguageLabel, 21, 0, 4, 1);
        ArrayList<String> ArrayListOfLanguages = new ArrayList<>();
        LanguageCodeType[] tempStringList = LanguageCodeType.values();

        // The box lists each code's value() string, sorted, with EN preselected. The save handler
        // converts the choice back with valueOf, which matches enum constant names, so each
        // value() must be spelled the same as its constant name.
        for (int languageIndex = 0; languageIndex < tempStringList.length; languageIndex++) {
            ArrayListOfLanguages.add(tempStringList[languageIndex].value());
        }
        Collections.sort(ArrayListOfLanguages);
        contentLanguageCombobox.getItems().addAll(ArrayListOfLanguages);
        contentLanguageCombobox.getSelectionModel().select("EN");
        headerGrid.add(contentLanguageCombobox, 24, 0, 4, 1);

        Label InitialDisclosureMALabel = new Label("Initial Disclosure MA ");
        headerGrid.add(InitialDisclosureMALabel, 5, 1, 4, 1);
        InitialDisclosureMALabel.getStyleClass().add("mandatoryLabel");
        InitialDisclosureMACombobox.getItems().addAll("true", "false");
        // "Choose" is not one of the items, so it stays the selected text until the user picks
        // one. The save handler parses it with Boolean.parseBoolean, which gives false for
        // "Choose" and true only for "true".
        InitialDisclosureMACombobox.getSelectionModel().select("Choose");
        headerGrid.add(InitialDisclosureMACombobox, 9, 1, 4, 1);
        InitialDisclosureMACombobox.setMinWidth(140.0);

        Label DisclosureVersionLabel = new Label(" Disclosure Version ");
        headerGrid.add(DisclosureVersionLabel, 12, 1, 4, 1);
        DisclosureVersionLabel.getStyleClass().add("mandatoryLabel");
        submitterTinLabel.getStyleClass().add("mandatoryLabel");
        DisclosureVersionCombobox.getItems().addAll("DAC_6_INI", "DAC_6_UPD");
        // The preset "Choose" is not a DisclosureVersionEnumType constant name, so saving without
        // picking an item makes valueOf throw IllegalArgumentException inside the save handler.
        DisclosureVersionCombobox.getSelectionModel().select("Choose");
        headerGrid.add(DisclosureVersionCombobox, 15, 1, 4, 1);
        DisclosureVersionCombobox.setMinWidth(160.0);

// Pop up window with information about the differences between DAC6 INI and UPD
        Stage DisclosureVersionWindow = new Stage();
        // One stage is reused for every hover. Each entry builds a new label and scene, shows the
        // stage, and then moves it, so the placement uses the width the window has once shown.
        DisclosureVersionCombobox.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                // Runs on every mouse entry, so the stage's icon list gains one more copy of the
                // image each time.
                DisclosureVersionWindow.getIcons().add(new Image(this.getClass().getResourceAsStream("pictures/information_icon.png")));
                DisclosureVersionWindow.setAlwaysOnTop(true);
                DisclosureVersionWindow.setTitle("Disclosure Version information");
                final Label infoLabel = new Label("DAC6INI:   Create new Disclosure (neither draft nor submitted version of\n"
                        + "the imported Disclosure already exists).The new Disclosure draft will be\n"
                        + "created whenever.DAC6INI is used during import.\n"
                        + "DAC6UPD:  Update/Correct an existing submitted Disclosure.\n"
                        + "A draft of the existing submitted Disclosure will be created\n"
                        + "whenever DAC6UPD is used during import.");
                infoLabel.setPadding(new Insets(5, 5, 5, 5));
                infoLabel.setMinWidth(400);
                infoLabel.setMaxWidth(400);
                final VBox infoBox = new VBox();
                infoBox.getChildren().add(infoLabel);
                final Scene infoScene = new Scene(infoBox, 400, 110);
                DisclosureVersionWindow.setScene(infoScene);
                DisclosureVersionWindow.show();
                //place window at the top right of the screen
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                // Aligns the window's right edge with the right edge of the screen's visual
                // bounds. For example, minX 0, a visual width of 1920 and a window width of 400
                // give x = 1520. y is 0, the top of the screen.
                double x = bounds.getMinX() + (bounds.getWidth() - DisclosureVersionWindow.getWidth());
                double y = 0;
                DisclosureVersionWindow.setX(x);
                DisclosureVersionWindow.setY(y);
            }
        });
//Close pop out window
        DisclosureVersionCombobox.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                // Leaving the combo box closes the stage; the next entry shows it again with a
                // fresh scene.
                DisclosureVersionWindow.close();
            }
        });

//PopUp InitialDisclosure Combobox
        Stage InitialDisclosureMAWindow = new Stage();
        // Same reused top-right information window as for the disclosure version, with a taller
        // 125 px scene for the longer text.
        InitialDisclosureMACombobox.setOnMouseEntered(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                InitialDisclosureMAWindow.getIcons().add(new Image(this.getClass().getResourceAsStream("pictures/information_icon.png")));
                InitialDisclosureMAWindow.setAlwaysOnTop(true);
                InitialDisclosureMAWindow.setTitle("Initial Disclosure MA information");
                final Label infoLabel = new Label("This Boolean element is used to identify the first Disclosure of a\n"
                        + "Marketable Arrangement which only contains the structure.\n"
                        + "In principle, it does not contain the list of taxpayers but,depending on the\n"
                        + "marketing time,it might include an initial set of taxpayers.\n"
                        + "If InitialDisclosureMA is set to true, the Disclosure will be considered as\n"
                        + "the first Disclosure of a Marketable Arrangement.\n"
                        + "The default value is false.");
                infoLabel.setMinWidth(400);
                infoLabel.setMaxWidth(400);
                infoLabel.setPadding(new Insets(5, 5, 5, 5));
                final VBox infoBox = new VBox();
                infoBox.getChildren().add(infoLabel);
                final Scene infoScene = new Scene(infoBox, 400, 125);
                InitialDisclosureMAWindow.setScene(infoScene);
                InitialDisclosureMAWindow.show();
                //place window at the top right of the screen
                Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - InitialDisclosureMAWindow.getWidth());
                double y = 0;
                InitialDisclosureMAWindow.setX(x);
                InitialDisclosureMAWindow.setY(y);
            }
        });
//Close pop out window
        InitialDisclosureMACombobox.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                InitialDisclosureMAWindow.close();
            }
        });

        //Extra Column
        headerGrid.add(submitterTinLabel, 21, 1, 3, 1);
        // The TIN row and the ID row use columns 21 to 28 on the right, while the ID fields sit
        // under the combo boxes in columns 9 and 15.
        headerGrid.add(submitterTinTextField, 24, 1, 2, 1);
        headerGrid.add(ArrangementIDLabel, 5, 2, 3, 1);
        headerGrid.add(ArrangementIDTextField, 9, 2, 3, 1);
        headerGrid.add(DisclosureIDLabel, 12, 2, 3, 1);
        headerGrid.add(DisclosureIDTextField, 15, 2, 3, 1);
        Label marketableArrangementLabel = new Label("Marketable arrangement");
        headerGrid.add(marketableArrangementLabel, 21, 2, 4, 1);
        headerGrid.add(marketableCheckBox, 25, 2, 4, 1);

        //Setting Width of textfields
        ArrangementIDTextField.setMaxWidth(140.0);
        // Equal minimum and maximum widths pin the ID fields to the width of the combo boxes above
        // them: 140 px under the initial-disclosure box and 160 px under the version box.
        ArrangementIDTextField.setMinWidth(140.0);
        DisclosureIDTextField.setMaxWidth(160.0);
        DisclosureIDTextField.setMinWidth(160.0);
        // The red alert label next to the TIN field is the only feedback for the TIN; the listener
        // below sets and clears its text.
        submitterTinAlertLabel.setTextFill(Color.web("#FF0000"));
        headerGrid.add(submitterTinAlertLabel, 26, 1, 3, 1);

        R06_TINValidation TINValidation = new R06_TINValidation();
        // Runs on every text change. Only exactly 9 characters are passed to checkEL; any other
        // length marks the TIN wrong. A valid result sets A01_DAC6Class.submitterTinIsCorrect and
        // stores the TIN, and the save handler later reads both.
        submitterTinTextField.textProperty().addListener((observable, oldValue, newValue) -> {
            boolean validAfm = false;

            if (newValue.length() == 9) {//Requires a valid TIN at 9 characters long
                validAfm = TINValidation.checkEL(newValue);
                if (validAfm == false) {
                    
                    submitterTinAlertLabel.setVisible(true);
                    submitterTinAlertLabel.setText("Please submit a valid TIN");
                    // A wrong 9-character TIN clears the flag but leaves any TIN stored earlier in
                    // A01_DAC6Class.submitterTin; the save handler checks the flag before using
                    // that stored value.
                    A01_DAC6Class.submitterTinIsCorrect = false;

                }
                if (validAfm == true) {
                    submitterTinAlertLabel.setText("");
                    A01_DAC6Class.submitterTinIsCorrect = true;
                    // This is the only place submitterTin is written, so the stored value is
                    // always a 9-character string that passed checkEL.
                    A01_DAC6Class.submitterTin = newValue;
                }

            } else {
                // Shorter and longer input, including the empty field, shows " Invalid TIN" and
                // clears the flag.
                submitterTinAlertLabel.setText(" Invalid TIN");
                A01_DAC6Class.submitterTinIsCorrect = false;
            }
            // Undoes any text that is not up to nine digits. Setting the text fires this listener
            // again with the old value. For example, typing "12a" runs the length check on "12a",
            // then reverts to "12", which runs it again. Pasting ten digits is reverted the same
            // way, so the field never keeps more than 9 digits.
            if (!newValue.matches("^([0-9]{0,9})$")) {
                submitterTinTextField.setText(oldValue);
            }
        });

        // The Arrangement ID field starts empty and its listener does not run until the text
        // changes, so the empty flag is set here by hand.
        inputedArrangementIDFlags[4] = true;

        /*ComboBox implemented Functionality */
        DisclosureVersionCombobox.valueProperty().addListener((obs, oldValue, newValue) -> {
        });

// ARRANGEMENTID BusinessRule
        ArrangementIDTextField.textProperty().addListener((observable, oldValue, newValue) -> {

            // Only a 17-character value is split and checked piece by piece; other lengths clear
            // flags 0 to 2. For example, "GRA12345678ABC123" sets flags 0, 1 and 2 to true and 3
            // and 4 to false. With "gra12345678abc123" all three checks fail, because the prefix
            // compare and [A-Z0-9] are case-sensitive.
            if (newValue.length() == 17) {
                char ch0 = newValue.charAt(0);
                char ch1 = newValue.charAt(1);
                char ch2 = newValue.charAt(2);
                char ch3 = newValue.charAt(3);
                char ch4 = newValue.charAt(4);
                char ch5 = newValue.charAt(5);
                char ch6 = newValue.charAt(6);
                char ch7 = newValue.charAt(7);
                char ch8 = newValue.charAt(8);
                char ch9 = newValue.charAt(9);
                char ch10 = newValue.charAt(10);
                char ch11 = newValue.charAt(11);
                char ch12 = newValue.charAt(12);
                char ch13 = newValue.charAt(13);
                char ch14 = newValue.charAt(14);
                char ch15 = newValue.charAt(15);
                char ch16 = newValue.charAt(16);
// correct 'GRA' only
                if ("GRA".equals(Character.toString(ch0) + Character.toString(ch1) + Character.toString(ch2))) {
                    inputedArrangementIDFlags[0] = true;
                } else {
                    inputedArrangementIDFlags[0] = false;
                }

                // Characters 3 to 10 must be exactly eight digits; Pattern.matches needs the whole
                // string to match.
                inputedArrangementIDFlags[1] = Pattern.matches("[0-9]{8}", Character.toString(ch3) + Character.toString(ch4) + Character.toString(ch5) + Character.toString(ch6) + Character.toString(ch7) + Character.toString(ch8) + Character.toString(ch9) + Character.toString(ch10));
                // Characters 11 to 16 allow only uppercase A to Z and 0 to 9.
                inputedArrangementIDFlags[2] = Pattern.matches("[A-Z0-9]{6}", Character.toString(ch11) + Character.toString(ch12) + Character.toString(ch13) + Character.toString(ch14) + Character.toString(ch15) + Character.toString(ch16));
                inputedArrangementIDFlags[3] = false;
            } else {
                inputedArrangementIDFlags[0] = false;
                inputedArrangementIDFlags[1] = false;
                inputedArrangementIDFlags[2] = false;
            }
            // Flags 3 and 4 are set on every change whatever the length, so they always describe
            // the current text: 4 for empty, 3 for wrong length but not empty.
            if (newValue.length() == 0) {
                inputedArrangementIDFlags[4] = true;
            } else {
                inputedArrangementIDFlags[4] = false;
            }
            if (newValue.length() > 0 && newValue.length() != 17) {
                inputedArrangementIDFlags[3] = true;
            } else {
                inputedArrangementIDFlags[3] = false;
            }

        });

// DISCLOSUREID BusinessRule
        DisclosureIDTextField.textProperty().addListener((observable, oldValue, newValue) -> {

            // Same checks as the Arrangement ID, with the prefix GRD and the results written to
            // inputedDisclosureIDFlags.
            if (newValue.length() == 17) {
                char ch0 = newValue.charAt(0);
                char ch1 = newValue.charAt(1);
                char ch2 = newValue.charAt(2);
                char ch3 = newValue.charAt(3);
                char ch4 = newValue.charAt(4);
                char ch5 = newValue.charAt(5);
                char ch6 = newValue.charAt(6);
                char ch7 = newValue.charAt(7);
                char ch8 = newValue.charAt(8);
                char ch9 = newValue.charAt(9);
                char ch10 = newValue.charAt(10);
                char ch11 = newValue.charAt(11);
                char ch12 = newValue.charAt(12);
                char ch13 = newValue.charAt(13);
                char ch14 = newValue.charAt(14);
                char ch15 = newValue.charAt(15);
                char ch16 = newValue.charAt(16);
// correct 'GRD' only
                if ("GRD".equals(Character.toString(ch0) + Character.toString(ch1) + Character.toString(ch2))) {
                    // The prefix test is an exact, case-sensitive compare of the first three
                    // characters.
                    inputedDisclosureIDFlags[0] = true;
                } else {
                    inputedDisclosureIDFlags[0] = false;
                }

                // Same eight-digit and six-character checks as for the Arrangement ID, on the same
                // character positions.
                inputedDisclosureIDFlags[1] = Pattern.matches("[0-9]{8}", Character.toString(ch3) + Character.toString(ch4) + Character.toString(ch5) + Character.toString(ch6) + Character.toString(ch7) + Character.toString(ch8) + Character.toString(ch9) + Character.toString(ch10));
                inputedDisclosureIDFlags[2] = Pattern.matches("[A-Z0-9]{6}", Character.toString(ch11) + Character.toString(ch12) + Character.toString(ch13) + Character.toString(ch14) + Character.toString(ch15) + Character.toString(ch16));
                inputedDisclosureIDFlags[3] = false;
            } else {
                inputedDisclosureIDFlags[0] = false;
                inputedDisclosureIDFlags[1] = false;
                inputedDisclosureIDFlags[2] = false;
            }
            if (newValue.length() == 0) {
                inputedDisclosureIDFlags[4] = true;
            } else {
                inputedDisclosureIDFlags[4] = false;
            }
            if (newValue.length() > 0 && newValue.length() != 17) {
                inputedDisclosureIDFlags[3] = true;
            } else {
                inputedDisclosureIDFlags[3] = false;
            }

        });

/*ComboBox implemented Functionality */
        transmittingCountryCombobox.valueProperty().addListener((obs, oldValue, newValue) -> {
            // Copies each new country choice into headerType. The preset GR was chosen before this
            // listener was added, so it does not fire for that choice; the save handler sets the
            // country again anyway.
            String selectedCountryValue = (newValue.toString());
            headerType.setTransmittingCountry(MSCountryCodeType.valueOf(selectedCountryValue));
        });
     

//Test class button
        Button loadButton = new Button("Run test class");

        // Runs test_class().test_class() on the JavaFX thread. Each checked exception it declares
        // is logged at SEVERE and the UI keeps running.
        loadButton.setOnAction(e -> {
            test_class test_class1 = new test_class();
            try {
                test_class1.test_class();
            } catch (JAXBException ex) {
                Logger.getLogger(B01_headerClass.class.getName()).log(Level.SEVERE, null, ex);
            } catch (FileNotFoundException ex) {
                Logger.getLogger(B01_headerClass.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(B01_headerClass.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ParserConfigurationException ex) {
                Logger.getLogger(B01_headerClass.class.getName()).log(Level.SEVERE, null, ex);
            } catch (SAXException ex) {
                Logger.getLogger(B01_headerClass.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

        //Hiding the header data and saving their value
        hideALLOfHeaderButton.setOnAction(e -> {
            // Removes only the header grid's VBox from rootVBox; the language and message bar
            // above it stays.
            rootVBox.getChildren().remove(headerVBox);
        });
        // Copies the current state of the form into the shared DAC6 objects, in order: the
        // transmitting country, the header attached to A01_DAC6Class.DAC6Arrangement1, the
        // receiving countries, the message reference, and then the disclosure version, language
        // and initial-disclosure flag.
        saveValuesHiddenButton.setOnAction(e -> {
            // From Combobox and Textfield Value to Variable
            // From Variable to DAC6Arrangement object

// Header Part
            String selectedCountryValue = (transmittingCountryCombobox.getSelectionModel().getSelectedItem().toString());

            // getSelectedItem is read straight away; it holds the preset "GR", because the
            // disabled box cannot be changed.
            headerType.setTransmittingCountry(MSCountryCodeType.valueOf(selectedCountryValue));

            // The header is attached before the receiving countries and the message reference are
            // set on the same headerType object.
            A01_DAC6Class.DAC6Arrangement1.setHeader(headerType);
// Header Part

            List<MSCountryCodeType> receivingCountriesList = new ArrayList<MSCountryCodeType>();
            // Walks indexes 0 to 99 of A01_DAC6Class.receivingCountries and skips null entries.
            for (int countryIndex = 0; countryIndex <= 99; countryIndex++) {
                if (A01_DAC6Class.receivingCountries[countryIndex] != null) {
                    // Inserting at countryIndex needs the list to already hold countryIndex
                    // entries, so the filled entries must run from index 0 without gaps.
                    receivingCountriesList.add(countryIndex, MSCountryCodeType.fromValue(A01_DAC6Class.receivingCountries[countryIndex]));
                }
            }
            // Clearing before addAll keeps repeated saves from piling up duplicate countries.
            headerType.getReceivingCountries().clear();
            headerType.getReceivingCountries().addAll(receivingCountriesList);

//Header Part MessageId if TIN is correct generate correct MessageId
            if (A01_DAC6Class.submitterTinIsCorrect == true) {
                //Creating MessageID
                String messageRefId = new String("XXXX");
                // Uses the machine's default time zone, unlike the CET header timestamp.
                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime());
                //Creating the 4 random number 
                Random rand = new Random();
                char[] randomChar = new char[4];
                String characters = "0123456789";
                // Picks four digits 0 to 9 one at a time, giving 10,000 possible suffixes.
                for (int randomIndex = 0; randomIndex <= 3; randomIndex++) {
                    randomChar[randomIndex] = characters.charAt(rand.nextInt(characters.length()));
                }

                // "GR", the 9-digit TIN, the 14-digit time and 4 random digits give a 29-character
                // reference. Two saves in the same second differ only by the random suffix.
                messageRefId = "GR" + A01_DAC6Class.submitterTin + timeStamp + randomChar[0] + randomChar[1] + randomChar[2] + randomChar[3];

                headerType.setMessageRefId(messageRefId);
                System.out.println("MessageID is " + messageRefId);
            }

            // Without a valid TIN the reference is set to null, so a reference from an earlier
            // save does not carry over.
            if (A01_DAC6Class.submitterTinIsCorrect == false) {

                headerType.setMessageRefId(null);

            }

// Disclosure Part

            String DisclosureVersionFromCombobox = (DisclosureVersionCombobox.getSelectionModel().getSelectedItem().toString());
            // The combo box strings must equal DisclosureVersionEnumType constant names for
            // valueOf to succeed.
            A01_DAC6Class.DAC6DisclosureType1.setDisclosureImportInstruction(DisclosureVersionEnumType.valueOf(DisclosureVersionFromCombobox));

            // Reads the field combo box through this. The value() string shown in the list must
            // also be a constant name, as noted where the list is filled.
            A01_DAC6Class.DAC6DisclosureType1.setLanguage(LanguageCodeType.valueOf(this.contentLanguageCombobox.getSelectionModel().getSelectedItem().toString()));
            System.out.println(InitialDisclosureMACombobox.getSelectionModel().getSelectedItem().toString());
            System.out.println(Boolean.parseBoolean(InitialDisclosureMACombobox.getSelectionModel().getSelectedItem().toString()));
            // Any selection other than "true", ignoring case, is stored as false, including the
            // untouched "Choose".
            A01_DAC6Class.DAC6DisclosureType1.setInitialDisclosureMA(Boolean.parseBoolean(InitialDisclosureMACombobox.getSelectionModel().getSelectedItem().toString()));

        });

    }

    /**
     * Returns the array itself, so changes the caller makes show up in what the
     * receiving-countries button passes on.
     */
    public String[] getReceivingCountries() {
        return receivingCountries;
    }

    /**
     * Replaces the array reference; the receiving-countries button passes this new array on its
     * next click.
     */
    public void setReceivingCountries(String[] receivingCountries) {
        this.receivingCountries = receivingCountries;
    }

}
