/*
 * Opens the list of national exemption countries for one intermediary, chosen by its index into
 * A01_DAC6Class.D03_IntermediariesClassValuesArray. Each row is a D05_NationalExemptionAdd with a
 * country combo box, kept in this class's array in the order the rows were added. Save packs the
 * countries of the rows that were not removed into a new string array and replaces the
 * intermediary's nationalExemptionValues with it. Loading at the end of the method turns each
 * non-null stored string back into a row.
 */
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

public class D04_NationalExemptionClass {
    
    // NOTE: by pressing "Save" in this window, the values are only set to the intermediary class
    
    int i = 0; // number of national exemption rows in the list.
    /**
     * Rows by order of creation. A removed row stays in its slot with isRemoved set, so indices
     * never shift.
     */
    D05_NationalExemptionAdd [] NationalExemptionValueArray = new D05_NationalExemptionAdd[1000];
   
            
    public void NationalExemptionClass (Stage primaryStage, int intermediaryCounter) {
        
       
        PauseTransition visiblePause = new PauseTransition(Duration.seconds(1));
        // create scrollpane in order to add scrolling to the National Exemption vbox.
        ScrollPane scrollpaneRoot = new ScrollPane();
        scrollpaneRoot.setStyle("-fx-background-color:transparent;");
        
        primaryStage.setTitle("National Exemptions register");
        
        HBox NationalExemptionHBox = new HBox();
        VBox NationalExemptionLeftVBox = new VBox();
        VBox NationalExemptionVBox = new VBox();
        // The row column is bound to 80 percent of the window's width.
        NationalExemptionVBox.prefWidthProperty().bind(NationalExemptionHBox.widthProperty().multiply(0.80));
        GridPane NationalExemptionGrid = new GridPane();
      
        NationalExemptionLeftVBox.setStyle("-fx-background-color: #cccccc;");
        
        Button addNationalExemptionButton = new Button("Add National Exemption");
        addNationalExemptionButton.setPrefWidth(160);
        NationalExemptionLeftVBox.getChildren().add(addNationalExemptionButton);
        NationalExemptionLeftVBox.setMinWidth(160);
        
      
        Button SaveNationalExeptionButton = new Button("Save List");
        SaveNationalExeptionButton.setPrefWidth(160);
        NationalExemptionLeftVBox.getChildren().add(SaveNationalExeptionButton);
        
        Button exitNationalExemptionListButton = new Button("Exit");
        exitNationalExemptionListButton.setPrefWidth(160);
        NationalExemptionLeftVBox.getChildren().add(exitNationalExemptionListButton);
          
        
        
        scrollpaneRoot.setContent(NationalExemptionVBox);
        
        NationalExemptionHBox.getChildren().add(NationalExemptionLeftVBox);
        NationalExemptionHBox.getChildren().add(scrollpaneRoot);
               
        addNationalExemptionButton.setOnAction((event) -> {
            // A new row goes into the next slot. Removed rows keep their slots, so i counts the
            // rows ever added, not the visible ones.
            NationalExemptionValueArray[i] = new D05_NationalExemptionAdd(NationalExemptionVBox, intermediaryCounter);
            i++;
        });
                
        
        NationalExemptionGrid.setPadding(new Insets(5, 5, 5, 5));
        NationalExemptionGrid.getColumnConstraints().add(new ColumnConstraints(40));
        NationalExemptionGrid.getColumnConstraints().add(new ColumnConstraints(40));
        NationalExemptionGrid.getColumnConstraints().add(new ColumnConstraints(40)); 
        NationalExemptionGrid.getColumnConstraints().add(new ColumnConstraints(40));
        
        Label savedLabel = new Label("list saved");
        
            savedLabel.setVisible(false);
            NationalExemptionLeftVBox.getChildren().add(savedLabel);
            savedLabel.setPrefWidth(160);
            savedLabel.setAlignment(Pos.CENTER);
                
        Scene scene1 = new Scene(NationalExemptionHBox, 430, 600);
        primaryStage.setScene(scene1);            
        primaryStage.show();
        primaryStage.centerOnScreen();
        
        // ==============> "Save" button <===============
        
        SaveNationalExeptionButton.setOnAction(event -> {
            
            // Next position in the packed result; removed rows and empty slots do not advance it.
            // With rows 0, 1 and 2, where row 1 was removed, tempString becomes country 0, country
            // 2, then nulls.
            int tempInt = 0;
            String [] tempString = new String [1000];
           
            // Only slots 0 to 99 are read, the same 100 entries that the loading loop reads back.
            for (int i = 0; i <= 99; i++)
                if (NationalExemptionValueArray[i] != null)
                    if (NationalExemptionValueArray[i].isRemoved != true) {
                    tempString[tempInt] = NationalExemptionValueArray[i].NationalExemptionCountryValue; 
                    tempInt++;
                }  
            
            // The whole array is replaced, so the stored list holds the kept rows from slots 0 to
            // 99, followed by nulls.
            A01_DAC6Class.D03_IntermediariesClassValuesArray[intermediaryCounter].nationalExemptionValues = tempString;
            savedLabel.setVisible(true);
            visiblePause.setOnFinished(event1-> { savedLabel.setVisible(false); });
            visiblePause.play();
        });
        
        exitNationalExemptionListButton.setOnAction(event -> { 
            
            primaryStage.close();
            
        });
        
        
        // ============== Populate National Exemption array

        String [] tempString = A01_DAC6Class.D03_IntermediariesClassValuesArray[intermediaryCounter].nationalExemptionValues;
        
        // Loading reads indices 0 to 99 of the stored array, as many as Save writes. That array
        // must not be null and needs at least 100 elements.
        for (int i = 0; i < 100; i++) {
            if (tempString[i] != null) {
                NationalExemptionValueArray[i] = new D05_NationalExemptionAdd(NationalExemptionVBox, intermediaryCounter);
                // Selecting the stored country fires the row's selection listener, which copies it
                // into NationalExemptionCountryValue. Selecting GR, the default, changes nothing,
                // and the field already holds GR.
                NationalExemptionValueArray[i].exemptionCountryCombobox.getSelectionModel().select(tempString[i]);
                // this.i names the field, because the loop variable shadows it. When Save wrote
                // the array, its entries are packed from index 0, so the field ends at the number
                // of loaded rows and Add continues right after them.
                this.i = i+1;
            }
        }
    }
}
