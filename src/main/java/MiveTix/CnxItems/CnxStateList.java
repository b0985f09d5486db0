package MiveTix.CnxItems;

import MiveTix.Symbol.MiveTixSymbol;
import MiveTix.Utilities.OrderedVector;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is used as a passive list of CnxItems that represents the current
 * state of the project, kept per Cnx item type (e.g. USED_PORT:, PRIVATE:).
 * Listeners are notified of state changes when firing is enabled.
 **/
public class CnxStateList {
 /**
	* DESCRIPTION: Singleton pattern. Used to ensure that only a single state will exist at any time.
	**/
	private static CnxStateList s_sharedInstance = new CnxStateList();

	/**
	 * Maps a type id such as "USED_PORT:" to an ordered list of items keyed by name. Each list is
	 * created the first time that type is updated.
	 */
	private static Hashtable s_stateTableList = new Hashtable<String, OrderedVector>();

 /**
	* DESCRIPTION: A list of objects interested in state changes.
	**/
	private static Vector s_stateChangeListeners = new Vector<CnxStateChangeListener>();

 /**
	* DESCRIPTION: set by the user whenever the working state change should be
	*              brought to the attention of all the listeners.
	**/
	private static boolean s_enableFiring = false;

 /**
	* DESCRIPTION: List of port Cnx items whose order affects the port order of
	*              project symbols.
	**/
	private static Vector s_portOrderList = new Vector<CnxPort>();


 /**
	* Type: <b>Constructor</b><br>
	* <b>Description:</b> creates the one and only shared instance (state) of
	*               CnxStateList. <br>
	* <b>Arguments:</b> none.<br>
	* <b>Return Value:</b> An Instance of shared CnxStateList object.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	* <b>Notes:</b> Private -- only the shared instance of this class are constructed
	*               using this private constructor.
	**/
	private CnxStateList() {
	}


 /**
  * Type: <b>Class Method</b><br>
  * <b>Description:</b> sets the display updates mode of the state list manager. If set the
  *                     the current and future state list changes will be brought to the
  *                     attention of all the listeners. <br>
  * <b>Arguments:</b> <enableFiring> - either true or false.<br>
  * <b>Return Value:</b> none.<br>
  * <b>Errors/Exceptions thrown:</b> None.<br>
  * <b>Notes:</b> By default does not fire state changes.
  **/
	public static void enableStateChangeFire(boolean enableFiring) {
		s_enableFiring = enableFiring;
	}

 /**
  * Type: <b>Class Method</b><br>
  * <b>Description:</b> returns the list of items in the current state of given item type. <br>
  * <b>Arguments:</b> <cnxTypeID> - type of requested item list.<br>
  * <b>Return Value:</b> an ordered vector state list of items of given type.<br>
  * <b>Errors/Exceptions thrown:</b> None.<br>
  **/
	public static OrderedVector getStateList(String cnxTypeID) {
		return (OrderedVector) s_stateTableList.get(cnxTypeID);
	}

 /**
  * Type: <b>Class Method</b><br>
  * <b>Description:</b> Updates the <stateName> item in the current state list of the given type,
  *                     or removes it if <stateInfo> is null, and notifies the listeners. <br>
  * <b>Arguments:</b> <stateName> - the name of the item to be updated.<br>
  *                   <stateInfo> - reference to the actual Cnx item, or null to remove the item.<br>
  *                   <cnxTypeID> - the id of items to be manipulated.<br>
  * <b>Return Value:</b> none.<br>
  * <b>Errors/Exceptions thrown:</b> None.<br>
  **/
	public static void updateState(String stateName, CnxItem stateInfo, String cnxTypeID) {
		OrderedVector stateList = getStateList(cnxTypeID);
		if (stateList == null) {
			// The first update for a type creates its list, so getStateList returns null until
			// some item of that type has been updated.
			stateList = new OrderedVector();
			s_stateTableList.put(cnxTypeID, stateList);
		}
		if (stateInfo == null)  {
			// A null stateInfo means removal. Removing a name that is not present is passed
			// straight to OrderedVector.
			stateList.remove(stateName);
			if (cnxTypeID.equals(CnxPort.getCnxTypeID())) {
				// Port changes are mirrored into the symbol port order list so that the symbol's
				// ports follow the state.
				MiveTixSymbol.removeFromPortOrderList(stateName);
			}
		}
		else {
			if (cnxTypeID.equals(CnxPort.getCnxTypeID())) {
				// Activated before the item is stored. A listener fired afterwards therefore sees
				// both the port order entry and the state entry.
				MiveTixSymbol.activateInPortOrderList(stateName);
			}
			stateList.put(stateName, stateInfo);
		}
		// Listeners are notified for removals too, with a null item. When firing is disabled the
		// change is silent.
		fireStateChange(stateName, stateInfo, cnxTypeID);
	}

 /**
  * Type: <b>Class Method</b><br>
  * <b>Description:</b> asks all the listeners to refresh their state display, if firing is enabled.<br>
  **/
	public static void updateDisplay() {
		if (s_enableFiring) {
			// Iterating over a clone keeps the loop valid if a listener adds or removes listeners
			// during the callback.
			Vector listenerListClone = (Vector) s_stateChangeListeners.clone();
			for (int i =0 ; i < listenerListClone.size(); i++) {
				((CnxStateChangeListener) listenerListClone.elementAt(i)).updateStateDisplay();
			}
		}
	}

 /**
  * Type: <b>Class Method</b><br>
  * <b>Description:</b> returns the current state of the given item. <br>
  * <b>Arguments:</b> <stateName> - the name of the requested item.<br>
  *                   <cnxTypeID> - the id of the item type.<br>
  * <b>Return Value:</b> the item stored under <stateName>, or null if there is none.<br>
  * <b>Errors/Exceptions thrown:</b> None.<br>
  **/
	public static CnxItem getState(String stateName, String cnxTypeID) {
		CnxItem retVal = null;
		// A null name returns null rather than being looked up.
		if (stateName != null) {
			OrderedVector stateList = getStateList(cnxTypeID);
			if (stateList != null) {
				retVal = (CnxItem) stateList.get(stateName);
			}
		}
		return retVal;
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> Adds a new CnxState change listener. <br>
	* <b>Arguments:</b> Object that implements CnxStateChangeListener. <br>
	* <b>Return Value:</b> None.<br>
	* <b>Errors/Exceptions thrown:</b> None.<br>
	**/
	public static synchronized void addStateChangeListener(CnxStateChangeListener listener) {
		s_stateChangeListeners.addElement(listener);
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> Removes the given CnxState change listener from the set of listeners. <br>
	* <b>Arguments:</b> Object that implements CnxStateChangeListener. <br>
	* <b>Return Value:</b> None.<br>
	* <b>Errors/Exceptions thrown:</b> None.
	**/
	public static synchronized void removeStateChangeListener(CnxStateChangeListener listener) {
		s_stateChangeListeners.removeElement(listener);
	}

 /**
	* Type: <b>Class Method</b><br>
	* <b>Description:</b> (only called by updateState()). Iterates through the list of
	*                     the state change listener objects and invokes each listener's change response method.
	**/
	private static void fireStateChange(String stateName, Object stateInfo, String stateInfoType) {
		if (s_enableFiring) {
	 		Vector listenerListClone = (Vector) s_stateChangeListeners.clone();
	 		for (int i = 0; i < listenerListClone.size(); i++) {
	 			((CnxStateChangeListener) listenerListClone.elementAt(i)).stateChanged(stateName, stateInfo, stateInfoType);
	  	}
		}
	}

	/**
	 * Type: <b>Class Method</b><br>
	 * <b>Description:</b> Returns the reference to the port order list for the current network state. <br>
	 * <b>Arguments:</b> none <br>
	 * <b>Return Value:</b> a vector containing the ports of the current working state ordered by port order.<br>
	 * <b>Errors/Exceptions thrown:</b> none.
	 **/
	public static Vector getPortOrderList() {
		// Returns the live vector, not a copy, so callers share and can change the order list.
		return s_portOrderList;
	}
}
