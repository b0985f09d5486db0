/*
 * A checked exception whose only payload is a message ID string. getMessageID, getLocalMessage and
 * toString all return that same ID unchanged.
 */
package MiveTix.Utilities;

public class CnxException extends Exception
//----------------------------------------------------------------------------------
{
    /**
     * Defaults to "", so the private no-argument constructor leaves an empty ID. The public
     * constructor stores whatever it is given, null included.
     */
    String m_messageID = "";

    static public void throwCnxException(String messageID) throws CnxException
    //------------------------------------------------------------------------
    {
        throw new CnxException(messageID);
    }

    private CnxException()
    //--------------------
    {
    }

    public CnxException(String messageID)
    //-----------------------
    {
        m_messageID = messageID;
    }

    public String getMessageID()
    //--------------------------
    {
        return m_messageID;
    }

    public String getLocalMessage()
    //-----------------------------
    {
        return getMessageID();
    }

    public String toString()
    //----------------------
    {
        return getMessageID();
    }
}
