/*
 * Builds one editable row of an arrangement chart tree in JavaFX and registers it in the shared
 * element array held by A01_DAC6Class. Each row can create child rows nested inside its own
 * column. A row holds a company name, ownership percentage, invest amount, currency and info text
 * in plain fields, which change listeners keep in step with its controls. Parent links are string
 * ids: a child stores its parent's thisElementId, which removal uses to flag descendants and which
 * the value-filling add path matches against saved entries in K03_ArrangementChartWindowClass. The
 * name list is rebuilt on each press, so a company chosen by one live row is not offered to
 * another.
 */
package dac6;

import eu.valretra.isotypes.v1.CurrCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

public class K04_ArrangementElement {

    /**
     * Set when this row or one of its ancestors is removed; rows flagged here are skipped when
     * deciding which company names are taken.
     */
    Boolean isDeleted = false;

    /**
     * Used as the parent link for children. It starts as this object's toString value but is
     * replaced by a saved id when the row is filled from stored data.
     */
    String thisElementId;
    String parendElementId;

    Button removeButton = new Button("Remove");

    /**
     * Name table used to build the combo list. Column 0 holds a company name from the shared
     * distinct list, and column 1 is "1" when a live row has chosen that name and "0" otherwise.
     * It has 100 rows, so the distinct list must not be longer.
     */
    String[][] companyIsUsedOnArrangementChartString = new String[100][2];

    /**
     * Model values mirrored from the controls by listeners; the constructor seeds them to match
     * the initial text.
     */
    String nameSelection;
    Integer ownership;
    Long investAmount;
    String info;
    String currencyString;

    HBox elementHBox = new HBox();
    VBox blankVBox = new VBox();
    VBox mainVBox = new VBox();
    ComboBox nameComboBox = new ComboBox();
    Button addChildButton = new Button("Add Child");
    /**
     * Second add button that creates a child and then copies the first matching saved entry into
     * it.
     */
    Button addChildButtonWithValues = new Button("Add Child");
    TextField ownershipTextField = new TextField();
    TextField infoTextField = new TextField();
    TextField investAmountTextField = new TextField();
    ComboBox amountCurrencyComboBox = new ComboBox();

    /**
     * Attaches the row to usedVBox at once. For a child, that box is the parent's mainVBox, so
     * removing a row's elementHBox also hides all of its descendants. parentID must not be null,
     * because it is compared with "StartOfTree" below.
     */
    public K04_ArrangementElement(VBox usedVBox, String parentID) {

        usedVBox.getChildren().add(elementHBox);
        elementHBox.getChildren().add(blankVBox);
        elementHBox.getChildren().add(mainVBox);

        thisElementId = this.toString();
        parendElementId = parentID;
        System.out.println("(K04 - 67) Element " + A01_DAC6Class.K04_ArrangementElementCounter + " has ID name : " + thisElementId + " and parent: " + parendElementId);

        Image leafImage = new Image(getClass().getResource("pictures/treeLeaf2.png").toString());
        ImageView leafImageview = new ImageView();
        leafImageview.setFitWidth(48);
        leafImageview.setFitHeight(24);
        leafImageview.setImage(leafImage);

        // The leaf image indents non-root rows. It is left out while the shared counter is below
        // the root count: counter 0 with one root item, or counter 0 or 1 with two root items.
        if (A01_DAC6Class.K04_ArrangementElementCounter > 0 && A01_DAC6Class.K04_arrangementChartRootItems == 1) {
            blankVBox.getChildren().add(leafImageview);
        }

        if (A01_DAC6Class.K04_ArrangementElementCounter > 1 && A01_DAC6Class.K04_arrangementChartRootItems == 2) {

            blankVBox.getChildren().add(leafImageview);
        }

        HBox mainHBox = new HBox();

        Label nameLabel = new Label("Name: ");
        mainHBox.getChildren().add(nameLabel);
        nameLabel.setMinHeight(24);

        nameComboBox.setMinWidth(200);

        addChildButton.setOnAction((ActionEvent event) -> {

            // The counter is raised before construction, so the new row lands in a fresh slot and
            // its constructor sees the new count in the leaf check.
            A01_DAC6Class.K04_ArrangementElementCounter++;
            A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter] = new K04_ArrangementElement(mainVBox, thisElementId);

        });
        addChildButtonWithValues.setOnAction((ActionEvent event) -> {

            A01_DAC6Class.K04_ArrangementElementCounter++;
            A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter] = new K04_ArrangementElement(mainVBox, thisElementId);

            // Finds the first saved entry whose parent id equals this row's id and which is not
            // used yet, and fills the new child with its values. Setting z to 99 then ends the
            // loop after that match.
            for (int z = 0; z < 100; z++) {
                if (K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z] != null && A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].parendElementId != null) {

                    System.out.println("(K04 - 109) parendElementId is " + A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].parendElementId + " hisParentIsString is " + K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].hisParentIsString + " and name " + K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].id);
                    if (A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].parendElementId.equals(K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].hisParentIsString) && !K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].isUsed) {

                        A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].nameComboBox.getSelectionModel().select(K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].id);
                        A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].infoTextField.setText(K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].otherInfo);
                        A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].investAmountTextField.setText(String.valueOf(K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].investAmount));
                        A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].amountCurrencyComboBox.getSelectionModel().select(String.valueOf(K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].currencyString));
                        A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].ownershipTextField.setText(String.valueOf(K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].ownership));

                        // The child takes the saved id, so its own saved children, whose parent
                        // string is that id, match when values are added under it next. Marking
                        // the entry used stops the next sibling from taking it again.
                        A01_DAC6Class.K04_ArrangementElement[A01_DAC6Class.K04_ArrangementElementCounter].thisElementId = K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].thisIsString;
                        K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].isUsed = true;

                        System.out.println("(K04 - 121) Adding child with thisIsString " + K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].thisIsString + " and name " + K03_ArrangementChartWindowClass.K02_SelectedCompanyClassArray[z].id);
                        z = 99;

                    }
                }

            }

        });

        // Seeds the table with every distinct name marked free; the mouse handler redoes this on
        // each press.
        for (int z = 0; z < A01_DAC6Class.K04_arrangmentValuesDistinct.length; z++) {
            companyIsUsedOnArrangementChartString[z][0] = A01_DAC6Class.K04_arrangmentValuesDistinct[z];
            companyIsUsedOnArrangementChartString[z][1] = "0";
        }

        // Children sit inside this row's mainVBox, so removing elementHBox hides them too.
        // deleteChildsOfNode then flags them so their names become free again.
        removeButton.setOnAction((ActionEvent event) -> {

            usedVBox.getChildren().remove(elementHBox);
            isDeleted = true;
            deleteChildsOfNode(thisElementId);

        });

        // Rebuilds the choices on every press: reset all flags to "0", mark names picked by rows
        // not flagged deleted, then list only the free ones. For example, with names A, B and C,
        // where this row picked A and another row picked B, the loop lists only C, and A is
        // appended below so the current choice stays selectable.
        nameComboBox.setOnMousePressed(e -> {

            for (int z = 0; z < A01_DAC6Class.K04_arrangmentValuesDistinct.length; z++) {
                companyIsUsedOnArrangementChartString[z][0] = A01_DAC6Class.K04_arrangmentValuesDistinct[z];
                companyIsUsedOnArrangementChartString[z][1] = "0";
            }

            for (int i = 0; i < 100; i++) {
                if (A01_DAC6Class.K04_ArrangementElement[i] != null) {
                    if (A01_DAC6Class.K04_ArrangementElement[i].isDeleted == false) {
                        for (int i2 = 0; i2 < 100; i2++) {
                            if (companyIsUsedOnArrangementChartString[i2] != null && A01_DAC6Class.K04_ArrangementElement[i].nameSelection != null) {
                                if (A01_DAC6Class.K04_ArrangementElement[i].nameSelection.equals(companyIsUsedOnArrangementChartString[i2][0])) {

                                    companyIsUsedOnArrangementChartString[i2][1] = "1";
                                    System.out.println("Company is used before : " + companyIsUsedOnArrangementChartString[i2][0]);

                                }

                            }
                        }
                    }
                }
            }
            
            nameComboBox.getItems().clear();

            for (int i = 0; i < 100; i++) {
                if (companyIsUsedOnArrangementChartString[i] != null) {
                    if (companyIsUsedOnArrangementChartString[i][0] != null) {
                        System.out.println("Company List: " + companyIsUsedOnArrangementChartString[i][0] + " is used: " + companyIsUsedOnArrangementChartString[i][1]);
                        if (companyIsUsedOnArrangementChartString[i][1].equals("0")) {
                            nameComboBox.getItems().add(companyIsUsedOnArrangementChartString[i][0]);
                        }

                    }

                }

            }
            
            if (nameSelection != null) {
                nameComboBox.getItems().add(nameSelection);
            }

        });

        // Other rows read nameSelection when marking names as taken; a cleared selection sets it
        // to null, which frees the name.
        nameComboBox.getSelectionModel().selectedItemProperty().addListener((options, oldValue, newValue) -> {
            if (newValue != null) {

                nameSelection = newValue.toString();
            } else {
                nameSelection = null;
            }
            System.out.println("Element with ID: " + thisElementId + " has chosen name : " + nameSelection);
        });

        Label ownershipLabel = new Label("  Ownership (percentage) ");
        ownershipLabel.setAlignment(Pos.CENTER);
        ownershipLabel.setMinHeight(24);

        ownershipTextField.setMaxWidth(40);

        Label infoLabel = new Label("  Info ");
        infoLabel.setAlignment(Pos.CENTER);
        infoLabel.setMinHeight(24);

        infoTextField.setMinWidth(400);

        Label investAmountLabel = new Label("  Invest amount ");
        investAmountLabel.setMinHeight(24);

        investAmountTextField.setMinWidth(90);
        investAmountTextField.setMaxWidth(90);

        mainHBox.getChildren().add(nameComboBox);
        mainHBox.getChildren().add(ownershipLabel);
        mainHBox.getChildren().add(ownershipTextField);
        mainHBox.getChildren().add(investAmountLabel);
        mainHBox.getChildren().add(investAmountTextField);
        mainHBox.getChildren().add(amountCurrencyComboBox);
        mainHBox.getChildren().add(infoLabel);
        mainHBox.getChildren().add(infoTextField);

        mainHBox.getChildren().add(addChildButton);

        // the root element of the tree cannot be removed
        if (!parentID.equals("StartOfTree")) {
            mainHBox.getChildren().add(removeButton);
        }

        mainVBox.getChildren().add(mainHBox);
        mainHBox.setMinHeight(28);

        // Reverts any edit that is not up to 12 digits, which keeps the value within long range
        // for the parse below; an empty field is allowed.
        investAmountTextField.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches("^[0-9]{0,12}$")) {
                investAmountTextField.setText(oldValue);
            }
        });
        // Allows at most 3 digits; a 3-digit value above 100 is clamped, for example "150" becomes
        // "100". The second check only parses values of 3 characters, once the first has found
        // them to be digits.
        ownershipTextField.textProperty().addListener((observable, oldValue, newValue) -> {
            if (!newValue.matches("^[0-9]{0,3}$")) {
                ownershipTextField.setText(oldValue);
            } else if (!newValue.matches("^[0-9]{0,2}$")) {
                if (Integer.parseInt(newValue) > 100) {
                    ownershipTextField.setText("100");
                }

            }

        });

        // The initial text is set before the parsing listener is added, so that listener does not
        // run for it; the fields are seeded at the end of the constructor instead.
        ownershipTextField.setText("0");
        ownershipTextField.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Empty text counts as 0.
                if (newValue != null && !newValue.isEmpty()) {
                    ownership = Integer.parseInt(newValue);

                } else {
                    ownership = 0;
                }

            }

        });

        infoTextField.setText("no info");
        infoTextField.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // An empty string is stored as it is; only null becomes "no info".
                if (newValue != null) {
                    info = newValue;

                } else {
                    info = "no info";
                }

            }

        });

        investAmountTextField.setText("0");
        investAmountTextField.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                if (newValue != null && !newValue.isEmpty()) {
                    investAmount = Long.parseLong(newValue);
                } else {
                    investAmount = 0L;
                }

            }

        });

        ArrayList<String> ArrayListOfCurrency = new ArrayList<String>();

        // Offers every value of CurrCodeType, sorted alphabetically, with EUR preselected.
        CurrCodeType[] tempStringList = CurrCodeType.values();
        for (int i2 = 0; i2 < tempStringList.length; i2++) {
            ArrayListOfCurrency.add(tempStringList[i2].value());

        }
        Collections.sort(ArrayListOfCurrency);

        amountCurrencyComboBox.getItems().addAll(ArrayListOfCurrency);
        amountCurrencyComboBox.getSelectionModel().select("EUR");
        amountCurrencyComboBox.valueProperty().
                addListener((obs, oldValue, newValue) -> {
                    currencyString = newValue.toString();
                });
        // Set directly because the EUR selection above ran before the listener was attached.
        currencyString = "EUR";

        // Matches the defaults written into the text fields earlier, whose listeners were not yet
        // attached.
        investAmount = 0L;
        ownership = 0;
        info = "no info";
    }

    /**
     * Re-adds this row's container to the given box without changing isDeleted.
     */
    public void showElement(VBox usedVBox) {
        usedVBox.getChildren().add(elementHBox);
    }

    /**
     * Takes the row out of the given box without flagging it deleted, so its name still counts as
     * taken.
     */
    public void hideElement(VBox usedVBox) {
        usedVBox.getChildren().remove(elementHBox);
    }

    /**
     * Flags, depth first, every registered row whose parent id equals nameOfCurrentNode, then
     * recurses on each such row's id, so grandchildren and lower rows are flagged too. It scans
     * slots 0 to 99 only, leaves the controls alone and does not flag the node itself; the remove
     * handler sets that flag. Recursion stops at rows that have no children in the array.
     */
    public void deleteChildsOfNode(String nameOfCurrentNode) {
        for (int i = 0; i < 100; i++) {
            if (A01_DAC6Class.K04_ArrangementElement[i] != null) {
                if (A01_DAC6Class.K04_ArrangementElement[i].parendElementId != null) {
                    if (A01_DAC6Class.K04_ArrangementElement[i].parendElementId.equals(nameOfCurrentNode)) {

                        A01_DAC6Class.K04_ArrangementElement[i].isDeleted = true;

                        System.out.println("(K04 - 354) Deleted element " + A01_DAC6Class.K04_ArrangementElement[i].thisElementId + " - " + A01_DAC6Class.K04_ArrangementElement[i].nameSelection);
                        deleteChildsOfNode(A01_DAC6Class.K04_ArrangementElement[i].thisElementId);

                    }
                }
            }

        }

    }

}
