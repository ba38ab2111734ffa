/*
 * Builds one language row and appends it to the given VBox. The row holds a ComboBox of
 * LanguageCodeType codes, sorted alphabetically, and a Remove button. A selection listener keeps
 * selectedLanguage equal to the chosen code. Remove detaches the row and sets isRemoved, which
 * H03_languageClass checks when saving.
 */
package dac6;

import java.util.ArrayList;
import java.util.Collections;

import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class H04_LanguageAdd {
    String selectedLanguage;
    Boolean isRemoved=false;
    ComboBox languageCombobox = new ComboBox();



    public H04_LanguageAdd(VBox languagesVBox) {

        GridPane languageValueGridpane = new GridPane();

        languageValueGridpane.add(languageCombobox, 0,0,1,1);

        Button removeLanguageButton = new Button("Remove");
        languageValueGridpane.add(removeLanguageButton, 4,0,1,1);


        // Fill the language ComboBox
        ArrayList<String> ArrayListOfLanguages = new ArrayList<String>();
        eu.valretra.isotypes.v1.LanguageCodeType[] tempStringList = eu.valretra.isotypes.v1.LanguageCodeType.values();
        for (int index = 0; index < tempStringList.length; index++ ){
            ArrayListOfLanguages.add(tempStringList[index].value());
        }
        Collections.sort(ArrayListOfLanguages);
        languageCombobox.getItems().addAll(ArrayListOfLanguages);
        languageCombobox.getSelectionModel().select("EL");
        // Set by hand because the select call just above runs before the listener exists, so no
        // event updates it.
        selectedLanguage="EL";
        languagesVBox.getChildren().add(languageValueGridpane);


        //field change choice
        languageCombobox.getSelectionModel().selectedItemProperty().
                addListener( (options, oldValue, newValue) -> {
                  // newValue must be non-null here, or toString() throws a NullPointerException.
                  selectedLanguage=newValue.toString();
                  System.out.println(selectedLanguage);
                });

        removeLanguageButton.setOnAction(
                e->{
                    // Only the view is removed. The object stays in its owner's array, and the
                    // owner must filter it out by isRemoved.
                    isRemoved=true;
                    languagesVBox.getChildren().remove(languageValueGridpane);}

        );



    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public String getSelectedLanguage() {
        return selectedLanguage;
    }

    public void setSelectedLanguage(String selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }
}
