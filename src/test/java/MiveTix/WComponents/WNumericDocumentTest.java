/*
 * Types text into WNumericDocument one insert at a time and checks which inserts are kept. It also
 * checks the text that WNumericField and WNumericComboBox show for given numbers.
 */
package MiveTix.WComponents;

import static org.junit.Assert.assertEquals;

import javax.swing.text.Document;

import org.junit.Test;

/** Numeric fields and combo boxes take what NumberFormat writes and refuse other text. */
public class WNumericDocumentTest
{
	/**
	 * Each string is inserted at the end as its own edit, so the document judges each insert
	 * against the text already there.
	 */
	private static String type(Document doc, String... inserts) throws Exception
	{
		for (int i = 0; i < inserts.length; i++)
			doc.insertString(doc.getLength(), inserts[i], null);
		return doc.getText(0, doc.getLength());
	}

	@Test
	public void takesFormattedIntegersAndRefusesOtherText() throws Exception
	{
		// "1,234" is kept with its grouping, and "-" on an empty document is kept so "5" can
		// follow. After "12", the letter, the minus and the dot are each refused; a document built
		// with true refuses "x".
		assertEquals("1,234", type(new WNumericDocument(false), "1,234"));
		assertEquals("-5", type(new WNumericDocument(false), "-", "5"));
		assertEquals("12", type(new WNumericDocument(false), "12", "a", "-", "."));
		assertEquals("", type(new WNumericDocument(true), "x"));
		Document doc = new WNumericDocument(false);
		type(doc, "15");
		// A minus inserted inside "15", at offset 1, is refused, so the text stays "15".
		doc.insertString(1, "-", null);
		assertEquals("15", doc.getText(0, doc.getLength()));
		// The field shows 1234 with the grouping comma, and the combo box's first choice is
		// selected as the string "1000".
		assertEquals("1,234", new WNumericField(1234, 5).getText());
		assertEquals("1000", new WNumericComboBox(new int[] { 1000, 2000 }).getSelectedItem());
	}
}
