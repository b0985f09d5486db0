/*
 * Drives the test wizard through its two pages in a child JVM and checks the titles, the summary
 * table and the written variation file. It also checks that Cancel and closing the window both
 * exit with code 2 and write nothing.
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

/** The test wizard, with its window, run as a user would. */
public class TestWizardTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void nextPrevFinishWritesTheVariationFile() throws Exception
	{
		File dir = tmp.getRoot();
		// The steps run as follows: print page 1's title, press Next, print page 2's title and the
		// summary text, press Prev, then Next and Finish. The summary table's cells list the
		// generated file names.
		WizardRun run = WizardRun.wizard(dir, "@title,Next,@title,@text,Prev,Next,Finish",
				"MiveTix.Main.MiveTixClass", new File(dir, "myvar.v").getPath(), "-n");
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("TITLE: Megawizard - MiveTix Test Wizard v1.0.0 [Page 1 of 2]"));
		assertTrue(run.output, run.output.contains("TITLE: Megawizard - MiveTix Test Wizard v1.0.0 [Page 2 of 2] -- summary"));
		assertTrue(run.output, run.output.contains("CELL: myvar.v"));
		assertTrue(run.output, run.output.contains("CELL: myvar.inc"));
		assertTrue(run.output, run.output.contains("CELL: myvar.cmp"));
		// The .cnx file is named after the variation file, with the .v extension replaced by .cnx.
		String cnx = new String(Files.readAllBytes(new File(dir, "myvar.cnx").toPath()));
		assertTrue(cnx, cnx.startsWith("GENERATION: STANDARD"));
		assertTrue(cnx, cnx.contains("VERSION: WM1.0"));
		assertTrue(cnx, cnx.contains("SYMBOL: BOX 0 0 "));
		assertTrue(cnx, cnx.contains(" myvar "));
	}

	@Test
	public void cancelAndClosingExitWithTwoAndWriteNothing() throws Exception
	{
		File dir = tmp.getRoot();
		String file = new File(dir, "myvar.v").getPath();
		// Each call is a separate child JVM run; the file check after both calls covers both.
		assertEquals(2, WizardRun.wizard(dir, "Cancel", "MiveTix.Main.MiveTixClass", file, "-n").exitCode);
		assertEquals(2, WizardRun.wizard(dir, "@close", "MiveTix.Main.MiveTixClass", file, "-n").exitCode);
		assertFalse(new File(dir, "myvar.cnx").exists());
	}
}
