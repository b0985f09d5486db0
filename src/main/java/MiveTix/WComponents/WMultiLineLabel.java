package MiveTix.WComponents;

import MiveTix.Panels.WYPanel;
import MiveTix.Utilities.CnxGlobal;

/**
 * WMultiLineLabel will allow for multiple line labels to be displayed,
 * one WLabel per line of the given text.
 * @see WLabel
 */

public class WMultiLineLabel extends WYPanel {
     /**
       * Creates a new WMultiLineLabel.
       * @param labelString the text to be displayed by the label.
       */
     public WMultiLineLabel(final String labelString) {
          // Each line of the text becomes its own WLabel, stacked in order by the vertical panel.
          String[] stringArray = CnxGlobal.getStringArrayFromString(labelString);
          for (int i = 0; i < stringArray.length; i++) {
               super.add(new WLabel(stringArray[i]));
          }
     }

} // WMultiLineLabel
