package MiveTix;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts a program in a child JVM, as a user would, and keeps its exit code and output.
 */
public class WizardRun
{
	public int exitCode;
	public String output;

	/** Runs WizardDriver with the steps on the main class and its arguments, in dir. */
	public static WizardRun wizard(File dir, String steps, String mainClass, String... args) throws Exception
	{
		List<String> cmd = new ArrayList<String>(Arrays.asList(WizardDriver.class.getName(), steps, mainClass));
		cmd.addAll(Arrays.asList(args));
		return java(dir, cmd);
	}

	/** Runs java with the test class path, the given JVM options and class, in dir. */
	public static WizardRun java(File dir, List<String> command) throws Exception
	{
		List<String> cmd = new ArrayList<String>();
		// The child uses the same JVM installation and class path, so it sees the test and main
		// classes.
		cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.addAll(command);
		// Output goes to a file instead of a pipe, so a child writing a lot can't fill the pipe
		// and block.
		File log = File.createTempFile("run", ".log");
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(log).start();
		// After 60 seconds the child is killed, and the waitFor below returns its forced exit
		// code.
		if (!p.waitFor(60, TimeUnit.SECONDS))
			p.destroyForcibly();
		WizardRun run = new WizardRun();
		run.exitCode = p.waitFor();
		run.output = new String(Files.readAllBytes(log.toPath()));
		log.delete();
		return run;
	}
}
