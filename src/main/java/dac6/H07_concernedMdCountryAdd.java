/*
 * Builds one editable row for a concerned country: a combo box of the MSCountryCodeType values,
 * sorted by their strings, and a Remove button, appended to the VBox given to the constructor. A
 * listener keeps concernedMSCountry equal to the current selection, which starts at GR. Remove
 * sets isRemoved and detaches the row, while the owning window keeps the object and skips it when
 * saving.
 */
package dac6;

import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class H07_concernedMdCountryAdd {

    String concernedMSCountry;
    /**
     * The owning window keeps removed rows in its array, so this flag is how save tells them
     * apart.
     */
    Boolean isRemoved = false;
    ComboBox concernedMSCombobox = new ComboBox();

    public H07_concernedMdCountryAdd(VBox concernedMSVBox) {



        GridPane concernedMSGridpane = new GridPane();
        concernedMSGridpane.add(concernedMSCombobox , 0, 0, 1, 1);
        Button removeConcernedMSButton = new Button("Remove");
        concernedMSGridpane.add(removeConcernedMSButton , 4, 0, 1, 1);


        ArrayList<String> ArrayListOfCountries = new ArrayList<>();
        MSCountryCodeType[] tempStringList = MSCountryCodeType.values();
        for (int index = 0; index < tempStringList.length; index++) {
            ArrayListOfCountries.add(tempStringList[index].value());
        }
        // Sorting by the code strings makes the list alphabetical instead of following the enum's
        // declaration order.
        Collections.sort(ArrayListOfCountries);

        concernedMSCombobox.getItems().addAll(ArrayListOfCountries);
        concernedMSCombobox.getSelectionModel().select("GR");

        concernedMSVBox.getChildren().add(concernedMSGridpane);
        // Set directly because the listener is added after the default select above, so that
        // select did not reach it.
        concernedMSCountry = "GR";
        concernedMSCombobox.getSelectionModel().selectedItemProperty().addListener((ObservableValue options, Object oldValue, Object newValue) -> {
            if (newValue != null) {
                concernedMSCountry = newValue.toString();
            }
        });
        // Only the row's grid leaves the VBox; the combo box and the selected code stay in the
        // object.
        removeConcernedMSButton.setOnAction((ActionEvent event) -> {
            isRemoved = true;
            concernedMSVBox.getChildren().remove(concernedMSGridpane);


        });
    }

    public void populateCountry(String country){

        System.out.print("country is: " + country + " ");
        // Selecting fires the listener, which updates concernedMSCountry; a value not in the list
        // may not change it.
        concernedMSCombobox.getSelectionModel().select(country);
    }
    public String getConcernedMSCountry(){
        return this.concernedMSCountry;
    }
    public Boolean getIsRemoved(){
        return this.isRemoved;
    }
    /**
     * Changes only the flag; the row stays in the VBox.
     */
    public void setIsRemoved(Boolean isRemoved){
        this.isRemoved = isRemoved;
    }
    /**
     * Leaves the combo box selection unchanged.
     */
    public void setConcernedMSCountry(String concernedMSCountry){
        this.concernedMSCountry = concernedMSCountry;
    }
}
