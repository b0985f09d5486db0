/*
 * A Vector whose sizing methods pad with null elements, so size grows with capacity and
 * setElementAt works at every padded index.
 */
package MiveTix.Utilities;

import java.util.Vector;

public class EnhancedVector extends Vector
//============================================================================
{
  public EnhancedVector() 
  //--------------------------
  {
  }
  
  public EnhancedVector(int initCapacity)
  //--------------------------------------------
  {
    super(initCapacity);
    for (int i = 0 ; i < initCapacity ; i++) {
      super.addElement(null);
    }
  }
  
  /**
   * Stores the whole array as one element, giving size 1.
   */
  public EnhancedVector(Object objArray[])
  //--------------------------------------------
  {
    super.addElement(objArray);
  }
  
  
  /**
   * On a vector of size 1, ensureCapacity(3) appends two nulls.
   */
  public void ensureCapacity(int capacity)
    //-------------------------------------
  {
    int curSize = super.size();
    
    if (capacity > curSize) {
      super.ensureCapacity(capacity);
      for (int i = curSize ; i < capacity ; i++) {
        super.addElement(null);
      }
    }
  }
}
