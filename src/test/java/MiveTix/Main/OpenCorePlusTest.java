/*
 * Starts the example wizard in a child JVM with the -ocp flag and checks two things: that its
 * console output shows the OpenCore Plus messages and title, and that the written ex.cnx file
 * declares the time-limited module.
 */
package MiveTix.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MiveTix.WizardRun;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** OpenCore Plus mode, and the splash window. */
public class OpenCorePlusTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void messagesTitleAndTimeLimitedModule() throws Exception
	{
		// WizardDriver plays these steps in order: wait for a dialog, print it and press OK; print
		// the title and windows; click Finish; then wait for a second dialog and press OK.
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "@dialog,OK,@title,Finish,@dialog,OK", "ExampleWizard",
				new File(tmp.getRoot(), "ex.v").getPath(), "-n", "-ocp");
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("This wizard runs in OpenCore Plus mode."));
		assertTrue(run.output, run.output.contains("v1.0.0 (Time Limited) [Page 1 of 2]"));
		assertTrue(run.output, run.output.contains("it stops working when the time limit is reached."));
		// The splash window still exists but is not showing when the title step runs.
		assertTrue(run.output, run.output.contains("WINDOW: SplashWindow false"));
		String cnx = new String(Files.readAllBytes(new File(tmp.getRoot(), "ex.cnx").toPath()));
		// In this mode the file names the time-limited module and wires its timed_out output port
		// to a net of the same name.
		assertTrue(cnx, cnx.contains("MODULE: lpm_add_sub_time_limited"));
		assertTrue(cnx, cnx.contains("USED_PORT: timed_out 0 0 0 0 OUTPUT"));
		assertTrue(cnx, cnx.contains("CONNECT: timed_out 0 0 0 0 @timed_out"));
	}
}
