/*
 * Runs the example wizard in a new Java process with the browser system property pointing at a
 * browser stub and the help directory set to examples. It counts the help pages opened by F1, Help
 * and Shift+F1 and the view sizes printed, and it checks the browser arguments and the error when
 * the browser is missing.
 */
package MiveTix.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MiveTix.WizardRun;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Help and keys in the example wizard. */
public class HelpTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private WizardRun run(String browser, String steps) throws Exception
	{
		// -d gives the folder that ExampleHelp.html is opened from.
		return WizardRun.java(tmp.getRoot(), Arrays.asList("-DMEGAWIZ_BROWSER=" + browser, "MiveTix.WizardDriver", steps,
				"ExampleWizard", new File(tmp.getRoot(), "ex.v").getPath(), "-n", "-d" + new File("examples").getAbsolutePath()));
	}

	@Test
	public void f1AndHelpShowThePageAtItsSizeShiftF1ItsTopicAndEscapeCancels() throws Exception
	{
		String page = "PAGE: " + new File("examples/ExampleHelp.html").getAbsoluteFile().toURI().toURL();
		// The script presses F1, then the Help button, then Shift+F1 over the hovered control,
		// closing each view, and finally presses Escape, which exits with 2.
		WizardRun run = run(new File("stubs/netscape").getAbsolutePath(),
				"@key:F1,@text,@close,Help,@text,@close,@hover,@key:shift F1,@text,@close,@key:ESCAPE");
		assertEquals(run.output, 2, run.exitCode);
		// split takes a regex, so dots are escaped; the limit -1 keeps trailing empty pieces, so
		// the piece count minus one equals the number of matches, here three page openings.
		assertEquals(run.output, 3, run.output.split(page.replace(".", "\\."), -1).length - 1);
		// The #width topic is the help ID registered for the width combo.
		assertTrue(run.output, run.output.contains(page + "#width"));
		assertEquals(run.output, 3, run.output.split("VIEW: java.awt.Dimension\\[width=300,height=350\\]", -1).length - 1);
	}

	@Test
	public void aSecureRemoteAddressGoesToTheBrowserAsItIs() throws Exception
	{
		File browser = tmp.newFile("netscape"), args = new File(tmp.getRoot(), "args");
		Files.write(browser.toPath(), ("#!/bin/sh\necho \"$@\" > " + args.getPath() + "\n").getBytes());
		browser.setExecutable(true);
		// The browser stub is a shell script that writes its arguments to a file; the property is
		// cleared in finally so later tests do not see it.
		System.setProperty("MEGAWIZ_BROWSER", browser.getPath());
		try {
			new HelpManager().displayRemoteHTML("Help", "https://127.0.0.1/help.html");
		} finally {
			System.clearProperty("MEGAWIZ_BROWSER");
		}
		assertEquals("-remote openURL(https://127.0.0.1/help.html)\n", new String(Files.readAllBytes(args.toPath())));
	}

	@Test
	public void aMissingBrowserShowsTheErrorBox() throws Exception
	{
		// The browser path points at a file that was never created, so opening help shows the
		// error box, and Cancel then exits with 2.
		WizardRun run = run(new File(tmp.getRoot(), "netscape").getPath(), "Help,@dialog,OK,Cancel");
		assertEquals(run.output, 2, run.exitCode);
		assertTrue(run.output, run.output.contains("Error in opening the HTML file file://"));
	}
}
