/*
 * Opens a window for editing the list of concerned member-state countries, with one
 * H07_concernedMdCountryAdd row per country. When
 * A01_DAC6Class.H02_DisclosureClassValues1.concernedValues has a first entry, the stored codes are
 * loaded into rows at the same indexes, and Add appends a row after them. Save replaces
 * concernedValues with a new 100-slot array. That array holds the selected code of each row not
 * removed, packed from index 0. Exit only closes the window.
 */
package dac6;

import javafx.event.ActionEvent;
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
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;

public class H06_ConsernedMS {

    /**
     * Next free row slot; loading sets it past the last loaded country, so Add does not overwrite
     * that row.
     */
    int addIndex = 0;
    String[] countryList = new String[1000];
    /**
     * Row slots share the stored list's indexes when loaded; a removed row keeps its slot with its
     * flag set.
     */
    H07_concernedMdCountryAdd[] H07_concernedMdCountryAdd1 = new H07_concernedMdCountryAdd[1000];
    /**
     * Set to true once at least one stored country has been loaded.
     */
    boolean chooseIsFound = false;
    /**
     * A void method, not a constructor, so the window appears only when this is called on an
     * instance.
     */
    public void H06_ConsernedMS(String[] concernedMSList, Stage primaryStage) {
        primaryStage.setAlwaysOnTop(true);

        ScrollPane scrollpaneRoot = new ScrollPane();
        scrollpaneRoot.setStyle("-fx-background-color:transparent;");
        primaryStage.setTitle("Concerned MSs Country List");
        HBox concernedMSHBox = new HBox();
        VBox concernedMSLeftVBox = new VBox();
        VBox concernedMSVBox = new VBox();
        // Keeps the row column at 80% of the window's width as the window is resized.
        concernedMSVBox.prefWidthProperty().bind(concernedMSHBox.widthProperty().multiply(0.8));

        GridPane concernedMSGrid = new GridPane();

        Label savedLabel = new Label("Please choose a Hallmark or remove element");
        savedLabel.setVisible(false);
        Button addConcernedMSButton = new Button("Add Concerned Country");
        addConcernedMSButton.setPrefWidth(300);
        concernedMSLeftVBox.getChildren().add(addConcernedMSButton);
        Button SaveConcernedMSsButton = new Button("Save List");
        SaveConcernedMSsButton.setPrefWidth(300);
        concernedMSLeftVBox.getChildren().add(SaveConcernedMSsButton);
        Button exitConcernedMSListButton = new Button("Exit");
        exitConcernedMSListButton.setPrefWidth(300);
        concernedMSLeftVBox.getChildren().add(exitConcernedMSListButton);
        concernedMSLeftVBox.getChildren().add(savedLabel);


        scrollpaneRoot.setContent(concernedMSVBox);
        concernedMSHBox.getChildren().add(concernedMSLeftVBox);
        concernedMSHBox.getChildren().add(scrollpaneRoot);

        addConcernedMSButton.setOnAction((ActionEvent event) -> {

            H07_concernedMdCountryAdd1[addIndex] = new H07_concernedMdCountryAdd(concernedMSVBox);
            addIndex++;
        });

        concernedMSGrid.setPadding(new Insets(5, 5, 5, 5));
        concernedMSGrid.getColumnConstraints().add(new ColumnConstraints(40));
        concernedMSGrid.getColumnConstraints().add(new ColumnConstraints(40));
        concernedMSGrid.getColumnConstraints().add(new ColumnConstraints(40));
        concernedMSGrid.getColumnConstraints().add(new ColumnConstraints(40));

        //color style
        Color cFill = Color.rgb(224, 224, 224);
        Color cStroke = Color.rgb(211, 211, 211);
        Rectangle recLight = new Rectangle(0, 0, 80, 800);
        recLight.setStroke(cStroke);
        recLight.setFill(cFill);
        recLight.setStrokeWidth(3);
        recLight.setArcWidth(5);
        recLight.setArcHeight(5);

        concernedMSLeftVBox.setStyle("-fx-background-color: #cccccc;");

        Scene scene1 = new Scene(concernedMSHBox, 430, 600);

        primaryStage.setScene(scene1);
        primaryStage.show();
        primaryStage.centerOnScreen();
        savedLabel.setPrefWidth(300);

        SaveConcernedMSsButton.setOnAction((ActionEvent event) -> {
            // A fresh array is made on each save, so rows removed since the last save are not
            // carried over; for example, rows GR, removed, DE give GR at index 0, DE at index 1
            // and null from index 2 on.
            A01_DAC6Class.H02_DisclosureClassValues1.concernedValues = new String[100];
            savedLabel.setAlignment(Pos.CENTER);
            savedLabel.setVisible(true);
            int tempint = 0;
            // Only slots 0 to 99 are read, matching the 100 slots of the store.
            for (int index = 0; index <= 99; index++) {
                if (H07_concernedMdCountryAdd1[index] != null) {
                    if (H07_concernedMdCountryAdd1[index].isRemoved == false) {
                        A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[tempint] = H07_concernedMdCountryAdd1[index].concernedMSCountry;
                        System.out.println("Country saved: " + A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[tempint]);
                        tempint++;
                    }
                    // The text changes only when some slot holds a row, removed or not; with no
                    // rows, the label still becomes visible with its earlier text.
                    savedLabel.setText("list saved");
                    savedLabel.setVisible(true);
                }
            }

        });

        exitConcernedMSListButton.setOnAction((ActionEvent event) -> {
            primaryStage.close();
        });


        // Runs after the handlers are set up; save packs entries from index 0, so an empty slot 0
        // means nothing is stored and no rows are loaded.
        if (A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[0] != null) {
            for (int c = 0; c <= 99; c++) {

                if (A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[c] != null) {

                    H07_concernedMdCountryAdd1[c] = new H07_concernedMdCountryAdd(concernedMSVBox);
                    H07_concernedMdCountryAdd1[c].populateCountry(A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[c]);
                    System.out.println("A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[" + c + "] " + A01_DAC6Class.H02_DisclosureClassValues1.concernedValues[c]);
                    chooseIsFound = true;
                    // Stored GR and DE at indexes 0 and 1 leave addIndex at 2.
                    addIndex = c+ 1;
                } else {
                    // Sets only the label's text; the label stays hidden until a save, which may
                    // replace that text.
                    if (A01_DAC6Class.receivingCountries[c] == null) {
                        savedLabel.setText("Please choose a Country");
                    }
                }
            }
        }
    }
}
