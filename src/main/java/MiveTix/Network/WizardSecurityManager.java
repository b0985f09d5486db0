package MiveTix.Network;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.AccessController;
import java.security.Permission;

/**
 * Security manager that restricts what network wizards may do.
 */
class WizardSecurityManager extends SecurityManager 
{
    // Taken before the manager is set: later property reads would come back to it.
    private final Path m_currentDir = Paths.get (new File (System.getProperty ("user.dir")).getAbsolutePath ()).normalize ();
    /**
     * Field initializers run in order. m_currentDir must be declared first, because getClassPath
     * resolves against it.
     */
    private final Path[] m_classPath = getClassPath ();
 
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

    /**
     * Exit is permitted for every caller.
     */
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

    public void checkPermission (Permission perm)
    {
        // File reads asked for as a permission (an image's URL) follow the read rules below; the
        // JDK's own privileged calls keep the permissions they hold without this manager.
        if (perm instanceof FilePermission && perm.getActions ().equals ("read"))
            checkRead (perm.getName ());
        else if (!isJavaPrivilegedCall ())
            super.checkPermission (perm);
    }

    public void checkRead (String file)
    {
        // Error set as default.
        boolean error = true;
        // Absolute files pass if they are on the class path, directly in the current directory,
        // part of a JDK privileged read, or the listed Swing properties files read by a permitted
        // caller. Relative files pass if they contain no separator or resolve into the current
        // directory. "a.txt" passes; "sub/a.txt" does not.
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
            // The JDK's own privileged reads (native libraries, fonts) and its resource look-ups
            // on the class path; a wizard names its own files by their absolute path.
            if (isJavaPrivilegedCall () || isOnClassPath (fl) || isInCurrentDirectory (fl))
            {
                error = false;
            }
        }
        else
        {            
            // Relative files in the current directory may be read.
            if (f.indexOf (File.separator) == -1 || isInCurrentDirectory (fl))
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

        // Only names ending in ".cnx" (case-sensitive) that sit directly in the current directory
        // can be written. "out.cnx" passes; "sub/out.cnx" does not.
        if (file.endsWith (".cnx"))
        {
            File f = new File (file);

            if ( ((!f.isAbsolute ()) && (file.indexOf (File.separator) == - 1)) || isInCurrentDirectory (f))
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
        int caller = 2;

        // context[2] is the caller of the calling check method. Where that is one of the JDK's own
        // classes (System, Thread), the request is that of the first class outside them; it is
        // refused when that class is the network wizard's own, outside a JDK privileged block.
        while (caller < context.length - 1 && context[caller].getModule ().isNamed ())
            caller++;
        // Refused only when the caller was defined by WizardClassLoader and is neither a "java."
        // or "javax.swing" class nor inside a JDK privileged call.
        return (isSafeClass (context[caller]) || isJavaPrivilegedCall () ||
                !(context[caller].getClassLoader () instanceof WizardClassLoader));
    }

    // A file directly in the current directory, named by a relative or an absolute path.
    private boolean isInCurrentDirectory (File f)
    {
        // With the current directory "/w", "a.txt" and "../w/a.txt" both give parent "/w" and
        // pass. "/w/sub/a" gives "/w/sub" and fails. An absolute path replaces the base on
        // resolve.
        return m_currentDir.equals (m_currentDir.resolve (f.getPath ()).normalize ().getParent ());
    }

    // The class-path entries, resolved once against the current directory.
    private Path[] getClassPath ()
    {
        String[] entries = System.getProperty ("java.class.path").split (File.pathSeparator);
        Path[] classPath = new Path[entries.length];

        for (int i = 0; i < entries.length; i++)
            classPath[i] = m_currentDir.resolve (entries[i]).normalize ();
        return classPath;
    }

    private boolean isOnClassPath (File f)
    {
        // Not resolved against the current directory, so a relative path never matches the
        // absolute entries.
        Path path = f.toPath ().normalize ();

        for (int i = 0; i < m_classPath.length; i++)
        {
            // Path.startsWith compares whole elements, so "/w/lib" does not match "/w/library".
            if (path.startsWith (m_classPath[i]))
                return true;
        }
        return false;
    }

    // Whether only the JDK's own classes (named modules) stand between this check and the
    // privileged block that asks for it: no wizard class asked.
    private boolean isJavaPrivilegedCall ()
    {
        Class[] context = getClassContext ();

        // Index 0 is this method's own frame. Returns true on reaching AccessController before any
        // class outside a named module, except this manager, and false otherwise.
        for (int i = 1; i < context.length; i++)
        {
            if (context[i] == AccessController.class)
                return true;
            if (context[i] != WizardSecurityManager.class && !context[i].getModule ().isNamed ())
                return false;
        }
        return false;
    }

    /**
     * Only javax.swing and java.* classes are treated as safe.
     */
    private boolean isSafeClass (Class c)
    {
        boolean retval = false;
        
        // A plain name-prefix test, so any class whose name starts with "java." counts.
        if (c.getName ().startsWith ("javax.swing") || c.getName ().startsWith ("java."))
        {
            retval = true;
        }

        return retval;
    }

}
