/*
 * Drives the running program's windows through the Fx helper to check four behaviours end to end:
 * removing the first of three intermediary or affected-person forms leaves the other two in the
 * saved disclosure, a new affected person's TIN window opens and closes, and help opened from the
 * hallmark window shows its own topic. The program is started once for the class, and the tests
 * then share its windows and disclosure, since nothing resets between them.
 */
package dac6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import eu.valretra.dac6.v1.AffectedPersonType;
import eu.valretra.dac6.v1.Intermediary;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Parent;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Places that gave a wrong result once the program ran: removing an intermediary or an affected
 * person, a new affected person's TIN window, and help opened from the hallmark window. (A loaded
 * file's receiving countries are checked by LoadTest.)
 */
public class SlipsTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        Fx.startProgram();
        Fx.run(() -> {
            B01_headerClass header = A01_DAC6Class.B01_headerClass1;
            // The header gets an initial-disclosure version, "false" for the
            // marketable-arrangement choice and the TIN that SaveLoadTest holds as valid, before
            // any test runs.
            header.DisclosureVersionCombobox.getSelectionModel().select("DAC_6_INI");
            header.InitialDisclosureMACombobox.getSelectionModel().select("false");
            header.submitterTinTextField.setText(SaveLoadTest.VALID_TIN);
            return null;
        });
    }

    /** Adds three forms named A, B, C on the page of this menu button and removes the first. */
    static List<GridPane> threeFormsFirstRemoved(String menuButton) throws Exception {
        // The form list is fetched again after each "+" so that the newest form, last in the list,
        // is the one given the name; A, B and C therefore land in that order.
        Fx.click(Fx.mainStage.getScene().getRoot(), menuButton);
        for (String name : new String[] {"A", "B", "C"}) {
            Fx.click(Fx.page(), "+");
            List<GridPane> forms = Fx.run(() -> Fx.forms(Fx.page()));
            SaveLoadTest.text(forms.get(forms.size() - 1), " Last Name", name);
        }
        // Form 0 is A, so the list read after removal should hold B and C; its size is what the
        // callers assert.
        Fx.click(Fx.run(() -> Fx.forms(Fx.page())).get(0), "Remove");
        return Fx.run(() -> Fx.forms(Fx.page()));
    }

    /** Saves; the disclosure lacks mandatory parts, so the save stops at its error dialog. */
    static void save() throws Exception {
        // The dialog text doubles as the assertion's failure message, so an unexpected dialog
        // shows what it said.
        String dialog = Fx.answerDialog(Fx.button(Fx.mainStage.getScene().getRoot(), "Save Changes")::fire, null);
        assertTrue(dialog, dialog.startsWith("Save cannot be completed."));
    }

    @Test
    public void removingTheFirstOfThreeIntermediariesSavesTheOtherTwo() throws Exception {
        // The last names are read from DAC6DisclosureType1 after save(); the order [B, C] shows
        // that removing A neither dropped nor overwrote a neighbour's values.
        assertEquals(2, threeFormsFirstRemoved("Intermediaries").size());
        save();
        List<String> saved = new ArrayList<>();
        for (Intermediary intermediary : A01_DAC6Class.DAC6DisclosureType1.getIntermediaries().getIntermediary()) {
            saved.add(intermediary.getID().getIndividual().getIndividualName().getLastName());
        }
        assertEquals("[B, C]", saved.toString());
        // With two forms left, one "+" must give three, so the new form takes a fresh place rather
        // than reusing B's or C's.
        Fx.click(Fx.page(), "+");
        assertEquals("a new form does not replace a live one", 3, Fx.run(() -> Fx.forms(Fx.page())).size());
    }

    @Test
    public void removingTheFirstOfThreeAffectedPersonsSavesTheOtherTwo() throws Exception {
        assertEquals(2, threeFormsFirstRemoved("Affected Person(s)").size());
        save();
        List<String> saved = new ArrayList<>();
        for (AffectedPersonType person : A01_DAC6Class.DAC6DisclosureType1.getAffectedPersons().getAffectedPerson()) {
            saved.add(person.getAffectedPersonID().getIndividual().getIndividualName().getLastName());
        }
        assertEquals("[B, C]", saved.toString());
    }

    @Test
    public void aNewAffectedPersonsTinWindowOpens() throws Exception {
        Fx.click(Fx.mainStage.getScene().getRoot(), "Affected Person(s)");
        Fx.click(Fx.page(), "+");
        List<GridPane> forms = Fx.run(() -> Fx.forms(Fx.page()));
        // The TIN window belongs to the newest form, the last in the list, and it must be found
        // under its title before its Exit button can be clicked.
        Fx.click(forms.get(forms.size() - 1), "Open Tin List");
        Fx.click(Fx.window("TIN register").getScene().getRoot(), "Exit");
    }

    @Test
    public void helpFromTheHallmarkWindowShowsTheHallMarksTopic() throws Exception {
        Parent root = Fx.mainStage.getScene().getRoot();
        Fx.click(root, "Help");
        Fx.run(() -> {
            // Help is first moved to another topic, "Reason", so that the later check can tell
            // that the hallmark window's Help switched the topic rather than leaving an earlier
            // one in place.
            Fx.find(Fx.page(), ComboBox.class).get(0).getSelectionModel().select("Reason");
            return null;
        });
        Fx.click(root, "Disclosure Information");
        Fx.click(Fx.page(), "Hallmark List");
        Fx.click(Fx.window("Hallmark List").getScene().getRoot(), "Help");
        // Both the first combo box's value and some label's text must point at hallmarks; the
        // Hallmark List window is then closed with Exit.
        assertEquals("HallMarks", Fx.run(() -> Fx.find(Fx.page(), ComboBox.class).get(0).getValue()));
        assertTrue(Fx.run(() -> Fx.find(Fx.page(), Label.class).stream().anyMatch(label -> label.getText().contains("Hallmark"))));
        Fx.click(Fx.window("Hallmark List").getScene().getRoot(), "Exit");
    }
}
