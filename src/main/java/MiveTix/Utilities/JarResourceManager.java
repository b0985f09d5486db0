package MiveTix.Utilities;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/** The JarResourceManager class reads the files within a .jar file into memory.
It exports a method called getResource (String resourceName) used for getting
the bytes of a file, which is the actual resource. */

class JarResourceManager
{
  private static final String     CNX_MAN_CNX_FILE_EXTENSION = ".cnx";
  private String                  m_jarFileName;
  private Hashtable               m_jarSizeTable;
  private Hashtable               m_jarContentsTbl;

  /** Class constructor */
  public JarResourceManager(String jarFileName)
  {
    File  jarFile = new File(jarFileName);

    m_jarFileName = jarFile.getAbsolutePath();
    m_jarSizeTable = new Hashtable(50);
    m_jarContentsTbl = new Hashtable(50);
    if ((m_jarFileName != null) &&
        ((m_jarFileName.trim()).equals("") == false))
    {
      // The size table must be filled before the contents are read, because the stream pass falls
      // back to it for entries whose size the stream does not know.
      setJarFileSizeTable();
      getJarFileContents();
    }
  }

  /** Get the contents of the specified resource within the .jar file */
  public byte[] getResource(String name)
  {
    Object        resourceObject;

    resourceObject = m_jarContentsTbl.get(name);
    if (resourceObject == null)
    {
      // A missing name is treated as fatal: the user is told and the program exits instead of
      // returning null.
      CnxGlobal.showOKMessageBox(null,
				 "Error",
				 "Resource " + name + " not found");
      CnxGlobal.exitDueToError();
    }
    return ((byte[]) resourceObject);
  }

  /** Read in the contents of the .jar file to a hashtable whose keys are
  resource names and values are sizes of the resources */
  public void setJarFileSizeTable()
  {
    ZipFile     jarFile;
    ZipEntry    jarEntry;
    Enumeration enumeration;

    try
    {
      jarFile = new ZipFile(m_jarFileName);
      enumeration = jarFile.entries();
      while (enumeration.hasMoreElements())
      {
        jarEntry = (ZipEntry) enumeration.nextElement();
        // Sizes are stored as int, so an entry of 2 GB or more would wrap. An unknown size is
        // stored as -1.
        m_jarSizeTable.put(jarEntry.getName(),
	                   new Integer((int) jarEntry.getSize()));
      }
      jarFile.close();
    }
    catch (FileNotFoundException e)
    {
      // Read failures are only reported, which leaves the table partly filled or empty.
      CnxGlobal.SHOW(e.toString());
    }
    catch (IOException e)
    {
      CnxGlobal.SHOW(e.toString());
    }
  }
  
  /** Read in the contents of the .jar file to a hashtable whose keys are
  resource names and values are the resources */
  public void getJarFileContents()
  {
    FileInputStream        iStream;
    BufferedInputStream    biStream;
    ZipInputStream         jiStream;
    ZipEntry               jarEntry;
    int                    jarEntrySize = -1;
    byte[]                 resourceBytes;
    int                    totalBytes;
    int                    moreBytes;

    try
    {
      iStream = new FileInputStream(m_jarFileName);
      biStream = new BufferedInputStream(iStream);
      jiStream = new ZipInputStream(biStream);

      /** read in the resource files */
      jarEntry = null;
      jarEntrySize = -1;
      // Each entry is read in full before the next getNextEntry call, since that call moves the
      // stream on to the following entry.
      while((jarEntry = jiStream.getNextEntry()) != null)
      {
        if (jarEntry.isDirectory() == false)
        {
          // the stream may not know the entry size; fall back to the size table
          if ((jarEntrySize = (int) jarEntry.getSize()) == -1)
          {
            // An entry missing from the size table gives a NullPointerException here, which the
            // catch below reports, and every later entry is then skipped.
            jarEntrySize = ((Integer) m_jarSizeTable.get(jarEntry.getName()))
                            .intValue();
          }
          resourceBytes = new byte[jarEntrySize];

          totalBytes = 0;
          moreBytes = 0;
          // A single read may return fewer bytes than asked for, so this loops until the buffer is
          // full. For example, 1000 bytes may arrive as 512 and then 488.
          for (;
               ((jarEntrySize - totalBytes) > 0);
               totalBytes += moreBytes)
          {
            moreBytes = jiStream.read(resourceBytes,
                                      totalBytes,
                     	              (jarEntrySize - totalBytes));
            // At an early end of stream the rest of the buffer is left as zeros and the short
            // array is still stored.
            if (moreBytes == -1)
            {
              break;
            }
          }
          // A duplicate entry name replaces the bytes stored earlier.
          m_jarContentsTbl.put(jarEntry.getName(), resourceBytes);
        }
      }
      jiStream.close();
    }
    catch (NullPointerException e)
    {
      CnxGlobal.SHOW(e.toString());
    }
    catch (IOException e)
    {
      CnxGlobal.SHOW(e.toString());
    }
  } 
}
