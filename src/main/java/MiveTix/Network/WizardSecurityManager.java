package MiveTix.Network;

import java.io.File;
import java.io.FileDescriptor;

/**
 * Security manager that restricts what network wizards may do.
 */
class WizardSecurityManager extends SecurityManager 
{
 
    /**
     * Security manager methods.
     */
    public void checkAccess (Thread threadToAccess)
    {
        if (!isCallingClassSafe ())
        {
            throw new SecurityException ("Illegal attempt to access Thread " +
                                         threadToAccess);
        }
    }
    
    public void checkAccess (ThreadGroup threadToAccess)
    {
        if (!isCallingClassSafe ())
        {
            throw new SecurityException ("Illegal attempt to access ThreadGroup "
                                         + threadToAccess);
        }
    }

    public void checkAwtEventQueueAccess()
    {
        if (!isCallingClassSafe ())
        {
            throw new SecurityException ("Illegal attempt to access the AwtEventQueue");
        }
    }

    public void checkExit (int status)
    {
	// Allows wizards to exit.
    }

    public void checkLink (String lib)
    {
        if (!isCallingClassSafe ())
        {
            throw new SecurityException ("Cannot load dynamic library " + lib);
        }
    }

    public void checkMemberAccess (Class clazz, int which)
    {
        return;
    }

    public void checkPropertyAccess (String key)
    {
        if (!isCallingClassSafe ())
        {
            throw new SecurityException ("illegal access to system properties.");
        }
    }
    
    public boolean checkTopLevelWindow (Object window)
    {
	return true;
    }

    public void checkRead (String file)
    {
        // Error set as default.
        boolean error = true;
        File fl = new File (file);

        String f = file.toLowerCase();
        if (fl.isAbsolute ())
        {
            // Used by some components of the Swing API's
            if (isCallingClassSafe () && 
                ((f.indexOf ("awt.properties") != -1) || 
                 (f.indexOf ("font.properties") != -1) ||
                 (f.indexOf ("swing.properties") != -1) ))
            {
                error = false;
            }
        }
        else
        {            
            // Relative files in the current directory may be read.
            if (f.indexOf (File.separator) == -1)
            {
                error = false;
            }
        }

        if (error)
        {
            throw new SecurityException ("You don't have access to read the file " + file);
        }
    }

    public void checkRead (String file, Object context)
    {
	this.checkRead (file);
    }

    public void checkRead (FileDescriptor fd)
    {
	// Reading from file descriptors is allowed.
    }
    
    public void checkWrite (String file)
    {
	boolean error = true;

        if (file.endsWith (".cnx"))
        {
            File f = new File (file);

            if ( (!f.isAbsolute ()) && (file.indexOf (File.separator) == - 1))
            {
                // This is our file extension so we will allow it, but only
                // write to relative files.
                
                error = false;
            }
        }
        
	if (error)
	{
            throw new SecurityException ("checkWrite(" + file + ") may only write to a .cnx file in the current directory.");
	}
    }
    
    /**
     * Private methods.
     */
    private boolean isCallingClassSafe ()
    {
        Class[] context = getClassContext ();

        // context[2] is the caller of the calling check method.
        return (isSafeClass (context[2]));
    }

    /**
     * Only javax.swing and java.* classes are treated as safe.
     */
    private boolean isSafeClass (Class c)
    {
        boolean retval = false;
        
        if (c.getName ().startsWith ("javax.swing") || c.getName ().startsWith ("java."))
        {
            retval = true;
        }

        return retval;
    }

}
