/*
 * Opens a window that lists receiving countries as removable rows and, when Save is pressed,
 * writes the chosen codes back to the shared A01_DAC6Class.receivingCountries array. On opening it
 * rebuilds one row per saved country; Add appends a new row, and the counter i tracks the next
 * free slot in the row array. Rows the user removes stay in the array with a flag, and Save skips
 * them.
 */
package dac6;

import java.util.Arrays;

import javafx.animation.PauseTransition;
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
import javafx.stage.Stage;
import javafx.util.Duration;

public class L01_receivingCountriesClass {

    /**
     * Next free slot in L02_receivingCountryAddArray and the upper bound of the save loop; both
     * arrays hold 1000 entries.
     */
    int i = 0;

    String[] receivingCountryList = new String[1000];
    L02_receivingCountryAdd[] L02_receivingCountryAddArray = new L02_receivingCountryAdd[1000];

    /**
     * Declared void, so it runs only when called on an instance, not when the class is
     * constructed. The parameter receivingCountryList shadows the field of the same name, so the
     * save handler writes into the caller's array.
     */
    public void L01_receivingCountriesClass(String[] receivingCountryList, Stage primaryStage) {

        // Each opening starts from the saved list alone; rows left unsaved last time are dropped.
        i = 0;

        // One pause is reused for every save; playing it again restarts the one second before the
        // message hides.
        PauseTransition visiblePause = new PauseTransition(Duration.seconds(1));

        ScrollPane scrollpaneRoot = new ScrollPane();
        scrollpaneRoot.setStyle("-fx-background-color:transparent;");
        primaryStage.setTitle("Receiving Country List");
        HBox receivingCountryHBox = new HBox();
        VBox receivingCountryLeftVBox = new VBox();
        VBox receivingCountryVBox = new VBox();
        receivingCountryVBox.prefWidthProperty().bind(receivingCountryHBox.widthProperty().multiply(0.8));
        GridPane receivingCountryGrid = new GridPane();
        receivingCountryLeftVBox.setStyle("-fx-background-color: #cccccc;");
        Button addreceivingCountryButton = new Button("Add receiving Country");
        addreceivingCountryButton.setPrefWidth(220);
        receivingCountryLeftVBox.getChildren().add(addreceivingCountryButton);
        Button SaveReceivingCountriesButton = new Button("Save List");
        SaveReceivingCountriesButton.setPrefWidth(220);
        receivingCountryLeftVBox.getChildren().add(SaveReceivingCountriesButton);
        Button exitReceivingCountryListButton = new Button("Exit");
        exitReceivingCountryListButton.setPrefWidth(220);
        receivingCountryLeftVBox.getChildren().add(exitReceivingCountryListButton);

        Label messageLabel = new Label("List saved");

        scrollpaneRoot.setContent(receivingCountryVBox);
        receivingCountryHBox.getChildren().add(receivingCountryLeftVBox);
        receivingCountryHBox.getChildren().add(scrollpaneRoot);

        receivingCountryLeftVBox.getChildren().add(messageLabel);
        messageLabel.setVisible(false);
        messageLabel.setAlignment(Pos.CENTER);
        messageLabel.setPrefWidth(220);

        addreceivingCountryButton.setOnAction((ActionEvent event) -> {

            L02_receivingCountryAddArray[i] = new L02_receivingCountryAdd(receivingCountryVBox);

            i++;

        });

        receivingCountryGrid.setPadding(new Insets(5, 5, 5, 5));

        receivingCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));
        receivingCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));
        receivingCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));
        receivingCountryGrid.getColumnConstraints().add(new ColumnConstraints(40));

        final Scene scene1 = new Scene(receivingCountryHBox, 430, 600);

        primaryStage.setScene(scene1);

        primaryStage.show();
        primaryStage.centerOnScreen();

        SaveReceivingCountriesButton.setOnAction((ActionEvent event) -> {

            // Clears the shared list first, so countries removed since the last save do not linger
            // past the new end.
            Arrays.fill(A01_DAC6Class.receivingCountries, null);

            int tempint = 0;

            // Copies live rows in order into consecutive shared slots, while receivingCountryList
            // keeps each row's own index. For example, rows 0 FR, 1 removed and 2 DE give the
            // shared list [FR, DE] but list entries 0 FR and 2 DE.
            for (int i1 = 0; i1 <= i - 1; i1++) {
                if (L02_receivingCountryAddArray[i1] != null && L02_receivingCountryAddArray[i1].isRemoved == false) {
                    A01_DAC6Class.receivingCountries[tempint] = L02_receivingCountryAddArray[i1].receivingCountry;

                    receivingCountryList[i1] = L02_receivingCountryAddArray[i1].receivingCountry;
                    tempint++;

                }

            }

            messageLabel.setVisible(true);
            visiblePause.setOnFinished(done -> messageLabel.setVisible(false));
            visiblePause.play();

        });

        exitReceivingCountryListButton.setOnAction((ActionEvent event) -> {
            primaryStage.close();
        });

        // Restores rows from the first 100 shared slots. Each row keeps its slot index, and i ends
        // one past the last filled slot, so Add appends after them. Save writes that list without
        // gaps, so the rebuilt rows are contiguous.
        if (A01_DAC6Class.receivingCountries[0] != null) {
            for (int c = 0; c < 100; c++) {
                if (A01_DAC6Class.receivingCountries[c] != null) {

                    L02_receivingCountryAddArray[c] = new L02_receivingCountryAdd(receivingCountryVBox);

                    L02_receivingCountryAddArray[c].populateCountry(A01_DAC6Class.receivingCountries[c]);
                    i = c + 1;

                    System.out.println("A01_DAC6Class.receivingCountries[" + c + "] " + A01_DAC6Class.receivingCountries[c]);

                }

            }

        }

    }

}
