// Stand-in for the tool-bench host program: it does the host's part only. It builds the shared
// objects (a HostNetlist, the output directory, the look database) and a plug-in, hands them to
// MiveTixClass, calls the wizard class's iptb_main and shows the returned window. When the wizard
// deactivates the plug-in, it prints the netlist and the return code and exits with that code.
// Usage: java iptb.ToolBenchHost <wizard class> <dir>/<name>.v [wizard flags]
package iptb;

import MiveTix.Main.MiveTixClass;

import altera.ipbu.flowbase.DATABASE;
import altera.ipbu.flowbase.FlowManagerInterface;
import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.plugin.PluginUIInterface;

import java.io.File;
import java.util.Arrays;

import javax.swing.JFrame;

public class ToolBenchHost implements SharedObjectsInterface, FlowManagerInterface, PluginUIInterface
{
	private HostNetlist m_netlist = new HostNetlist();
	private DATABASE m_database = new DATABASE();
	private String m_outputDirectory;

	public ToolBenchHost(String outputDirectory)
	{
		m_outputDirectory = outputDirectory;
	}

	public HostNetlist getNetlist() { return m_netlist; }
	public FlowManagerInterface getFlowManager() { return this; }
	public DATABASE getDATABASE() { return m_database; }
	public String getOutputDirectory() { return m_outputDirectory; }

	public void deactivate()
	{
		m_netlist.print(System.out);
		System.out.println("RETURN CODE: " + MiveTixClass.getReturnCode());
		System.out.flush();
		System.exit(MiveTixClass.getReturnCode());
	}

	public static void main(String[] args) throws Exception
	{
		ToolBenchHost host = new ToolBenchHost(new File(args[1]).getAbsoluteFile().getParent());

		// The order MiveTixClass asks for: the IP ToolBench flag before the wizard is built, the
		// plug-in after the shared objects.
		MiveTixClass.setUnderIPTB(true);
		MiveTixClass.setShowSymbol(true);
		MiveTixClass.setShowSummaryPage(true);
		MiveTixClass.setIPTBSharedObjects(host);
		MiveTixClass.setIPTBWizardPlugin(host);

		final JFrame wizard = (JFrame) Class.forName(args[0]).getMethod("iptb_main", String[].class)
				.invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				wizard.setVisible(true);
			}
		});
	}
}
