/*
 * Checks that list windows save exactly the rows they show after rows are added, one is removed,
 * the list is saved, and another row is added and saved again. threeRowsFirstRemovedThenOneMore
 * runs that sequence on the discloser's TIN and residence country windows, and fillLastRows fills
 * the new rows. The assertions read the value arrays that the saves write. The enterprise test
 * does the same across closing and reopening a taxpayer's enterprise window.
 */
package dac6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rows that are added, removed and saved, then added to and saved again: what is saved is what
 * the window shows.
 */
public class RowsTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        Fx.startProgram();
    }

    /**
     * In a list window: adds three rows with the first three values, removes the first row, saves,
     * adds a row with the fourth value and saves again. Each row's choices and texts get its value.
     */
    static void threeRowsFirstRemovedThenOneMore(Stage window, String add, String save, String... values) throws Exception {
        Parent root = window.getScene().getRoot();
        for (int i = 0; i < 3; i++) {
            Fx.click(root, add);
        }
        // Fills the three new rows. Removing row 0 next means that with DE, FR, IT, ES the saved
        // list should read FR, IT, then ES after the second save.
        fillLastRows(window, values[0], values[1], values[2]);
        Fx.click((Parent) Fx.rows(window).getChildren().get(0), "Remove");
        Fx.click(root, save);
        Fx.click(root, add);
        fillLastRows(window, values[3]);
        Fx.click(root, save);
        Fx.click(root, "Exit");
    }

    /**
     * Fills the newest values.length rows. With four rows and one value, i = 0 gives index 4 - 1 +
     * 0 = 3, the last row. Every combo box and text field in a row gets the same value, so a TIN
     * row gets DE as both country and number.
     */
    private static void fillLastRows(Stage window, String... values) throws Exception {
        Fx.run(() -> {
            List<Node> rows = Fx.rows(window).getChildren();
            for (int i = 0; i < values.length; i++) {
                Parent row = (Parent) rows.get(rows.size() - values.length + i);
                for (ComboBox box : Fx.find(row, ComboBox.class)) {
                    box.getSelectionModel().select(values[i]);
                }
                for (TextField field : Fx.find(row, TextField.class)) {
                    field.setText(values[i]);
                }
            }
            return null;
        });
    }

    /**
     * Collects the first entry of each row, skipping rows whose first entry is null.
     */
    static List<String> firstColumn(String[][] list) {
        List<String> values = new ArrayList<>();
        for (String[] row : list) {
            if (row[0] != null) {
                values.add(row[0]);
            }
        }
        return values;
    }

    @Test
    public void tinAndResidenceCountryRowsAddedAfterARemovalAndASaveAreAllSaved() throws Exception {
        Fx.click(Fx.mainStage.getScene().getRoot(), "Disclosing");
        Parent disclosing = Fx.page();
        Fx.fire(Fx.beside(disclosing, " TIN list", javafx.scene.control.Button.class));
        threeRowsFirstRemovedThenOneMore(Fx.window("TIN register"), "Add Tin", "Save List", "DE", "FR", "IT", "ES");
        // The order of the three TINs follows the rows as shown after the removal.
        assertEquals("[FR, IT, ES]", firstColumn(A01_DAC6Class.N02_DisclosingClassValues1.tinlistArray).toString());

        Fx.click(disclosing, "Residence Countries");
        threeRowsFirstRemovedThenOneMore(Fx.window("National Exemptions register"), "Add Residence Country", "Save List", "DE", "FR", "IT", "ES");
        // Only four slots are compared. The fourth being null shows that exactly three countries
        // were saved from the start of the array.
        assertEquals("[FR, IT, ES, null]", Arrays.toString(Arrays.copyOf(A01_DAC6Class.N02_DisclosingClassValues1.recCountriesValues, 4)));
    }

    @Test
    public void enterprisesAreSavedAgainAfterOneIsRemovedAndTheirWindowReopened() throws Exception {
        // The taxpayer form is kept so its enterprise window can be reopened later; the window
        // title ends with the person type.
        GridPane taxpayer = ReopenTest.newTaxpayerWithItsEnterpriseWindow();
        Stage enterprises = Fx.window("Associated Enterprises of person ");
        Fx.click(enterprises.getScene().getRoot(), "Add Associated Enterprise");
        Fx.click(enterprises.getScene().getRoot(), "Add Associated Enterprise");
        List<GridPane> forms = Fx.find(Fx.rows(enterprises), GridPane.class);
        // Only the second, last form gets a last name; the first stays empty and is the one
        // removed.
        SaveLoadTest.text(forms.get(forms.size() - 1), " Last Name", "Beta");
        Fx.click(enterprises.getScene().getRoot(), "Save List");
        Fx.click(Fx.find(Fx.rows(enterprises), GridPane.class).get(0), "Remove");
        Fx.click(enterprises.getScene().getRoot(), "Save List");
        Fx.click(enterprises.getScene().getRoot(), "Exit");

        Fx.click(taxpayer, "List Of Associated Enterprises");
        Stage reopened = Fx.window("Associated Enterprises of person ");
        SaveLoadTest.text(Fx.find(Fx.rows(reopened), GridPane.class).get(0), " Last Name", "Beta Two");
        Fx.click(reopened.getScene().getRoot(), "Save List");
        Fx.click(reopened.getScene().getRoot(), "Exit");
        C06_AssociatedEnterpriseValues[] saved = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[0].C06_AssociatedEnterpriseValuesArray;
        // The removed enterprise stays in slot 0, flagged isDeleted, so slot indexes follow the
        // order rows were added, not the rows shown. The edit made after reopening lands in slot
        // 1.
        assertTrue(saved[0].isDeleted);
        assertEquals("Beta Two", saved[1].lastName);
    }
}
