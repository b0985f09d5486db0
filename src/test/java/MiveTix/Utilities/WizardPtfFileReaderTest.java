/*
 * Writes PTF text to temporary files and reads it with WizardPtfFileReader. It checks the parsed
 * names and versions, that the open_core_plus section is required and read only in OCP mode, and
 * that malformed or missing files raise PtfException.
 */
package MiveTix.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The PTF file rules the wizard title and OpenCore Plus messages rest on. */
public class WizardPtfFileReaderTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The text mixes the forms the reader must take: an unquoted value (l), a # comment after a
	 * value, escaped quotes inside a quoted value, and several assignments on one line.
	 */
	private static final String NAV = "names_and_versions {\n short_name = \"s\"; long_name = l;\n"
			+ " short_pretty_name = \"S\"; # comment\n long_pretty_name = \"Long \\\"Pretty\\\" Name\";\n"
			+ " ver1 = \"1\"; ver2 = \"2\"; ver3 = \"3\"; full_version = \"1.2.3\";\n}\n";

	private String write(String text) throws Exception
	{
		File f = tmp.newFile();
		Files.write(f.toPath(), text.getBytes("UTF-8"));
		return f.getPath();
	}

	@Test
	public void readsNamesAndVersionsAndOcpOnlyInOcpMode() throws Exception
	{
		// The second argument chooses OCP mode; with false, the open_core_plus section is not
		// read.
		WizardPtfFileReader reader = new WizardPtfFileReader(write(NAV), false);
		assertEquals("l", reader.getNavLongName());
		assertEquals("Long \"Pretty\" Name", reader.getNavLongPrettyName());
		assertEquals("1.2.3", reader.getNavFullVersion());
		try {
			// In OCP mode, a file without the section fails on its first_message child.
			new WizardPtfFileReader(write(NAV), true);
			fail("the open_core_plus section is required in OCP mode");
		} catch (WizardPtfFileReader.PtfException e) {
			assertEquals("Could not read ptf child: open_core_plus/first_message", e.getMessage());
		}
		// A quoted value may span a line break, and unquoted values such as t2 are read as they
		// are.
		reader = new WizardPtfFileReader(write(NAV + "open_core_plus { first_message = \"one\ntwo\";"
				+ " first_window_title = t1; second_message = m2; second_window_title = t2;"
				+ " clock_limit = 1; disable_behaviour = d; }"), true);
		assertEquals("one\ntwo", reader.getOcpFirstMessage());
		assertEquals("t2", reader.getOcpSecondWindowTitle());
	}

	@Test
	public void malformedOrMissingFilesAreRefused() throws Exception
	{
		// The four variants are: the closing "}\n" cut off, one missing semicolon, one brace too
		// many, and one missing "=". Each must be refused with the "Couldn't open/read" message;
		// the index i labels which one failed.
		String[] bad = { NAV.substring(0, NAV.length() - 2), NAV.replace("ver1 = \"1\";", "ver1 = \"1\""),
				NAV + "}", NAV.replace("= \"1.2.3\"", "\"1.2.3\"") };
		for (int i = 0; i < bad.length; i++) {
			try {
				new WizardPtfFileReader(write(bad[i]), false);
				fail("accepted: " + bad[i]);
			} catch (WizardPtfFileReader.PtfException e) {
				assertEquals(i + "", true, e.getMessage().startsWith("Couldn't open/read ptf file"));
			}
		}
		try {
			// A file that does not exist must also raise PtfException.
			new WizardPtfFileReader(new File(tmp.getRoot(), "none.ptf").getPath(), false);
			fail("a missing file is refused");
		} catch (WizardPtfFileReader.PtfException e) {
		}
	}
}
