package MiveTix.Utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**********************************************************************
  A singleton class that shows a splash window at program startup in a gif
  or text message format. The window can be disabled and re-enabled during
  program execution.
 *********************************************************************/
public class SplashWindow extends JWindow
{
  private static SplashWindow  s_splashWindow = null;
  private static boolean       s_enableSplashWindow = true;

  public static void enableSplashWindow(boolean enableWindow)
  {
    s_enableSplashWindow = enableWindow;
    // Before any create method has run, the flag alone is kept for the window to come.
    if (s_splashWindow != null)
      s_splashWindow.setVisible(s_enableSplashWindow);
  }
  
  public static void createSplashWindow(JFrame frame,
                                        String splashMessage,
					String FontName,
					int fontSize,
					int fontStyle,
					Color BGColor,
					Color FGColor)
  {
    // Singleton: later create calls are ignored while an instance exists, including one that has
    // already been disposed, since dispose never clears the field.
    if (s_splashWindow == null)
    {
      s_splashWindow = new SplashWindow(frame,
                                        splashMessage,
					FontName,
					fontSize,
					fontStyle,
	                                BGColor,
	                                FGColor);
    }
 }
  
  public static void createSplashWindow(JFrame frame, String splashMessage)
  {
    if (s_splashWindow == null)
    {
      s_splashWindow = new SplashWindow(frame,
                                        splashMessage,
					"Helvetica",
					14,
					Font.BOLD,
	                                Color.lightGray,
	                                Color.black);
    }
 }

  public static void createSplashImageWindow(JFrame frame, String splashImageFile)
  {
    if (s_splashWindow == null)
    {
      s_splashWindow = new SplashWindow(frame, splashImageFile);
    }
  }

  public static void  disposeSplashWindow()
  {
    if (s_splashWindow != null)
    {
      s_splashWindow.setVisible(false);
      s_splashWindow.dispose();
    }
  }

  /** create an image splash window */
  private SplashWindow(JFrame frame, String splashImageFile)
  {
    super(frame);

    ImageIcon splashImage = new ImageIcon(splashImageFile);
    // The extra 4 pixels in each direction leave room for the raised bevel border around the
    // image.
    int       splashImageWidth = splashImage.getIconWidth()+4;
    int       splashImageHeight = splashImage.getIconHeight()+4;
    Dimension screenCenterDim;
    JLabel    imageLabel;

    setSize(splashImageWidth, splashImageHeight);
    screenCenterDim = CnxGlobal.getScreenCenter();
    // Moves the window up and left by half its size so that it sits centred on the screen.
    setLocation(screenCenterDim.width - splashImageWidth/2,
                screenCenterDim.height - splashImageHeight/2);
			
    imageLabel = new JLabel(splashImage);
    getContentPane().setLayout(new BorderLayout());

    getContentPane().add(imageLabel, BorderLayout.CENTER);
    imageLabel.setBorder(new BevelBorder(BevelBorder.RAISED));
    // Honours the enable flag, whereas the text window always shows itself.
    setVisible(s_enableSplashWindow);
  }
  
  /** create a text splash window with specified font size, font style,
      font color, and background color and window is sized according to message */
  private SplashWindow(JFrame frame,
                       String splashMessage,
		       String fontName,
		       int fontSize,
		       int fontStyle,
		       Color BGColor,
		       Color FGColor)
  {
    super(frame);

	  Dimension screenCenterDim;
		JLabel textLabel = new JLabel(splashMessage, JLabel.CENTER);
		int splashImageWidth;
		int splashImageHeight;
		Dimension textDim;
		CompoundBorder cb;

		getContentPane().setLayout(new BorderLayout());
		textLabel.setBorder(new BevelBorder(BevelBorder.RAISED));
		textLabel.setBackground(BGColor);
		textLabel.setForeground(FGColor);
		textLabel.setFont(new Font(fontName, fontStyle, fontSize));
		textLabel.setOpaque(true);

		// Put a nice border around the text label
		cb = new CompoundBorder(new EmptyBorder(3,3,3,3), new BevelBorder(BevelBorder.LOWERED));
		// The border is built from the inside outward: padding plus a lowered bevel, wrapped by a
		// raised bevel. This replaces the border set just above.
		cb = new CompoundBorder(new BevelBorder(BevelBorder.RAISED), cb);
		textLabel.setBorder(cb);
    
		getContentPane().add(textLabel, BorderLayout.CENTER);
    textDim = CnxGlobal.getTextDimensions(textLabel,
			                splashMessage,
			                null,
				        null);
		// Padding comes from scaling the text size. For example, 200x16 text gives a 240x40
		// window.
		splashImageWidth = (int) (textDim.width * 1.2);
		splashImageHeight = (int) (textDim.height * 2.5);
    setSize(splashImageWidth, splashImageHeight);
	  screenCenterDim = CnxGlobal.getScreenCenter();
		setLocation(screenCenterDim.width - splashImageWidth/2,
			    screenCenterDim.height - splashImageHeight/2);
		
    setVisible(true);
  }

  /** Do not call JWindow's update() because it calls paint(), whereas ours call the necessary super()
      method. */
  public void update(Graphics g)
  {
    // Calls paint directly, so the background is not cleared before painting.
    super.paint(g);
  }
}
