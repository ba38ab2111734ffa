/*
 * Builds the affected-person section of the disclosure form and keeps its entries in step with a
 * counter and a values array shared through A01_DAC6Class. The G01_AffectedPersonClass method puts
 * a header row with a "+" button inside a new VBox, shows that VBox in the given scroll pane and
 * installs the handlers of four buttons. Pressing "+" creates a values holder and a G02 entry at
 * the counter's slot and then increases the counter. The hidden load button fires the delete
 * button of each existing entry, resets the counter to zero and builds one entry per affected
 * person of the first loaded disclosure, copying names, addresses, dates, TINs and residence
 * countries into the entry's controls and its values holder. The method must run before any of
 * these buttons is fired, because it is what installs their handlers.
 */
package dac6;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

/**
 * Holds the entry array and the buttons that other code can fire. The section itself is built only
 * when the void method below is called, not when the object is constructed.
 */
public class G01_AffectedPersonClass {
    
    Button hideALLOfAffectedPersonTypeClassButton=new Button();
    /**
     * Once the method below has run, firing this button sets the scroll pane's content back to
     * this section's VBox.
     */
    Button showALLOfAffectedPersonTypeClassButton=new Button();
     /**
      * Indexed by the shared counter, so slot n holds the entry created while the counter was n.
      * Slots are never compacted, and the size caps how many entries can be added.
      */
     G02_AffectedPersonAdd[] G02_AffectedPersonValueAdd = new G02_AffectedPersonAdd[100000];
      /**
       * Not placed in any layout in this code; its handler is installed below and reloads the
       * section from A01_DAC6Class.DAC6ArrangementLoaded when the button is fired.
       */
      Button hiddenloadAffectedButton =new Button();
    
    /**
     * Each call creates a fresh VBox and grid and reinstalls every handler, so after the call all
     * four buttons work on that newest VBox.
     */
    public void G01_AffectedPersonClass(ScrollPane rootScrollPane,VBox rootVBox){
        
      // Holds the header grid and is passed, together with the scroll pane, to every G02 entry
      // created below.
      VBox AffectedPersonTypeVBox =new VBox();
       
        GridPane AffectedPersonTypeGrid=new GridPane();        
        AffectedPersonTypeGrid.setPadding(new Insets(5,5,5,5));
        // Five fixed 40-pixel columns. The label spans columns 0 to 3, which is 160 pixels, and
        // the "+" button starts at column 4.
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
        AffectedPersonTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));               
        Label addAffectedPersonLabel = new Label("Add Affected Person");
        AffectedPersonTypeGrid.add(addAffectedPersonLabel,0,0,4,1);
        Button addAffectedPersonButton = new Button("+");
        AffectedPersonTypeGrid.add(addAffectedPersonButton,4,0,4,1);
        AffectedPersonTypeVBox.getChildren().add(AffectedPersonTypeGrid);
        
        // Shows the section at once and replaces whatever the scroll pane displayed before.
        rootScrollPane.setContent(AffectedPersonTypeVBox);
        
        
        addAffectedPersonButton.setOnAction(event -> {
            


            // The counter is shared through A01_DAC6Class, so the slot used here and the index
            // passed to the new entry stay the same until it is increased below. Each click fills
            // the next free slot and does not reuse slots left free by deleted entries. The value
            // holder is created at the same index first, as for intermediaries.
            A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter] = new G03_AffectedPersonClassValues();
            // The entry goes into this class's array and its values holder into A01_DAC6Class's
            // array at the same index. Code that pairs an entry with its values can therefore
            // match them by index alone.
            this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter] = new G02_AffectedPersonAdd();
            // The current counter is passed as the entry's own index. It must match the slot just
            // filled, which is why the increment comes after this call.
            this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].G02_AffectedPersonValueAdd(AffectedPersonTypeVBox,rootScrollPane,A01_DAC6Class.affectedPersonCounter);
             
            // Moves the counter to the next free slot. For example, with the counter at 2 the
            // entry lands in slot 2 and the counter becomes 3, so the next click uses slot 3.
            A01_DAC6Class.affectedPersonCounter++;
            // Prints the counter after the increment, which is the number of slots used so far,
            // deleted entries included.
            System.out.println("AffectedPersonCounter is = "+A01_DAC6Class.affectedPersonCounter);
            
        });
        
        hideALLOfAffectedPersonTypeClassButton.setOnAction(event -> {
        });
        showALLOfAffectedPersonTypeClassButton.setOnAction(event -> {
                      
            // Restores this section's VBox as the scroll pane content without rebuilding it, so
            // existing entries and their values stay as they are.
            rootScrollPane.setContent(AffectedPersonTypeVBox);
        });
        
        
        
        // removes the current entries and rebuilds them from the loaded disclosure
        hiddenloadAffectedButton.setOnAction(event ->{
            // Only slots 0 to 99 are scanned, and null slots are skipped.
            for (int i=0;i<100;i++){
             if (this.G02_AffectedPersonValueAdd[i] != null){
                 // fire() runs the delete button's action handler as if it had been clicked, so
                 // each entry is removed through its own handler.
                 this.G02_AffectedPersonValueAdd[i].deleteObjectButton.fire();
                 
                 System.out.println("remove object "+i);
             }   
            }
            // Resetting before the rebuild makes the loaded entries occupy slots from 0 upward and
            // overwrite the slots of the entries just deleted.
            A01_DAC6Class.affectedPersonCounter=0;
            
            // Only the first disclosure is read. If it has no affected-persons block, the section
            // stays empty and the counter stays 0.
            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons()!=null){
            
            
            // One entry per affected person, in list order. The counter starts at 0 and rises once
            // per pass, so person i always lands in slot i.
            for (int i=0;i<A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().size();i++){
            
                            // Here the entry is created and shown before its values holder, the
                            // reverse of the order in the add handler.
                            this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter] = new G02_AffectedPersonValue();
                            this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].G02_AffectedPersonValueAdd(AffectedPersonTypeVBox,rootScrollPane,A01_DAC6Class.affectedPersonCounter);
             
                            
                            // A fresh holder replaces any holder left in this slot by earlier
                            // entries. The TIN and residence loops below write into it.
                            A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter] = new G03_AffectedPersonClassValues();
                            
                            // The individual and organisation branches are tested one after the
                            // other. If both were present, the organisation branch runs second and
                            // its values end up in the shared address controls.
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual() != null){
                                //person
                                
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].personOrOrganisationCombobox.getSelectionModel().select("Person");
                                
                                // Each name part is copied straight into its text field. The first
                                // name and, further down, the birth place are wrapped values, so
                                // they are read through getValue().
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].titleTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getTitle());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].PrecedingTitleTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getPrecedingTitle());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].firstNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getFirstName().getValue());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].middleNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getMiddleName());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].namePrefixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getNamePrefix());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].lastNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getLastName());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].generationIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getGenerationIdentifier());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].suffixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getSuffix());
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].generalsuffixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getIndividualName().getGeneralSuffix());
                                
                                
                                // All address fields are optional as a group. When the address is
                                // missing they keep whatever the new entry started with. The
                                // country combobox is also set only inside this block; the birth
                                // place is set after it, with or without an address.
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress()!=null){
                                    // The address is copied field by field into the entry's
                                    // address controls, which the organisation branch fills as
                                    // well.
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].streetTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getStreet());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].buildingIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getBuildingIdentifier());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].suitidentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getSuiteIdentifier());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].floorIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getFloorIdentifier());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].POBTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getPOB());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].postCodeTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getPostCode());
                                    // value() of the country enum gives the code string used to
                                    // pick the combobox item.
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].addressCountryCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getCountry().value());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].cityTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getCity());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].districtNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getDistrictName());
                                    
                                    // The address country also sets the country-of-individual
                                    // combobox, so both show the same code.
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].countryOfIndividualOrOrgCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getAddress().getCountry().value());
                                }
                                // The birth place is copied whether or not an address is present.
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].birthPlaceTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getBirthPlace().getValue());
                                
                                // Stays null unless parsing below succeeds, and then the date
                                // picker is left unset.
                                Date birthDate = null;
                                // A birth date flagged as unknown is not parsed, so the picker
                                // keeps the value the new entry started with.
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getBirthDate().isUnknown() == false){
                                 
                                    
                                try {
                                    // Parsing expects the form yyyy-MM-dd, for example
                                    // "1980-03-15". If the text does not match, the error is
                                    // logged and birthDate stays null, so the picker below is not
                                    // set.
                                    birthDate = new SimpleDateFormat("yyyy-MM-dd").parse(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getBirthDate().getValue());
                                } catch (ParseException ex) {
                                    // The failure is logged at SEVERE under
                                    // C01_relevantTaxPayerTypeClass's logger name, and loading
                                    // carries on with the remaining fields.
                                    Logger.getLogger(C01_relevantTaxPayerTypeClass.class.getName()).log(Level.SEVERE, null, ex);
                                }    
                                    

                                if (birthDate != null){
                                // The parse gives midnight in the default zone, and converting
                                // back in the same zone keeps the calendar day, so "1980-03-15"
                                // becomes 15 March 1980 in the picker.
                                LocalDate birthLocalDate = birthDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].birthDateDatePicker.setValue(birthLocalDate);
                                }

                            }
                                                        
                            // The email, TINs and residence countries below are still inside the
                            // individual branch, and they use the person's email field rather than
                            // the organisation's.
                            this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].emailTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getEmailAddress());
                            // TIN number i2 goes to row i2 of the holder's tinlistArray: column 0
                            // holds the issuing country code and column 1 the number.
                            for (int i2=0;i2<A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getTIN().size();i2++){
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getTIN()!=null){
                                // A TIN whose value is null is skipped, so its row keeps whatever
                                // the new holder started with. This check comes before the unknown
                                // check.
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getTIN().get(i2).getValue()!=null){
                                
                                // For a known TIN, value() of the issuing-country enum gives the
                                // code stored in column 0.
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getTIN().get(i2).isUnknown()==false){
                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][0]=A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getTIN().get(i2).getIssuedBy().value();
                                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][1]=A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getTIN().get(i2).getValue();
                                }
                                else {
                                    // A TIN flagged unknown is stored as the fixed pair "GR" and
                                    // "Unknown". For example, if the second TIN is unknown, row 1
                                    // becomes {"GR", "Unknown"}.
                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][0]="GR";
                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][1]="Unknown";
                                }
                                        
                                }
                                
                            }
                            }
                            // Residence country i2 goes to resCountriesValues[i2].
                            for (int i2=0;i2<A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getResCountryCodes().getResCountryCode().size();i2++){
                                                
                            //residence country
                                            
                                    if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getResCountryCodes().getResCountryCode().get(i2)!=null){
                                        // A null code is skipped, so that index keeps whatever the
                                        // new holder started with and the later codes keep their
                                        // own positions.
                                        A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].resCountriesValues[i2]=A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getIndividual().getResCountryCodes().getResCountryCode().get(i2).value();
                                    }
                                }
                            }
                            
                            
                            
                            
                            
                            
                            // The organisation branch fills the same entry. It selects
                            // "Organisation" and copies the organisation's fields.
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation()!=null){
                                // This selection replaces "Person" if the individual branch ran
                                // for the same affected person.
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].personOrOrganisationCombobox.getSelectionModel().select("Organisation");
                                
                                // Only the first organisation name in the list is shown, converted
                                // with toString().
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].organisationNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getOrganisationName().get(0).getValue().toString());
                                // The language is selected only when the name carries one;
                                // otherwise the combobox keeps its initial selection.
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getOrganisationName().get(0).getLanguage() != null) this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].languageCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getOrganisationName().get(0).getLanguage().toString());
                                
                
                                //address                                
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress()!=null){
                                    // The same address controls as in the person branch are used,
                                    // so a person and an organisation share the street, city and
                                    // country fields of an entry.
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].streetTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getStreet());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].buildingIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getBuildingIdentifier());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].suitidentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getSuiteIdentifier());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].floorIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getFloorIdentifier());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].POBTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getPOB());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].postCodeTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getPostCode());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].addressCountryCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getCountry().value());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].cityTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getCity());
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].districtNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getDistrictName());
                                    // As for a person, the address country also sets the
                                    // country-of-organisation combobox.
                                    this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].countryOfIndividualOrOrgCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getAddress().getCountry().value());
                                }

                                // Organisations have their own email field, separate from the
                                // person's emailTextField.
                                this.G02_AffectedPersonValueAdd[A01_DAC6Class.affectedPersonCounter].emailOrganisationTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getEmailAddress());
                                
                            // Organisation TINs use the same row layout as for a person: issuing
                            // country code in column 0 and number in column 1.
                            for (int i2=0;i2<A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getTIN().size();i2++){
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getTIN()!=null){
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getTIN().get(i2).getValue()!=null){
                                
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getTIN().get(i2).isUnknown()==false){
                                 
                                    // A known TIN stores the issuer code from value() of the enum,
                                    // followed by the number.
                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][0]=A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getTIN().get(i2).getIssuedBy().value();
                                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][1]=A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getTIN().get(i2).getValue();
                                }
                                else {
                                    // An unknown organisation TIN gets the same fixed "GR" and
                                    // "Unknown" pair as for a person.
                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][0]="GR";
                                    A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].tinlistArray[i2][1]="Unknown";
                                }
                                        
                                }
                                
                            }
                            }
                            // Organisation residence codes fill resCountriesValues by position in
                            // the same way as for a person.
                            for (int i2=0;i2<A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getResCountryCodes().getResCountryCode().size();i2++){
                                                
                            //residence country
                                            
                                    if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getResCountryCodes().getResCountryCode().get(i2)!=null){
                                        // A null code leaves its index untouched, as in the person
                                        // branch.
                                        A01_DAC6Class.G03_AffectedPersonClassValuesArray[A01_DAC6Class.affectedPersonCounter].resCountriesValues[i2]=A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getAffectedPersons().getAffectedPerson().get(i).getAffectedPersonID().getOrganisation().getResCountryCodes().getResCountryCode().get(i2).value();
                                    }
                                }
                            }
                                
                            // The counter rises once per affected person after both branches. With
                            // three persons, slots 0 to 2 are filled and the counter ends at 3, so
                            // the next "+" click adds at slot 3.
                            A01_DAC6Class.affectedPersonCounter++;
                            
                        
            
            }}
        });
        
        
    }
    
}
