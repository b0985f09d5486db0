// Stand-in for the tool-bench host's panel base class (altera.ipbu.flowbase.controls.WPanel): a plain JPanel.
package altera.ipbu.flowbase.controls;

import javax.swing.JPanel;

public class WPanel extends JPanel
{
}
