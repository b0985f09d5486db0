/*
 * Writes a Cnx file from states set in CnxStateList, sets those states to null, reads the file
 * back with a fresh manager, and compares the values and the port's output line.
 */
package MiveTix.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MiveTix.CnxItems.CnxConstType;
import MiveTix.CnxItems.CnxConstant;
import MiveTix.CnxItems.CnxItemConsts;
import MiveTix.CnxItems.CnxPort;
import MiveTix.CnxItems.CnxPrivate;
import MiveTix.CnxItems.CnxStateList;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The Cnx manager reads back the file it writes. */
public class DefCnxManagerTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aCopiedConstantTypeKeepsItsKind()
	{
		// A constant type built from NUMERIC_CONST or STRING_CONST must still report that same
		// kind.
		assertTrue(new CnxConstType(CnxItemConsts.NUMERIC_CONST).isNumericType());
		assertTrue(new CnxConstType(CnxItemConsts.STRING_CONST).isStringType());
	}

	@Test
	public void readsBackItsOwnFile() throws Exception
	{
		DefCnxManager manager = new DefCnxManager();
		manager.setCnxFileName("rb");
		manager.setCnxFilePath(tmp.getRoot().getPath());
		// CnxStateList is reached statically, so the states set here are the ones the manager
		// writes out.
		CnxStateList.updateState("W", CnxPrivate.createItem("W", CnxItemConsts.NUMERIC_CONST, "5"), CnxPrivate.getCnxTypeID());
		CnxStateList.updateState("T", CnxConstant.createItem("T", CnxItemConsts.STRING_CONST, "ADD"), CnxConstant.getCnxTypeID());
		CnxStateList.updateState("d", CnxPort.createItem("d", 0, 0, 4, 0, CnxItemConsts.INPUT, CnxItemConsts.NO_DEF_VAL, "d[3..0]"), CnxPort.getCnxTypeID());
		// The file is written under the set name and path, and the test later checks for rb.cnx in
		// the temporary folder.
		manager.outputCnxFileInfo(CnxManager.SYMBOL_ONLY_GEN_MODE);
		// Setting each state to null between writing and reading means the checks below test what
		// inputCnxFileInfo loaded.
		CnxStateList.updateState("W", null, CnxPrivate.getCnxTypeID());
		CnxStateList.updateState("T", null, CnxConstant.getCnxTypeID());
		CnxStateList.updateState("d", null, CnxPort.getCnxTypeID());

		// The anonymous subclass's instance initializer sets up the second manager inside one
		// expression.
		assertTrue(new DefCnxManager() {{ setCnxFileName("rb"); setCnxFilePath(tmp.getRoot().getPath()); }}.inputCnxFileInfo());
		assertEquals("5", CnxStateList.getState("W", CnxPrivate.getCnxTypeID()).getValue());
		assertEquals("ADD", CnxStateList.getState("T", CnxConstant.getCnxTypeID()).getValue());
		// The port line holds the name, four numbers, the direction, NODEFVAL and the bus text,
		// here in the same order as the createItem arguments above.
		assertEquals("USED_PORT: d 0 0 4 0 INPUT NODEFVAL d[3..0]", CnxStateList.getState("d", CnxPort.getCnxTypeID()).genCnxOutputLine());
		assertTrue(new File(tmp.getRoot(), "rb.cnx").exists());
	}
}
