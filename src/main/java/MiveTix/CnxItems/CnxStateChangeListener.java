/*
 * Declares two callbacks: stateChanged receives each changed state's name, object and type;
 * updateStateDisplay refreshes.
 */
package MiveTix.CnxItems;

/**
 * Listener of CnxStateList changes.
 */
public interface CnxStateChangeListener
{
	public void stateChanged(String stateName, Object stateInfo, String stateInfoType);

	public void updateStateDisplay();
}
