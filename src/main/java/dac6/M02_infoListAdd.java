/*
 * Builds one editable info row (a language combo box, a text area and a Remove button) and appends
 * it to the VBox it is given. Listeners keep language and infoListTextAreaValue in step with the
 * controls. Remove sets isRemoved and detaches the row from the VBox, so any owner that keeps the
 * object must skip flagged rows.
 */
package dac6;

import eu.valretra.isotypes.v1.LanguageCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextArea;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class M02_infoListAdd {

    String language;
    String infoListTextAreaValue;
    Boolean isRemoved = false;
    ComboBox languageCombobox = new ComboBox();
    TextArea infoListTextArea = new TextArea();
    
    

    public M02_infoListAdd(VBox infoListVBox) {
		GridPane infoValuesGridpane = new GridPane();
    	
        infoValuesGridpane.add(this.languageCombobox, 0, 0, 1, 1);

    	infoListTextArea = new TextArea();
    
    	infoValuesGridpane.add(infoListTextArea, 1, 0, 3, 1);
	   
    	Button removeInfoButton = new Button("Remove");
    	
		infoValuesGridpane.add(removeInfoButton, 4, 0, 1, 1);  
        
        // The combo box lists the value string of every LanguageCodeType constant, sorted
        // alphabetically.
        ArrayList<String> ArrayListOfLanguages = new ArrayList<String>();
        LanguageCodeType[] tempStringList = LanguageCodeType.values();
        for (int i=0; i < tempStringList.length; i++) {
        	ArrayListOfLanguages.add(tempStringList[i].value());
        }
		Collections.sort(ArrayListOfLanguages);
        languageCombobox.getItems().addAll(ArrayListOfLanguages);
		
        languageCombobox.getSelectionModel().select("EN");

        infoListVBox.getChildren().add(infoValuesGridpane);
        

		// Set directly because the listener below is added after EN is selected, so it never sees
		// that first choice.
		language = "EN";
        languageCombobox.getSelectionModel().selectedItemProperty()
        .addListener((options, oldValue, newValue) -> 
            {
        		language = newValue.toString();
        		System.out.println(language);
        });
        
        infoListTextArea.textProperty().addListener((observable, oldValue, newValue) -> {
    		// Stays null until the text first changes.
    		infoListTextAreaValue = newValue;
        	System.out.println(infoListTextAreaValue);
        });
        
        removeInfoButton.setOnAction((event)
          -> {
        	  // The object stays in its owner's array; only this flag marks it as gone.
        	  this.setIsRemoved(true);
        	  infoListVBox.getChildren().remove(infoValuesGridpane);
          });
	}
    
    
	public Boolean getIsRemoved() {
		return isRemoved;
	}

	public void setIsRemoved(Boolean isRemoved) {
		this.isRemoved = isRemoved;
	}
}
