/*
 * Runs the example wizard and the base wizard class under iptb.ToolBenchHost in a child JVM.
 * Results go to the host's printed netlist and return code instead of a .cnx file.
 */
package MiveTix.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MiveTix.WizardRun;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The example wizard hosted by the tool-bench host stand-in. */
public class ToolBenchHostTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void finishFillsTheHostNetlistAndCancelReturnsTwo() throws Exception
	{
		String file = new File(tmp.getRoot(), "ex.v").getPath();
		// "=12" selects 12 in the first combo box. The netlist then shows width 12 with the range
		// [11..0], that is width minus one down to zero, plus LPM_WIDTH = 12 and the private WIDTH
		// = 12.
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "=12,Next,@text,Finish", "iptb.ToolBenchHost", "ExampleWizard", file, "-n");
		assertEquals(run.output, 0, run.exitCode);
		String[] lines = { "output directory \"" + tmp.getRoot().getPath() + "\"", "MODULE: lpm_add_sub",
				"PORT: dataa in width 12 [11..0] connected to dataa", "PORT: cin in width 1 connected to cin",
				"PORT: result out width 12 [11..0] connected to result", "CONSTANT: LPM_WIDTH = 12",
				"CONSTANT: LPM_DIRECTION = \"ADD\"", "PRIVATE: parameterization/WIDTH = 12",
				"LIBRARY: lpm lpm_components.all", "RETURN CODE: 0" };
		for (int i = 0; i < lines.length; i++)
			assertTrue(lines[i] + "\n" + run.output, run.output.contains(lines[i]));
		// Under the host, the results appear only in the printed netlist, so no ex.cnx file is
		// written.
		assertFalse(new File(tmp.getRoot(), "ex.cnx").exists());

		// Cancel gives exit code 2, and the host also prints that same code as its return code.
		run = WizardRun.wizard(tmp.getRoot(), "Cancel", "iptb.ToolBenchHost", "ExampleWizard", file, "-n");
		assertEquals(2, run.exitCode);
		assertTrue(run.output, run.output.contains("RETURN CODE: 2"));
	}

	@Test
	public void theBaseClassEntryPointReportsItsError() throws Exception
	{
		// Hosting MiveTixClass itself still exits with 0, but the run is expected to print the
		// JWC-01 error and a page saying it should not be seen.
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "@text,Finish", "iptb.ToolBenchHost", "MiveTix.Main.MiveTixClass",
				new File(tmp.getRoot(), "b.v").getPath(), "-n");
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("ERROR JWC-01: MiveTixClass implementation of iptb_main is called."));
		assertTrue(run.output, run.output.contains("You should not see this page"));
	}
}
