package MiveTix.Utilities;

import java.util.Vector;

/** The OrderedVector class offers methods similar to those of the db hashtable,
 * but has an advantage of being able to support inserts, lookups and deletes
 * of objects, yet still is maintained in a vector order */

public class OrderedVector extends Vector
{
  /**
   * Pairs an ID with its item so that lookups go by ID while the vector keeps insertion order.
   */
  private class OrderedVectorEntry
  {
    public String itemID;
    public Object item;
    
    OrderedVectorEntry(String argItemID, Object argItem)
    {
      itemID = argItemID;
      item = argItem;
    }
  }
  
  /** Class constructor */
  public OrderedVector()
  {
    super();
  }
  
  /** Put the entry in an ordered vector */
  public void put(String itemID, Object item)
  {
    boolean found = false;
    
    // IDs are compared with equals, so a null itemID passed in throws once the vector holds any
    // entry.
    for (int i = 0; (i < super.size()) && (found == false); i++)
    {
      // An existing ID is replaced in place and keeps its position. A new ID is appended, so IDs
      // stay unique through put.
      if (((OrderedVectorEntry) elementAt(i)).itemID.equals(itemID))
      {
        setElementAt(new OrderedVectorEntry(itemID, item), i);
        found = true;
      }
    }
    if (found == false)
    {
      addElement(itemID, item);
    }
  }
  
  /** get the entry in an ordered vector */
  public Object get(String itemID)
  {
    boolean found = false;
    Object  retVal = null;
    
    for (int i = 0; (i < super.size()) && (found == false); i++)
    {
      if (((OrderedVectorEntry) elementAt(i)).itemID.equals(itemID))
      {
        // Returns null both for a missing ID and for an ID stored with a null item.
        retVal = ((OrderedVectorEntry) elementAt(i)).item;
        found = true;
      }
    }
    return (retVal);
  }
  
  /** get the object in an ordered vector at the specified Index */
  public Object getObjectAt(int index)
  {
    Object  retVal = null;
    
    // An out-of-range index returns null instead of throwing.
    if ((index > -1) && (index < size()))
    {
      retVal = ((OrderedVectorEntry) elementAt(index)).item;
    }
    return (retVal);
  }
  
  /** hide remove() method from  exposing Vector methods */
  public void remove(String itemID)
  {
    boolean found = false;
    
    for (int i = 0; (i < super.size()) && (found == false); i++)
    {
      if (((OrderedVectorEntry) elementAt(i)).itemID.equals(itemID))
      {
        // Only the first match is removed. Because put keeps IDs unique, that is the only one.
        super.removeElementAt(i);
        found = true;
      }
    }
  }

  /** hide the addElement() method */
  public void addElement(String itemID, Object item)
  {
    super.addElement(new OrderedVectorEntry(itemID, item));
  }

  /** hide the setElementAt() method */
  public void setElementAt(String itemID, Object item, int index)
  {
    super.setElementAt(new OrderedVectorEntry(itemID, item), index);
  }
  
  /** determine if a token string array's size lies between the min and max */
  public boolean hasValidSize(int minSize, int maxSize)
  {
    boolean     retVal = false;
    int         numElems = size();

    // Bounds are inclusive, and false is returned whenever maxSize is below minSize.
    if ((maxSize >= minSize) &&
        (numElems >= minSize) &&
        (numElems <= maxSize))
    {
      retVal = true;
    }
    return (retVal);
  }

  /** parse the string vector's elements into an object array of actual size */
  public Object[] getObjectArray()
  {
    return (getObjectArray(size()));
  }

  /** parse the string vector's elements into an object array of specified size */
  public Object[] getObjectArray(int expandedSize)
  {
    int                 j;
    int                 numElems = size();
    Object[]  objectArray;

    objectArray = new Object[expandedSize];
    for (j=0; j<numElems; j++)
    {
      objectArray[j] = ((OrderedVectorEntry) elementAt(j)).item;
    }
    // Slots past size() are padded with empty strings. An expandedSize below size() throws
    // ArrayIndexOutOfBoundsException.
    if (expandedSize > numElems)
    {
      for (j=numElems; j<expandedSize; j++)
      {
        objectArray[j] = "";
      }
    }
    return (objectArray);
  }
}
