package MiveTix.Panels;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * A WPanel that lays out its children horizontally with BoxLayout.
 */
public class WXPanel extends WPanel
{
	public WXPanel()
	{
		this("",WPanel.DEF_PANEL_BORDER_INSETS);
	}

    public WXPanel(String name)
    {
    	this(name, WPanel.DEF_PANEL_BORDER_INSETS);
    }
        
	public WXPanel(String name, Insets insets)
	{
		super(name,insets);
		// The BoxLayout must be given this panel itself, or it throws at layout time.
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
    }
		
	// Fill BoxLayout by specifying a specific amount left to right

	public void addRigidArea(int width)
	{
		this.add(Box.createRigidArea(new Dimension(width,0)));
	}
	
	// Add a horizontal glue to this panel to absorb extra space.

	public void addGlueArea()
	{
		this.add(Box.createHorizontalGlue());
	}

}
