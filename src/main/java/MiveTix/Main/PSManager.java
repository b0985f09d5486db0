package MiveTix.Main;

import MiveTix.WizardPages.MiveTixPage;

import java.util.Enumeration;

/**
 * Static access point to the page sequence manager. The page sequence
 * manager must be set before the pages that use it are constructed.
 */
public class PSManager
{
    private static PSManager s_PSManager = new PSManager ();
    /**
     * Null until setPSManager is called. Every method below dereferences it and throws
     * NullPointerException before then.
     */
    private static PageSequenceManager s_pageSequenceManager;
    
    /**
     * Replaces the reference for all callers; nothing is moved over from a previous manager.
     */
    public static void setPSManager (PageSequenceManager pageSequenceManager)
    {
	s_pageSequenceManager = pageSequenceManager;
    }

    // Returns the s_pageSequenceManager.
    public static PageSequenceManager getPSManager ()
    {
	return s_pageSequenceManager;
    }

    // Private constructor to make this class singleton.
    private PSManager ()
    {
    }

    // Sets the first page number.
    // Inputs : pageNum : the first page number to set.
    // Return : None.

    public static void setFirstPageNumber (int pageNum)
    {
	s_pageSequenceManager.setFirstPageNumber (pageNum);
    }

    // Get the current page number.
    //
    // Inputs : None.
    //
    // Returns : the current page number (position in the programming sequence).
    public static int getCurPageNumber ()
    {
	return s_pageSequenceManager.getCurPageNumber ();
    }

    // Get the total number of pages.
    //
    // Inputs : None.
    //
    // Returns : the total number of pages.
    public static int getTotalPageNumber ()
    {
	return s_pageSequenceManager.getTotalPageNumber ();
    }

    // Register a page under its own page ID.
    //
    // Inputs : page  : the page to register.
    //
    // Returns : a flag indicating the status of the operation.
    public static boolean registerPage (MiveTixPage page)
    {
	return s_pageSequenceManager.registerPage (page.getPageID (), page);
    }

    // Unregister, de-register a page. The page ID is used to identify the
    // page that is to be unregistered.
    //
    // Inputs : pageID : the page ID associated with the page.
    //
    // Returns : a flag indicating the status of the operation.
    public static boolean unRegisterPage (String pageID)
    {
	return s_pageSequenceManager.unRegisterPage (pageID);
    }

    // Query the ID to see if the page is registered (true) or not (false).
    //
    // Inputs : pageID : the id of the page to query.
    //
    // Returns : a flag indicating whether the page is (registered) or
    // not (unregistered).
    public static boolean isPageRegistered (String pageID)
    {
	return s_pageSequenceManager.isPageRegistered (pageID);
    }

    // Gets the page with the specified ID.
    //
    // Inputs : pageID : the ID of the page to retrieve.
    //
    // Returns : the page associated with the page ID.
    public static MiveTixPage getPage (String pageID)
    {
	return (MiveTixPage) s_pageSequenceManager.getPage (pageID);
    }

    // Gets the current page.
    //
    // Inputs : None.
    //
    // Returns : the current page.
    public static MiveTixPage getCurPage ()
    {
	return (MiveTixPage) s_pageSequenceManager.getCurPage ();
    }

    // Get the start page in the programming sequence.
    //
    // Inputs : None.
    //
    // Returns : the starting page.
    public static MiveTixPage getStartPage ()
    {
	return (MiveTixPage) s_pageSequenceManager.getStartPage ();
    }

    // Gets the last page in the progrmamming sequence.
    //
    // Inputs : None.
    //
    // Returns : the last page.
    public static MiveTixPage getEndPage ()
    {
	return (MiveTixPage) s_pageSequenceManager.getEndPage ();
    }

    // Get the page after the specified page in the sequence.
    //
    // Inputs : pageID : the reference page.
    //
    // Returns : the next page.
    public static MiveTixPage getPageAfter (String pageID)
    {
	return (MiveTixPage) s_pageSequenceManager.getPageAfter (pageID);
    }

    // Get the page before the specified page in the sequence.
    //
    // Inputs : pageID : the reference page.
    //
    // Returns : the previous page.
    public static MiveTixPage getPageBefore (String pageID)
    {
	return (MiveTixPage) s_pageSequenceManager.getPageBefore (pageID);
    }

    // Add a page to the PTF.
    //
    // Inputs : pageID : the ID by which the page may be referenced.
    // Returns : a flag to indicate whether the operation was successful.
    public static boolean addPage (String pageID)
    {
	return s_pageSequenceManager.addPage (pageID);
    }

    // Remove a page from the PTF.
    //
    // Inputs : pageID : the ID by which the page may be referenced.
    // Returns : a flag to indicate whether the operation was successful.
    public static boolean removePage (String pageID)
    {
	return s_pageSequenceManager.removePage (pageID);
    }

    // Insert a new page as the first page in the programming sequence.
    //
    // Inputs : pageID : the page to insert.
    // Returns : a flag to indicate whether the operation was successful.
    public static boolean insertPageAtStart (String pageID)
    {
	return s_pageSequenceManager.insertPageAtStart (pageID);
    }

    // Insert a new page as the last page in the programming sequence.
    //
    // Inputs : pageID : the page to insert.
    // Returns : a flag to indicate whether the operation was successful.
    public static boolean insertPageAtEnd (String pageID)
    {
	return s_pageSequenceManager.insertPageAtEnd (pageID);
    }

    // Insert a new page immediately after the specified page within
    // the programming sequence.
    //
    // Inputs : pageID : the page to insert.
    //          refPageID : the page after which to insert.
    // Returns : a flag to indicate whether the operation was successful.
    public static boolean insertPageAfter (String pageID, String refPageID)
    {
	return s_pageSequenceManager.insertPageAfter (pageID, refPageID);
    }

    // Insert a new page immediately before the specified page within
    // the programming sequence.
    //
    // Inputs : pageID : the page to insert.
    //          refPageID : the page before which to insert.
    // Returns : a flag to indicate whether the operation was successful.
    public static boolean insertPageBefore (String pageID, String refPageID)
    {
	return s_pageSequenceManager.insertPageBefore (pageID, refPageID);
    }

    // Advance one page forward in the programing sequence.
    //
    // Inputs : None.
    //
    // Returns : the new current page.
    public static MiveTixPage advanceToNextPage ()
    {
	return (MiveTixPage) s_pageSequenceManager.advanceToNextPage ();
    }

    // Advance one page backward in the programing sequence.
    //
    // Inputs : None.
    //
    // Returns : the new current page.
    public static MiveTixPage advanceToPrevPage ()
    {
	return (MiveTixPage) s_pageSequenceManager.advanceToPrevPage ();
    }

    // Test to see if the system contains any pages in the
    // programming sequence.
    //
    // Inputs : None.
    //
    // Returns : true if there are not pages in the programming sequence,
    //           false otherwise.
    public static boolean isEmpty ()
    {
	return s_pageSequenceManager.isEmpty ();
    }

    // Test to see if the current pages is the first in the programming
    // sequence.
    //
    // Inputs : None.
    //
    // Returns : true if the current page is the first in the programming
    //           sequence, false otherwise.
    public static boolean isAtStart ()
    {
	return s_pageSequenceManager.isAtStart ();
    }

    // Test to see if the current pages is the last in the programming
    // sequence.
    //
    // Inputs : None.
    //
    // Returns : true if the current page is the last in the programming
    //           sequence, false otherwise.
    public static boolean isAtEnd ()
    {
	return s_pageSequenceManager.isAtEnd ();
    }

    // Get an enumeration of all pages in the programming sequence.
    //
    // Inputs : None.
    //
    // Returns : the enumerated pages within the programming sequence.
    public static Enumeration enumeratePages ()
    {
	return s_pageSequenceManager.enumeratePages ();
    }
}
