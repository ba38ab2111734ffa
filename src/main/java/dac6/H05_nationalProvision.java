/*
 * Opens a window for editing a list of text entries, each paired with a language, using one
 * M02_infoListAdd editor per entry. When the window opens, it reads the rows stored in
 * A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision and creates an editor for each filled
 * row, and Add appends a blank editor. Save collects the editors not marked removed into a new
 * array. It writes that array back to the shared store only when no two entries share a language.
 * Exit closes the window without writing anything.
 */
package dac6;

import javafx.animation.PauseTransition;
import javafx.event.ActionEvent;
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

public class H05_nationalProvision {

    /**
     * Index of the next free editor slot; loading moves it past the loaded entries, so Add does
     * not overwrite them.
     */
    int addIndex = 0;
    /**
     * Stored rows as pairs, with the text at index 0 and the language at index 1; replaced by the
     * shared store's array when the window opens.
     */
    String[][] nationalProvision = new String[1000][2];


    /**
     * Editor slots, filled in order by loading and then by Add; on save, a null slot or an editor
     * marked removed is left out.
     */
    M02_infoListAdd[] M02_nationalProvisionAddArray = new M02_infoListAdd[1000];
    /**
     * A void method, not a constructor, so the window is built only when this is called on an
     * instance; the instance fields hold the editors that the save handler reads later.
     */
    public void H05_nationalProvision(Stage primaryStage) {
        primaryStage.setAlwaysOnTop(true);

        ScrollPane scrollpaneRoot = new ScrollPane();
        scrollpaneRoot.setStyle("-fx-background-color:transparent;");
        primaryStage.setTitle("National Provision list");
        primaryStage.setMinWidth(780);
        HBox infoListHBox = new HBox();
        VBox infoListLeftVBox = new VBox();
        VBox infoListVBox = new VBox();
        infoListHBox.setMinWidth(800);
        scrollpaneRoot.setMinWidth(700);

        GridPane nationalProvisionGrid = new GridPane();

        infoListLeftVBox.setStyle("-fx-background-color: #cccccc;");
        Button addNationalProvisionButton = new Button("Add info");
        addNationalProvisionButton.setMinWidth(120);
        infoListLeftVBox.getChildren().add(addNationalProvisionButton);
        Button SaveNationalProvisionButton = new Button("Save info List");
        SaveNationalProvisionButton.setMinWidth(120);
        infoListLeftVBox.getChildren().add(SaveNationalProvisionButton);
        Button exitNationalProvisionListButton = new Button("Exit");
        exitNationalProvisionListButton.setMinWidth(120);
        infoListLeftVBox.getChildren().add(exitNationalProvisionListButton);
        Label savedLabel = new Label("      Info Lists saved");
        savedLabel.setVisible(false);
        PauseTransition visiblePause = new PauseTransition(
                Duration.seconds(5)
        );


        scrollpaneRoot.setContent(infoListVBox);
        infoListHBox.getChildren().add(infoListLeftVBox);
        infoListHBox.getChildren().add(scrollpaneRoot);
        infoListLeftVBox.getChildren().add(savedLabel);

        addNationalProvisionButton.setOnAction((ActionEvent event) -> {

            // Each click takes the next slot. Every slot is read on save, and the 1001st click
            // overflows the array.
            M02_nationalProvisionAddArray[addIndex] = new M02_infoListAdd(infoListVBox);
            addIndex++;
        });

           // The window reads this shared array and save later replaces it, so the entries outlive
           // the window.
           nationalProvision = A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision;

        //Show the entries that are already stored

        int counter = 0;
        // Every stored row is loaded, and rows whose text is null are skipped, so the editors are
        // packed with no gaps.
        for (int row = 0; row < nationalProvision.length; row++) {
            if (nationalProvision[row][0] != null) {

                M02_nationalProvisionAddArray[counter] = new M02_infoListAdd(infoListVBox);
                M02_nationalProvisionAddArray[counter].infoListTextArea.setText(nationalProvision[row][0]);
                // The language is selected by its stored string, while the text goes straight into
                // the text area.
                M02_nationalProvisionAddArray[counter].languageCombobox.getSelectionModel().select(nationalProvision[row][1]);

                counter++;
                // After the loop, addIndex equals the number of loaded rows; with rows 0, 5 and 7
                // filled, the editors land in slots 0 to 2 and the next Add uses slot 3.
                addIndex = counter;
            }
        }

        nationalProvisionGrid.setPadding(new Insets(5, 5, 5, 5));
        nationalProvisionGrid.getColumnConstraints().add(new ColumnConstraints(40));
        nationalProvisionGrid.getColumnConstraints().add(new ColumnConstraints(40));
        nationalProvisionGrid.getColumnConstraints().add(new ColumnConstraints(40));
        nationalProvisionGrid.getColumnConstraints().add(new ColumnConstraints(40));

        Scene scene1 = new Scene(infoListHBox, 750, 600);

        primaryStage.setScene(scene1);
        primaryStage.show();
        primaryStage.centerOnScreen();

        // Save rebuilds the list from the editors instead of editing the stored array, so removed
        // editors drop out and the kept rows are packed from index 0 in the order the editors were
        // created.
        SaveNationalProvisionButton.setOnAction((ActionEvent event) -> {
            int tempCounter = 0;
            String[][] savedProvision = new String[1000][2];
            for (int addedIndex = 0; addedIndex < M02_nationalProvisionAddArray.length; addedIndex++) {
                if (M02_nationalProvisionAddArray[addedIndex] != null && !M02_nationalProvisionAddArray[addedIndex].isRemoved) {

                    // Reads the values the editor keeps in its own fields rather than the text
                    // area itself.
                    savedProvision[tempCounter][0] = M02_nationalProvisionAddArray[addedIndex].infoListTextAreaValue;
                    savedProvision[tempCounter][1] = M02_nationalProvisionAddArray[addedIndex].language;
                    tempCounter++;
                }
            }

            //check if the same language is selected more than once
            Boolean sameLanguageFound = false;
            // Compares every pair of rows, 499,500 pairs for 1000 rows, skipping rows with no
            // language; for languages EN, FR, EN, the pair at 0 and 2 sets the flag.
            for (int first = 0; first < savedProvision.length; first++) {
                for (int second = first + 1; second < savedProvision.length; second++) {
                    if(savedProvision[first][1] != null && savedProvision[second][1] != null){
                        if(savedProvision[first][1].equals(savedProvision[second][1])){
                            sameLanguageFound = true;
                            System.out.println("Same language found");
                        }
                    }
                }
            }
            // The store is replaced only when no duplicate is found, so a rejected save leaves the
            // previous list in place.
            if(sameLanguageFound == false) {
                A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision = savedProvision;
                savedLabel.setStyle("-fx-text-fill: black");
                savedLabel.setText("      Info Lists saved");

                savedLabel.setVisible(true);
                // Both branches show the label and hide it again when the five-second pause ends.
                visiblePause.setOnFinished(hideEvent -> { savedLabel.setVisible(false);});
                visiblePause.play();
            }else{
                savedLabel.setText(" Info fields \n have the same \n language selected \n cannot save");
                savedLabel.setStyle("-fx-text-fill: maroon");
                savedLabel.setVisible(true);

                visiblePause.setOnFinished(hideEvent -> { savedLabel.setVisible(false);});
                visiblePause.play();
            }
        });


        // Only the save handler writes the store, so edits not yet saved are lost on exit.
        exitNationalProvisionListButton.setOnAction((ActionEvent event) -> {
            primaryStage.close();
        });
    }
}
