/*
 * Saves a DAC6Arrangement as XML after checking it against the schema. WriteXML copies five parts
 * of the arrangement into a P02_DAC6Arrangement_ForSave, marshals that to a string, and passes its
 * UTF-8 bytes to R01_Validation with the caller tag "fromSave". Only when that run sets valid does
 * it ask for a file name, write the XML there and echo it to standard output. Otherwise nothing is
 * written, and the validation logs the problem and may show its own dialog.
 */
package dac6;

import eu.valretra.dac6.v1.DAC6Arrangement;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javafx.stage.FileChooser;
import javafx.stage.Stage;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class P01_saveXMLClass {
    
    DAC6Arrangement dac6Arr;
    /**
     * One instance is reused by every WriteXML call, which overwrites the same five fields before
     * each marshal.
     */
    P02_DAC6Arrangement_ForSave saveArrangement= new P02_DAC6Arrangement_ForSave();

    public void WriteXML(DAC6Arrangement dac6Arrangement) throws JAXBException, FileNotFoundException, ParserConfigurationException, SAXException, UnsupportedEncodingException {

        // A new Stage, never shown, serves only as the owner handed to the save dialog.
        Stage stage = new Stage();
       
        // The arrangement must carry an arrangement ID, since getValue is called on it directly.
        System.out.println("arrangementID fromSave is "+dac6Arrangement.getArrangementID().getValue());
        saveArrangement.arrangementID = dac6Arrangement.getArrangementID();
        saveArrangement.dac6Disclosures=dac6Arrangement.getDAC6Disclosures();
        saveArrangement.header=dac6Arrangement.getHeader();
        saveArrangement.version=dac6Arrangement.getVersion();
        saveArrangement.versionTimestamp=dac6Arrangement.getArrangementVersionTimestamp();
        JAXBContext jcontext = JAXBContext.newInstance(P02_DAC6Arrangement_ForSave.class);
        Marshaller marshallObj = jcontext.createMarshaller();
        marshallObj.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        FileChooser fileChooser = new FileChooser();
        Date date = Calendar.getInstance().getTime();
        // HH is the 24-hour clock, so a morning save and an evening save get different default
        // names, e.g. 2024-01-05_031500 and 2024-01-05_151500.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HHmmss");
        String dateString = dateFormat.format(date);
        StringWriter sw = new StringWriter();
        // Marshalled into memory first, so the exact output can be validated before any file is
        // chosen or written.
        marshallObj.marshal(saveArrangement, sw);
        String swString = sw.toString();
        FileInputStream fin = null;
        try {
            ByteArrayInputStream inputBuffer = new ByteArrayInputStream(swString.getBytes("UTF-8"));
            R01_Validation validation = new R01_Validation();
            validation.validateXml(inputBuffer, dac6Arrangement,"fromSave");
            // A fresh R01_Validation starts false, and only a run with no schema events and no
            // exceptions sets this.
            if (validation.valid) {
                fileChooser.setInitialFileName("Dac6Arrangement_" + dateString + ".xml");
                // Without a Documents folder the dialog opens in the home folder.
                File documents = new File(System.getProperty("user.home"), "Documents");
                fileChooser.setInitialDirectory(documents.isDirectory() ? documents : documents.getParentFile());
                File outputfile = fileChooser.showSaveDialog(stage);
                // the user cancelled the save dialog
                if (outputfile == null) {
                    return;
                }
                marshallObj.marshal(saveArrangement, outputfile);
                // The same object is marshalled a second time, to standard output, after the file
                // write succeeds.
                marshallObj.marshal(saveArrangement,System.out);
                          
                        
                                       // The file is read back into a byte array sized from its
                                       // length; one read call may return fewer bytes, and the
                                       // bytes are never used.
                                       fin = new FileInputStream(outputfile);
	        	byte fileContent[] = new byte[(int)outputfile.length()];
	        	fin.read(fileContent);

            }
        } catch (FileNotFoundException e) {
            System.out.println("File not found" + e);
        } catch (IOException ioe) {
            // An IOException from validateXml or from the read-back is only printed, so the caller
            // gets no exception for it.
            System.out.println("Exception while reading file " + ioe);
        } finally {
            // Closes the read-back stream only if it was opened; a cancelled save or one that
            // failed validation never opens it.
            try {
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException ioe) {
                System.out.println("Error while closing stream: " + ioe);
            }
        }       
   }  
}
