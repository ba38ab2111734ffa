/*
 * Runs the DAC6 model by hand. It builds an individual taxpayer chain from the generated types and
 * reads an XML file into memory. It then passes the data to R01_Validation to fill a
 * DAC6Arrangement, writes that arrangement through P01_saveXMLClass, and links a few testPerson
 * objects. The catch branches of the read print a message and return early. test_class is an
 * instance method, not a constructor, so it has to be called explicitly.
 */
package dac6;

import eu.valretra.dac6.v1.DAC6Arrangement;
import eu.valretra.dac6.v1.NamePersonUnknownType;
import eu.valretra.dac6.v1.PersonOrOrganisationUnknownType;
import eu.valretra.dac6.v1.PersonUnknownType;
import eu.valretra.dac6.v1.RelevantTaxpayersType;
import eu.valretra.dac6.v1.StringMax200UnknownType;
import eu.valretra.dac6.v1.TaxPayerType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class test_class {

    public void test_class() throws JAXBException, FileNotFoundException, IOException, ParserConfigurationException, SAXException {
        /*
        Create an instance of the model object
        */
        DAC6Arrangement dac6Arrangement = new DAC6Arrangement();

        // Nesting order: birth place and name go into a PersonUnknownType. That object becomes the
        // individual of a PersonOrOrganisationUnknownType, which in turn is the ID of a
        // TaxPayerType.
        PersonUnknownType personUnknown = new PersonUnknownType ();
        StringMax200UnknownType birthPlace = new StringMax200UnknownType();
        birthPlace.setValue("Νικαια");
        personUnknown.setBirthPlace(birthPlace);

        NamePersonUnknownType individualName = new NamePersonUnknownType();


        StringMax200UnknownType firstName = new StringMax200UnknownType();
        firstName.setValue("Andreas");
        individualName.setFirstName(firstName);
        individualName.setLastName("Testakis");
        personUnknown.setIndividualName(individualName);
        
        
        PersonOrOrganisationUnknownType personOrOrganisation = new PersonOrOrganisationUnknownType();
        personOrOrganisation.setIndividual(personUnknown);

        TaxPayerType taxPayer = new TaxPayerType();
        taxPayer.setID(personOrOrganisation);

        RelevantTaxpayersType relevantTaxpayers = new RelevantTaxpayersType();

        relevantTaxpayers.getRelevantTaxpayer().add(taxPayer);

        /*
        	Read XML document and validate it against the model object
        */
        File file = new File("/Users/testuser/Documents/GR_Test_1.xml");
        // Declared outside the try so that finally can close it. It stays null if opening fails,
        // and the null check below covers that case.
        FileInputStream fin = null;

        try {
            // Read File Content
            fin = new FileInputStream(file);
            byte[] fileContent = new byte[(int) file.length()];
            fin.read(fileContent);
            // Decodes as UTF-8, the charset Save writes, then encodes as UTF-8.
            String s = new String(fileContent, "UTF-8");
            // Wrapping the bytes in a stream lets validateXml read from memory rather than from
            // the file.
            ByteArrayInputStream inputBuffer = new ByteArrayInputStream(s.getBytes("UTF-8"));
            
            // validate transfered stream to populate dac6 object
            R01_Validation valid = new R01_Validation();
            // Only FileNotFoundException and IOException are caught below, so any other exception
            // thrown here passes to the caller.
            valid.validateXml(inputBuffer, dac6Arrangement,"fromTestClass");
            System.out.println("File content: " + s);
        } catch (FileNotFoundException e) {
            // FileNotFoundException extends IOException, so it has to be caught first.
            System.out.println("File not found" + e);
            return;
        } catch (IOException ioe) {
            System.out.println("Exception while reading file " + ioe);
            return;
        } finally {
            // Close the InputStream
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException ioe) {
                System.out.println("Error while closing stream: " + ioe);
            }
        }
        // Runs only when the file was read.
        P01_saveXMLClass saveXml = new P01_saveXMLClass();
        // Receives only dac6Arrangement, so the taxpayer chain built above is not passed.
        saveXml.WriteXML(dac6Arrangement);

        System.out.println(personOrOrganisation.getIndividual().getBirthPlace());

        testPerson testPerson0 = new testPerson();
        testPerson0.IdNumber = 0;
        testPerson0.name = "Andreas";
        testPerson0.Surname ="Testakis";

        testPerson testPerson1 =new testPerson();
        testPerson1.IdNumber = 1;
        testPerson1.name = "Eleni";
        testPerson1.Surname = "Demou";

        testPerson testPerson2 =new testPerson();
        testPerson2.IdNumber = 2;
        testPerson2.name = "Sofia";
        testPerson2.Surname = "Testaki";

        testPerson testPerson3 =new testPerson();
        testPerson3.IdNumber = 3;
        testPerson3.name = "Irini";
        testPerson3.Surname = "Testaki";

        testPerson testPerson4 =new testPerson();
        testPerson4.IdNumber = 4;
        testPerson4.name = "Katerina";
        testPerson4.Surname = "Demouli";

        // add(index, element) appends here because each index equals the current size of the list.
        // An index past the size would throw IndexOutOfBoundsException. testPerson1 ends up linked
        // to ids 0, 2, 3 and 4, and testPerson0 to ids 1, 2 and 3, so ids 0 and 1 point at each
        // other.
        testPerson1.familytestPersonList.add(0,testPerson0);
        testPerson1.familytestPersonList.add(1,testPerson2);
        testPerson1.familytestPersonList.add(2,testPerson3);
        testPerson1.familytestPersonList.add(3,testPerson4);

        testPerson0.familytestPersonList.add(0,testPerson1);
        testPerson0.familytestPersonList.add(1,testPerson2);
        testPerson0.familytestPersonList.add(2,testPerson3);

        List<testPerson> testPersonList = new ArrayList<testPerson>();
        testPersonList.add(0,testPerson1);
        testPersonList.add(1,testPerson2);
        testPersonList.add(2,testPerson3);
        testPersonList.add(3,testPerson4);

        // Printed only when every step above finished without an exception or an early return.
        System.out.println("OK");


    }

}
