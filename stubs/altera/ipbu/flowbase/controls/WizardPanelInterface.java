// Stand-in for the tool-bench host's wizard panel interface: the members MiveTix.Panels.WPanel calls.
package altera.ipbu.flowbase.controls;

import altera.ipbu.flowbase.BaseInterface;
import altera.ipbu.flowbase.SharedAccessInterface;
import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;

public interface WizardPanelInterface extends BaseInterface, SharedAccessInterface
{
	public void setWizardPrivates(NetlistPrivateInterface pWizardPrivates);

	public WPanel getPanel();
}
