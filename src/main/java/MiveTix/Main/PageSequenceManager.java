package MiveTix.Main;

import java.util.Enumeration;

/**
 * Keeps the wizard pages by ID and the order in which they are shown. PSManager gives static
 * access to the one in use; DefPageSequenceManager is the default one.
 */
public interface PageSequenceManager
{
	/**
	 * Page numbers count from this offset. A first number of 3 with two pages gives current 3 and
	 * total 4.
	 */
	public void setFirstPageNumber( int pageNum );
	public int getCurPageNumber( );
	public int getTotalPageNumber( );

	/**
	 * In DefPageSequenceManager, a page must be registered before it can be added or inserted.
	 */
	public boolean registerPage( String pageID, Object page );
	public boolean unRegisterPage( String pageID );
	public boolean isPageRegistered( String pageID );

	public Object getPage( String pageID );
	public Object getCurPage( );
	public Object getStartPage( );
	public Object getEndPage( );
	public Object getPageAfter( String refPageID );
	public Object getPageBefore( String refPageID );

	public boolean addPage( String pageID );
	public boolean removePage( String pageID );
	public boolean insertPageAtStart( String pageID );
	public boolean insertPageAtEnd( String pageID );
	public boolean insertPageAfter( String pageID, String refPageID );
	public boolean insertPageBefore( String pageID, String refPageID );

	/**
	 * In DefPageSequenceManager, Next on the last page stays there and returns it.
	 */
	public Object advanceToNextPage( );
	public Object advanceToPrevPage( );

	public boolean isEmpty( );
	public boolean isAtStart( );
	public boolean isAtEnd( );
	public Enumeration enumeratePages( );
}
