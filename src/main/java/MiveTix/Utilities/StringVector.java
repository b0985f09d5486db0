package MiveTix.Utilities;

import java.util.Vector;

/** The StringVector class were developed to handle dynamic String arrays */

public class StringVector extends Vector
{
  /** Class constructor */
  public StringVector()
  {
    super();
  }
  
  /** hide the addElement() method */
  public void addElement(String str)
  {
    super.addElement(str);
  }
  
  /** hide the elementAt() method */
  public String getElementAt(int index)
  {
    return ((String) super.elementAt(index));
  }
  
  /** hide the firstElement() method */
  public String getFirstElement()
  {
    return ((String) super.firstElement());
  }
  
  /** hide the lastElement() method */
  public String getLastElement()
  {
    return ((String) super.lastElement());
  }
  
  /** determine if a token string array's size lies between the min and max */
  public boolean hasValidSize(int minSize, int maxSize)
  {
    boolean     retVal = false;
    int         numElems = size();

    if ((maxSize >= minSize) &&
        (numElems >= minSize) &&
        (numElems <= maxSize))
    {
      retVal = true;
    }
    return (retVal);
  }

  /** parse the string vector's elements into a String[] array of actual size */
  public String[] getStringArray()
  {
    return (getStringArray(size()));
  }

  /** parse the string vector's elements into a String[] array of specified size */
  public String[] getStringArray(int expandedSize)
  {
    int                 j;
    int                 numElems = size();
    String[]  tokenArray;

    tokenArray = new String[expandedSize];
    for (j=0; j<numElems; j++)
    {
      tokenArray[j] = getElementAt(j);
    }
    if (expandedSize > numElems)
    {
      for (j=numElems; j<expandedSize; j++)
      {
        tokenArray[j] = "";
      }
    }
    return (tokenArray);
  }
}
