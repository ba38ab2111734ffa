/*
 * Builds one row of the receiving country list: a combo box of member-state codes from
 * MSCountryCodeType, sorted, with GR preselected, plus a Remove button. The selection is mirrored
 * into receivingCountry. Remove takes the row off screen and sets isRemoved, which leaves the
 * owning list to skip the row on save.
 */
package dac6;

import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class L02_receivingCountryAdd {

    String receivingCountry;
    Boolean isRemoved = false;
    ComboBox receivingCountryCombobox = new ComboBox();

    public L02_receivingCountryAdd(VBox receivingCountryVBox) {

        GridPane receivingCountryGridpane = new GridPane();

        receivingCountryGridpane.add(receivingCountryCombobox, 0, 0, 1, 1);

        Button removeReceivingCountryButton = new Button("Remove");
        receivingCountryGridpane.add(removeReceivingCountryButton, 4, 0, 1, 1);

         ArrayList<String> ArrayListOfCountries = new ArrayList<String>();

        MSCountryCodeType[] tempStringList = MSCountryCodeType.values();
        for (int i2 = 0; i2 < tempStringList.length; i2++) {
            ArrayListOfCountries.add(tempStringList[i2].value());

        }
        Collections.sort(ArrayListOfCountries);

        receivingCountryCombobox.getItems().addAll(ArrayListOfCountries);
        receivingCountryCombobox.getSelectionModel().select("GR");

        receivingCountryVBox.getChildren().add(receivingCountryGridpane);

        // Set directly because the GR selection above happened before the listener was attached.
        receivingCountry = "GR";
        
        // A null selection is ignored, so the last chosen code is kept.
        receivingCountryCombobox.getSelectionModel().selectedItemProperty().addListener((options, oldValue, newValue) -> {
            if (newValue != null) {
                receivingCountry = newValue.toString();
            } 

        });

        // The row object stays in its owner's array after removal; only the flag tells the save
        // loop to drop it.
        removeReceivingCountryButton.setOnAction((ActionEvent event) -> {

            isRemoved = true;
            receivingCountryVBox.getChildren().remove(receivingCountryGridpane);

        });

    }

    /**
     * Selecting the code goes through the listener above, which updates receivingCountry when the
     * selection changes.
     */
    public void populateCountry(String country) {
        System.out.print("country is: " + country + " ");
        receivingCountryCombobox.getSelectionModel().select(country);

    }

    public String getReceivingCountry() {
        return receivingCountry;
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public void setReceivingCountry(String receivingCountry) {
        this.receivingCountry = receivingCountry;
    }
}
