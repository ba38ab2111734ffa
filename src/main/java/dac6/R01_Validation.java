/*
 * Checks DAC6 XML bytes against two bundled XSD files. validateXml unmarshals the bytes with JAXB
 * under that schema; a clean run sets the instance field valid, while failures are logged, usually
 * add a marker entry to the returned list, and in some cases show an error dialog chosen by the
 * caller tag. Callers create an instance, call validateXml, then read valid. getfile is a separate
 * helper that reads a file path into a String.
 */
package dac6;

import eu.valretra.dac6.v1.DAC6Arrangement;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.MalformedInputException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.scene.control.Alert;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.util.ValidationEventCollector;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class R01_Validation {

    private static Logger logger = Logger.getLogger("Dac6logger");
    public static final String optionalEntityReferencePattern = "[>'\"]";
    public static final String sqlInjectionReferencePattern = "[--|/*|&#]";
    public static final String XSDErrorCode = "00001";
    private static final String EL_PREFIX = "GR";

    /**
     * Starts false and is only ever set to true, at the end of a clean validateXml run, so a
     * reused instance stays true after one success.
     */
    boolean valid=false; 
    
/**
 * Reads the whole file using the platform charset, and closes it.
 */
public String getfile(String xmlFile) throws FileNotFoundException, IOException{
	        FileInputStream fin=null;

        fin = new FileInputStream(xmlFile);
	        	byte fileContent[] = new byte[(int)new File(xmlFile).length()];
	        	//read file into byte array
	        	fin.read(fileContent);
	        	fin.close();
	        	//create string from byte array
	        	String s = new String(fileContent);
    return s;
    
}            

    public List<DAC6Arrangement> validateXml(ByteArrayInputStream bais, DAC6Arrangement validateProperties, String calledFromString) throws ParserConfigurationException, IOException, SAXException, JAXBException {
        // Each entry is an empty DAC6Arrangement marking one failure; only the size of the list
        // carries information.
        List<DAC6Arrangement> errorList = new ArrayList();
        Schema schema;
        System.out.println(bais);
        try {
		    // The context and schema are built afresh on every call; a JAXBException here is
		    // caught at the end and logged, leaving the list empty and valid false.
		    JAXBContext jc = JAXBContext.newInstance(DAC6Arrangement.class);
				        SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            Unmarshaller unmarshaller = jc.createUnmarshaller();
 		   	        // Both XSD files are looked up relative to this class's package under
 		   	        // pictures/ and combined into one Schema; if either is missing, getResource
 		   	        // returns null and toString throws a NullPointerException that no catch here
 		   	        // handles.
 		   	        schema = factory.newSchema(new Source[]{ new StreamSource(getClass().getResource("pictures/Dac6XML_v4.04.xsd").toString()),
							 new StreamSource(getClass().getResource("pictures/IsoTypes_v1.01.xsd").toString())});
		  	    unmarshaller.setSchema(schema);
 		    ValidationEventCollector validationCollector = new ValidationEventCollector();
		    // The collector records non-fatal schema violations and lets unmarshalling carry on,
		    // so they are checked after unmarshal returns instead of ending the parse at the first
		    // one.
		    unmarshaller.setEventHandler(validationCollector);
            try { 
		        // The callers hand on UTF-8 bytes, so they are read as UTF-8.
		        Reader reader = new InputStreamReader(bais, StandardCharsets.UTF_8);
			// parse without DOCTYPE declarations so no external entities are resolved
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// Namespace awareness lets the namespaced elements match the declarations in the
			// schema.
			parserFactory.setNamespaceAware(true);
			parserFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			XMLReader xmlReader = parserFactory.newSAXParser().getXMLReader();
			DAC6Arrangement report=(DAC6Arrangement) unmarshaller.unmarshal(new SAXSource(xmlReader, new InputSource(reader)));
			// Collected events are failures too: the first one is thrown, so the catch below
			// shows its dialog and lists it.
			if (validationCollector.hasEvents()) {
 		            for (ValidationEvent event : validationCollector.getEvents()) {
						throw new UnmarshalException(event.getMessage(), event.getLinkedException());
						}
}
else      {
		logger.log(Level.FINE, "no errors in  stream");
	// The only place valid becomes true: the whole stream parsed and no event was collected.
	valid=true;      
		System.out.println("report is:"+report);		
 			       }	
		    } catch (Exception e) {
                // A MalformedInputException cause gets only a log line and a marker entry, with no
                // dialog.
                if (e != null && e.getCause() != null && e.getCause() instanceof MalformedInputException) {
                    DAC6Arrangement error = new DAC6Arrangement();
                    logger.log(Level.WARNING, "SAXP error: Found gr99000 error");
                    errorList.add(error);
                } else {

                    logger.log(Level.WARNING, "SAXP error");
                    e.printStackTrace();
                    // Tidies the message for the dialog by dropping the wrapper text, the
                    // namespace, braces, brackets, colons and double quotes, and adding breaks;
                    // e.g. lineNumber: 5; One of '{"urn:eu:valretra:dac6:v1":MessageRefId}' is
                    // expected. becomes lineNumber 5; followed by a new line reading One of
                    // 'MessageRefId' is expected.
                    String errorText = e.toString().replace("javax.xml.bind.UnmarshalException\n"
                            + " - with linked exception:\n"
                            + "[org.xml.sax.SAXParseException; ", "");
                    errorText = errorText.replace("urn:eu:valretra:dac6:v1", "");
                    errorText = errorText.replace("}'.", "}'.\n");
                    errorText = errorText.replace("}", "");
                    errorText = errorText.replace("{", "");
                    errorText = errorText.replace("]", "");
                    errorText = errorText.replace(":", "");
                    errorText = errorText.replace("\"", "");
                    errorText = errorText.replace("One", "\nOne");
                    errorText = errorText.replace("The", "\nThe");
                    // Only the tags fromLoad and fromSave bring up a dialog, and any other tag
                    // just logs; showAndWait blocks until the user closes it and, like any JavaFX
                    // dialog, must run on the JavaFX application thread.
                    if (calledFromString.equals("fromLoad")){
                        Alert alert = new Alert( Alert.AlertType.ERROR);
                        alert.setTitle("Error Dialog");
                        alert.setHeaderText("The XML has errors and cannot be loaded");
                        alert.setContentText("Error at: "+errorText );
                        Image logoImage = new Image(getClass().getResourceAsStream("pictures/aade_icon.png"));
                        ImageView logoImageImageView = new ImageView(logoImage);
                        alert.setGraphic(logoImageImageView);  
                        alert.showAndWait();        
                    }else if(calledFromString.equals("fromSave")){
                        Alert alert = new Alert( Alert.AlertType.ERROR);
                        alert.setTitle("Problem while saving");
                        alert.setHeaderText("Save cannot be completed. \nPlease fill all the missing mandatory elements.");
                        alert.setContentText("Error at: \n"+errorText );
                        Image logoImage = new Image(getClass().getResourceAsStream("pictures/aade_icon.png"));
                        ImageView logoImageImageView = new ImageView(logoImage);
                        alert.setGraphic(logoImageImageView);  
                        alert.showAndWait();        
                        
                    }
                    DAC6Arrangement error = new DAC6Arrangement();
                    logger.log(Level.WARNING, "SAXP error: Found 00000 error");
                    errorList.add(error);
                }
            }

        } catch (SAXException e) {
            // Reached when building the schema fails, since the inner catch takes every exception
            // from parsing; this path logs and adds a marker but shows no dialog.
            logger.log(Level.WARNING, "SAXP error");
            e.printStackTrace();
            DAC6Arrangement error = new DAC6Arrangement();
            logger.log(Level.WARNING, "SAXP error: Found 00000 error");
            errorList.add(error);
        } catch (JAXBException e) {
            e.printStackTrace();
            logger.log(Level.WARNING, "JAXB error: Found 00000 error");
        }
        logger.log(Level.WARNING, "return number of errors is " + errorList.size());
        // Caps the list at the first 1000 entries plus one more marker, so 1500 failures would
        // come back as 1001 entries held in a subList view.
        if (errorList.size() > 1000) {
            errorList = errorList.subList(0, 1000);
            DAC6Arrangement error = new DAC6Arrangement();
            errorList.add(error);
        }
        return errorList;
    }
}
