package MiveTix.Network;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A simple class loader that loads the requested wizard classes
 * (or any class actually) from the server using the specified 
 * protocol.
 */

class WizardClassLoader extends ClassLoader 
{    
    /**
     * Classes this loader has defined, keyed by name. defineClass cannot be called twice for one
     * name, so repeats must come from here.
     */
    Hashtable m_cache = new Hashtable ();
    int m_portNumber;
    String m_hostName;
    String m_protocolName;
    String m_filePath;

    // Constructor.

    // Parameters : protocolName -- Protocol identifier used to obtain the content.
    //              hostName     -- Host name for the opening of the socket.
    //              portNumber   -- Port number to set for the socket connection.
    //              filePath     -- Path to the current wizard files.

    public WizardClassLoader (String protocolName,
                              String hostName,
                              int portNumber,
                              String filePath)
    {
        m_protocolName = protocolName;
        m_hostName = hostName;
        m_portNumber = portNumber;
        m_filePath = filePath;
    }
    
    // Loads the class from a url, defines the class,
    // resolves it if requested and returns the class object.

    // Parameters : name -- Name of the class to load.
    //              resolve -- Boolean variable to determine if the referenced
    //                classes needs to be explicitly resolved.

    // Return     : The loaded class or null if it could not be loaded.

    public synchronized Class loadClass (String name, boolean resolve)
    {
        // First, try to load the class as a system class.
        
        Class c = null;

        try
        {
            // System classes are tried first, so a network class cannot replace a class-path or
            // JDK class of the same name.
            c = findSystemClass (name);
        }
        catch (ClassNotFoundException cnfe)
        {
        }
        catch (NoClassDefFoundError ncdfe)
        {
        }
        
        // Classes that are not system classes are loaded from the
        // network when a protocol is set.

        if (c == null && !m_protocolName.equals (""))
        {
            // Checks the class cache first. If the class is not in
            // the cache then it loads it as set below.
            
            c = (Class) m_cache.get (name);
            
            if (c == null)
            {
                byte[] data = loadClassData (name);
                
                if (data != null)
                {
                    try
                    {
                        c = defineClass (name, data, 0, data.length);
                        m_cache.put (name, c);
                    }
                    catch (ClassFormatError e)
                    {
                        System.out.println (e.toString ());
                    }
                }
            }
            
            // resolve is honoured only for classes that go through this branch.
            if (resolve && c != null)
            {
                resolveClass(c);
            }
        }
        
	return c;
    }

    // Connects through the specified protocol and loads the requested
    // class data in a byte array that will be returned to the class loader.

    // Parameters : name -- Name of the class to load.

    // Return     : The byte array containing the class data loaded from the server.

    private byte[] loadClassData (String name) 
    {
        // Opens an url to the location passed. If an exception occurs
        // an Error is thrown.
        
        URL url;
        try
        {
            // The name is used as given, so "a.b.C" is fetched as "a.b.C.class" with dots
            // unconverted. Path "/w/" and name "MyWiz" give "/w/MyWiz.class".
            url = new URL (this.m_protocolName, this.m_hostName, this.m_portNumber,
                           this.m_filePath + name + ".class");
        }
        catch (MalformedURLException e)
        {
            throw new Error (e.toString ());
        }
        
        InputStream is;
        try
        {
            // The content of the URL must be an input stream.
            Object o = url.getContent();
            if (o instanceof InputStream)
            {
                is = (InputStream) o;
            }
            else
            {
                throw new Error ("Could not create an InputStream from URL");
            }
        }
        catch (IOException e)
        {
            throw new Error (e.toString ());
        }

        // Loads the file in a vector.
        Vector buffer = new Vector (512, 128);
        int b;
        do
        {
            try
            {
                b = is.read ();
            }
            catch (IOException e)
            {
                throw new Error (e.toString ());
            }

            if (b != -1)
            {
                // read() returns 0 to 255, and the cast brings back the signed byte.
                buffer.addElement (new Byte ((byte)b));
            }
        }
        while (b != -1);

        // Converts it to the desired type.
        byte[] retval = new byte[buffer.size ()];
        for (int i = 0; i < retval.length; i++)
        {
            retval[i] = ((Byte) buffer.elementAt(i)).byteValue();
        }

        return retval;
    }
}
