package MiveTix.WizardPages;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The summary page's table keeps to its six stored columns. */
public class DefSummaryPageTest
{
	@Test
	public void aSeventhColumnIsIgnoredAndThePageShows()
	{
		DefSummaryPage page = new DefSummaryPage("summary");
		// Seven columns are added but only six are kept, and eight entries must not stop the page
		// from showing.
		for (int i = 1; i <= 7; i++)
			page.addTableColumn("c" + i);
		for (int i = 1; i <= 8; i++)
			page.addEntry("e" + i);
		page.onPageDisplayed();
		assertEquals(6, page.getTableColumns().size());
	}
}
