/*
 * Opens a window listing the disclosure's languages as H04_LanguageAdd rows. Rows live in a fixed
 * 1000-slot array, filled in the order they are added. Save List copies each live row's code into
 * the same slot of LanguageValues and stores that array in
 * A01_DAC6Class.H02_DisclosureClassValues1.languagesList. On opening, the stored list is read back
 * and a row is rebuilt at the same index for each non-null slot.
 */
package dac6;

import javafx.animation.PauseTransition;
import javafx.geometry.Insets;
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

// Adding several values in the language Field of the disclosure
public class H03_languageClass {
    /**
     * Next free slot in H04_LanguageAddArray. Adding a row when it reaches 1000 throws an
     * ArrayIndexOutOfBoundsException.
     */
    int i=0;
    H04_LanguageAdd [] H04_LanguageAddArray = new H04_LanguageAdd [1000];
    /**
     * Replaced on opening by the shared languagesList, so Save writes into that shared array in
     * place before assigning it back.
     */
    String [] LanguageValues = new String [1000] ;


    /**
     * Declared void, so this is an ordinary method that must be called on an instance. It builds,
     * shows and fills the window on primaryStage.
     */
    public void H03_languageClass(Stage primaryStage) {

        // Hides the "List saved" label one second after each save. Calling play again restarts the
        // pause if Save is pressed twice.
        PauseTransition visiblePause = new PauseTransition(Duration.seconds(1));

        ScrollPane scrollpaneRoot= new ScrollPane(); // to be able to scroll up and down along the applicationg
        scrollpaneRoot.setStyle("-fx-background-color:transparent;"); // make it trasparend

        primaryStage.setTitle("National Provision Language List");

        //Create the BOxes
        HBox languageHBox = new HBox();
        VBox languageLeftVBox = new VBox();
        VBox languageVBox = new VBox();
        languageVBox.prefWidthProperty().bind(languageHBox.widthProperty().multiply(0.8));
        GridPane languageGrid = new GridPane();

        //Create the add, save and exit Buttons
        Button addlanguageButton = new Button("Add Language");
        addlanguageButton.setPrefWidth(80);
        languageLeftVBox.getChildren().add(addlanguageButton);

        Button SaveLanguageButton = new Button("Save List");
        SaveLanguageButton.setPrefWidth(80);
        languageLeftVBox.getChildren().add(SaveLanguageButton);

        Button exitLanguageListButton = new Button("Exit");
        exitLanguageListButton.setPrefWidth(80);
        languageLeftVBox.getChildren().add(exitLanguageListButton);

        Label savedLabel = new Label("   List saved");
        languageLeftVBox.getChildren().add(savedLabel);
        savedLabel.setVisible(false);



        scrollpaneRoot.setContent(languageVBox);

        languageHBox.getChildren().add(languageLeftVBox);
        languageHBox.getChildren().add(scrollpaneRoot);


        addlanguageButton.setOnAction(
                e -> {
                    H04_LanguageAddArray[i] = new H04_LanguageAdd(languageVBox);
                    i++;
                }
        );


        exitLanguageListButton.setOnAction(
                (e)->{primaryStage.close();
                }
        );


        languageGrid.setPadding(new Insets(5, 5, 5, 5));

        ColumnConstraints column1 = new ColumnConstraints(40);
        ColumnConstraints column2 = new ColumnConstraints(40);
        ColumnConstraints column3 = new ColumnConstraints(40);
        ColumnConstraints column4 = new ColumnConstraints(40);
        languageGrid.getColumnConstraints().add(column1);
        languageGrid.getColumnConstraints().add(column2);
        languageGrid.getColumnConstraints().add(column3);
        languageGrid.getColumnConstraints().add(column4);

        Scene scene1 = new Scene(languageHBox, 430, 600);
        primaryStage.setScene(scene1);
        primaryStage.show();
        primaryStage.centerOnScreen();

        SaveLanguageButton.setOnAction(
                e-> {
                    // Slots keep their indices, so gaps left by removed rows stay in the saved
                    // list as null entries.
                    for (int index=0; index<H04_LanguageAddArray.length; index++) {
                        // Empty slots and removed rows are cleared in LanguageValues, so a removed
                        // language is not stored.
                        if ((H04_LanguageAddArray[index] == null) || (H04_LanguageAddArray[index].isRemoved == null)
                                || (H04_LanguageAddArray[index].isRemoved == true) ) {
                            LanguageValues[index] = null;
                        } else {

                            LanguageValues[index] = H04_LanguageAddArray[index].selectedLanguage;

                            System.out.println(LanguageValues[index] + " " +  LanguageValues[index]);

                        }

                    }
                    A01_DAC6Class.H02_DisclosureClassValues1.languagesList=LanguageValues;
                    savedLabel.setVisible(true);
                    visiblePause.setOnFinished(
                            event -> {
                                savedLabel.setVisible(false);
                            }
                    );
                    visiblePause.play();

                }
        );

        // languagesList must be non-null, because its length is read next.
        LanguageValues=A01_DAC6Class.H02_DisclosureClassValues1.languagesList;

        // Example: a stored list of [EL, null, DE, null, …] rebuilds rows in slots 0 and 2 and
        // sets i to 3. New rows are then added after the last restored one.
        for (int index=0; index<LanguageValues.length; index++) {

            if ((LanguageValues[index]==null)) {
                continue;
            }
            H04_LanguageAddArray[index] = new H04_LanguageAdd(languageVBox);
            // The new row starts on EL. Selecting the stored code fires the row's listener, which
            // copies that code into selectedLanguage.
            H04_LanguageAddArray[index].languageCombobox.getSelectionModel().select(LanguageValues[index]);
            i = index+1;

        }
    }



}
