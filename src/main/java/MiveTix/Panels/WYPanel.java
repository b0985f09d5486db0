package MiveTix.Panels;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * A WPanel that lays out its children vertically with BoxLayout.
 */
public class WYPanel extends WPanel
{
	public WYPanel()
	{
		this("",WPanel.DEF_PANEL_BORDER_INSETS);
	}

    public WYPanel(String name)
    {
    	this(name, WPanel.DEF_PANEL_BORDER_INSETS);
    }

	public WYPanel(String name, Insets insets)
	{
		super(name,insets);
		// The BoxLayout must be given this panel itself, or it throws at layout time.
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }
	
	// Fill BoxLayout by specifying a specific amount top to bottom

	public void addRigidArea(int height)
	{
		this.add(Box.createRigidArea(new Dimension(0,height)));
	}

	// Add a vertical glue to this panel to absorb extra space.

	public void addGlueArea()
	{
		this.add(Box.createVerticalGlue());
	}
}
