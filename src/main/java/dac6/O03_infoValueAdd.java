/*
 * Adds one free-text row to a given VBox: a fixed-size text area, a combo box of language codes
 * preset to EN, and a Remove button. Removing takes the row out of the VBox and sets isRemoved,
 * while the object itself stays for its holders to check.
 */
package dac6;

import eu.valretra.isotypes.v1.LanguageCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextArea;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class O03_infoValueAdd {
    
    Boolean isRemoved=false;
        /**
         * Package-private, so code in this package can read the entered text and the chosen
         * language straight from these fields.
         */
        TextArea infoTextArea = new TextArea();
        ComboBox languageCombobox = new ComboBox();
        Button removeInfoButton = new Button("Remove");

    public O03_infoValueAdd(VBox infoVBox) {
        
        infoTextArea.setMaxSize(300, 100);
        infoTextArea.setMinSize(300, 100);
        GridPane infosGridpane = new GridPane();
        // The text area spans columns 0 to 9 and two rows, so the combo box at column 10 and the
        // button at column 11 sit to its right on the first row.
        infosGridpane.add(infoTextArea, 0, 0, 10, 2);
        infosGridpane.add(languageCombobox, 10, 0, 1, 1);
        infosGridpane.add(removeInfoButton, 11, 0, 1, 1);
        ArrayList<String> ArrayListOfLanguages = new ArrayList<String>();
        // Every LanguageCodeType constant contributes its value() string, and the list is sorted
        // in natural String order before the combo box gets it, so the menu is alphabetical
        // whatever the enum order.
        LanguageCodeType tempStringList[] = LanguageCodeType.values();
        for (int i = 0; i < tempStringList.length; i++) {
            ArrayListOfLanguages.add(tempStringList[i].value());
        }
        Collections.sort(ArrayListOfLanguages);
        languageCombobox.getItems().addAll(ArrayListOfLanguages);
        languageCombobox.getSelectionModel().select("EN");
        infoVBox.getChildren().add(infosGridpane);
        languageCombobox.getSelectionModel().selectedItemProperty().addListener(
            (options, oldValue, newValue) -> {
            }
        );
        
        infoTextArea.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue,
                    String newValue) {
            }
        });
        
        removeInfoButton.setOnAction((ActionEvent event) -> {
            isRemoved =true;
            infoVBox.getChildren().remove(infosGridpane);
        });
        
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }             
}
