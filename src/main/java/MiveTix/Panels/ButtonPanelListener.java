package MiveTix.Panels;

/**
 * Listener of the ButtonPanel buttons: 0 - Cancel, 1 - Prev, 2 - Next, 3 - Finish, 4 - Help.
 */
public interface ButtonPanelListener
{
	/**
	 * buttonID follows the numbering above, e.g. 2 for Next.
	 */
	public void panelButtonPressed(int buttonID);
}
