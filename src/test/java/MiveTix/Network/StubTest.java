/*
 * Starts MiveTix.Network.Stub in child JVMs. The wizard classes are served from a local HttpServer
 * and left off the class path, so the launcher must load them over HTTP. The checks cover which
 * files a loaded wizard may write, its access to system properties, a wizard given as a local
 * class file path, and bad arguments. Each test that serves files stores its server in m_server,
 * and stop() shuts it down after the test.
 */
package MiveTix.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import MiveTix.WizardRun;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The network launcher loads the example wizard over HTTP and runs it under its security manager. */
public class StubTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private HttpServer m_server;

	@After
	public void stop()
	{
		// Only the tests that call serve() start a server, so the field may be null.
		if (m_server != null)
			m_server.stop(0);
	}

	// Runs the launcher in dir with a class path that leaves the example out.
	private WizardRun stub(File dir, String steps, String... args) throws Exception
	{
		// Drops every class path entry ending in "examples", so the wizard can only come from the
		// served URL.
		List<String> cp = new ArrayList<String>();
		String[] entries = System.getProperty("java.class.path").split(File.pathSeparator);
		for (int i = 0; i < entries.length; i++)
			if (!entries[i].endsWith("examples"))
				cp.add(entries[i]);
		// The launcher runs under WizardDriver so the steps can still drive its windows.
		List<String> cmd = new ArrayList<String>(Arrays.asList("-cp", String.join(File.pathSeparator, cp),
				"MiveTix.WizardDriver", steps, "MiveTix.Network.Stub"));
		cmd.addAll(Arrays.asList(args));
		return WizardRun.java(dir, cmd);
	}

	// Serves the folder's files at /w/ and gives the URL of the named class there.
	private String serve(final File served, String className) throws Exception
	{
		// Port 0 makes the server bind to a free port on loopback, and the URL below reads back
		// the port it actually got.
		m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		m_server.createContext("/w/", exchange -> {
			// substring(3) strips the "/w/" prefix: "/w/ExampleWizard.class" becomes
			// "ExampleWizard.class", read from the served folder.
			byte[] body = Files.readAllBytes(new File(served, exchange.getRequestURI().getPath().substring(3)).toPath());
			exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		m_server.start();
		return "http://127.0.0.1:" + m_server.getAddress().getPort() + "/w/" + className + ".class";
	}

	@Test
	public void loadsTheWizardOverHttpAndKeepsItsFilesInTheCurrentFolder() throws Exception
	{
		File served = tmp.newFolder("served");
		// Every file in target/examples is copied, not only the named class.
		File[] classes = new File("target/examples").listFiles();
		for (int i = 0; i < classes.length; i++)
			Files.copy(classes[i].toPath(), new File(served, classes[i].getName()).toPath());
		String url = serve(served, "ExampleWizard");
		File work = tmp.newFolder("work");

		// The relative name ex.v resolves in work, the child's current folder, so ex.cnx is
		// written there with the selected width of 12.
		WizardRun run = stub(work, "=12,Finish", url, "ex.v", "-n");
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(new String(Files.readAllBytes(new File(work, "ex.cnx").toPath())).contains("PRIVATE: WIDTH NUMERIC 12"));

		File other = tmp.newFolder("other");
		// The output is named in a folder other than the current one, so the launcher must refuse
		// it. The run must fail with the read-access message, and no file may be created.
		run = stub(work, "", url, new File(other, "ex.v").getPath(), "-n", "-silent");
		assertNotEquals(run.output, 0, run.exitCode);
		assertTrue(run.output, run.output.contains("You don't have access to read the file " + new File(other, "ex.cnx").getPath()));
		assertFalse(new File(other, "ex.cnx").exists());
	}

	@Test
	public void aNetworkWizardNamedAloneRunsButMayNotReadSystemProperties() throws Exception
	{
		File served = tmp.newFolder("served");
		// The class is compiled at test time from source. It prints HOME and the home folder when
		// it may read the property; on any exception it prints the exception and exits with 1.
		Files.write(new File(served, "PropertyWizard.java").toPath(), ("public class PropertyWizard { public static void main(String[] a) { try { "
				+ "System.out.println(\"HOME \" + System.getProperty(\"user.home\")); } catch (Exception e) { System.out.println(e); System.exit(1); } } }").getBytes());
		ToolProvider.getSystemJavaCompiler().run(null, null, null, new File(served, "PropertyWizard.java").getPath());
		WizardRun run = stub(tmp.getRoot(), "", serve(served, "PropertyWizard"));
		assertNotEquals(run.output, 0, run.exitCode);
		// The output must carry the refusal message and never the HOME line.
		assertTrue(run.output, run.output.contains("illegal access to system properties") && !run.output.contains("HOME"));
	}

	@Test
	public void runsAClassFileNamedWithItsFolder() throws Exception
	{
		// This command bypasses stub(), so the full class path stays and the class file is given
		// by its absolute path.
		WizardRun run = WizardRun.java(tmp.getRoot(), Arrays.asList("MiveTix.WizardDriver", "Finish", "MiveTix.Network.Stub",
				new File("target/examples/ExampleWizard.class").getAbsolutePath(), "ex.v", "-n"));
		assertEquals(run.output, 0, run.exitCode);
		assertTrue(new File(tmp.getRoot(), "ex.cnx").exists());
	}

	@Test
	public void noArgumentsOrAMissingClassFileExit() throws Exception
	{
		// With no launcher arguments the help text is printed and the exit code is nonzero; a
		// class file name that does not exist gives its own message.
		WizardRun run = stub(tmp.getRoot(), "");
		assertNotEquals(0, run.exitCode);
		assertTrue(run.output, run.output.contains("You need some help"));
		run = stub(tmp.getRoot(), "", "NoWizard.class", "ex.v");
		assertNotEquals(0, run.exitCode);
		assertTrue(run.output, run.output.contains("The specified class file does not exist"));
	}
}
