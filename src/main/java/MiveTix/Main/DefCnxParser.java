/*
 * Splits a Cnx file into lines of string tokens. setFileReader must run first to build the
 * tokenizer. Each getNextCnxLineItemsList call then consumes one line, records its number and a
 * space-joined copy of its tokens, and sets the end-of-file flag that the caller's loop tests.
 */
package MiveTix.Main;

import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StreamTokenizer;

public class DefCnxParser extends CnxParser
{
   private     int                     m_curCnxLineNumber      =   0;
   private     String                  m_curCnxLineString      =   "";
   private     boolean                 m_endOfFileReached      =   false;
   private     StreamTokenizer         m_st ;

   public
   DefCnxParser( )
   {
   }


   public void
   setFileReader( BufferedReader fileReader )
   {
      m_st     =  new StreamTokenizer( fileReader );
      // End-of-line is returned as a token, so each call can stop after one line. The quoteChar
      // call runs after wordChars so that '"' is taken back out of the word characters and quoted
      // text stays one token.
      m_st.eolIsSignificant( true );
      m_st.wordChars( '!', '~' );
      m_st.whitespaceChars( 0, 20 );
      m_st.quoteChar( '"' );
   }



   public StringVector
   getNextCnxLineItemsList( )
   {
      StringVector      cnxItemTokensList      = new StringVector( );
      String            nextToken              =   "";
      boolean           endOfLineReached       =   false;
      m_curCnxLineString   =   "";

      try
      {
         if ( ! m_endOfFileReached )
         {
            m_endOfFileReached   =   false;
            // lineno() counts newlines read so far, so this is the number of the line about to be
            // read, starting at 1.
            m_curCnxLineNumber   =   m_st.lineno( );
   
            do
            {
               m_st.nextToken( );
               endOfLineReached     =     ( m_st.ttype == StreamTokenizer.TT_EOL );
               m_endOfFileReached   =     ( m_st.ttype == StreamTokenizer.TT_EOF );
               if ( endOfLineReached || m_endOfFileReached )
               {
                  // Continuing a do-while jumps to its condition, which is now false. So an empty
                  // line returns an empty list, and tokens read before end-of-file are still
                  // returned.
                  continue;
               }

               if ( ( m_st.ttype == StreamTokenizer.TT_WORD ) ||
                     ( m_st.ttype == '"' ) )
               {
                  nextToken = m_st.sval;
               }
               else if ( m_st.ttype == StreamTokenizer.TT_NUMBER )
               {
                  // Because the tokenizer parses numbers itself, a fractional value keeps only its
                  // integer part: 2.7 becomes "2".
                  nextToken = String.valueOf ( ( int )m_st.nval );
               }
               else
               {
                  // An ordinary character, such as a lone '-', is a token of its own.
                  nextToken = String.valueOf ( ( char )m_st.ttype );
               }
   
               // An empty quoted string gives a zero-length token and is dropped.
               if ( nextToken.length( ) > 0 )
               {
                  cnxItemTokensList.addElement( nextToken );
                  m_curCnxLineString    += nextToken + " ";
               }
            } while ( ! endOfLineReached && ! m_endOfFileReached );
         }
      }
      catch ( IOException e )
      {
         // On a read error the tokens gathered so far are returned and the end-of-file flag is
         // left unchanged.
         CnxGlobal.SHOW( e.toString( ) );
      }
      return cnxItemTokensList;
   }



   public int
   getCurCnxLineNumber( )
   {
      return m_curCnxLineNumber;
   }



   public String
   getCurCnxLineString( )
   {
      return m_curCnxLineString.trim( );
   }



   public boolean
   isCnxEOFReached( )
   {
      return m_endOfFileReached;
   }
}
