/*
 * Adds one hallmark row to a given VBox: a combo box of hallmark codes with a Remove button beside
 * it in a GridPane. The codes offered depend on the selection in a second combo box passed in: the
 * string "true" gives the full list, and anything else gives a shorter one. Choosing a code and
 * removing the row both write a fresh random number into the shared
 * A01_DAC6Class.hallMarkComboboxIsChanged, so anything watching that value learns that the
 * hallmark rows changed. Removing a row only takes it off the screen; this object lives on and
 * reports the removal through getIsRemoved.
 */
package dac6;

import java.util.concurrent.ThreadLocalRandom;

import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class O02_HallmarkValueAdd {
    
    String hallMark;
    Boolean isRemoved = false;
    /**
     * True exactly while DAC6D1Other is the chosen code; the value listener below sets it again on
     * every change.
     */
    boolean DAC6D1OtherIsChosen = false;
    Button removehallMarkButton = new Button("Remove");
    ComboBox hallMarkCombobox = new ComboBox();
    
    public O02_HallmarkValueAdd(VBox hallMarksVBox,ComboBox mainBenefitTest1ComboBox) {
        GridPane hallMarkGridpane = new GridPane();
                hallMarkGridpane.add(hallMarkCombobox, 0, 0, 1, 1);
                // Columns 1 to 3 stay empty, and GridPane gives empty columns no width, so the
                // button sits right next to the combo box.
                hallMarkGridpane.add(removehallMarkButton, 4, 0, 1, 1);
        hallMarkCombobox.getSelectionModel().select("Choose");
        hallMarkCombobox.setPrefWidth(100);
        hallMarksVBox.getChildren().add(hallMarkGridpane);
        hallMarkGridpane.setVisible(true);
        hallMarkCombobox.getItems().clear();
           // The other combo box must have a selection here, since equals is called on it and a
           // null item throws NullPointerException; only the exact string "true" gives all 28
           // codes.
           if (mainBenefitTest1ComboBox.getSelectionModel().getSelectedItem().equals("true")){
               hallMarkCombobox.getItems().add("DAC6A1");
               hallMarkCombobox.getItems().add("DAC6A2a");
               hallMarkCombobox.getItems().add("DAC6A2b");
               hallMarkCombobox.getItems().add("DAC6A3");
               hallMarkCombobox.getItems().add("DAC6B1");
               hallMarkCombobox.getItems().add("DAC6B2");
               hallMarkCombobox.getItems().add("DAC6B3");
               hallMarkCombobox.getItems().add("DAC6C1a");
               hallMarkCombobox.getItems().add("DAC6C1bi");
               hallMarkCombobox.getItems().add("DAC6C1bii");
               hallMarkCombobox.getItems().add("DAC6C1c");
               hallMarkCombobox.getItems().add("DAC6C1d");
               hallMarkCombobox.getItems().add("DAC6C2");
               hallMarkCombobox.getItems().add("DAC6C3");
               hallMarkCombobox.getItems().add("DAC6C4");
               hallMarkCombobox.getItems().add("DAC6D1a");
               hallMarkCombobox.getItems().add("DAC6D1b");
               hallMarkCombobox.getItems().add("DAC6D1c");
               hallMarkCombobox.getItems().add("DAC6D1d");
               hallMarkCombobox.getItems().add("DAC6D1e");
               hallMarkCombobox.getItems().add("DAC6D1f");
               hallMarkCombobox.getItems().add("DAC6D1Other");
               hallMarkCombobox.getItems().add("DAC6D2a");
               hallMarkCombobox.getItems().add("DAC6D2b");
               hallMarkCombobox.getItems().add("DAC6D2c");
               hallMarkCombobox.getItems().add("DAC6E1");
               hallMarkCombobox.getItems().add("DAC6E2");
               hallMarkCombobox.getItems().add("DAC6E3");
           }
           else{
               // Any other selection gets 18 codes: no A or B codes, and from the C1 group only
               // DAC6C1a and DAC6C1bii; from DAC6C2 onward it matches the full list.
               hallMarkCombobox.getItems().add("DAC6C1a");
               hallMarkCombobox.getItems().add("DAC6C1bii");
               hallMarkCombobox.getItems().add("DAC6C2");
               hallMarkCombobox.getItems().add("DAC6C3");
               hallMarkCombobox.getItems().add("DAC6C4");
               hallMarkCombobox.getItems().add("DAC6D1a");
               hallMarkCombobox.getItems().add("DAC6D1b");
               hallMarkCombobox.getItems().add("DAC6D1c");
               hallMarkCombobox.getItems().add("DAC6D1d");
               hallMarkCombobox.getItems().add("DAC6D1e");
               hallMarkCombobox.getItems().add("DAC6D1f");
               hallMarkCombobox.getItems().add("DAC6D1Other");
               hallMarkCombobox.getItems().add("DAC6D2a");
               hallMarkCombobox.getItems().add("DAC6D2b");
               hallMarkCombobox.getItems().add("DAC6D2c");
               hallMarkCombobox.getItems().add("DAC6E1");
               hallMarkCombobox.getItems().add("DAC6E2");
               hallMarkCombobox.getItems().add("DAC6E3");               
           }

        removehallMarkButton.setOnAction((ActionEvent event) -> {
            isRemoved =true;
            hallMarksVBox.getChildren().remove(hallMarkGridpane);
              Double randomchangeflag = ThreadLocalRandom.current().nextDouble(1, 100000);
              // Written after isRemoved is set and the row is gone, so any reaction already sees
              // the removal; a draw between 1 and 100000 almost never equals the current value, so
              // each event almost surely stores a new number.
              A01_DAC6Class.hallMarkComboboxIsChanged.setValue(randomchangeflag);
        });


        hallMarkCombobox.valueProperty().addListener((obs, oldValue, newValue) -> {
            //if newValue= DAC6D1Other
            if (newValue.equals("DAC6D1Other")){
                DAC6D1OtherIsChosen = true;
            }else{
                DAC6D1OtherIsChosen =false;
            }
              Double randomchangeflag = ThreadLocalRandom.current().nextDouble(1, 100000);
              A01_DAC6Class.hallMarkComboboxIsChanged.setValue(randomchangeflag);
              System.out.println("hallMarkComboboxIsChanged");
        }
        );
        
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    /**
     * Returns whatever setHallMark last stored, null until then; picking a code in the combo box
     * does not change it.
     */
    public String getHallMark() {
        return hallMark;
    }

    public void setHallMark(String hallMark) {
        this.hallMark = hallMark;
    }
}
