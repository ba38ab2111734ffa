/*
 * Opens the hallmark window. A left column of buttons sits beside a scroll pane of
 * O02_HallmarkValueAdd hallmark rows and a right VBox of O03_infoValueAdd info rows. Info rows can
 * only be added while some live hallmark row reports DAC6D1OtherIsChosen. Rows saved earlier in
 * A01_DAC6Class.H02_DisclosureClassValues1 are rebuilt first. Save writes the selected hallmarks
 * and info texts back there, unless a live row still shows Choose. Two buttons that are never laid
 * out act as hooks: one re-checks whether info rows are allowed, the other fires Remove on every
 * row. When the main benefit test changed for a loaded list, the window removes and re-saves
 * everything once on opening.
 */
package dac6;

import java.util.Arrays;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class O01_HallMarkClass {
	/**
	 * The slot counters are fields because the button lambdas must change them. objectCounter1 is
	 * the next hallmark slot and hallMarkInfoCount the next info slot.
	 */
	int objectCounter1 = 0;
    int hallMarkInfoCount = 0;
    String[] hallmarkValues = new String[1000];
    String[][] hallmarkinfoValues = new String[1000][2];
    /**
     * Set during Save when a live hallmark row still shows Choose, and it blocks storing.
     */
    boolean chooseIsFound = false;
    Button addhallMarkInfoButton = new Button("Add info");
    /**
     * This and the next button have no label and are never laid out; their handlers run only when
     * fire is called on them.
     */
    Button checkHiddenButton = new Button();
    Button removeAllValuesHidddenButton = new Button();
    Button SavehallMarkButton = new Button("Save hallMark List");
    
    
	public void O01_HallMarkClass(Stage primaryStage,  ComboBox mainBenefitTest1ComboBox) {
        int counter4 = 0;
        int counter5 = 0;

        primaryStage.setAlwaysOnTop(true); 
        
    	ScrollPane scrollpaneRoot = new ScrollPane();
    	scrollpaneRoot.setStyle("-fx-background-color:transparent;");
		Label savedLabel = new Label("Lists saved");
		savedLabel.setPrefWidth(200);
		savedLabel.setVisible(false);
		savedLabel.setAlignment(Pos.CENTER);

		primaryStage.setTitle("Hallmark List");  
		
		HBox hallMarkHBox = new HBox();  
		VBox hallMarkLeftVBox = new VBox();
		VBox hallMarkVBox = new VBox();
		VBox infoVBox = new VBox();

		hallMarkLeftVBox.setStyle("-fx-background-color: #cccccc;");

		// waits 5 seconds before making savedLabel invisible
		javafx.animation.PauseTransition visiblePause = new javafx.animation.PauseTransition(javafx.util.Duration.seconds(5));

		
	    GridPane hallMarkGrid = new GridPane();

		Button addhallMarkButton = new Button("Add HallMark");
		addhallMarkButton.setPrefWidth(200);
		addhallMarkInfoButton.setPrefWidth(200);
		hallMarkLeftVBox.getChildren().add(addhallMarkButton);
		hallMarkLeftVBox.getChildren().add(addhallMarkInfoButton);
		SavehallMarkButton.setPrefWidth(200);
		hallMarkLeftVBox.getChildren().add(SavehallMarkButton);
		Button helpHallMarkListButton = new Button("Help");
		helpHallMarkListButton.setPrefWidth(200);
		hallMarkLeftVBox.getChildren().add(helpHallMarkListButton);
		Button exithallMarkListButton = new Button("Exit");
		exithallMarkListButton.setPrefWidth(200);
		hallMarkLeftVBox.getChildren().add(exithallMarkListButton);
		hallMarkLeftVBox.getChildren().add(savedLabel);
		   
		scrollpaneRoot.setContent(hallMarkVBox);

		hallMarkHBox.getChildren().add(hallMarkLeftVBox);
		hallMarkHBox.getChildren().add(scrollpaneRoot);
        hallMarkHBox.getChildren().add(infoVBox);

        // Slots are filled in order and never set back to null here; removed rows stay and are
        // told apart by their isRemoved flag.
        O02_HallmarkValueAdd[] HallmarkValueAddArray = new O02_HallmarkValueAdd[1000];
        O03_infoValueAdd[] hallMarkInfoValueAddArray = new O03_infoValueAdd[1000];

        
        addhallMarkButton.setOnAction((event) 
          				-> {
          			// create a new hallmark entry when pressing the Add HallMark button
          			HallmarkValueAddArray[objectCounter1] = new O02_HallmarkValueAdd(hallMarkVBox, mainBenefitTest1ComboBox);
          			// Each Add takes the next slot, and every new row also gets
          			// mainBenefitTest1ComboBox.
          			objectCounter1++;
          			
          		});            
        
        addhallMarkInfoButton.setOnAction((event) 
            	-> {
            		hallMarkInfoValueAddArray[hallMarkInfoCount] = new O03_infoValueAdd(infoVBox);
            		hallMarkInfoCount++;
            });
        // Info rows start locked and only the hidden check below unlocks them, although restored
        // info rows are still rebuilt further down.
        addhallMarkInfoButton.setDisable(true);
        
        checkHiddenButton.setOnAction((event) 
        	-> {
        		Boolean DAC6D1OtherIsFound = false;
        		// Only slots 0 to 98 are checked, and one live row with DAC6D1OtherIsChosen is
        		// enough to enable Add info.
        		for (int i1 = 0;i1 < 99;i1++) {
        			if (HallmarkValueAddArray[i1] != null) {
        				if (!HallmarkValueAddArray[i1].isRemoved) {
					        if (HallmarkValueAddArray[i1].DAC6D1OtherIsChosen) {
					        	DAC6D1OtherIsFound = true;
					        	System.out.println("i found a DAC6D1O");
					        } else {
					        	System.out.println("i did not found a DAC6D1O");
					        }
        				}
        			}
        		}
        		if (DAC6D1OtherIsFound) {
        			addhallMarkInfoButton.setDisable(false);
        		} else {
        			addhallMarkInfoButton.setDisable(true);
        			// then remove all text in infoVBox
        			for (int i2 = 0 ; i2 < 99;i2++) {
                		if (hallMarkInfoValueAddArray[i2] != null) {
            				hallMarkInfoValueAddArray[i2].removeInfoButton.fire();
                		}
        			}
        		}
        	});
        
        // first fill everything from last time
        //  hallmarkValues list
        // first time everything is set to nothing
        hallmarkValues = A01_DAC6Class.H02_DisclosureClassValues1.hallmarkValues;
        // Stored hallmarks from the first 100 entries are rebuilt packed into slots from 0.
        // objectCounter1 follows along, so Add continues after them.
        for (int c3 = 0; c3 <= 99;c3++) {
            if (hallmarkValues[c3] != null) {
                HallmarkValueAddArray[counter5] = new O02_HallmarkValueAdd(hallMarkVBox, mainBenefitTest1ComboBox);
                HallmarkValueAddArray[counter5].hallMarkCombobox.getSelectionModel().select(hallmarkValues[c3]);
                counter5++;
                objectCounter1 = counter5;
            }
        }
        hallmarkinfoValues = A01_DAC6Class.H02_DisclosureClassValues1.hallmarkinfoValues;
        for (int c3 = 0; c3 <= 99;c3++) {
            // Both the stored row and its text must be present; a row with a language but no text
            // is skipped.
            if (hallmarkinfoValues[c3] != null) {
            	if (hallmarkinfoValues[c3][0] != null) {
            		hallMarkInfoValueAddArray[counter4] = new O03_infoValueAdd(infoVBox);
					
            		hallMarkInfoValueAddArray[counter4].infoTextArea.setText(hallmarkinfoValues[c3][0]);
            		hallMarkInfoValueAddArray[counter4].languageCombobox.getSelectionModel().select(hallmarkinfoValues[c3][1]);
            		counter4++;
            		hallMarkInfoCount = counter4;
            	}

            }
        }
        
        hallMarkGrid.setPadding(new Insets(5, 5, 5, 5));
        hallMarkGrid.getColumnConstraints().add(new ColumnConstraints(40));
        hallMarkGrid.getColumnConstraints().add(new ColumnConstraints(40));
        hallMarkGrid.getColumnConstraints().add(new ColumnConstraints(40));
        hallMarkGrid.getColumnConstraints().add(new ColumnConstraints(40));
        
        hallMarkGrid.setVisible(true);
                
        Scene scene1 = new Scene(hallMarkHBox, 900, 600);

        primaryStage.setScene(scene1);
        primaryStage.show();
        primaryStage.centerOnScreen();
        
		removeAllValuesHidddenButton.setOnAction((event) 
        	-> {
        		System.out.println("All must be removed");
        		// Fires Remove on every row created in slots 0 to 99, including rows already
        		// removed.
        		for (int i1 = 0 ;i1 <= 99;i1++) {
        			if (HallmarkValueAddArray[i1] != null) {
	        			System.out.println(HallmarkValueAddArray[i1].hallMark + " must be removed");
	        			HallmarkValueAddArray[i1].removehallMarkButton.fire();
        			}
        		}
        		for (int i2 = 0;i2 <= 99;i2++) {
        			if (hallMarkInfoValueAddArray[i2] != null) {
        				System.out.println(hallMarkInfoValueAddArray[i2].infoTextArea.getText().toString() + " must be removed");
        				hallMarkInfoValueAddArray[i2].removeInfoButton.fire();
        			}
        		}
        	});
        
        helpHallMarkListButton.setOnAction((event) -> {
			// helpComesFrom is set before the shared help button is fired, so it already holds
			// HallMarks when that handler runs.
			A01_DAC6Class.helpComesFrom = "HallMarks";
        	A01_DAC6Class.helpButton.fire();
        });

        SavehallMarkButton.setOnAction((event) 
                -> {
                	
                int counter1 = 0;
                int counter2 = 0;
                chooseIsFound = false;
                
                // New arrays are built so the arrays currently held by the shared fields are not
                // written while collecting.
                hallmarkValues = new String[1000];
                hallmarkinfoValues = new String[1000][2];

                for (int i1=0;i1<=99;i1++) {
                    if (HallmarkValueAddArray[i1] != null) {
                        if (HallmarkValueAddArray[i1].hallMarkCombobox.getSelectionModel().getSelectedItem().toString() != null) {
                            if (!HallmarkValueAddArray[i1].isRemoved) {
                            	// Any live row left at Choose sets chooseIsFound, and then this
                            	// Save stores nothing.
                            	if (HallmarkValueAddArray[i1].hallMarkCombobox.getSelectionModel().getSelectedItem().toString().equals("Choose")) {
                            		chooseIsFound = true;
                            	}
	                            System.out.println("Saving Hullmark hallmarkValues c2 : " + counter2 +" and counter HallmarkValueAddArray i1 is " + i1 + " " + HallmarkValueAddArray[i1].hallMarkCombobox.getSelectionModel().getSelectedItem().toString());
	                            // Live hallmarks are packed from index 0; for example, live rows
	                            // in slots 0 and 2 land at indices 0 and 1.
	                            hallmarkValues[counter2] = HallmarkValueAddArray[i1].hallMarkCombobox.getSelectionModel().getSelectedItem().toString();
	                            counter2 += 1;
                            }
                        }
                    }
                }

        		// Info rows are collected only while Add info is enabled, that is while a
        		// DAC6D1Other hallmark was found; otherwise the saved info list stays all null.
        		if (!addhallMarkInfoButton.isDisable()) {
	                for (int i1=0;i1<=99;i1++) {
	                    if ((hallMarkInfoValueAddArray[i1] != null)) {
	                        // Rows without a selected language are skipped.
	                        if (!(hallMarkInfoValueAddArray[i1].languageCombobox.getSelectionModel().getSelectedItem() == null)) {
	                            if (!hallMarkInfoValueAddArray[i1].isRemoved) {
	                            	hallmarkinfoValues[counter1][0] = hallMarkInfoValueAddArray[i1].infoTextArea.getText();
	                            	hallmarkinfoValues[counter1][1] = hallMarkInfoValueAddArray[i1].languageCombobox.getSelectionModel().getSelectedItem().toString();
	                                counter1 += 1;
	                            }
	                        }
	                    }
	                }
        		}
				if (!chooseIsFound){
	                // The previously stored arrays are emptied in place, so any other holder of
	                // those references sees them cleared, before the shared fields are pointed at
	                // the new arrays.
	                Arrays.fill(A01_DAC6Class.H02_DisclosureClassValues1.hallmarkinfoValues, null);
	                Arrays.fill(A01_DAC6Class.H02_DisclosureClassValues1.hallmarkValues, null);
		
					A01_DAC6Class.H02_DisclosureClassValues1.hallmarkinfoValues = hallmarkinfoValues;
					A01_DAC6Class.H02_DisclosureClassValues1.hallmarkValues = hallmarkValues;
					savedLabel.setText("list saved");
					savedLabel.setVisible(true);
					visiblePause.setOnFinished((event1)->savedLabel.setVisible(false));
					visiblePause.play();
				}
				else
				{
					// Nothing is stored in this branch; the user must pick a hallmark or remove
					// the row and save again.
					savedLabel.setText("Please choose a Hallmark or \n         remove element");
					savedLabel.setVisible(true);
					visiblePause.setOnFinished((event1)->savedLabel.setVisible(false));
					visiblePause.play();
				}
                });
        
        exithallMarkListButton.setOnAction((event) -> {
            primaryStage.close();
            });
        
        // This runs after every handler is set, because fire only runs handlers already
        // registered. Both flags are reset afterwards so it happens once per change.
        if (A01_DAC6Class.mainBenefitTestHasBeenChanged && A01_DAC6Class.hallMarkListIsFromLoad) {
            System.out.println("Button removeAllValuesHidddenButton is fired");
            removeAllValuesHidddenButton.fire();
            // Saves the list as it stands after the removals.
            SavehallMarkButton.fire();
            // When Save stored its result, hallmarkValues is the same array as the shared field,
            // so this also empties the stored hallmark list. If a Choose row blocked the save,
            // only the local array is cleared.
            Arrays.fill(hallmarkValues, null);
            A01_DAC6Class.mainBenefitTestHasBeenChanged = false;
            A01_DAC6Class.hallMarkListIsFromLoad = false;
        }

	}
}
