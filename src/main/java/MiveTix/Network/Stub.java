package MiveTix.Network;

import MiveTix.Utilities.CnxGlobal;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The stub loads the wizard application and starts it by class. It
 * restricts system operations and file operations to avoid malicious
 * network applications. The class loader as well as the security manager
 * is used for this purpose.
 */

public class Stub 
{ 
    private static final String HTTP_PROTOCOL_ID = "http:";
    private static final String FTP_PROTOCOL_ID = "ftp:";
    private static final String FILE_EXT_SEP_CHAR = ".";
    private static final String NET_URL_DIR_SEP_CHAR = "/";
    private static final int DEFAULT_HTTP_PORT_NUMBER = 80;

    // Main code to start the network application.
    
    public static void main(String[] argv) 
    {
	String fullWizardName = "";
	String hostName = "";
	int portNumber = 0;
	String protocolName = "";
	String wizardClassName = "";

	// The first parameter is the wizard class file name or URL;
	// the remaining ones are passed on to the wizard.
	    
	if (argv.length > 0)
	{
	    fullWizardName = argv[0];
	}
	else
	{
	    System.out.println ("You need some help");
	    CnxGlobal.exitDueToError ();
	}
 
	String classFilePath = fullWizardName;
	        
	// If the wizard name starts with a network protocol then the
	// wizard is loaded from that URL.
        if (fullWizardName.toLowerCase ().startsWith (HTTP_PROTOCOL_ID) ||
            fullWizardName.toLowerCase ().startsWith (FTP_PROTOCOL_ID))
        {
            // Makes an URL from the provided filename
            // and extracts the host and port numbers.
            
            URL url=null;

            try
            {
                url = new URL (fullWizardName);
            }
            catch (MalformedURLException e)
            {
                System.out.println (e.toString ());
                CnxGlobal.exitDueToError ();
            }

            if (url != null)
            {
                hostName = url.getHost ();
                portNumber = url.getPort ();
                protocolName = url.getProtocol ();

                if (portNumber == -1 &&
                    protocolName.toLowerCase ().equals (HTTP_PROTOCOL_ID))
                {
                    portNumber = DEFAULT_HTTP_PORT_NUMBER;
                }

                // "/w/MyWiz.class" gives class name "MyWiz" and path "/w/". With no dot in the
                // file part, substring throws StringIndexOutOfBoundsException.
                int sepIndex = url.getFile ().lastIndexOf
                    (FILE_EXT_SEP_CHAR) ;
                int delimIndex = url.getFile ().lastIndexOf
                    (NET_URL_DIR_SEP_CHAR);

                wizardClassName = url.getFile ().substring
                    ( (delimIndex + 1) , sepIndex);

                classFilePath = url.getFile ().substring (0, (delimIndex + 1));
            }
        }
        else
        {
            File dirFile = new File (fullWizardName);

            if (!dirFile.exists ())
            {
                System.out.println ("The specified class file does not exist");
                CnxGlobal.exitDueToError ();
            }
            else
            {
                // "MyWiz.class" gives "MyWiz". classFilePath is the file itself, and protocolName
                // stays "", so the loader only resolves system classes.
                int sepIndex = dirFile.getName ().lastIndexOf (FILE_EXT_SEP_CHAR);

                wizardClassName = dirFile.getName ().substring (0, sepIndex);

                classFilePath = dirFile.getPath ();
            }
        }
            
        // Creates a custom class loader passing the classes
        // file path or the url and port number to extract the
        // main class.
        
        ClassLoader cl = new WizardClassLoader
            (protocolName, hostName, portNumber, classFilePath);
        Class loadedClass = null;

        try
        {
            // ClassLoader.loadClass(String) calls the overridden loadClass(name, false). A null
            // result makes getMethod below throw, which the catch turns into an Error.
            loadedClass = cl.loadClass (wizardClassName);
        }
        catch (ClassNotFoundException e)
        {
	    throw new Error (e.toString ());
        }
	        
        // Starts the new application through its "main" with the
        // remaining command line arguments.
        
	try
	{
	    Class[] argTypes = new Class[]{String[].class};

	    Method gmain = loadedClass.getMethod ("main",
						  argTypes);
	    // argv[0] names the wizard; the remaining arguments become the wizard's own argv.
	    String[] cmdLineArgv = new String [argv.length - 1];
	    for (int i = 0; i < argv.length-1; i++)
	    {
		cmdLineArgv[i] = argv[i+1];
	    }

	    Object[] argvS = {cmdLineArgv};

	    // The manager is installed after the wizard class is loaded and before its main runs. An
	    // UnsupportedOperationException from runtimes that disallow this reaches the outer catch.
	    try
	    {                        
		// Sets a custom security manager to enforce system
		// and file access restrictions for the executed wizard.
		        
		System.setSecurityManager (new WizardSecurityManager ());
	    }
	    // If a security manager is already assigned then
	    // an exception is thrown.

	    catch (SecurityException se)
	    {
		System.out.println ("SecurityManager already set");
	    }

	    if (System.getSecurityManager () == null)
	    {
		System.out.println ("The stub security manager is not set.\n" +
				    "It must be set before a wizard launch permitted.");
		CnxGlobal.exitDueToError ();
	    }

	    // main is static, hence the null receiver.
	    gmain.invoke (null, argvS);
	}
	catch (Exception e)
	{
	    // Any failure, including an exception thrown by the wizard's main, becomes an Error
	    // carrying only the message text.
	    throw new Error (e.toString ());
	}
    }
}
