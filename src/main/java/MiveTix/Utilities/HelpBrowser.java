/*
 * Opens a read-only Swing window that shows the HTML page at a URL and follows activated
 * hyperlinks inside the same pane. createHTMLReader is the only way to build one. The private
 * constructor loads the page, wires the link and close handlers, and shows the frame centered on
 * the screen before returning. A malformed URL shows nothing at all, while a page that fails to
 * load brings up a message box and still opens the empty window.
 */
package MiveTix.Utilities;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;

public class HelpBrowser
//=======================
{
  /**
   * Stays null when the URL is malformed, which is what skips building the window.
   */
  JEditorPane m_editorPane;
  
  
  public static HelpBrowser createHTMLReader(String title, String URLString) 
  //------------------------------------------------------------------------
  {
    return new HelpBrowser(title, URLString);
  }
  
  private HelpBrowser(String title, String URLString)
  //------------------------------------------------------------------------
  {
    URL url = null;
        
    try {
      url = new URL(URLString);
    }
    catch (MalformedURLException excp) {}
        
    if (url != null) {
      m_editorPane = new JEditorPane();
      try {
        m_editorPane.setPage(url);
      }
      catch (IOException ioe) {
        CnxGlobal.showOKMessageBox(null, "Target " + URLString + " not found");
      }
    }
    
    if (m_editorPane != null) {
      // Non editable
      m_editorPane.setEditable(false);
      
      // Hyper link handler 
      HyperlinkListener linkListener = new HyperlinkListener() {
        public void hyperlinkUpdate(HyperlinkEvent e) {
          URL linkedURL = e.getURL();
          if ((e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) &&
              (linkedURL != null)) {
            // Kept so that a link whose page cannot be loaded puts the previous document back.
            Document currentDocument = m_editorPane.getDocument();
            try {
              m_editorPane.setPage(linkedURL);
            } catch (IOException IOe) {
              m_editorPane.setDocument((currentDocument));
            }
          }
        }
      };
      
      // Register hyperlink handler
      m_editorPane.addHyperlinkListener(linkListener);
      
      // Create scroll pane 
      JScrollPane editorScrollPane = new JScrollPane(m_editorPane);

      // Create a frame
      JFrame helpFrame = new JFrame(title);
      
      // Add the scroll pane
      helpFrame.setContentPane(editorScrollPane);

      //Set the window event handler for this main frame
      WindowListener windowHandler = new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          // Hides and disposes only the help window; the rest of the application keeps running.
          Window curWindow = e.getWindow();
          curWindow.setVisible(false);
          curWindow.dispose();
        }
      }
        ; // WindowListener windowHandler = new WindowAdapter() ...
    
      helpFrame.addWindowListener(windowHandler);

      // Set appropriate frame attributes: the page scrolls in a 300x350 content pane, however
      // much of it has loaded by now.
      helpFrame.getContentPane().setPreferredSize(new Dimension(300, 350));
      helpFrame.pack();

      Dimension frameDim = helpFrame.getSize();
      Dimension screenCenterDim = CnxGlobal.getScreenCenter();
      // Centers the frame: with a screen center of 960x540 and a 300x350 frame, the top-left
      // corner lands at 810,365.
      helpFrame.setLocation(screenCenterDim.width - (frameDim.width / 2),
                            screenCenterDim.height - (frameDim.height / 2));
      helpFrame.pack();
      helpFrame.setVisible(true);
    }
  }  
}
