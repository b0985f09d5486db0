/*
 * Registers page objects by ID, builds the shown order with the insertion calls, and checks order,
 * numbering and the current page through getSequenceList and the navigation methods.
 */
package MiveTix.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Page insertion and numbering rules of the page sequence. */
public class DefPageSequenceManagerTest
{
	private static String order(DefPageSequenceManager m)
	{
		return m.getSequenceList().toString();
	}

	@Test
	public void insertionKeepsEveryPage()
	{
		DefPageSequenceManager m = new DefPageSequenceManager();
		String[] ids = { "a", "b", "x", "y", "z" };
		for (int i = 0; i < ids.length; i++)
			m.registerPage(ids[i], ids[i]);
		// Trace: [a], then add b gives [a, b], x before a gives [x, a, b], y after x gives [x, y,
		// a, b], and z after b gives [x, y, a, b, z].
		assertTrue(m.insertPageAtStart("a"));
		assertTrue(m.addPage("b"));
		assertTrue(m.insertPageBefore("x", "a"));
		assertTrue(m.insertPageAfter("y", "x"));
		assertTrue(m.insertPageAfter("z", "b"));
		assertEquals("[x, y, a, b, z]", order(m));
		// q was never registered, so inserting it is refused.
		assertFalse(m.insertPageBefore("q", "a"));
		assertTrue(m.removePage("y"));
		assertEquals("[x, a, b, z]", order(m));
	}

	@Test
	public void numbersCountFromTheFirstPageOffset()
	{
		DefPageSequenceManager m = new DefPageSequenceManager();
		m.registerPage("a", "A");
		m.registerPage("b", "B");
		m.addPage("a");
		m.addPage("b");
		// With offset 3 and two pages, the current page is number 3 and the total is 4.
		m.setFirstPageNumber(3);
		assertEquals(3, m.getCurPageNumber());
		assertEquals(4, m.getTotalPageNumber());
		assertEquals("B", m.advanceToNextPage());
		assertTrue(m.isAtEnd());
		// Advancing at the end stays on the last page.
		assertEquals("B", m.advanceToNextPage());
		assertEquals("A", m.advanceToPrevPage());
		assertTrue(m.isAtStart());
	}

	@Test
	public void removingAPageKeepsTheCurrentOne()
	{
		DefPageSequenceManager m = new DefPageSequenceManager();
		String[] ids = { "a", "b", "c" };
		for (int i = 0; i < ids.length; i++) {
			m.registerPage(ids[i], ids[i].toUpperCase());
			m.addPage(ids[i]);
		}
		m.advanceToNextPage();
		// Removing a page before the current one keeps B current; removing c while it is current
		// falls back to B, which becomes the end.
		assertTrue(m.removePage("a"));
		assertEquals("B", m.getCurPage());
		m.advanceToNextPage();
		assertTrue(m.removePage("c"));
		assertEquals("B", m.getCurPage());
		assertTrue(m.isAtEnd());
	}
}
