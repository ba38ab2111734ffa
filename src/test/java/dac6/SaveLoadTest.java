/*
 * Drives Save Changes as a user would: the header and every section are filled through the
 * program's controls, Save Changes is pressed, and the arrangement it assembled is marshalled,
 * validated and read back so each part of the XML can be checked. NAME_ASCENDING runs a_ before
 * b_. a_ fills only the header and expects a refusal that names a missing element. b_ fills the
 * remaining sections in the same running program without filling the header again, so it depends
 * on a_. marshalAsSaved, validate and the form helpers are also used by LoadTest, RowsTest and
 * MainWindowTest.
 */
package dac6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import eu.valretra.dac6.v1.DAC6Arrangement;
import eu.valretra.dac6.v1.DAC6DisclosureType;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import javafx.scene.Parent;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Save Changes and Load from File, run from the program's window as a user runs them. The save
 * and open dialogs cannot be driven, so user.home is a folder that does not exist: the dialog then
 * refuses to open, after the disclosure has been assembled and validated, and the test writes the
 * file as P01_saveXMLClass does.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SaveLoadTest {

    /**
     * Used as the submitter TIN in the header and as the discloser's TIN. It is also the expected
     * MessageRefId prefix after "GR", and LoadTest expects it back from the saved file.
     */
    static final String VALID_TIN = "090000045";

    @BeforeClass
    public static void startProgram() throws Exception {
        // the toolkit keeps its native libraries in javafx.cachedir, not below the missing home
        java.nio.file.Path home = Files.createTempDirectory("dac6home");
        // Set before the program starts; the cache folder exists, but the home folder under it is
        // never created.
        System.setProperty("javafx.cachedir", home.toString());
        System.setProperty("user.home", home.resolve("missing").toString());
        Fx.startProgram();
    }

    @Test
    public void a_saveWithAMandatoryElementMissingIsRefusedWithItsName() throws Exception {
        // The header and the receiving countries filled here stay in place for b_, which does not
        // fill them again.
        fillHeader();
        // the discloser's last name is left empty, its birth date missing
        Fx.click(Fx.mainStage.getScene().getRoot(), "Disclosing");
        // The save is expected to stop at an error dialog, whose text is checked below.
        String dialog = Fx.answerDialog(Fx.button(Fx.mainStage.getScene().getRoot(), "Save Changes")::fire, null);
        assertTrue(dialog, dialog.startsWith("Save cannot be completed."));
        assertTrue(dialog, dialog.contains("BirthDate"));
    }

    @Test
    public void b_saveAssemblesTheWholeDisclosureAsValidXml() throws Exception {
        fillWholeDisclosure();
        try {
            Fx.click(Fx.mainStage.getScene().getRoot(), "Save Changes");
            fail("the save dialog opened");
        } catch (IllegalArgumentException e) {
            // the save passed its checks and the schema and reached its file dialog, which
            // refuses the missing home folder
            assertEquals("Folder parameter must be a valid folder", e.getMessage());
        }
        // No error dialog may be open; otherwise the exception above could follow a failed check
        // instead of a passed save.
        assertNull("no error dialog", Fx.run(Fx::dialog));

        // The text is rebuilt from DAC6Arrangement1, the arrangement the save assembled. It is
        // then validated and parsed so the assertions work on what the file would contain.
        String xml = marshalAsSaved(A01_DAC6Class.DAC6Arrangement1);
        DAC6Arrangement read = validate(xml);
        DAC6DisclosureType disclosure = read.getDAC6Disclosures().get(0);
        // The generated IDs are checked only up to their fixed prefix, because the characters
        // after it change on each save.
        assertTrue(read.getArrangementID().getValue().startsWith("GRA1900101!!"));
        assertTrue(disclosure.getDisclosureID().startsWith("GRD1900101!!"));
        assertTrue(read.getHeader().getMessageRefId().startsWith("GR" + VALID_TIN));
        assertEquals("[DE, FR]", read.getHeader().getReceivingCountries().toString());
        assertEquals("Papadopoulos", disclosure.getDisclosing().getID().getIndividual().getIndividualName().getLastName());
        // The Nexus choice INEXa, made in fillWholeDisclosure, appears in the XML as the enum
        // constant INE_XA.
        assertEquals("INE_XA", disclosure.getDisclosing().getLiability().getIntermediaryDiscloser().getIntermediaryNexus().name());
        assertEquals(2, disclosure.getRelevantTaxPayers().getRelevantTaxpayer().size());
        assertEquals("Beta Holdings", disclosure.getRelevantTaxPayers().getRelevantTaxpayer().get(1).getID().getOrganisation().getOrganisationName().get(0).getValue());
        assertEquals("Gamma Ltd", disclosure.getRelevantTaxPayers().getRelevantTaxpayer().get(1).getAssociatedEnterprises().getAssociatedEnterprise().get(0)
                .getAssociatedEnterpriseID().getOrganisation().getOrganisationName().get(0).getValue());
        assertEquals("[CY]", disclosure.getIntermediaries().getIntermediary().get(0).getNationalExemption().getCountryExemptions().getCountryExemption().toString());
        assertEquals("Nikolaou", disclosure.getAffectedPersons().getAffectedPerson().get(0).getAffectedPersonID().getIndividual().getIndividualName().getLastName());
        assertEquals("[DE, FR]", disclosure.getDisclosureInformation().getConcernedMSs().getConcernedMS().toString());
        // The hallmark choices DAC6A1 and DAC6D1Other become the constants DAC_6_A_1 and
        // DAC_6_D_1_OTHER. The free text typed into the hallmark window lands in DAC6D1OtherInfo.
        assertEquals("[DAC_6_A_1, DAC_6_D_1_OTHER]", disclosure.getDisclosureInformation().getHallmarks().getListHallmarks().getHallmark().toString());
        assertEquals("Other hallmark", disclosure.getDisclosureInformation().getHallmarks().getDAC6D1OtherInfo().get(0).getValue());
        assertEquals("Gamma Ltd", disclosure.getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getID()
                .getOrganisation().getOrganisationName().get(0).getValue());
        // The child's amount, 3000000000, is larger than Integer.MAX_VALUE and still reads back
        // exactly.
        assertEquals(3000000000L, disclosure.getDisclosureInformation().getArrangementChart().getListChilds().getChildRTP().get(0).getInvestAmount().getValue());
    }

    /** Marshals the arrangement through P02, as P01_saveXMLClass does before validating it. */
    static String marshalAsSaved(DAC6Arrangement arrangement) throws Exception {
        // The five parts of the arrangement are copied into a P02_DAC6Arrangement_ForSave, and
        // that class, not DAC6Arrangement, is what gets marshalled.
        P02_DAC6Arrangement_ForSave saveArrangement = new P02_DAC6Arrangement_ForSave();
        saveArrangement.arrangementID = arrangement.getArrangementID();
        saveArrangement.dac6Disclosures = arrangement.getDAC6Disclosures();
        saveArrangement.header = arrangement.getHeader();
        saveArrangement.version = arrangement.getVersion();
        saveArrangement.versionTimestamp = arrangement.getArrangementVersionTimestamp();
        Marshaller marshaller = JAXBContext.newInstance(P02_DAC6Arrangement_ForSave.class).createMarshaller();
        // Formatted output adds line breaks and indentation. LoadTest compares this text character
        // by character with the saved resource, so this setting has to match how that file was
        // written.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter xml = new StringWriter();
        marshaller.marshal(saveArrangement, xml);
        return xml.toString();
    }

    /** Validates the text with R01_Validation and reads it back. */
    static DAC6Arrangement validate(String xml) throws Exception {
        R01_Validation validation = new R01_Validation();
        // validateXml gets a fresh DAC6Arrangement and the tag "fromTest", and only its valid flag
        // is read. The returned object comes from a second, separate unmarshal of the same text.
        validation.validateXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), new DAC6Arrangement(), "fromTest");
        // The whole XML goes into the failure message, so a refusal shows exactly what was
        // validated.
        assertTrue("valid XML:\n" + xml, validation.valid);
        return (DAC6Arrangement) JAXBContext.newInstance(DAC6Arrangement.class).createUnmarshaller().unmarshal(new StringReader(xml));
    }

    // ---- filling the forms as a user does ------------------------------------------------------

    static void fillHeader() throws Exception {
        Fx.run(() -> {
            // The header controls are taken straight from B01_headerClass1 rather than found by
            // their labels.
            B01_headerClass header = A01_DAC6Class.B01_headerClass1;
            header.DisclosureVersionCombobox.getSelectionModel().select("DAC_6_INI");
            header.InitialDisclosureMACombobox.getSelectionModel().select("false");
            header.submitterTinTextField.setText(VALID_TIN);
            header.contentLanguageCombobox.getSelectionModel().select("EN");
            return null;
        });
        Fx.click(Fx.mainStage.getScene().getRoot(), "Receiving Countries List");
        // DE and FR are the receiving countries that b_ later finds in the saved header.
        listWindow("Receiving Country List", "Add receiving Country", "DE", "FR");
    }

    /** Adds one row per value in a list window, chooses the value in it, saves and exits. */
    static void listWindow(String title, String addButton, String... values) throws Exception {
        // All rows are added first, then the last values.length combo boxes get the values in
        // order. For example, two values in a window that already had one row go to rows 1 and 2
        // (3 - 2 + 0 and 3 - 2 + 1), leaving row 0 as it was.
        Stage window = Fx.window(title);
        for (String value : values) {
            Fx.click(window.getScene().getRoot(), addButton);
        }
        Fx.run(() -> {
            List<ComboBox> rows = Fx.find(Fx.rows(window), ComboBox.class);
            for (int i = 0; i < values.length; i++) {
                rows.get(rows.size() - values.length + i).getSelectionModel().select(values[i]);
            }
            return null;
        });
        // The hallmark window's save button reads "Save hallMark List"; the other windows passed
        // here use "Save List".
        Fx.click(window.getScene().getRoot(), window.getTitle().equals("Hallmark List") ? "Save hallMark List" : "Save List");
        Fx.click(window.getScene().getRoot(), "Exit");
    }

    /** Opens the TIN window from the button beside the TIN list label and enters one TIN per pair. */
    static void tins(Parent form, String... countryAndTin) throws Exception {
        Fx.fire(Fx.beside(form, " TIN list", javafx.scene.control.Button.class));
        Stage window = Fx.window("TIN register");
        // countryAndTin alternates a country and a number, so i steps by 2 and pair i / 2 fills
        // row i / 2. For example, "GR" plus a TIN gives one row, filled at i = 0. Rows are counted
        // from the first, so the pairs fill the window's first rows whatever it held before.
        for (int i = 0; i < countryAndTin.length; i += 2) {
            Fx.click(window.getScene().getRoot(), "Add Tin");
        }
        Fx.run(() -> {
            List<ComboBox> countries = Fx.find(Fx.rows(window), ComboBox.class);
            List<TextField> numbers = Fx.find(Fx.rows(window), TextField.class);
            for (int i = 0; i < countryAndTin.length; i += 2) {
                countries.get(i / 2).getSelectionModel().select(countryAndTin[i]);
                numbers.get(i / 2).setText(countryAndTin[i + 1]);
            }
            return null;
        });
        Fx.click(window.getScene().getRoot(), "Save List");
        Fx.click(window.getScene().getRoot(), "Exit");
    }

    static void text(Parent form, String label, String value) throws Exception {
        Fx.run(() -> {
            Fx.beside(form, label, TextField.class).setText(value);
            return null;
        });
    }

    /**
     * value is an Object so that enum constants can be chosen as well as strings, as the
     * intermediary capacity is.
     */
    static void choose(Parent form, String label, Object value) throws Exception {
        Fx.run(() -> {
            Fx.beside(form, label, ComboBox.class).getSelectionModel().select(value);
            return null;
        });
    }

    static void date(Parent form, String label, LocalDate value) throws Exception {
        Fx.run(() -> {
            Fx.beside(form, label, DatePicker.class).setValue(value);
            return null;
        });
    }

    /**
     * Fills the sections in menu order. The arrangement chart at the end chooses names that were
     * entered earlier in the taxpayer and enterprise sections, so those sections come first.
     */
    static void fillWholeDisclosure() throws Exception {
        Parent root = Fx.mainStage.getScene().getRoot();

        Fx.click(root, "Disclosing");
        Parent disclosing = Fx.page();
        choose(disclosing, " Type", "Person");
        text(disclosing, " First name", "Maria");
        text(disclosing, " Last Name", "Papadopoulos");
        date(disclosing, " Birth date", LocalDate.of(1970, 5, 17));
        text(disclosing, " Birth place", "Athens");
        text(disclosing, "Street", "Ermou");
        text(disclosing, " Building Identifier", "12");
        text(disclosing, "Postcode", "10563");
        text(disclosing, " City", "Athens");
        // The discloser's TIN is the same valid TIN used for the submitter.
        tins(disclosing, "GR", VALID_TIN);
        Fx.click(disclosing, "Residence Countries");
        listWindow("National Exemptions register", "Add Residence Country", "GR");
        choose(disclosing, "Liability: ", "Intermediary Discloser");
        choose(disclosing, "Nexus:", "INEXa");
        // The capacity here is chosen by its displayed string; the intermediary capacity below is
        // chosen by an enum constant.
        choose(disclosing, "Capacity: ", "DAC61101");

        Fx.click(root, "Relevant tax payer");
        // Two taxpayer forms are added. Index 0 is filled as a person and index 1 as an
        // organisation with one associated enterprise.
        Fx.click(Fx.page(), "+");
        Fx.click(Fx.page(), "+");
        List<GridPane> taxpayers = Fx.run(() -> Fx.forms(Fx.page()));
        GridPane person = taxpayers.get(0);
        choose(person, " Person Type", "Person");
        text(person, " First name", "Nikos");
        text(person, " Last Name", "Georgiou");
        date(person, "Birth date", LocalDate.of(1980, 1, 2));
        text(person, " Birth place", "Patra");
        tins(person, "GR", "123456783");
        Fx.click(person, "Residence Countries");
        listWindow("National Exemptions register", "Add Residence Country", "GR");
        GridPane organisation = taxpayers.get(1);
        choose(organisation, " Person Type", "Organisation");
        text(organisation, " Org. Name", "Beta Holdings");
        tins(organisation, "CY", "12345678A");
        Fx.click(organisation, "Residence Countries");
        listWindow("National Exemptions register", "Add Residence Country", "CY");
        Fx.click(organisation, "List Of Associated Enterprises");
        // The window title ends with the taxpayer type, organisation here; RowsTest opens the
        // person form of the same window.
        Stage enterprises = Fx.window("Associated Enterprises of organisation ");
        Fx.click(enterprises.getScene().getRoot(), "Add Associated Enterprise");
        GridPane enterprise = Fx.find(Fx.rows(enterprises), GridPane.class).get(0);
        choose(enterprise, " Person Type", "Organisation");
        text(enterprise, " Org. Name", "Gamma Ltd");
        Fx.click(enterprises.getScene().getRoot(), "Save List");
        Fx.click(enterprises.getScene().getRoot(), "Exit");

        Fx.click(root, "Intermediaries");
        Fx.click(Fx.page(), "+");
        GridPane intermediary = Fx.run(() -> Fx.forms(Fx.page())).get(0);
        choose(intermediary, " Person Type", "Organisation");
        text(intermediary, " Org. Name", "Delta Advisers");
        choose(intermediary, "Capacity", eu.valretra.dac6.v1.IntermediaryCapacityEnumType.DAC_61101);
        choose(intermediary, "Exemption: ", "true");
        Fx.click(intermediary, "National Exemption List");
        listWindow("National Exemptions register", "Add National Exemption", "CY");

        Fx.click(root, "Affected Person(s)");
        Fx.click(Fx.page(), "+");
        GridPane affected = Fx.run(() -> Fx.forms(Fx.page())).get(0);
        choose(affected, " Person Type", "Person");
        text(affected, " First name", "Eleni");
        text(affected, " Last Name", "Nikolaou");

        Fx.click(root, "Disclosure Information");
        Parent information = Fx.page();
        date(information, "Implementing Date", LocalDate.of(2020, 7, 1));
        choose(information, "      Reason", "DAC6701");
        text(information, "Disclosure Name", "Cross-border loan");
        text(information, "Disclosure Summary", "A loan between related companies");
        text(information, "Disclosure Amount", "250000");
        choose(information, "Currency", "EUR");
        ComboBox mainBenefitTest = Fx.run(() -> Fx.beside(information, "Main Benefit Test", ComboBox.class));
        // The selection is expected to raise a dialog, which is given the answer "Yes".
        Fx.answerDialog(() -> mainBenefitTest.getSelectionModel().select("true"), "Yes");
        Fx.click(information, "ConcernedMSs");
        listWindow("Concerned MSs Country List", "Add Concerned Country", "DE", "FR");
        // This button is found beside its label, while the other list windows open from buttons
        // found by their text.
        Fx.fire(Fx.beside(information, "National Provision", javafx.scene.control.Button.class));
        Stage provisions = Fx.window("National Provision list");
        Fx.click(provisions.getScene().getRoot(), "Add info");
        Fx.run(() -> {
            // The window has just one row, so index 0 is the provision that was just added.
            Fx.find(Fx.rows(provisions), TextArea.class).get(0).setText("Article 5 of the income tax code");
            return null;
        });
        Fx.click(provisions.getScene().getRoot(), "Save info List");
        Fx.click(provisions.getScene().getRoot(), "Exit");
        Fx.click(information, "Hallmark List");
        Stage hallmarks = Fx.window("Hallmark List");
        Fx.click(hallmarks.getScene().getRoot(), "Add HallMark");
        Fx.click(hallmarks.getScene().getRoot(), "Add HallMark");
        Fx.run(() -> {
            List<ComboBox> rows = Fx.find(Fx.rows(hallmarks), ComboBox.class);
            rows.get(0).getSelectionModel().select("DAC6A1");
            rows.get(1).getSelectionModel().select("DAC6D1Other");
            return null;
        });
        Fx.click(hallmarks.getScene().getRoot(), "Add info");
        Fx.run(() -> {
            // The text area is searched under the whole scene root, not only the rows, and the
            // first one found gets the free text for DAC6D1Other.
            Fx.find(hallmarks.getScene().getRoot(), TextArea.class).get(0).setText("Other hallmark");
            return null;
        });
        Fx.click(hallmarks.getScene().getRoot(), "Save hallMark List");
        Fx.click(hallmarks.getScene().getRoot(), "Exit");

        Fx.click(information, "List Childs");
        Stage chart = Fx.window("Arrangement Chart");
        Fx.click(chart.getScene().getRoot(), "One Root Element");
        Fx.run(() -> {
            // One Root Element creates element 0. Firing its addChildButton creates element 1
            // under it, so the child can be filled only after that fire. The child's amount,
            // 3000000000, is larger than the int range, and b_ checks it as a long.
            K04_ArrangementElement root1 = A01_DAC6Class.K04_ArrangementElement[0];
            root1.nameComboBox.getSelectionModel().select("Georgiou");
            root1.ownershipTextField.setText("60");
            root1.investAmountTextField.setText("1000");
            root1.infoTextField.setText("Parent company");
            root1.addChildButton.fire();
            K04_ArrangementElement child = A01_DAC6Class.K04_ArrangementElement[1];
            child.nameComboBox.getSelectionModel().select("Gamma Ltd");
            child.ownershipTextField.setText("40");
            child.investAmountTextField.setText("3000000000");
            child.infoTextField.setText("Subsidiary");
            return null;
        });
        // Save stores the chart before Exit. LoadTest later reads the same two elements back after
        // a load.
        Fx.click(chart.getScene().getRoot(), "Save");
        Fx.click(chart.getScene().getRoot(), "Exit");
    }
}
