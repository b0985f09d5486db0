package MiveTix.CnxItems;

import java.util.Hashtable;

public class CnxMemo
{
	private static CnxMemo s_sharedInstance  = new CnxMemo();
	private static Hashtable s_memoTable;

	// Default initial size for Hashtable

	static
	{
		// 100 is the table's initial capacity; the table grows past it as needed.
		s_memoTable = new Hashtable(100);
	}

	public static void setMemo(String memoID, String memoText)
	{
		if ((memoID != null) && (memoText != null))
		{    
			// a memo already entered under the same ID is kept
			if (s_memoTable.get(memoID) == null)
			{
				s_memoTable.put(memoID, memoText);
			}
		}
	}

	public static String getMemo(String memoID)
	{
		return (String) s_memoTable.get(memoID);
	}

	// constructor private so CnxMemo cannot be instantiated from outside
	// (only needs to be instantiated once, which it will be on static initialization
	// into a static variable

	private CnxMemo()
	{ }
}
