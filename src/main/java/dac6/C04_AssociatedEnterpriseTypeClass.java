/*
 * Opens the window that lists the associated enterprises of one relevant taxpayer, chosen by its
 * index into A01_DAC6Class.C03_relevantTaxPayerClassValuesArray. Each row is a
 * C05_AssociatedEnterpriseAdd placed in a scrolling VBox. A row is kept in this class's array
 * under the same index as its entry in the taxpayer's stored C06_AssociatedEnterpriseValuesArray.
 * The method wires the Add, Save and Exit buttons first, then rebuilds rows from the stored
 * values, then shows the scene. Add appends a row at associatedEnterpriseCounter, and Save asks
 * each row to write its own values back under its index.
 */
package dac6;

import eu.valretra.dac6.v1.AssociatedEnterpriseType;

import java.text.ParseException;
import java.util.logging.Level;
import java.util.logging.Logger;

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

import javax.xml.datatype.DatatypeConfigurationException;

public class C04_AssociatedEnterpriseTypeClass {  
          
    AssociatedEnterpriseType AssociatedEnterpriseType1 = new AssociatedEnterpriseType();
    /**
     * Holds the on-screen rows by index, so slot i matches entry i of the taxpayer's stored
     * associated enterprise array. It has 1000 slots, so only indices 0 to 999 can be filled.
     */
    C05_AssociatedEnterpriseAdd[] C05_AssociatedEnterpriseAddArray = new C05_AssociatedEnterpriseAdd[1000];
    /**
     * Next free index for Add, and the bound that Save loops up to. It starts at 0 and is raised
     * by Add and by the loading loop.
     */
    int associatedEnterpriseCounter = 0;
              
    /**
     * The lambdas below capture relevantTaxPayerCounter, so every row in this window reads and
     * writes that same taxpayer's entries.
     */
    public void AssociatedEnterpriseTypeClass(Stage primaryStage, int relevantTaxPayerCounter) throws DatatypeConfigurationException, ParseException {
        
        
        primaryStage.setAlwaysOnTop(true);
        // One-second timer that hides the saved label again. It is created once and reused by
        // every Save click.
        PauseTransition visiblePause = new PauseTransition(Duration.seconds(1.0));
        
        // create scrollpane in order to add scrolling to the Associated Enterprise vbox.
        ScrollPane scrollpaneRoot = new ScrollPane();
        scrollpaneRoot.setStyle("-fx-background-color:transparent;");
        
        // The title is set only for the values Person and Organisation; any other value leaves the
        // stage's current title in place.
        if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayerCounter].personOrOrganisation.equals("Person"))
            primaryStage.setTitle("Associated Enterprises of person " );
        if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayerCounter].personOrOrganisation.equals("Organisation"))
            primaryStage.setTitle("Associated Enterprises of organisation " );
        
        HBox AssociatedEnterpriseHBox = new HBox();
        VBox AssociatedEnterpriseLeftVBox = new VBox();
        VBox AssociatedEnterpriseVBox = new VBox();
        // The row column follows 90 percent of the root's width, so it grows and shrinks with the
        // window.
        AssociatedEnterpriseVBox.prefWidthProperty().bind(AssociatedEnterpriseHBox.widthProperty().multiply(0.90));
        GridPane AssociatedEnterpriseGrid = new GridPane();
       
        AssociatedEnterpriseLeftVBox.setStyle("-fx-background-color: #cccccc;");
        
        Button addAssociatedEnterpriseButton = new Button("Add Associated Enterprise");
        addAssociatedEnterpriseButton.setPrefWidth(160);
        AssociatedEnterpriseLeftVBox.getChildren().add(addAssociatedEnterpriseButton);
        
        Button SaveAssociatedEnterpriseButton = new Button("Save List");
        SaveAssociatedEnterpriseButton.setPrefWidth(160);
        AssociatedEnterpriseLeftVBox.getChildren().add(SaveAssociatedEnterpriseButton);
        
        Button exitAssociatedEnterpriseListButton = new Button("Exit");
        exitAssociatedEnterpriseListButton.setPrefWidth(160);
        AssociatedEnterpriseLeftVBox.getChildren().add(exitAssociatedEnterpriseListButton);
         
        Label savedLabel = new Label("list saved");
            savedLabel.setAlignment(Pos.CENTER);
            savedLabel.setPrefWidth(160);
            savedLabel.setVisible(false);
            AssociatedEnterpriseLeftVBox.getChildren().add(savedLabel);
        
          
        scrollpaneRoot.setContent(AssociatedEnterpriseVBox);
        
        AssociatedEnterpriseHBox.getChildren().add(AssociatedEnterpriseLeftVBox);
        AssociatedEnterpriseHBox.getChildren().add(scrollpaneRoot);
           
            SaveAssociatedEnterpriseButton.setOnAction(event -> {
                
                // Saves every row below the counter, by its own index; empty slots are passed over.
                // A failure on one row is logged, the loop goes on with the next row, and the saved
                // label is not shown.
                boolean allSaved = true;
                for (int i = 0; i< associatedEnterpriseCounter; i++ ){
                    try {
                        System.out.println("relevantTaxPayerCounter now is " + relevantTaxPayerCounter + " associatedEnterpriseCounter now is " + i);
                        if (C05_AssociatedEnterpriseAddArray[i] != null) C05_AssociatedEnterpriseAddArray[i].saveVariables(relevantTaxPayerCounter,i);
                    } catch (DatatypeConfigurationException ex) {
                        allSaved = false;
                        Logger.getLogger(C04_AssociatedEnterpriseTypeClass.class.getName()).log(Level.SEVERE, null, ex);
                    } catch (ParseException ex) {
                        allSaved = false;
                        Logger.getLogger(C04_AssociatedEnterpriseTypeClass.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    
                }
                // The label appears only when no row threw an exception, and the pause hides it
                // one second later.
                savedLabel.setVisible(allSaved);
                visiblePause.setOnFinished(event1-> { savedLabel.setVisible(false); });
                visiblePause.play();
            });
            
            exitAssociatedEnterpriseListButton.setOnAction(event -> { 
            
            primaryStage.close();
            
            });
           
           addAssociatedEnterpriseButton.setOnAction(event -> {
            // The new row takes the slot at the current counter and is given that same index,
            // which Save later passes to saveVariables for this slot.
            C05_AssociatedEnterpriseAddArray[associatedEnterpriseCounter] = new C05_AssociatedEnterpriseAdd(AssociatedEnterpriseVBox, relevantTaxPayerCounter,associatedEnterpriseCounter);
            associatedEnterpriseCounter++;
            });
       
         
        // Rebuilds rows from the stored values at their original indices, skipping empty slots and
        // deleted entries. Every index of the 1000 slots is read.
        for (int i = 0; i< 1000; i++) {
            // Rows are loaded only when the taxpayer has a stored value object; otherwise the list
            // starts empty and the counter stays at 0.
            if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayerCounter] != null) {
               if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayerCounter].C06_AssociatedEnterpriseValuesArray[i] != null && 
                    A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[relevantTaxPayerCounter].C06_AssociatedEnterpriseValuesArray[i].isDeleted != true){
                    C05_AssociatedEnterpriseAddArray[i] = new C05_AssociatedEnterpriseAdd(AssociatedEnterpriseVBox, relevantTaxPayerCounter,i);
                    // The row is first created empty at index i and then filled from the stored
                    // entry at the same index.
                    C05_AssociatedEnterpriseAddArray[i].populateFields(relevantTaxPayerCounter,i);
                    // The counter is set from the last loaded index, not the number of rows. With
                    // rows at 0 and 5 it becomes 6, and Save passes over the empty slots in
                    // between.
                    associatedEnterpriseCounter = i+1;
                }
            }
        }
          
        AssociatedEnterpriseGrid.setPadding(new Insets(5, 5, 5, 5));
        AssociatedEnterpriseGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AssociatedEnterpriseGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AssociatedEnterpriseGrid.getColumnConstraints().add(new ColumnConstraints(40)); 
        AssociatedEnterpriseGrid.getColumnConstraints().add(new ColumnConstraints(40));
                
        Scene scene1 = new Scene(AssociatedEnterpriseHBox, 1700, 600);
        AssociatedEnterpriseHBox.widthProperty().multiply(0.85);
        primaryStage.setScene(scene1);            
        primaryStage.show();
        primaryStage.centerOnScreen();
        scene1.getStylesheets().clear();
        // The stylesheet name is resolved relative to this class's package on the classpath.
        scene1.getStylesheets().add((getClass().getResource("pictures/style.css").toString()));
    }      
}
