package dac6;

import javafx.animation.PauseTransition;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.util.Duration;

/**
 * Holds the residence country list editor for one caller; each call of the method below adds its
 * rows and handlers to the arrays held by this object.
 */
public class S01_residenceCountryClass {
    //define position of item in array
    int i = 0;
    //define array to hold items
    S02_residenceCountryAdd[] S02_residenceCountryAddArray = new S02_residenceCountryAdd[1000];

    /**
     * Filled on save with the non-removed selections packed from index 0, and replaced by the
     * caller's stored list on load, so both sides then share one array.
     */
    String resCountryListString [] = new String[1000];

    /**
     * A void method named like the class, not a constructor. calledBy picks which stored record is
     * read and written; counter and associatedEnterpriseCounter index into the record arrays for
     * the caller types that use them.
     */
    public void S01_residenceCountryClass(Stage primaryStage, String calledBy, int counter, int associatedEnterpriseCounter) {
        //keep stage on top of other windows
        primaryStage.setAlwaysOnTop(true);

        //ScrollPane
        ScrollPane scrollpaneRoot = new ScrollPane();
        scrollpaneRoot.setStyle("-fx-background-color:transparent;");

        //variable to manage delay
        PauseTransition visiblePause = new PauseTransition(Duration.seconds(5));

        //define title of form
        primaryStage.setTitle("National Exemptions register");

        //define hbox to contain left vbox and right vbox
        HBox residenceCountryHBox = new HBox();

        //define left vbox to contain control buttons and right vbox to contain list of residence countries
        VBox residenceCountryLeftVBox = new VBox();
        VBox residenceCountryVBox = new VBox();

        // The list column takes 80% of the window width and the button column the rest.
        residenceCountryVBox.prefWidthProperty().bind(residenceCountryHBox.widthProperty().multiply(0.8));

        // Initialize the GridPane
        GridPane residenceCountryGrid = new GridPane();

        //define parameters for left vbox
        residenceCountryLeftVBox.setStyle("-fx-background-color: #cccccc;");
        Button addResidenceCountryButton = new Button("Add Residence Country");
        addResidenceCountryButton.setPrefWidth(160);
        residenceCountryLeftVBox.getChildren().add(addResidenceCountryButton);
        // The minimum width keeps the 160 wide buttons from being squeezed when the window
        // narrows.
        residenceCountryLeftVBox.setMinWidth(160);
        Button saveResidenceCountryButton = new Button("Save List");
        saveResidenceCountryButton.setPrefWidth(160);
        residenceCountryLeftVBox.getChildren().add(saveResidenceCountryButton);
        Button exitresidenceCountryButton = new Button("Exit");
        exitresidenceCountryButton.setPrefWidth(160);
        residenceCountryLeftVBox.getChildren().add(exitresidenceCountryButton);
        // The spaces pad the text to centre it by eye, and the text is replaced further down
        // before it is ever shown.
        Label savedLabel = new Label("                 List saved");
        residenceCountryLeftVBox.getChildren().add(savedLabel);
        savedLabel.setVisible(false);

        // Rows go into the scrolled VBox, so a long list scrolls while the buttons stay in place.
        scrollpaneRoot.setContent(residenceCountryVBox);

        residenceCountryHBox.getChildren().add(residenceCountryLeftVBox);
        residenceCountryHBox.getChildren().add(scrollpaneRoot);

        //define actions for left vbox buttons
        addResidenceCountryButton.setOnAction(e -> {
            //add residence country to array
            S02_residenceCountryAddArray[i] = new S02_residenceCountryAdd(residenceCountryVBox);
            // The index only grows here, and then never past the 1000 slots; removed rows keep
            // their slot until the list is saved.
            i++;
        });

        exitresidenceCountryButton.setOnAction(e -> {
            //close form
            primaryStage.close();
        });

        // Set padding and other properties
        residenceCountryGrid.setPadding(new Insets(5, 5, 5, 5));

// Setup column constraints for grid 4 columns
        residenceCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));
        // These constraints go to a grid that is never put in the scene, so they do not change the
        // layout.
        residenceCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));
        residenceCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));
        residenceCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));

        //Add scene to stage
        Scene s1 = new Scene(residenceCountryHBox,430,600);
        primaryStage.setScene(s1);
        primaryStage.show();
        primaryStage.centerOnScreen();

        // This text is overwritten by the save handler before the label becomes visible.
        savedLabel.setText("Please choose Country or remove element");
        savedLabel.setVisible(false);
        savedLabel.setAlignment(Pos.CENTER);
        savedLabel.setPrefWidth(160);

        //define actions for left vbox buttons
        saveResidenceCountryButton.setOnAction(e -> {
            //reset values in the residence country list
            resCountryListString = new String[1000];
            //declare local variable to hold length of array with values
            int tempInt = 0;
            //loop through the array and create the list
            for (int index = 0; index < S02_residenceCountryAddArray.length; index++) {
                //since list is of fixed length but may not contain a value in each slot need to check for null
                if (S02_residenceCountryAddArray[index] != null) {
                    //display message to run on label
                    savedLabel.setText("list saved");
                    //show message
                    savedLabel.setVisible(true);
                    //take only values for which delete has not been hit
                    if (S02_residenceCountryAddArray[index].isRemoved == false) {
                        //add residence country to list based on counting of non removed values
                        resCountryListString[tempInt] = S02_residenceCountryAddArray[index].residenceCountryValue;
                        //print to sysout
                        System.out.println("residence country nymber " + tempInt + " with name " + S02_residenceCountryAddArray[index].residenceCountryValue + " added to list");
                        //increment counter for non null values
                        tempInt += 1;
                        //i is left as it is, since the rows keep their slots
                    }  else if (S02_residenceCountryAddArray[index].isRemoved == true) {
                        //do nothing

                    }
                }
            }

            //before exiting put list to correct place
            //update all required fields
            if (calledBy.equals("disclosing")) {
                // The stored list refers to the same array as resCountryListString, so the next
                // save makes a new array instead of writing into this one.
                A01_DAC6Class.N02_DisclosingClassValues1.recCountriesValues = resCountryListString;
            }
            if (calledBy.equals("associatedEnterprise")) {
                // Some associated enterprise slots can be empty, so one is created before the list
                // is stored in it.
                if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter] == null) {
                    A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter] = new C06_AssociatedEnterpriseValues();
                    A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter].personOrOrganisation = "Person";
                }
                A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter].recCountriesValues = resCountryListString;
            }
            if (calledBy.equals("relevant")) {
                A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].recCountriesValues = resCountryListString;
            }
            // The caller passes the spelling "intermidiaries", which must match here and in the
            // load branch below.
            if (calledBy.equals("intermidiaries")) {
                A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].recCountriesValues = resCountryListString;
            }
            if (calledBy.equals("affectedPerson")) {
                // An affected person record may not exist yet when its countries are saved first.
                if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter] == null) {
                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter] = new G03_AffectedPersonClassValues();
                }
                A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].resCountriesValues = resCountryListString;
            }
            if (calledBy.equals("disclosureInformation")) {
                A01_DAC6Class.H02_DisclosureClassValues1.recCountriesValues = resCountryListString;
            }
            //update label
            savedLabel.setVisible(true);
            //create delay in resetting label value
            visiblePause.setOnFinished(e1 -> {
                // The pause lasts 5 seconds; saving again restarts it, so the label hides 5
                // seconds after the last save.
                savedLabel.setVisible(false);
            });
            //run pause
            visiblePause.play();
        });

        //load list of residence country based on calledby
        //list of disclosing countries
            if (calledBy.equals("disclosing")) {
                //get values of class
                resCountryListString = A01_DAC6Class.N02_DisclosingClassValues1.recCountriesValues;
                //load list of residence countries
                for (int index = 0; index < resCountryListString.length; index++) {
                    // Only non-null entries become rows. Saved lists are packed, so i ends one
                    // past the last row loaded. For 3 stored countries i becomes 3 and the next
                    // Add fills slot 3.
                    if (resCountryListString[index] != null) {
                        S02_residenceCountryAddArray[index] = new S02_residenceCountryAdd(residenceCountryVBox);
                        S02_residenceCountryAddArray[index].residenceCountryCombobox.getSelectionModel().select(resCountryListString[index]);
                        i = index + 1;
                    }
                }
            }
            //list of associated enterpise
        if (calledBy.equals("associatedEnterprise") && A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter] != null) {
            // With no associated enterprise record yet, nothing is loaded and the form opens
            // empty.
            if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter] != null) {
                //get values of class
                resCountryListString = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter].recCountriesValues;
                //load list of residence countries
                for (int index = 0; index < resCountryListString.length; index++) {
                    if (resCountryListString[index] != null) {
                        // This branch alone prints each loaded country.
                        System.out.println(resCountryListString[index]);
                        S02_residenceCountryAddArray[index] = new S02_residenceCountryAdd(residenceCountryVBox);
                        S02_residenceCountryAddArray[index].residenceCountryCombobox.getSelectionModel().select(resCountryListString[index]);
                        i = index + 1;
                    }
                }
            }
        }
            //list of relevant
        if (calledBy.equals("relevant")) {
            //get values of class
            resCountryListString = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].recCountriesValues;
            //load list of residence countries
            for (int index = 0; index < resCountryListString.length; index++) {
                // The relevant, intermediary and affected person branches assume the record at
                // counter and its list exist, unlike the associated enterprise branch.
                if (resCountryListString[index] != null) {
                    S02_residenceCountryAddArray[index] = new S02_residenceCountryAdd(residenceCountryVBox);
                    S02_residenceCountryAddArray[index].residenceCountryCombobox.getSelectionModel().select(resCountryListString[index]);
                    i = index + 1;
                }
            }
        }
        //list of intermediary
        if (calledBy.equals("intermidiaries")) {
            //get values of class
            resCountryListString = A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].recCountriesValues;
            //load list of residence countries
            for (int index = 0; index < resCountryListString.length; index++) {
                if (resCountryListString[index] != null) {
                    S02_residenceCountryAddArray[index] = new S02_residenceCountryAdd(residenceCountryVBox);
                    S02_residenceCountryAddArray[index].residenceCountryCombobox.getSelectionModel().select(resCountryListString[index]);
                    i = index + 1;
                }
            }
        }
        //list of affected person
        if (calledBy.equals("affectedPerson")) {
            //get values of class
            resCountryListString  = A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].resCountriesValues;
            //load list of residence countries
            for (int index = 0; index < resCountryListString.length; index++) {
                if (resCountryListString[index] != null) {
                    S02_residenceCountryAddArray[index] = new S02_residenceCountryAdd(residenceCountryVBox);
                    S02_residenceCountryAddArray[index].residenceCountryCombobox.getSelectionModel().select(resCountryListString[index]);
                    i = index + 1;
                }
            }
        }
        //list of disclosure information
        if (calledBy.equals("disclosureInformation")) {
            //get values of class
            resCountryListString  = A01_DAC6Class.H02_DisclosureClassValues1.recCountriesValues;
            //load list of residence countries
            for (int index = 0; index < resCountryListString.length; index++) {
                if (resCountryListString[index] != null) {
                    S02_residenceCountryAddArray[index] = new S02_residenceCountryAdd(residenceCountryVBox);
                    S02_residenceCountryAddArray[index].residenceCountryCombobox.getSelectionModel().select(resCountryListString[index]);
                    i = index + 1;
                }
            }
        }


    }
}
