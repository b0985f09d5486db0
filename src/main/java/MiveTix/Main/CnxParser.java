package MiveTix.Main;

import MiveTix.Utilities.StringVector;

import java.io.BufferedReader;

/**
 * Splits a Cnx file into one token list per line. DefCnxParser is the default one.
 */
public abstract class CnxParser
{
   public abstract void setFileReader( BufferedReader fileReader );

   public abstract StringVector getNextCnxLineItemsList( );

   public abstract int getCurCnxLineNumber( );

   public abstract String getCurCnxLineString( );

   public abstract boolean isCnxEOFReached( );
}
