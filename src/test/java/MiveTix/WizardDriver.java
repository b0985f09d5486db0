package MiveTix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Runs a wizard's main in this JVM, as a user would start it, and plays the steps of args[0]
 * (separated by ','): a button's text clicks that button in the front window (a dialog first),
 * "@title" prints the frame's title and the windows, "@text" prints the labels, combo box
 * choices, pages (with their view size) and table cells it shows ("@dialog" waits for a dialog
 * first), "=value" selects the value in its first combo box, "@key:shift F1" presses a key on its first button, "@hover"
 * moves the mouse onto its first combo box, "@close" closes the window.
 * Usage: WizardDriver steps mainClass wizardArgs...
 */
public class WizardDriver
{
	public static void main(String[] args) throws Exception
	{
		// An empty step string means no steps, since split would give one empty step that matches
		// no button.
		final String[] steps = args[0].length() == 0 ? new String[0] : args[0].split(",");
		// A daemon thread does not keep the JVM alive once the wizard has finished.
		Thread player = new Thread() {
			public void run() {
				try {
					for (int i = 0; i < steps.length; i++)
						play(steps[i]);
				} catch (Exception e) {
					e.printStackTrace();
					// halt ends the JVM at once, without shutdown hooks, so a failed step shows as
					// exit code 99.
					Runtime.getRuntime().halt(99);
				}
			}
		};
		// s_main is set before the player starts, so play never reads it as null.
		s_main = Thread.currentThread();
		player.setDaemon(true);
		player.start();
		Method main = Class.forName(args[1]).getMethod("main", String[].class);
		// The cast passes the array as the single String[] argument instead of spreading it as
		// varargs.
		main.invoke(null, (Object) Arrays.copyOfRange(args, 2, args.length));
	}

	// The thread that starts the wizard: a step waits until it has done or waits in a dialog.
	static Thread s_main;

	static void play(final String step) throws Exception
	{
		// There are up to 200 tries 100 ms apart, about 20 seconds per step, before "step not
		// found".
		for (int tries = 0; tries < 200; tries++) {
			Thread.sleep(100);
			// The step waits while the wizard thread runs; a blocked, waiting or finished thread
			// lets it go on.
			if (s_main.getState() == Thread.State.RUNNABLE)
				continue;
			// The empty task lets already queued events run first, so the windows reflect earlier
			// steps.
			SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
			Window front = frontWindow();
			if (front == null)
				continue;
			if (step.equals("@title")) {
				System.out.println("TITLE: " + ((Frame) front).getTitle());
				Window[] windows = Window.getWindows();
				for (int i = 0; i < windows.length; i++)
					System.out.println("WINDOW: " + windows[i].getClass().getSimpleName() + " " + windows[i].isShowing());
				return;
			}
			if (step.startsWith("@key:") || step.equals("@hover")) {
				final Component target = find(front, step.equals("@hover") ? JComboBox.class : AbstractButton.class);
				// For "@hover" there is no ':', so the whole step is parsed and the key is never
				// used.
				final KeyStroke key = KeyStroke.getKeyStroke(step.substring(step.indexOf(':') + 1));
				SwingUtilities.invokeAndWait(new Runnable() { public void run() {
					target.dispatchEvent(step.equals("@hover") ? new MouseEvent(target, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false)
							: new KeyEvent(target, KeyEvent.KEY_PRESSED, 0, key.getModifiers(), key.getKeyCode(), KeyEvent.CHAR_UNDEFINED)); } });
				// The pause gives the reaction time to run before the next step looks at the
				// windows.
				Thread.sleep(300);
				return;
			}
			if (step.startsWith("=")) {
				final JComboBox box = (JComboBox) find(front, JComboBox.class);
				SwingUtilities.invokeAndWait(new Runnable() { public void run() { box.setSelectedItem(step.substring(1)); } });
				return;
			}
			// "@dialog" keeps retrying until a dialog is in front.
			if (step.equals("@dialog") && !(front instanceof java.awt.Dialog))
				continue;
			if (step.equals("@text") || step.equals("@dialog")) {
				print(front);
				return;
			}
			if (step.equals("@close")) {
				final Window w = front;
				// invokeLater is used because closing may open a modal dialog, which would block
				// invokeAndWait and stall the player.
				SwingUtilities.invokeLater(new Runnable() { public void run() {
					w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)); } });
				return;
			}
			// Any other step is button text. Only a showing, enabled button matches, so a disabled
			// one makes the step retry.
			final AbstractButton button = findButton(front, step);
			if (button != null) {
				SwingUtilities.invokeLater(new Runnable() { public void run() { button.doClick(); } });
				Thread.sleep(300);
				return;
			}
		}
		throw new Exception("step not found: " + step);
	}

	// A showing dialog, else the showing frame.
	static Window frontWindow()
	{
		// A showing dialog wins at once; among several showing frames, the last in getWindows
		// order is kept.
		Window frame = null;
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			if (windows[i].isShowing() && windows[i] instanceof java.awt.Dialog)
				return windows[i];
			if (windows[i].isShowing() && windows[i] instanceof JFrame)
				frame = windows[i];
		}
		return frame;
	}

	static AbstractButton findButton(Container c, String text)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof AbstractButton && text.equals(((AbstractButton) children[i]).getText())
					&& children[i].isShowing() && children[i].isEnabled())
				return (AbstractButton) children[i];
			if (children[i] instanceof Container) {
				AbstractButton b = findButton((Container) children[i], text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	static Component find(Container c, Class type)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			// The search is depth-first and returns the first match in component order.
			Component found = type.isInstance(children[i]) ? children[i]
					: (children[i] instanceof Container) ? find((Container) children[i], type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	static void print(Container c)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof JLabel)
				System.out.println("TEXT: " + ((JLabel) children[i]).getText());
			if (children[i] instanceof JComboBox)
				System.out.println("COMBO: " + ((JComboBox) children[i]).getSelectedItem());
			if (children[i] instanceof JEditorPane) // the page and the size of the pane it scrolls in
				System.out.println("PAGE: " + ((JEditorPane) children[i]).getPage() + "\nVIEW: " + c.getParent().getSize());
			if (children[i] instanceof JTable) {
				JTable t = (JTable) children[i];
				for (int r = 0; r < t.getRowCount(); r++)
					for (int k = 0; k < t.getColumnCount(); k++)
						System.out.println("CELL: " + t.getValueAt(r, k));
			}
			if (children[i] instanceof Container)
				print((Container) children[i]);
		}
	}
}
