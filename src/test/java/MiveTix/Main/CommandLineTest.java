/*
 * Drives MiveTixClass through WizardRun with a comma-separated script of steps and checks the exit
 * code and printed output for several command-line flags.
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

/** The command line. */
public class CommandLineTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private WizardRun run(String steps, String... args) throws Exception
	{
		return WizardRun.wizard(tmp.getRoot(), steps, "MiveTix.Main.MiveTixClass", args);
	}

	@Test
	public void helpPrintsTheFormatAndAMissingFileNameExits() throws Exception
	{
		// -h prints the usage and exits 0; -n with no file name shows an error dialog, which the
		// OK step closes, and the run then exits 255.
		WizardRun help = run("", "-h");
		assertEquals(0, help.exitCode);
		assertTrue(help.output, help.output.contains("[-p]           First page offset"));
		WizardRun none = run("@dialog,OK", "-n");
		assertEquals(255, none.exitCode);
		assertTrue(none.output, none.output.contains("ERROR: No variation file name specified"));
	}

	@Test
	public void flagsSetExtensionSymbolRowTitleAndPageOffset() throws Exception
	{
		String file = new File(tmp.getRoot(), "myvar.txt").getPath();
		File ptf = tmp.newFile("my.ptf");
		// The long pretty name and version in this file show up in the window title checked below.
		Files.write(ptf.toPath(), ("names_and_versions { short_name = s; long_name = l; short_pretty_name = S;"
				+ " long_pretty_name = \"My Wizard\"; ver1 = 2; ver2 = 0; ver3 = 0; full_version = 2.0.0; }").getBytes());
		// After OK, the script prints the title on page 3, goes Next and prints the title and text
		// on the last page, then steps back twice.
		WizardRun run = run("OK,@title,Next,@title,@text,Prev,Prev", file, "-n", "-symbol", "-a", "-p2", "-tlpm_add_sub", "-x5",
				"-i" + ptf.getPath());
		assertEquals(run.output, 3, run.exitCode);
		// With -p2 the first page appears as page 3 of 4, and the page after it is the summary,
		// numbered 4.
		assertTrue(run.output, run.output.contains("Megawizard - My Wizard v2.0.0 (DSP Builder) [Page 3 of 4]"));
		assertTrue(run.output, run.output.contains("[Page 4 of 4] -- summary"));
		// The summary lists files named from the variation's base name, myvar, with the .tdf and
		// .sym extensions.
		assertTrue(run.output, run.output.contains("CELL: myvar.tdf"));
		assertTrue(run.output, run.output.contains("CELL: myvar.sym"));
	}

	@Test
	public void badPageOffsetAndRefusedExtensionExit() throws Exception
	{
		// A page offset that is not a number is refused as an invalid field, and the run exits
		// 255.
		WizardRun bad = run("@dialog,OK", new File(tmp.getRoot(), "myvar.v").getPath(), "-n", "-px");
		assertEquals(255, bad.exitCode);
		assertTrue(bad.output, bad.output.contains("ERROR: An invalid or missing field encountered in command line."));
		assertEquals(255, run("Cancel", new File(tmp.getRoot(), "myvar.txt").getPath(), "-n").exitCode);
	}
}
