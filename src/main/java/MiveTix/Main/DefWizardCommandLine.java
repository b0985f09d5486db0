package MiveTix.Main;

import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;
import MiveTix.Utilities.WizardMessageBox;

import java.io.File;

/**
 * Parses the wizard command line once into fields that the getters read. When a switch is absent,
 * the default set in the constructor stands.
 */
public class DefWizardCommandLine
{
    private int m_firstPageOffset;
    private String m_megaFunctionName;
    private String m_configFileFullPath;
    private String m_configFileName;
    private String m_configFileExt;
    private String m_configFilePath;
    private String m_wizardDirectory;
    private String m_wizardHelpBrowser;
    /**
     * Used as given unless getInitializationFilename finds it under the wizard directory instead.
     */
    private String m_initializationFilename = "wizard.ptf";
    private boolean m_newConfigFile;
    private boolean m_silentMode;
    private boolean m_symbolGenAvailable;
    private boolean m_openCorePlus;
    private boolean m_DSPBuilder = false;
    private StringVector m_remainingCmdLineArgs;
    
    public DefWizardCommandLine ()
    {
	m_firstPageOffset = 0;
	m_megaFunctionName = "";
	m_configFileFullPath = "";
	m_configFileName = "";
	m_configFileExt = "";
	m_configFilePath = "";
	m_newConfigFile = false;
	m_symbolGenAvailable = false;
	m_wizardDirectory = ".";
	m_wizardHelpBrowser = "";
	m_silentMode = false;
	m_remainingCmdLineArgs = new StringVector ();
    }
    
    // Gets the command line for either an OS independent or OS specific
    // wizard. Sets full path of configuration file, name of configuration
    // file, extension of configuration file, wizard directory,
    // initialization file, MegaFunction name, newConfig, symbol, OpenCorePlus,
    // DSP Builder and silentMode fields.
    protected void getCommandLineInfo (String [] cmdArgsList)
    {
	boolean fileNameAlreadyMet = false;
	boolean commandLineFieldError = false;
	boolean exit_system = false;
	for (int i = 0; i < cmdArgsList.length; ++i)
	{
	    // Check for command line switches. Some switches are processed
	    // here. The rest are placed in a vector for future processing.
	    if (cmdArgsList[i].charAt (0) == '-')
	    {
		String flagString = cmdArgsList[i].substring (1);
		String flagStringTypeID = flagString.substring (0, 1);
		// "-h" shows the usage text only when it is the sole argument. Otherwise it falls to the
		// ignored "h" prefix below.
		if ((cmdArgsList.length == 1) && (flagString.equals ("h")))
		{
		    CnxGlobal.SHOW ("##COMMAND_LINE_FORMAT_DESC");
		    CnxGlobal.exitSystem (0);
		}
		else if (flagString.equals ("symbol"))
		{
		    m_symbolGenAvailable = true;
		}
		else if (flagString.equals ("silent"))
		{
		    m_silentMode = true;
		}
		else if (flagString.equals ("ocp"))
		{
		    m_openCorePlus = true;
		}
		else if (flagString.equals ("n"))
		{
		    m_newConfigFile = true;
		}
		else if (flagStringTypeID.equals ("d"))
		{
		    m_wizardDirectory = flagString.substring (1);
		}
		else if (flagStringTypeID.equals ("i"))
		{
		    m_initializationFilename = flagString.substring (1);
		}
		else if (flagStringTypeID.equals ("t"))
		{
		    m_megaFunctionName = flagString.substring (1);
		}
		else if (flagStringTypeID.equals ("x")
			 || flagStringTypeID.equals ("y")
			 || flagStringTypeID.equals ("h"))
		{
		    // Do nothing as these possible switches are ignored
		}
		else if (flagStringTypeID.equals ("p"))
		{
		    try
		    {
			m_firstPageOffset = Integer.parseInt (flagString.substring (1));
		    }
		    catch (NumberFormatException e)
		    {
			commandLineFieldError = true;
		    }
		}
		else if (flagStringTypeID.equals("a"))
		{
			// Set dspbuilder flag for special treatments
			m_DSPBuilder = true;
		}
		else
		{
		    // Unknown switches are kept verbatim, leading dash included.
		    m_remainingCmdLineArgs.addElement (cmdArgsList[i]);
		}
	    }
	    else if (!fileNameAlreadyMet)
	    {
		fileNameAlreadyMet = true;
		File tempFile = new File (cmdArgsList[i]);
		m_configFileFullPath = tempFile.getAbsolutePath ();
		String fileNameString = tempFile.getName ();
		
		// Get extension of configuration file
		int dotIndex = fileNameString.lastIndexOf (".");
		// For "top.v" the extension is ".v" (dot kept) and the name is "top". With no dot the
		// extension is "" and the name is the whole file name.
		if (dotIndex == -1)
		{
		    // No extension: treat it as empty so the user is asked below
		    dotIndex = fileNameString.length ();
		}
		m_configFileExt = fileNameString.substring (dotIndex);
		
		// If extension of configuration file is not supported by the current product
		// then ask user whether to use default extension of current product
		if (!CnxGlobal.isValidFileExtension (m_configFileExt))
		{
		    if (CnxGlobal.showOKCancelMessageBox
			("Wizard",
			 "##DESIGN_FILE_EXT_INVALID")
			== WizardMessageBox.OK_OPTION)
		    {
			// Only the extension is replaced. The full path still ends with the file name as
			// given.
			m_configFileExt = CnxGlobal.getAHDLDesignExt ();
		    }
		    else
		    {
			exit_system = true;
		    }
		}
		
		// Get name of configuration file
		m_configFileName = fileNameString.substring (0, dotIndex);
		
		// Get full path of configuration file
		int nameIndex = m_configFileFullPath.lastIndexOf (m_configFileName);
		m_configFilePath = m_configFileFullPath.substring (0, nameIndex);
	    }
	    else
	    {
		m_remainingCmdLineArgs.addElement (cmdArgsList[i]);
	    }
	}
	
	// Errors are only collected here, so every message is shown before the single exit below.
	if (!fileNameAlreadyMet)
	{
	    // Show invalid command line and exit
	    CnxGlobal.showOKMessageBox ("Wizard",
					"##DESIGN_FILE_NAME_INVALID");
	    exit_system = true;
	}
	
	if (commandLineFieldError)
	{
	    // Show the field error and exit
	    CnxGlobal.showOKMessageBox ("Wizard",
					"##COMMAND_LINE_FIELD_ERROR");
	    exit_system = true;
	}
	
	if (exit_system)
	{
	    // Exit immediately
	    CnxGlobal.exitDueToError ();
	}
    }

    // Gets first page offset number.
    protected int getFirstPageOffset ()
    {
	return m_firstPageOffset;
    }

    // Gets the name of a MegaFunction.
    protected String getMegaFunctionName ()
    {
	return m_megaFunctionName;
    }

    // Gets the full path of the current design file.
    protected String getConfigFileFullPath ()
    {
	return m_configFileFullPath;
    }

    // Gets the design name of the current design file.
    protected String getConfigFileName ()
    {
	return m_configFileName;
    }

    // Gets the file extension of the current design file
    protected String getConfigFileExt ()
    {
	return m_configFileExt;
    }

    // Gets the path (without the design file name) of the current design file.
    protected String getConfigFilePath ()
    {
	return m_configFilePath;
    }

    // Gets the working wizard directory that contains configuration files,
    // initializaion files, help files, etc.
    protected String getWizardDirectory ()
    {
	return m_wizardDirectory;
    }

    // Gets the extra command line arguments (other than design file name)
    // that were not understood.
    protected StringVector getExtraCommandLineArgs ()
    {
	// Returns the field itself, so changes made by a caller show up in this object.
	return m_remainingCmdLineArgs;
    }

    // Gets the a value indicating whether if this is a new design.
    protected boolean isNewConfigFile ()
    {
	return m_newConfigFile;
    }

    // Gets a value indicating whether the symbol editor is available to start.
    protected boolean isSymbolGenAvailable ()
    {
	return m_symbolGenAvailable;
    }

    // Gets a value indicating whether the silent mode is enabled or not.
    protected boolean isSilentMode ()
    {
	return m_silentMode;
    }
    
    // It returns whether if OpenCorePlus is enabled or not.
    public boolean isOpenCorePlus ()
    {
	return m_openCorePlus;
    }
    
	// Gets a value indicating whether the wizard runs for DSP Builder.
	public boolean isDSPBuilder() {
		return m_DSPBuilder;
	}

   /**
     * Retrieve the name of the wizard initialization file.
     */
   protected String getInitializationFilename()
   {
      File f = new File(m_initializationFilename);

      // if filepath can not be found as is, check in directory specified in conjunction
      // with the -d parameter, which may be the same as just specified.

      if(!f.exists())
      {
         f = new File(getWizardDirectory(), m_initializationFilename);

         if (f.exists())
         {
            m_initializationFilename = f.getPath();
         }
      }

      return m_initializationFilename;
   }
    
    // Gets the web browser name that is used to view help documents.
    protected String getWizardHelpBrowser ()
    {
	return m_wizardHelpBrowser;
    }
}
