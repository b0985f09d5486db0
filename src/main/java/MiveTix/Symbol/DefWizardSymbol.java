package MiveTix.Symbol;

import MiveTix.CnxItems.CnxItem;
import MiveTix.CnxItems.CnxItemConsts;
import MiveTix.CnxItems.CnxPort;
import MiveTix.CnxItems.CnxPortType;
import MiveTix.CnxSymItems.CnxSymGroup;
import MiveTix.CnxSymTypes.CnxSymConsts;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.EnhancedVector;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;

/**
 * Class Overview: The DefWizardSymbol is a child class of the MiveTixSymbol class.
 * 				This class' responsibilities include the following:
 * 				a. Generate the default symbol when a model is created/loaded.
 * 				b. Regenerate the default symbol when changes are entered.
 */

public class DefWizardSymbol extends MiveTixSymbol {

	/***************************************************************************
	 * Static class variables
	 **************************************************************************/	
	private static final Insets PORT_NAME_INSETS = new Insets(8,8,8,8);  // Insets surrounding text. 
	private static final int PORT_NAME_PAD = 4;						     // number of pad units (halfGrid units) surrounding text.
	private static final int PORT_MIDDLE_SPACE_CHAR_COUNT = 4;		     //number of spaces W's between input side and output side
	private static final int PINSTUB_LINE_LENGTH = 16;				     //length of a pinstub stem
	private static final int PINSTUB_GRID_UNIT = 8;					     //a unit used for aligning pinstubs
	private static final int PINSTUB_GRID_HALF_UNIT = PINSTUB_GRID_UNIT/2;//HALF unit used to balance vertical height in places
	private static final String DEF_SYMBOL_NAME = "Untitled";		     //default name to use for default symbol
	
	/***************************************************************************
	 * Class private data members: 
	 **************************************************************************/
	private EnhancedVector m_unorderedInputPorts;   	// input port labels with no place in the input port order list
	private EnhancedVector m_unorderedOutputPorts;   	// output port labels with no place in the output port order list
	private EnhancedVector m_inputPortsList;		 	// final list of input ports, ordered and visible.
	private EnhancedVector m_outputPortsList;			// final list of output ports, ordered and visible.
	private EnhancedVector m_inputPortOrderList;		// order list used to place input ports
	private EnhancedVector m_outputPortOrderList;		// order list used to place output ports
	private int m_inputsideHalfUnit; 			    	// half of the vertical distance between 2 input pins
	private int m_outputsideHalfUnit;			 		// half of the vertical distance between 2 output pins
	private Dimension m_OutlineDim;                    	// Symbol Outline Dimension (excluding ports (pinstubs) but including inset.
	private CnxSymGroup m_symOutlineGroup;       	  	// used to re-generate the symbol outline when changes are entered

	
	/***************************************************************************
	 * Class default Constructor.
	 **************************************************************************/
	public DefWizardSymbol(){
		setSymbolName(DEF_SYMBOL_NAME);
		// When false, updateSymbolOutline gives both sides the same half unit.
		m_evenPinDist = false; //global symbol parameter; when false both sides share the same pin spacing
	}
	/***************************************************************************
	 * [from MiveTixSymbol]: 
	 * For the DefWizardSymbol, this method just checks if a conn.
	 * item qualifies for being added to the symbol cnx items list (and thus to 
	 * the symbol outline).
	 * Only variation connector ports can appear on the symbol outline.
	 **************************************************************************/
	protected boolean cnxItemCanBeAdded(String stateName,
										  CnxItem stateInfo){
		
		// Items without a variation port name, and null items, are never placed on the outline.
		boolean OKToAdd = (stateInfo != null && 
			        	  (stateInfo.isCnxPort()) && CnxPort.isVariationPort(stateName));	
		
		return OKToAdd;
	}
	
	/***************************************************************************
	 *  DefWizardSymbol:	
	 *  This method updates the outline of the symbol (i.e. the graphical 
	 *  elements that constitute the symbol).
	 *  For the DefWizardSymbol, this includes the following steps:
	 *  a. generate symbol/port init parameters
	 *  b. define the symbol outline according to the above settings/metadata
	 *  c. add the final symbol outline group to the 
	 *     global symbol graphical object (MiveTixSymbol) for future 
	 *     displaying/import/export purposes.
	 ***************************************************************************/
	public void updateSymbolOutline(){
		
		
		/***********************************************************************
		 * a. FIRST: initialize all necessary local/temp support variables to 
		 *    help in creating the symbol: Vectors, dimensions, sums, etc.
		 **********************************************************************/
		
		// 1: input side Init: 
		//=====================
		m_unorderedInputPorts   	=  new EnhancedVector();
		// Ordered labels are stored with setElementAt at their order index, so the list is created
		// with room for 256 slots; an order index beyond what the vector holds would fail there.
		m_inputPortsList   			=  new EnhancedVector(256);
		m_OutlineDim            	=  new Dimension(CnxItemConsts.ZERO_DIM); 	  // entire symbol outline dimension			
		int inputSideMaxLength  	=  0; // length of (textDim) input side
		int inputSideMaxHeight  	=  0; // max height (y) of (textDim) input side used for vertical balancing with the output side
		m_inputsideHalfUnit         =  0;
		int input_port_count    	=  0; // # of visible input ports	
		
		// 2: output side Init:
		//======================
		m_unorderedOutputPorts   	=  new EnhancedVector();
		m_outputPortsList   		=  new EnhancedVector(256);  
		int outputSideMaxLength 	=  0; //length of (textDim) output side
		int outputSideMaxHeight 	=  0; //max length (y) of (textDim) output side used for vertical balancing with the input side
		m_outputsideHalfUnit        =  0;
		int output_port_count     	=  0; // # of visible output ports	
		
		// 3: Temp Init:
		//===============
		Dimension portLabelDim  	= new Dimension(CnxItemConsts.ZERO_DIM);

		// 4: set the port label font
		//-------------------------------------------------------------------------
		setCurFont(CnxItemConsts.ARIAL,CnxItemConsts.PLAIN,10);	
		
		// 5: variable init: Fixpoint/inertia settings
		//-----------------------------------------------------------------------
		m_inputPortOrderList  =  getInputPortOrderList();
		m_outputPortOrderList =  getOutputPortOrderList();		
				
		// 6: Create the final Symbol input and output port Lists: 
		//--------------------------------------------------------
		for (int i = 0; i < m_cnxItemsList.size(); i++){
			
			CnxItem  cnxItem = (CnxItem) m_cnxItemsList.getObjectAt(i); // only cnx ports are placed on the symbol outline.

			// if cnxItem is a cnx port, file its label into the port lists
			if (cnxItem.isCnxPort()){

				CnxPort cnxPort       = (CnxPort) m_cnxItemsList.getObjectAt(i);
				String portName       = cnxPort.getName();
				CnxPortType portType  = cnxPort.getType();
				String portLabel      = cnxPort.getLabel();
				this.createFinalPortList(portName, portLabel, portType); // create the final Ports Lists for generation
			}
		}
		
		
		// 7: add Unshrunk (disconnected) input/output ports (if any) [evaluate inertia]
		//----------------------------------------------------------------------------------------
		addUnshrinkInputPorts();
		addUnshrinkOutputPorts();
		
		
		// 8: Now, sort the unordered ports and append them to the port lists:
		//----------------------------------------------------------------------------------------
		// 8.1: Input Side:
		//------------------
		Object[] compactInputList = m_unorderedInputPorts.toArray();
		// Unordered labels are sorted so the pin order does not depend on the order of the cnx
		// item list.
		Arrays.sort(compactInputList);
		// Blank and ordered entries may already fill slots, so the sorted unordered labels are
		// appended after them, never interleaved.
		m_inputPortsList.ensureCapacity(compactInputList.length + m_inputPortsList.size());
		for (int i = 0; i < compactInputList.length; i++)
			m_inputPortsList.addElement(compactInputList[i]);
		
		// 8.2: Output Side:
		//------------------
		Object[] compactOutputList= m_unorderedOutputPorts.toArray();
		Arrays.sort(compactOutputList);
		m_outputPortsList.ensureCapacity(compactOutputList.length +  m_outputPortsList.size());
		for (int i = 0; i < compactOutputList.length; i++)
			m_outputPortsList.addElement(compactOutputList[i]);

		
		/***********************************************************************
		 * b. SECOND: generate the parameters specifying how the symbol 
		 *    components will look like: pinstubs' labels, positions, position of labels
		 *    dimensions of the outline, etc.
		 **********************************************************************/

		
		for (int i = 0; i < m_inputPortsList.size(); i++){
			// Order slots that no port filled stay null and are skipped, so they take no height
			// and add nothing to the port count.
			if (m_inputPortsList.elementAt(i) != null){
							
				String portLabel = (String)m_inputPortsList.elementAt(i);
				if (portLabel != null){
					portLabelDim= CnxGlobal.getTextDimensions(null, portLabel,getCurFont(), null);
					// Round the label height up to a whole PINSTUB_GRID_UNIT so pins stay on the
					// grid; e.g. a 13 px tall label becomes ceil(13/8)*8 = 16.
					portLabelDim.height = (int)(Math.ceil((double)portLabelDim.height/PINSTUB_GRID_UNIT)*PINSTUB_GRID_UNIT);
					inputSideMaxLength  = Math.max(inputSideMaxLength,portLabelDim.width);
					inputSideMaxHeight += portLabelDim.height;
					input_port_count  ++; 				
				}
			}
		}
		
		for (int i = 0; i < m_outputPortsList.size(); i++){
			if (m_outputPortsList.elementAt(i) != null){
							
				String portLabel = (String)m_outputPortsList.elementAt(i);
				if (portLabel != null){
					portLabelDim= CnxGlobal.getTextDimensions(null, portLabel,getCurFont(), null);
					portLabelDim.height = (int)(Math.ceil((double)portLabelDim.height/PINSTUB_GRID_UNIT)*PINSTUB_GRID_UNIT);
					outputSideMaxLength  = Math.max(outputSideMaxLength,portLabelDim.width);
					outputSideMaxHeight += portLabelDim.height;
					output_port_count  ++;														
				}
			}
		}
		
		// The gap between the two label columns is the width of four "W" characters in the current
		// font.
		int middleHorizSpace = PORT_MIDDLE_SPACE_CHAR_COUNT*(CnxGlobal.getTextDimensions(null,"W",getCurFont(),null).width);
		m_OutlineDim.width   = inputSideMaxLength  + middleHorizSpace + outputSideMaxLength;   	
		m_OutlineDim.height  = Math.max(inputSideMaxHeight,outputSideMaxHeight);	
		
		// The integer division happens before the /2.0, so the quotient is truncated first; e.g.
		// height 40 with 3 ports gives 40/3 = 13, then ceil(13/2.0) = 7.
		if (input_port_count  > 0) m_inputsideHalfUnit  = (int)Math.ceil(m_OutlineDim.height/input_port_count/2.0);
		if (output_port_count > 0) m_outputsideHalfUnit = (int)Math.ceil(m_OutlineDim.height/output_port_count/2.0);
		
		// symmetrical pin spacing: if m_evenPinDist = false, then both sides use the same half unit
		if (!m_evenPinDist){
			// A side with no ports has a half unit of 0, so the minimum would zero both sides; in
			// that case the nonzero value is taken instead.
			if (Math.min(m_inputsideHalfUnit,m_outputsideHalfUnit) > 0)
				m_inputsideHalfUnit = Math.min(m_inputsideHalfUnit,m_outputsideHalfUnit);
			else
				m_inputsideHalfUnit = Math.max(m_inputsideHalfUnit,m_outputsideHalfUnit);
			
			// Both sides now share one spacing, so pins on the two sides line up row for row.
			m_outputsideHalfUnit = m_inputsideHalfUnit;
		}
		
		// The insets are added after the half units are computed, so pin spacing depends only on
		// the label heights.
		m_OutlineDim.width   += PORT_NAME_INSETS.left + PORT_NAME_INSETS.right;
		m_OutlineDim.height  += PORT_NAME_INSETS.top  + PORT_NAME_INSETS.bottom;
		
		// Round the width up to a grid multiple so the output pinstubs start on the grid; e.g. 101
		// becomes 104.
		m_OutlineDim.width = (int)(Math.ceil((double)m_OutlineDim.width/PINSTUB_GRID_UNIT)*PINSTUB_GRID_UNIT);	
		
		/***********************************************************************
		 * c.1. THIRD: a. Generate the Input Port Pinstubs for the symbol:
		 **********************************************************************/
		
		// Init: SymlOutlineGroup stuff;
		//-------------------------------
		m_symOutlineGroup= new CnxSymGroup();
		m_symOutlineGroup.setCurColor(CnxSymConsts.BLACK);
		m_symOutlineGroup.setCurFont(CnxItemConsts.ARIAL,CnxItemConsts.PLAIN,10);	
		
		//generate the pinstubs side by side one above the other
		generateInputSidePins();
        generateOutputSidePins();   
		
		// x = PINSTUB_LINE_LENGTH, leaving room for the input pinstubs
		Point symbolOutlineTLPoint = new Point(PINSTUB_LINE_LENGTH,0);

		
		/***********************************************************************
		 * c.2. THIRD: b. Generate the Symbol Outline (with its Name):
		 **********************************************************************/

	    // add outer rect to our group
		m_symOutlineGroup.addRect(symbolOutlineTLPoint,m_OutlineDim);
		
		// now add the symbol text name to fullOutlineRect, (with same
		// default prop/settings), first set its text info
		Rectangle fullOutlineRect = m_symOutlineGroup.getBoundary();
		
		setCurColor(CnxSymConsts.TEAL);
		setCurFont(CnxItemConsts.ARIAL,CnxItemConsts.PLAIN,12);
		Dimension symbolNameDim  = CnxGlobal.getTextDimensions(null, getSymbolName(),getCurFont(), null);
		// This is the name height rounded up to the grid and then halved; e.g. a 15 px name gives
		// ceil(15/8)*4 = 8.
		int symbolNameHalfHeight = (int)(Math.ceil((double)symbolNameDim.height/PINSTUB_GRID_UNIT)*PINSTUB_GRID_HALF_UNIT); // for now, use: grid/2

		// The name is centred over the full group boundary and placed 1.5 half heights down,
		// inside the band that the anchor point and bottom inset reserve.
		Point symNameRefPoint = new Point(fullOutlineRect.width/2,(int)(1.5*symbolNameHalfHeight));
		
		// now add the text name to the outline group
		addText(symNameRefPoint,getSymbolName(),CnxSymConsts.MXBY, true);
				
        
		
		/***********************************************************************
		 * Now, define and set the overall symbol outline.
		 **********************************************************************/
		// the outline group sits below the symbol name
		Point symbolOutlineAnchorPoint = new Point(0,2 * symbolNameHalfHeight);

 		// The outline group is shifted down by the full name height (2 half heights) so the title
 		// sits above the rectangle.
 		m_symOutlineGroup.setAnchorPoint(symbolOutlineAnchorPoint);
		m_symOutlineGroup.setBorderSetting(false);
		m_symOutlineGroup.setTransparency(true);
		
		// Add the whole newly created group to the symbolGroup list for future import/exports.
		addSymbolGroup(m_symOutlineGroup);
		
		// fix outline insets after full generation.
		//------------------------------------------	
		Insets symbolInsets = new Insets(0, 0,2 * symbolNameHalfHeight,0);
		setSymbolInsets(symbolInsets); // update insets.

		// second: generate/update the Symbol Title (if any)
		//--------------------------------------------------
		addSymTitle();
		
		// third: mark the symbol for regeneration.
		//------------------------------------------
		invalidate();
		
	}
	
	/***************************************************************************
	 * private method (called from updateSymbolOutline()):
	 *  a. This method generates/create all the nessasry elements of the input 
	 *     port pintsubs, 
	 *  b. and adds them to the symOutline group;
	 **************************************************************************/
	private void generateInputSidePins(){

           // With no input ports nothing is drawn, and the half unit stays 0.
           if  (m_inputPortsList.size() > 0){
           	
           Dimension portVisNameOffset =  new Dimension(PORT_NAME_INSETS.left,0);   // is set to the default insets
       	
       	   // The first pin sits one half unit below the top inset; each later pin is one full unit
       	   // (2 half units) lower, so pins are centred in equal slots.
       	   Point curNailPosition = new Point(0,PORT_NAME_INSETS.top + m_inputsideHalfUnit);

		   for (int i = 0; i < m_inputPortsList.size(); i++){
			
		 	   if  (m_inputPortsList.elementAt(i) != null){
		 				
		 		   String portLabel = (String)m_inputPortsList.elementAt(i);
		 		   
		 		   // A single space marks a disconnected port that still keeps its slot; it gets
		 		   // no pinstub, but the nail position still advances.
		 		   if (portLabel.equals(" ")){
		 			   // blank entries keep their slot but get no pinstub
		 		   }
		 		   else{
		 		   
                      // generate the pinstub
	               
		 		      m_symOutlineGroup.addPinstub(curNailPosition,
                  	  WDim(PINSTUB_LINE_LENGTH,0),
                  	  portLabel,
                      WText(curNailPosition, portLabel, CnxSymConsts.LXMY, CnxSymConsts.HORIZ, portVisNameOffset),
                      CnxSymConsts.AT_END, CnxItemConsts.INPUT,CnxSymConsts.BLUE);
		 		      
			       }
 		        	   // This is inside the null check, so null slots do not advance the position,
 		        	   // while blank slots do.
 		        	   curNailPosition.y += 2*m_inputsideHalfUnit;
			    }

         }	
        }

    }
	
	/***************************************************************************
	 * private method (called from updateSymbolOutline()):
	 *  a. This method generates/create all the nessasry elements of the output 
	 *     pin pintsubs; 
	 *  b. and adds them to the symOutline group;
	 **************************************************************************/
	private void generateOutputSidePins(){

           if (m_outputPortsList.size() > 0){ 
           	           
           Dimension portVisNameOffset =  new Dimension(PORT_NAME_INSETS.left,0);   // is set to the default insets		   
           // The right edge is the outline's x offset (PINSTUB_LINE_LENGTH) plus its width plus
           // one stub length; the stub is drawn back toward the outline with a negative length.
           Point curNailPosition = new Point(2*PINSTUB_LINE_LENGTH + m_OutlineDim.width,PORT_NAME_INSETS.top + m_outputsideHalfUnit);

		   for (int i = 0; i < m_outputPortsList.size(); i++){

			   if (m_outputPortsList.elementAt(i) != null){
				
	                //get the output port info
					String portLabel = (String)m_outputPortsList.elementAt(i);
		 				
		 		    if (portLabel.equals(" ")){
		 		    	// blank entries keep their slot but get no pinstub
		 		    }else{
					   
					   // get portTextExtent/Dim, with nail reference -for the lengthy text
					   Dimension portVisTextDim = CnxGlobal.getTextDimensions(null, portLabel, m_symOutlineGroup.getCurFont(), null);
				       // The output label is shifted left by its own width plus the right inset,
				       // so it ends just inside the outline edge.
				       portVisNameOffset =  new Dimension(-(portVisTextDim.width + PORT_NAME_INSETS.right),0);
				       CnxPortType portType = CnxItemConsts.OUTPUT;
				 
		               m_symOutlineGroup.addPinstub(curNailPosition,
						               WDim(-PINSTUB_LINE_LENGTH,0),
		                               portLabel,
		                               WText(curNailPosition, portLabel, CnxSymConsts.LXMY, CnxSymConsts.HORIZ, portVisNameOffset),
		                               CnxSymConsts.AT_END, portType,CnxSymConsts.BLUE);			
				    
		 		    }
		     	
		 	        // Only non-null slots move the nail position, matching the input side.
		 	        curNailPosition.y += 2*m_outputsideHalfUnit;
			   }
		   }
		}
	}
	
	/***************************************************************************
	 * Private method to help generate input and output pinstubs: 
	 * Does the following:
	 * a. Put the ordered Names in their corresponding places in the ordered         
	 *    port List
	 * b. Ports not found in the order list go to an unordered Port List.
	 **************************************************************************/
	private void createFinalPortList(String portName, String portLabel,
			CnxPortType portType){
		
		int index = 0;

		EnhancedVector portOrderList,portsList, unorderedPortsList;
		// Any type other than INPUT is filed as an output port.
		if (portType == CnxItemConsts.INPUT){
			portOrderList= m_inputPortOrderList;
			portsList = m_inputPortsList;
			unorderedPortsList = m_unorderedInputPorts;
		}
		else{ // output port
			portOrderList= m_outputPortOrderList;
			portsList= m_outputPortsList;
			unorderedPortsList = m_unorderedOutputPorts;
		}
		
		// get the index of portName in the port order list
		index = getPortIndex(portName,portOrderList);
		
		// now add it; portOrderList is already at its fix point
		if (index != -1) 
			portsList.setElementAt(portLabel, index);// and put name
		else
			unorderedPortsList.addElement(portLabel);
	}
	
	/***************************************************************************
	 * Helper method:
	 * Checks if a port that has been disconnected should be shown on the 
	 * outline of the symbol, and adds a blank entry for it if yes.
	 **************************************************************************/
	private void addUnshrinkInputPorts(){
       	
       	// This runs before the sorted unordered labels are appended, so blank entries take their
       	// ordered slots rather than positions at the end.
       	for (int i = 0; i < m_inputPortOrderList.size(); i++){
       		if (isUnshrunkInputPort(i)){
       			m_inputPortsList.setElementAt(" ", i);	         			
       		}
       	}
	}
	
	/***************************************************************************
	 * Helper method:
	 * Checks if a port that has been disconnected should be shown on the 
	 * outline of the symbol, and adds a blank entry for it if yes.
	 **************************************************************************/
	private void addUnshrinkOutputPorts(){
       	
       	for (int i = 0; i <m_outputPortOrderList.size(); i++){
       		if (isUnshrunkOutputPort(i)){
       			m_outputPortsList.setElementAt(" ", i);	         			
       		}
       	}
	}

}
