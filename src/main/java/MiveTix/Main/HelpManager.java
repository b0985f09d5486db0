package MiveTix.Main;

import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.HelpBrowser;

import java.io.File;
import java.io.IOException;

/**
 * Opens help pages in an external browser chosen by the current OS.
 */
public class HelpManager
{
    // Displays html file stored at the local machine.
    // Parameters : title - title of the dialog.
    //              fileName - last portion of the file name, right after
    //                         the wizard directory.
    // Return : none.

    public void displayLocalHTML (String title,
				  String fileName)
    {
	// Plain concatenation with no separator added, so fileName must start with one unless the
	// directory string already ends with one.
	File locFile =
	    new File (CnxGlobal.getWizardDirectory() + fileName);

	String fullFilePath = "file://" + locFile.getAbsolutePath ();
		
	displayHTMLFile (title, fullFilePath);
    }

    // Displays html file stored at a remote site.
    // Parameters : title - title of the dialog.
    //              URLString - remote site on internet where html file
    //                          is stored.
    // Return : none.

    public void displayRemoteHTML (String title,
				   String URLString)
    {
	String fileURLString = URLString;

	boolean containsHTTP
	    = fileURLString.startsWith ("http://") || fileURLString.startsWith ("https://");

	// If the file is at a remote site then the URL string should contain
	// http:// or https:// at the beginning. If not then http:// should be added.

	if (!containsHTTP)
	{
	    fileURLString = "http://" + fileURLString;
	}

	displayHTMLFile (title, fileURLString);
    }

    // Displays html file.
    // Parameters : title - title of the dialog.
    //              urlString - remote site on internet or local location of
    //                          html file.
    // Return : none.

    protected void displayHTMLFile (String title,
				    String urlString)
    {
	// On an OS that is neither Windows nor Unix nothing is shown. An IOException is only reported,
	// never rethrown.
	try
	{
	    if (CnxGlobal.isCurrentOSWindows ())
	    {
		displayHTMLForWindows (title, urlString);
	    }
	    else if (CnxGlobal.isCurrentOSUnix ())
	    {
		displayHTMLForUnix (title, urlString);
	    }
	}
	catch (IOException e)
	{
	    CnxGlobal.showOKMessageBoxForError
		(null, "Error in opening the HTML file " + urlString);
	}
    }

    // Displays html file for Windows OS.
    // Parameters : title - title of the dialog.
    //              urlString - remote site on internet or local location of
    //                          html file.
    // Return : none.

    protected void displayHTMLForWindows (String title,
					  String urlString)
	throws IOException
    {
	// url.dll's FileProtocolHandler opens the URL with the handler Windows has registered for it.
	CnxGlobal.execCommand ("rundll32 url.dll,FileProtocolHandler " + urlString, false);
    }

    // Displays html file for Unix OS.
    // Parameters : title - title of the dialog.
    //              urlString - remote site on internet or local location of
    //                          html file.
    // Return : none.

    protected void displayHTMLForUnix (String title,
				       String urlString)
	throws IOException
    {
	// MEGAWIZ_BROWSER is matched case-insensitively by substring. Only a name containing
	// "netscape" leads to anything being opened; the "ie" and "hotjava" branches do nothing.
	String browserExec = CnxGlobal.getEnvironVar ("MEGAWIZ_BROWSER");
	String lowerCaseBrowser = browserExec.toLowerCase ();
	int exitCode;

	if (lowerCaseBrowser.indexOf ("netscape") != -1)
	{
	    // Let Netscape open the file.

	    exitCode = CnxGlobal.execCommand
		(browserExec + " -remote openURL(" + urlString + ")", true);

	    // If Netscape is already running then the above command will be
	    // successful with an exit code 0.

	    if (exitCode != 0)
	    {
		exitCode = CnxGlobal.execCommand (browserExec + " " + urlString, false);

		if (exitCode != 0)
		{
		    HelpBrowser.createHTMLReader (title, urlString);
		}
	    }
	}
	else if (lowerCaseBrowser.indexOf ("ie") != -1)
	{
	}
	else if (lowerCaseBrowser.indexOf ("hotjava") != -1)
	{
	}
    }
}
