/*
 * Builds the JavaFX form for a disclosure's general information and places it in the given scroll
 * pane. The form covers the implementing date, reason, summary, amount and currency, and the main
 * benefit test. It also has buttons that open the concerned Member State, national provision,
 * hallmark and arrangement chart windows. The build method lays out the controls and attaches
 * every handler, so the hidden loadedPopulateFields button and the show button do nothing until it
 * has run. Firing loadedPopulateFields copies the first loaded disclosure into the controls and
 * into A01_DAC6Class.H02_DisclosureClassValues1, and saveVariables copies the controls back into
 * that shared holder. Changing the main benefit test asks before clearing the hallmark arrays, and
 * a hidden button reverts the choice when the answer is No.
 */
package dac6;

import eu.valretra.dac6.v1.DisclosureInformationType;
import eu.valretra.isotypes.v1.CurrCodeType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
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
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Holds the form controls as fields so that the build method, the load handler and saveVariables
 * all work on the same instances.
 */
public class H01_DisclosureInformation {

    /**
     * Handlers for both buttons are attached in the build method; the show button's handler puts
     * this form back as the scroll pane's content.
     */
    Button hideALLOfDisclosureInformationClassButton = new Button();
    Button showALLOfDisclosureInformationClassButton = new Button();
    int languageCounter = 0;
    String[] LanguageValueAdd = new String[1000];
    /**
     * The same 1000-slot array instance is handed to every concerned Member State window opened
     * from concernedMSsButton.
     */
    String[] concernedMSValues = new String[1000];
    /**
     * saveVariables stores its value as is, so a picker that was never set yields null in the
     * shared holder.
     */
    DatePicker ImplimentingDatePicker = new DatePicker();
    /**
     * Holds four reason codes with the first preselected; saveVariables calls toString on the
     * selected item.
     */
    ComboBox reasonCombobox = new ComboBox();
    TextField summaryDisclosureNameTextField = new TextField();
    TextField disclosureDescriptionTextField = new TextField();
    /**
     * Registered with the manual validation in the build method; it is disabled and cleared while
     * the amount is marked unknown, and saveVariables parses its text as a long.
     */
    TextField amountTextField = new TextField();
    ComboBox currencyCodeInvestAmountComboBox = new ComboBox();

    /**
     * Holds the strings "true" and "false" rather than booleans, so the load handler's
     * String.valueOf and saveVariables' Boolean.parseBoolean map cleanly onto the items.
     */
    ComboBox mainBenefitTest1ComboBox = new ComboBox();
    Button concernedMSsButton = new Button("ConcernedMSs");
    Button nationalProvisionListButton = new Button("List");
    Button hallmarksButton = new Button("Hallmark List");

    /**
     * Never placed in the layout; firing it runs the load handler set up in the build method,
     * which fills the form from the loaded arrangement.
     */
    Button loadedPopulateFields = new Button();
    /**
     * Set by the main benefit listener when the user answers No, and read by the hidden revert
     * button that runs afterwards.
     */
    String oldValueOfmainBenefitTest1ComboBox = new String();

    Button K01_ArrangementChartWindowClassButton = new Button("List Childs");
    /**
     * Placed in grid row 8; clicking it opens an arrangement chart window, and hovering it shows
     * an information window.
     */
    Button K03_ArrangementChartWindowClassButton = new Button("List Childs");

    Boolean amountIsUnknownBoolean = false;
    CheckBox amountUnknownCheckBox = new CheckBox();

    /**
     * Builds the layout, registers validation, wires hover windows, child-window buttons and
     * listeners, and finally sets the form as rootScrollPane's content; rootVBox is not used in
     * the body.
     */
    public void H01_DisclosureInformation(ScrollPane rootScrollPane, VBox rootVBox) {

        VBox DisclosureInformationTypeVBox = new VBox();
        GridPane DisclosureInformationTypeGrid = new GridPane();
        DisclosureInformationTypeGrid.setPadding(new Insets(5, 5, 5, 5));
        // Twenty-eight fixed 40-pixel columns, 1120 pixels in all, give the grid the units that
        // the column spans below count in; the background rectangle covers the first 27 of them.
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        DisclosureInformationTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

        // Only one row constraint is added, so only row 0 is fixed at 30 pixels and the later rows
        // size to their content.
        DisclosureInformationTypeGrid.getRowConstraints().add(new RowConstraints(30));
        // This replaces the padding set just after the grid was made, so the insets in effect are
        // 10 top, 0 left and right, and 5 bottom.
        DisclosureInformationTypeGrid.setPadding(new Insets(10, 0, 5, 0));

        // One error label is shared by every field registered below, so whichever validation
        // writes last decides what it shows.
        Label lblError = new Label(" ");

        // Each text field is passed together with the shared lblError; the amount field is
        // registered under both methods.
        R05_ManualValidation R05_ManualValidation1 = new R05_ManualValidation();
        R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(summaryDisclosureNameTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(disclosureDescriptionTextField, lblError);
        R05_ManualValidation1.R05_ManualValidationTextFieldEmpty(amountTextField, lblError);

        R05_ManualValidation1.R05_allowOnlyNumbers(amountTextField, lblError);

        Color cFill = Color.rgb(224, 224, 224);
        Color cStroke = Color.rgb(211, 211, 211);

        // The rectangle is added to the grid before any other node, and since a pane draws its
        // children in list order, it stays behind every control added later.
        final double W = 800;
        final double H = 220;
        Rectangle recLight = new Rectangle(0, 0, W, H);
        recLight.setStroke(cStroke);
        recLight.setFill(cFill);
        recLight.setStrokeWidth(3);
        recLight.setArcWidth(5);
        recLight.setArcHeight(5);
        // The rectangle spans 27 columns and 11 rows starting at the top left, while the controls
        // below use rows 0 to 8, so they all sit on top of it.
        DisclosureInformationTypeGrid.add(recLight, 0, 0, 27, 11);
        DisclosureInformationTypeGrid.add(lblError, 13, 0, 10, 1);

        Label ImplimentingDateLabel = new Label("Implementing Date");
        ImplimentingDateLabel.getStyleClass().add("mandatoryLabel");

        Label reasonLabel = new Label("      Reason");
        reasonLabel.getStyleClass().add("mandatoryLabel");
        reasonCombobox.getItems().addAll("DAC6701", "DAC6702", "DAC6703", "DAC6704");
        // Preselecting the first code means saveVariables finds a selected item even when the user
        // never touches this box.
        reasonCombobox.getSelectionModel().selectFirst();

        Label coloredFieldLabel = new Label(" The colored fields are mandatory");
        coloredFieldLabel.getStyleClass().add("mandatoryLabel");

        Label summaryLabel = new Label("Summary");
        summaryLabel.getStyleClass().add("mandatoryLabel");
        Label disclosureNameLabel = new Label("Disclosure Name");
        disclosureNameLabel.getStyleClass().add("mandatoryLabel");
        Label disclosureDescriptionLabel = new Label("Disclosure Summary");
        disclosureDescriptionLabel.getStyleClass().add("mandatoryLabel");
        Label amountLabel = new Label("Disclosure Amount");
        amountLabel.getStyleClass().add("mandatoryLabel");
        amountTextField.setMinWidth(100);

        Label amountUnknownCheckBoxLabel = new Label("Unknown");
        Label MainBenefitTest1Label = new Label("Main Benefit Test");
        MainBenefitTest1Label.getStyleClass().add("mandatoryLabel");
        mainBenefitTest1ComboBox.getItems().addAll("true", "false");
        // This default is selected before the change listener is registered further down, so it
        // raises no hallmark prompt.
        mainBenefitTest1ComboBox.getSelectionModel().select("false");
        mainBenefitTest1ComboBox.setMinWidth(100);
        Label currencyAmountLabel = new Label("Currency");
        currencyAmountLabel.getStyleClass().add("mandatoryLabel");

        concernedMSsButton.setMinWidth(160);
        concernedMSsButton.getStyleClass().add("mandatoryLabel");

        // currency codes, sorted, EUR preselected
        ArrayList<String> ArrayListOfCurrency = new ArrayList<>();
        // Each CurrCodeType constant contributes its value() string, and the strings are sorted
        // alphabetically before they fill the combo box.
        CurrCodeType[] tempStringList = CurrCodeType.values();
        for (int i = 0; i < tempStringList.length; i++) {
            ArrayListOfCurrency.add(tempStringList[i].value());
        }
        Collections.sort(ArrayListOfCurrency);
        currencyCodeInvestAmountComboBox.getItems().addAll(ArrayListOfCurrency);
        currencyCodeInvestAmountComboBox.getSelectionModel().select("EUR");

        Label nationalProvisionLabel = new Label("National Provision");
        nationalProvisionLabel.getStyleClass().add("mandatoryLabel");
        nationalProvisionListButton.setMaxWidth(200);

        Label hallmarksLabel = new Label("Hallmarks: ");
        hallmarksLabel.getStyleClass().add("mandatoryLabel");
        hallmarksButton.setMinWidth(200);
        Label ArrangementChartLabel = new Label("Arrangement Chart");

        K03_ArrangementChartWindowClassButton.setPrefWidth(200);

        //reasonCombobox tooltipe---------------------------------------------------------------------------------
        final Stage reasonStage = new Stage();
        reasonCombobox.setOnMouseEntered(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                // Every hover sets the stage's icon list to the one icon, so it does not grow.
                reasonStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                reasonStage.setAlwaysOnTop(true);
                reasonStage.setTitle("Reason information");
                Label messageLabel1 = new Label("This element indicates the event that triggered the obligation to disclose.\n"
                        + "The allowed entries are:\n"
                        + "\u2022\tDAC6701 - Arrangement is made available for implementation.\n"
                        + "\u2022\tDAC6702 - Arrangement is ready for implementation.\n"
                        + "\u2022\tDAC6703 - First step in the implementation of the Arrangement has\n"
                        + "been made or will be made.\n"
                        + "\u2022\tDAC6704 - Provision of aid, assistance or advice.\n"
                        + "These values are defined under the Article 8ab(1) of the\n"
                        + "Directive 2018/822/EU.");
                messageLabel1.setMinWidth(400);
                messageLabel1.setMaxWidth(400);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                Scene scene1 = new Scene(VBox1, 400, 150);
                reasonStage.setScene(scene1);
                reasonStage.show();

                final Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                // The stage is positioned only after show(), so that its width is known; x puts
                // its right edge on the right edge of the primary screen's visual area, and y = 0
                // puts it at the top. For example, a visual area 1920 wide starting at 0 with a
                // 416-wide stage gives x = 1504.
                double x = bounds.getMinX() + (bounds.getWidth() - reasonStage.getWidth());
                double y = 0;
                reasonStage.setX(x);
                reasonStage.setY(y);
            }
        });

        // Leaving the box closes the stage, which keeps the information window open only while the
        // pointer is over the control.
        reasonCombobox.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                reasonStage.close();
            }
        });
        //mainBenefitTest1ComboBox tooltipe---------------------------------------------------------------------------------
        final Stage mainBenefitStage = new Stage();
        mainBenefitTest1ComboBox.setOnMouseEntered(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                mainBenefitStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                mainBenefitStage.setAlwaysOnTop(true);
                mainBenefitStage.setTitle("Main Benefit Test information");
                Label messageLabel1 = new Label("This element represents the \u201cMain Benefit Test I\u201d making the following\n"
                        + "hallmarks available:\n"
                        + "A \u2013 B \u2013 Cb - Cbi \u2013 Cc \u2013 Cd.\n"
                        + "This element refers to Annex IV Part I of the Directive 2018/822/EU.");
                messageLabel1.setMinWidth(400);
                messageLabel1.setMaxWidth(400);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                Scene scene1 = new Scene(VBox1, 400, 80);
                mainBenefitStage.setScene(scene1);
                mainBenefitStage.show();

                final Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - mainBenefitStage.getWidth());
                double y = 0;
                mainBenefitStage.setX(x);
                mainBenefitStage.setY(y);
            }
        });

        mainBenefitTest1ComboBox.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                mainBenefitStage.close();
            }
        });
        //concernedMS tooltipe---------------------------------------------------------------------------------
        final Stage concernedStage = new Stage();
        concernedMSsButton.setOnMouseEntered(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                concernedStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                concernedStage.setAlwaysOnTop(true);
                concernedStage.setTitle("Concerned Member State information");
                Label messageLabel1 = new Label("This repeatable element represents the Identification of the Member\n"
                        + "State of the relevant taxpayer(s) and any other Member States which\n"
                        + "are likely to be concerned by the reportable cross-border arrangement.\n"
                        + "This element refers to Art. 8ab(14)(g) of the Directive 2018/822/EU.");
                messageLabel1.setMinWidth(400);
                messageLabel1.setMaxWidth(400);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                Scene scene1 = new Scene(VBox1, 400, 80);
                concernedStage.setScene(scene1);
                concernedStage.show();
                final Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - concernedStage.getWidth());
                double y = 0;
                concernedStage.setX(x);
                concernedStage.setY(y);
            }
        });
        concernedMSsButton.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                concernedStage.close();
            }
        });
        //nationalProvisionListButton tooltipe---------------------------------------------------------------------------------
        final Stage nationalProvisionStage = new Stage();
        nationalProvisionListButton.setOnMouseEntered(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                nationalProvisionStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                nationalProvisionStage.setAlwaysOnTop(true);
                nationalProvisionStage.setTitle("National Provision information");
                Label messageLabel1 = new Label("This repeatable element details the national provisions that form the\n"
                        + "basis of the reportable cross-border arrangement.\n"
                        + "This element refers to Article 8ab(14)(e) of the Directive 2018/822/EU.");
                messageLabel1.setMinWidth(400);
                messageLabel1.setMaxWidth(400);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                Scene scene1 = new Scene(VBox1, 400, 60);
                nationalProvisionStage.setScene(scene1);
                nationalProvisionStage.show();
                final Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - nationalProvisionStage.getWidth());
                double y = 0;
                nationalProvisionStage.setX(x);
                nationalProvisionStage.setY(y);
            }
        });
        nationalProvisionListButton.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                nationalProvisionStage.close();
            }
        });
        //amountUnknownCheckBoxLabel tooltipe---------------------------------------------------------------------------------
        amountUnknownCheckBoxLabel.setOnMouseEntered(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                nationalProvisionStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                nationalProvisionStage.setAlwaysOnTop(true);
                nationalProvisionStage.setTitle("Amount Information");
                Label messageLabel1 = new Label("In case of unknown amount check the box");
                messageLabel1.setMinWidth(400);
                messageLabel1.setMaxWidth(400);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                Scene scene1 = new Scene(VBox1, 400, 60);
                nationalProvisionStage.setScene(scene1);
                nationalProvisionStage.show();
                final Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - nationalProvisionStage.getWidth());
                double y = 0;
                nationalProvisionStage.setX(x);
                nationalProvisionStage.setY(y);
            }
        });

        amountUnknownCheckBoxLabel.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                nationalProvisionStage.close();
            }
        });

        // Checking the box disables the currency label, the currency box and the amount field and
        // empties the amount text. Unchecking re-enables them but does not bring back the earlier
        // text.
        amountUnknownCheckBox.selectedProperty().addListener(
                new ChangeListener<Boolean>() {
            public void changed(ObservableValue<? extends Boolean> observable,
                    Boolean oldValue, Boolean newValue) {
                if (amountUnknownCheckBox.isSelected()) {
                    currencyAmountLabel.setDisable(true);
                    currencyCodeInvestAmountComboBox.setDisable(true);
                    amountTextField.setDisable(true);
                    amountTextField.setText("");
                } else {
                    currencyAmountLabel.setDisable(false);
                    currencyCodeInvestAmountComboBox.setDisable(false);
                    amountTextField.setDisable(false);
                }

            }
        });

        //K01_ArrangementChartWindowClass tooltipe---------------------------------------------------------------------------------
        final Stage arrangementChartStage = new Stage();
        K03_ArrangementChartWindowClassButton.setOnMouseEntered(new EventHandler<MouseEvent>() {
            public void handle(MouseEvent event) {
                arrangementChartStage.getIcons().setAll(new Image(this.getClass().getResource("pictures/information_icon.png").toString()));
                arrangementChartStage.setAlwaysOnTop(true);
                arrangementChartStage.setTitle("Arrangement Chart information");
                Label messageLabel1 = new Label("This element allows the Arrangement to be depicted as a (logical)\n"
                        + "structure, in addition to the narrative description of the arrangement,\n"
                        + "where the disclosing person considers this helpful for the undertaking\n"
                        + "of the arrangement.\n"
                        + "It allows the depiction of each entity or individual involved in the\n"
                        + "arrangement, including its ownership (in percent) and the amounts\n"
                        + "invested with respect to that entity or individual for the arrangement.\n"
                        + "It also allows to further describe the role, capital and cash flow at each\n"
                        + "level of the structure.");
                messageLabel1.setMinWidth(400);
                messageLabel1.setMaxWidth(400);
                messageLabel1.setPadding(new Insets(5, 5, 5, 5));
                VBox VBox1 = new VBox();
                VBox1.getChildren().add(messageLabel1);
                Scene scene1 = new Scene(VBox1, 400, 160);
                arrangementChartStage.setScene(scene1);
                arrangementChartStage.show();

                final Rectangle2D bounds = Screen.getPrimary().getVisualBounds();
                double x = bounds.getMinX() + (bounds.getWidth() - arrangementChartStage.getWidth());
                double y = 0;
                arrangementChartStage.setX(x);
                arrangementChartStage.setY(y);
            }
        });

        K03_ArrangementChartWindowClassButton.setOnMouseExited(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                arrangementChartStage.close();
            }
        });

        //reason
        DisclosureInformationTypeGrid.add(ImplimentingDateLabel, 0, 0, 5, 1);
        DisclosureInformationTypeGrid.add(ImplimentingDatePicker, 4, 0, 3, 1);
        DisclosureInformationTypeGrid.add(reasonLabel, 8, 0, 5, 1);
        DisclosureInformationTypeGrid.add(reasonCombobox, 10, 0, 5, 1);
        DisclosureInformationTypeGrid.add(coloredFieldLabel, 14, 0, 10, 1);

        // summary
        DisclosureInformationTypeGrid.add(summaryLabel, 0, 1, 5, 1);
        DisclosureInformationTypeGrid.add(disclosureNameLabel, 0, 2, 5, 1);
        DisclosureInformationTypeGrid.add(summaryDisclosureNameTextField, 4, 2, 15, 1);
        DisclosureInformationTypeGrid.add(disclosureDescriptionLabel, 0, 3, 13, 1);
        DisclosureInformationTypeGrid.add(disclosureDescriptionTextField, 4, 3, 15, 1);
        DisclosureInformationTypeGrid.add(amountLabel, 0, 4, 4, 1);
        DisclosureInformationTypeGrid.add(amountTextField, 4, 4, 2, 1);
        DisclosureInformationTypeGrid.add(currencyAmountLabel, 7, 4, 2, 1);
        DisclosureInformationTypeGrid.add(currencyCodeInvestAmountComboBox, 9, 4, 2, 1);
        DisclosureInformationTypeGrid.add(amountUnknownCheckBox, 11, 4, 1, 1);
        DisclosureInformationTypeGrid.add(amountUnknownCheckBoxLabel, 12, 4, 2, 1);
        DisclosureInformationTypeGrid.add(concernedMSsButton, 15, 4, 2, 1);
        DisclosureInformationTypeGrid.add(MainBenefitTest1Label, 0, 5, 4, 1);
        DisclosureInformationTypeGrid.add(mainBenefitTest1ComboBox, 4, 5, 3, 1);
        //nationalprovic
        DisclosureInformationTypeGrid.add(nationalProvisionLabel, 0, 6, 5, 1);
        DisclosureInformationTypeGrid.add(nationalProvisionListButton, 4, 6, 5, 1);
        DisclosureInformationTypeGrid.add(hallmarksLabel, 0, 7, 5, 1);
        DisclosureInformationTypeGrid.add(hallmarksButton, 4, 7, 5, 1);
        DisclosureInformationTypeGrid.add(ArrangementChartLabel, 0, 8, 6, 1);
        DisclosureInformationTypeGrid.add(K03_ArrangementChartWindowClassButton, 4, 8, 10, 1);

        // Right-aligns the checkbox within its cell so it sits against the Unknown label in the
        // next column.
        GridPane.setHalignment(amountUnknownCheckBox, HPos.RIGHT);
        // button handling starts
        K01_ArrangementChartWindowClassButton.setOnAction((ActionEvent event) -> {
            K01_ArrangementChartWindowClass K01_ArrangementChartWindowClass1 = new K01_ArrangementChartWindowClass();
            Stage stage = new Stage();
            K01_ArrangementChartWindowClassButton.disableProperty().bind(stage.showingProperty());
            try {
                // If the window setup throws DatatypeConfigurationException, the exception is only
                // logged and the click has no other effect.
                K01_ArrangementChartWindowClass1.K01_ArrangementChartWindowClass(stage);
            } catch (DatatypeConfigurationException ex) {
                Logger.getLogger(H01_DisclosureInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

        // Works the same way as the K01 handler above, but for the K03 window on the button placed
        // in the layout.
        K03_ArrangementChartWindowClassButton.setOnAction((ActionEvent event) -> {
            K03_ArrangementChartWindowClass K03_ArrangementChartWindowClass1 = new K03_ArrangementChartWindowClass();
            Stage stage = new Stage();
            K03_ArrangementChartWindowClassButton.disableProperty().bind(stage.showingProperty());
            try {
                K03_ArrangementChartWindowClass1.K03_ArrangementChartWindowClass(stage);
            } catch (DatatypeConfigurationException ex) {
                Logger.getLogger(H01_DisclosureInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
        });

        ///O01_HallMarkClass////////////////////////////////////////////////////////////////////////////
        O01_HallMarkClass O01_HallMarkClass1 = new O01_HallMarkClass();
        hallmarksButton.setOnAction((ActionEvent event) -> {
            Stage stage = new Stage();
            hallmarksButton.disableProperty().bind(stage.showingProperty());
            // The main benefit box is also disabled while the hallmark window is showing, so the
            // test can't be switched from this form while that list is open.
            mainBenefitTest1ComboBox.disableProperty().bind(stage.showingProperty());
            O01_HallMarkClass1.O01_HallMarkClass(stage, mainBenefitTest1ComboBox);
        });

        // hidden button that restores the previous main benefit test value without triggering the listener
        Button changeToOldValueButton = new Button();
        // When A01_DAC6Class.hallMarkListIsFromLoad is false, a change away from any value other
        // than "Choose" asks the user whether the hallmark list should be deleted.
        ChangeListener<String> mainBenefitTest1ComboBoxlistener = new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                if (A01_DAC6Class.hallMarkListIsFromLoad == false) {
                    System.out.println("Change listener runs");
                    if (!oldValue.equals("Choose")) {
                        Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
                        alert.setTitle("");
                        alert.setHeaderText(" ");
                        alert.setContentText("The current Hallmark list will be deleted \n"
                                + "proceed?");
                        Image logoImage = new Image(this.getClass().getResourceAsStream("pictures/aade_icon.png"));
                        ImageView logoImageImageView = new ImageView(logoImage);
                        alert.setGraphic(logoImageImageView);
                        ButtonType okButton = new ButtonType("Yes", ButtonBar.ButtonData.YES);
                        ButtonType noButton = new ButtonType("No", ButtonBar.ButtonData.NO);
                        alert.getButtonTypes().setAll(okButton, noButton);

                        // Yes empties the hallmark and hallmark info arrays of the shared hallmark
                        // instance and the shared holder's hallmark array, then sets
                        // mainBenefitTestHasBeenChanged. No remembers the old value and reverts to
                        // it.
                        alert.showAndWait().ifPresent((ButtonType type) -> {
                            System.out.println("Alert button runs");
                            if (type == okButton) {
                                Arrays.fill(O01_HallMarkClass1.hallmarkValues, null);
                                Arrays.fill(O01_HallMarkClass1.hallmarkinfoValues, null);
                                Arrays.fill(A01_DAC6Class.H02_DisclosureClassValues1.hallmarkValues, null);
                                A01_DAC6Class.mainBenefitTestHasBeenChanged = true;

                            } else if (type == noButton) {
                                oldValueOfmainBenefitTest1ComboBox = oldValue;
                                // The revert runs through Platform.runLater, so the selection
                                // changes back only after this change notification has finished,
                                // not from inside it.
                                Platform.runLater(() -> changeToOldValueButton.fire());
                            }
                        });
                    }
                }
                // Resetting the flag after the check means a load silences only the next value
                // change. If a load selects the value already shown, no change fires and the flag
                // stays set until the following change.
                if (A01_DAC6Class.hallMarkListIsFromLoad == true) {
                    A01_DAC6Class.hallMarkListIsFromLoad = false;
                }
            }
        };
        mainBenefitTest1ComboBox.valueProperty().addListener(mainBenefitTest1ComboBoxlistener);

        // The listener is removed around the revert, so putting the old value back does not raise
        // the confirmation a second time, and it is then registered again.
        changeToOldValueButton.setOnAction(event -> {
            System.out.println("Alert change to old value button runs");
            mainBenefitTest1ComboBox.valueProperty().removeListener(mainBenefitTest1ComboBoxlistener);
            mainBenefitTest1ComboBox.getSelectionModel().select(oldValueOfmainBenefitTest1ComboBox);
            mainBenefitTest1ComboBox.valueProperty().addListener(mainBenefitTest1ComboBoxlistener);
        });

        // Any change of the shared hallMarkComboboxIsChanged observable fires checkHiddenButton on
        // the hallmark instance created above.
        A01_DAC6Class.hallMarkComboboxIsChanged.addListener(new ChangeListener() {
            public void changed(ObservableValue o, Object oldVal, Object newVal) {
                O01_HallMarkClass1.checkHiddenButton.fire();
            }
        });

        // Each click opens a new concerned Member State window with the shared concernedMSValues
        // array, and the button stays disabled while that window is showing.
        concernedMSsButton.setOnAction((ActionEvent event) -> {
            H06_ConsernedMS H06_ConsernedMS1 = new H06_ConsernedMS();
            Stage stage = new Stage();
            concernedMSsButton.disableProperty().bind(stage.showingProperty());
            H06_ConsernedMS1.H06_ConsernedMS(concernedMSValues, stage);
        });

        DisclosureInformationTypeVBox.getChildren()
                .add(DisclosureInformationTypeGrid);

        // Setting the content replaces whatever the scroll pane showed before with this form.
        rootScrollPane.setContent(DisclosureInformationTypeVBox);

        // used for hide and show button in the mainh page
        // hide and show button starts
        hideALLOfDisclosureInformationClassButton.setOnAction((ActionEvent event) -> {
        });

        // Re-setting the same VBox restores this form after another page has taken over the scroll
        // pane.
        showALLOfDisclosureInformationClassButton.setOnAction((ActionEvent event) -> {
            rootScrollPane.setContent(DisclosureInformationTypeVBox);
        });

        // Converts the picked date to an XML date with a fixed +60 minute timezone and only prints
        // it. No field is updated. A cleared picker has nothing to convert.
        ImplimentingDatePicker.valueProperty().addListener((ov, oldValue, newValue) -> {
            if (newValue == null) return;
            GregorianCalendar cal2 = new GregorianCalendar();
            // java.sql.Date.valueOf turns the LocalDate into a Date at local midnight, so the
            // calendar's year, month and day equal the picked date.
            Date ImplimentingDate = java.sql.Date.valueOf(ImplimentingDatePicker.getValue());
            cal2.setTime(ImplimentingDate);
            XMLGregorianCalendar xmlImplimentingDate = null;

            try {
                // Calendar.MONTH counts from 0, hence the + 1; March is read as 2 and written as
                // 3. No time of day is given.
                xmlImplimentingDate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(cal2.get(Calendar.YEAR), cal2.get(Calendar.MONTH) + 1, cal2.get(Calendar.DAY_OF_MONTH), DatatypeConstants.FIELD_UNDEFINED);
                // The timezone argument is in minutes, so 60 means an offset of one hour ahead of
                // UTC.
                xmlImplimentingDate.setTimezone(60);
            } catch (DatatypeConfigurationException ex) {
                Logger.getLogger(C02_relevantTaxPayerClassAdd.class
                        .getName()).log(Level.SEVERE, null, ex);
            }
            System.out.println(xmlImplimentingDate);
        });

        //H05_nationalProvision Button
        nationalProvisionListButton.setOnAction((ActionEvent event) -> {
            H05_nationalProvision H05_nationalProvision1 = new H05_nationalProvision();
            Stage stage = new Stage();
            nationalProvisionListButton.disableProperty().bind(stage.showingProperty());
            H05_nationalProvision1.H05_nationalProvision(stage);
        });

        loadedPopulateFields.setOnAction((ActionEvent event) -> {
            // Only the first disclosure of the loaded arrangement is read, so
            // A01_DAC6Class.DAC6ArrangementLoaded must be set and hold at least one disclosure
            // before this button is fired.
            DisclosureInformationType DisclosureInformationType1Loaded = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation();
            String dateString = DisclosureInformationType1Loaded.getImplementingDate().getValue();

            Date ImplementingDate = null;
            try {
                // The implementing date string is parsed with the yyyy-MM-dd pattern in the
                // default time zone.
                ImplementingDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
            } catch (ParseException ex) {
                Logger.getLogger(H01_DisclosureInformation.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Converting through the system default zone undoes the parse, which used the same
            // zone, so the picker receives the same calendar day as the string.
            LocalDate ImplementingLocalDate = ImplementingDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            ImplimentingDatePicker.setValue(ImplementingLocalDate);

            // The reason is selected by the loaded reason's toString text, so it is selected only
            // when that text matches one of the four item strings.
            reasonCombobox.getSelectionModel().select(DisclosureInformationType1Loaded.getReason().toString());
            summaryDisclosureNameTextField.setText(DisclosureInformationType1Loaded.getSummary().getDisclosureName());
            // Only the first entry of the description list is copied into the single description
            // field.
            disclosureDescriptionTextField.setText(DisclosureInformationType1Loaded.getSummary().getDisclosureDescription().get(0).getValue().toString());
            // The amount text is set first. When the loaded amount is unknown, checking the box
            // below, if it changes state, runs the checkbox listener, which clears and disables
            // this field.
            amountTextField.setText(DisclosureInformationType1Loaded.getAmount().getValue().toString());
            if (!DisclosureInformationType1Loaded.getAmount().isUnknown()) {

                currencyCodeInvestAmountComboBox.getSelectionModel().select(DisclosureInformationType1Loaded.getAmount().getCurrCode().toString());
                amountUnknownCheckBox.setSelected(false);
            } else {
                amountUnknownCheckBox.setSelected(true);

            }
            // String.valueOf gives "true" or "false", matching the items. This selection raises
            // the main benefit listener, which stays silent while hallMarkListIsFromLoad is set.
            mainBenefitTest1ComboBox.getSelectionModel().select(String.valueOf(DisclosureInformationType1Loaded.isMainBenefitTest1()));

            //**Consernedvalue
            A01_DAC6Class.H02_DisclosureClassValues1.concernedValues = new String[100];
            for (int i = 0; i < DisclosureInformationType1Loaded.getConcernedMSs().getConcernedMS().size(); i++) {
                A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[i] = DisclosureInformationType1Loaded.getConcernedMSs().getConcernedMS().get(i).value();
            }

            // national Provision and language Type
            // The array is made anew, as for the concerned values, so no row of an earlier load
            // stays past the loaded count.
            A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision = new String[100][2];
            for (int i = 0; i < DisclosureInformationType1Loaded.getNationalProvision().size(); i++) {

                // Column 1 holds the language code, or null for a provision without one, and
                // column 0 the provision text.
                if (DisclosureInformationType1Loaded.getNationalProvision().get(i).getLanguage() != null)
                A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision[i][1] = DisclosureInformationType1Loaded.getNationalProvision().get(i).getLanguage().value();

                A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision[i][0] = DisclosureInformationType1Loaded.getNationalProvision().get(i).getValue().toString();
            }

            //hallmarks
            A01_DAC6Class.H02_DisclosureClassValues1.hallmarkValues = new String[100];
            for (int i = 0; i < DisclosureInformationType1Loaded.getHallmarks().getListHallmarks().getHallmark().size(); i++) {
                A01_DAC6Class.H02_DisclosureClassValues1.hallmarkValues[i] = DisclosureInformationType1Loaded.getHallmarks().getListHallmarks().getHallmark().get(i).value().toString();
            }

            //hallmark info
            System.out.println("Size is " + DisclosureInformationType1Loaded.getHallmarks().getDAC6D1OtherInfo().size());
            // Each row holds the other-info text in column 0 and the language in column 1. The
            // language stays null when the loaded entry has none.
            A01_DAC6Class.H02_DisclosureClassValues1.hallmarkinfoValues = new String[100][2];
            for (int i = 0; i < DisclosureInformationType1Loaded.getHallmarks().getDAC6D1OtherInfo().size(); i++) {
                A01_DAC6Class.H02_DisclosureClassValues1.hallmarkinfoValues[i][0] = DisclosureInformationType1Loaded.getHallmarks().getDAC6D1OtherInfo().get(i).getValue().toString();
                if (DisclosureInformationType1Loaded.getHallmarks().getDAC6D1OtherInfo().get(i).getLanguage() != null)
                A01_DAC6Class.H02_DisclosureClassValues1.hallmarkinfoValues[i][1] = DisclosureInformationType1Loaded.getHallmarks().getDAC6D1OtherInfo().get(i).getLanguage().toString();

            }
        });

    }

    /**
     * Copies the current form values into A01_DAC6Class.H02_DisclosureClassValues1 and also writes
     * to the amount field itself.
     */
    public void saveVariables() throws DatatypeConfigurationException, ParseException {
        A01_DAC6Class.H02_DisclosureClassValues1.implementingDate = ImplimentingDatePicker.getValue();
        A01_DAC6Class.H02_DisclosureClassValues1.reason = reasonCombobox.getSelectionModel().getSelectedItem().toString();
        A01_DAC6Class.H02_DisclosureClassValues1.DisclosureName = summaryDisclosureNameTextField.getText();
        A01_DAC6Class.H02_DisclosureClassValues1.DisclosureDiscription = disclosureDescriptionTextField.getText();
        // An unknown amount empties the field first, so the empty-text step below turns it into
        // "0". For example, a checked box with "1500" typed gives "", then "0", then an amount of
        // 0.
        if (amountUnknownCheckBox.isSelected()) {
            amountTextField.setText("");
            A01_DAC6Class.H02_DisclosureClassValues1.amountIsUnknownBoolean = true;
        } else {
            A01_DAC6Class.H02_DisclosureClassValues1.amountIsUnknownBoolean = false;
        }
        // A field left empty with the box unchecked is also saved as 0, and the field then shows
        // "0".
        if (amountTextField.getText().isEmpty()) {
            amountTextField.setText("0");
        }
        // Long.parseLong throws NumberFormatException for any text that is not a decimal long,
        // including values past Long.MAX_VALUE, and the exception leaves this method.
        A01_DAC6Class.H02_DisclosureClassValues1.amount = Long.parseLong(amountTextField.getText());
        // Read even when the amount is unknown, so the currency that was last selected is still
        // stored.
        A01_DAC6Class.H02_DisclosureClassValues1.currencyCodeAmount = currencyCodeInvestAmountComboBox.getSelectionModel().getSelectedItem().toString();
        // Boolean.parseBoolean yields true only for "true", ignoring case; any other text gives
        // false.
        A01_DAC6Class.H02_DisclosureClassValues1.mainBenefitTest1 = Boolean.parseBoolean(mainBenefitTest1ComboBox.getSelectionModel().getSelectedItem().toString());
    }
}
