/*
 * Builds and runs the arrangement chart editor: a JavaFX window whose TreeView holds
 * K02_SelectedCompanyClass values, each drawn by CustomCell as a row of company, ownership,
 * amount, currency and info controls that write edits straight into the value. The main method
 * gathers party names from A01_DAC6Class for the company choices, lays out the window and wires
 * the Load, Save and Exit handlers. Unless the status is already "Saved", it then turns the loaded
 * disclosure's arrangement chart into tree items and fires Load, which rebuilds the tree and fires
 * Save. Tree links are kept as strings: a value's thisIsString is its key and its
 * hisParentIsString names its parent's key. Handlers and cells share state through instance fields
 * and through the static arrays of A01_DAC6Class.
 */
package dac6;

import eu.valretra.dac6.v1.ArrangementChartType;
import eu.valretra.isotypes.v1.CurrCodeType;

import java.util.ArrayList;
import java.util.Collections;

import javafx.animation.PauseTransition;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextField;
import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeItem;
import javafx.scene.control.TreeView;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.util.Duration;

import javax.xml.datatype.DatatypeConfigurationException;

public class K01_ArrangementChartWindowClass {

	int i=0;
	/**
	 * Holds up to 1000 party names gathered in the main method, in gathering order, with nulls
	 * where nothing was stored.
	 */
	String[] arrangmentValues = new String[1000];
	
	String[] arrangmentValuesDistinct = new String[100];
	/**
	 * Next slot in childNode2 that Add Child writes to; it starts at 1 because slot 0 holds the
	 * root value, and Load advances it once per link it makes.
	 */
	int x=1;
	Button valuesButton = new Button();
	TreeItem<K02_SelectedCompanyClass>[] childNode2 = new TreeItem[100]; // this is array for the treeitems created later
	/**
	 * Next free slot in K02_SelectedCompanyClassArray for expandArrangementChart; slot 0 is
	 * reserved for the chart's top node.
	 */
	int counter = 0;
	K02_SelectedCompanyClass K02_SelectedCompanyClassArray[] = new K02_SelectedCompanyClass [100]; //this holds all possible K02_SelectedCompanyClassArray for treeview
	TreeItem<K02_SelectedCompanyClass>[] K02_SelectedCompanyClassTreeItem = new TreeItem[100]; //this holds the tree items built from K02_SelectedCompanyClassArray
	int counter1 =0;
	/**
	 * Next free slot in currentCompaniesUsedOnTree; callers reset it to 0 together with the array
	 * before rescanning the tree.
	 */
	int counter2 = 0;
	/**
	 * Hides savedLabel five seconds after a message is shown; the success and error paths both
	 * reuse this one transition.
	 */
	PauseTransition visiblePause = new PauseTransition(Duration.seconds(5));
	/**
	 * While true, the "Add Root Item" button on the root cell is disabled, so the root holds at
	 * most one item added through that button.
	 */
	boolean treeRootItemHasBeenAdded=false;
	/**
	 * One row per collected name: column 0 is the name, column 1 is "1" when the name is already
	 * used on the tree and "0" otherwise.
	 */
	String companyIsUsedString[][]= new String[100][2];
	String currentCompaniesUsedOnTree[] = new String [100];
	/**
	 * Lets cell handlers rescan the whole tree from the root, whichever cell fired.
	 */
	TreeItem<K02_SelectedCompanyClass> treeRootItemforUseOnFinctions = new TreeItem<K02_SelectedCompanyClass>();
	Boolean saveComesFromLoad=false;
	
    @SuppressWarnings("restriction")
	public void K01_ArrangementChartWindowClass(Stage primaryStage) throws DatatypeConfigurationException {
	primaryStage.setAlwaysOnTop(true);
	
	K02_SelectedCompanyClass K02_SelectedCompanyClass1 = new K02_SelectedCompanyClass();
    K02_SelectedCompanyClass1.id = "Root";
    K02_SelectedCompanyClass1.hisParentIsString = "None";
	
		final TreeItem<K02_SelectedCompanyClass> rootItem = new TreeItem<K02_SelectedCompanyClass> (K02_SelectedCompanyClass1);
  	    TreeView<K02_SelectedCompanyClass> tree = new TreeView<K02_SelectedCompanyClass> (rootItem);
  	    treeRootItemforUseOnFinctions = rootItem;

  	    A01_DAC6Class.saveVariablesForArrTreeHiddenButton.fire();

	int counter8=0;
	
	if (A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation!=null) {
		System.out.println("Disclosing is "+A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation);
		if (A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation.equals("Person") && !A01_DAC6Class.N02_DisclosingClassValues1.lastName.equals("")) {
			arrangmentValues[counter8] = A01_DAC6Class.N02_DisclosingClassValues1.lastName;
			System.out.println("Added to list "+A01_DAC6Class.N02_DisclosingClassValues1.lastName);
			counter8++;
		}
		if(A01_DAC6Class.N02_DisclosingClassValues1.personOrOrganisation.equals("Organisation") && !A01_DAC6Class.N02_DisclosingClassValues1.organisationName.equals("")){
			arrangmentValues[counter8] = A01_DAC6Class.N02_DisclosingClassValues1.organisationName;
			System.out.println("Added to list "+A01_DAC6Class.N02_DisclosingClassValues1.organisationName);
			counter8++;
		}	
	}
	// Names are gathered in this order for each index s: the relevant taxpayer, its associated
	// enterprises (0 to 99), then the affected person. Deleted entries, entries without a
	// personOrOrganisation and empty names are skipped.
	for(int s=0; s <= 999; s++) {
		if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s]!=null) {
			if(!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].isDeleted) {
				if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].personOrOrganisation!=null){
					
					if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].personOrOrganisation.equals("Person") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].lastName.equals("")) {
						arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].lastName;
						counter8++;
					}
					if(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].personOrOrganisation.equals("Organisation") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].organisationName.equals("")){
						arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].organisationName;
						counter8++;
					}			
				}
				
				if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s]!=null){
					
					if(!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].isDeleted) {
						for(int t=0; t<100; t++){
							if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t]!=null) {
								if (!A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].isDeleted && A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].personOrOrganisation!=null) {
									if (A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].personOrOrganisation.equals("Person") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].lastName.equals("")){
										arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].lastName;
										counter8++;
									}
									if(A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].personOrOrganisation.equals("Organisation") && !A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].organisationName.equals("")){
										arrangmentValues[counter8] = A01_DAC6Class.C03_relevantTaxPayerClassValuesArray[s].C06_AssociatedEnterpriseValuesArray[t].organisationName;
										counter8++;
									}
								}
							}	
						}
					}
				}
			}	
		}
		if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[s]!=null){
					
			if(A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].personOrOrganisation!=null && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].isDeleted) {
				if (A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].personOrOrganisation.equals("Person") && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].lastName.equals("")){
					arrangmentValues[counter8] = A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].lastName;
					counter8++;
				}
				if(A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].personOrOrganisation.equals("Organisation") && !A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].organisationName.equals("")){
					arrangmentValues[counter8] = A01_DAC6Class.G03_AffectedPersonClassValuesArray[s].organisationName;
					counter8++;
				}
			}
		}	
	}

//	 collects the non-null names of arrangmentValues
    ArrayList<String> list = new ArrayList<String>();
	      for (String str : arrangmentValues) if (str != null) list.add(str);
	// With names "A", null and "B" in slots 0 to 2, the result is {"A", "B"}; equal names are not
	// merged.
	arrangmentValuesDistinct = list.toArray(new String[list.size()]);
	
	rootItem.setExpanded(true);
	 // Each visible row is a CustomCell, which rebuilds its editing controls every time the cell
	 // is updated.
	 tree.setCellFactory(p -> new CustomCell());
   
    ScrollPane scrollpaneRoot = new ScrollPane();
	scrollpaneRoot.setStyle("-fx-background-color:transparent;");
	
	primaryStage.setTitle("ArrangementChart Window");
	HBox ArrangementChartWindowHBox= new HBox();
	VBox ArrangementChartWindowLeftVBox = new VBox();
	VBox ArrangementChartWindowVBox = new VBox();
	// The tree side takes 80 percent of the window width, and the button column takes the rest.
	ArrangementChartWindowVBox.prefWidthProperty().bind(ArrangementChartWindowHBox.widthProperty().multiply(0.8));
	 GridPane arrangementChartGrid = new GridPane(); 
	ArrangementChartWindowLeftVBox.setStyle("-fx-background-color: #cccccc;");
	ArrangementChartWindowHBox.setStyle("-fx-background-color: #cccccc;");
	ArrangementChartWindowVBox.getChildren().add(tree);
	Button loadTreeButton = new Button ("Load Arrangement Chart");
	loadTreeButton.setMinWidth(250);
	Button SaveArrangementChart = new Button ("Save Arrangement Chart");
	SaveArrangementChart.setMinWidth(200);
	ArrangementChartWindowLeftVBox.getChildren().add(SaveArrangementChart);
	Button exitArrangementChartButton = new Button ("Exit");
	exitArrangementChartButton.setMinWidth(200);
	ArrangementChartWindowLeftVBox.getChildren().add(exitArrangementChartButton);
	Label savedLabel = new Label();
	ArrangementChartWindowLeftVBox.getChildren().add(savedLabel);
	savedLabel.setVisible(false);
	savedLabel.setMinWidth(200);
	savedLabel.setAlignment(Pos.CENTER);
	scrollpaneRoot.setContent(ArrangementChartWindowVBox);
	ArrangementChartWindowHBox.getChildren().add(ArrangementChartWindowLeftVBox);
	ArrangementChartWindowHBox.getChildren().add(scrollpaneRoot);
	ArrangementChartWindowHBox.setStyle("-fx-background-color: #cccccc;");
	arrangementChartGrid.setPadding(new Insets(5,5,5,5));
	for(int x = 0; x < 4; x++){
	 arrangementChartGrid.getColumnConstraints().add(new ColumnConstraints(40));
	}
 
	
	Scene scene1 = new Scene(ArrangementChartWindowHBox, 1600, 600);
   
    primaryStage.setScene(scene1);
    primaryStage.show();
    primaryStage.centerOnScreen();
    
  //The root item is kept at index 0 so that the other items can be attached to it
    
    childNode2 = A01_DAC6Class.K02_SelectedCompanyClassValues;
    // childNode2 now refers to the same array as A01_DAC6Class.K02_SelectedCompanyClassValues, so
    // this write also replaces slot 0 of the shared array.
    childNode2[0] = new TreeItem <K02_SelectedCompanyClass>(K02_SelectedCompanyClass1);
    childNode2[0].setValue(K02_SelectedCompanyClass1);
    
    saveComesFromLoad = true; //marks the next save as triggered by loading, so no "saved" message is shown
    
    // Load rebuilds the whole tree from the flat shared array, using each value's key strings
    // rather than any tree structure saved earlier.
    loadTreeButton.setOnAction(e->{
	
	// Old child lists are cleared first; otherwise relinking would add each child to its parent a
	// second time.
	for(int i=0; i<100; i++) {
		if(A01_DAC6Class.K02_SelectedCompanyClassValues[i]!=null) {
			A01_DAC6Class.K02_SelectedCompanyClassValues[i].getChildren().clear();
		}
	}
	
//attaches each item to the item whose thisIsString equals its parent string
    for (int index=0; index<100; index++) {
    	for (int index1=0; index1<100; index1++) {
			if(A01_DAC6Class.K02_SelectedCompanyClassValues[index]!=null && A01_DAC6Class.K02_SelectedCompanyClassValues[index1]!=null) {
					// For example, an item whose hisParentIsString equals another item's
					// thisIsString becomes that item's child. Every pair is checked, so the order
					// in the array does not matter.
					if(A01_DAC6Class.K02_SelectedCompanyClassValues[index].getValue().hisParentIsString.equals(A01_DAC6Class.K02_SelectedCompanyClassValues[index1].getValue().thisIsString)) {
						 A01_DAC6Class.K02_SelectedCompanyClassValues[index1].getChildren().addAll(A01_DAC6Class.K02_SelectedCompanyClassValues[index]);
						 // A "Deleted" item is still attached in this pass, but is then dropped
						 // from the array, so the root pass and Save never see it.
						 if(A01_DAC6Class.K02_SelectedCompanyClassValues[index].getValue().id.equals("Deleted")) {
							 A01_DAC6Class.K02_SelectedCompanyClassValues[index]=null;
						 }
						 x=x+1;
					}
				}
			}	
    	}
    
   // Keeps Add Child from writing over slot 0, which holds the root value.
   if(x==0) {x=1;}
   // Detaches any items that an earlier Load put under the root, before the top-level items are
   // added again.
   rootItem.getChildren().removeAll(A01_DAC6Class.K02_SelectedCompanyClassValues);
	
	   String rootString = new String();
	   // Slot 1 holds the chart's top node, because the loader below packs tree items from slot 1.
	   // Its key marks the items that go directly under the root, and when slot 1 is empty the key
	   // stays an empty string.
	   if(A01_DAC6Class.K02_SelectedCompanyClassValues[1]!=null) {
		   rootString = A01_DAC6Class.K02_SelectedCompanyClassValues[1].getValue().thisIsString;
	   }
   
   System.out.println("Load Button is pressed, rootString is "+rootString);
   
   for(int index=0; index<100; index++) {
	   if(A01_DAC6Class.K02_SelectedCompanyClassValues[index]!=null) {
		   if(A01_DAC6Class.K02_SelectedCompanyClassValues[index].getValue().thisIsString.equals(rootString) && !A01_DAC6Class.K02_SelectedCompanyClassValues[index].getValue().id.equals("Deleted")){
			   rootItem.getChildren().addAll(A01_DAC6Class.K02_SelectedCompanyClassValues[index]);
			   System.out.println("Root items only shown here "+A01_DAC6Class.K02_SelectedCompanyClassValues[index].getValue().id+" nr "+index+" as "+A01_DAC6Class.K02_SelectedCompanyClassValues[index].getValue().thisIsString+"with parent "+A01_DAC6Class.K02_SelectedCompanyClassValues[index].getValue().hisParentIsString);
			   treeRootItemHasBeenAdded=true;
			   x=x+1;
		   }	
	   }
   }
 
   // The loader may have replaced the shared array with a new one, so childNode2 is pointed at the
   // current array before Save uses it.
   childNode2 = A01_DAC6Class.K02_SelectedCompanyClassValues;
   
   expandTreeView(rootItem);
   
    // Save runs after every Load, so loaded parent keys are rewritten from the rebuilt tree; when
    // saveComesFromLoad is set, the label stays blank.
    SaveArrangementChart.fire(); 
   
    });


    exitArrangementChartButton.setOnAction(e -> {
        primaryStage.close();
    });

    SaveArrangementChart.setOnAction(value -> {

    boolean stopSavingProcedure = false;
    
	// The status is set before validation, so a Save blocked by "Choose" still counts as saved for
	// later openings of the window.
	A01_DAC6Class.ArrangementChartStatus="Saved";
    System.out.println("Save Button Is Pressed");
    
    stopSavingProcedure = false;
    // Any node still showing "Choose" blocks the save. The two loops below still run in that case,
    // filling empty info and dropping "Deleted" nodes.
    for(int t = 0; t<100; t++) {
		if(childNode2[t]!=null) {
			if(childNode2[t].getValue().id.equals("Choose")){
				stopSavingProcedure = true;
			}
		}
	}
    for(int t = 0; t<100; t++) {
		if(childNode2[t]!=null) {
			// An empty otherInfo is replaced with "No info" before saving.
			if(childNode2[t].getValue().otherInfo.equals("")){
				childNode2[t].getValue().otherInfo="No info";
				System.out.println("No info is selected");
			}
		}
	}
    for(int t = 0; t<100; t++) {
		if(childNode2[t]!=null) {
			if(childNode2[t].getValue().id.equals("Deleted")){
				childNode2[t]=null;
			}
		}
	}
    
    if(!stopSavingProcedure) {

	    for(int s = 0; s<100; s++) {
	    	if(childNode2[s]!=null) {
			    if((childNode2[s].getParent()!=null) && (!childNode2[s].getValue().id.equals("Deleted"))) {
			    // A child's parent key is taken from its parent TreeItem's toString. The cell
			    // stores the same string as thisIsString for the parent's own value, so Load can
			    // pair the two again.
			    childNode2[s].getValue().hisParentIsString = (childNode2[s].getParent()).toString();
 			    
			    }
			    System.out.println("Saving nr: "+s+"  named "+childNode2[s].getValue().id+" as "+childNode2[s].getValue().thisIsString+" with parent "+childNode2[s].getValue().hisParentIsString+" ,F02");
	    	}
	    }
	
	System.out.println("There are number of rootItems "+rootItem.getChildren().size());
		// The shared array is published only when the root has at least one child; otherwise only
		// the empty flag is set.
		if(rootItem.getChildren().size()>0) {
			System.out.println("Arrangement chart is NOT empty");
			A01_DAC6Class.K02_SelectedCompanyClassValues=childNode2;
			A01_DAC6Class.ArrangementChartIsEmpty = false;
		}else {
			System.out.println("Arrangement chart is empty");
			A01_DAC6Class.ArrangementChartIsEmpty = true;
		}
		if(!saveComesFromLoad) {
			savedLabel.setText("Arrangement Chart is saved");
		}
		if(saveComesFromLoad) {
			savedLabel.setText("");
		}
		savedLabel.setVisible(true);
		visiblePause.setOnFinished(event->savedLabel.setVisible(false));
		visiblePause.play();
	A01_DAC6Class.ArrangementChartStatus="Saved";
	// The flag is cleared here, so a later Save pressed by the user shows the saved message.
	saveComesFromLoad = false;
		}else {
			savedLabel.setText("Please replace or remove Choose");
			savedLabel.setVisible(true);
			visiblePause.setOnFinished(event->savedLabel.setVisible(false));
			visiblePause.play();

		}
});

	System.out.println("Το πρώτο πράγμα που τρέχει η ArrangementChart είναι η αναδρομική για να πάρει το A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart()");
	// Slot 0 of K02_SelectedCompanyClassArray is filled just below with the chart's top node, so
	// child nodes start at slot 1.
	counter1 = 1;
	if(!A01_DAC6Class.ArrangementChartStatus.equals("Saved")) {
		if (A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().size()>0) {
		}
	}
		K02_SelectedCompanyClassArray[0] = new K02_SelectedCompanyClass();
		K02_SelectedCompanyClassArray[0].hisParentIsString ="Root";
		
		 // The loaded disclosure is read only while the status is not "Saved". Once a Save has
		 // run, reopening the window reloads from the shared array instead.
		 if(!A01_DAC6Class.ArrangementChartStatus.equals("Saved")) {
		if(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().size()>0 && A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart()!=null) {
			if(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getIndividual()!=null) {
				K02_SelectedCompanyClassArray[0].id = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getIndividual().getIndividualName().getLastName();
			}	
			if(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getOrganisation()!=null) {
				// If both an individual and an organisation are present, the organisation name
				// wins because it is assigned last.
				K02_SelectedCompanyClassArray[0].id = A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().getOrganisation().getOrganisationName().get(0).getValue();
			}	
			// The amount is taken as the long it is loaded as.
			K02_SelectedCompanyClassArray[0].investAmount=A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getInvestAmount().getValue();
			K02_SelectedCompanyClassArray[0].currencyString =String.valueOf(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getInvestAmount().getCurrCode().value());
			// otherInfo is copied only when the chart has at least one entry; otherwise the value
			// keeps its default.
			if (!A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getOtherInfo().isEmpty())
			K02_SelectedCompanyClassArray[0].otherInfo =A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getOtherInfo().get(0).getValue().toString();
			K02_SelectedCompanyClassArray[0].ownership=Integer.parseInt(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getOwnership().toString());
			// The top node's key is its ID's toString, the same form expandArrangementChart uses
			// for the parent keys of children.
			K02_SelectedCompanyClassArray[0].thisIsString=(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().toString());
		}
	}

	K02_SelectedCompanyClass K02_SelectedCompanyClassTemp = new K02_SelectedCompanyClass();
	
	if(!A01_DAC6Class.ArrangementChartStatus.equals("Saved")) {
		if(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().size()>0 && A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart()!=null) {
			K02_SelectedCompanyClassTemp.thisIsString=(A01_DAC6Class.DAC6ArrangementLoaded.getDAC6Disclosures().get(0).getDisclosureInformation().getArrangementChart().getID().toString());
		}
	}
		// This local counter2 hides the field of that name. It packs the non-null entries from
		// slot 1 onward, so entries in slots 0, 1 and 2 become tree items 1, 2 and 3.
		int counter2=1;
	for(int counter3=0; counter3<100; counter3++) {
		if(K02_SelectedCompanyClassArray[counter3]!=null) {
			K02_SelectedCompanyClassTreeItem[counter2] = new TreeItem<K02_SelectedCompanyClass>();
			K02_SelectedCompanyClassTreeItem[counter2].setValue(K02_SelectedCompanyClassArray[counter3]);
			System.out.println("load XML got the value "+K02_SelectedCompanyClassArray[counter3].id);
			counter2++;
			}
		}
		
		System.out.println("Array K02_SelectedCompanyClassTreeItem has inside ");
			for(int c1 = 0; c1<100; c1++) {
				if(K02_SelectedCompanyClassTreeItem[c1]!=null) {
					System.out.println(K02_SelectedCompanyClassTreeItem[c1].getValue().id + " with string " + K02_SelectedCompanyClassTreeItem[c1].getValue().thisIsString + " and parent " + K02_SelectedCompanyClassTreeItem[c1].getValue().hisParentIsString);
				}
			}
		if(!A01_DAC6Class.ArrangementChartStatus.equals("Saved")) {
		// Replaces the shared array with the freshly built items only when the chart is being read
		// from the loaded disclosure.
		A01_DAC6Class.K02_SelectedCompanyClassValues=K02_SelectedCompanyClassTreeItem;
		}
		
		saveComesFromLoad = true;
		// loadTreeButton is never placed in the window, so this call is the only way Load runs
		// here. It rebuilds the tree and then fires Save without showing a message.
		loadTreeButton.fire();

 }
 
	
/**
 * Walks an arrangement chart node depth first. For each child in ListChilds.ChildRTP it stores a
 * K02_SelectedCompanyClass at counter1, with the parent key set to this node's ID toString and the
 * child's own key set to its ID toString, then recurses into that child. The walk stops at nodes
 * named "Deleted" and at nodes without a child list. A "Deleted" child still gets a slot, but its
 * id is not set and its own children are not walked.
 */
public void expandArrangementChart(ArrangementChartType ArrangementChartType1) {

	if(ArrangementChartType1!=null) {
		if((ArrangementChartType1.getID().getIndividual()!=null && !ArrangementChartType1.getID().getIndividual().getIndividualName().getLastName().equals("Deleted")) || (ArrangementChartType1.getID().getOrganisation()!=null && !ArrangementChartType1.getID().getOrganisation().getOrganisationName().get(0).getValue().equals("Deleted"))) {
			if(ArrangementChartType1.getListChilds()!=null) {
			if(ArrangementChartType1.getListChilds().getChildRTP().size()>0) {
				treeRootItemHasBeenAdded=true;
				for(int i=0; i<ArrangementChartType1.getListChilds().getChildRTP().size(); i++) {
					ArrangementChartType ArrangementChartTypeOfInterest = ArrangementChartType1.getListChilds().getChildRTP().get(i);
							// Slots are used in pre-order: a child and all of its descendants come
							// before its next sibling.
							K02_SelectedCompanyClassArray[counter1]=new K02_SelectedCompanyClass();
							K02_SelectedCompanyClassArray[counter1].hisParentIsString = ArrangementChartType1.getID().toString();
						if(ArrangementChartTypeOfInterest.getID().getIndividual()!=null && !ArrangementChartTypeOfInterest.getID().getIndividual().getIndividualName().getLastName().equals("Deleted")) {
							K02_SelectedCompanyClassArray[counter1].id =ArrangementChartTypeOfInterest.getID().getIndividual().getIndividualName().getLastName();
						}	
						if(ArrangementChartTypeOfInterest.getID().getOrganisation()!=null && !ArrangementChartTypeOfInterest.getID().getOrganisation().getOrganisationName().get(0).getValue().equals("Deleted")) {
							K02_SelectedCompanyClassArray[counter1].id = ArrangementChartTypeOfInterest.getID().getOrganisation().getOrganisationName().get(0).getValue();
						}	
						  String investAmountString  = String.valueOf(ArrangementChartTypeOfInterest.getInvestAmount().getValue());	
						  // The amount goes through its text form into Integer.parseInt, so a
						  // value outside the int range throws NumberFormatException.
						  K02_SelectedCompanyClassArray[counter1].investAmount=Integer.parseInt(investAmountString);
						  if(ArrangementChartTypeOfInterest.getOtherInfo().size()>0) {
							  K02_SelectedCompanyClassArray[counter1].otherInfo =ArrangementChartTypeOfInterest.getOtherInfo().get(0).getValue();
						  }
						K02_SelectedCompanyClassArray[counter1].ownership=Integer.parseInt(ArrangementChartTypeOfInterest.getOwnership().toString());
						K02_SelectedCompanyClassArray[counter1].thisIsString=(ArrangementChartTypeOfInterest.getID().toString());
						K02_SelectedCompanyClassArray[counter1].currencyString =String.valueOf(ArrangementChartTypeOfInterest.getInvestAmount().getCurrCode().toString());	
						System.out.print("treeitem "+counter1);
						System.out.print(" has name "+K02_SelectedCompanyClassArray[counter1].id+" and is "+K02_SelectedCompanyClassArray[counter1].thisIsString);
						System.out.println(" and has Parent "+K02_SelectedCompanyClassArray[counter1].hisParentIsString);

						counter1++;
						expandArrangementChart(ArrangementChartTypeOfInterest);	
				}
			}	
		}	
	}
	}	
}



/**
 * Records the ids of every non-"Deleted" item below treeRootItem into currentCompaniesUsedOnTree,
 * depth first, starting at counter2. Subtrees under a "Deleted" item are skipped. Callers must
 * clear the array and set counter2 to 0 first, or ids from the last scan stay and new ones are
 * appended after them.
 */
public void getNamesOfObjectsOfArrangementChart(TreeItem<K02_SelectedCompanyClass> treeRootItem) {

	for (int i=0; i< treeRootItem.getChildren().size();i++) {
		TreeItem<K02_SelectedCompanyClass> treeItemOfInterest = treeRootItem.getChildren().get(i);
		if(!"Deleted".equals(treeItemOfInterest.getValue().id)) {
			currentCompaniesUsedOnTree[counter2]=treeItemOfInterest.getValue().id;
			counter2++;
		getNamesOfObjectsOfArrangementChart(treeItemOfInterest);
		}
	}
	    
	// Prints the first ten slots at every level of recursion, not just once per scan.
	for(int p=0; p<10; p++) {
		System.out.println("Company nr "+p+" used on treeview: "+currentCompaniesUsedOnTree[p]);
	}

}




/**
 * Marks treeitem and all its descendants as "Deleted". Children are handled first, then the item
 * itself, so the whole subtree is renamed before it is detached.
 */
public void renameChildOfArrangementChart(TreeItem<K02_SelectedCompanyClass> treeitem) {
	for (int i=0; i< treeitem.getChildren().size();i++) {
		TreeItem<K02_SelectedCompanyClass> treeItemOfInterest = treeitem.getChildren().get(i);
			System.out.println("--------------------------------------------------------------------------------------------");
			System.out.println("Μπαίνω στο παιδί "+treeItemOfInterest.getValue().id);
			System.out.println("--------------------------------------------------------------------------------------------");
			if (treeItemOfInterest.getChildren().size()>0) {
				renameChildOfArrangementChart(treeItemOfInterest);
			}
		}
    System.out.println("tries to rename child to deleted"+treeitem.getValue().id);
	treeitem.getValue().id = "Deleted";
	System.out.println("renamed child to "+treeitem.getValue().id);
}




/**
 * Expands every non-leaf item below item, recursively, so the whole loaded tree is visible.
 */
private void expandTreeView(TreeItem<?> item){
    if(item != null && !item.isLeaf()){
        item.setExpanded(true);
        for(TreeItem<?> child:item.getChildren()){
            expandTreeView(child);
        }
    }
}



/**
 * Draws each tree row. Every updateItem call builds new controls and listeners bound to the
 * current value, so an edit in any control changes that value object directly.
 */
class CustomCell extends TreeCell<K02_SelectedCompanyClass> {
	 @Override
   protected void updateItem(K02_SelectedCompanyClass SelectedCompanyClass1, boolean empty) {
	    ComboBox companiesComboBox = new ComboBox();
	    Button addChildButton = new Button("Add Child");
	    Button removeButton = new Button("Remove");
		
	    Label ownershipLabel = new Label("Ownership (percentage) ");
	    ownershipLabel.setAlignment(Pos.CENTER);
		ownershipLabel.setMinHeight(24);
		TextField ownershipTextField = new TextField();
		ownershipTextField.setMaxWidth(40);
		
	    Label infoLabel = new Label("info ");
	    infoLabel.setAlignment(Pos.CENTER);
	    infoLabel.setMinHeight(24);
		TextField infoTextField = new TextField();
		infoTextField.setMinWidth(400);
		
	    Label investAmountLabel = new Label("Invest amount ");
	    investAmountLabel.setMinHeight(24);
		TextField investAmountTextField = new TextField();
		investAmountTextField.setMinWidth(90);
		investAmountTextField.setMaxWidth(90);
		
		ComboBox amountCurrencyComboBox = new ComboBox();
		
		investAmountTextField.textProperty().addListener((observable, oldValue, newValue) -> { 
	        // Accepts only up to 12 digits; any other text brings back the previous text, so "12a"
	        // reverts to "12".
	        if (!newValue.matches("^[0-9]{0,12}$" )) { 
	            investAmountTextField.setText(oldValue); 
	        } 
	    }); 
	    ownershipTextField.textProperty().addListener((observable, oldValue, newValue) -> { 
	        // Up to three digits are allowed, and a three-digit value over 100 is clamped: typing
	        // "150" becomes "100", while "099" stays.
	        if (!newValue.matches("^[0-9]{0,3}$" )) { 
	            ownershipTextField.setText(oldValue); 
	        } 
	        
	        else if (!newValue.matches("^[0-9]{0,2}$" )) { 
	        if(Integer.parseInt(newValue)>100) {
	        	ownershipTextField.setText("100");
	        }
	        }
	    });
		
		companiesComboBox.valueProperty().addListener((obs, oldValue, newValue) -> {
 			System.out.println("Company is selected");
 	    		// Stores the chosen name as the node's id, then rescans the tree so other rows can
 	    		// leave that name out of their choices.
 	    		if(newValue.toString()!=null) {
 	    			SelectedCompanyClass1.id = newValue.toString();
 	    		}
 	    		currentCompaniesUsedOnTree = new String[100]; //refreshes the list of companies used on the tree
 	    		counter2 = 0;
 				getNamesOfObjectsOfArrangementChart(treeRootItemforUseOnFinctions);
	    });

		ownershipTextField.textProperty().addListener(new ChangeListener<String>() {
		    @Override 
		    public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
	    		if(newValue!=null && !newValue.isEmpty()) {
	    			// This listener was added after the digit filter, so it parses text the filter
	    			// has already checked or clamped. Empty text stores 0.
	    			SelectedCompanyClass1.ownership = Integer.parseInt(newValue);
	    		} else {
	    			SelectedCompanyClass1.ownership = 0;
	    		}
		    }
		});    
		infoTextField.textProperty().addListener(new ChangeListener<String>() {
		    @Override 
		    public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
	    		if(newValue!=null) {   
	    			SelectedCompanyClass1.otherInfo = newValue;
	    		}
		    }
		});    
		investAmountTextField.textProperty().addListener(new ChangeListener<String>() {
		    @Override 
		    public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
	    		if(newValue!=null && !newValue.isEmpty()) {   
	    			// Long.parseLong accepts the 12 digits the filter allows; empty text stores 0.
	    			SelectedCompanyClass1.investAmount = Long.parseLong(newValue);
	    		} else {
	    			SelectedCompanyClass1.investAmount = 0;
	    		}
		    }
		});
		
		// Offers every currency code of CurrCodeType in alphabetical order.
		ArrayList<String> ArrayListOfCurrency = new ArrayList<String>();
		CurrCodeType tempStringList[]= CurrCodeType.values();															
		for(int index=0; index<tempStringList.length; index++) {
			ArrayListOfCurrency.add(tempStringList[index].value());
		}
		Collections.sort(ArrayListOfCurrency);
		
		amountCurrencyComboBox.getItems().addAll(ArrayListOfCurrency);
		// "EUR" is selected before the currency listener is attached, so this first selection does
		// not write to the value.
		amountCurrencyComboBox.getSelectionModel().select("EUR");
		
		amountCurrencyComboBox.valueProperty().addListener((obs, oldValue, newValue) -> { 
			SelectedCompanyClass1.currencyString = newValue.toString();
		
	   	});
			// Must run before isEmpty() so the cell's empty state matches this call.
			super.updateItem(SelectedCompanyClass1, empty);
			
		
			if (isEmpty()) {
				setGraphic(null);
				setText(null);
			} else {
				HBox cellHBox = new HBox();
					if(SelectedCompanyClass1!=null) {
						// The listeners are already attached, so filling the controls below also
						// writes these same values back into the value.
						cellHBox.getChildren().addAll(companiesComboBox,ownershipLabel,ownershipTextField,investAmountLabel,investAmountTextField,amountCurrencyComboBox,infoLabel,infoTextField, addChildButton, removeButton);
						companiesComboBox.getSelectionModel().select(SelectedCompanyClass1.id);
						ownershipTextField.setText(String.valueOf(SelectedCompanyClass1.ownership));
						investAmountTextField.setText(String.valueOf(SelectedCompanyClass1.investAmount));
						amountCurrencyComboBox.getSelectionModel().select(SelectedCompanyClass1.currencyString);
						infoTextField.setText(SelectedCompanyClass1.otherInfo);
						// A value without a currency shows "EUR", and through the currency
						// listener it also stores "EUR".
						if(SelectedCompanyClass1.currencyString.equals("")) {
							amountCurrencyComboBox.getSelectionModel().select("EUR");
						}
						// The root row shows only the button, relabelled to add a top-level item.
						if(SelectedCompanyClass1.id.equals("Root")) {
							cellHBox.getChildren().removeAll(companiesComboBox,ownershipLabel,ownershipTextField,infoLabel,amountCurrencyComboBox, infoTextField, removeButton, investAmountLabel, investAmountTextField);
							addChildButton.setText("Add Root Item");
							if(treeRootItemHasBeenAdded) {
								addChildButton.setDisable(true);
							}else {
								addChildButton.setDisable(false);
							}
						}
					}	
				setGraphic(cellHBox);
				 setText(null);
				 SelectedCompanyClass1.thisIsString = getTreeItem().toString(); // identifies this node for its children's parent links
			}	
			
			// marks every known company as free, then marks those used on the tree
			for(int z=0; z<arrangmentValuesDistinct.length;z++) {
				// Every collected name starts as unused ("0").
				companyIsUsedString[z][0]=arrangmentValuesDistinct[z];
				companyIsUsedString[z][1]="0";
			}
		      
			// Names found on the tree by the last scan are marked used ("1").
			for(int i=0; i<currentCompaniesUsedOnTree.length;i++) {
				if(currentCompaniesUsedOnTree[i]!=null) {
					for(int z=0 ; z<companyIsUsedString.length;z++) {
						if(companyIsUsedString[z][0]!=null) {
							if(companyIsUsedString[z][0].equals(currentCompaniesUsedOnTree[i])) {
								companyIsUsedString[z][1]="1";
							}
						}
					}
				}
			}
		
			
			ArrayList<String> listForCombmbox = new ArrayList<String>();
			for(int i = 0; i<100; i++) {
				
				// Only unused names are offered: with names A, B and C, and B on the tree, the
				// list holds A and C.
				if(companyIsUsedString[i][1]=="0") {
					listForCombmbox.add(companyIsUsedString[i][0]);
				}
			}
			String[] listForCombmboxArray = listForCombmbox.toArray(new String[0]);
			companiesComboBox.getItems().addAll(listForCombmboxArray);

			counter++;
				
		// adds a new child node under this cell's tree item
        addChildButton.setOnAction((ActionEvent e) -> {

            	// Adding under the root marks the top-level item as present, so the root's button
            	// is disabled on its next update.
            	if(getTreeItem().getParent()==null) {
            		treeRootItemHasBeenAdded=true;
            	}
            	
        		K02_SelectedCompanyClass K02_SelectedCompanyClass2 = new K02_SelectedCompanyClass();	
        		// The new node takes slot x of childNode2, which is the shared array when it was
        		// taken from A01_DAC6Class.
        		childNode2[x]= new TreeItem <K02_SelectedCompanyClass>(K02_SelectedCompanyClass2);
        	
        	getTreeItem().getChildren().add(childNode2[x]);
        	
        	childNode2[x].getParent().setExpanded(true);
        	
        	K02_SelectedCompanyClass2.hisParentIsString=getTreeItem().getValue().toString();
        	
        	// The first node added gives slot 0's root value its key, so top-level children can
        	// name it as their parent.
        	if(x==1) {
        		childNode2[0].getValue().thisIsString=getTreeItem().getValue().toString();
        	}	
			x=x+1;
			
			if(getTreeItem().getParent()==null) {
				// Children of the root take the root value's stored key as their parent key, so
				// Load can match them.
				K02_SelectedCompanyClass2.hisParentIsString=childNode2[0].getValue().thisIsString;
			}
        	
			currentCompaniesUsedOnTree = new String[100]; //refreshes the list of companies used on the tree
    		counter2 = 0;
			getNamesOfObjectsOfArrangementChart(treeRootItemforUseOnFinctions);
            
        });
 
        removeButton.setOnAction((ActionEvent e) -> {
        	// The subtree is renamed to "Deleted" first, so Load and Save drop it even if it stays
        	// in the shared array.
        	renameChildOfArrangementChart(getTreeItem());
        	if(getTreeItem().getParent()!=null) {
        		// Removing the top-level item re-enables "Add Root Item" the next time the root
        		// row is drawn.
        		if(getTreeItem().getParent().getValue().id.equals("Root")) {
        			System.out.println("Αφαιρέθηκε γονέας");
        			treeRootItemHasBeenAdded=false;
        		}
        	}
        	// The root row itself is never detached from the tree.
        	if(!SelectedCompanyClass1.id.equals("Root")) {	
        		System.out.println("getTreeItem() "+getTreeItem().getValue().id);
        		getTreeItem().getParent().getChildren().remove(getTreeItem());
        	}
        	
        	currentCompaniesUsedOnTree = new String[100]; //refreshes the list of companies used on the tree
    		counter2 = 0;
			getNamesOfObjectsOfArrangementChart(treeRootItemforUseOnFinctions);
        });
            
} 
} 



}
