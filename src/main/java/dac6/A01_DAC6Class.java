/*
 * Runs a JavaFX form that edits one tax-arrangement disclosure, loads it from an XML file and
 * writes it back. start builds a left index column of buttons and a right area where the header
 * and the section classes place their controls in one shared scroll pane; each index button
 * switches sections by firing that section's show button. Public static fields carry the shared
 * state: counters, value-object arrays, flags and the DAC6Arrangement1 tree. Loading stores the
 * file's arrangement and fires loadedPopulateFieldsHiddenButton to fill the controls. Saving
 * records header checks in cannotSave and, when all pass, rebuilds the disclosure and hands it to
 * P01_saveXMLClass.
 */
package dac6;

import eu.valretra.dac6.v1.AffectedPersonType;
import eu.valretra.dac6.v1.AffectedPersonsType;
import eu.valretra.dac6.v1.ArrangementChartType;
import eu.valretra.dac6.v1.ArrangementType;
import eu.valretra.dac6.v1.DAC6Arrangement;
import eu.valretra.dac6.v1.DAC6DisclosureType;
import eu.valretra.dac6.v1.IntermediariesType;
import eu.valretra.dac6.v1.Intermediary;
import eu.valretra.dac6.v1.RelevantTaxpayersType;
import eu.valretra.isotypes.v1.CountryCodeType;
import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.animation.PauseTransition;
import javafx.application.Application;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.event.ActionEvent;
import javafx.geometry.Rectangle2D;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TreeItem;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.stage.Screen;
import javafx.stage.Stage;
import javafx.util.Duration;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * launch in main has JavaFX create an instance and call start on the application thread. Every
 * handler wired in start runs on that thread and reads or writes the static fields shared with the
 * section classes.
 */
public class A01_DAC6Class extends Application {

    //Variable Declarations ----------------------------------------------------

    //B01_header------------------------------------------------------------------------------------
    public static DAC6Arrangement DAC6Arrangement1 = new DAC6Arrangement();
    /**
     * The disclosure the save code fills. start adds this first instance to DAC6Arrangement1. Each
     * successful save assigns a new instance here and makes it the arrangement's only disclosure,
     * so a reference to an older instance no longer reaches what is written.
     */
    public static DAC6DisclosureType DAC6DisclosureType1 = new DAC6DisclosureType();

    //C-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public RelevantTaxpayersType RelevantTaxpayersType1 = new RelevantTaxpayersType();
    //D1---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public IntermediariesType IntermediariesType1 = new IntermediariesType();
    //G----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public AffectedPersonsType AffectedPersonsType1 = new AffectedPersonsType();
    public String[] arrangementListChildsString = new String[100];
    /**
     * Number of relevant taxpayer slots the save loops visit, from index 0 up to this value minus
     * one, in both C01's row array and C03_relevantTaxPayerClassValuesArray. Deleted rows still
     * count here; save leaves them out through isDeleted. The value arrays hold 1000 slots.
     */
    public static int relevantTaxPayerCounter = 0;
    /**
     * Same role for intermediaries: save and the arrangement-tree save walk the indexes below this
     * value in D01's row array and D03_IntermediariesClassValuesArray, and leave out entries whose
     * isDeleted is true.
     */
    public static int intermediariesCounter = 0;
    /**
     * Same role for affected persons, indexing G01's rows and G03_AffectedPersonClassValuesArray;
     * a deleted entry is skipped before its JAXB object is built.
     */
    public static int affectedPersonCounter = 0;
    /**
     * Receiving-country codes are copied here index by index from the loaded header. With three
     * countries in the file, slots 0 to 2 are written and the remaining slots keep what they held.
     */
    public static String[] receivingCountries = new String[100];

    //c03
    public static C03_relevantTaxPayerClassValues[] C03_relevantTaxPayerClassValuesArray = new C03_relevantTaxPayerClassValues[1000];

    //d03
    public static D03_IntermediariesClassValues[] D03_IntermediariesClassValuesArray = new D03_IntermediariesClassValues[1000];
    //g03
    public static G03_AffectedPersonClassValues[] G03_AffectedPersonClassValuesArray = new G03_AffectedPersonClassValues[1000];

    /**
     * Holds the disclosing party's values. Save calls populateJaxBVariables on it and attaches its
     * Discloser1, and load writes the residence country codes into its recCountriesValues.
     */
    public static N02_DisclosingClassValues N02_DisclosingClassValues1 = new N02_DisclosingClassValues();

    /**
     * Holds the disclosure-information values. Save builds its DisclosureInformationType1 and
     * attaches it, and load replaces that object's arrangement chart with the loaded one.
     */
    public static H02_DisclosureClassValues H02_DisclosureClassValues1 = new H02_DisclosureClassValues();

    //k02
    public static TreeItem<K02_SelectedCompanyClass>[] K02_SelectedCompanyClassValues = new TreeItem[100];
    //k02

    public static B01_headerClass B01_headerClass1 = new B01_headerClass();
    public static boolean errorHeader = false;
    public static boolean errorRelevantTaxPayer = false;
    public static boolean errorIntermidiaries = false;
    public static boolean errorAffected = false;
    public static boolean errorDisclosureInf = false;

    //load Classes
    public static DAC6Arrangement DAC6ArrangementLoaded = new DAC6Arrangement();

    /**
     * Read by save for both DAC_6_INI and DAC_6_UPD: while it is false, slot 2 of cannotSave
     * blocks writing. This class only reads it.
     */
    public static boolean submitterTinIsCorrect = false;
    public static String submitterTin;
    /**
     * One blocking flag per save check: 0 arrangement ID, 1 the two header combo boxes, 2
     * submitter TIN, 3 disclosure ID, 4 an empty ID under DAC_6_UPD. Save resets slots 0 to 4
     * first and writes only when all five are false. Slots 5 to 9 are not used here.
     */
    boolean cannotSave[] = new boolean[10];

    //arrangement Chart
    public static boolean ArrangementChartIsEmpty = false;

    /**
     * The field is static, so the instance accessors below read and write the same value on every
     * instance.
     */
    static DoubleProperty hallMarkComboboxIsChanged = new SimpleDoubleProperty();

    /**
     * Returns the shared property's current value under the name amountDue.
     */
    public final double getAmountDue() {
        return hallMarkComboboxIsChanged.get();
    }

    /**
     * Setting a different value notifies any listener attached through amountDueProperty.
     */
    public final void setAmountDue(double value) {
        hallMarkComboboxIsChanged.set(value);
    }

    /**
     * Hands out the property itself so callers can bind to it or listen for its changes.
     */
    public DoubleProperty amountDueProperty() {
        return hallMarkComboboxIsChanged;
    }

    /**
     * Its handler, set in start, stores the current field values of the disclosing section and of
     * every non-null relevant taxpayer, intermediary and affected person row. It builds no JAXB
     * objects and writes no file.
     */
    public static Button saveVariablesForArrTreeHiddenButton = new Button();
    /**
     * Fills every section from DAC6ArrangementLoaded; the Load button fires it once the file is
     * read.
     */
    public static Button loadedPopulateFieldsHiddenButton = new Button();
    
    /**
     * Set to true when a file is loaded. The populate handler sets it back to false only after it
     * has copied a loaded arrangement chart, so it stays true when the file has no chart.
     */
    public static Boolean arrangementChartIsFromLoad=false;
    /**
     * Set to "Loaded" when the loaded disclosure has an arrangement chart; this class never resets
     * it.
     */
    public static String ArrangementChartStatus=new String();
    public static Boolean mainBenefitTestHasBeenChanged=false;
    /**
     * The populate handler sets these two load flags to true, and this class never resets them.
     */
    public static Boolean hallMarkListIsFromLoad=false;
    public static Boolean mainBenefitTestIsfromLoad=false;
    
    /**
     * Static and created with the class, so it exists before start adds it to the index column and
     * wires its handler.
     */
    public static Button helpButton= new Button("Help");
    /**
     * Names the screen that opened help. start sets it to "none". The help handler preselects the
     * "HallMarks" topic only when it equals "HallMarks"; any other value leaves the help combo box
     * as it is.
     */
    public static String helpComesFrom= new String();
    
    //An arrangementTreeElement
    public static K04_ArrangementElement[] K04_ArrangementElement=new K04_ArrangementElement[100];
    public static int K04_ArrangementElementCounter=0;
    public static int K04_arrangementChartRootItems=0;
    public static String[] K04_arrangmentValuesDistinct= new String[100];
    /**
     * Set to true each time a file is loaded and not reset in this class.
     */
    public static boolean K04_arrangementChartIsLoaded=false; 
    
    /**
     * Builds and shows the window and wires every handler. The handlers capture the local section
     * objects, the buttons and visiblePause, so these live as long as the window does.
     */
    @Override
    public void start(Stage primaryStage) throws FileNotFoundException, MalformedURLException, DatatypeConfigurationException, URISyntaxException {
        
        // Adds the first disclosure before the header section receives DAC6Arrangement1, so the
        // arrangement already holds one disclosure while the header builds its controls.
        DAC6Arrangement1.getDAC6Disclosures().add(DAC6DisclosureType1);
        //B01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        
        helpComesFrom="none";
        
        // Right-hand column. The header goes in first and the shared scroll pane below it, so the
        // header stays fixed while the section content scrolls.
        VBox rootVBox = new VBox();

        ScrollPane scrollpaneRoot = new ScrollPane();
        
        // The header is placed straight into rootVBox, not into the scroll pane the sections
        // share.
        B01_headerClass1.header(rootVBox, DAC6Arrangement1);
        Label titleLabel= new Label("     DAC6 Central Directory Application");
        titleLabel.setFont(new Font("Arial", 30));
        
        //C01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        C01_relevantTaxPayerTypeClass C01_relevantTaxPayerTypeClass1= new C01_relevantTaxPayerTypeClass();
        // Each section receives the same scroll pane and root box. Which section is visible is
        // chosen later by firing that section's show button.
        C01_relevantTaxPayerTypeClass1.C01_relevantTaxPayerTypeClass(scrollpaneRoot, rootVBox);
        T01_helpClass T01_helpClass1= new T01_helpClass();
        T01_helpClass1.T01_helpClass(scrollpaneRoot, rootVBox);
        // Added after the header so that it sits below it.
        rootVBox.getChildren().add(scrollpaneRoot);
        
        
        HBox applicationHBox = new HBox();
        VBox indexVBox = new VBox();
        // One eight-second timer shared by every save check. Each failing check sets onFinished to
        // hide messageLabel and plays the timer. All those handlers do the same thing, and the
        // label keeps the text of the last failing check.
        PauseTransition visiblePause = new PauseTransition(
                Duration.seconds(8)    //seconds to wait
        );
        // Index column on the left, section area on the right.
        applicationHBox.getChildren().add(indexVBox);
        applicationHBox.getChildren().add(rootVBox);
        
        // The logo is read from the pictures folder next to this class in its package.
        Image logoImage= new Image(getClass().getResourceAsStream("pictures/aade3.png"));
        ImageView logoImageview= new ImageView();
        // Fixed logo size of 150 by 86 pixels, matching the 150-pixel minimum width of the index
        // buttons.
        logoImageview.setFitWidth(150);
        logoImageview.setFitHeight(86);
        logoImageview.setImage(logoImage);
        
        
        // A transparent background lets the scene's style show behind the section content.
        scrollpaneRoot.setStyle("-fx-background-color:transparent;");
        indexVBox.getChildren().add(logoImageview);
        // Empty spacer, at least 30 pixels tall, between the logo and the first index button.
        Label emptyLabel1=new Label();
        indexVBox.getChildren().add(emptyLabel1);
        emptyLabel1.minHeightProperty().set(30);
        
        //D01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        D01_IntermediariesClass D01_IntermediariesClass1= new D01_IntermediariesClass();
        D01_IntermediariesClass1.D01_IntermediariesClass(scrollpaneRoot, rootVBox);
        //D01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        
        //G01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        G01_AffectedPersonClass G01_AffectedPersonClass1= new G01_AffectedPersonClass();
        G01_AffectedPersonClass1.G01_AffectedPersonClass(scrollpaneRoot, rootVBox);
        //G01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

        //H01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        H01_DisclosureInformation H01_DisclosureInformation1= new H01_DisclosureInformation();
        H01_DisclosureInformation1.H01_DisclosureInformation(scrollpaneRoot, rootVBox);
        //H01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        
        //N01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        N01_DisclosingClass N01_DisclosingClass1= new N01_DisclosingClass();
        N01_DisclosingClass1.N01_DisclosingClass(scrollpaneRoot, rootVBox);
        //N01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

        final Button disclosingButton= new Button("Disclosing");
        indexVBox.getChildren().add(disclosingButton);
        
        // setMinSize at once replaces the minimum width taken from the column's preferred width.
        // It sets 150 by 80, for this button and for each index button below.
        disclosingButton.setMinWidth(indexVBox.getPrefWidth());
        disclosingButton.setMinSize(150, 80);
        
        final Button relevantTaxPayersButton= new Button("Relevant tax payer");
        indexVBox.getChildren().add(relevantTaxPayersButton);
        relevantTaxPayersButton.setMinWidth(indexVBox.getPrefWidth());
        relevantTaxPayersButton.setMinSize(150, 80);

        final Button intermediaryButton= new Button("Intermediaries");
        indexVBox.getChildren().add(intermediaryButton);
        intermediaryButton.setMinWidth(indexVBox.getPrefWidth());
        intermediaryButton.setMinSize(150, 80);

        final Button AffectedPersonButton= new Button("Affected Person(s)");
        indexVBox.getChildren().add(AffectedPersonButton);
        AffectedPersonButton.setMinWidth(indexVBox.getPrefWidth());
        AffectedPersonButton.setMinSize(150, 80);
        
        final Button disclosureInformationButton= new Button("Disclosure Information");
        indexVBox.getChildren().add(disclosureInformationButton);
        disclosureInformationButton.setMinWidth(indexVBox.getPrefWidth());
        disclosureInformationButton.setMinSize(150, 80);
        
        final Button saveButton= new Button ("Save Changes");
        final Button loadButton= new Button ("Load from File");

        // Disclosing is the section start shows first, so its button starts highlighted.
        coloriseButtons(disclosingButton);
        // Each index handler clears the colour of all eight buttons before it colours its own; in
        // the other order the chosen button would lose its colour too. It then fires the section's
        // show button to switch the visible content.
        relevantTaxPayersButton.setOnAction((event) -> {
            decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
            coloriseButtons(relevantTaxPayersButton);
            C01_relevantTaxPayerTypeClass1.showALLOfRelevantTaxPayerTypeClassButton.fire();
        });
        intermediaryButton.setOnAction((event) -> {
            decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
            coloriseButtons(intermediaryButton);
            D01_IntermediariesClass1.showALLOfIntermediariesTypeClassButton.fire();
        });
        AffectedPersonButton.setOnAction((event) -> {
            decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
            coloriseButtons(AffectedPersonButton);
            G01_AffectedPersonClass1.showALLOfAffectedPersonTypeClassButton.fire();
        });
        disclosureInformationButton.setOnAction((event) -> {
            decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
            coloriseButtons(disclosureInformationButton);
            H01_DisclosureInformation1.showALLOfDisclosureInformationClassButton.fire();
        });
        disclosingButton.setOnAction((event) -> {
            decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
            coloriseButtons(disclosingButton);
            N01_DisclosingClass1.showALLOfDisclosingClassButton.fire();
        });
        
        
        // Sizes come from the primary screen's visual bounds, which leave out areas such as a
        // taskbar.
        Screen screen = Screen.getPrimary();
        Rectangle2D bounds = screen.getVisualBounds();
        
        // getMaxX is minX plus width. On a screen whose visual area starts at x 0 and is 1920
        // wide, the stage gets 1920. Height works the same way through getMaxY.
        primaryStage.setWidth(bounds.getMaxX());
        primaryStage.setHeight(bounds.getMaxY());
        
        applicationHBox.setMinWidth(bounds.getMaxX());
        // Lower limits of 1024 by 748 pixels apply when the user resizes the window.
        primaryStage.setMinWidth(1024);
        primaryStage.setMinHeight(748);
        System.out.println(bounds.getMaxX());
        System.out.println(bounds.getMaxY());
        
        // Gives the section area 85% of the window row's width. At 1920 pixels that is 1632, and
        // the rest is left to the index column.
        rootVBox.prefWidthProperty().bind(applicationHBox.widthProperty().multiply(.85)); 

        
        // The scene starts at the width and height of the visual bounds.
        Scene scene = new Scene(applicationHBox, bounds.getWidth(), bounds.getHeight());
        // Shows the Disclosing section at startup, to match the highlighted button.
        N01_DisclosingClass1.showALLOfDisclosingClassButton.fire();
        
        
        primaryStage.setTitle("DAC6, Independent Authority for Public Revenue, Greece ");
        primaryStage.getIcons().add(new Image(getClass().getResourceAsStream("pictures/DAC6_icon.png")));
        
        primaryStage.setScene(scene);
        // The window opens maximized on top of the size set above.
        primaryStage.setMaximized(true);
        primaryStage.show();
        
    // Removes any stylesheets before adding style.css, which is loaded from the pictures folder
    // next to this class.
    scene.getStylesheets().clear();
		
    scene.getStylesheets().add(getClass().getResource("pictures/style.css").toString());

    // The load button follows the five section buttons. Save, help and exit are added after the
    // load handlers, which gives the column its top-to-bottom order.
    indexVBox.getChildren().add(loadButton);
    loadButton.setMinWidth(indexVBox.getPrefWidth());
    loadButton.setMinSize(150, 80);
    
        // Reads a file and fills all sections from it only when the file yields at least one
        // disclosure. The filling itself happens in the hidden button's handler.
        loadButton.setOnAction((event)->{
            decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
            coloriseButtons(loadButton);
            //LOAD XML----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            Q01LoadXMLClass Q01LoadXMLClass1=new Q01LoadXMLClass();
            // A fresh object is assigned first. If reading fails, the error is only logged and
            // this empty arrangement stays in place. A cancelled or refused file gives no
            // disclosure either, so nothing is filled and the last loaded arrangement stays.
            DAC6Arrangement DAC6ArrangementRead=new DAC6Arrangement();
        // Each checked failure is logged, and the handler goes on with whatever
        // DAC6ArrangementRead holds.
        try {
            
            DAC6ArrangementRead=Q01LoadXMLClass1.Q01LoadXMLClass(primaryStage);
            
        } catch (JAXBException ex) {
            Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SAXException ex) {
            Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
        }
            // The sections are filled from the arrangement just read by the hidden button below.
            if (!DAC6ArrangementRead.getDAC6Disclosures().isEmpty()) {
                // The populate handler reads only this static field, so it must be assigned before
                // the button fires.
                DAC6ArrangementLoaded=DAC6ArrangementRead;
                loadedPopulateFieldsHiddenButton.fire();
            }
        });
        // Fills the controls from DAC6ArrangementLoaded and reads only its first disclosure. The
        // steps run in this order: load flags, header controls, receiving countries, the
        // disclosing section and its residence countries, the relevant taxpayer, intermediary,
        // affected person and disclosure information sections, the arrangement chart, and last the
        // clearing of system-generated IDs.
        loadedPopulateFieldsHiddenButton.setOnAction((event)->{
            // These flags are set before any section's load button fires, so the sections see them
            // as true while they fill.
            arrangementChartIsFromLoad=true;
            hallMarkListIsFromLoad=true;
            mainBenefitTestIsfromLoad=true;
            //update flag
            K04_arrangementChartIsLoaded=true;
            
            
            //B01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            B01_headerClass1.DisclosureVersionCombobox.getSelectionModel().select(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureImportInstruction());
            // Selects by the Boolean read from the file. The item chosen depends on the items the
            // header gave this combo box.
            B01_headerClass1.InitialDisclosureMACombobox.getSelectionModel().select(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).isInitialDisclosureMA());
            
            // Takes characters 2 to 10 of the message reference, nine in all: a reference
            // beginning "XX123456789" gives "123456789". A reference shorter than eleven
            // characters makes substring throw and ends this handler here.
            String submitterLoadedTin=DAC6ArrangementLoaded.getHeader().getMessageRefId().toString().substring(2, 11);
            B01_headerClass1.submitterTinTextField.setText(submitterLoadedTin);
            
            if(DAC6ArrangementLoaded.getArrangementID().toString()!=null)
                B01_headerClass1.ArrangementIDTextField.setText(DAC6ArrangementLoaded.getArrangementID().getValue().toString());
            // The checkbox is ticked only when the flag is present and true. A missing or false
            // flag leaves its current state unchanged.
            if(DAC6ArrangementLoaded.getArrangementID().isMarketableArrangement()!=null)
            if(DAC6ArrangementLoaded.getArrangementID().isMarketableArrangement().equals(true))
                B01_headerClass1.marketableCheckBox.setSelected(true);
            if(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureID().toString()!=null)
                B01_headerClass1.DisclosureIDTextField.setText(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureID().toString());
            
            MSCountryCodeType receivingCountriesCountryCodeTypeFromLoad[] = new MSCountryCodeType[100];
            // toArray fills the supplied 100-slot array when the list fits, and the slot after the
            // last element is null. The loop below therefore copies only the non-null leading
            // entries.
            receivingCountriesCountryCodeTypeFromLoad=DAC6ArrangementLoaded.getHeader().getReceivingCountries().toArray(receivingCountriesCountryCodeTypeFromLoad);

            for ( int i=0; i<receivingCountriesCountryCodeTypeFromLoad.length;i++){

                if(receivingCountriesCountryCodeTypeFromLoad[i]!=null){
                    receivingCountries[i]=receivingCountriesCountryCodeTypeFromLoad[i].value();
                    System.out.println(receivingCountriesCountryCodeTypeFromLoad[i].value());
                }
            }

            // Selects the language by the enum's value string.
            B01_headerClass1.contentLanguageCombobox.getSelectionModel().select(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getLanguage().value());
            
            //N---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            N01_DisclosingClass1.loadedPopulateFields.fire();

            // Each identity is checked on its own. If both exist, the organisation's codes
            // overwrite the individual's at the same indexes.
            if(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID().getIndividual()!=null)
            {
            CountryCodeType ResCountriesCountryCodeTypeFromLoad[]= new CountryCodeType[100];
            ResCountriesCountryCodeTypeFromLoad=DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID().getIndividual().getResCountryCodes().getResCountryCode().toArray(ResCountriesCountryCodeTypeFromLoad);

            for ( int i=0; i<ResCountriesCountryCodeTypeFromLoad.length;i++){
                if(ResCountriesCountryCodeTypeFromLoad[i]!=null){
                    // Stored with toString, while the receiving countries above use value.
                    N02_DisclosingClassValues1.recCountriesValues[i]=ResCountriesCountryCodeTypeFromLoad[i].toString();
                    System.out.println(ResCountriesCountryCodeTypeFromLoad[i].toString());
                }
            }
        }
        if(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID().getOrganisation()!=null)
            {
            CountryCodeType ResCountriesCountryCodeTypeFromLoad[]= new CountryCodeType[100];
            ResCountriesCountryCodeTypeFromLoad=DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing().getID().getOrganisation().getResCountryCodes().getResCountryCode().toArray(ResCountriesCountryCodeTypeFromLoad);

            for ( int i=0; i<ResCountriesCountryCodeTypeFromLoad.length;i++){
                if(ResCountriesCountryCodeTypeFromLoad[i]!=null){
                    N02_DisclosingClassValues1.recCountriesValues[i]=ResCountriesCountryCodeTypeFromLoad[i].toString();
                }
            }
        }
            
            //C-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            
            C01_relevantTaxPayerTypeClass1.hiddenloadRelevantButton.fire();
            
            //D-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            D01_IntermediariesClass1.hiddenloadIntermediariesButton.fire();
            
            //G-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            G01_AffectedPersonClass1.hiddenloadAffectedButton.fire();
            
            //H-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            H01_DisclosureInformation1.loadedPopulateFields.fire();
            //k-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
            
            K02_SelectedCompanyClass[] K02_SelectedCompanyClassArray=new K02_SelectedCompanyClass[100];
            // A chart in the file marks the status as loaded and builds a root entry. Without one,
            // ArrangementChartIsEmpty is set and the status string keeps its previous value.
            if (DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart()!=null)
            {
                System.out.println("Arrangement Chart has values saved");
                ArrangementChartStatus="Loaded";
                ArrangementChartIsEmpty=false;
                
                // The root entry's parent and own labels are both "Root". Its id comes from the
                // chart's own person when the chart is not void.
                K02_SelectedCompanyClassArray[0]= new K02_SelectedCompanyClass();
                K02_SelectedCompanyClassArray[0].hisParentIsString="Root";
                K02_SelectedCompanyClassArray[0].thisIsString="Root";
                // A void chart leaves id unset. For a non-void chart the id is the individual's
                // last name or the first organisation name. When both exist, the organisation name
                // is kept because it is assigned last.
                if (!DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().isVoid())
                {
                    if(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getIndividual()!=null)
                        K02_SelectedCompanyClassArray[0].id=DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getIndividual().getIndividualName().getLastName();
                    if(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getOrganisation()!=null)
                        K02_SelectedCompanyClassArray[0].id=DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getOrganisation().getOrganisationName().get(0).getValue().toString();
                    
                }
                
                
                if (DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds()!=null){
                    List<ArrangementChartType> ArrangementChartTypeLoadedList=DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP();
                    
                ArrangementChartType ArrangementChartTypeArrayLoaded[]=new ArrangementChartType[100];
                ArrangementChartTypeArrayLoaded=ArrangementChartTypeLoadedList.toArray(ArrangementChartTypeArrayLoaded);
                }
                //follow load tree in arrangement
                
                if(arrangementChartIsFromLoad==true){
                    H02_DisclosureClassValues1.DisclosureInformationType1.setArrangementChart(null);
                    
                    H02_DisclosureClassValues1.DisclosureInformationType1.setArrangementChart(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart());
                    arrangementChartIsFromLoad=false;
                    DAC6DisclosureType1.setDisclosing(DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosing());
                }
                

            }
            else
            {
                System.out.println("Arrangement Chart has NO values saved");
                
                // The empty case only sets this flag, so arrangementChartIsFromLoad stays true.
                ArrangementChartIsEmpty=true;
            }
            
            
            
            TreeItem<K02_SelectedCompanyClass>[] K02_SelectedCompanyClassArrayTreeItem=new TreeItem[100];
            
            //clear auto-generated arrangement/disclosure IDs
            String ArrangementIDFromLoad=B01_headerClass1.ArrangementIDTextField.getText();
            // Both ID fields are read after loading so that IDs made by save can be blanked. The
            // first twelve characters are compared with the prefix save puts before its five
            // random characters.
            String DisclosureIDFromLoad=B01_headerClass1.DisclosureIDTextField.getText();
            System.out.println(ArrangementIDFromLoad);
            System.out.println(DisclosureIDFromLoad);
            // Each field needs at least twelve characters. An empty or shorter text makes
            // substring throw, and the blanking below does not run.
            String firstCharactersArrangementIDFromLoad = ArrangementIDFromLoad.substring(0, 12);
            String firstCharactersDisclosureIDFromLoad = DisclosureIDFromLoad.substring(0, 12);
            
            System.out.println(firstCharactersArrangementIDFromLoad);
            System.out.println(firstCharactersDisclosureIDFromLoad);
            // A loaded arrangement ID with the prefix save uses for generated IDs is shown as an
            // empty field. The disclosure ID below is treated the same way with its own prefix.
            if(firstCharactersArrangementIDFromLoad.equals("GRA1900101!!")){
                B01_headerClass1.ArrangementIDTextField.setText("");
            }
            if(firstCharactersDisclosureIDFromLoad.equals("GRD1900101!!")){
                B01_headerClass1.DisclosureIDTextField.setText("");
            }
            //k----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

            //LOAD XML----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        });
        
    
                
    // Save, help, exit and a version label end the index column, in that order.
    indexVBox.getChildren().add(saveButton);
    saveButton.setMinWidth(indexVBox.getPrefWidth());
    saveButton.setMinSize(150, 80);
    
    indexVBox.getChildren().add(helpButton);
    helpButton.setMinWidth(indexVBox.getPrefWidth());
    helpButton.setMinSize(150, 80);
    
    final Button exitButton= new Button ("Exit");
    indexVBox.getChildren().add(exitButton);
    exitButton.setMinWidth(indexVBox.getPrefWidth());
    exitButton.setMinSize(150, 80);
    
    Label versionLabel = new Label("v2.05");
    indexVBox.getChildren().add(versionLabel);
    versionLabel.setMinWidth(80);
    
    // Highlights help and fires the help section's show button. It then preselects the hall-marks
    // topic when helpComesFrom says help was opened from there.
    helpButton.setOnAction((event)->{        	
            decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
            coloriseButtons(helpButton);
            T01_helpClass1.showALLOfHelpClassButton.fire();
            System.out.println(helpComesFrom);
            if(helpComesFrom.equals("HallMarks")){
                T01_helpClass1.helpComboBox.getSelectionModel().select("HallMarks");
            }
    });
	
    // Closing the only stage ends the JavaFX application under its default implicit-exit setting.
    exitButton.setOnAction(event-> primaryStage.close());
    
    // Every save-check message shares this label, shown in red.
    B01_headerClass1.messageLabel.setTextFill(Color.web("#FF0000"));
    
    // Checks the header first. Only when all checks pass does it rebuild the disclosure from every
    // section and write it. A failing check shows a message for eight seconds and leaves
    // DAC6Arrangement1 unchanged.
    saveButton.setOnAction((event)->{

        // Clears the slots left by the previous attempt, so an earlier failure cannot block this
        // save.
        cannotSave[0]=false;
        cannotSave[1]=false;
        cannotSave[2]=false;
        cannotSave[3]=false;
        cannotSave[4]=false;
        
        decoloriseButtons(disclosingButton,relevantTaxPayersButton,intermediaryButton,AffectedPersonButton,disclosureInformationButton,loadButton,saveButton,helpButton);
        coloriseButtons(saveButton);
        
            System.out.println(B01_headerClass1.InitialDisclosureMACombobox.getValue().toString());
            System.out.println(B01_headerClass1.DisclosureVersionCombobox.getValue().toString());
        // Runs for any disclosure version: either combo box still on "Choose" blocks through slot
        // 1.
        if(B01_headerClass1.InitialDisclosureMACombobox.getValue().toString().equals("Choose")||B01_headerClass1.DisclosureVersionCombobox.getValue().toString().equals("Choose")){
            cannotSave[1]=true;
            B01_headerClass1.messageLabel.setText("Please make a selection in ``Initial Disclosure MA`` and ``Disclosure Version`` ");
            B01_headerClass1.messageLabel.setVisible(true);
            visiblePause.setOnFinished(
            finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
        );//fires the pause
            visiblePause.play();
        }
        
        else{
            cannotSave[1]=false;
        }
        
        // Under DAC_6_INI the arrangement ID passes when header flags 0, 1 and 2 are all true, or
        // when flag 4 is true. The second case is an empty field, which save later fills with a
        // generated ID. For example, flags true, false, true with flag 4 false set slot 0. The
        // disclosure ID is not checked here.
        if(B01_headerClass1.DisclosureVersionCombobox.getSelectionModel().getSelectedItem().toString().equals("DAC_6_INI")){
            if(B01_headerClass1.inputedArrangementIDFlags[0] != true||B01_headerClass1.inputedArrangementIDFlags[1] != true||B01_headerClass1.inputedArrangementIDFlags[2] != true){
                if(B01_headerClass1.inputedArrangementIDFlags[4]==true){
                }
                else{
                    cannotSave[0]=true;  
                B01_headerClass1.messageLabel.setText("Please submit a valid ArrangementID or leave ArrangementID field blank ");
                B01_headerClass1.messageLabel.setVisible(true);
                visiblePause.setOnFinished(
                finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
                );//fires the pause
                visiblePause.play();
            }
            }
            else{
                cannotSave[0]=false;
            }
            // A submitter TIN not marked correct blocks through slot 2.
            if(submitterTinIsCorrect!=true){
                    cannotSave[2]=true;
                    B01_headerClass1.messageLabel.setText("Please provide a valid submitter TIN");
                    B01_headerClass1.messageLabel.setVisible(true);
                    visiblePause.setOnFinished(
                    finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
                );//fires the pause
                visiblePause.play();
                }
                else{
                   cannotSave[2]=false; 
                }
            
            //disclosureID not mandatory for INI
                
        }
        // DAC_6_UPD runs the same arrangement-ID rule with a different message. It repeats the
        // combo box and TIN checks, then checks the disclosure ID against its own flags.
        if(B01_headerClass1.DisclosureVersionCombobox.getSelectionModel().getSelectedItem().toString().equals("DAC_6_UPD")){
            if(B01_headerClass1.inputedArrangementIDFlags[0] != true||B01_headerClass1.inputedArrangementIDFlags[1] != true||B01_headerClass1.inputedArrangementIDFlags[2] != true){
                if(B01_headerClass1.inputedArrangementIDFlags[4]==true){
                }
                else{
                cannotSave[0]=true;  
                B01_headerClass1.messageLabel.setText("Please submit a valid ArrangementID");
                B01_headerClass1.messageLabel.setVisible(true);
                visiblePause.setOnFinished(
                finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
                );//fires the pause
                visiblePause.play();
            }
            }
            else{
                cannotSave[0]=false;
            }
            //InitialDisclosureMA===========
            if(B01_headerClass1.InitialDisclosureMACombobox.getValue().toString().equals("Choose")||B01_headerClass1.DisclosureVersionCombobox.getValue().toString().equals("Choose")){
                cannotSave[1]=true;
                B01_headerClass1.messageLabel.setText("Please make a selection in Initial Disclosure MA and Disclosure Version`` ");
                B01_headerClass1.messageLabel.setVisible(true);
                visiblePause.setOnFinished(
                finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
                );//fires the pause
                visiblePause.play();
            }
            else{
                cannotSave[1]=false;
            }
            //SubmitterTin=====================
            if(submitterTinIsCorrect!=true){
                    cannotSave[2]=true;
                    B01_headerClass1.messageLabel.setText("Please provide a valid submitter TIN");
                    B01_headerClass1.messageLabel.setVisible(true);
                    visiblePause.setOnFinished(
                    finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
                );//fires the pause
                visiblePause.play();
                }
                else{
                   cannotSave[2]=false; 
                }
            //disclosureID==================
            if(B01_headerClass1.inputedDisclosureIDFlags[0] != true||B01_headerClass1.inputedDisclosureIDFlags[1] != true||B01_headerClass1.inputedDisclosureIDFlags[2] != true){
                // As with the arrangement ID, flag 4 lets the disclosure ID pass this check; the
                // empty case is caught by slot 4 below.
                if(B01_headerClass1.inputedDisclosureIDFlags[4]==true){
                    
                }
                else{
                cannotSave[3]=true;  
                B01_headerClass1.messageLabel.setText("Please submit a valid disclosureID");
                B01_headerClass1.messageLabel.setVisible(true);
                visiblePause.setOnFinished(
                finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
                );//fires the pause
                visiblePause.play();
                }
            }
            else{
               cannotSave[3]=false; 
            }
            
            
            
            
            // Under DAC_6_UPD an empty arrangement or disclosure ID, accepted by the checks above,
            // blocks here, because update IDs are taken from the fields and not generated. This
            // check runs last, so its message replaces any earlier one on the label.
            if(B01_headerClass1.inputedDisclosureIDFlags[4]==true||B01_headerClass1.inputedArrangementIDFlags[4]==true)
            {
                cannotSave[4]=true;
                B01_headerClass1.messageLabel.setText("The fields Arrangement ID and Disclosure ID cannot be empty");
                B01_headerClass1.messageLabel.setVisible(true);
                visiblePause.setOnFinished(
                finishedEvent -> B01_headerClass1.messageLabel.setVisible(false)
                );//fires the pause
                visiblePause.play();
            }
            else{
               cannotSave[4]=false; 
            }
            
            
            
            
            
        }
        // Writing goes ahead only when all five slots are false.
        if( cannotSave[0]==false&&cannotSave[1]==false&&cannotSave[2]==false&&cannotSave[3]==false&&cannotSave[4]==false){
            
          // A new disclosure replaces the old one as the arrangement's only entry, so values from
          // an earlier save do not carry over.
          DAC6DisclosureType1= new DAC6DisclosureType();
          
          DAC6Arrangement1.getDAC6Disclosures().clear();
          DAC6Arrangement1.getDAC6Disclosures().add(DAC6DisclosureType1);
          
          //B01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          String ArrangementID = new String();
        
          // The header's save runs first, because the import instruction read right after is taken
          // from DAC6DisclosureType1.
          B01_headerClass1.saveValuesHiddenButton.fire();
          // Fixed version string written on the arrangement.
          DAC6Arrangement1.setVersion("4.04");
                  
          System.out.println(DAC6DisclosureType1.getDisclosureImportInstruction());
          // A DAC_6_INI save with an empty arrangement ID field gets a generated ID. It is a
          // twelve-character prefix plus five characters drawn at random from the 36 capital
          // letters and digits, 17 characters in all. A typed ID is used as it stands.
          if(DAC6DisclosureType1.getDisclosureImportInstruction().toString().equals("DAC_6_INI")){
              if(B01_headerClass1.inputedArrangementIDFlags[4]==true){
                  String characters ="ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
                  Random rand= new Random();
                    char[] randomChar=new char[6];
                  for(int c1=0;c1<5;c1++){
                      randomChar[c1]=characters.charAt(rand.nextInt(characters.length()));
                      
                  }
                  ArrangementID="GRA1900101!!"+randomChar[0]+randomChar[1]+randomChar[2]+randomChar[3]+randomChar[4];
                  System.out.print("Arrangement ID is from the system: "+ArrangementID);
              }
              else{
                  System.out.print("Arrangement ID is Manual: "+B01_headerClass1.ArrangementIDTextField.getText());
                  ArrangementID=B01_headerClass1.ArrangementIDTextField.getText();
              }
          }
          
           // For DAC_6_UPD the arrangement ID is always the typed text.
           if(DAC6DisclosureType1.getDisclosureImportInstruction().toString().equals("DAC_6_UPD")){
                System.out.println("Arrangement ID is Manual: "+B01_headerClass1.ArrangementIDTextField.getText());
                ArrangementID=B01_headerClass1.ArrangementIDTextField.getText();
          }
          String DisclosureID = new String();
          // A DAC_6_INI disclosure ID is always generated the same way, whatever the field holds.
          // Only DAC_6_UPD takes the typed text.
          if(DAC6DisclosureType1.getDisclosureImportInstruction().toString().equals("DAC_6_INI")){
              String characters ="ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
                  Random rand= new Random();
                  char[] randomChar=new char[6];
                  for(int c1=0;c1<5;c1++){
                      randomChar[c1]=characters.charAt(rand.nextInt(characters.length()));
                      
                  }
                  DisclosureID="GRD1900101!!"+randomChar[0]+randomChar[1]+randomChar[2]+randomChar[3]+randomChar[4];
              
          }
          if(DAC6DisclosureType1.getDisclosureImportInstruction().toString().equals("DAC_6_UPD")){
               System.out.println("DisclosureID is Manual: "+B01_headerClass1.DisclosureIDTextField.getText());
               DisclosureID=B01_headerClass1.DisclosureIDTextField.getText();
          }
          
          ArrangementType ArrangementType1= new ArrangementType();
          // The two branches cover both checkbox states, so the marketable flag is set before
          // isMarketableArrangement is unboxed below.
          if(B01_headerClass1.marketableCheckBox.isSelected()==true){
              ArrangementType1.setMarketableArrangement(true);
          }
          
          if(B01_headerClass1.marketableCheckBox.isSelected()==false){
              ArrangementType1.setMarketableArrangement(false);

          }
          
          
          
          ArrangementType1.setValue(ArrangementID);
          System.out.println("Checkbox marketable arrangement is :" +ArrangementType1.isMarketableArrangement().booleanValue());
          DAC6Arrangement1.setArrangementID(ArrangementType1);
          
          DAC6DisclosureType1.setDisclosureID(DisclosureID);
          System.out.println("Disclosure ID is : " +DAC6DisclosureType1.getDisclosureID());
          //B01------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

          
         //C-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          RelevantTaxpayersType1.getRelevantTaxpayer().clear();
          
          // RelevantTaxpayersType1 is reused between saves and cleared first, so the list holds
          // only this save's taxpayers. For each slot, the row's field values go to its value
          // object, which then builds its JAXB object. A logged exception does not stop the loop.
          for (int i=0;i<relevantTaxPayerCounter;i++){
              try {
                   
                  C01_relevantTaxPayerTypeClass1.C02_relevantTaxPayerClassAdd1[i].saveVariables(i);
                  
              } 
              catch (DatatypeConfigurationException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              } catch (ParseException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              }
                  try {
                  C03_relevantTaxPayerClassValuesArray[i].populateJaxBVariables();
              } catch (DatatypeConfigurationException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              } catch (ParseException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              }
              // Deleted slots are still saved and built but are left out of the list.
              if(C03_relevantTaxPayerClassValuesArray[i].isDeleted==false){
                  RelevantTaxpayersType1.getRelevantTaxpayer().add(C03_relevantTaxPayerClassValuesArray[i].TaxPayerType1);
              }
          }
          DAC6DisclosureType1.setRelevantTaxPayers(RelevantTaxpayersType1);
          // With no taxpayers the element is set to null, so the disclosure carries none.
          if(RelevantTaxpayersType1.getRelevantTaxpayer().size()==0){
              DAC6DisclosureType1.setRelevantTaxPayers(null);
          }
          //C-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          

          
          //N-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          
          try {
                // The disclosing section writes its fields before its value object builds
                // Discloser1, which is then attached.
                N01_DisclosingClass1.saveVariables();
                N02_DisclosingClassValues1.populateJaxBVariables();
                
          } catch (DatatypeConfigurationException | ParseException ex) {
              Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
          }
          
          DAC6DisclosureType1.setDisclosing(null);
          DAC6DisclosureType1.setDisclosing(N02_DisclosingClassValues1.Discloser1);
          
          //D-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          IntermediariesType1.getIntermediary().clear();
          // Each kept intermediary is copied into a new Intermediary, with the capacity, ID and
          // national exemption from the value object's IntermediaryType1.
          for (int i=0;i<intermediariesCounter;i++){
              Intermediary Intermediary1= new Intermediary();
                try {
                    
                    
                  D01_IntermediariesClass1.D02_IntermediariesClassAdd1[i].saveVariables(i);
                      
              } catch (DatatypeConfigurationException | ParseException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              } 
              
              try {
                  D03_IntermediariesClassValuesArray[i].populateJaxBVariables();
              } catch (DatatypeConfigurationException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              }
              if(D03_IntermediariesClassValuesArray[i].isDeleted==false){
                  //whole intermediary
                  Intermediary1.setCapacity(D03_IntermediariesClassValuesArray[i].IntermediaryType1.getCapacity());
                  Intermediary1.setID(D03_IntermediariesClassValuesArray[i].IntermediaryType1.getID());
                  //nationalexemption
                  if(D03_IntermediariesClassValuesArray[i].IntermediaryType1.getNationalExemption()!=null){
                      Intermediary1.setNationalExemption(D03_IntermediariesClassValuesArray[i].IntermediaryType1.getNationalExemption());
                      if(D03_IntermediariesClassValuesArray[i].IntermediaryType1.getNationalExemption().getCountryExemptions()!=null){
                          
                      }
                  }
                  IntermediariesType1.getIntermediary().add(Intermediary1);
              }
              // The list is attached after every slot and set back to null while it is still
              // empty. With a counter of zero neither call runs, and nothing is set on the new
              // disclosure here.
              DAC6DisclosureType1.setIntermediaries(IntermediariesType1);
              if(IntermediariesType1.getIntermediary().size()==0){
              DAC6DisclosureType1.setIntermediaries(null);
          }
          }
          
          
          //G-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          AffectedPersonsType1.getAffectedPerson().clear();
          // Unlike the other lists, an affected person's JAXB object is built only when the entry
          // is not deleted. The value object's own AffectedPersonType1 is added, not a copy.
          for (int i=0;i<affectedPersonCounter;i++){
              AffectedPersonType AffectedPersonType1= new AffectedPersonType();
              
              
              
                try {      
                  G01_AffectedPersonClass1.G02_AffectedPersonValueAdd[i].saveVariables(i);
                      
              } catch (DatatypeConfigurationException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              } catch (ParseException ex) {
                  Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
              } 
                System.out.println("A01 affectedPersonCounter is "+affectedPersonCounter+" and currrent counter is "+i);
                if(G03_AffectedPersonClassValuesArray[i].isDeleted==false){
                    try {
                        G03_AffectedPersonClassValuesArray[i].populateJaxBVariables();
                        AffectedPersonType1=G03_AffectedPersonClassValuesArray[i].AffectedPersonType1;
                        AffectedPersonsType1.getAffectedPerson().add(AffectedPersonType1);
                    } catch (DatatypeConfigurationException ex) {
                        Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
                    }
              }
          }
          // Set to null when empty, as for the taxpayers.
          DAC6DisclosureType1.setAffectedPersons(AffectedPersonsType1);
          if(AffectedPersonsType1.getAffectedPerson().size()==0){
              DAC6DisclosureType1.setAffectedPersons(null);
          }
          
          //H-------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          
          try {
                // The disclosure-information section is saved and built last. Its
                // DisclosureInformationType1 then replaces the disclosure's information.
                H01_DisclosureInformation1.saveVariables();
                H02_DisclosureClassValues1.populateJaxBVariables();             
          } 
          catch (DatatypeConfigurationException | ParseException ex) {
              Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
          }
          
          DAC6DisclosureType1.setDisclosureInformation(null);
          
            DAC6DisclosureType1.setDisclosureInformation(H02_DisclosureClassValues1.DisclosureInformationType1);
          
          
          P01_saveXMLClass P01_saveXMLClass1= new P01_saveXMLClass();
                  try {
                      // Writes the assembled arrangement. Only a JAXB failure is shown to the
                      // user, in an error dialog that gives its cause; the other failures are only
                      // logged.
                      P01_saveXMLClass1.WriteXML( DAC6Arrangement1);
                  } catch (JAXBException ex) {
                      Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
                      // the file could not be written: the user is told so
                      Alert alert = new Alert(Alert.AlertType.ERROR);
                      alert.setTitle("Problem while saving");
                      alert.setHeaderText("Save cannot be completed. \nThe file could not be written.");
                      alert.setContentText(String.valueOf(ex.getCause() != null ? ex.getCause() : ex));
                      alert.showAndWait();
                  } catch (FileNotFoundException ex) {
                      Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
                  } catch (ParserConfigurationException ex) {
                      Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
                  } catch (SAXException ex) {
                      Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
                  } catch (UnsupportedEncodingException ex) {
                      Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
                  }
          }
              
        });
        
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
        saveVariablesForArrTreeHiddenButton.setOnAction((event)->{
            
            // Stores the field values of the disclosing section and of each existing row, skipping
            // null slots. One try covers all loops, so the first exception skips every remaining
            // row in this pass.
            try {
                N01_DisclosingClass1.saveVariables();
                for (int i=0;i<relevantTaxPayerCounter;i++){
                if(C01_relevantTaxPayerTypeClass1.C02_relevantTaxPayerClassAdd1[i]!=null){
                    
                    C01_relevantTaxPayerTypeClass1.C02_relevantTaxPayerClassAdd1[i].saveVariables(i);
                }
            }
            //d
            for (int i=0;i<intermediariesCounter;i++){
              if(D01_IntermediariesClass1.D02_IntermediariesClassAdd1[i]!=null){
                    D01_IntermediariesClass1.D02_IntermediariesClassAdd1[i].saveVariables(i);
              }
            }
            //g
            for (int i=0;i<affectedPersonCounter;i++){
              if(G01_AffectedPersonClass1.G02_AffectedPersonValueAdd[i]!=null){
                    G01_AffectedPersonClass1.G02_AffectedPersonValueAdd[i].saveVariables(i);
              }
            }
                
            } 
            catch (DatatypeConfigurationException ex) {
                Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
            } catch (ParseException ex) {
                Logger.getLogger(A01_DAC6Class.class.getName()).log(Level.SEVERE, null, ex);
            }
        });
        
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
          
    }
    /**
	 * @param args the command line arguments
	 */
	public static void main(String[] args) {
		
            // Starts JavaFX, which creates the application and calls start.
            launch(args);
		
	}
        
        /*
        * decolorises all buttons, selected button loses the selection and color
        */
    
    public void coloriseButtons(Button selectedButton){
          // Maroon text marks the index button of the section being shown.
          selectedButton.setTextFill(Color.MAROON);
    }
    /**
     * Resets all eight index buttons to black; every handler calls it before coloriseButtons.
     */
    public void decoloriseButtons(Button disclosingButton,Button relevantTaxPayersButton ,Button intermediaryButton,Button AffectedPersonButton,Button disclosureInformationButton, Button loadButton, Button saveButton, Button helpButton){
          disclosingButton.setTextFill(Color.BLACK);
          relevantTaxPayersButton.setTextFill(Color.BLACK );
          intermediaryButton.setTextFill(Color.BLACK);
          AffectedPersonButton.setTextFill(Color.BLACK);
          disclosureInformationButton.setTextFill(Color.BLACK);
          loadButton.setTextFill(Color.BLACK);
          saveButton.setTextFill(Color.BLACK);
          helpButton.setTextFill(Color.BLACK);
          
    }
}
