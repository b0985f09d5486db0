package MiveTix.Main;

import MiveTix.CnxItems.CnxStateChangeListener;
import MiveTix.CnxItems.CnxStateList;
import MiveTix.Panels.ButtonPanel;
import MiveTix.Panels.ButtonPanelListener;
import MiveTix.Symbol.DefWizardSymbol;
import MiveTix.Symbol.MiveTixSymbol;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.SplashWindow;
import MiveTix.Utilities.StringVector;
import MiveTix.Utilities.WizardPtfFileReader;
import MiveTix.WizardPages.DefSummaryPage;
import MiveTix.WizardPages.MiveTixPage;

import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.netlist.NetlistBaseLibraryInterface;
import altera.ipbu.flowbase.netlist.NetlistConstantInterface;
import altera.ipbu.flowbase.netlist.NetlistPortInterface;
import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;
import altera.ipbu.flowbase.plugin.PluginUIInterface;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * MiveTixClass is the main driver class for generic wizards. It contains the main function and is
 * responsible for wizard startup and initialization. It handles the wizard's page transitions and
 * behavior during page navigation as well as the basic button panel processing. 
 */
public class MiveTixClass extends JFrame implements ButtonPanelListener, CnxStateChangeListener
{
	/**Return code associated with the wizard finish button*/
	public static final int WIZARD_FINISH_RETURN_CODE = 0;
	/**Return code associated with the wizard next button*/
	public static final int WIZARD_NEXT_RETURN_CODE = 1;
	/**Return code associated with the wizard cancel button*/
	public static final int WIZARD_CANCEL_RETURN_CODE = 2;
	/**Return code associated with the wizard previous button*/
	public static final int WIZARD_PREV_RETURN_CODE = 3;

	/**Return code associated with the wizard do nothing command*/
	public static final int WIZARD_DO_NOTHING_CODE = 4;

	// Default summary page identifier and related data
	/** See getSummaryPage method */
	public static final String SUMMARY_PAGE_ID = "Default_Summary_Page";
/**
 * Creates a default generic Wizard, registers one generic page with it and runs it.
 * @param String[] argv - command-line arguments (will be parsed to obtain 
 *                         default wizard parameters)
 */
public static void main(String[] argv) {
	MiveTixClass wizard = null;
	try {
		wizard = new MiveTixClass("Test Wizard");

		// page with min functionality
		wizard.addWizardPage(new MiveTixPage());

		// Run the wizard
		wizard.startWizard(argv);
	} catch (Exception e) {
		e.printStackTrace();
		System.exit(1);
	}
}
/**
 * Stub entry point used under IP Toolbench. Legacy wizards must provide their own version in
 * their main class; this one reports an error and runs a wizard with a single placeholder page.
 */
public static MiveTixClass iptb_main(String argv[]) throws Exception
{
	MiveTixClass wizard = null;
			
	System.err.println("ERROR JWC-01: MiveTixClass implementation of " +
			"iptb_main is called. It must be overridden in legacy wizard's " +
			"main class");
	
	wizard = new MiveTixClass("Test Wizard");
	
	// page with min functionality
	MiveTixPage page = new MiveTixPage();
	page.setLayout(new BorderLayout());
	page.add(new JLabel("<HTML>You should not see this page, if you are that means<BR>" +
						"MiveTixClass implementation of iptb_main is called.<BR>" +
						"It must be overridden in legacy wizard's main class<BR>" +
						"Refer IP ToolBench Developers Guide for more information</HTML>"), 
			BorderLayout.CENTER);
	
	wizard.addWizardPage(page);
	
	// Run the wizard
	wizard.startWizard(argv);

	return wizard;
}
/** 
   Creates a default generic Wizard. <br>***The new wizard must be launched by calling {@link #startWizard}
   @param wizardName - Wizard Name to be shown in the wizard title-bar and in some other places
 */
public MiveTixClass(String wizardName) {
	this(wizardName, false);
}
/** 
   Creates a default generic Wizard. <br>***The new wizard must be launched by calling {@link #startWizard}
   @param wizardName - Wizard Name to be shown in the wizard title-bar and in some other places
   @param disableSplashWindow - Whether the splash window will be shown or not
 */
public MiveTixClass(String wizardName, boolean disableSplashWindow) {
	super(wizardName);

	// Under IP ToolBench the splash window is always suppressed. setUnderIPTB must therefore be
	// called before this constructor runs; setting it later has no effect on the splash.
	m_disableSplashWindow = disableSplashWindow || isUnderIPTB();
	if (m_disableSplashWindow == false) displaySplashWindow();

	m_wizardName = wizardName;

	// setup l&f
	String lookAndFeelName = null;
	if (CnxGlobal.isCurrentOSWindows())
		lookAndFeelName = UIManager.getSystemLookAndFeelClassName();
	if (lookAndFeelName == null)
		lookAndFeelName = UIManager.getCrossPlatformLookAndFeelClassName();

	setWizardLookAndFeel(lookAndFeelName);

	// create default command line parser
	setCommandLineProcessor(new DefWizardCommandLine());

	// create default symbol
	m_wizardHasSymbol = true;
	m_wizardHasDefaultSymbol = true;

	m_wizardSymbol = new DefWizardSymbol();

	// set requirements and attributes
	setEvenSymbolPinDist(false);
	showNoSymbolWhenNoSymCapable(false);

	// create a default cnx file manager
	setCnxFileManager(new DefCnxManager());

	// create a default page sequence manager
	setPageSequenceManager(new DefPageSequenceManager());

	// create default help manager
	setHelpManager(new HelpManager());
	
	// Other s/w members
	m_activePage = null;

	// Set up the panels and others
	m_pagePanel = new JPanel();
	m_pagePanel.setLayout(new BorderLayout());

	setButtonPanelStyle(ButtonPanel.OLD_STYLE);
	setResizable(false);

	getContentPane().setBackground(SystemColor.control);

	// This runs from inside the constructor. An override in a subclass executes before that
	// subclass's own field initializers have run, so it must not depend on them.
	setLeadingPages();
}
/**
 * Executes the wizard's MegaWizardPlugIn routines (engine) which include the main wizard loop as well
 * This is where the wizard's start-up settings are determined and the wizard's main flow commences.
 * @param String[] argv - Command-line arguments, parsed by the command line processor
 */
protected void startWizard(String[] argv) throws Exception {
	if (initializeWizard(argv)) {
        
        // Read Wizard Information file
        wizardPtfFileReader = new WizardPtfFileReader(m_initializationFilename,m_openCorePlus);
        
		// Trailing pages are added only after initializeWizard, because the default summary page
		// reads the config file name, extension, path and symbol availability parsed from the
		// command line.
		if (!isUnderIPTB() || isIPTBShowSummaryPage())
		    setTrailingPages();
		
		if (PSManager.isEmpty() == false) {
			// Symbol updates stay off while the pages initialize, so state changes fired from
			// initializePanel do not redraw a symbol that has not yet been laid out. They are
			// turned back on once the layout is done.
			if (m_wizardHasSymbol)
				enableSymbolUpdate(false);

			// Under IP ToolBench the shared objects replace the CNX input file, so the file is
			// read only in stand-alone mode. If reading it fails, the wizard exits.
			if (getIPTBSharedObjects() != null || m_cnxManager.inputCnxFileInfo()) {
				// Now go through all the pages and initialize each one
				Enumeration e = PSManager.enumeratePages();
				while (e.hasMoreElements())
					((MiveTixPage) e.nextElement()).initializePanel();

				// The layout must exist before the first page is activated, because setActivePage
				// adds the page to m_pagePanel and packs the window around it.
				doWizardLayout();

				// The symbol is built here, before the first page is packed and before the silent
				// branch below, whose Finish processing writes the symbol groups.
				if (m_wizardHasSymbol) {
					enableSymbolUpdate(true);
					m_wizardSymbol.updateSymbol();
				}

				// m_activePage is still null at this point, so this call takes the first-display
				// path: the window is packed and centered.
				setActivePage(PSManager.getStartPage());

				if (!m_silentMode) {
					if (!m_disableSplashWindow)
						disposeSplashWindow();
				}
				
				// A false return from onInitWizard is treated as fatal. The wizard reports it and
				// exits.
				if (onInitWizard()) {
					if (!m_silentMode) {
						if (!isUnderIPTB())
							this.setVisible(true);

						if (m_wizardHasSymbol) {
							m_wizardSymbol.updateSymbol();
							m_wizardSymbol.invalidate();
							m_pagePanel.validate();
							this.validate();
						}
						if (m_openCorePlus) {
	                        // read OCPFirstMessage								
							String strMessage = convertEOLs(wizardPtfFileReader.getOcpFirstMessage()); 
									            
	                          // POPUP OCPMessage1
	                          JOptionPane.showMessageDialog(MiveTixClass.this, 
	                            strMessage,
	                            wizardPtfFileReader.getOcpFirstWindowTitle(), 
	                            JOptionPane.WARNING_MESSAGE);
						}
					} else {
						// Special code for no-user interface mode, i.e. run the Finish button code
						// and exit the wizard
						boolean exitSystem = processFinish();
						// In silent mode the Finish processing runs immediately. Any validation
						// failure is reported as a user error in the input CNX file, and the
						// wizard exits.
						if (exitSystem)
							terminateWizard(WIZARD_FINISH_RETURN_CODE);
						else {
							CnxGlobal.showOKMessageBoxForError(this, m_wizardName,
									"Silent Mode Error: Failure due to user error (check the input Cnx file)"+
									"\n -- Wizard will exit");
							CnxGlobal.exitDueToError();
						}
					}
				} else {
					CnxGlobal.showOKMessageBoxForError(this, m_wizardName, 
							"Method OnInitWizard returned false - Wizard will exit");
					CnxGlobal.exitDueToError();
				}
			} else {
				disposeSplashWindow();
				CnxGlobal.exitDueToError();
			}
		} else {
			CnxGlobal.showOKMessageBoxForError(this, m_wizardName,
					"Plug-In has no pages");
			CnxGlobal.exitDueToError();
		}
	} else {
		CnxGlobal.showOKMessageBoxForError(this, m_wizardName,
				"Plug-In failed to initialize");
		CnxGlobal.exitDueToError();
	}
}
/**
The Wizard Developer may override this method in order to do special 
     initialization processing. Examples:
       - Variation file initialization
       - Symbol initialization
     returning false will terminate the wizard
*/
    protected boolean onInitWizard() {
        return(true);
    }

	/** 
	 * Adds pages to the beginning of the wizard. The Wizard Developer may override this method in order
	 * to add pages to the leading edge of the page sequence.<br>
	 * By default, no pages are added to the beginning of the wizard
	 */
	protected void setLeadingPages() {
	}

	/** 
	 * Adds pages to the end of the wizard. The Wizard Developer may override this method in order
	 * to add pages to the trailing edge of the page sequence.<br>
	 * By default, a SUMMARY page is automatically added to the trailing edge of wizard.
	 */
	protected void setTrailingPages() {
	    setSummaryPage();
	}

	/** 
	 * Get the wizard's symbol object. If the current wizard has no symbol, then the returned symbol 
	 * is a default symbol as constructed in MiveTixClass - Example use:
<pre><code>	getSymbol().setTileFile(myTileFile);</code></pre>
	 */
	protected MiveTixSymbol getSymbol() {
		return m_wizardSymbol;
	}

	/**
	 * Initializes any wizard member and parameters.
	 *     - Stores parsed command-line parameters
	 *     - Sets the application icon
	 *     - Creates the Button Panel
	 *     - Sets up the symbol
	 *     - Passes the CNX file name and path to the cnx manager
	 */
	protected boolean initializeWizard(String argv[]) {
		// Parse the command-line parameters first and store necessary info
		m_commandLineProcessor.getCommandLineInfo(argv);

		// Every command-line derived value is copied here. initializeWizard must run before
		// anything that reads these fields, such as setTrailingPages or setWizardCaption.
		m_megaFunctionName = m_commandLineProcessor.getMegaFunctionName();
		m_configFileFullPath = m_commandLineProcessor.getConfigFileFullPath();
		m_configFileName = m_commandLineProcessor.getConfigFileName();
		m_configFileExt = m_commandLineProcessor.getConfigFileExt();
		m_configFilePath = m_commandLineProcessor.getConfigFilePath();
		m_newConfigFile = m_commandLineProcessor.isNewConfigFile();
		m_silentMode = m_commandLineProcessor.isSilentMode();
		m_symbolGenAvailable = m_commandLineProcessor.isSymbolGenAvailable();
		m_firstPageOffset = m_commandLineProcessor.getFirstPageOffset();
		m_openCorePlus = m_commandLineProcessor.isOpenCorePlus();
		// The pages' WPanel methods read the OpenCore Plus mode from CnxGlobal.
		CnxGlobal.isOpenCorePlusMode = m_openCorePlus;
		m_dspBuilder = m_commandLineProcessor.isDSPBuilder();
		m_initializationFilename = m_commandLineProcessor.getInitializationFilename();

		// Initialize other default stuff
		CnxGlobal.postWizardDirectory(m_commandLineProcessor.getWizardDirectory());
		// The help browser is posted with the wizard directory, the same value passed to
		// postWizardDirectory.
		CnxGlobal.postWizardHelpBrowser(m_commandLineProcessor.getWizardDirectory());

		// Set the icon of the top-level window
		Image iconImage = CnxGlobal.getApplicationIcon();
		// If no icon has been registered, the default icon is installed and read again. If the
		// icon is still null, the frame keeps its platform icon.
		if (iconImage == null) {
			CnxGlobal.setDefaultApplicationIcon();
			iconImage = CnxGlobal.getApplicationIcon();
		}
		if (iconImage != null) {
			// The image starts loading before it is handed to the frame.
			prepareImage(iconImage, this);
			super.setIconImage(iconImage);
		}

		// Create the GUI following L&F setting, etc.
		m_buttonPanel = new ButtonPanel(m_buttonPanelStyle, this);

		// Keep the symbol only when it is to be shown
		if ((isIPTBShowSymbol())
				&& (m_symbolGenAvailable || !m_noSymbolWhenNoSymCapable))
			m_wizardSymbol.setSymbolName(m_configFileName);
		else
			setWizardSymbol(null);

		// tell the CNX file manager what name to use for CNX file
		m_cnxManager.setCnxFileName(m_configFileName);

		// tell the CNX file manager where the CNX file resides
		m_cnxManager.setCnxFilePath(m_configFilePath);

		// tell the page sequence manager what to use as the first page number
		PSManager.setFirstPageNumber(m_firstPageOffset + 1);

		// finally allow state changes and add a window closing listener
		CnxStateList.addStateChangeListener(this);
		// State-change firing is enabled only after this wizard is registered as a listener, so no
		// early state change is missed.
		CnxStateList.enableStateChangeFire(true);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window behaves like Cancel. The wizard terminates only if
				// processCancel agrees.
				if (processCancel())
					terminateWizard(WIZARD_CANCEL_RETURN_CODE);
			}
		});

		// F1, Shift+F1 and Escape are registered for the whole window, so they reach
		// processKeyEvent whichever component has the focus.
		m_contextComponent = getRootPane();
		ActionListener keyListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String command = e.getActionCommand();
				processKeyEvent(new KeyEvent(MiveTixClass.this, KeyEvent.KEY_PRESSED, e.getWhen(),
						command.equals(SHIFT_F1_ACTION_COMMAND) ? InputEvent.SHIFT_DOWN_MASK : 0,
						command.equals(ESCAPE_ACTION_COMMAND) ? KeyEvent.VK_ESCAPE : KeyEvent.VK_F1,
						KeyEvent.CHAR_UNDEFINED));
			}
		};
		m_contextComponent.registerKeyboardAction(keyListener, F1_ACTION_COMMAND,
				KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		m_contextComponent.registerKeyboardAction(keyListener, SHIFT_F1_ACTION_COMMAND,
				KeyStroke.getKeyStroke(KeyEvent.VK_F1, InputEvent.SHIFT_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
		m_contextComponent.registerKeyboardAction(keyListener, ESCAPE_ACTION_COMMAND,
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		return (true);
	}

    protected void setSummaryPage()
    {
    	final String SUMMARY_PAGE_DESC = " -- summary";
    	String SUMMARY_PAGE_TOP_LABEL_TEXT = 
    		new StringBuffer("Click Finish to create the following files in directory \"").
    		append(getConfigFilePath()).append("\":").toString();

    	// Under IP ToolBench the label names the flow manager's output directory instead of the
    	// config file path. If the shared objects are null, the directory part is left empty.
    	if (isUnderIPTB())
    		SUMMARY_PAGE_TOP_LABEL_TEXT = 
    				new StringBuffer("<HTML>Generate will create following files in output directory ").
	    				append((getIPTBSharedObjects() != null) ?
	    					"\"" + getIPTBSharedObjects().getFlowManager().getOutputDirectory() + "\"" : "").
	    				append("<BR>Click Finish to save your preferrences</HTML>").toString();    		
        
        // Add the summary page to the end of the sequence
        DefSummaryPage summaryPage = new DefSummaryPage(getSummaryPageID());
       
        // Set page look and feel params
        summaryPage.setPageDescription(SUMMARY_PAGE_DESC);                  //Note that this text will appear in window title
        summaryPage.setSummaryPageDesc(SUMMARY_PAGE_TOP_LABEL_TEXT);        //Note that this text is an HTML label in the summary page 
        summaryPage.addTableColumn("File name");
        summaryPage.addTableColumn("Description");
        // Entries alternate file name and description, matching the two columns added above.
        summaryPage.addEntry(getConfigFileName()+getConfigFileExt());
        summaryPage.addEntry("Variation file");
        summaryPage.addEntry(getConfigFileName()+CnxGlobal.getAHDLIncludeExt());
        summaryPage.addEntry("AHDL/Verilog component instantiation file");
        summaryPage.addEntry(getConfigFileName()+CnxGlobal.getVHDLIncludeExt());
        summaryPage.addEntry("VHDL component instantiation file");
        // The symbol file is listed only when symbol generation is available.
        if (m_symbolGenAvailable)
        {
            summaryPage.addEntry(getConfigFileName()+CnxGlobal.getSymbolFileExt());
            summaryPage.addEntry("Variation symbol file");
        }
        addWizardPage(summaryPage);
    }
    
    protected DefSummaryPage getSummaryPage() {
    	return (DefSummaryPage)PSManager.getPage(SUMMARY_PAGE_ID);
    }
    
	/**
	The method is invoked when  the traversal of the page sequence comes to an end. The method
      	traverses the entire page sequence calling {@link #processNext} until the End page is reached.
        thereon the wizard undergoes its final phase, where it saves settings and exits.
	 */    
	protected boolean onEndWizard()
	{
	    boolean noError = true;
	    
	    if (!isUnderIPTB())
        this.setVisible(false);
        // Every remaining page is walked with processNext, so each page's canAdvanceToNextPage
        // check runs. processNext returns true on error, which stops the walk.
        while(noError && (PSManager.isAtEnd() == false))
        {
            if (processNext()) noError = false;
        }
        
        // The end page is never left through processNext, so it is checked here separately.
        noError &= PSManager.getEndPage().canAdvanceToNextPage();
	    
	    if (noError)
	    {   
	    	// Symbol groups must be handed to the CNX manager before GenerateCnxFile, because that
	    	// method writes the output.
	    	if (m_wizardHasSymbol)
			{
		    	// fill-in the wizard symbol state items into the output list of the CNX manager
		    	m_cnxManager.setCnxSymbolItemListForOutput(m_wizardSymbol.getSymGroupsList());
			}
	    	GenerateCnxFile();//This step depends on the CnxManager's concrete implementation
	    }
	    else
	    {	if(!isUnderIPTB())
			this.setVisible(true);
		
		CnxGlobal.showOKMessageBoxForWarning(this, m_wizardName,
			    "Plug-In could not terminate due to a conflict in"+CnxGlobal.NL+
	    		"settings or an error in this page."+CnxGlobal.DNL+
	    		"Please verify that all settings up to this page are valid");
	    	
	    }

		// The second OpenCore Plus message is shown whether or not the finish succeeded, but never
		// in silent mode.
		if (m_openCorePlus && m_silentMode == false) {
			// OCP EndWizard Second OpenCore Message
			//  read message string
			String strMessage = convertEOLs(wizardPtfFileReader.getOcpSecondMessage());
			
			// POPUP OCPMessage2
			JOptionPane.showMessageDialog(
				MiveTixClass.this,
				strMessage,
				wizardPtfFileReader.getOcpSecondWindowTitle(),
				JOptionPane.WARNING_MESSAGE);
		}

	    return noError;
	}

	/**
     * GenerateCnxFile creates the CNX file containing information about parameter settings on the
     * wizards pages and the final results. ***Note that the PerformFinalCNXChanges method 
     * is always called first
     * <br>- If under IP ToolBench then no CNX file is written. 
     */
    protected void GenerateCnxFile() {
        PerformFinalCNXChanges();
        // Under IP ToolBench (shared objects present), only PerformFinalCNXChanges runs and no CNX
        // file is written.
        if(getIPTBSharedObjects() == null)
            getCnxFileManager().outputCnxFileInfo(CnxManager.STANDARD_GEN_MODE);
    }
	/**
  	  * By default this method does nothing. The developer may override this method to do
      * changes to the CNX information prior to wizard shutdown
     */
    protected void PerformFinalCNXChanges() {
        
    }
	/**
  	  * The user must override this method in order to do cleanup operations. <br>This
      * method is called just prior to exiting the wizard.
     */
    protected void onExitWizard() {
        
    }
    /**
     * Terminates the wizard with the given exit code.
     * <br>- If under IP ToolBench then it posts a return code and deactivates
     * the plug-in instead of exiting.
     * @param exitCode Exit code indicating reason for termination
     * @see #processCancel
     * @see #processFinish
     */
	protected void terminateWizard(int exitCode) {
		// do wizard cleanup
		onExitWizard();

		// The return code is recorded before deactivating or exiting, so getReturnCode reports it
		// to an IP ToolBench host.
		setReturnCode(exitCode);

		if (isUnderIPTB()) {
			// post return code and return
			getIPTBPlugin().deactivate();
		} else {
			// exit with exit code
			CnxGlobal.exitSystem(exitCode);
		}
	}
	/**
	 * WARNING: Don't use this method for subclassing purpose.
	 * Use wizardStateChanged method instead of stateChanged
	 * @see #wizardStateChanged
	 */
	public void stateChanged(String stateName, Object stateInfo,
			String stateInfoType) {
		// do the state changes for the wizard
		wizardStateChanged(stateName, stateInfo, stateInfoType);

		// set the state on the symbol
		if (m_wizardHasSymbol)
			m_wizardSymbol.stateChanged(stateName, stateInfo, stateInfoType);
	}
    /**
      * Updates the user interface whenever the values of one of the state changes  
      * <br> updates symbol display
    */
    public void updateStateDisplay() {
        // The sizes start at zero, so if getPreferredSize throws, the window width is left
        // unchanged.
        Dimension oldSymbolSize = new Dimension(0,0);
        Dimension newSymbolSize = new Dimension(0,0);
        Rectangle bounds = this.getBounds();

        if (m_wizardHasSymbol)
        {
            // do wizard symbol display update
            // update symbol graphic first in order to calculate the new size of the symbol panel
            try
            {
                oldSymbolSize = m_wizardSymbol.getPreferredSize();
            }
            catch(Exception err){}
                
            m_wizardSymbol.updateDisplay();
                                            
            try
            {
                newSymbolSize = m_wizardSymbol.getPreferredSize();
            }
            catch(Exception err){}
        }

        Dimension size=new Dimension(0,0);
        
        // The window grows or shrinks only by the change in symbol width. For example, a bounds
        // width of 600 with the symbol going from 200 to 250 gives 650. The height never drops
        // below the current bounds.
        size.width = bounds.width-oldSymbolSize.width+newSymbolSize.width;
        size.height = (bounds.height>newSymbolSize.height)?bounds.height:newSymbolSize.height;

        Rectangle newBounds = new Rectangle();

        // keep the bottom-right location the same 
        newBounds.x = bounds.x+bounds.width-size.width;
        // The origin is moved by the size change, so the bottom-right corner stays fixed. Going
        // from width 600 to 650 shifts x left by 50.
        newBounds.y = bounds.y+bounds.height-size.height;

        newBounds.width = size.width;
        newBounds.height = size.height;

        this.setBounds(newBounds);
        this.validate();

        // Painting directly through update(getGraphics()) is done only on the event dispatch
        // thread. Other threads just schedule a repaint.
        if (SwingUtilities.isEventDispatchThread())
        {
            doLayout();
            update(getGraphics()); // repaint only
        }
        else
        {
            repaint();
        }
    }
    /**
      *  Derived classes may use this function to respond to state changes in the wizard.
    */
    protected void wizardStateChanged(String stateName, Object stateInfo, String stateInfoTypeID) {
        
    }
	/**
	  * Note: This method should NOT be overridden in the subclass
	  * setActivePage sets the page in the wizard panel.
	  * <br>- If under IP ToolBench then the window caption is not updated.
	*/
	protected void setActivePage(MiveTixPage wizardPage) {

		// A null active page means this is the first display, which triggers pack-and-center in
		// updateDisplay.
		boolean firstPageDisplay = (m_activePage == null);

        // The frame and page panel take the incoming page's background, so no border of the
        // previous color remains visible.
        Color curPageBGColor = wizardPage.getBackground();
        m_pagePanel.setBackground(curPageBGColor);
        this.getContentPane().setBackground(curPageBGColor);

		// The old page is removed and its onPageHide is called before the new page is installed
		// and its onPageDisplayed is called.
		m_pagePanel.removeAll();
		if (m_activePage != null)
			m_activePage.onPageHide();
		m_activePage = wizardPage;
		m_pagePanel.add(m_activePage, BorderLayout.CENTER);
		m_activePage.onPageDisplayed();

		if (!isUnderIPTB()) {
		    setWizardCaption();
		}
		updateDisplay(firstPageDisplay);
		// Button states depend on the new active page and the sequence position, so they must be
		// refreshed after every page change.
		setPanelButtonStates();
	}
    
    /**
     * Updates the size and position of the window.
     * <br>On the first page display the window is packed and centered on the screen;
     * afterwards its bottom-right corner is kept in place.
     */
    protected void updateDisplay(boolean isFirstPageDisplay) {
        Rectangle newBounds = new Rectangle();
        Dimension size;

        if (isFirstPageDisplay == false) {
            Rectangle bounds = this.getBounds();
            size = getPreferredSize();

            // keep the bottom-right location the same
            newBounds.x = bounds.x + bounds.width - size.width;
            // A later page with a different preferred size keeps the bottom-right corner in place,
            // so the buttons stay under the mouse.
            newBounds.y = bounds.y + bounds.height - size.height;
        } else {
            // Do a one time centring of the dialog on the screen
            Toolkit dialogToolkit = this.getToolkit();
            Dimension screenDim = dialogToolkit.getScreenSize();

            pack();

            size = getPreferredSize();

            // For example, a 1024x768 screen and an 800x600 window give an origin of (112, 84).
            newBounds.x = (screenDim.width - size.width) / 2;
            newBounds.y = (screenDim.height - size.height) / 2;
        }

        newBounds.width = size.width;
        newBounds.height = size.height;

        this.setBounds(newBounds);
        this.validate();
    }
    
    // Button ids: 0 - Cancel, 1 - Prev, 2 - Next, 3 - Finish, 4 - Help
    protected void setPanelButtonStates() {
        if(m_activePage != null) {
           boolean enableFinishButton = m_activePage.canFinish();
           enablePanelButton(3, enableFinishButton);
            
            // enable or disable the Prev button
            // Prev enable is a function of the current page is the start and
            // the canAdvanceToPrevPage method of the current page
            // i.e. CurrentPage.canAdvanceToPrevPage != CurrentPage.isStartPage
            boolean enablePrevButton = ( (PSManager.isAtStart() == false) || 
            		(m_firstPageOffset > 0) ) &&
            		(m_activePage.canAdvanceToPrevPage());
            enablePanelButton(1, enablePrevButton);
            
            // enable or disable the Next button
            // Next enable is a function of the current page is the end and
            // the canAdvanceToNextPage method of the current page
            // i.e. CurrentPage.canAdvanceToNextPage != CurrentPage.isEndPage
            boolean enableNextButton = (PSManager.isAtEnd() == false) && (m_activePage.canAdvanceToNextPage());
            enablePanelButton(2, enableNextButton);
            
            // Set the default button
            // Order of preference is Next, Finish, Prev then Cancel
            if(enableNextButton) {
                // The default button goes to the first enabled button in the order Next, Finish,
                // Prev. Cancel is the fallback, which is always given focus.
                getPanelButtonFocus(2);
            } else if (enableFinishButton) {
                getPanelButtonFocus(3);
            } else if(enablePrevButton) {
                getPanelButtonFocus(1);
            } else {
                getPanelButtonFocus(0);
            }
        }
    }
    
    /**
     * Sets the focus to the requested button 
     */
    protected void getPanelButtonFocus(int buttonID) {
        m_buttonPanel.requestButtonFocus(buttonID);
    }
   
	/**
	  * Called when a button in the panel is pressed and processes the button press appropriately.
      * @param buttonID The Id of the button that was pressed. The ButtonPanel contains a call to the
      * processing assoc. with the pressed button.
      * @see ButtonPanel
	*/
    public void panelButtonPressed(int buttonID) {
        boolean exitSystem;
        int exitCode;
        switch(buttonID) {
                // The result of processNext is ignored. Next never terminates the wizard.
                case 2:
                    exitSystem = false;
                    processNext();
                    exitCode = WIZARD_NEXT_RETURN_CODE;
                    break;
                case 1:
                    // processPrev returns true when already at the start page, so Prev on the
                    // first page ends the wizard.
                    exitSystem = processPrev();
                    exitCode = WIZARD_PREV_RETURN_CODE;
                    break;
                case 0:
                    exitSystem = processCancel();
                    exitCode = WIZARD_CANCEL_RETURN_CODE;
                    break;
                case 3:
                    exitSystem = processFinish();
                    exitCode = WIZARD_FINISH_RETURN_CODE;
                    break;
                case 4:
                    exitSystem = false;
                    processHelp();
                    exitCode = WIZARD_DO_NOTHING_CODE;
                    break;
                default:
                    exitSystem = false;
                    exitCode = WIZARD_DO_NOTHING_CODE;
                    break;
        }
        if (exitSystem) {
            terminateWizard(exitCode);
        }
    }
	/**
 	   Call this method to get context-specific MiveTixPage help. 
     * <br>Set help depending on specific tabs in the page. Override
     * onWizardHelp method with specifics 
	 **/
	protected void processHelp() {
	    // Page-level help is tried first, then the wizard-level handler. The message box appears
	    // only when both decline.
	    if (!getActivePage().onWizardPageHelp())
		    if (!onWizardHelp(getActivePage().getPageID()))
				CnxGlobal
						.showOKMessageBox(this, m_wizardName,
								"Currently, no help is available for this plug-in");
    }
	/**
	  * Processes context-dependent help. Open help at topic when possible
	*/
	protected void processContextSensitiveHelp() {
		// The ID of the component under context help is paired with the active page ID, and both
		// are passed to onContextSensitiveHelp.
		String contextID = CSHManager.getContextComponentID();
		String curPageID = getActivePage().getPageID();
		
		onContextSensitiveHelp(contextID,curPageID);
	}
	/**
	  * Derived classes should do all HELP processing
      * @return true if help was handled
	*/
	protected boolean onWizardHelp(String pageID) {
		return false;
	}
    /**
     * Derived classes should do all context-sensitive processing
	 * @param contextComponentID ID of the context component
	 * @param helpPageID ID of the current help page
     * @return true if help was handled
     */
    protected boolean onContextSensitiveHelp(String contextComponentID, String helpPageID)
    {
        return(true);
    }
    /**
	  * By default this method automatically calls {@link #onCancelButtonPressed}
	  * @return true will terminate the wizard
	*/
	protected boolean processCancel() {
		return onCancelButtonPressed();
	}
	/**
	  * By default this method simply returns true. Derived classes may override this 
      * function to do cleanup or determine when OK to terminate. 
	  * @return true will terminate the wizard 
	**/
	protected boolean onCancelButtonPressed() {
		return true;
	}
	/**
	  * By default this method automatically calls {@link #onFinishButtonPressed} and,
	  * if it returns true, calls onEndWizard
	  * @return true will terminate the wizard 
	  **/
	protected boolean processFinish() {
		boolean canFinish = onFinishButtonPressed();

		if (canFinish)
		    canFinish = onEndWizard();
		
		return canFinish;
	}
    /**
     * By default this method simply returns true. Derived classes may override this
     * function  to perform additional FINISH processing.
     * @return true will terminate the wizard; call onEndWizard
     */
    protected boolean onFinishButtonPressed() {
        return(true);
    }

	/**
	  * Before traversing backwards in the wizard page sequence, this method calls 
      * {@link #onPrevButtonPressed}
	  * @return true means that wizard will terminate
	**/
	protected boolean processPrev() {
		boolean exitSystem = true;
		MiveTixPage wizPage = null;

		// The result of onPrevButtonPressed is ignored. It cannot cancel the move.
		onPrevButtonPressed();
		// Pages that ask to be skipped are stepped over. The loop stops at the start, at a null
		// page, or at a page that refuses to go back further; that page is then shown even if it
		// would be skipped.
		if (!PSManager.isAtStart()) {
			do {
				wizPage = PSManager.advanceToPrevPage();
			} while (wizPage != null
					&& wizPage.canAdvanceToPrevPage()
					&& !PSManager.isAtStart()
					&& wizPage.skipInSequence());
			if (wizPage != null) {
				setActivePage(wizPage);
				exitSystem = false;
			}
			return exitSystem;
		} else
			return exitSystem;
	}

    /**
	  * By default this method simply returns true. Derived classes may override this method in order to do
	  * operations prior to traversal backwards in the wizard page sequence. This method is called automatically
	  * prior to the previous page being displayed.
	  * @return true to continue the wizard
	**/
	protected boolean onPrevButtonPressed() {
		return true;
	}

	/**
	  * Before traversing forwards in the wizard page sequence, this method automatically calls
      * onNextButtonPressed. The page changes only when the current page allows advancing.
	  * @return true if the current page could not be left
	**/
	protected boolean processNext() {
		boolean errorEncountered = false;
		MiveTixPage wizPage = null;

		onNextButtonPressed();
		// The error result reflects only whether the current page may be left. If it may be left
		// but the sequence is already at its end, false is returned without moving.
		errorEncountered = !m_activePage.canAdvanceToNextPage();
		if ((!errorEncountered) && (!PSManager.isAtEnd())) {
			// The same skipping rule applies going forward. A page that cannot advance, or the end
			// page, stops the skip and is shown.
			do {
				wizPage = PSManager.advanceToNextPage();
			} while (wizPage != null
					&& wizPage.canAdvanceToNextPage()
					&& !PSManager.isAtEnd()
					&& wizPage.skipInSequence());
			if (wizPage != null) {
				setActivePage(wizPage);
				errorEncountered = false;
			}
			return errorEncountered;
		} else
			return (errorEncountered);
	}    

    /**
	  * Derived classes may override this method in order to do operations prior to traversal forwards in the
	  * wizard page sequence. <br> This method is called automatically prior to the next page being displayed.
	  * <br>By default this method returns true 
	**/
	protected boolean onNextButtonPressed() {
		return true;
	}

	/**
	  * The support of this method may depend on the specific ButtonPanel used by this wizard: An implementation
	  * of this method should call the support method in the generic panel button. 
	**/
	protected void enablePanelButton(int buttonID, boolean enabled) {
		m_buttonPanel.setButtonState(buttonID, enabled);
	}

	/**
	   The purpose of this update function is to prevent an update from deleting the images descendent from WizardSymbol
	   This symbol must not be cleared (i.e. with a fillrect function call). The change prolongs the update by one call to paint 
	 */
	public void update(Graphics g) {
		paint(g);
	}

	// Private members begin here

	// The following are constants characterizing the wizard
	
	/**Index of the page that we should begin on*/
	private int m_firstPageOffset;
    /**Reads the wizard's PTF initialization file*/
    private WizardPtfFileReader wizardPtfFileReader;
	/**Name of the mega-function being represented by "this" wizard*/
	private String m_megaFunctionName;
	/**Name of the wizard assuming MegaWizard naming*/
	private String m_wizardName;
	/**Name of the associated configuration file, including full path*/
	private String m_configFileFullPath;
	/**Name of the associated configuration file*/
	private String m_configFileName;
	/**Config file extension*/
	private String m_configFileExt;
	/**Path of the associated configuration file*/
	private String m_configFilePath;
	/**Filename that corresponds to the wizard.ptf file as passed on the command line*/
	protected String m_initializationFilename;

	// flags for open core plus and DSP Builder.
	public boolean m_openCorePlus;
	public boolean m_dspBuilder;

	/** flag to signify we're dealing with a new config file */
	private boolean m_newConfigFile;
	/**Silent mode flag as reported by the command line processor*/
	private boolean m_silentMode;
	/**Flag to disable the splash window being shown. This parameter is passed
	 * by the user code */
	private boolean m_disableSplashWindow;
	private boolean m_symbolGenAvailable;
	private boolean m_wizardHasSymbol;
	private boolean m_wizardHasDefaultSymbol;
	private boolean m_evenPinDistRequested;
	/** Does not paint a symbol in order to cover the following cases:
	 * <br>- Symbol generation not available and the developer doesn't want to show NoSymbol image
	 * <br>- the case that the wizard doesn't have symbol 
	 */
	private boolean m_noSymbolWhenNoSymCapable;


	// Member variables comprising the container on the wizard
	private JPanel m_pagePanel;
	private JPanel m_separatorLine;
	private ButtonPanel m_buttonPanel;
	private MiveTixSymbol m_wizardSymbol;
	private MiveTixPage m_activePage;
	private Color m_wizardBGColor; // Not being used
	private int m_buttonPanelStyle; // 0 - Default style
									// 1 - Testbench style

	// Wizard common objects/managers
	private CnxManager m_cnxManager;
	private DefWizardCommandLine m_commandLineProcessor;
	private HelpManager m_helpManager;

	// context sensitive help variables
	private JComponent m_contextComponent;

	// command ID strings
	private final String F1_ACTION_COMMAND = "F1";
	private final String SHIFT_F1_ACTION_COMMAND = "SHF1";
	private final String ESCAPE_ACTION_COMMAND = "ESC";

	// internal variable for the return code
	private static int m_returnCode = WIZARD_CANCEL_RETURN_CODE;
	// internal variables for information related to IP Toolbench
	private static PluginUIInterface WIZARD_PLUGIN = null;
	private static SharedObjectsInterface OBJBASE = null;
	private static NetlistPrivateInterface WIZARD_PRIVATES = null;
	private static NetlistPortInterface PORTS = null;
	private static NetlistConstantInterface CONSTANTS = null;
	private static NetlistBaseLibraryInterface LIBRARIES = null;
	// boolean variables to indicate how much functionality should be used under IP ToolBench
	private static boolean SHOW_SUMMARY_PAGE = true;
	private static boolean SHOW_SYMBOL = true;
	private static boolean UNDER_IPTB = false;

	public void setPageSequenceManager(PageSequenceManager manager) {
		PSManager.setPSManager(manager);
	}
	public PageSequenceManager getPageSequenceManager() {
		return PSManager.getPSManager();
	}
	protected void setWizardCaption() {
		// The caption uses the page reported by the sequence manager and its numbering, for
		// example "[Page 2 of 5]" followed by the page description.
		MiveTixPage wizardPage = PSManager.getCurPage();

		// set the title
		String strTitleName = CnxGlobal.getPlugInManagerTitle() + " - " +
			wizardPtfFileReader.getNavLongPrettyName() + " v" + wizardPtfFileReader.getNavFullVersion();
		// The DSP Builder suffix is taken directly from the command-line processor, not from
		// m_dspBuilder.
		if (m_commandLineProcessor.isDSPBuilder())
			strTitleName = strTitleName + " (DSP Builder)";	
		if (m_openCorePlus)
			strTitleName = strTitleName + " (Time Limited)";
		String wizardCaption = strTitleName +
			" [Page " + PSManager.getCurPageNumber() +
			" of " + PSManager.getTotalPageNumber() +
			"]" + wizardPage.getPageDescription();
		setTitle(wizardCaption);
	}

	protected void enableSymbolUpdate(boolean enable) {
		m_wizardSymbol.setSymbolUpdateEnable(enable);
	}

	protected void processKeyEvent(KeyEvent e) {
		int keyCode = e.getKeyCode();

		if (keyCode == KeyEvent.VK_F1) {
			if (e.isShiftDown()) {
				processContextSensitiveHelp();
				e.consume();
			} else {
				processHelp();
				e.consume();
			}
		} else if (keyCode == KeyEvent.VK_ESCAPE) {
			// Escape is consumed only when the cancel is accepted. Otherwise the event continues.
			if (processCancel()) {
				e.consume();
				terminateWizard(WIZARD_CANCEL_RETURN_CODE);
			}
		}	
	}
	public void setWizardSymbol(MiveTixSymbol symbol) {
		// Passing null only clears the flag; the previous symbol object is kept, so getSymbol
		// still returns it.
		m_wizardHasSymbol = (symbol != null);
		if (m_wizardHasSymbol) {
			m_wizardSymbol = symbol;
			// A symbol supplied by the caller is no longer the default, so
			// isWizardWithDefaultSymbol becomes false.
			m_wizardHasDefaultSymbol = false;
		}
	}
     /**
      * Does not paint a symbol in order to cover the following cases:
      *     <br>- Symbol generation not available and the developer doesn't want to show NoSymbol image
      *     <br>- the case that the wizard doesn't have symbol 
     */
	protected void showNoSymbolWhenNoSymCapable(boolean displayNoSymbol) {
		m_noSymbolWhenNoSymCapable = displayNoSymbol;
	}
	protected boolean isNewConfigFile() {
		return m_newConfigFile;
	}
	protected boolean isSymbolGenAvailable() {
		return m_symbolGenAvailable;
	}
	protected boolean isWizardWithSymbol() {
		return m_wizardHasSymbol;
	}
	protected boolean isWizardWithDefaultSymbol() {
		return m_wizardHasDefaultSymbol;
	}
	protected int getFirstPageOffset() {
		return m_firstPageOffset;
	}
	protected String getWizardName() {
		return m_wizardName;
	}
	protected String getMegaFunctionName() {
		return m_megaFunctionName;
	}
	protected String getConfigFileFullPath() {
		return m_configFileFullPath;
	}
	protected String getConfigFileName() {
		return m_configFileName;
	}
	protected String getConfigFileExt() {
		return m_configFileExt;
	}
	protected String getConfigFilePath() {
		return m_configFilePath;
	}
	/**
	  * the user can obtain the active page through this method. Example Use:
<pre><code>	if (getActivePage() == getPageSequenceManager().getPage(m_prevPageID))
	{
		// do something}</code></pre>
	**/
	protected MiveTixPage getActivePage() {
		return m_activePage;
	}
	public String getSummaryPageID() {
		return (SUMMARY_PAGE_ID);
	}
	protected void setEvenSymbolPinDist(boolean evenDist) {
		m_evenPinDistRequested = evenDist;
	}
	protected StringVector getExtraCommandLineArgs() {
		return m_commandLineProcessor.getExtraCommandLineArgs();
	}
	protected void setSymbolBGTile(String tileFileName) {
		if (m_wizardSymbol != null)
			m_wizardSymbol.setTileFile(tileFileName);
	}
   
	protected void doWizardLayout() {
		Insets DEF_WIZARD_PAGE_BORDER_INSETS = new Insets(10, 25, 10, 25);

		// The content pane is rebuilt from scratch, so calling this method again does not
		// duplicate components.
		FocusManager.disableSwingFocusManager();

		// layout dialog
		getContentPane().removeAll();

		// set layout to gridbag
		GridBagLayout gridbag = new GridBagLayout();
		getContentPane().setLayout(gridbag);
		GridBagConstraints c;

		// set the constraints of the button panel and add to the dialog
		c = new GridBagConstraints();
		// The button panel stretches across column 1 in row 2, below the separator.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 1;
		c.gridy = 2;
		gridbag.setConstraints(m_buttonPanel, c);
		getContentPane().add(m_buttonPanel);

		if (m_wizardHasSymbol) {
			// set the constraints of the wizard symbol and add to the dialog
			c = new GridBagConstraints();
			c.fill = GridBagConstraints.BOTH;
			c.gridx = 0;
			c.gridy = 0;
			c.weightx = 1; // add horizontal space to the panel even if not
			// required
			c.weighty = 1; // same as above for the vertical space
			// The symbol fills column 0 across rows 0 to 2, beside the page, the separator and the
			// button panel.
			c.gridheight = 3; // span across the three components in preceding
			// column
			gridbag.setConstraints(m_wizardSymbol, c);
			getContentPane().add(m_wizardSymbol);
		}

		// set the constraints of the page panel and add to the dialog
		m_pagePanel.setBorder(BorderFactory.createEmptyBorder(
				DEF_WIZARD_PAGE_BORDER_INSETS.top, DEF_WIZARD_PAGE_BORDER_INSETS.left,
				DEF_WIZARD_PAGE_BORDER_INSETS.bottom, DEF_WIZARD_PAGE_BORDER_INSETS.right));

		c = new GridBagConstraints();
		// The page panel is not stretched. Its preferred size, plus the 10/25 empty border,
		// decides the window size.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1; // add horizontal space to the panel even if not required
		c.weighty = 1; // same as above for the vertical space
		c.gridx = 1;
		c.gridy = 0;
		gridbag.setConstraints(m_pagePanel, c);
		getContentPane().add(m_pagePanel);

		// Set the separator bar between the button panel and the page panel
		JPanel separatorLine = new JPanel();
		separatorLine.setOpaque(true);
		separatorLine.setBackground(Color.darkGray);
		separatorLine.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		// set the panel size here... this assures a large enough separator line
		separatorLine.setPreferredSize(new Dimension(2, 2));
		separatorLine.setMaximumSize(new Dimension(2, 2));
		separatorLine.setMinimumSize(new Dimension(2, 2));

		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = 1;
		c.gridy = 1;
		gridbag.setConstraints(separatorLine, c);
		getContentPane().add(separatorLine);
	}
	/**
	 * Normalizes the line terminators in strInput to '\n'
	 * this is mainly done for JOptionPane for the supporting multi-lines in dialogs
	 * @param strInput string of multi-lines
	 * @return string of multi-lines delimited by '\n's, or null if strInput has no lines
	 */
	private String convertEOLs(String strInput) {
		BufferedReader in = null;
		StringWriter out = null;
		String strLine;
		try {
			// Open the multi-line string
			in = new BufferedReader(new StringReader(strInput));		
			out = new StringWriter();

			// read 1st line
			strLine = in.readLine();
			// An empty input has no lines and yields null, not an empty string. "a\r\nb" becomes
			// "a\nb", and a trailing terminator is dropped.
			if (strLine == null)
				return null;
			out.write(strLine);
			
			while ((strLine = in.readLine()) != null) {
				// read next line
				// delimit with '\n'
				out.write("\n");
				out.write(strLine);
			}		
			
			return out.toString();
		} catch (IOException e) {
			return null;
		} finally {
			try {
			if (in != null) 
				in.close();
			if (out != null)
				out.close();
			} catch (IOException e) {
				;
			}
		}
	}
	private void setWizardLookAndFeel(String lookAndFeel) {
		try {
			// A look and feel that cannot be set is fatal. The wizard reports it and exits.
			UIManager.setLookAndFeel(lookAndFeel);
		} catch (Exception e) {
			// Just in case it doesn't work on this platform/OS
			CnxGlobal.SHOW(e.toString());
			CnxGlobal.exitDueToError();
		}
	}

	/**
	   Registers the page with the page sequence manager and adds it to the page sequence.
	 */
	public void addWizardPage(MiveTixPage wizardPage) {
		// The page must be registered before its ID is appended to the sequence, because the
		// sequence is kept by ID.
		PSManager.registerPage(wizardPage);
		PSManager.addPage(wizardPage.getPageID());
	}
	public void setCommandLineProcessor(DefWizardCommandLine commandLineProcessor) {
		m_commandLineProcessor = commandLineProcessor;
	}

	/**
	 * Displays the default Splash Window before everything else <br> Not called when
     * the Wizard is launched under IP ToolBench
	 */
	public void displaySplashWindow() {
		// Called from the constructor, before m_wizardName is set: the frame title holds the name.
		SplashWindow.createSplashWindow(this, getTitle());
	}

    /**
     * Closes the splash screen before the wizard is visible
     */
	public void disposeSplashWindow() {
		SplashWindow.disposeSplashWindow();
	}

    /**
     * Sets Button Panel style  
	 * @param buttonPanelStyle This parameter may be one of the following values:
	 * <br> 0 - Standard wizard with help
	 * <br> 1 - Stand-alone Testbench style (no help, and stand-alone next button)
	 */
	public void setButtonPanelStyle(int buttonPanelStyle) {
		m_buttonPanelStyle = buttonPanelStyle;
	}
	protected void setCnxFileManager(CnxManager cnxFileManager) {
		m_cnxManager = cnxFileManager;
	}
	protected CnxManager getCnxFileManager() {
		return m_cnxManager;
	}
	public void setHelpManager(HelpManager helpManager) {
		m_helpManager = helpManager;
	}
	public HelpManager getHelpManager() {
		return m_helpManager;
	}
    /**
     * Returns whether the wizard is launched under IP ToolBench
     * (as set by the launching wizard through setUnderIPTB)
     * @return boolean - true if running under the IP Toolbench, false - otherwise
     **/
    public static final boolean isUnderIPTB() {
        return UNDER_IPTB;
    }
    /**
     * Return whether master wizard of toolBench asked to show symbol or not
     * <br>- If running under stand alone mode then returns true unless changed
     * through setShowSymbol
     */
    public static final boolean isIPTBShowSymbol() {
        return SHOW_SYMBOL;
    }
    /**
     * Return whether master wizard of toolBench asked to show summary page or not.
     * <br> - If running under stand alone mode then returns true unless changed
     * through setShowSummaryPage*/
    public static final boolean isIPTBShowSummaryPage() {
        return SHOW_SUMMARY_PAGE;
    }  
    public static SharedObjectsInterface getIPTBSharedObjects() {
        return OBJBASE;
    }
    public static NetlistPrivateInterface getIPTBWizardPrivates() {
        return WIZARD_PRIVATES;
    }
    public static NetlistPortInterface getIPTBPorts() {
        return PORTS;
    }
    public static NetlistConstantInterface getIPTBConstants() {
        return CONSTANTS;
    }
    public static NetlistBaseLibraryInterface getIPTBLibraries() {
        return LIBRARIES;
    }
    /**
     * Get the handle to IP ToolBench Plugin Interface responsible 
     * for launching wizard
     * Wizards can use this handle wizard needs to do any advanced 
     * functionality specific to IP Toolbench <BR>The other IP ToolBench
     * specific pointers which can be obtained from getIPTBSharedObjects
     * @return null - indicates that wizard is launched as a stand-alone wizard see isUnderIPTB 
     * otherwise a valid handle to IP ToolBench
     */
    public static final PluginUIInterface getIPTBPlugin() {
        return(WIZARD_PLUGIN);
    }
    public static final void setIPTBSharedObjects(SharedObjectsInterface obj) {
        OBJBASE = obj;
        if(obj != null) {
            setIPTBPorts(obj.getNetlist().getPortSection());
            setIPTBConstants(obj.getNetlist().getConstantSection());
            setIPTBLibraries(obj.getNetlist().getLibrarySection());
            // The plug-in private section "parameterization" is read only when no plug-in handle
            // has been set. setIPTBWizardPlugin must be called after this method if the privates
            // are wanted.
            if (getIPTBPlugin() == null)
            	setIPTBWizardPrivates(obj.getNetlist().getPrivateSection().getPluginPrivateSection("parameterization"));
        }
    }
    public static final void setIPTBWizardPlugin(PluginUIInterface plugin) {
        WIZARD_PLUGIN = plugin;
    }
    public static final void setIPTBPorts(NetlistPortInterface ports) {
        PORTS = ports;
    }
    public static final void setIPTBConstants(NetlistConstantInterface consts) {
        CONSTANTS = consts;
    }
    public static final void setIPTBLibraries(NetlistBaseLibraryInterface libs) {
        LIBRARIES = libs;
    }
    public static final void setIPTBWizardPrivates(NetlistPrivateInterface prvts) {
        WIZARD_PRIVATES = prvts;
    }
    public static final void setShowSummaryPage(boolean show) {
        SHOW_SUMMARY_PAGE = show;
    }

    public static final void setShowSymbol(boolean show) {
        SHOW_SYMBOL = show;
    }

    public static final void setUnderIPTB(boolean iptb) {
        UNDER_IPTB = iptb;
    }
    protected static final void setReturnCode(int code) {
        m_returnCode = code;
    }
    public static int getReturnCode() {
    	return m_returnCode;
    }
}
