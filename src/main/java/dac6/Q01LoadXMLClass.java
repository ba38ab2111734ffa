package dac6;

import eu.valretra.dac6.v1.DAC6Arrangement;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javafx.stage.FileChooser;
import javafx.stage.Stage;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Opens a file chooser and returns the chosen arrangement only if it passes schema validation.
 */
public class Q01LoadXMLClass {

     /**
      * This is a method named like the class, not a constructor. It returns an empty
      * DAC6Arrangement when the dialog is cancelled or validation fails, and never returns null.
      */
     public DAC6Arrangement Q01LoadXMLClass(Stage stage)
            throws JAXBException, UnsupportedEncodingException, ParserConfigurationException, IOException, SAXException {
        DAC6Arrangement validationProperties;
        DAC6Arrangement loadedArrangement;
        R01_Validation validation = new R01_Validation();
        JAXBContext jc = JAXBContext.newInstance(DAC6Arrangement.class);
        Unmarshaller unmarshaller = jc.createUnmarshaller();
        FileChooser fileChooser = new FileChooser();
        // Without a Documents folder the dialog opens in the home folder.
        File documents = new File(System.getProperty("user.home"), "Documents");
        fileChooser.setInitialDirectory(documents.isDirectory() ? documents : documents.getParentFile());
        File xmlFile = fileChooser.showOpenDialog(stage);
        validationProperties = new DAC6Arrangement();
        loadedArrangement = new DAC6Arrangement();
        // the user cancelled the open dialog
        if (xmlFile == null) {
            return loadedArrangement;
        }
        FileInputStream finFileInputStream = null;
        try {
            finFileInputStream = new FileInputStream(xmlFile);
            // The (int) cast limits the buffer to files under 2 GB. The file is read as UTF-8, as
            // Save writes it, and handed on as UTF-8.
            byte fileContent[] = new byte[(int) xmlFile.length()];
            //read file into byte array
            finFileInputStream.read(fileContent);
            String s = new String(fileContent, "UTF-8");
            ByteArrayInputStream byteStream = new ByteArrayInputStream(s.getBytes("UTF-8"));
            // validationProperties is only passed in; the parsed result is not kept from this
            // pass.
            validation.validateXml(byteStream, validationProperties,"fromLoad");
        } catch (FileNotFoundException e) {
            System.out.println("File not found" + e);
        } catch (IOException ioe) {
            System.out.println("Exception while reading file " + ioe);
        } finally {
            try {
                if (finFileInputStream != null) {
                    finFileInputStream.close();
                }
            } catch (IOException ioe) {
                System.out.println("Error while closing stream: " + ioe);
            }
        }
        // The file is read a second time and unmarshalled without the schema, and only after the
        // first pass set valid. This stream is closed once it is read.
        if (validation.valid) {
            finFileInputStream = new FileInputStream(xmlFile);
            byte fileContent[] = new byte[(int) xmlFile.length()];
            //read file into byte array
            finFileInputStream.read(fileContent);
            finFileInputStream.close();
            String s = new String(fileContent, "UTF-8");
            ByteArrayInputStream byteStream = new ByteArrayInputStream(s.getBytes("UTF-8"));
            loadedArrangement = (DAC6Arrangement) unmarshaller.unmarshal(byteStream);
        }     
        return loadedArrangement;
    }

}
