/*
 * Builds one residence country row, a combo box of sorted country codes beside a Remove button,
 * and appends it to the VBox it is given. The row keeps its current code in residenceCountryValue,
 * starting at GR and then updated by a selection listener, so a later select on the combo box, as
 * the list loader does, also changes the stored value. Remove sets isRemoved and takes the row out
 * of the VBox, while the object itself stays wherever its owner holds it.
 */
package dac6;

import eu.valretra.isotypes.v1.CountryCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class S02_residenceCountryAdd {
    //define variable to hold residence country code
    String residenceCountryValue;

    /**
     * Becomes true only through the Remove button or setIsRemoved, and the save loop skips rows
     * where it is true.
     */
    Boolean isRemoved = false;

    ComboBox residenceCountryCombobox = new ComboBox();

    public S02_residenceCountryAdd(VBox residenceCountryVBox) {
        // Initialize the GridPane
        GridPane residenceCountryGridpane = new GridPane();
        // Define and add remove button and input fields
        residenceCountryGridpane.add(residenceCountryCombobox, 0, 0, 1, 1);
        Button removeresidenceCountryButton = new Button("Remove");
        residenceCountryGridpane.add(removeresidenceCountryButton, 4, 0, 1, 1);

        ArrayList<String> ArrayListOfCountries = new ArrayList<>();
        // Each enum constant is mapped to its code string and the list is sorted, so the choices
        // run alphabetically by code whatever the enum order.
        CountryCodeType[] tempStringList = CountryCodeType.values();
        for (int index = 0; index < tempStringList.length; index++) {
            ArrayListOfCountries.add(tempStringList[index].value());
        }
        Collections.sort(ArrayListOfCountries);
        residenceCountryCombobox.getItems().addAll(ArrayListOfCountries);

        // select default country
        residenceCountryCombobox.getSelectionModel().select("GR");

        //add element to VBox
        residenceCountryVBox.getChildren().add(residenceCountryGridpane);

        //save default value to variable
        residenceCountryValue = "GR";

        //get values from new select
        residenceCountryCombobox.getSelectionModel().selectedItemProperty().addListener(
                (options, oldValue, newValue) -> {
                    residenceCountryValue = newValue.toString();
                    System.out.println (residenceCountryValue);
                });

        //delete  on remove button click
        removeresidenceCountryButton.setOnAction(e -> {
            isRemoved = true;
            residenceCountryVBox.getChildren().remove(residenceCountryGridpane);
        });
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }
}
