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

/**
 * One removable row of the concerned member state list: a country combo box plus a Remove button,
 * added to the given box.
 */
public class H07_concernedMdCountryAdd {

    String receivingCountry;
    Boolean isRemoved = false;
    ComboBox receivingCountryCombobox = new ComboBox();

    public H07_concernedMdCountryAdd(VBox receivingCountryVBox) {



        GridPane receivingCountryGridpane = new GridPane();
        receivingCountryGridpane.add(receivingCountryCombobox , 0, 0, 1, 1);
        Button removeTinButton = new Button("Remove");
        receivingCountryGridpane.add(removeTinButton , 4, 0, 1, 1);


        // Choices come from the member state code values, sorted alphabetically.
        ArrayList<String> ArrayListOfCountries = new ArrayList<>();
        MSCountryCodeType[] tempStringList = MSCountryCodeType.values();
        for (int index = 0; index < tempStringList.length; index++) {
            ArrayListOfCountries.add(tempStringList[index].value());
        }
        Collections.sort(ArrayListOfCountries);

        receivingCountryCombobox.getItems().addAll(ArrayListOfCountries);
        receivingCountryCombobox.getSelectionModel().select("GR");

        receivingCountryVBox.getChildren().add(receivingCountryGridpane);
        // Set by hand because the listener is attached only after the first selection, so it does
        // not see "GR".
        receivingCountry = "GR";
        receivingCountryCombobox.getSelectionModel().selectedItemProperty().addListener((ObservableValue options, Object oldValue, Object newValue) -> {
            // Null is skipped, so clearing the selection keeps the last chosen country.
            if (newValue != null) {
                receivingCountry = newValue.toString();
            }
        });
        // Remove hides the row and flags it; the owner still holds the object and must check
        // isRemoved.
        removeTinButton.setOnAction((ActionEvent event) -> {
            isRemoved = true;
            receivingCountryVBox.getChildren().remove(receivingCountryGridpane);


        });
    }

    public void populateCountry(String country){

        System.out.print("country is: " + country + " ");
        // Selecting fires the listener, which updates receivingCountry; a value not in the list
        // may not change it.
        receivingCountryCombobox.getSelectionModel().select(country);
    }
    public String getReceivingCountry(){
        return this.receivingCountry;
    }
    public Boolean getIsRemoved(){
        return this.isRemoved;
    }
    public void setIsRemoved(Boolean isRemoved){
        this.isRemoved = isRemoved;
    }
    public void setReceivingCountry(String receivingCountry){
        this.receivingCountry = receivingCountry;
    }
}
