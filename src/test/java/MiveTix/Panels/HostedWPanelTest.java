/*
 * Registers a ToolBenchHost as the shared objects before each test, so WPanel calls go to that
 * host's netlist, which netlist() prints to a string. unhost() clears every shared setting
 * afterwards so later tests run unhosted.
 */
package MiveTix.Panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MiveTix.Main.MiveTixClass;

import iptb.HostNetlist;
import iptb.ToolBenchHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The WPanel rules that only run under the tool-bench host, on the host's netlist. */
public class HostedWPanelTest
{
	private ToolBenchHost m_host = new ToolBenchHost("/out");
	private WPanel m_panel;

	@Before
	public void host()
	{
		// The host is set before the panel is created.
		MiveTixClass.setIPTBSharedObjects(m_host);
		m_panel = new WPanel("hosted");
	}

	@After
	public void unhost()
	{
		// The shared settings are set through static calls, so all five are cleared to keep them
		// from reaching other tests.
		MiveTixClass.setIPTBSharedObjects(null);
		MiveTixClass.setIPTBPorts(null);
		MiveTixClass.setIPTBConstants(null);
		MiveTixClass.setIPTBLibraries(null);
		MiveTixClass.setIPTBWizardPrivates(null);
	}

	private String netlist()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		m_host.getNetlist().print(new PrintStream(out));
		return out.toString();
	}

	@Test
	public void connectionsFallBackToTheSourcePortOrANewPort() throws Exception
	{
		// The expected lines show how ports are written. @hd connects to the declared hq and takes
		// width 4, and no port line for hq appears. @hn connects to the undeclared hw and is still
		// written with width 4. A '!' name is written as inverted, and @hi connects to hx.
		m_panel.setOutputBusPort("hq", 4);
		m_panel.setBusConnect("@hd", "hq", 4);
		m_panel.setBusConnect("@hn", "hw", 4);
		m_panel.setOutputWirePort("ho");
		m_panel.setWireConnect("@ho", "!hs");
		m_panel.setInputWirePort("hi");
		m_panel.setWireConnect("hx", "@hi");
		String net = netlist();
		assertTrue(net, net.contains("PORT: hd in width 4 [3..0] connected to hq\n"));
		assertTrue(net, !net.contains("PORT: hq "));
		assertTrue(net, net.contains("PORT: hn in width 4 [3..0] connected to hw\n"));
		assertTrue(net, net.contains("PORT: ho bidir width 1 connected to !hs inverted\n"));
		assertTrue(net, net.contains("PORT: hi bidir width 1 connected to hx\n"));
	}

	@Test
	public void constantsAndPrivatesGoToTheNetlist() throws Exception
	{
		// Each expected line traces a constant's form. "B:4:1010" becomes 4'b1010. Quoted "H:8:FF"
		// becomes 8'hFF. "X:8:200" becomes 8'd200. "a:b" stays a quoted string.
		m_panel.setStringConstant("CB", "B:4:1010");
		m_panel.setStringConstant("CH", "\"H:8:FF\"");
		m_panel.setStringConstant("CD", "X:8:200");
		m_panel.setStringConstant("CS", "a:b");
		m_panel.setNumericConstant("CN", 7);
		// The quotes around the private string are dropped in the netlist, giving "quoted".
		m_panel.setStringPrivate("PS", "\"quoted\"");
		m_panel.setBooleanPrivate("PB", true);
		m_panel.setNumericPrivate("PN", 3);
		// The library parameters split on spaces outside quotes, giving one LIBRARY line for p1
		// and one for "p 2".
		m_panel.setLibrary("lib", "p1 \"p 2\"");
		m_panel.setModule("hmod");
		String net = netlist();
		String[] lines = { "CONSTANT: CB = 4'b1010", "CONSTANT: CH = 8'hFF", "CONSTANT: CD = 8'd200", "CONSTANT: CS = \"a:b\"",
				"CONSTANT: CN = 7", "PRIVATE: parameterization/PS = quoted", "PRIVATE: parameterization/PB = true",
				"LIBRARY: lib p1", "LIBRARY: lib p 2", "MODULE: hmod" };
		for (int i = 0; i < lines.length; i++)
			assertTrue(lines[i] + "\n" + net, net.contains(lines[i] + "\n"));
		// The getters read back from the host what was set, and a missing private returns the
		// given default.
		assertEquals(7, m_panel.getNumericConstant("CN", 0));
		assertEquals("a:b", m_panel.getStringConstant("CS"));
		assertEquals(3, m_panel.getNumericPrivate("PN", 0));
		assertEquals("quoted", m_panel.getStringPrivate("PS"));
		assertEquals(true, m_panel.getBooleanPrivate("PB", false));
		assertEquals("dflt", m_panel.getStringPrivate("none", "dflt"));
		// Removing an unknown private must not throw, and removing the library leaves no LIBRARY
		// lines.
		m_panel.removePrivate("none");
		m_panel.removeLibrary("lib");
		assertTrue(!netlist().contains("LIBRARY:"));
	}
}
