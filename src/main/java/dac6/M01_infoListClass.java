/*
 * Opens the info list window: a grey column of Add, Save and Exit buttons sits beside a scroll
 * pane whose VBox holds one M02_infoListAdd row per entry. Stored entries are read from
 * A01_DAC6Class.H02_DisclosureClassValues1.infoList and rebuilt as rows before the stage is shown.
 * Add info puts a new row in the next slot of M02_infoListAddArray. A row's Remove button only
 * flags the row, so the array keeps every row ever made. Save copies the text and language of the
 * unflagged rows into a fresh array and points the shared infoList at it.
 */
package dac6;

import java.util.Arrays;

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

public class M01_infoListClass {
    /**
     * Next free slot in M02_infoListAddArray. It counts slots ever used, not visible rows, because
     * removed rows keep their slot.
     */
    int infoCount = 0;	
    /**
     * Rows of text and language code. It holds the shared list once restoring starts, and the
     * newly built array after each Save.
     */
    String[][] infoList = new String[1000][2];
	M02_infoListAdd[] M02_infoListAddArray = new M02_infoListAdd[1000];
	
    public void M01_infoListClass(Stage primaryStage) {
    	ScrollPane scrollpaneRoot = new ScrollPane();
    	scrollpaneRoot.setStyle("-fx-background-color:transparent;");
        
        primaryStage.setTitle("info List");
        primaryStage.setMinWidth(900);
        
        HBox infoListHBox = new HBox();
        VBox infoListLeftVBox = new VBox();
		VBox infoListVBox = new VBox();
        infoListHBox.setMinWidth(800);
        scrollpaneRoot.setMinWidth(700);

        GridPane infoListGrid = new GridPane();
        
        infoListLeftVBox.setStyle("-fx-background-color: #cccccc;");
        
		Button addInfoButton = new Button("Add info");
		addInfoButton.setMinWidth(120);
		infoListLeftVBox.getChildren().add(addInfoButton);
        
		Button SaveInfoListButton = new Button("Save info List");
		SaveInfoListButton.setMinWidth(120);
		infoListLeftVBox.getChildren().add(SaveInfoListButton);
        
		Button exitInfoListButton = new Button("Exit");
		exitInfoListButton.setMinWidth(120);
		infoListLeftVBox.getChildren().add(exitInfoListButton);
        
		Label savedLabel = new Label("      Info Lists saved");
		savedLabel.setVisible(false);

        // waits 3 seconds before making savedLabel invisible
		javafx.animation.PauseTransition visiblePause = new javafx.animation.PauseTransition(javafx.util.Duration.seconds(3));
        
        scrollpaneRoot.setContent(infoListVBox);
        infoListHBox.getChildren().add(infoListLeftVBox);
        infoListHBox.getChildren().add(scrollpaneRoot);
        infoListLeftVBox.getChildren().add(savedLabel);
        
        addInfoButton.setOnAction((event) -> {
			// create a new info entry when pressing the Add info button
        	M02_infoListAddArray[infoCount] = new M02_infoListAdd(infoListVBox);
        	
        	// Advancing only after the row is stored means the next Add gets a fresh slot. For
        	// example, after rows are restored into slots 0 and 2, infoCount is 3 and the next row
        	// goes to slot 3.
        	infoCount++;
		});
                
        //  Reading infoList values from last time
        // first time everything is set to nothing
        infoList = A01_DAC6Class.H02_DisclosureClassValues1.infoList;
        // Every stored slot is restored.
        for (int i=0;i<infoList.length;i++) {
            // A slot is rebuilt only when its text is present, and it keeps the same index i here.
            if (infoList[i][0] != null) {
                M02_infoListAddArray[i] = new M02_infoListAdd(infoListVBox);
                // Text and language are set after the row exists, so the row's change listeners
                // fill the fields that Save later reads.
                M02_infoListAddArray[i].infoListTextArea.setText(infoList[i][0]);
                M02_infoListAddArray[i].languageCombobox.getSelectionModel().select(infoList[i][1]);
                // Ends as one past the highest restored slot, so a later Add never overwrites a
                // restored row.
                infoCount = i + 1;
            }
        }
                
        infoListGrid.setPadding(new Insets(5, 5, 5, 5));
        infoListGrid.getColumnConstraints().add(new ColumnConstraints(40));
        infoListGrid.getColumnConstraints().add(new ColumnConstraints(40));
        infoListGrid.getColumnConstraints().add(new ColumnConstraints(40));
        infoListGrid.getColumnConstraints().add(new ColumnConstraints(40));
        
        Scene scene1 = new Scene(infoListHBox, 750, 600);

        primaryStage.setScene(scene1);
        primaryStage.show();
        primaryStage.centerOnScreen();
        
		SaveInfoListButton.setOnAction((event) 
				-> {
            int i1 = 0;
            // A new array is built rather than clearing the old one, because the old one may be
            // the very object the shared field still holds.
            infoList = new String[1000][2];
            // Every slot is scanned, so rows added after the hundredth are saved too.
            for (int i=0;i<M02_infoListAddArray.length;i++) {
                if (M02_infoListAddArray[i] != null) {
                    if (!M02_infoListAddArray[i].isRemoved) {
                        // Live rows are packed from row 0 up. With rows in slots 0, 1 and 2 and
                        // slot 1 removed, slots 0 and 2 are saved as rows 0 and 1.
                        infoList[i1][0] = M02_infoListAddArray[i].infoListTextAreaValue;
                        infoList[i1][1] = M02_infoListAddArray[i].language;
                        System.out.println(infoList[i1][0] + " " +infoList[i1][1]);
                        i1 += 1;
                        // infoCount is left as it is: rows in M02_infoListAddArray keep their
                        // slots, so a later Add goes after every row.
                    }
                }
            }
            
			// The shared field now refers to the new array, so reopening the window restores
			// exactly these rows.
			A01_DAC6Class.H02_DisclosureClassValues1.infoList = infoList;
			savedLabel.setVisible(true);
			// waits 3 seconds before making savedLabel invisible
			visiblePause.setOnFinished((event1)->savedLabel.setVisible(false));
			visiblePause.play();    
		});
        exitInfoListButton.setOnAction((event) 
                -> {
	                // Closing stores nothing; unsaved edits are dropped unless Save was pressed
	                // first.
	                primaryStage.close();
            });
	}
}
