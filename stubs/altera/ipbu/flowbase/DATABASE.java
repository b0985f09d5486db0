// Stand-in for the tool-bench host's look database: the default colours and fonts of its panels.
package altera.ipbu.flowbase;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

public class DATABASE
{
	public static Color DEFAULT_BACKGROUND = UIManager.getColor("Panel.background");
	public static Color DEFAULT_FOREGROUND = UIManager.getColor("Panel.foreground");

	public Font CONTROL_FONT = new Font("Arial", Font.PLAIN, 11);
	public Font CONTROL_FONT_BOLD = new Font("Arial", Font.BOLD, 11);
	public Font CONTROL_FONT_MONO = new Font("Courier", Font.PLAIN, 12);
	public Font BROWSER_FONT = new Font("Helvetica", Font.PLAIN, 11);
}
