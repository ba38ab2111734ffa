/*
 * Builds the intermediaries section of a JavaFX form and fills it from a loaded DAC6 arrangement.
 * The method D01_IntermediariesClass puts a header row with a "+" button into a VBox, makes that
 * VBox the scroll pane's content and attaches every button handler. Each "+" click creates a
 * D03_IntermediariesClassValues entry and a D02_IntermediariesClassAdd entry at the slot given by
 * A01_DAC6Class.intermediariesCounter, then advances the counter. The hidden load button fires the
 * delete button of existing entries, resets the counter and repeats that creation for each
 * intermediary of the first loaded disclosure, copying its fields into the entry's controls and
 * value arrays. Both arrays share one index, so the counter is read for a slot before it is
 * incremented.
 */
package dac6;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;

public class D01_IntermediariesClass {
    /**
     * These three buttons get no text and are not placed in the grid here; their actions, attached
     * inside D01_IntermediariesClass, run when they are clicked or when fire() is called on them.
     */
    Button hideALLOfIntermediariesTypeClassButton = new Button();
    Button showALLOfIntermediariesTypeClassButton = new Button();
    Button hiddenloadIntermediariesButton = new Button();
    
    /**
     * One slot per intermediary entry, indexed by A01_DAC6Class.intermediariesCounter, the same
     * index used for A01_DAC6Class.D03_IntermediariesClassValuesArray; slot n here and slot n
     * there describe the same intermediary.
     */
    D02_IntermediariesClassAdd[] D02_IntermediariesClassAdd1 = new D02_IntermediariesClassAdd[100000];
    
    
    /**
     * Declared void, so this is an ordinary method and not a constructor: creating the class does
     * nothing on its own, and the handlers below only exist once this method has been called with
     * the scroll pane and root VBox.
     */
    public void D01_IntermediariesClass(ScrollPane rootScrollPane, VBox rootVBox) {
        
            // Every entry created by the add and load handlers is passed this VBox, so they all
            // share one container, which the show-all handler can put back into the scroll pane.
            VBox IntermediariesTypeVBox = new VBox();
            
            GridPane IntermediariesTypeGrid = new GridPane();

            IntermediariesTypeGrid.setPadding(new Insets(5, 5, 5, 5));

            // Five fixed 40-pixel columns give the header row its layout; the label below spans
            // columns 0 to 3 and the "+" button starts at column 4.
            IntermediariesTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
            IntermediariesTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
            IntermediariesTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
            IntermediariesTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));
            IntermediariesTypeGrid.getColumnConstraints().add(new ColumnConstraints(40));

            // Initialize Intermediaries Label
            Label addIntermediariesLabel = new Label("Add Intermediaries");
            IntermediariesTypeGrid.add(addIntermediariesLabel, 0, 0, 4, 1);

            Button addIntermediariesButton = new Button("+");
            // The button is given a span of 4 columns from column 4, which reaches past the five
            // constrained columns.
            IntermediariesTypeGrid.add(addIntermediariesButton, 4, 0, 4, 1);

            IntermediariesTypeVBox.getChildren().add(IntermediariesTypeGrid);
            
            // setContent replaces whatever the scroll pane showed before, so from here on this
            // section is what the user sees.
            rootScrollPane.setContent(IntermediariesTypeVBox);
            
                // Appends one empty intermediary: the values entry and the entry object are both
                // stored at the current counter, and only then is the counter raised, so with the
                // counter at 2 the new pair goes to slot 2 and the next click uses slot 3.
                addIntermediariesButton.setOnAction((ActionEvent actionEvent) -> {
                    
                    A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter] = new D03_IntermediariesClassValues();  
                    
                    D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter] = new D02_IntermediariesClassAdd();
                    // The current counter is passed in as well, so the new entry is told which
                    // slot it occupies in both arrays.
                    D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].D02_IntermediariesClassAdd(IntermediariesTypeVBox, rootScrollPane, A01_DAC6Class.intermediariesCounter);
                    // Incrementing after both stores keeps the counter equal to the number of
                    // slots filled by add clicks since the last reset.
                    A01_DAC6Class.intermediariesCounter ++;
                    // Console trace of the counter after each add; it has no effect on the form.
                    System.out.println("intermediariesCounter = " + A01_DAC6Class.intermediariesCounter);
                });
                
                hideALLOfIntermediariesTypeClassButton.setOnAction((ActionEvent actionEvent) -> {
                });
                
                // Restores this section after other code has put something else into the shared
                // scroll pane; the VBox still holds every entry that was added.
                showALLOfIntermediariesTypeClassButton.setOnAction((ActionEvent actionEvent) -> {
                    
                    rootScrollPane.setContent(IntermediariesTypeVBox);
                    
                });
                
                // Rebuilds all entries from A01_DAC6Class.DAC6ArrangementLoaded: first the
                // existing entries are removed, then the counter restarts at 0 and one entry is
                // created per loaded intermediary.
                hiddenloadIntermediariesButton.setOnAction((ActionEvent actionEvent) -> {
                
                    // Only slots 0 to 99 are checked here, and each non-null one has its delete
                    // button fired, so whatever action that button carries runs for each entry.
                    for (int i=0; i< 100; i++){
                    if (D02_IntermediariesClassAdd1[i] != null){
                        // fire() runs the delete button's action as if clicked, so removing an
                        // entry goes through the same handling as a user deletion.
                        D02_IntermediariesClassAdd1[i].deleteObjectButton.fire();
                        System.out.println("remove object " + i);
                        }
                    }
                    
                    // Reset before loading so the first loaded intermediary is written into slot 0
                    // of both arrays, overwriting any entry left there.
                    A01_DAC6Class.intermediariesCounter= 0;
                    
                    // Only the first disclosure of the loaded arrangement is read; if it has no
                    // intermediaries the rebuild is skipped and the counter stays at 0.
                    if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries() != null){
                    // For each intermediary i of that disclosure, slot intermediariesCounter
                    // receives it; both start at 0 and rise together, since the counter is
                    // incremented once at the end of every pass.
                    for (int i=0; i< A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().size(); i++){
                        
                            // The entry is created and placed before its controls are filled, so
                            // every setText and select below acts on controls of this newly
                            // created entry.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter] = new D02_IntermediariesClassAdd();
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].D02_IntermediariesClassAdd(IntermediariesTypeVBox, rootScrollPane, A01_DAC6Class.intermediariesCounter);

                        // A fresh values entry for this slot receives the TIN, residence country
                        // and exemption arrays filled further down.
                        A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter] = new D03_IntermediariesClassValues();

                    // An intermediary identified as an individual fills the person fields; the
                    // organisation check after this block is separate, so an ID carrying both
                    // would pass through both blocks.
                    if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual() != null) {
                        // Selecting "Person" in the combobox sets the entry to the person type
                        // before the name and address fields are filled.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].personOrOrganisationCombobox.getSelectionModel().select("Person");
                        
                        // The name parts are copied one by one from the individual's name; first
                        // name is read through getValue(), the others are passed directly to
                        // setText.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].titleTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getTitle());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].PrecedingTitleTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getPrecedingTitle());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].firstNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getFirstName().getValue());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].middleNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getMiddleName());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].namePrefixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getNamePrefix());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].lastNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getLastName());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].generationIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getGenerationIdentifier());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].suffixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getSuffix());
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].generalsuffixTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getIndividualName().getGeneralSuffix());
                        
                        //Exist only if there is an address
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress() != null){
                            // The address fields are filled only inside the address null check, so
                            // a loaded individual without an address leaves these controls as the
                            // new entry created them.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].streetTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getStreet());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].buildingIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getBuildingIdentifier());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].suitidentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getSuiteIdentifier());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].floorIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getFloorIdentifier());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].POBTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getPOB());
                            // The postcode is copied like the other address parts, straight from
                            // the loaded address.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].postCodeTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getPostCode());
                            // Further down, the same address country also selects
                            // countryOfIndividualOrOrgCombobox.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].addressCountryCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getCountry().value());
                            // City and district complete the address copy; both sit under the same
                            // address null check as the fields above.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].cityTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getCity());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].districtNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getDistrictName());
                        }
                        // Birth place sits outside the address check and is read through
                        // getValue() on the individual's birth place.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].birthPlaceTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getBirthPlace().getValue());
                        
                        //Select False, Select True and NationalExemption Values from MSCountryCodeType
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption() != null){
                            // The exemption combobox holds the strings "true" and "false", so
                            // isExemption() is selected as its text.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].exemptionComboBox.getSelectionModel().select(String.valueOf(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().isExemption()));
                        } 
                        // The capacity value is selected through its toString() text.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].capacityCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getCapacity().toString());  
                        
                        // Country exemptions are read only when a national exemption and its
                        // country exemption list are both present; item i6 goes to
                        // nationalExemptionValues[i6] of this slot, so three listed countries fill
                        // indices 0, 1 and 2.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption() != null) {
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions() != null){
                                for (int i6=0; i6< A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions().getCountryExemption().size(); i6++){
                                    // Each country exemption is stored as its toString() text, and
                                    // only when that text is non-null.
                                    if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions().getCountryExemption().get(i6).toString() != null) {
                                    A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].nationalExemptionValues[i6] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions().getCountryExemption().get(i6).toString();
                        
                            }
                            }
                        }
                        }
                        // Console trace of the loaded exemption object (printed as "null" when
                        // absent); it changes nothing in the form.
                        System.out.println("exception is " + A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption());
                        // With no national exemption at all, the combobox is forced to "false" and
                        // the exemption button is hidden, so the entry shows no exemption.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption() == null){
                                D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].exemptionComboBox.getSelectionModel().select("false");
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].NationalExemptionTypeClassButton.setVisible(false);
                            }
                            
                        // An exemption that is present but false also hides the button; only a
                        // true exemption leaves the button's visibility as the entry set it.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption()!= null){
                                if(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().isExemption() == false){
                                    D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].NationalExemptionTypeClassButton.setVisible(false);
                                }
                        }
                                            
                        //birthDate
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getBirthDate().isUnknown() == false){
                        
                        // Birth date is only read when it is not flagged unknown; the text is
                        // parsed with the pattern yyyy-MM-dd.
                        Date birthDate = null;
                        try {
                            String dateInString = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getBirthDate().getValue();
                            // For example "1980-05-17" parses to midnight on 17 May 1980 in the
                            // default time zone, and converting back with that same zone below
                            // gives the LocalDate 1980-05-17.
                            birthDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateInString);
                        } catch (ParseException ex) {
                            // A parse failure is only logged, and the date picker is left as it
                            // is.
                            Logger.getLogger(D01_IntermediariesClass.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    // birthDate stays null when parsing failed, and then the date picker is not
                    // set.
                    if (birthDate != null) {
                    // The Date is turned into a LocalDate through the system default zone, the
                    // same zone the parse used, so the calendar day does not shift.
                    LocalDate birthLocalDate = birthDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].birthDateDatePicker.setValue(birthLocalDate);
                    }
                        }
                        //birthDate
                        
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].emailTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getEmailAddress());  
                        //Exist only if there is an address
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress() != null){
                            // The address country is selected here a second time, into the
                            // country-of-individual combobox, again only when an address exists.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].countryOfIndividualOrOrgCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getAddress().getCountry().value());
                        }
                        
                        //there can be more then 1 TIN
                        for (int i4=0; i4< A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getTIN().size(); i4++){
                            // For each TIN index i4, only a TIN with a non-null value is stored; a
                            // known TIN puts its issuing country in column 0 and its number in
                            // column 1 of tinlistArray[i4], and a TIN with a null value leaves
                            // that row untouched.
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getTIN() != null) {
                                if( A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getTIN().get(i4).getValue() != null ){
                                    if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getTIN().get(i4).isUnknown().equals(false)){
                                        //ISO 3166-1 alpha -2 country codes
                                        A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][0] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getTIN().get(i4).getIssuedBy().value();
                                        //Tax Identification Number
                                        A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][1] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getTIN().get(i4).getValue() ;
                                    }else{
                                        // an unknown TIN is stored as GR / Unknown
                                        A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][0] = "GR";
                                        // A TIN flagged unknown still takes row i4, holding the
                                        // pair "GR" and "Unknown" instead of the loaded issuer and
                                        // value.
                                        A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][1] = "Unknown";
                                    }
                                }
                            }
                            
                        }
                        //recCountries
                        for (int i5=0; i5< A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getResCountryCodes().getResCountryCode().size(); i5++){
                            // Each non-null residence country code is stored as its value() text
                            // at the same index i5 in recCountriesValues, so list order is kept.
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getResCountryCodes().getResCountryCode().get(i5) != null) {
                                A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].recCountriesValues[i5] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getIndividual().getResCountryCodes().getResCountryCode().get(i5).value();
                            }
                        }
                        
                        }
                        // An organisation ID fills the organisation fields of the same slot; the
                        // exemption, capacity, TIN and residence country handling below mirrors
                        // the person branch.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation() != null) {
                            
                        // Selecting "Organisation" sets the entry to the organisation type before
                        // its fields are filled.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].personOrOrganisationCombobox.getSelectionModel().select("Organisation");
                        // Only the first organisation name entry is used, for both the name text
                        // and the language.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].organisationNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getOrganisationName().get(0).getValue().toString());
                        // The language is selected only when the first name entry carries one;
                        // otherwise the language combobox keeps its value from when the entry was
                        // created.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getOrganisationName().get(0).getLanguage() != null) D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].languageCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getOrganisationName().get(0).getLanguage().toString());
                    
                        // As with individuals, all address controls, including both country
                        // comboboxes, are set only when the organisation has an address.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress() != null){
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].streetTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getStreet());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].buildingIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getBuildingIdentifier());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].suitidentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getSuiteIdentifier());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].floorIdentifierTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getFloorIdentifier());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].POBTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getPOB());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].postCodeTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getPostCode());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].addressCountryCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getCountry().value());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].cityTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getCity());
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].districtNameTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getDistrictName());
                            // The organisation's address country is selected into both
                            // addressCountryCombobox on the line above and
                            // countryOfIndividualOrOrgCombobox here.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].countryOfIndividualOrOrgCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getAddress().getCountry().value());
                        }
                        // The organisation email goes to its own text field, separate from the
                        // individual's emailTextField.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].emailOrganisationTextField.setText(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getEmailAddress());
                    
                        // Only a present exemption is copied into the exemption combobox here; the
                        // absent case is set to "false" further down.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption() != null){
                            // The exemption handling here repeats the person branch: selection as
                            // text, then country exemptions, then hiding the button when the
                            // exemption is absent or false.
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].exemptionComboBox.getSelectionModel().select(String.valueOf(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().isExemption()));
                        } 
                    
                        // Capacity is selected through its toString() text, as in the person
                        // branch.
                        D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].capacityCombobox.getSelectionModel().select(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getCapacity().toString());
                        // Country exemptions go into nationalExemptionValues of the same slot,
                        // index for index, when the exemption and its country list exist.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption() != null) {
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions() != null){
                                for (int i6=0; i6< A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions().getCountryExemption().size(); i6++){
                                    if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions().getCountryExemption().get(i6).toString() != null) {
                                         A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].nationalExemptionValues[i6] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().getCountryExemptions().getCountryExemption().get(i6).toString();
                        
                            }
                                }
                            }
                        }
                        
                        // Console trace of the exemption object for an organisation intermediary.
                        System.out.println("exception is " + A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption());
                        // A missing exemption forces "false" and hides the exemption button, as
                        // for individuals.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption() == null){
                                D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].exemptionComboBox.getSelectionModel().select("false");
                            D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].NationalExemptionTypeClassButton.setVisible(false);
                            }
                            
                        // A present but false exemption hides the button too; a true one leaves it
                        // visible.
                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption()!= null){
                                if(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getNationalExemption().isExemption() == false){
                                    D02_IntermediariesClassAdd1[A01_DAC6Class.intermediariesCounter].NationalExemptionTypeClassButton.setVisible(false);
                                }
                        }
                        
                        // Organisation TINs fill tinlistArray row by row: a known TIN stores
                        // issuer and number, an unknown one stores "GR" and "Unknown", and a null
                        // value skips the row.
                        for (int i4=0; i4< A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getTIN().size(); i4++){
                                if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getTIN() != null) {
                                    if( A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getTIN().get(i4).getValue() != null ){
                                        if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getTIN().get(i4).isUnknown().equals(false)){
                                        //ISO 3166-1 alpha -2 country codes
                                        A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][0] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getTIN().get(i4).getIssuedBy().value();
                                        //Tax Identification Number
                                        A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][1] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getTIN().get(i4).getValue() ;
                                        }else{
                                            // an unknown TIN is stored as GR / Unknown
                                            A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][0] = "GR";
                                            // Same stored pair as in the person branch, so an
                                            // unknown TIN looks the same for both kinds of
                                            // intermediary.
                                            A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].tinlistArray[i4][1] = "Unknown";
                                        }
                                    }
                                }
                            
                        }
                        //recCountries
                        for (int i5=0; i5< A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getResCountryCodes().getResCountryCode().size(); i5++){
                            // Residence country codes of the organisation are copied as value()
                            // text at their list index, skipping null items.
                            if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getResCountryCodes().getResCountryCode().get(i5) != null) {
                                A01_DAC6Class.D03_IntermediariesClassValuesArray[A01_DAC6Class.intermediariesCounter].recCountriesValues[i5] = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getIntermediaries().getIntermediary().get(i).getID().getOrganisation().getResCountryCodes().getResCountryCode().get(i5).value();
                            }
                        }
                        
                    }   
            
                      // Advanced once per loaded intermediary, after both branches, so the next
                      // intermediary i+1 is written into the next slot of both arrays; when the
                      // loop ends the counter equals the number of intermediaries loaded.
                      A01_DAC6Class.intermediariesCounter++;
                }
            }
                });
    }
}
