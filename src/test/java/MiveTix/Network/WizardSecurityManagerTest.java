/*
 * Calls a WizardSecurityManager's read and write checks directly in this JVM. Relative and
 * absolute paths are allowed when they lie in the current folder or the class path, and refused
 * elsewhere.
 */
package MiveTix.Network;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.FilePermission;

import org.junit.Test;

/** The security manager's read and write rules, for a wizard's own calls. */
public class WizardSecurityManagerTest
{
	private WizardSecurityManager m_manager = new WizardSecurityManager();
	/**
	 * An empty path made absolute gives the current working folder, which the checks below treat
	 * as the wizard's folder.
	 */
	private String m_cwd = new File("").getAbsolutePath();

	/**
	 * A refused check must throw SecurityException. If it returns instead, fail throws an
	 * AssertionError, which this catch does not swallow, so the test fails.
	 */
	private void refused(Runnable check)
	{
		try {
			check.run();
			fail("allowed");
		} catch (SecurityException e) {
		}
	}

	@Test
	public void readsOnlyInTheCurrentFolderAndTheClassPath()
	{
		// Allowed reads: plain and "./" relative names, an absolute name in the current folder,
		// and a file under target/classes on the class path.
		m_manager.checkRead("wizard.ptf");
		m_manager.checkRead("./wizard.ptf");
		m_manager.checkRead(m_cwd + File.separator + "ex.cnx");
		m_manager.checkRead(new File("target/classes/wizard.ptf").getAbsolutePath());
		refused(() -> m_manager.checkRead("/etc/passwd"));
		// Refused reads: a parent folder given as "..", as an absolute path, or anywhere outside
		// these roots. A subfolder of the current folder is refused too, and so is a generic
		// FilePermission read check.
		refused(() -> m_manager.checkRead("../x.cnx"));
		refused(() -> m_manager.checkRead("sub" + File.separator + "x.cnx"));
		refused(() -> m_manager.checkRead(new File(m_cwd).getParent() + File.separator + "x.cnx"));
		refused(() -> m_manager.checkPermission(new FilePermission("/etc/passwd", "read")));
	}

	@Test
	public void writesOnlyCnxFilesInTheCurrentFolder()
	{
		// Writes need both the current folder itself and the exact .cnx suffix: "ex.cnxerr" is
		// refused, as are the parent folder and "..".
		m_manager.checkWrite("ex.cnx");
		m_manager.checkWrite(m_cwd + File.separator + "ex.cnx");
		refused(() -> m_manager.checkWrite("ex.txt"));
		refused(() -> m_manager.checkWrite(m_cwd + File.separator + "ex.cnxerr"));
		refused(() -> m_manager.checkWrite(new File(m_cwd).getParent() + File.separator + "ex.cnx"));
		refused(() -> m_manager.checkWrite("../ex.cnx"));
	}
}
