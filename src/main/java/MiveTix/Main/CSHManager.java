package MiveTix.Main;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JComponent;

/**
 * Single shared mouse listener that records the help ID of whichever registered component the
 * pointer is currently over.
 */
public class CSHManager extends MouseAdapter
{
   /**
    * One instance serves every component, so removing it before adding keeps each component's
    * listener list to one entry.
    */
   private static CSHManager s_sharedInstance = new CSHManager();
   // Weakly held, so disposed components can still be collected.
   private static Map        s_helpIDTable    = new WeakHashMap( 10, 10 );

   private static String     s_contextHelpID  = "";
   private static JComponent s_contextComp    = null;


   // Shared interface methods
   // ========================

   public static void registerHelpID( JComponent comp, String helpID )
   {
      // Register the component with the specified helpID string.
      if ( ( comp != null ) && ( helpID != null ) )
      {
         s_helpIDTable.put( comp, helpID );

         // Register the CSHManager to listen to mouse events
         // Make sure that only one instance is attached to the component
         comp.removeMouseListener( s_sharedInstance );
         // Removing first makes repeated registration of the same component harmless; the table
         // entry is simply replaced with the new helpID.
         comp.addMouseListener( s_sharedInstance );
      }
   }

   /**
    * Returns an empty string, never null, when the pointer is over no registered component.
    */
   public static String getContextComponentID()
   {
      // Return the Help ID of the current context sensitive help
      // component.
      return s_contextHelpID;
   }


   // Instance creation section
   // =========================

   private CSHManager()
   {
      // Prevent anyone from creating an instance.
   }


   // MouseListener methods
   // =====================

   public void mouseEntered( MouseEvent event )
   {
      // Cleared first so entering a component without a registered ID leaves no stale ID from the
      // previous one.
      s_contextHelpID = "";
      s_contextComp   = ( JComponent ) event.getSource();

      if ( ( s_contextComp != null ) && ( s_helpIDTable.get( s_contextComp ) != null ) )
         s_contextHelpID = ( String ) s_helpIDTable.get( s_contextComp );
   }

   public void mouseExited( MouseEvent event )
   {
      JComponent contextComponent = ( JComponent ) event.getSource();

      // Only the component last entered may clear the ID; a late exit from an earlier component
      // must not wipe the newer context.
      if ( contextComponent == s_contextComp )
         s_contextHelpID = "";
   }
}
