/*
 * Checks that loading a file written by Save Changes refills every section and the list windows
 * behind its buttons, and that saving again reproduces the file once generated values are
 * stripped. The saved-disclosure.xml resource is read once into savedXml. Each test either
 * validates that text directly or edits it with regular expressions first. Each stores the
 * validated arrangement in A01_DAC6Class.DAC6ArrangementLoaded before firing the hidden populate
 * button, so that field has to be set first. The helpers text, choice, tinWindow and listWindow
 * read what a form or window shows; the last two leave their window by its Exit button.
 */
package dac6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import eu.valretra.dac6.v1.DAC6Arrangement;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.Parent;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Load from File in a freshly started program, with a file that Save Changes wrote: every section
 * and the windows behind its buttons show the values again, and saving again gives the same
 * disclosure. The open dialog cannot be driven, so the test reads the file as Q01LoadXMLClass
 * does and fires the part of the Load button that fills the sections.
 */
public class LoadTest {

    /**
     * Set once before any test and never changed; the second test builds its edited files from it
     * with replaceFirst, so every edit starts from the unmodified saved file.
     */
    static String savedXml;

    @BeforeClass
    public static void startProgram() throws Exception {
        // the toolkit keeps its native libraries in javafx.cachedir, not below the missing home
        java.nio.file.Path home = Files.createTempDirectory("dac6home");
        // Both properties have to be set before Fx.startProgram below. The cache folder exists,
        // but the home folder under it is never created. The Save Changes step in the first test
        // depends on that missing folder.
        System.setProperty("javafx.cachedir", home.toString());
        System.setProperty("user.home", home.resolve("missing").toString());
        Fx.startProgram();
        // getResourceAsStream resolves the name relative to the dac6 package. A missing resource
        // returns null, and readAllBytes then fails with a NullPointerException before any test
        // runs.
        try (InputStream in = LoadTest.class.getResourceAsStream("saved-disclosure.xml")) {
            savedXml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void loadFillsEverySectionAndSavingAgainGivesTheSameDisclosure() throws Exception {
        // validate asserts that the text passes R01_Validation before unmarshalling it, so a
        // broken resource fails here rather than in the screen checks below.
        A01_DAC6Class.DAC6ArrangementLoaded = SaveLoadTest.validate(savedXml);
        Fx.fire(A01_DAC6Class.loadedPopulateFieldsHiddenButton);
        Parent root = Fx.mainStage.getScene().getRoot();

        assertEquals("090000045", Fx.run(() -> A01_DAC6Class.B01_headerClass1.submitterTinTextField.getText()));
        // The TIN check flag is expected to be true straight after the load, with no edit of the
        // submitter TIN field.
        assertTrue(A01_DAC6Class.submitterTinIsCorrect);
        assertEquals("the generated ID is blanked for a new one", "", Fx.run(() -> A01_DAC6Class.B01_headerClass1.ArrangementIDTextField.getText()));
        Fx.click(root, "Receiving Countries List");
        // listWindow presses the window's Exit after collecting its values, so the next click
        // finds the main window's controls again.
        assertEquals("[DE, FR]", listWindow("Receiving Country List").toString());

        Fx.click(root, "Disclosing");
        Parent disclosing = Fx.page();
        // The three fields are joined with spaces so a single assertion reports all of them when
        // any one differs.
        assertEquals("Maria Papadopoulos Athens", text(disclosing, " First name") + " " + text(disclosing, " Last Name") + " " + text(disclosing, " City"));
        assertEquals("1970-05-17", Fx.run(() -> Fx.beside(disclosing, " Birth date", DatePicker.class).getValue().toString()));
        // The Disclosing page shows the capacity as DAC61101, without the underscore the
        // intermediary capacity has further down.
        assertEquals("INEXa DAC61101", choice(disclosing, "Nexus:") + " " + choice(disclosing, "Capacity: "));
        assertEquals("[GR 090000045]", tinWindow(disclosing).toString());
        Fx.click(disclosing, "Residence Countries");
        assertEquals("[GR]", listWindow("National Exemptions register").toString());

        Fx.click(root, "Relevant tax payer");
        // Two forms are expected: index 0 is checked as a person by its last name, and index 1 as
        // an organisation by its name.
        List<GridPane> taxpayers = Fx.run(() -> Fx.forms(Fx.page()));
        assertEquals(2, taxpayers.size());
        assertEquals("Georgiou", text(taxpayers.get(0), " Last Name"));
        assertEquals("Beta Holdings", text(taxpayers.get(1), " Org. Name"));
        assertEquals("[CY 12345678A]", tinWindow(taxpayers.get(1)).toString());
        Fx.click(taxpayers.get(1), "List Of Associated Enterprises");
        Stage enterprises = Fx.window("Associated Enterprises of organisation ");
        // Only the first enterprise form found in the window's rows is checked.
        assertEquals("Gamma Ltd", text(Fx.find(Fx.rows(enterprises), GridPane.class).get(0), " Org. Name"));
        Fx.click(enterprises.getScene().getRoot(), "Exit");

        Fx.click(root, "Intermediaries");
        GridPane intermediary = Fx.run(() -> Fx.forms(Fx.page())).get(0);
        assertEquals("Delta Advisers DAC_61101", text(intermediary, " Org. Name") + " " + choice(intermediary, "Capacity"));
        Fx.click(intermediary, "National Exemption List");
        assertEquals("[CY]", listWindow("National Exemptions register").toString());

        Fx.click(root, "Affected Person(s)");
        assertEquals("Nikolaou", text(Fx.run(() -> Fx.forms(Fx.page())).get(0), " Last Name"));

        Fx.click(root, "Disclosure Information");
        Parent information = Fx.page();
        assertEquals("Cross-border loan 250000 true", text(information, "Disclosure Name") + " " + text(information, "Disclosure Amount") + " " + choice(information, "Main Benefit Test"));
        Fx.click(information, "ConcernedMSs");
        assertEquals("[DE, FR]", listWindow("Concerned MSs Country List").toString());
        Fx.click(information, "Hallmark List");
        // listWindow collects combo boxes and text areas in the order they are found. That gives
        // the two chosen hallmarks, then the free text, then a language choice.
        assertEquals("[DAC6A1, DAC6D1Other, Other hallmark, EN]", listWindow("Hallmark List").toString());
        Fx.click(information, "List Childs");
        Stage chart = Fx.window("Arrangement Chart");
        // Element 0 is the root and element 1 the child added under it. The child's amount,
        // 3000000000, is larger than Integer.MAX_VALUE and comes back unchanged as text.
        assertEquals("Georgiou > Gamma Ltd 3000000000", Fx.run(() -> A01_DAC6Class.K04_ArrangementElement[0].nameSelection + " > " + A01_DAC6Class.K04_ArrangementElement[1].nameSelection
                + " " + A01_DAC6Class.K04_ArrangementElement[1].investAmountTextField.getText()));
        Fx.click(chart.getScene().getRoot(), "Exit");

        // Save Changes gets past its checks and the schema only if the file dialog throws
        // IllegalArgumentException for the missing home. fail runs only if some dialog opened
        // without throwing.
        try {
            Fx.click(root, "Save Changes");
            fail("the save dialog opened");
        } catch (IllegalArgumentException e) {
            assertEquals("Folder parameter must be a valid folder", e.getMessage());
        }
        // With the generated values removed, every other character of the marshalled arrangement,
        // indentation included, must equal the loaded resource.
        assertEquals(withoutGeneratedValues(savedXml), withoutGeneratedValues(SaveLoadTest.marshalAsSaved(A01_DAC6Class.DAC6Arrangement1)));
    }

    @Test
    public void aBirthDateThatDoesNotParseAndNamesWithoutLanguageStillLoadAndALaterLoadDropsThem() throws Exception {
        // Three edits are made. A second NationalProvision with no language attribute goes after
        // the first one. The organisation intermediary becomes a person whose BirthDate text is
        // 17.05.1970. The first individual whose first name matches becomes an organisation whose
        // name has no language attribute. (?s) lets .*? run across lines, and the lazy match ends
        // at the first closing tag.
        String xml = savedXml
                .replaceFirst("(<ns2:NationalProvision language=\"EN\">[^<]*</ns2:NationalProvision>)", "$1<ns2:NationalProvision>Article 6</ns2:NationalProvision>")
                .replaceFirst("(?s)<ns2:Organisation>\\s*<ns2:OrganisationName language=\"EN\">Delta Advisers.*?</ns2:Organisation>",
                        "<ns2:Individual><ns2:IndividualName><ns2:FirstName unknown=\"false\">Petros</ns2:FirstName><ns2:LastName>Delta</ns2:LastName></ns2:IndividualName>"
                        + "<ns2:BirthDate unknown=\"false\">17.05.1970</ns2:BirthDate><ns2:BirthPlace unknown=\"false\">Volos</ns2:BirthPlace><ns2:ResCountryCodes unknown=\"true\"/></ns2:Individual>")
                .replaceFirst("(?s)<ns2:Individual>\\s*<ns2:IndividualName>\\s*<ns2:FirstName unknown=\"false\">Eleni.*?</ns2:Individual>",
                        "<ns2:Organisation><ns2:OrganisationName>Epsilon SA</ns2:OrganisationName><ns2:ResCountryCodes unknown=\"true\"/></ns2:Organisation>");
        // The edited file still has to pass the schema, since validate asserts that; only the
        // screen handling of these values is under test.
        A01_DAC6Class.DAC6ArrangementLoaded = SaveLoadTest.validate(xml);
        Fx.fire(A01_DAC6Class.loadedPopulateFieldsHiddenButton);
        Parent root = Fx.mainStage.getScene().getRoot();

        Fx.click(root, "Intermediaries");
        GridPane intermediary = Fx.run(() -> Fx.forms(Fx.page())).get(0);
        // The name and birth place still show although the birth date text was not parsed.
        assertEquals("Delta Volos", text(intermediary, " Last Name") + " " + text(intermediary, " Birth place"));
        Fx.click(root, "Affected Person(s)");
        GridPane affected = Fx.run(() -> Fx.forms(Fx.page())).get(0);
        // A name loaded without a language attribute shows EN in its language combo.
        assertEquals("Epsilon SA EN", text(affected, " Org. Name") + " " + choice(affected, " Language"));
        // Row 1 of nationalProvision holds the inserted provision: its text is in column 0 and
        // column 1 is null.
        assertEquals("Article 6 null", A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision[1][0] + " " + A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision[1][1]);

        // the saved file has one national provision
        A01_DAC6Class.DAC6ArrangementLoaded = SaveLoadTest.validate(savedXml);
        Fx.fire(A01_DAC6Class.loadedPopulateFieldsHiddenButton);
        // The saved file has no second provision, so this load must clear row 1 rather than keep
        // what the previous load put there.
        assertEquals(null, A01_DAC6Class.H02_DisclosureClassValues1.nationalProvision[1][0]);
    }

    @Test
    public void aFileThatFailsTheSchemaIsRefusedWithItsMessage() throws Exception {
        // Removing the discloser's LastName element makes the file fail the schema.
        String invalid = savedXml.replaceFirst("<ns2:LastName>Papadopoulos</ns2:LastName>", "");
        R01_Validation validation = new R01_Validation();
        String dialog = Fx.answerDialog(() -> {
            try {
                // This call passes "fromLoad", whereas validate passes "fromTest"; the assertions
                // below expect the load refusal text.
                validation.validateXml(new ByteArrayInputStream(invalid.getBytes(StandardCharsets.UTF_8)), new DAC6Arrangement(), "fromLoad");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, null);
        assertTrue(dialog, dialog.startsWith("The XML has errors and cannot be loaded"));
        assertTrue(dialog, dialog.contains("LastName"));
        // valid stays false for a refused file; validate asserts it is true for accepted ones.
        assertFalse(validation.valid);
    }

    /** The XML less its generated IDs, message reference and timestamp. */
    static String withoutGeneratedValues(String xml) {
        // An ID starting GRA1900101!! and followed by five word characters is cut down to GRA, and
        // likewise for GRD. Two saves that differ only in those characters therefore compare
        // equal. The message reference element, with any digits after the TIN, is removed whole,
        // and so is the timestamp element.
        return xml.replaceAll("(GRA|GRD)1900101!!\\w{5}", "$1")
                .replaceAll("<ns2:MessageRefId>GR090000045\\d+</ns2:MessageRefId>", "")
                .replaceAll("<ns2:Timestamp>[^<]*</ns2:Timestamp>", "");
    }

    static String text(Parent form, String label) throws Exception {
        return Fx.run(() -> Fx.beside(form, label, TextField.class).getText());
    }

    static String choice(Parent form, String label) throws Exception {
        // String.valueOf turns an empty combo value into "null" instead of throwing.
        return Fx.run(() -> String.valueOf(Fx.beside(form, label, ComboBox.class).getValue()));
    }

    /** Opens the TIN window beside the TIN list label; its rows as "country TIN". */
    static List<String> tinWindow(Parent form) throws Exception {
        Fx.fire(Fx.beside(form, " TIN list", javafx.scene.control.Button.class));
        Stage window = Fx.window("TIN register");
        List<String> rows = Fx.run(() -> {
            List<String> shown = new ArrayList<>();
            // Countries and numbers are paired by index. Row i gives "country number", so each row
            // must hold one combo box and one text field, or the pairs shift or get throws
            // IndexOutOfBoundsException.
            List<ComboBox> countries = Fx.find(Fx.rows(window), ComboBox.class);
            List<TextField> numbers = Fx.find(Fx.rows(window), TextField.class);
            for (int i = 0; i < countries.size(); i++) {
                shown.add(countries.get(i).getValue() + " " + numbers.get(i).getText());
            }
            return shown;
        });
        Fx.click(window.getScene().getRoot(), "Exit");
        return rows;
    }

    /** The values a list window shows in its rows (choices and texts), then closes it. */
    static List<String> listWindow(String title) throws Exception {
        Stage window = Fx.window(title);
        List<String> rows = Fx.run(() -> {
            List<String> shown = new ArrayList<>();
            for (javafx.scene.Node node : Fx.find(window.getScene().getRoot(), javafx.scene.Node.class)) {
                // Combo boxes and text areas count only while showing. Text fields are never
                // collected, so a list window's text fields add nothing to the result.
                if (node instanceof ComboBox && Fx.showing(node)) {
                    shown.add(String.valueOf(((ComboBox) node).getValue()));
                }
                if (node instanceof TextArea && Fx.showing(node)) {
                    shown.add(((TextInputControl) node).getText());
                }
            }
            return shown;
        });
        Fx.click(window.getScene().getRoot(), "Exit");
        return rows;
    }
}
