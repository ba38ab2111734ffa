/*
 * Builds one national exemption row: a combo box of member-state country codes and a Remove
 * button, set in a grid that is appended to the given VBox. The selected code is mirrored into
 * NationalExemptionCountryValue, which the owning list reads on Save. Remove takes the row off
 * screen and sets isRemoved so that Save skips it.
 */
package dac6;

import eu.valretra.isotypes.v1.MSCountryCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.beans.value.ObservableValue;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class D05_NationalExemptionAdd {
    
    String NationalExemptionCountryValue;
    /**
     * Removing a row does not clear the owner's reference to it, so this flag is what Save checks.
     */
    Boolean isRemoved = false;
    ComboBox exemptionCountryCombobox = new ComboBox();
    
    
    public D05_NationalExemptionAdd( VBox NationalExemptionVBox, int intermediaryCounter) {
        
        GridPane NationalExemptionGridpane = new GridPane();
        NationalExemptionGridpane.add(exemptionCountryCombobox, 0, 0, 1, 1);
        Button removeNationalExemptionButton = new Button("Remove");
        NationalExemptionGridpane.add(removeNationalExemptionButton, 4, 0, 1, 1);
        
        ArrayList<String> ArrayListOfCountry = new ArrayList<>();          
        MSCountryCodeType [] tempStringList = MSCountryCodeType.values();
            
        for ( int i = 0 ; i < tempStringList.length ; i++ ) {
                        ArrayListOfCountry.add(tempStringList[i].value());
        }
        // The codes are listed in alphabetical order rather than in enum order.
        Collections.sort(ArrayListOfCountry);
        exemptionCountryCombobox.getItems().addAll(ArrayListOfCountry);
        exemptionCountryCombobox.getSelectionModel().select("GR");
        
        
        NationalExemptionVBox.getChildren().add(NationalExemptionGridpane);
        
        // Set by hand because the listener is added only after the default is selected, so that
        // first selection never reaches it.
        NationalExemptionCountryValue = "GR"; //Default selection
        
        exemptionCountryCombobox.getSelectionModel().selectedItemProperty().addListener((ObservableValue options, Object oldValue, Object newValue) -> {
            NationalExemptionCountryValue = newValue.toString();
            System.out.println(NationalExemptionCountryValue);   
            
        });
        
        removeNationalExemptionButton.setOnAction((event) -> {
            isRemoved = true;
            // The row leaves the VBox, but its object stays in the owner's array.
            NationalExemptionVBox.getChildren().remove(NationalExemptionGridpane);
                        
        });
    }
    
    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public String getNationalExemptionCountryValue() {
        return NationalExemptionCountryValue;
    }

    public void setNationalExemptionCountryValue(String NationalExemptionCountryValue) {
        this.NationalExemptionCountryValue = NationalExemptionCountryValue;
    } 
}
