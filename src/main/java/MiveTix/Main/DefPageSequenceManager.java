/*
 * Keeps a table of pages keyed by ID, plus an ordered list of IDs with a current index into it.
 * Insert calls place an ID in the list only if its page is registered, and the lookup and
 * navigation methods turn IDs back into pages through getPage.
 */
package MiveTix.Main;

import MiveTix.Utilities.StringVector;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DefPageSequenceManager implements PageSequenceManager
{
	private int				m_curIndex = 0;
	private int				m_firstPageNumber = 1;
	private Hashtable		m_pageList = new Hashtable( 20 );
	private StringVector	m_sequenceList = new StringVector( );


	public void
	setFirstPageNumber( int	pageNum )
	{
		m_firstPageNumber = pageNum;
	}


	public int
	getCurPageNumber( )
	{
		// With m_curIndex 2 and first page number 1, this gives page 3.
		return m_curIndex + m_firstPageNumber;
	}



	public int
	getTotalPageNumber( )
	{
		// This is the number of the last page: 5 pages starting at 3 give 5 + 2 = 7.
		return m_sequenceList.size( ) + ( m_firstPageNumber - 1 );
	}



	public boolean
	registerPage( String		pageID, Object		page )
	{
		boolean		successfulRegistery = false;

		// A duplicate ID is refused and the first page is kept; Hashtable throws on a null ID or
		// page.
		if ( ! isPageRegistered( pageID )  )
		{
			m_pageList.put( pageID, page );
			successfulRegistery = true;
		}
		return successfulRegistery;
	}


	public boolean
	unRegisterPage( String		pageID )
	{
		boolean	successfulRemoval = false;

		// Only the table entry goes; the ID stays in the sequence, and getPage then resolves it to
		// null.
		if ( isPageRegistered( pageID ) )
		{
			m_pageList.remove( pageID );
			successfulRemoval = true;
		}
		return successfulRemoval;
	}



	public boolean
	isPageRegistered( String		pageID )
	{
      return pageID != null && m_pageList.containsKey( pageID );
	}



	public Object
	getPage( String         pageID )
	{
		Object		retPage = null;
		
		if ( isPageRegistered( pageID ) )
		{
			retPage = m_pageList.get( pageID );
		}
		return retPage;
	}



	public Object
	getCurPage( )
	{
		return getPage( m_sequenceList.getElementAt( m_curIndex) );
	}



	public Object
	getStartPage( )
	{
		return getPage( m_sequenceList.getFirstElement( ) );
	}



	public Object
	getEndPage( )
	{
		return getPage( m_sequenceList.getLastElement( ) );
	}
	


	public Object
	getPageAfter( String			refPageID )
	{
		Object		retObj = null;
		int			refPageIndex = m_sequenceList.indexOf( refPageID );

		// In a list of 4, a reference at index 3 has no successor and null is returned.
		if ( ( refPageIndex > -1 ) && ( refPageIndex < m_sequenceList.size( ) - 1 ) )
		{
			// Reference page is in the sequence list and there is at least one
			// page after it.
			retObj = getPage ( m_sequenceList.getElementAt( refPageIndex + 1 ) );
		}
		return retObj;
	}



	public Object
	getPageBefore( String		refPageID )
	{
		Object		retObj = null;
		int			refPageIndex = m_sequenceList.indexOf( refPageID );

		if ( ( refPageIndex > 0 ) && ( refPageIndex < m_sequenceList.size( ) ) )
		{
			// Reference page is in the sequence list and there is at least one
			// page before it.
			retObj = getPage ( m_sequenceList.getElementAt( refPageIndex - 1 ) );
		}
		return retObj;
	}



	public boolean
	addPage( String		pageID )
	{
		// Will add page at end of sequence list.
		return insertPageAtEnd( pageID );
	}



	public boolean
	removePage( String		pageID )
	{
		boolean		removeOK = false;
		int			pageIndex = m_sequenceList.indexOf( pageID );

		if ( pageIndex != -1 )
		{
			// With A B C D and C current at index 2, removing A moves the index to 1, still on C.
			// Removing C leaves the index on D. Removing the last page while it is current steps
			// back one.
			m_sequenceList.removeElementAt( pageIndex );
			// The current page keeps its place when a page before it goes; when the current
			// page was the last one, the page before it becomes current.
			if ( m_curIndex > 0 && ( pageIndex < m_curIndex || m_curIndex == m_sequenceList.size( ) ) )
			{
				m_curIndex--;
			}
			removeOK = true;
		}
		return removeOK;
	}



	public boolean
	insertPageAtStart( String		pageID )
	{
		boolean		insertOK = isPageRegistered( pageID );

		if ( insertOK )
		{
			// m_curIndex is not adjusted, so afterwards it points one page earlier than before.
			m_sequenceList.insertElementAt( pageID, 0 );
		}
		return insertOK;
	}



	public boolean
	insertPageAtEnd( String		pageID )
	{
		boolean		insertOK = isPageRegistered( pageID );

		if ( insertOK )
		{
			m_sequenceList.addElement( pageID );
		}
		return insertOK;
	}



	public boolean
	insertPageAfter( String		pageID, String		refPageID )
	{
		boolean		insertOK = ( isPageRegistered( pageID ) && isPageRegistered( refPageID ) );

		if ( insertOK )
		{
			int		refPageIndex = m_sequenceList.indexOf( refPageID );

			// A reference page missing from the sequence list puts the page
			// at the start of the list.

			if ( refPageIndex < m_sequenceList.size( ) - 1 )
			{
				// A reference at the last index, such as 3 of 4, takes the else branch and
				// appends.
				m_sequenceList.insertElementAt( pageID, refPageIndex + 1 );
			}
			else
			{
				insertPageAtEnd( pageID );
			}
		}
		return insertOK;
	}



	public boolean
	insertPageBefore( String		pageID, String		refPageID )
	{
		boolean		insertOK = ( isPageRegistered( pageID ) && isPageRegistered( refPageID ) );

		if ( insertOK )
		{
			int		refPageIndex = m_sequenceList.indexOf( refPageID );

			// A reference page missing from the sequence list, or at its
			// start, is handled by insertPageAtStart.

			if ( refPageIndex > 0 )
			{
				// Inserting at the reference's own index pushes the reference one place right.
				m_sequenceList.insertElementAt( pageID, refPageIndex );
			}
			else
			{
				insertPageAtStart( pageID );
			}
		}
		return insertOK;
	}



	public Object
	advanceToNextPage( )
	{
		// At the end the index stays put, so calls past the end keep returning the last page.
		Object		retPage = getCurPage( );

		if ( ! isAtEnd( ) )
		{
			m_curIndex++;
			retPage = getPage( m_sequenceList.getElementAt( m_curIndex ) );
		}
		return retPage;
	}



	public Object
	advanceToPrevPage( )
	{
		Object		retPage = getCurPage( );

		if ( ! isAtStart( ) )
		{
			m_curIndex--;
			retPage = getPage( m_sequenceList.getElementAt( m_curIndex ) );
		}
		return retPage;
	}



	public boolean
	isEmpty( )
	{
		return m_sequenceList.size( ) == 0;
	}



	public boolean
	isAtStart( )
	{
		return m_curIndex == 0;
	}



	public boolean
	isAtEnd( )
	{
		return m_curIndex == m_sequenceList.size( ) - 1;
	}



	public Enumeration
	enumeratePages( )
	{
		// This covers every registered page in Hashtable order, including pages never placed in
		// the sequence.
		return m_pageList.elements( );
	}



	protected int
	getCurPageIndex( )
	{
		return m_curIndex;
	}



	protected int
	getFirstPageNumber( )
	{
		return m_firstPageNumber;
	}



	protected Hashtable
	getPageList( )
	{
		// Returns the live table, so changes made through it bypass registerPage's duplicate
		// check.
		return m_pageList;
	}



	protected Vector
	getSequenceList( )
	{
		return m_sequenceList;
	}
}
