/*
 * Exercises the field and TIN checks by typing into the program's real controls on the FX thread
 * and reading the results back. It reads them either from the static flags of A01_DAC6Class or
 * from the label texts that a form shows. The submitter TIN test reads the flags directly. The TIN
 * row test builds its own F02_TinValueAdd in a box no window shows. The form test walks the
 * Disclosing and Disclosure Information pages through their field labels.
 */
package dac6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javafx.scene.Parent;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.VBox;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The field and TIN checks, through the forms and windows that use them: the header's submitter
 * TIN, a TIN row, and the messages of a form.
 */
public class ChecksTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        Fx.startProgram();
    }

    /**
     * True when any label below root, scroll pane content included, has exactly this text; the
     * labels are read on the FX thread.
     */
    static boolean shows(Parent root, String message) throws Exception {
        return Fx.run(() -> Fx.find(root, Label.class).stream().anyMatch(label -> message.equals(label.getText())));
    }

    @Test
    public void theSubmitterTinMustPassTheGreekCheckDigit() throws Exception {
        Parent root = Fx.mainStage.getScene().getRoot();
        TextField tin = A01_DAC6Class.B01_headerClass1.submitterTinTextField;
        Fx.run(() -> {
            // Setting the text runs the check, which sets the correctness flag and stores the TIN.
            tin.setText("090000045");
            return null;
        });
        // Under the Greek rule, the first eight digits weighted 256 down to 2 give 9×128 + 4×2 =
        // 1160, and 1160 mod 11 = 5, so 5 is the check digit and the same number ending in 6 must
        // fail.
        assertTrue(A01_DAC6Class.submitterTinIsCorrect);
        assertEquals("090000045", A01_DAC6Class.submitterTin);
        Fx.run(() -> {
            tin.setText("090000046");
            return null;
        });
        assertFalse(A01_DAC6Class.submitterTinIsCorrect);
        assertTrue(shows(root, "Please submit a valid TIN"));
        Fx.run(() -> {
            // The letter makes the filter keep the previous digits, so the field goes back to
            // 090000046 and the flag stays false.
            tin.setText("09000004A");
            return null;
        });
        assertFalse(A01_DAC6Class.submitterTinIsCorrect);
        assertEquals("the digit filter puts the digits back", "090000046", Fx.run(tin::getText));
    }

    @Test
    public void aTinRowShowsInvalidForAWrongLengthOrFormat() throws Exception {
        VBox rows = new VBox();
        // The row is built into a box no window shows, and its status is read as the last label
        // under that box.
        F02_TinValueAdd row = Fx.run(() -> new F02_TinValueAdd(rows, "relevant"));
        String[][] typed = {{"GR", "12345", " Invalid"}, {"GR", "090000046", " Invalid"}, {"GR", "090000045", " "},
            {"ES", "1234567-Z", " Invalid"}, {"ES", "12345678Z", " "}, {"IT", "RSSMRA80A01H501U", ""}};
        for (String[] tin : typed) {
            String shown = Fx.run(() -> {
                row.tinCountryCombobox.getSelectionModel().select(tin[0]);
                row.tinTextField.setText(tin[1]);
                List<Label> labels = Fx.find(rows, Label.class);
                return labels.get(labels.size() - 1).getText();
            });
            assertEquals(tin[0] + " " + tin[1], tin[2], shown);
        }
        Fx.run(() -> {
            // The text is set first and the country second, so the check must run again when only
            // the country changes, and it must then mark the field red.
            row.tinTextField.setText("090000046");
            row.tinCountryCombobox.getSelectionModel().select("GR");
            return null;
        });
        assertTrue("the failing field is marked", row.tinTextField.getStyle().contains("red"));
    }

    @Test
    public void aFormShowsItsFieldMessagesAndTheAmountKeepsDigitsOnly() throws Exception {
        Parent root = Fx.mainStage.getScene().getRoot();
        Fx.click(root, "Disclosing");
        Parent disclosing = Fx.page();
        SaveLoadTest.text(disclosing, " Last Name", "Papadopoulos");
        // Clearing a filled Last Name is what brings up the mandatory message.
        SaveLoadTest.text(disclosing, " Last Name", "");
        assertTrue(shows(disclosing, "Please fill in the mandatory fields"));
        SaveLoadTest.text(disclosing, " Last Name", "Papadopoulos");
        assertFalse("the message goes once the field is filled", shows(disclosing, "Please fill in the mandatory fields"));
        // Each value is one past its limit: 201 characters for a name and 401 for Street, and "His
        // Excellency" has 14 characters against 10.
        SaveLoadTest.text(disclosing, " Middle name", "x".repeat(201));
        assertTrue(shows(disclosing, "A name field allows up to 200 characters"));
        SaveLoadTest.text(disclosing, "Street", "x".repeat(401));
        assertTrue(shows(disclosing, "Street allows up to 400 characters"));
        SaveLoadTest.text(disclosing, " Preceding Title", "His Excellency");
        assertTrue(shows(disclosing, "Preceding Title allows up to 10 characters"));

        Fx.click(root, "Disclosure Information");
        Parent information = Fx.page();
        SaveLoadTest.text(information, "Disclosure Amount", "12");
        // The amount must keep 12 after 12a is typed, and the digits-only message must show.
        SaveLoadTest.text(information, "Disclosure Amount", "12a");
        assertEquals("12", LoadTest.text(information, "Disclosure Amount"));
        assertTrue(shows(information, "Only digits are allowed in the amount"));
    }
}
