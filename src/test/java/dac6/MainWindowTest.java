/*
 * Drives the main window as the program builds it: the page behind each menu button, adding and
 * removing relevant taxpayers and then loading over them, the hallmark help text, and Exit. All
 * tests share one running program. NAME_ASCENDING runs a_ first and c_ last, because c_ closes the
 * window that the others click in. b2_ sorts before b_ because '2' comes before '_'.
 */
package dac6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javafx.scene.Parent;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The main window as the program builds it: its menu buttons, the relevant taxpayer list screen,
 * and Exit.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainWindowTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        Fx.startProgram();
    }

    /**
     * True when any Label on the current page has exactly this text; used to tell which page a
     * menu button brought up.
     */
    static boolean pageShows(String labelText) throws Exception {
        return Fx.run(() -> Fx.find(Fx.page(), Label.class).stream().anyMatch(label -> labelText.equals(label.getText())));
    }

    @Test
    public void a_eachMenuButtonShowsItsPage() throws Exception {
        Parent root = Fx.mainStage.getScene().getRoot();
        // Checked before any click: the program is expected to open on the Disclosing page,
        // recognised by its Liability label.
        assertTrue("the Disclosing page comes first", pageShows("Liability: "));
        // Each pair is a menu button and a label expected on its page. Disclosing comes last, so
        // the window ends on the page it started on.
        String[][] pages = {{"Relevant tax payer", "Add Relevant Taxpayer"}, {"Intermediaries", "Add Intermediaries"},
            {"Affected Person(s)", "Add Affected Person"}, {"Disclosure Information", "Disclosure Name"},
            {"Help", "Please select a topic"}, {"Disclosing", "Liability: "}};
        for (String[] page : pages) {
            Fx.click(root, page[0]);
            assertTrue(page[0], pageShows(page[1]));
        }
    }

    @Test
    public void b_relevantTaxpayersAreAddedRemovedAndReloaded() throws Exception {
        Fx.click(Fx.mainStage.getScene().getRoot(), "Relevant tax payer");
        Fx.click(Fx.page(), "+");
        Fx.click(Fx.page(), "+");
        assertEquals(2, Fx.run(() -> Fx.forms(Fx.page())).size());
        assertEquals(2, A01_DAC6Class.relevantTaxPayerCounter);
        Fx.click(Fx.run(() -> Fx.forms(Fx.page())).get(0), "Remove");
        assertEquals(1, Fx.run(() -> Fx.forms(Fx.page())).size());

        // a load replaces the forms there are by the loaded taxpayers
        C03_relevantTaxPayerClassValues before = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[0];
        // The resource sits in the dac6 package, so LoadTest.class finds the same file LoadTest
        // reads.
        try (InputStream in = LoadTest.class.getResourceAsStream("saved-disclosure.xml")) {
            A01_DAC6Class.DAC6ArrangementLoaded = SaveLoadTest.validate(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Fx.fire(A01_DAC6Class.loadedPopulateFieldsHiddenButton);
        Fx.click(Fx.mainStage.getScene().getRoot(), "Relevant tax payer");
        assertEquals(2, Fx.run(() -> Fx.forms(Fx.page())).size());
        assertEquals(2, A01_DAC6Class.relevantTaxPayerCounter);
        // assertNotSame compares references, so only a new object in slot 0 passes.
        assertNotSame(before, A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[0]);
        assertEquals("Georgiou", LoadTest.text(Fx.run(() -> Fx.forms(Fx.page())).get(0), " Last Name"));
        // The enterprise is read from the value arrays, so the loaded data is checked without
        // opening the enterprise window.
        assertEquals("Gamma Ltd", A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[1].C06_AssociatedEnterpriseValuesArray[0].organisationName);
    }

    @Test
    public void b2_theHallmarkHelpShowsEachHallmarkWithItsOwnSecondLine() throws Exception {
        Fx.click(Fx.mainStage.getScene().getRoot(), "Help");
        String shown = Fx.run(() -> {
            StringBuilder lines = new StringBuilder();
            for (String hallmark : new String[] {"DAC6B1", "DAC6B2"}) {
                // findFirst().get() throws NoSuchElementException if no label has the hallmark
                // text.
                Label name = Fx.find(Fx.page(), Label.class).stream().filter(label -> hallmark.equals(label.getText())).findFirst().get();
                for (javafx.scene.Node node : name.getParent().getChildrenUnmodifiable()) {
                    // The second line is the node one grid row below the hallmark name, in column
                    // 3. Comparing through Integer.equals keeps nodes with no row or column index
                    // from failing, since getRowIndex then returns null.
                    if (Integer.valueOf(GridPane.getRowIndex(name) + 1).equals(GridPane.getRowIndex(node)) && Integer.valueOf(3).equals(GridPane.getColumnIndex(node))) {
                        // Only the first 16 characters are appended, so the rest of the text may
                        // change; a text shorter than 16 would throw.
                        lines.append(hallmark).append(": ").append(((Label) node).getText(), 0, 16).append("; ");
                    }
                }
            }
            return lines.toString();
        });
        assertEquals("DAC6B1: to comply with a; DAC6B2: other categories; ", shown);
    }

    @Test
    public void c_exitClosesTheWindow() throws Exception {
        Fx.click(Fx.mainStage.getScene().getRoot(), "Exit");
        // Runs last because of its c_ prefix; nothing can be clicked once the main window is
        // closed.
        assertFalse(Fx.mainStage.isShowing());
    }
}
