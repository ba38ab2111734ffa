/*
 * Builds one editable TIN row and appends it to the given VBox. The row holds a country ComboBox,
 * a text field, a Remove button, an optional Unknown check box and a red alert label, laid out in
 * a GridPane. Two listeners, one on the country selection and one on the text, run the same check.
 * Each looks up the required length for the chosen country from F03_TinValidation, flags a length
 * mismatch, and at the right length runs R06_TINValidation and isTINCorrect. Each run ends by
 * copying the country and text into tinCountry and tinTextFieldValue, which the owner reads
 * through the getters.
 */
package dac6;

import java.util.ArrayList;
import java.util.Collections;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class F02_TinValueAdd {

    /**
     * Country code from the last listener run. It starts as "GR" because the constructor sets it
     * by hand.
     */
    String tinCountry;
    /**
     * Copy of the field text, taken at the end of every listener run. It stays null until the
     * country or the text first changes.
     */
    String tinTextFieldValue;
    /**
     * Set to true by the Remove button. The object itself lives on, so an owner must read
     * getIsRemoved to skip the row.
     */
    Boolean isRemoved=false;
    ComboBox tinCountryCombobox = new ComboBox();
    TextField tinTextField= new TextField();
    /**
     * Source of the per-country properLengh* values that both listeners read.
     */
    F03_TinValidation F03_TinValidation1 = new F03_TinValidation();
    boolean tinISCorrect=false;
    /**
     * Required TIN length for the current country. A value of 0 means the country has no length
     * rule, and the alert label is then blanked.
     */
    int tinProperLength;
    /**
     * Added to the grid only when calledBy is not "disclosing", but its listener is wired in
     * either case.
     */
    CheckBox unknownCheckBox = new CheckBox("Unknown");



    /**
     * calledBy must be non-null, because equals is called on it directly. The row joins tinVBox
     * before any listener is attached.
     */
    public F02_TinValueAdd(VBox tinVBox, String calledBy) {

        R06_TINValidation R06_TINValidation1 = new R06_TINValidation();

        GridPane tinValuesGridpane = new GridPane();

        // Row 0 layout: country in column 0, the text field spanning columns 1 to 3, Remove in
        // column 4, Unknown in column 5 and the alert label in column 6.
        tinValuesGridpane.add(tinCountryCombobox, 0,0,1,1);


        // TIN

        tinTextField = new TextField();
        tinValuesGridpane.add(tinTextField, 1,0,3,1);

        Button removeTinButton = new Button("Remove");
        tinValuesGridpane.add(removeTinButton, 4,0,1,1);

        // A disclosing TIN gets no Unknown option; for any other caller the TIN can be marked as
        // unknown.
        if (!calledBy.equals("disclosing")) {
            tinValuesGridpane.add(unknownCheckBox, 5, 0, 1, 1);
            unknownCheckBox.setMinWidth(100);
            unknownCheckBox.setPadding(new Insets(0, 0, 20, 10));
        }

        Label alertLabel = new Label();
        tinValuesGridpane.add(alertLabel, 6,0,1,1);




        // Fill the receiving countries ComboBox
        ArrayList<String> ArrayListOfCountries = new ArrayList<String>();
        // The country list comes from the value() strings of the CountryCodeType enum. Sorting
        // puts the drop-down in alphabetical order rather than enum order.
        eu.valretra.isotypes.v1.CountryCodeType[] tempStringList = eu.valretra.isotypes.v1.CountryCodeType.values();
        for (int index = 0; index < tempStringList.length; index++ ){
            ArrayListOfCountries.add(tempStringList[index].value());
        }
        Collections.sort(ArrayListOfCountries);
        tinCountryCombobox.getItems().addAll(ArrayListOfCountries);
        // This selection happens before the listener is added at 75, so it does not fire. That is
        // why tinCountry is set by hand below and tinProperLength is still 0.
        tinCountryCombobox.getSelectionModel().select("GR");
        tinVBox.getChildren().add(tinValuesGridpane);
        tinCountry = "GR";
        alertLabel.setStyle("-fx-font-size: 11; -fx-text-fill: red;");


        // Fires when the user picks another country, so a TIN already typed is rechecked against
        // the new country's rule.
        tinCountryCombobox.getSelectionModel().selectedItemProperty().
                addListener( (options, oldValue, newValue) -> {

                    // Each listed code maps to its own length constant. Any code not listed here
                    // falls through to 0, which means no length check. getValue() must be non-null
                    // here, or toString() throws a NullPointerException.
                    if (tinCountryCombobox.getValue().toString().equals("GR")) {
                        tinProperLength=F03_TinValidation1.properLenghGR;
                    } else if (tinCountryCombobox.getValue().toString().equals("AT")) {
                        tinProperLength=F03_TinValidation1.properLenghAT;
                    } else if (tinCountryCombobox.getValue().toString().equals("BG")) {
                        tinProperLength=F03_TinValidation1.properLenghBG;
                    } else if (tinCountryCombobox.getValue().toString().equals("BE")) {
                        tinProperLength=F03_TinValidation1.properLenghBE;
                    } else if (tinCountryCombobox.getValue().toString().equals("CY")) {
                        tinProperLength=F03_TinValidation1.properLenghCY;
                    } else if (tinCountryCombobox.getValue().toString().equals("CZ")) {
                        tinProperLength=F03_TinValidation1.properLenghCZ;
                    } else if (tinCountryCombobox.getValue().toString().equals("DE")) {
                        tinProperLength=F03_TinValidation1.properLenghDE;
                    } else if (tinCountryCombobox.getValue().toString().equals("DK")) {
                        tinProperLength=F03_TinValidation1.properLenghDK;
                    } else if (tinCountryCombobox.getValue().toString().equals("EE")) {
                        tinProperLength=F03_TinValidation1.properLenghEE;
                    } else if (tinCountryCombobox.getValue().toString().equals("EL")) {
                        tinProperLength=F03_TinValidation1.properLenghEL;
                    } else if (tinCountryCombobox.getValue().toString().equals("ES")) {
                        tinProperLength=F03_TinValidation1.properLenghES;
                    } else if (tinCountryCombobox.getValue().toString().equals("FI")) {
                        tinProperLength=F03_TinValidation1.properLenghFI;
                    } else if (tinCountryCombobox.getValue().toString().equals("FR")) {
                        tinProperLength=F03_TinValidation1.properLenghFR;
                    } else if (tinCountryCombobox.getValue().toString().equals("GB")) {
                        tinProperLength=F03_TinValidation1.properLenghGB;
                    } else if (tinCountryCombobox.getValue().toString().equals("HR")) {
                        tinProperLength=F03_TinValidation1.properLenghHR;
                    } else if (tinCountryCombobox.getValue().toString().equals("HU")) {
                        tinProperLength=F03_TinValidation1.properLenghHU;
                    } else if (tinCountryCombobox.getValue().toString().equals("IE")) {
                        tinProperLength=F03_TinValidation1.properLenghIE;
                    } else if (tinCountryCombobox.getValue().toString().equals("IT")) {
                        tinProperLength=F03_TinValidation1.properLenghIT;
                    } else if (tinCountryCombobox.getValue().toString().equals("LT")) {
                        tinProperLength=F03_TinValidation1.properLenghLT;
                    } else if (tinCountryCombobox.getValue().toString().equals("LU")) {
                        tinProperLength=F03_TinValidation1.properLenghLU;
                    } else if (tinCountryCombobox.getValue().toString().equals("MT")) {
                        tinProperLength=F03_TinValidation1.properLenghMT;
                    } else if (tinCountryCombobox.getValue().toString().equals("LV")) {
                        tinProperLength=F03_TinValidation1.properLenghLV;
                    } else if (tinCountryCombobox.getValue().toString().equals("PL")) {
                        tinProperLength=F03_TinValidation1.properLenghPL;
                    } else if (tinCountryCombobox.getValue().toString().equals("NL")) {
                        tinProperLength=F03_TinValidation1.properLenghNL;
                    } else if (tinCountryCombobox.getValue().toString().equals("RO")) {
                        tinProperLength=F03_TinValidation1.properLenghRO;
                    } else if (tinCountryCombobox.getValue().toString().equals("PT")) {
                        tinProperLength=F03_TinValidation1.properLenghPT;
                    } else if (tinCountryCombobox.getValue().toString().equals("SE")) {
                        tinProperLength=F03_TinValidation1.properLenghSE;
                    } else if (tinCountryCombobox.getValue().toString().equals("SI")) {
                        tinProperLength=F03_TinValidation1.properLenghSI;
                    } else if (tinCountryCombobox.getValue().toString().equals("SK")) {
                        tinProperLength=F03_TinValidation1.properLenghSK;
                    } else if (tinCountryCombobox.getValue().toString().equals("XI")) {
                        tinProperLength=F03_TinValidation1.properLenghXI;
                    } else {
                        tinProperLength=0;
                    }

                    System.out.println(tinProperLength);
                    // With no rule, any earlier warning is cleared, so switching to an unlisted
                    // country removes a stale " Invalid".
                    if (tinProperLength==0)  {
                        alertLabel.setText("");
                    } else { // if there is a length rule
                           // Example: with a rule length of 9 and 8 characters typed, the label
                           // reads " Invalid" and the format checks below are skipped.
                           if (tinTextField.getText().length()!=tinProperLength) {
                               alertLabel.setText(" Invalid");
                           }
                            // check for TIN format if length is correct
                           if (tinTextField.getText().length()==tinProperLength) {
                                // warning for Format check
                               R06_TINValidation1.check(tinTextField, tinCountryCombobox.getSelectionModel().
                                       getSelectedItem().toString());
                               System.out.println("R06_TINValidation1.check is running");
                               // isTINCorrect writes "Invalid TIN" or a blank into the label, but
                               // this branch then overwrites it. The user therefore only ever sees
                               // " Invalid" or a blank.
                               if (!isTINCorrect(tinTextField.getText(), tinCountryCombobox, alertLabel)) {
                                   alertLabel.setText(" Invalid");
                               } else {
                                   alertLabel.setText(" ");
                               }

                           }

                    }
                    // The snapshot is taken after the checks whatever their result, so a TIN that
                    // failed is still stored for the owner.
                    tinCountry=tinCountryCombobox.getValue().toString();
                    tinTextFieldValue= tinTextField.getText();
                });

        // Runs on every keystroke and on text set by code, such as the clear done by the Unknown
        // check box. Both the length lookup and the checks match the country listener.
        tinTextField.textProperty().addListener((observable, oldValue, newValue) -> {

            // As above, the selected value must be non-null, since toString() is called on it for
            // each comparison.
            if (tinCountryCombobox.getValue().toString().equals("GR")) {
                tinProperLength=F03_TinValidation1.properLenghGR;
            } else if (tinCountryCombobox.getValue().toString().equals("AT")) {
                tinProperLength=F03_TinValidation1.properLenghAT;
            } else if (tinCountryCombobox.getValue().toString().equals("BG")) {
                tinProperLength=F03_TinValidation1.properLenghBG;
            } else if (tinCountryCombobox.getValue().toString().equals("BE")) {
                tinProperLength=F03_TinValidation1.properLenghBE;
            } else if (tinCountryCombobox.getValue().toString().equals("CY")) {
                tinProperLength=F03_TinValidation1.properLenghCY;
            } else if (tinCountryCombobox.getValue().toString().equals("CZ")) {
                tinProperLength=F03_TinValidation1.properLenghCZ;
            } else if (tinCountryCombobox.getValue().toString().equals("DE")) {
                tinProperLength=F03_TinValidation1.properLenghDE;
            } else if (tinCountryCombobox.getValue().toString().equals("DK")) {
                tinProperLength=F03_TinValidation1.properLenghDK;
            } else if (tinCountryCombobox.getValue().toString().equals("EE")) {
                tinProperLength=F03_TinValidation1.properLenghEE;
            } else if (tinCountryCombobox.getValue().toString().equals("EL")) {
                tinProperLength=F03_TinValidation1.properLenghEL;
            } else if (tinCountryCombobox.getValue().toString().equals("ES")) {
                tinProperLength=F03_TinValidation1.properLenghES;
            } else if (tinCountryCombobox.getValue().toString().equals("FI")) {
                tinProperLength=F03_TinValidation1.properLenghFI;
            } else if (tinCountryCombobox.getValue().toString().equals("FR")) {
                tinProperLength=F03_TinValidation1.properLenghFR;
            } else if (tinCountryCombobox.getValue().toString().equals("GB")) {
                tinProperLength=F03_TinValidation1.properLenghGB;
            } else if (tinCountryCombobox.getValue().toString().equals("HR")) {
                tinProperLength=F03_TinValidation1.properLenghHR;
            } else if (tinCountryCombobox.getValue().toString().equals("HU")) {
                tinProperLength=F03_TinValidation1.properLenghHU;
            } else if (tinCountryCombobox.getValue().toString().equals("IE")) {
                tinProperLength=F03_TinValidation1.properLenghIE;
            } else if (tinCountryCombobox.getValue().toString().equals("IT")) {
                tinProperLength=F03_TinValidation1.properLenghIT;
            } else if (tinCountryCombobox.getValue().toString().equals("LT")) {
                tinProperLength=F03_TinValidation1.properLenghLT;
            } else if (tinCountryCombobox.getValue().toString().equals("LU")) {
                tinProperLength=F03_TinValidation1.properLenghLU;
            } else if (tinCountryCombobox.getValue().toString().equals("MT")) {
                tinProperLength=F03_TinValidation1.properLenghMT;
            } else if (tinCountryCombobox.getValue().toString().equals("LV")) {
                tinProperLength=F03_TinValidation1.properLenghLV;
            } else if (tinCountryCombobox.getValue().toString().equals("PL")) {
                tinProperLength=F03_TinValidation1.properLenghPL;
            } else if (tinCountryCombobox.getValue().toString().equals("NL")) {
                tinProperLength=F03_TinValidation1.properLenghNL;
            } else if (tinCountryCombobox.getValue().toString().equals("RO")) {
                tinProperLength=F03_TinValidation1.properLenghRO;
            } else if (tinCountryCombobox.getValue().toString().equals("PT")) {
                tinProperLength=F03_TinValidation1.properLenghPT;
            } else if (tinCountryCombobox.getValue().toString().equals("SE")) {
                tinProperLength=F03_TinValidation1.properLenghSE;
            } else if (tinCountryCombobox.getValue().toString().equals("SI")) {
                tinProperLength=F03_TinValidation1.properLenghSI;
            } else if (tinCountryCombobox.getValue().toString().equals("SK")) {
                tinProperLength=F03_TinValidation1.properLenghSK;
            } else if (tinCountryCombobox.getValue().toString().equals("XI")) {
                tinProperLength=F03_TinValidation1.properLenghXI;

            } else {
                tinProperLength=0;
            }




            System.out.println(tinProperLength);
            // The outcome is a blank when there is no rule, and " Invalid" on a length mismatch.
            // At the right length, the result of isTINCorrect chooses between " Invalid" and a
            // blank.
            if (tinProperLength==0)  {
                alertLabel.setText("");
            } else { // if there is a length rule
                if (tinTextField.getText().length()!=tinProperLength) {
                    alertLabel.setText(" Invalid");
                }
                // check for TIN format if length is correct
                if (tinTextField.getText().length()==tinProperLength) {

                    R06_TINValidation1.check(tinTextField, tinCountryCombobox.getSelectionModel().
                            getSelectedItem().toString());
                    System.out.println("R06_TINValidation1.check is running");

                    // The label text set inside isTINCorrect is replaced right away by this
                    // branch.
                    if ((!isTINCorrect(tinTextField.getText(), tinCountryCombobox, alertLabel))) {
                        alertLabel.setText(" Invalid");
                    } else {
                        alertLabel.setText(" ");
                    }
                }
            }


            // Both fields change on every keystroke, so the owner reads the latest text without
            // any save step.
            tinCountry=tinCountryCombobox.getValue().toString();
            tinTextFieldValue= tinTextField.getText();
        });

        // unknown formatting
        unknownCheckBox.selectedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                // Checking disables both inputs so no country or TIN can be entered while the TIN
                // is marked unknown.
                if (unknownCheckBox.isSelected()) {

                    tinTextField.setDisable(true);
                    tinCountryCombobox.setDisable(true);
                    // If the field held text, clearing it fires the text listener. With a length
                    // rule in force, the label then shows " Invalid" and tinTextFieldValue becomes
                    // an empty string.
                    tinTextField.setText("");
                } else {
                    // Unchecking only re-enables the inputs; the cleared TIN is not restored.
                    tinTextField.setDisable(false);
                    tinCountryCombobox.setDisable(false);
                }
            }
        });

        // Removal detaches the grid from tinVBox but keeps the listeners and stored values in this
        // object. The owner must check isRemoved before using tinCountry or tinTextFieldValue.
        removeTinButton.setOnAction(
                e->{
                    isRemoved=true;
                    tinVBox.getChildren().remove(tinValuesGridpane);
                }

        );



    }

    /**
     * Runs the F03_TinValidation check on tin against the country selected in cmbBox and returns
     * its result. It also writes "Invalid TIN" in red, or a blank, into lbl. Each call makes a
     * fresh F03_TinValidation rather than using the instance field.
     */
    public boolean isTINCorrect(String tin, ComboBox cmbBox, Label lbl) {
        F03_TinValidation F03_TinValidation1 = new F03_TinValidation();

        boolean tinISCorrect=F03_TinValidation1.check(tin,
                        cmbBox.getSelectionModel().selectedItemProperty().getValue().toString()
        );

        if (!tinISCorrect) {
            lbl.setText("Invalid TIN");
            lbl.setStyle("-fx-font-size: 11; -fx-text-fill: red;");
        } else {lbl.setText(" ");}
        return tinISCorrect;
    }

    private boolean checkTIN(String newValue, String oldValue) {
        F03_TinValidation F03_TinValidation1 = new F03_TinValidation();
        return F03_TinValidation1.check(newValue,oldValue);
    }

    public String getTinCountry() {
        return tinCountry;
    }

    public Boolean getIsRemoved() {
        return isRemoved;
    }

    public void setIsRemoved(Boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public void setTinCountry(String tinCountry) {
        this.tinCountry = tinCountry;
    }

    public String getTinTextFieldValue() {
        return tinTextFieldValue;
    }

    public void setTinTextFieldValue(String tinTextFieldValue) {
        this.tinTextFieldValue = tinTextFieldValue;
    }
}
