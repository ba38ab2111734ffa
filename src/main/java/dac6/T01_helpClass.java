/*
 * Builds a JavaFX help page that explains report codes under six topics. A combo box of topic
 * names sits above one panel at a time. Each panel is a GridPane of labels drawn over a light grey
 * rounded rectangle, usually with a code in column 0 and its meaning starting at column 3.
 * T01_helpClass builds all the panels and wires two handlers: a value listener on the combo box
 * swaps the visible panel, and the button's action puts the page into the caller's ScrollPane.
 * Neither handler exists until T01_helpClass has run.
 */
package dac6;

import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * Holds the two controls that outside code can reach. The work is done by T01_helpClass, which has
 * a void return type, so Java treats it as an ordinary method. Constructing the class does not
 * build the page, so callers must invoke that method before the button or the combo box do
 * anything.
 */
public class T01_helpClass {
	/**
	 * Its action handler is attached only inside T01_helpClass. Until that method has run,
	 * clicking the button has no effect. After that, each click puts the help page into the
	 * ScrollPane passed to the method.
	 */
	Button showALLOfHelpClassButton = new Button();
	/**
	 * A raw-typed combo box whose items are the six topic strings. Its current value decides which
	 * panel helpVBox shows. Package-private, so other classes in dac6 can place it or read its
	 * selection.
	 */
	ComboBox helpComboBox = new ComboBox();
	

	/**
	 * Builds the selector row and six topic panels, shows the Hallmarks panel at first, and then
	 * registers the topic listener and the button action. All panels are local to this call. The
	 * two lambdas capture them, so the handlers keep working on the nodes created here.
	 */
	public void T01_helpClass(ScrollPane rootScrollPane, VBox rootVBox) {
		
		// Root of the help page. The selector row is its first child and stays there. Below it sit
		// the current topic's optional header and its grid. This VBox is what the button puts into
		// the ScrollPane.
		VBox helpVBox = new VBox();
		// Table of all hallmark codes and their descriptions. It is the panel shown for the first
		// topic, "HallMarks".
		GridPane helpGrid = new GridPane();
		
		
		
	

	
		
        // The order of the items sets the menu order, and the first item is the one selectFirst
        // picks. Each string must exactly match one equals literal in the listener further down.
        // The comparison is case-sensitive, so "HallMarks" and "Hallmarks" count as different
        // topics.
        helpComboBox.getItems().addAll(
        	    "HallMarks",

        	    "Nexus for Intermediaries",

        	    "Nexus for TaxPayers",

        	    "Capacity for Intermediaries",

        	    "Capacity for TaxPayers",

        	    "Reason"
        	);
        // Selecting here happens before the listener is added further down, so the listener never
        // sees this first value. The Hallmarks header and grid are therefore added to helpVBox by
        // hand just before the listener is registered.
        helpComboBox.getSelectionModel().selectFirst();
        // This minimum is temporary: a later call raises it to 200 before the page can be shown.
        helpComboBox.setMinWidth(140);
        // Prompt text placed to the left of the selector in comboboxGrid.
        Label topicLabel = new Label("Please select a topic");     
        
        // Fill and stroke are both rgb(224, 224, 224), so every background rectangle's outline
        // blends into its fill. The stroke then widens the grey shape slightly rather than drawing
        // a visible border.
        Color cFill = Color.rgb(224, 224, 224);
        Color cStroke = Color.rgb(224, 224, 224);
        
 

   
	     	// comboboxGrid with selection
	     	// Holds the prompt and the selector in five fixed 40 px columns.
	     	GridPane comboboxGrid = new GridPane();
			// A 5 px inset on every side makes the row 5 × 40 + 10 = 210 px wide, assuming nothing
			// overflows the columns.
			comboboxGrid.setPadding(new Insets( 5, 5, 5, 5 ));
			comboboxGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
			comboboxGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
			comboboxGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
			comboboxGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
			comboboxGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
			// The prompt spans columns 0–2 and rows 0–1, which is 3 × 40 = 120 px of width.
			// Placing the combo box in column 4 leaves column 3 empty as a 40 px gap between the
			// two.
			comboboxGrid.add(topicLabel, 0, 0, 3,2);		
			comboboxGrid.add(helpComboBox, 4, 0, 1, 2);
			
			// The listener never removes comboboxGrid, so it stays the first child of helpVBox.
			// Every topic panel the listener adds is appended after it and appears below the
			// selector.
			helpVBox.getChildren().add(comboboxGrid);

			
		    // The same 5 px inset used by every grid on this page keeps panel content off the VBox
		    // edges.
		    helpGrid.setPadding(new Insets( 5, 5, 5, 5 ));
		  
		    // Forty fixed 40 px columns, 1600 px in total, the same as the width of the background
		    // rectangle. The description labels span from column 3 up to column 39, the last of
		    // these. Changing the count or the width would shift the text relative to the
		    // rectangle.
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    helpGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    
		    // A 1600 × 1500 px background for the hallmark table. Its x and y are 0 because the
		    // GridPane positions the rectangle through the cell it is added to, not through its
		    // own coordinates.
		    Rectangle recLight =  new Rectangle(0, 0, 1600, 1500);
		    recLight.setStroke( cStroke );
		    recLight.setFill( cFill );
		    // Under the shared stroke colour, the 3 px stroke enlarges the grey area but adds no
		    // contrasting edge.
		    recLight.setStrokeWidth(3);
		    // A 5 px arc width and height give the background lightly rounded corners. The same
		    // values are used for every panel.
		    recLight.setArcWidth(5);
		    recLight.setArcHeight(5);
		    // Added before any label, so it comes first in the grid's child list and is painted
		    // underneath the text. It spans columns 0–36 and rows 0–89, which covers rows 0–87
		    // used by the hallmark labels.
		    helpGrid.add(recLight, 0, 0, 37, 90);
		    
		    
		    
		    // NexusFor Intermediaries

		    
		    GridPane NexusGridIntermediary  = new GridPane();

		    // Created next to the intermediary nexus grid but filled in further down. The two
		    // grids share the same 40-column layout, padding and background style.
		    GridPane NexusGridTaxPayer  = new GridPane();
			
			
			// Panel for the "Nexus for Intermediaries" topic: a three-line heading, then four code
			// rows, each with a one-line meaning.
			NexusGridIntermediary.setPadding(new Insets( 5, 5, 5, 5 ));
	
			// Forty fixed 40 px columns, like helpGrid, so code and text columns line up with the
			// other wide panels.
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridIntermediary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			

			// rectangle no marker
		    Rectangle recLight2 =  new Rectangle(0, 0, 960, 120);
		    // Same grey for stroke and fill, matching every other panel.
		    recLight2.setStroke( cStroke );
		    recLight2.setFill( cFill );
		    recLight2.setStrokeWidth(3);
		    recLight2.setArcWidth(5);
		    recLight2.setArcHeight(5);
		    // Added first so the labels added afterwards draw on top of it. It spans 37 columns
		    // and 40 rows, while the rectangle itself is only 960 × 120 px, the width of 24
		    // columns.
		    NexusGridIntermediary.add(recLight2, 0, 0, 37, 40);
		    
		    // Rows 0–2 carry the title and a two-line explanation. Each is its own Label because
		    // these labels have no wrapping set and no line breaks in their text.
		    Label lblNexusIntermediary = new Label(" Nexus for Intermediaries:");
		    Label lblNexusIntermediary1 = new Label(" In case the Intermediary is liable to file information on reportable cross-border arrangements with the competent authorities of more than one Member States,");
		    Label lblNexusIntermediary2 = new Label(" this element clarifies the reason for which the information will be filed only to the competent authority of the selected Member State.:");
		    // Codes for column 0, rows 4–7. No node starts in row 3, so the code list begins one
		    // row after the explanation.
		    Label lblNexusIntermediary3= new Label( " INEXa ");
		    Label lblNexusIntermediary4= new Label( " INEXb ");
		    Label lblNexusIntermediary5= new Label( " INEXc ");
		    Label lblNexusIntermediary6= new Label( " INEXd ");
		    
		    // Meanings are matched to codes only by row number: label 7 goes on row 4 with INEXa,
		    // label 8 on row 5 with INEXb, and so on. Reordering either list without the other
		    // would pair the wrong text with a code.
		    Label lblNexusIntermediary7= new Label(" The Member State where the intermediary is resident for tax purposes ");
		    Label lblNexusIntermediary8= new Label(" The Member State where the intermediary has a permanent establishment through which the services with respect to the arrangement are provided ");
		    Label lblNexusIntermediary9= new Label(" The Member State where the intermediary is incorporated in or governed by the laws of ");
		    Label lblNexusIntermediary10 =  new Label(" The Member State where the intermediary is registered with a professional association related to legal, taxation or consultancy services ");
		    
		    // A span of 25 columns gives each heading line up to 25 × 40 = 1000 px of cell width.
		    NexusGridIntermediary.add(lblNexusIntermediary, 0, 0, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary1, 0, 1, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary2, 0, 2, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary3, 0, 4, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary4, 0, 5, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary5, 0, 6, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary6, 0, 7, 25,1);
		    
		    // Column 3 starts 3 × 40 = 120 px after the code column. Each meaning therefore begins
		    // at a fixed offset to the right of its code on the same row.
		    NexusGridIntermediary.add(lblNexusIntermediary7, 3, 4, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary8, 3, 5, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary9, 3, 6, 25,1);
		    NexusGridIntermediary.add(lblNexusIntermediary10, 3, 7, 25,1);

		    
		    
			// Panel for the "Nexus for TaxPayers" topic. It has the same padding and column scheme
			// as the intermediary nexus grid.
			NexusGridTaxPayer.setPadding(new Insets( 5, 5, 5, 5 ));
			
			// Forty fixed 40 px columns, so this panel's text column starts at the same 120 px
			// offset as the other nexus panel.
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			NexusGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
			

			    // At 950 × 150 px, this background is taller than the intermediary one (120 px)
			    // because its list runs to row 8 instead of row 7.
			    Rectangle recLight5 =  new Rectangle(0, 0, 950, 150);
			    recLight5.setStroke( cStroke );
			    recLight5.setFill( cFill );
			    recLight5.setStrokeWidth(3);
			    recLight5.setArcWidth(5);
			    recLight5.setArcHeight(5);
			    // Spans 37 columns and 50 rows from the top-left cell. It is added before the
			    // labels so they stay in front of it.
			    NexusGridTaxPayer.add(recLight5, 0, 0, 37, 50);
			    
			    // Heading and explanation occupy rows 0–2, as in the intermediary panel, but the
			    // code list starts directly at row 3 with no empty row between.
			    Label lblNexusTaxPayer = new Label(" Nexus for TaxPayers ");
			    Label lblNexusTaxPayer1 = new Label(" In case the Relevant taxpayer is liable to file information on reportable cross-border arrangements with the competent authorities of more than one Member States, ");
			    Label lblNexusTaxPayer2 = new Label(" this element clarifies the reason for which the information will be filed only to the competent authority of the selected Member State. ");
			    // Codes RTNEXa to RTNEXd. The c and d meanings each run over two labels, so these
			    // codes are not on consecutive rows.
			    Label lblNexusTaxPayer3 = new Label(" RTNEXa ");
			    Label lblNexusTaxPayer4 = new Label(" RTNEXb ");
			    Label lblNexusTaxPayer5 = new Label(" RTNEXc ");
			    Label lblNexusTaxPayer6 = new Label(" RTNEXd ");
			    
			    Label lblNexusTaxPayer7 = new Label(" The Member State where the relevant taxpayer is resident for tax purposes ");
			    Label lblNexusTaxPayer8 = new Label(" The Member State where the relevant taxpayer has a permanent establishment benefiting from the arrangement ");
			    // Labels 9 and 10 together form the RTNEXc meaning, and labels 11 and 12 form the
			    // RTNEXd meaning. Each second half sits on the row directly below the first.
			    Label lblNexusTaxPayer9 = new Label(" The Member State where the relevant taxpayer receives income or generates profits, although the relevant taxpayer");
			    Label lblNexusTaxPayer10 = new Label("  is not resident for tax purposes and has no permanent establishment in any Member State ");
			    Label lblNexusTaxPayer11 = new Label("  The Member State where the relevant taxpayer carries on an activity, although the relevant taxpayer  ");
			    Label lblNexusTaxPayer12 = new Label("  is not resident for tax purposes and has no permanent establishment in any Member State.");
			    
			    NexusGridTaxPayer.add(lblNexusTaxPayer, 0, 0, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer1, 0, 1, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer2, 0, 2, 25,1);
			    // Code rows: a on 3, b on 4, c on 5, d on 7. Row 6 gets no code because it carries
			    // the second line of c's meaning.
			    NexusGridTaxPayer.add(lblNexusTaxPayer3, 0, 3, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer4, 0, 4, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer5, 0, 5, 25,1);
			    // Row 7, not 6, so RTNEXd lines up with the first line of its own meaning (label
			    // 11) rather than with c's continuation.
			    NexusGridTaxPayer.add(lblNexusTaxPayer6, 0, 7, 25,1);
			    
			    // Meaning rows 3, 4 and 5 sit beside codes a, b and c. Rows 6 and 8 hold the
			    // continuation lines and have no code beside them.
			    NexusGridTaxPayer.add(lblNexusTaxPayer7, 3, 3, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer8, 3, 4, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer9, 3, 5, 25,1);
			    // Continuation of the RTNEXc meaning. Column 3 keeps it aligned under the first
			    // line.
			    NexusGridTaxPayer.add(lblNexusTaxPayer10, 3, 6, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer11, 3, 7, 25,1);
			    NexusGridTaxPayer.add(lblNexusTaxPayer12, 3, 8, 25,1);

		    	    
		    // Capacity Grid

			
		    GridPane CapacityGridIntermidiary  = new GridPane();
			
			// Panel for the "Capacity for Intermediaries" topic: a heading, an explanation line
			// and two code rows.
			CapacityGridIntermidiary.setPadding(new Insets( 5, 5, 5, 5 ));
			
			// Only 28 fixed columns here (1120 px), against 40 in the Hallmarks and Nexus grids,
			// since this panel holds shorter text.
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
			CapacityGridIntermidiary.getColumnConstraints().add(new ColumnConstraints( 40 ));
		    // A 550 × 70 px background sized for four rows: heading, explanation and two codes.
		    Rectangle recLight3 =  new Rectangle(0, 0, 550, 70);
		    recLight3.setStroke( cStroke );
		    recLight3.setFill( cFill );
		    recLight3.setStrokeWidth(3);
		    recLight3.setArcWidth(5);
		    recLight3.setArcHeight(5);
		    // Spans 37 columns and 40 rows. It is added before the labels, which are placed much
		    // later in the method, so it still paints under them.
		    CapacityGridIntermidiary.add(recLight3, 0, 0, 37, 40);
		    
		    
		    // These labels are only created here. They are added to the grid after the Reason
		    // labels: heading on row 0, explanation on row 1, and code and meaning pairs on rows
		    // 2–3.
		    Label lblCapacityIntermidiary =new Label(" Capacity for Intermediaries:");
		    Label lblCapacityIntermidiary1 = new Label(" This element indicates the role of the Intermediary with respect to the Disclosure");
		    // Each code label goes in column 0 and the label created right after it goes in column
		    // 3 of the same row. The two are paired by their order of creation.
		    Label lblCapacityIntermidiary2 = new Label("  DAC61101 :");
		    Label lblCapacityIntermidiary3 = new Label(" Designer / Promoter / Implementation (managing/organizing/executing)");
		    Label lblCapacityIntermidiary4 = new Label("  DAC61102 :");
		    Label lblCapacityIntermidiary5 = new Label(" Service Provider / Assistant");
   
		    

	    
	    
	    // Panel for the "Capacity for TaxPayers" topic. It has the same 28-column layout as the
	    // intermediary capacity panel but one more code row.
	    GridPane CapacityGridTaxPayer  = new GridPane();
		
		
	    // The same 5 px inset as every other panel.
	    CapacityGridTaxPayer.setPadding(new Insets( 5, 5, 5, 5 ));
		
	    // Twenty-eight fixed 40 px columns, matching the intermediary capacity grid so both panels
	    // look alike.
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    CapacityGridTaxPayer.getColumnConstraints().add(new ColumnConstraints( 40 ));
	    // At 550 × 80 px, this background is 10 px taller than the intermediary capacity one
	    // because it lists three codes instead of two.
	    Rectangle recLight6 =  new Rectangle(0, 0, 550, 80);
	    recLight6.setStroke( cStroke );
	    recLight6.setFill( cFill );
	    recLight6.setStrokeWidth(3);
	    recLight6.setArcWidth(5);
	    recLight6.setArcHeight(5);
	    // Added first so it stays behind the labels, spanning 37 columns and 40 rows.
	    CapacityGridTaxPayer.add(recLight6, 0, 0, 37, 40);
	    
	    // Three code and meaning pairs follow, placed later on rows 2, 3 and 4 with the heading
	    // and explanation on rows 0–1.
	    Label lblCapacityTaxPayer = new Label("  Capacity for TaxPayers:");
	    Label lblCapacityTaxPayer1 = new Label(" This element indicates the role of the Taxpayer with respect to the Disclosure");
	    // The code text is placed in column 0 and its meaning, created next, in column 3.
	    Label lblCapacityTaxPayer2 = new Label("  DAC61104 :");
	    Label lblCapacityTaxPayer3 = new Label(" Professional secrecy of intermediary");
	    Label lblCapacityTaxPayer4 = new Label("  DAC61105 :");
	    Label lblCapacityTaxPayer5 = new Label(" Intermediary in non-EU country");
	    Label lblCapacityTaxPayer6 = new Label("  DAC61106 :");
	    Label lblCapacityTaxPayer7 = new Label(" In-house Arrangement");
   
 

	    
	    
  
   
    
    // The hallmark labels are declared here and placed in helpGrid further down. Each hallmark
    // becomes a code label, one to four description lines and a single-space spacer label. The
    // number in a label's name is not its row: spacer labels are numbered 89 onward but sit
    // between the blocks.
    Label lblHallmarks= new Label("Hallmarks:");
   
    // Code labels such as this one go in column 0 of the first row of their block. The description
    // lines created after them go in column 3, starting on the same row.
    Label lblHallmark1 = new Label("DAC6A1");
    Label lblHallmark2 = new Label("An arrangement where the relevant taxpayer or a participant in the arrangement undertakes to comply with a condition of confidentiality which may require them not to disclose how the arrangement could secure a tax advantage vis-à-vis other intermediaries");
    Label lblHallmark3 = new Label("or the tax authorities the amount of the tax advantage derived from the arrangement");
    // A one-space label placed in its own row gives that row the height of a line of text. This is
    // what puts a gap between hallmark blocks.
    Label lblHallmark89 = new Label(" ");
    Label lblHallmark4 = new Label("DAC6A2a");
    Label lblHallmark5 = new Label("the amount of the tax advantage derived from the arrangement");
    Label lblHallmark90 = new Label(" ");
    Label lblHallmark6 = new Label("DAC6A2b");
    Label lblHallmark7 = new Label("whether or not a tax advantage is actually derived from the arrangement. This would include an obligation on the intermediary ");
    Label lblHallmark8 = new Label("to partially or fully refund the fees where the intended tax advantage derived from the arrangement was not partially or fully achieved. ");
    Label lblHallmark91 = new Label(" ");
    Label lblHallmark9 = new Label("DAC6A3");
    Label lblHallmark10 = new Label("An arrangement where the relevant taxpayer or a participant in the arrangement ");
    Label lblHallmark11 = new Label("undertakes to comply with a condition of confidentiality which may require them not to disclose how the arrangement could secure a tax advantage vis-à-vis other intermediaries or the tax authorities");
    Label lblHallmark92 = new Label(" ");

    Label lblHallmark12 = new Label("DAC6B1");
    Label lblHallmark13 = new Label("An arrangement where the relevant taxpayer or a participant in the arrangement undertakes");
    Label lblHallmark14 = new Label("other categories of revenue which are taxed at a lower level or exempt from tax");
    Label lblHallmark93 = new Label(" ");
    
    Label lblHallmark15 = new Label("DAC6B2");
    Label lblHallmark16 = new Label("An arrangement that has the effect of converting income into capital, gifts or");
    Label lblHallmark17 = new Label("to comply with a condition of confidentiality which may require them not to disclose how the arrangement could secure a tax advantage vis-à-vis other intermediaries or the tax authorities");
    Label lblHallmark94 = new Label(" ");

    Label lblHallmark18 = new Label("DAC6B3");
    Label lblHallmark19 = new Label("An arrangement which includes circular transactions resulting in the round-tripping  ");
    Label lblHallmark20 = new Label("of funds, namely through involving interposed entities without other primary commercial function or transactions that offset or cancel each other or that have other similar features.");
    Label lblHallmark95 = new Label(" ");
    
    
    // The C1 hallmarks each repeat the same opening line, then differ in the second. Each keeps
    // its own two-row block plus a spacer.
    Label lblHallmark21 = new Label("DAC6C1a");
    Label lblHallmark22 = new Label("An arrangement that involves deductible cross-border payments made between two or more associated ");
    Label lblHallmark23 = new Label("enterprises where the recipient is not resident for tax purposes in any tax jurisdiction");
    Label lblHallmark96 = new Label(" ");

    Label lblHallmark24 = new Label("DAC6C1bi");
    Label lblHallmark25 = new Label("An arrangement that involves deductible cross-border payments made between two or more associated  ");
    Label lblHallmark26 = new Label("enterprises where although the recipient is resident for tax purposes in a jurisdiction, that jurisdiction does not impose any corporate tax or imposes corporate tax at the rate of zero or almost zero");
    Label lblHallmark97 = new Label(" ");

    Label lblHallmark27 = new Label("DAC6C1bii");
    Label lblHallmark28 = new Label("An arrangement that involves deductible cross-border payments made between two or more associated enterprises where although the recipient is resident for tax purposes in a jurisdiction, that  ");
    Label lblHallmark29 = new Label(" jurisdiction is included in a list of third-country jurisdictions which have been assessed by Member States collectively or within the framework of the OECD as being non-cooperative");   
    Label lblHallmark98 = new Label(" ");

    
    Label lblHallmark30 = new Label("DAC6C1c");
    Label lblHallmark31 = new Label("An arrangement that involves deductible cross-border payments made between two or more associated");
    Label lblHallmark32 = new Label("enterprises where  the payment benefits from a full exemption from tax in the jurisdiction where the recipient is resident for tax purposes");
    Label lblHallmark99 = new Label(" ");

    
    Label lblHallmark33 = new Label("DAC6C1d");
    Label lblHallmark34 = new Label("An arrangement that involves deductible cross-border payments made between two or more associated");
    Label lblHallmark35 = new Label("enterprises where the payment benefits from a preferential tax regime in the jurisdiction where the recipient is resident for tax purposes");
    Label lblHallmark100 = new Label(" ");


    
    Label lblHallmark36 = new Label("DAC6C2");
    Label lblHallmark37 = new Label(" Deductions for the same depreciation on the asset are claimed in more than one jurisdiction.");
    Label lblHallmark101 = new Label(" ");

    
    Label lblHallmark38 = new Label("DAC6C3");
    Label lblHallmark39 = new Label("Relief from double taxation in respect of the same item of income or capital is claimed in more than one jurisdiction.");
    Label lblHallmark102 = new Label(" ");

    
    Label lblHallmark40 = new Label("DAC6C4");
    Label lblHallmark41 = new Label(" There is an arrangement that includes transfers of assets and where there is a material difference in the amount ");
    Label lblHallmark42 = new Label("being treated as payable in consideration for the assets in those jurisdictions involved.");
    Label lblHallmark103 = new Label(" ");

    
    Label lblHallmark43 = new Label("DAC6D1Other");
    Label lblHallmark44 = new Label(" An arrangement which may have the effect of undermining the reporting obligation under the laws implementing Union legislation or any equivalent agreements on the automatic exchange of Financial Account information, ");
    Label lblHallmark45 = new Label("including agreements with third countries, or which takes advantage of the absence of such legislation or agreements. ");
    Label lblHallmark104 = new Label(" ");

    
    Label lblHallmark46 = new Label("DAC6D1a");
    Label lblHallmark47 = new Label(" An arrangement which may have the effect of undermining the reporting obligation under the laws implementing Union legislation or any equivalent agreements on the automatic exchange of Financial Account information,");
    Label lblHallmark48 = new Label("including agreements with third countries, or which takes advantage of the absence of such legislation or agreements. Such arrangements include the use of an account, product or investment that is not, or purports not to be, a Financial Account, but has");
    Label lblHallmark49 = new Label("features that are substantially similar to those of a Financial Account;");
    Label lblHallmark105 = new Label(" ");

    
    Label lblHallmark50 = new Label("DAC6D1b");
    Label lblHallmark51 = new Label("  An arrangement which may have the effect of undermining the reporting obligation under the laws implementing Union legislation or any equivalent agreements on the automatic exchange of Financial Account information,");
    Label lblHallmark52 = new Label("including agreements with third countries, or which takes advantage of the absence of such legislation or agreements. Such arrangements include  the transfer of Financial Accounts or assets to, or the use of jurisdictions that are not bound by the automatic");
    Label lblHallmark53 = new Label("exchange of Financial Account information with the State of residence of the relevant taxpayer");
    Label lblHallmark106 = new Label(" ");

    
    Label lblHallmark54 = new Label("DAC6D1c");
    Label lblHallmark55 = new Label("  An arrangement which may have the effect of undermining the reporting obligation under the laws implementing Union legislation or any equivalent agreements on the automatic exchange of Financial Account information,");
    Label lblHallmark56 = new Label("including agreements with third countries, or which takes advantage of the absence of such legislation or agreements. Such arrangements include the reclassification of income and capital into products or payments that are not subject to the automatic");
    Label lblHallmark57 = new Label("exchange of Financial Account information");
    Label lblHallmark107 = new Label(" ");

    
    Label lblHallmark58 = new Label("DAC6D1d");
    Label lblHallmark59 = new Label(" An arrangement which may have the effect of undermining the reporting obligation under the laws implementing Union legislation or any equivalent agreements on the automatic exchange of Financial Account information, ");
    Label lblHallmark60 = new Label("including agreements with third countries, or which takes advantage of the absence of such legislation or agreements. Such arrangements include the transfer or conversion of a Financial Institution or a Financial Account or the assets therein into ");
    Label lblHallmark61 = new Label("a Financial Institution or a Financial Account or assets not subject to reporting under the automatic exchange of Financial Account information");
    Label lblHallmark108 = new Label(" ");

    
    Label lblHallmark62 = new Label("DAC6D1e");
    Label lblHallmark63 = new Label(" An arrangement which may have the effect of undermining the reporting obligation under the laws implementing Union legislation or any equivalent agreements on the automatic exchange of Financial Account information,");
    Label lblHallmark64 = new Label("including agreements with third countries, or which takes advantage of the absence of such legislation or agreements. Such arrangements include the use of legal entities, arrangements or structures that eliminate or purport to eliminate reporting of one or ");
    Label lblHallmark65 = new Label("more Account Holders or Controlling Persons under the automatic exchange of Financial Account information");
    Label lblHallmark109 = new Label(" ");

    
    Label lblHallmark66 = new Label("DAC6D1f");
    Label lblHallmark67 = new Label(" An arrangement which may have the effect of undermining the reporting obligation under the laws implementing Union legislation or any equivalent agreements on the automatic exchange of Financial Account information,  ");
    Label lblHallmark68 = new Label("including agreements with third countries, or which takes advantage of the absence of such legislation or agreements. Such arrangements include arrangements that undermine, or exploit weaknesses in, the due diligence procedures used by Financial Institutions to comply with their obligations to report Financial Account information, including the use of");
    Label lblHallmark69 = new Label("jurisdictions with inadequate or weak regimes of enforcement of anti-money-laundering legislation or with weak transparency requirements for legal persons or legal arrangements. ");
    Label lblHallmark110 = new Label(" ");

    
    Label lblHallmark70 = new Label("DAC6D2a");
    Label lblHallmark71 = new Label("An arrangement involving a non-transparent legal or beneficial ownership chain with the use of persons, legal arrangements or structures:");
    Label lblHallmark72 = new Label("that do not carry on a substantive economic activity supported by adequate staff, equipment, assets and premises");
    Label lblHallmark111 = new Label(" ");

    
    Label lblHallmark73 = new Label("DAC6D2b");
    Label lblHallmark74 = new Label("An arrangement involving a non-transparent legal or beneficial ownership chain with the use of persons, legal arrangements or structures: that are incorporated, managed, resident, controlled or established in any jurisdiction other than the ");
    Label lblHallmark75 = new Label("jurisdiction of residence of one or more of the beneficial owners of the assets held by such persons, legal arrangements or structure");
    Label lblHallmark112 = new Label(" ");

    
    Label lblHallmark76 = new Label("DAC6D2c");
    Label lblHallmark77 = new Label("An arrangement involving a non-transparent legal or beneficial ownership chain with the use of persons, legal ");
    Label lblHallmark78 = new Label("arrangements or structures: where the beneficial owners of such persons, legal arrangements or structures, as defined in Directive (EU) 2015/849, are made unidentifiable");
    Label lblHallmark113 = new Label(" ");

    
    Label lblHallmark79 = new Label("DAC6E1");
    Label lblHallmark80 = new Label(" Specific hallmarks concerning transfer pricing an arrangement which involves the use of unilateral safe harbour rules");
    Label lblHallmark114 = new Label(" ");

    
    Label lblHallmark81 = new Label("DAC6E2");
    Label lblHallmark82 = new Label("An arrangement involving the transfer of hard-to-value intangibles. The term “hard-to-value intangibles” covers intangibles or rights in intangibles for which, at the time of their transfer between associated enterprises: ");
    // Row text for E2. Together with the lines around it, it makes E2 the longest block in the
    // table, four description rows.
    Label lblHallmark83 = new Label("(a) no reliable comparables exist; and L 139/12 EN Official Journal of the European Union 5.6.2018 ");
    Label lblHallmark84 = new Label("(b) at the time the transaction was entered into, the projections of future cash flows or income expected to be ");
    Label lblHallmark85 = new Label("derived from the transferred intangible, or the assumptions used in valuing the intangible are highly uncertain, making it difficult to predict the level of ultimate success of the intangible at the time of the transfer");
    Label lblHallmark115 = new Label(" ");

    
    Label lblHallmark86 = new Label("DAC6E3");
    Label lblHallmark87 = new Label("An arrangement involving an intragroup cross-border transfer of functions and/or risks and/or assets, if the projected annual earnings before interest and taxes (EBIT), during the three-year period after the transfer, of the  ");
    // Last hallmark line. No spacer label follows E3, so the table ends on row 87.
    Label lblHallmark88 = new Label("transferor or transferors, are less than 50 % of the projected annual EBIT of such transferor or transferors if the transfer had not been made");


	 
		// Reason Grid

	    GridPane ReasonGrid  = new GridPane();

		// Panel for the "Reason" topic: a heading, one explanation line and four code rows.
		ReasonGrid.setPadding(new Insets( 5, 5, 5, 5 ));
		
		// Twenty-eight fixed 40 px columns, the same as the two Capacity panels.
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));
		ReasonGrid.getColumnConstraints().add(new ColumnConstraints( 40 ));


		// rectangle no marker
	    Rectangle recLight4 =  new Rectangle(0, 0, 600, 100);
	    // Same grey stroke and fill as the other panels.
	    recLight4.setStroke( cStroke );
	    recLight4.setFill( cFill );
	    recLight4.setStrokeWidth(3);
	    recLight4.setArcWidth(5);
	    recLight4.setArcHeight(5);
	    // Spans 37 columns and 40 rows and is added before the labels so they draw in front. The
	    // 600 × 100 px size is meant to cover the six rows of text.
	    ReasonGrid.add(recLight4, 0, 0, 37, 40);
	    
	    // Heading and explanation go on rows 0 and 1. The four code rows follow on rows 2–5.
	    Label lblReason = new Label(" Reason:");
	    Label lblReason1 = new Label(" These values are defined under the Article 8ab(1) of the Directive 2018/822/EU");
	    // Code labels go in column 0 and the label created right after each one goes in column 3
	    // of the same row.
	    Label lblReason2 = new Label("  DAC6701  :");
	    Label lblReason3 = new Label(" Arrangement is made available for implementation");
	    Label lblReason4 = new Label("  DAC6702  :");
	    Label lblReason5 = new Label(" Arrangement is ready for implementation");
	    Label lblReason6 = new Label("  DAC6703  :");
	    Label lblReason7 = new Label(" First step in the implementation of the Arrangement has been made or will be made");
	    Label lblReason8 = new Label("  DAC6704 :");
	    Label lblReason9 = new Label(" Provision of aid, assistance or advice.");
    
 
    

	    
        
       
	    // The hallmark table starts with its title on row 0 and the first code on row 1. Each
	    // block then takes its code row, any extra description rows and one spacer row, so the
	    // next block starts right after.
	    helpGrid.add(lblHallmarks, 0, 0, 2, 1);
	    helpGrid.add(lblHallmark1, 0, 1, 2, 1);
	    // Description lines start at column 3 and span 37 columns, so they reach column 39, the
	    // last of the 40 constrained columns.
	    helpGrid.add(lblHallmark2, 3, 1, 37, 1);
	    helpGrid.add(lblHallmark3, 3, 2, 37, 1);
	    // Worked layout for A1: code and first line on row 1, second line on row 2, spacer on row
	    // 3. A2a therefore starts on row 4.
	    helpGrid.add(lblHallmark89, 0, 3, 37, 1);
	    // A2a has a single description line, so its spacer follows directly on row 5.
	    helpGrid.add(lblHallmark4, 0, 4, 2, 1);
	    helpGrid.add(lblHallmark5, 3, 4, 37, 1);
	    helpGrid.add(lblHallmark90, 0, 5, 37, 1);
	    // From this point, code labels span 37 columns instead of 2. Their text is short, so the
	    // meanings added afterwards in column 3 still start at the 120 px offset.
	    helpGrid.add(lblHallmark6, 0, 6, 37, 1);
	    helpGrid.add(lblHallmark7, 3, 6, 37, 1);
	    helpGrid.add(lblHallmark8, 3, 7, 37, 1);
	    helpGrid.add(lblHallmark91, 0, 8, 37, 1);
	    // A3 runs on rows 9–10 with its spacer on row 11, keeping the one-spacer-per-block
	    // pattern.
	    helpGrid.add(lblHallmark9, 0, 9, 37, 1);
	    helpGrid.add(lblHallmark10, 3, 9, 37, 1);
	    helpGrid.add(lblHallmark11, 3, 10, 37, 1);
	    helpGrid.add(lblHallmark92, 0, 11, 37, 1);
	    helpGrid.add(lblHallmark12, 0, 12, 37, 1);
	    helpGrid.add(lblHallmark13, 3, 12, 37, 1);
	    helpGrid.add(lblHallmark17, 3, 13, 37, 1);
	    helpGrid.add(lblHallmark93, 0, 14, 37, 1);
	    helpGrid.add(lblHallmark15, 0, 15, 37, 1);
	    // The B1 and B2 second lines are declared in each other's order (lblHallmark17 ends B1's
	    // sentence, lblHallmark14 ends B2's), so each is placed under its own hallmark.
	    helpGrid.add(lblHallmark16, 3, 15, 37, 1);
	    helpGrid.add(lblHallmark14, 3, 16, 37, 1);
	    helpGrid.add(lblHallmark94, 0, 17, 37, 1);
	    helpGrid.add(lblHallmark18, 0, 18, 37, 1);
	    helpGrid.add(lblHallmark19, 3, 18, 37, 1);

	    // B3's second line on row 19 is followed by the spacer on row 20, and C1a starts on row
	    // 21.
	    helpGrid.add(lblHallmark20, 3, 19, 37, 1);
	    helpGrid.add(lblHallmark95, 0, 20, 37, 1);
	    helpGrid.add(lblHallmark21, 0, 21, 37, 1);
	    helpGrid.add(lblHallmark22, 3, 21, 37, 1);
	    helpGrid.add(lblHallmark23, 3, 22, 37, 1);
	    helpGrid.add(lblHallmark96, 0, 23, 37, 1);

	    helpGrid.add(lblHallmark24, 0, 24, 37, 1);
	    helpGrid.add(lblHallmark25, 3, 24, 37, 1);
	    helpGrid.add(lblHallmark26, 3, 25, 37, 1);
	    helpGrid.add(lblHallmark97, 0, 26, 37, 1);
	    helpGrid.add(lblHallmark27, 0, 27, 37, 1);
	    helpGrid.add(lblHallmark28, 3, 27, 37, 1);

	    helpGrid.add(lblHallmark29, 3, 28, 37, 1);
	    helpGrid.add(lblHallmark98, 0, 29, 37, 1);
	    helpGrid.add(lblHallmark30, 0, 30, 37, 1);
	    helpGrid.add(lblHallmark31, 3, 30, 37, 1);
	    helpGrid.add(lblHallmark32, 3, 31, 37, 1);
	    helpGrid.add(lblHallmark99, 0, 32, 37, 1);

	    helpGrid.add(lblHallmark33, 0, 33, 37, 1);
	    helpGrid.add(lblHallmark34, 3, 33, 37, 1);
	    helpGrid.add(lblHallmark35, 3, 34, 37, 1);
	    helpGrid.add(lblHallmark100, 0, 35, 37, 1);
	    // C2 and C3 each have one description line. Each block takes two rows, code row and
	    // spacer: C2 uses rows 36–37 and C3 rows 38–39.
	    helpGrid.add(lblHallmark36, 0, 36, 37, 1);
	    helpGrid.add(lblHallmark37, 3, 36, 37, 1);
	    helpGrid.add(lblHallmark101, 0, 37, 37, 1);
	    helpGrid.add(lblHallmark38, 0, 38, 37, 1);
	    helpGrid.add(lblHallmark39, 3, 38, 37, 1);
	    helpGrid.add(lblHallmark102, 0, 39, 37, 1);
	    helpGrid.add(lblHallmark40, 0, 40, 37, 1);
	    helpGrid.add(lblHallmark41, 3, 40, 37, 1);
	    helpGrid.add(lblHallmark42, 3, 41, 37, 1);
	    helpGrid.add(lblHallmark103, 0, 42, 37, 1);
	    helpGrid.add(lblHallmark43, 0, 43, 37, 1);
	    helpGrid.add(lblHallmark44, 3, 43, 37, 1);
	    helpGrid.add(lblHallmark45, 3, 44, 37, 1);
	    helpGrid.add(lblHallmark104, 0, 45, 37, 1);
	    // The D1 sub-hallmarks from a to f have three description lines each, so each block takes
	    // four rows. For example, D1a uses rows 46–48 plus spacer 49, and D1b starts on row 50.
	    helpGrid.add(lblHallmark46, 0, 46, 37, 1);
	    helpGrid.add(lblHallmark47, 3, 46, 37, 1);
	    helpGrid.add(lblHallmark48, 3, 47, 37, 1);
	    helpGrid.add(lblHallmark49, 3, 48, 37, 1);
	    helpGrid.add(lblHallmark105, 0, 49, 37, 1);
	    helpGrid.add(lblHallmark50, 0, 50, 37, 1);
	    helpGrid.add(lblHallmark51, 3, 50, 37, 1);
	    helpGrid.add(lblHallmark52, 3, 51, 37, 1);
	    helpGrid.add(lblHallmark53, 3, 52, 37, 1);
	    helpGrid.add(lblHallmark106, 0, 53, 37, 1);
	    helpGrid.add(lblHallmark54, 0, 54, 37, 1);
	    helpGrid.add(lblHallmark55, 3, 54, 37, 1);
	    helpGrid.add(lblHallmark56, 3, 55, 37, 1);
	    helpGrid.add(lblHallmark57, 3, 56, 37, 1);
	    helpGrid.add(lblHallmark107, 0, 57, 37, 1);
	    helpGrid.add(lblHallmark58, 0, 58, 37, 1);
	    helpGrid.add(lblHallmark59, 3, 58, 37, 1);
	    helpGrid.add(lblHallmark60, 3, 59, 37, 1);
	    helpGrid.add(lblHallmark61, 3, 60, 37, 1);
	    helpGrid.add(lblHallmark108, 0, 61, 37, 1);
	    helpGrid.add(lblHallmark62, 0, 62, 37, 1);
	    helpGrid.add(lblHallmark63, 3, 62, 37, 1);
	    helpGrid.add(lblHallmark64, 3, 63, 37, 1);
	    helpGrid.add(lblHallmark65, 3, 64, 37, 1);
	    helpGrid.add(lblHallmark109, 0, 65, 37, 1);
	    helpGrid.add(lblHallmark66, 0, 66, 37, 1);
	    helpGrid.add(lblHallmark67, 3, 66, 37, 1);
	    helpGrid.add(lblHallmark68, 3, 67, 37, 1);
	    helpGrid.add(lblHallmark69, 3, 68, 37, 1);
	    helpGrid.add(lblHallmark110, 0, 69, 37, 1);
	    helpGrid.add(lblHallmark70, 0, 70, 37, 1);
	    helpGrid.add(lblHallmark71, 3, 70, 37, 1);
	    helpGrid.add(lblHallmark72, 3, 71, 37, 1);
	    helpGrid.add(lblHallmark111, 0, 72, 37, 1);
	    helpGrid.add(lblHallmark73, 0, 73, 37, 1);
	    helpGrid.add(lblHallmark74, 3, 73, 37, 1);
	    helpGrid.add(lblHallmark75, 3, 74, 37, 1);
	    helpGrid.add(lblHallmark112, 0, 75, 37, 1);
	    helpGrid.add(lblHallmark76, 0, 76, 37, 1);
	    helpGrid.add(lblHallmark77, 3, 76, 37, 1);
	    helpGrid.add(lblHallmark78, 3, 77, 37, 1);
	    helpGrid.add(lblHallmark113, 0, 78, 37, 1);
	    // E1's single line sits on row 79 with the spacer on row 80. E2 then starts on row 81.
	    helpGrid.add(lblHallmark79, 0, 79, 37, 1);
	    helpGrid.add(lblHallmark80, 3, 79, 37, 1);
	    helpGrid.add(lblHallmark114, 0, 80, 37, 1);
	    helpGrid.add(lblHallmark81, 0, 81, 37, 1);
	    helpGrid.add(lblHallmark82, 3, 81, 37, 1);
	    helpGrid.add(lblHallmark83, 3, 82, 37, 1);
	    helpGrid.add(lblHallmark84, 3, 83, 37, 1);
	    helpGrid.add(lblHallmark85, 3, 84, 37, 1);
	    // Spacer after E2, whose four description lines fill rows 81–84. This places E3 on rows
	    // 86–87.
	    helpGrid.add(lblHallmark115, 0, 85, 37, 1);
	    // The final block, placed on rows 86 and 87, still inside the 90 rows that the background
	    // rectangle spans.
	    helpGrid.add(lblHallmark86, 0, 86, 37, 1);
	    helpGrid.add(lblHallmark87, 3, 86, 37, 1);
	    helpGrid.add(lblHallmark88, 3, 87, 37, 1);
	    
	    // Gives helpGrid a fixed preferred height of 1000 px instead of one computed from its
	    // rows.
	    helpGrid.setPrefHeight(1000.0);
	 

	    // Reason heading on row 0 spanning 2 columns, explanation on row 1, then code and meaning
	    // pairs on rows 2 to 5.
	    ReasonGrid.add(lblReason, 0, 0, 2, 1);
	    ReasonGrid.add(lblReason1, 0, 1, 25, 1);
	    ReasonGrid.add(lblReason2, 0, 2, 25, 1);
	    ReasonGrid.add(lblReason3, 3, 2, 25, 1);
	    
	    ReasonGrid.add(lblReason4, 0, 3, 25, 1);
	    ReasonGrid.add(lblReason5, 3, 3, 25, 1);

	    ReasonGrid.add(lblReason6, 0, 4, 26, 1);
	    ReasonGrid.add(lblReason7, 3, 4, 25, 1);

	    ReasonGrid.add(lblReason8, 0, 5, 25, 1);
	    ReasonGrid.add(lblReason9, 3, 5, 25, 1);
		

		// Capacity
	    CapacityGridIntermidiary.add(lblCapacityIntermidiary, 0, 0, 25,1);
	    // Capacity rows: heading 0, explanation 1, then the DAC61101 and DAC61102 pairs on rows 2
	    // and 3. Each code is in column 0 and its meaning is in column 3.
	    CapacityGridIntermidiary.add(lblCapacityIntermidiary1, 0, 1, 25,1);
	    CapacityGridIntermidiary.add(lblCapacityIntermidiary2, 0, 2, 25,1);
	    CapacityGridIntermidiary.add(lblCapacityIntermidiary3, 3, 2, 25,1);
	    CapacityGridIntermidiary.add(lblCapacityIntermidiary4, 0, 3, 25,1);
	    CapacityGridIntermidiary.add(lblCapacityIntermidiary5, 3, 3, 25,1);

	    // Same layout as the intermediary capacity panel, with a third pair on row 4.
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer, 0, 0, 25,1);
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer1, 0, 1, 25,1);
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer2, 0, 2, 25,1);
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer3, 3, 2, 25,1);
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer4, 0, 3, 25,1);
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer5, 3, 3, 25,1);
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer6, 0, 4, 25,1);
	    CapacityGridTaxPayer.add(lblCapacityTaxPayer7, 3, 4, 25,1);

	    
	  
	    
	    // Headers
	    Label headerHallmarkLabel = new Label("This element allows the reportable cross-border arrangement to be depicted as a (logical) structure, in addition to the narrative description of the arrangement.\n"
	    		+ "This element refers to Annex IV Part II of the Directive 2018/822/EU.");
	    // Each header is a single Label whose embedded \n characters break the text into lines.
	    // This way one node can be added or removed as a unit by the listener.
	    Label headerNexusLabel = new Label("In case the Intermediary is liable to file information on reportable cross-border arrangements with the competent authorities of more than one Member States,\n this element clarifies the reason for which the information will be filed only to the competent authority of the selected Member State.");
	    // Three lines joined with \n: a description, a summary of the roles, and a lead-in to the
	    // list.
	    Label headerCapacityLabel = new Label("This element indicates the role of the Taxpayer with respect to the Disclosure.\n"
	    		+ "In line with the Disclosure rules, this role can be that of a Professional secrecy, Intermediary in non-EU country or In house Arrangement.\n"
	    		+ "As such, the allowed entries are:");
	    // One-line header for the Reason topic.
	    Label headerReasonLabel = new Label("This element indicates the event that triggered the obligation to disclose. The allowed entries are:");

	    // Puts the Hallmarks header and grid in place because "HallMarks" was selected before the
	    // listener existed. Without these two lines the page would show only the selector until
	    // the user picks a topic.
	    helpVBox.getChildren().add(headerHallmarkLabel);
	    // Added after the header so the grid appears under it, the same order the listener uses.
	    helpVBox.getChildren().add(helpGrid);
	    
	    // Replaces the 140 px minimum set earlier, so the selector is at least 200 px wide, equal
	    // to the five 40 px columns of its row.
	    helpComboBox.setMinWidth(200);
	    
	    // Runs only when the value actually changes. Picking the topic already shown does not fire
	    // it. Every header and panel this listener can add is first removed, so at most one topic
	    // is on screen, and re-adding a node never creates a duplicate child in the VBox. Removing
	    // a node that is not currently a child leaves the list unchanged.
	    helpComboBox.valueProperty().addListener((obs, oldValue, newValue) -> {			    	
	    	/* User Interface change */
	    	 helpVBox.getChildren().remove(headerHallmarkLabel);
	    	 // Headers that are never added are removed anyway. The removal list therefore covers
	    	 // every header node, whichever topic was shown before.
	    	 helpVBox.getChildren().remove(headerNexusLabel);
	    	 helpVBox.getChildren().remove(headerCapacityLabel);
	    	 helpVBox.getChildren().remove(headerReasonLabel);
	    	 // Each of the six grids is removed whether or not it is the current one, so the
	    	 // content that follows depends only on newValue.
	    	 helpVBox.getChildren().remove(helpGrid);
	    	 helpVBox.getChildren().remove(NexusGridIntermediary);
	    	 helpVBox.getChildren().remove(NexusGridTaxPayer);
	    	 helpVBox.getChildren().remove(CapacityGridIntermidiary);
	    	 helpVBox.getChildren().remove(CapacityGridTaxPayer);
	    	 helpVBox.getChildren().remove(ReasonGrid);

	    	
	    	
	        
	    // The six checks are separate ifs, not an else-if chain. Since the items are distinct
	    // strings, exactly one of them matches a listed topic. If an item is renamed without
	    // updating its literal here, choosing it leaves only the selector row, because everything
	    // else was just removed.
	    if (newValue.equals("HallMarks")) {
	    	helpVBox.getChildren().add(headerHallmarkLabel);
	    	helpVBox.getChildren().add(helpGrid);
		}
	    // Only the grid is added for this and the later topics; no header label is added with
	    // them.
	    if (newValue.equals("Nexus for Intermediaries")) {
	    	helpVBox.getChildren().add(NexusGridIntermediary);
		}
	    if (newValue.equals("Nexus for TaxPayers")) {
	    	helpVBox.getChildren().add(NexusGridTaxPayer);
		}
	    if (newValue.equals("Capacity for Intermediaries")) {
	    	helpVBox.getChildren().add(CapacityGridIntermidiary);
		}
	    if (newValue.equals("Capacity for TaxPayers")) {
	    	helpVBox.getChildren().add(CapacityGridTaxPayer);
		}
	    // Last topic; its grid is appended directly under the selector row.
	    if (newValue.equals("Reason")) {
	    	helpVBox.getChildren().add(ReasonGrid);
		}
	    
	});
	    // Shows the page by making helpVBox the ScrollPane's content, replacing whatever it held.
	    // Pressing it again sets the same VBox again.
	    showALLOfHelpClassButton.setOnAction(event -> {
	    	rootScrollPane.setContent(helpVBox);
        	// Writes "Show" to standard output on each click.
        	System.out.println("Show");
        });

	}
}
