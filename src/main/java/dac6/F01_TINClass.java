/*
 * Shows a "TIN register" window that lists tax identification numbers with their countries, one
 * F02_TinValueAdd row each, in a scrolling column. On opening, the window rebuilds rows from the
 * tinlistArray already stored on the A01_DAC6Class record chosen by calledBy, counter and, for
 * associated enterprises, associatedEnterpriseCounter. "Add Tin" appends a row at slot i. "Save
 * List" packs the rows that are not removed into a fresh String array and hands it to that same
 * record. The field i links the two paths: it must stay one past the last used slot, so that added
 * rows never overwrite preloaded ones.
 */
package dac6;

import javafx.animation.PauseTransition;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import javafx.util.Duration;

public class F01_TINClass {
	/**
	 * Next free slot in newTinValueArray. Preloading sets it to one past the last saved row, and
	 * each "Add Tin" click advances it by one.
	 */
	int i=0;
    /**
     * Column 0 holds the country and column 1 holds the TIN text or "Unknown". Saving packs rows
     * from index 0 with no gaps.
     */
    String[][] tinList = new String[1000][2];
    /**
     * A row keeps its slot after it is removed, because only its isRemoved flag changes. Slot
     * numbers therefore differ from tinList row numbers once a row has been removed.
     */
    F02_TinValueAdd[] newTinValueArray = new F02_TinValueAdd[1000];
    
    /**
     * counter selects the record in its array; associatedEnterpriseCounter is used only for
     * "associatedEnterprise".
     */
    public void TINClass(Stage primaryStage, String calledBy, int counter, int associatedEnterpriseCounter) {
		//depending of the calledBy we edit the specific fields.This is no clean coding  :)
    	
    	primaryStage.setAlwaysOnTop(true);
    	// Used after each save to hide the "Tin list saved" label again after one second.
    	PauseTransition visiblePause = new PauseTransition(Duration.seconds(1));
    	
    	ScrollPane scrollpaneRoot = new ScrollPane();
		scrollpaneRoot.setStyle("-fx-background-color:transparent;");
    	primaryStage.setTitle("TIN register");
    	HBox tinHBox = new HBox();
    	VBox tinLeftVBox = new VBox();
    	VBox tinVBox = new VBox();
    	// The scrolling row column takes 80% of the window width, and the button column keeps the
    	// rest.
    	tinVBox.prefWidthProperty().bind(tinHBox.widthProperty().multiply(0.8));
    	GridPane tinLeftVBoxGridPane = new GridPane();	
    	tinLeftVBoxGridPane.setPadding(new Insets(5, 5, 5, 5));
    	tinLeftVBox.getChildren().add(tinLeftVBoxGridPane);
    	
    	Color cFill = Color.rgb(224, 224, 224);
		Color cStroke=Color.rgb(211,211,211);
		// Grey panel behind the buttons, spanning 23 columns by 17 rows from cell 0,0. It is added
		// before the buttons, so they draw on top of it.
		Rectangle recLight = new Rectangle(   0,     0,     80,     800   );
		recLight.setStroke(cStroke);
		recLight.setFill(cFill);
		recLight.setStrokeWidth(3);
		recLight.setArcWidth(5);
		recLight.setArcHeight(5);
		tinLeftVBoxGridPane.add(recLight, 0, 0, 23, 17);	
    	
    	Button addTINButton = new Button("Add Tin");
    	addTINButton.setPrefWidth(80);
    	tinLeftVBoxGridPane.add(addTINButton,  0, 0);    	
    	
        Button SaveTinButton = new Button("Save List");
        SaveTinButton.setPrefWidth(80);
    	tinLeftVBoxGridPane.add(SaveTinButton,  0, 1);
    	
    	Button exitTinListButton = new Button("Exit");
    	tinLeftVBoxGridPane.add(exitTinListButton,  0, 2);
    	exitTinListButton.setPrefWidth(80);
    	
    	Label savedLabel = new Label("  Tin list saved");
    	savedLabel.setVisible(false);
    	tinLeftVBoxGridPane.add(savedLabel,  0, 3);
    	
    	scrollpaneRoot.setContent(tinVBox);
		tinHBox.getChildren().add(tinLeftVBox);
		tinHBox.getChildren().add(scrollpaneRoot);
		
		addTINButton.setOnAction(event->{
			// Each row is given the scrolling column and calledBy, and it is stored at slot i
			// before i moves on.
			newTinValueArray[i]= new F02_TinValueAdd(tinVBox,calledBy);			
			i++;
       	})  ;
        
        Scene scene1 = new Scene(tinHBox, 530, 600);     	        
	   	primaryStage.setScene(scene1);
	    primaryStage.show();
	    primaryStage.centerOnScreen();
	    
	    
	    SaveTinButton.setOnAction(event->{
	    
			int tempCounter=0;
			// A new array is built on every save, so rows removed since the last save cannot
			// survive in it. For example, if slots 0, 1 and 2 are filled and slot 1 is removed,
			// tinList rows 0 and 1 come from slots 0 and 2.
			tinList = new String[1000][2];
			// Only slots 0 to 98 are scanned here, and the loaders below read the same range.
			for(int index=0;index<99;index++) {
				if(newTinValueArray[index]!=null) {
    				if(!newTinValueArray[index].isRemoved ) {
    					
    					tinList[tempCounter][0]=newTinValueArray[index].tinCountry;
    					tinList[tempCounter][1]=newTinValueArray[index].tinTextFieldValue;
    					// A ticked unknown box replaces any typed text with the literal "Unknown".
    					// The loaders test for this same literal to tick the box again.
    					if(newTinValueArray[index].unknownCheckBox.isSelected()) {
    						tinList[tempCounter][1]="Unknown";
    					}
    					
    					System.out.println("tin is : "+tinList[tempCounter][1]+" country is "+tinList[tempCounter][0]);
    					tempCounter++;
    					// i is left as it is: the rows stay in their slots, so the next "Add Tin"
    					// writes after every row, removed or not.
    					}					
				}
	    	}
			// The target record is chosen by calledBy alone. "disclosing" and
			// "disclosureInformation" both write to the single N02_DisclosingClassValues1 object.
			// An "affectedPerson" record is created when missing, and it then gets the list both
			// by field assignment and through its setter.
			if(calledBy.equals("relevant")) {
				A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].setTinlistArray(tinList);
			}
			if(calledBy.equals("affectedPerson")) {
				if(A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter]==null) {
					A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter] = new G03_AffectedPersonClassValues(); 
				}
				A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].tinlistArray=tinList;
			}
			if(calledBy.equals("disclosing")) {
				A01_DAC6Class.N02_DisclosingClassValues1.setTinlistArray(tinList);
			}
			
			if(calledBy.equals("associatedEnterprise")) {
				
				// A missing associated enterprise is created and marked "Person" before the list
				// is stored on it.
				if(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter]==null) {
					A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter]= new C06_AssociatedEnterpriseValues();
					A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter].personOrOrganisation="Person";
				}
				
				A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter].setTinlistArray(tinList);
			}
			if(calledBy.equals("intermidiaries")) {
				A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].setTinlistArray(tinList);
			} 
	    	if(calledBy.equals("affectedPerson")) {
				A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].setTinlistArray(tinList);
			}
			if(calledBy.equals("disclosureInformation")) {
				A01_DAC6Class.N02_DisclosingClassValues1.setTinlistArray(tinList);
			}  
			savedLabel.setVisible(true);
			
			// The finish handler is set again on every save. Calling play again restarts the
			// one-second pause.
			visiblePause.setOnFinished(e->{
				savedLabel.setVisible(false);
			});
			visiblePause.play();
			
	    });	    
	    
	    
	    exitTinListButton.setOnAction(event->{
	    	primaryStage.close();
	    });
	    
	    //If the tinlistArray has saved data we add them here
	    System.out.println("Την καλεί : "+calledBy);
	    // Each loader below rebuilds a row only where the saved TIN column is non-null, and it
	    // puts the row in the same slot as its saved index. It selects the country, then either
	    // ticks unknown or fills the text field.
	    if(calledBy.equals("disclosing")) {
			tinList=A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray;
			for(int index=0;index<99;index++) {
				if(tinList[index][1]!=null) {
					newTinValueArray[index]= new F02_TinValueAdd(tinVBox,calledBy);		
					newTinValueArray[index].tinCountryCombobox.getSelectionModel().select(tinList[index][0]);
					if(tinList[index][1].equals("Unknown")) {
						newTinValueArray[index].unknownCheckBox.setSelected(true);
					}
					else {
						newTinValueArray[index].tinTextField.setText(tinList[index][1]);
					}
					// For example, saved rows at indexes 0 and 1 leave i at 2, so the next "Add
					// Tin" uses slot 2.
					i=index+1;
				}
			}
		}
	    
	    if(calledBy.equals("relevant")) {
			// Unlike the associated-enterprise branch below, this reads the record without
			// checking it for null first.
			tinList=A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].tinlistArray;
			for(int index=0;index<99;index++) {
				if(tinList[index][1]!=null) {
					newTinValueArray[index]= new F02_TinValueAdd(tinVBox,calledBy);		
					newTinValueArray[index].tinCountryCombobox.getSelectionModel().select(tinList[index][0]);
					if(tinList[index][1].equals("Unknown")) {
						newTinValueArray[index].unknownCheckBox.setSelected(true);
					}
					else {
						newTinValueArray[index].tinTextField.setText(tinList[index][1]);
					}
					i=index+1;
				}
			}
		}
	    if(calledBy.equals("associatedEnterprise")) {
	    	// Both levels are checked because the associated enterprise record is only created by
	    	// a save.
	    	if(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter] != null && A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter] != null) {
				tinList=A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[counter].C06_AssociatedEnterpriseValuesArray[associatedEnterpriseCounter].tinlistArray;
				for(int index=0;index<99;index++) {
					if(tinList[index][1]!=null) {
						newTinValueArray[index]= new F02_TinValueAdd(tinVBox,calledBy);		
						newTinValueArray[index].tinCountryCombobox.getSelectionModel().select(tinList[index][0]);
						if(tinList[index][1].equals("Unknown")) {
							newTinValueArray[index].unknownCheckBox.setSelected(true);
						}
						else {
							newTinValueArray[index].tinTextField.setText(tinList[index][1]);
						}							
						i=index+1;
					}
				}
			}		
		}
	    if(calledBy.equals("intermidiaries")) {
			tinList=A01_DAC6Class.D03_IntermediariesClassValuesArray[counter].tinlistArray;
			for(int index=0;index<99;index++) {
				if(tinList[index][1]!=null) {
					newTinValueArray[index]= new F02_TinValueAdd(tinVBox,calledBy);		
					newTinValueArray[index].tinCountryCombobox.getSelectionModel().select(tinList[index][0]);
					if(tinList[index][1].equals("Unknown")) {
						newTinValueArray[index].unknownCheckBox.setSelected(true);
					}
					else {
						newTinValueArray[index].tinTextField.setText(tinList[index][1]);
					}
					i=index+1;
				}
			}
		}
		else if(calledBy.equals("affectedPerson")) {
			tinList=A01_DAC6Class.G03_AffectedPersonClassValuesArray[counter].tinlistArray;
			for(int index=0;index<99;index++) {
				if(tinList[index][1]!=null) {
					newTinValueArray[index]= new F02_TinValueAdd(tinVBox,calledBy);		
					newTinValueArray[index].tinCountryCombobox.getSelectionModel().select(tinList[index][0]);
					if(tinList[index][1].equals("Unknown")) {
						newTinValueArray[index].unknownCheckBox.setSelected(true);
					}
					else {
						newTinValueArray[index].tinTextField.setText(tinList[index][1]);
					}
					i=index+1;
				}
			}
		}

}}
