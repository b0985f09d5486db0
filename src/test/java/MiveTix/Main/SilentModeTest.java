/*
 * Checks that a run with -silent writes the .cnx file without any clicks, and that a wizard whose
 * page cannot finish fails in silent mode.
 */
package MiveTix.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MiveTix.WizardRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Silent mode. */
public class SilentModeTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void silentRunWritesTheFileAtOnce() throws Exception
	{
		// The empty step string gives the driver no steps, so the run must end with no user input;
		// the file is expected to hold a width of 8.
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "", "ExampleWizard", new File(tmp.getRoot(), "ex.v").getPath(), "-n", "-silent");
		assertEquals(run.output, 0, run.exitCode);
		String cnx = new String(Files.readAllBytes(new File(tmp.getRoot(), "ex.cnx").toPath()));
		assertTrue(cnx, cnx.contains("PRIVATE: WIDTH NUMERIC 8") && cnx.contains("SYMBOL: PINSTUB"));
	}

	@Test
	public void aPageThatRefusesToFinishGivesTheSilentModeError() throws Exception
	{
		// RefusingWizard's only page never allows advancing, so the steps only press OK in the
		// windows it shows, the second one a dialog.
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "OK,@dialog,OK", "MiveTix.RefusingWizard",
				new File(tmp.getRoot(), "r.v").getPath(), "-n", "-silent");
		// The run is expected to exit with 255 and leave no r.cnx behind.
		assertEquals(run.output, 255, run.exitCode);
		assertTrue(run.output, run.output.contains("Silent Mode Error"));
		assertFalse(new File(tmp.getRoot(), "r.cnx").exists());
	}
}
