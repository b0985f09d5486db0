package MiveTix.Panels;

import MiveTix.Utilities.CnxGlobal;
import MiveTix.WComponents.WButton;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A row of wizard navigation buttons that reports presses to one listener as an integer button ID.
 * The style constants select the layout and must stay in BUTTON_STYLE_LIST.
 */
public class ButtonPanel extends JPanel implements ActionListener
{
	public static final int OLD_STYLE = 0;
	public static final int NEW_STYLE = 1;
	public static final int OLD_STYLE_W_HELP = 2;
	public static final int NEW_STYLE_W_HELP = 3;
	

	private WButton[] m_panelButtonsList;

	private ButtonPanelListener m_buttonPanelListener;
	
	private final Insets BUTTON_MARGINS = new Insets(3,4,3,4);
	final Insets BUTTON_PANEL_INSETS = new Insets(3,2,3,2);
	
	private final ButtonInfo CANCEL_BUTTON_INFO = new ButtonInfo(0, "Cancel", 'C', "", "", SwingConstants.CENTER);
	private final ButtonInfo PREV_BUTTON_INFO = new ButtonInfo(1, "Prev", 'P', "PrevButton.gif", "PrevPressedButton.gif", SwingConstants.RIGHT);
	private final ButtonInfo NEXT_BUTTON_INFO = new ButtonInfo(2,  "Next", 'N', "NextButton.gif", "NextPressedButton.gif", SwingConstants.LEFT);
	private final ButtonInfo FINISH_BUTTON_INFO = new ButtonInfo(3, "Finish", 'F', "", "", SwingConstants.CENTER);
	private final ButtonInfo HELP_BUTTON_INFO = new ButtonInfo(4, "Help", 'H', "", "", SwingConstants.CENTER);
	
	/**
	 * The order must match the IDs, because the array index is used as the button ID in
	 * layoutButtons and the lookup loops. For example, index 2 must be Next.
	 */
	private final ButtonInfo[] BUTTON_INFO_LIST = {CANCEL_BUTTON_INFO, PREV_BUTTON_INFO,
	                                               NEXT_BUTTON_INFO, FINISH_BUTTON_INFO,
	                                               HELP_BUTTON_INFO};
	
	private final int[] BUTTON_STYLE_LIST = {ButtonPanel.OLD_STYLE, ButtonPanel.NEW_STYLE,
	                                         ButtonPanel.OLD_STYLE_W_HELP, ButtonPanel.NEW_STYLE_W_HELP};
	
	public ButtonPanel(int style, ButtonPanelListener buttonPanelListener)
	{
		this.setOpaque(false);
		
		m_buttonPanelListener = buttonPanelListener;
			
		int buttonStyle = ButtonPanel.OLD_STYLE;
		
		// An unknown style falls back to OLD_STYLE here, but buttonStyle is not read afterwards,
		// so layoutButtons gets the raw style. An unknown value then takes the non-help, old-style
		// branches.
		if ( CnxGlobal.findInIntegerArray(style, BUTTON_STYLE_LIST) )
			buttonStyle = style;
		
		// Create the buttons that will be added to the panel.

		createButtonArray();
	
		// This must run after createButtonArray, since layout indexes m_panelButtonsList directly.
		layoutButtons(style);
		setBorder(BorderFactory.createEmptyBorder(BUTTON_PANEL_INSETS.top, BUTTON_PANEL_INSETS.left, BUTTON_PANEL_INSETS.bottom, BUTTON_PANEL_INSETS.right));
	}

	// Create the buttons that will be added to the panel. I do this here
	// and "add" them to the panel because it doesn't really matter what
	// style button we have we need to have them all.
	
	protected void createButtonArray()
	{
		// Every button is built regardless of style, so IDs map to array slots the same way in
		// every layout. Buttons left out of the layout still exist and can have their state set.
		m_panelButtonsList = new WButton[BUTTON_INFO_LIST.length];
		
		String buttonIDString = "";
		String buttonIconFileName = "";
		String buttonPressedIconFileName = "";
		ImageIcon buttonIcon = null;
		ImageIcon buttonPressedIcon = null;
		boolean useIcon = false;
		
		KeyAdapter keyAdapter = new ButtonPanelKeyAdapter(this);
				
		for ( int i = 0; i < BUTTON_INFO_LIST.length; i++ )
		{
			buttonIDString = BUTTON_INFO_LIST[i].getButtonIDString();
			buttonIconFileName = BUTTON_INFO_LIST[i].getButtonImageFile();
			
			useIcon = false;
			
			// An empty file name or a resource that fails to load gives a text-only button. The
			// pressed icon is only tried when the normal icon loaded.
			if (buttonIconFileName.equals("") == false)
			{
				buttonIcon = CnxGlobal.getImageIconFromResourceJarFile(buttonIconFileName);
			
				if (buttonIcon != null)
					useIcon = true;
			}
			
			if (useIcon)
			{
				m_panelButtonsList[i] = new WButton(BUTTON_INFO_LIST[i].getButtonText(), buttonIcon);
				m_panelButtonsList[i].setHorizontalTextPosition(BUTTON_INFO_LIST[i].getButtonTextJustification());
				
				buttonPressedIconFileName = BUTTON_INFO_LIST[i].getPressedButtonImageFile();
				
				if (buttonPressedIconFileName.equals("") == false)
				{
					buttonPressedIcon = CnxGlobal.getImageIconFromResourceJarFile(buttonPressedIconFileName);
					
					if (buttonPressedIcon != null)
						m_panelButtonsList[i].setPressedIcon(buttonPressedIcon);
				}
			}
			else
				m_panelButtonsList[i] = new WButton(BUTTON_INFO_LIST[i].getButtonText());
			
			m_panelButtonsList[i].addActionListener(this);
			m_panelButtonsList[i].addKeyListener(keyAdapter);		
			// The action command carries the numeric ID as a string, which actionPerformed and the
			// Enter key handler parse back with Integer.parseInt.
			m_panelButtonsList[i].setActionCommand(buttonIDString);
			m_panelButtonsList[i].setMnemonic(BUTTON_INFO_LIST[i].getButtonMnemonic());
			m_panelButtonsList[i].setOpaque(false);
		
			// This add is temporary, because layoutButtons calls removeAll and re-adds only the
			// buttons the style needs.
			this.add(m_panelButtonsList[i], buttonIDString);
		}
	}
	
	// Compute one size large enough to fit every button.
	
	protected Dimension getEqualButtonDim()
	{
		Dimension buttonDim = new Dimension(0,0);
		Insets insets = new Insets(0,0,0,0);
		int maxButonStringLen = 0;
		int maxButonStringHeight = 0;
		int buttonInnerWidth = 0;
		int buttonInnerHeight = 0;
		
		for ( int i = 0; i < m_panelButtonsList.length; i++ )
		{
			buttonDim = m_panelButtonsList[i].getPreferredSize();
			
			insets = m_panelButtonsList[i].getInsets();
			
			buttonInnerWidth = buttonDim.width - insets.left - insets.right;
			
			buttonInnerHeight = buttonDim.height - insets.top - insets.bottom;
		
			maxButonStringLen = Math.max(buttonInnerWidth, maxButonStringLen);
			maxButonStringHeight = Math.max(buttonInnerHeight, maxButonStringHeight);
		}
		
	    // Add the width of an average character to the string length.
	    int LengthOffset = CnxGlobal.getTextDimensions(m_panelButtonsList[0], "M", null, null).width;
	    
	    // Example: a widest inner size of 50x16 becomes 50+4+4+M by 16+3+3.
	    maxButonStringHeight += BUTTON_MARGINS.top + BUTTON_MARGINS.bottom;
		maxButonStringLen += BUTTON_MARGINS.left + BUTTON_MARGINS.right + LengthOffset;
		
		return new Dimension(maxButonStringLen,maxButonStringHeight);
	}
	
	protected void resizeButtons(Dimension equalButtonDim)
	{
		for ( int i = 0; i < m_panelButtonsList.length; i++ )
		{
			m_panelButtonsList[i].setMargin(BUTTON_MARGINS);
			m_panelButtonsList[i].setPreferredSize(equalButtonDim);
			m_panelButtonsList[i].setMaximumSize(equalButtonDim);
			m_panelButtonsList[i].setMinimumSize(equalButtonDim);
		}
	}

	// Finally I'll add these buttons to the panel and layout all its components
	
	protected void layoutButtons(int style)
	{
		// The grid columns are glue, Cancel, Prev, Next, Finish, with glue at column 0. With help,
		// every column shifts right by one and Help takes column 0 at the far left.
		int effectiveNextGridX = 3;
		
		// If a help button was requested, shift the other buttons one column right

		if (style == ButtonPanel.NEW_STYLE_W_HELP || style == ButtonPanel.OLD_STYLE_W_HELP)
			effectiveNextGridX++;
		
		// This clears the buttons added in createButtonArray, so only the chosen style's buttons
		// remain, and in grid order.
		this.removeAll();
				
		// Normally you use the constraints helper to resize components. But
		// since I know I'm just going to add two button further down the
		// panel I figured this would be easier.
		
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();
		
		// Next and Finish reuse the same constraints object, so each field must be reset or it
		// carries over to the next add.
		c.insets = new Insets(0,0,0,2);
		c.gridx = effectiveNextGridX;
		gridbag.setConstraints(m_panelButtonsList[2], c);
		this.add(m_panelButtonsList[2]);
		
		if (style == ButtonPanel.NEW_STYLE || style == ButtonPanel.NEW_STYLE_W_HELP )
			c.insets = new Insets(0,2,0,0);
		else
			c.insets = new Insets(0,0,0,2);

		c.gridx = effectiveNextGridX + 1;
		gridbag.setConstraints(m_panelButtonsList[3], c);
		this.add(m_panelButtonsList[3]);
		
		// If a help button was requested then there will be one. So now add it
		// to the panel.
		
		if (style == ButtonPanel.NEW_STYLE_W_HELP || style == ButtonPanel.OLD_STYLE_W_HELP)
		{
			c.gridx = 0;
			gridbag.setConstraints(m_panelButtonsList[4], c);
			this.add(m_panelButtonsList[4]);
		}
	
		// The glue takes all the extra width (weightx 1.0), pushing the buttons to the right edge.
		Component glue = Box.createGlue();
		
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 1.0;

		c.gridx = effectiveNextGridX - 3;
		gridbag.setConstraints(glue, c);
		this.add(glue);
		
		////////////////////////////////////////////////////////////////

		// This one's the easy one. Just add the cancel button and the
		// prev button directly after the glue.

		c = new GridBagConstraints();
		
		// A fresh constraints object is used so that the glue's fill and weights don't stretch
		// Cancel or Prev.
		if (style == ButtonPanel.NEW_STYLE || style == ButtonPanel.NEW_STYLE_W_HELP )
	    	c.insets = new Insets(0,0,0,4);
	    else
	    	c.insets = new Insets(0,0,0,2);
	    
		c.gridx = effectiveNextGridX - 2;
		gridbag.setConstraints(m_panelButtonsList[0], c);
		this.add(m_panelButtonsList[0]);
		
		c.gridx = effectiveNextGridX - 1;
		c.insets = new Insets(0,0,0,2);
		gridbag.setConstraints(m_panelButtonsList[1], c);
		this.add(m_panelButtonsList[1]);
	}
	
	// Send the ID of the button pressed to the listening object.
	
	public void actionPerformed(ActionEvent e)
	{
		if (m_buttonPanelListener != null)
		{
			// The cast assumes only WButtons registered here fire this listener. A non-numeric
			// action command would throw.
			int buttonID = Integer.parseInt(((WButton)e.getSource()).getActionCommand());		
			m_buttonPanelListener.panelButtonPressed(buttonID);
		}
	}
	
	// Find the id in the list and set the button state. If we don't
	// find the id just display the error message.
	
	public void setButtonState(int buttonID, boolean enabled)
	{
		boolean found = false;
		
		// The search is by declared ID rather than by index, and it stops at the first match.
		// Unknown IDs only log a message.
		for ( int i = 0; i < BUTTON_INFO_LIST.length && !found; i++ )
		{	
			if (buttonID == BUTTON_INFO_LIST[i].getButtonID())
			{
				WButton button = m_panelButtonsList[i];
				button.setEnabled(enabled);
				found = true;
			}
		}
		
		if (!found)
			CnxGlobal.SHOW("DEVELOPER ERROR: Invalid Button ID sent to SetButtonState method");
	}
	
	// Find the id in the list and set the button focus. If we don't
	// find the id just display the error message.
	
	public void requestButtonFocus(int buttonID)
	{
		boolean found = false;
		
		for ( int i = 0; i < BUTTON_INFO_LIST.length && !found; i++ )
		{	
			if (buttonID == BUTTON_INFO_LIST[i].getButtonID())
			{
				WButton button = m_panelButtonsList[i];
				found = true;
				
				// Only give focus to an enabled button.
				
				if ( button.isEnabled() )
				button.requestFocus();
			}
		}
		
		if (!found)
			CnxGlobal.SHOW("DEVELOPER ERROR: Invalid Button ID sent to requestButtonFocus method");
	}
	
	/**
	 * Static description of one button. The ID doubles as the action command and as the array
	 * index.
	 */
	static class ButtonInfo
	{
		private int m_buttonID;
		private String m_buttonText;
		private char m_mnemonic;
		private String m_imageFileName;
		private String m_pressedImageFileName;
		private int m_buttonTextJustification;
		
		public ButtonInfo(int buttonID, String buttonText, char mnemonic, String imageFileName, 
		                  String pressedImageFileName, int textJustification)
		{
			m_buttonID = buttonID;
			m_buttonText = buttonText;
			m_mnemonic = mnemonic;
			m_imageFileName = imageFileName;
			m_pressedImageFileName = pressedImageFileName;
			m_buttonTextJustification = textJustification;
		}
		
		public int getButtonID()
		{
			return m_buttonID;
		}
		
		public String getButtonIDString()
		{
			return String.valueOf(m_buttonID);
		}
		
		public String getButtonText()
		{
			return m_buttonText;
		}

		public int getButtonTextJustification()
		{
			return m_buttonTextJustification;
		}

		
		public char getButtonMnemonic()
		{
			return m_mnemonic;
		}
		
		public String getButtonImageFile()
		{
			return m_imageFileName;
		}

		public String getPressedButtonImageFile()
		{
			return m_pressedImageFileName;
		}

	}
	
	// Treat the enter key like a mouse click.

	static class ButtonPanelKeyAdapter extends KeyAdapter
	{
		private final ButtonPanel buttonPanel;

		ButtonPanelKeyAdapter(ButtonPanel buttonPanel)
		{
			this.buttonPanel = buttonPanel;
		}
	
		public void keyPressed(KeyEvent keyEvent)
		{
			int keycode = keyEvent.getKeyCode();
			
			if (keycode == KeyEvent.VK_ENTER)
			{
				if ( buttonPanel.m_buttonPanelListener != null )
				{
					keyEvent.consume();
					buttonPanel.m_buttonPanelListener.panelButtonPressed(Integer.parseInt(((WButton)keyEvent.getSource()).getActionCommand()));
				}
			}
		}
	}
}
