/*
 * Checks the arrangement chart window through the running program. One test loads a saved
 * disclosure with a nested child tree added to its XML and compares the chart's elements, as
 * rebuilt from the static element array, with the expected parent links. The other edits the first
 * chart element, checks that its chosen name survives the list being rebuilt, and checks that a
 * letter typed into its ownership is refused. Both use the one program started per JVM, so state
 * such as an added taxpayer carries over between tests, and each test closes the chart with Exit
 * before it ends.
 */
package dac6;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javafx.stage.Stage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The arrangement chart window: a loaded chart rebuilt as its tree, and the fields of an element.
 */
public class ChartTest {

    /**
     * Fx.startProgram returns at once once the main window exists, so this class and the other
     * test classes can each call it.
     */
    @BeforeClass
    public static void startProgram() throws Exception {
        Fx.startProgram();
    }

    /** Each showing element as "parent > name", the root's parent being its own parent link. */
    static List<String> shownTree() throws Exception {
        // Runs on the FX thread, the thread on which the program's controls and element array are
        // used.
        return Fx.run(() -> {
            List<String> tree = new ArrayList<>();
            for (K04_ArrangementElement element : A01_DAC6Class.K04_ArrangementElement) {
                // Null slots and deleted elements are left out, so the list holds only live
                // elements, in array order.
                if (element == null || element.isDeleted) {
                    continue;
                }
                // Starts as the raw parent id, which stays when no live element has that id, as
                // for the root; otherwise it becomes that element's name, and the last match wins
                // because the inner loop does not break.
                String parent = element.parendElementId;
                for (K04_ArrangementElement other : A01_DAC6Class.K04_ArrangementElement) {
                    if (other != null && !other.isDeleted && other.thisElementId.equals(element.parendElementId)) {
                        parent = other.nameSelection;
                    }
                }
                tree.add(parent + " > " + element.nameSelection);
            }
            return tree;
        });
    }

    @Test
    public void aLoadedChartRebuildsEachChildUnderItsOwnParent() throws Exception {
        String xml;
        try (InputStream in = ChartTest.class.getResourceAsStream("saved-disclosure.xml")) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // A ChildRTP template: the first %s takes an optional nested ListChilds and the second
        // takes the organisation name.
        String node = "<ns2:ChildRTP><ns2:Ownership>10</ns2:Ownership><ns2:InvestAmount currCode=\"EUR\">5</ns2:InvestAmount>"
                + "<ns2:OtherInfo language=\"EN\">Part</ns2:OtherInfo>%s<ns2:ID><ns2:Organisation><ns2:OrganisationName language=\"EN\">%s</ns2:OrganisationName>"
                + "<ns2:ResCountryCodes unknown=\"true\"/></ns2:Organisation></ns2:ID></ns2:ChildRTP>";
        // Georgiou > Gamma Ltd, whose first child X Ltd has a child Y Ltd, and whose second is Z Ltd
        String children = String.format(node, "<ns2:ListChilds>" + String.format(node, "", "Y Ltd") + "</ns2:ListChilds>", "X Ltd") + String.format(node, "", "Z Ltd");
        // Inserts the children right after the first Subsidiary OtherInfo element; $1 puts the
        // matched element back in front of the new ListChilds.
        xml = xml.replaceFirst("(<ns2:OtherInfo language=\"EN\">Subsidiary</ns2:OtherInfo>)", "$1<ns2:ListChilds>" + children + "</ns2:ListChilds>");
        // The validated document becomes the loaded arrangement, and the hidden button fills the
        // forms and chart elements from it; Fx.fire also waits for the events that this queues.
        A01_DAC6Class.DAC6ArrangementLoaded = SaveLoadTest.validate(xml);
        Fx.fire(A01_DAC6Class.loadedPopulateFieldsHiddenButton);

        Fx.click(Fx.mainStage.getScene().getRoot(), "Disclosure Information");
        Fx.click(Fx.page(), "List Childs");
        Stage chart = Fx.window("Arrangement Chart");
        List<String> tree = shownTree();
        // The first entry is dropped because the root's parent shows as its raw id, not a name;
        // the rest follow array order, so Y Ltd, the grandchild, comes last.
        assertEquals("[Georgiou > Gamma Ltd, Gamma Ltd > X Ltd, Gamma Ltd > Z Ltd, X Ltd > Y Ltd]", tree.subList(1, tree.size()).toString());
        // Closing the chart matters because Fx.window returns the first showing window with that
        // title, and a chart left open could be found by the next test.
        Fx.click(chart.getScene().getRoot(), "Exit");
    }

    @Test
    public void anElementKeepsItsNameWhenItsListOpensAndRefusesALetterInItsOwnership() throws Exception {
        Fx.click(Fx.mainStage.getScene().getRoot(), "Relevant tax payer");
        // Adds a taxpayer form; the last form in the list is taken as the new one.
        Fx.click(Fx.page(), "+");
        List<javafx.scene.layout.GridPane> taxpayers = Fx.run(() -> Fx.forms(Fx.page()));
        SaveLoadTest.text(taxpayers.get(taxpayers.size() - 1), " Last Name", "Kostas");
        Fx.click(Fx.mainStage.getScene().getRoot(), "Disclosure Information");
        Fx.click(Fx.page(), "List Childs");
        Stage chart = Fx.window("Arrangement Chart");
        Fx.click(chart.getScene().getRoot(), "One Root Element");
        List<Throwable> thrown = new ArrayList<>();
        String shown = Fx.run(() -> {
            K04_ArrangementElement element = A01_DAC6Class.K04_ArrangementElement[0];
            // Picks the taxpayer just added, then calls the press handler with a null event, so
            // the handler must not read its event.
            element.nameComboBox.getSelectionModel().select("Kostas");
            // the list is built again as the user presses on it
            element.nameComboBox.getOnMousePressed().handle(null);
            Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
            // JavaFX passes an exception thrown in a property listener to the current thread's
            // uncaught handler instead of out of setText, so this handler gathers any such
            // exception; the previous handler is put back afterwards.
            Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
            element.ownershipTextField.setText("5");
            // The letter must be refused, so the text and the parsed ownership both stay at 5,
            // which gives the expected "Kostas true 5 5".
            element.ownershipTextField.setText("5a");
            Thread.currentThread().setUncaughtExceptionHandler(before);
            return element.nameSelection + " " + element.nameComboBox.getItems().contains("Kostas") + " " + element.ownershipTextField.getText() + " " + element.ownership;
        });
        assertEquals("Kostas true 5 5", shown);
        assertEquals("[]", thrown.toString());
        Fx.click(chart.getScene().getRoot(), "Exit");
    }
}
