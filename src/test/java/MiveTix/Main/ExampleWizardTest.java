/*
 * Runs ExampleWizard through WizardRun against a variation file in a temporary folder, then reads
 * the .cnx file written beside it to check items, ports, connections and symbol lines.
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

/** The README's example wizard, its variation file and its symbol. */
public class ExampleWizardTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String read(String name) throws Exception
	{
		return new String(Files.readAllBytes(new File(tmp.getRoot(), name).toPath()));
	}

	@Test
	public void newVariationWritesEveryItemAndAPinPerPort() throws Exception
	{
		String file = new File(tmp.getRoot(), "ex.v").getPath();
		// -n starts a new variation, so the combo starts at the default 8 printed by @text; the
		// =12 step chooses width 12 before Finish.
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "@text,=12,Finish", "ExampleWizard", file, "-n");
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("COMBO: 8"));
		String cnx = read("ex.cnx");
		// Width 12 gives buses [11..0], and the cin wire is written with width 0. The title box
		// carries the base name ex, thin lines go to wires and thick lines to buses.
		String[] lines = { "MODULE: lpm_add_sub", "LIBRARY: lpm \"lpm_components.all\"", "PRIVATE: WIDTH NUMERIC 12",
				"CONSTANT: LPM_DIRECTION STRING ADD", "CONSTANT: LPM_WIDTH NUMERIC 12",
				"USED_PORT: dataa 0 0 12 0 INPUT NODEFVAL dataa[11..0]", "USED_PORT: cin 0 0 0 0 INPUT NODEFVAL cin",
				"USED_PORT: result 0 0 12 0 OUTPUT NODEFVAL result[11..0]", "CONNECT: @dataa 0 0 12 0 dataa 0 0 12 0",
				"CONNECT: result 0 0 12 0 @result 0 0 12 0", "SYMBOL: BOX 0 0 ", " ex ",
				"SYMBOL: PINSTUB 0 64 IN cin ", "SYMBOL: LINE 0 64 16 64 SOLID THIN", "OUT result[11..0]",
				"SYMBOL: LINE 0 48 16 48 SOLID THICK", "IN datab[11..0]" };
		for (int i = 0; i < lines.length; i++)
			assertTrue(lines[i] + "\n" + cnx, cnx.contains(lines[i]));
	}

	@Test
	public void editingStartsFromTheFileAndWritesItBack() throws Exception
	{
		String file = new File(tmp.getRoot(), "ex.v").getPath();
		// The first run creates the file at width 12; the second, without -n, starts from it, so
		// the combo shows 12 before 16 is chosen and written back.
		assertEquals(0, WizardRun.wizard(tmp.getRoot(), "=12,Finish", "ExampleWizard", file, "-n").exitCode);
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "@text,=16,Finish", "ExampleWizard", file);
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("COMBO: 12"));
		assertTrue(read("ex.cnx") + run.output, read("ex.cnx").contains("PRIVATE: WIDTH NUMERIC 16"));
		assertTrue(read("ex.cnx").contains("USED_PORT: result 0 0 16 0 OUTPUT"));
	}

	@Test
	public void malformedFileShowsABoxLogsTheLineAndExits() throws Exception
	{
		File cnx = new File(tmp.getRoot(), "ex.cnx");
		// The fourth line's identifier is unknown, so reading fails: a dialog appears, the run
		// exits 255, and the line number is logged to ex.cnxerr.
		Files.write(cnx.toPath(), "GENERATION: STANDARD\nVERSION: WM1.0\nMODULE: lpm_add_sub\nBOGUS: x\n".getBytes());
		WizardRun run = WizardRun.wizard(tmp.getRoot(), "@dialog,OK", "ExampleWizard", new File(tmp.getRoot(), "ex.v").getPath());
		assertEquals(run.output, 255, run.exitCode);
		assertTrue(run.output, run.output.contains("reading Cnx file " + cnx.getPath()));
		String log = read("ex.cnxerr");
		assertTrue(log, log.contains("Line 4: ") && log.contains("Invalid Cnx line identifier (BOGUS:)"));
		Files.write(cnx.toPath(), "VERSION: WM1.0\n".getBytes());
		assertEquals(255, WizardRun.wizard(tmp.getRoot(), "OK", "ExampleWizard", new File(tmp.getRoot(), "ex.v").getPath()).exitCode);
		assertTrue(read("ex.cnxerr").contains("Line 2: "));
	}
}
