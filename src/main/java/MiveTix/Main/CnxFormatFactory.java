package MiveTix.Main;

import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

/*
 * Helper class used in reading Cnx Files, it is a package visible
 * singleton class which is used when loading in a Cnx file to determine
 * what version of the CNX file is currently being loaded, then create an
 * instance of the CnxFormat sub-class which corresponds to the version of
 * the CNX file being loaded.
 *
 * If a new CNX File Format class is created, the corresponding CNX File
 * version identifier needs to be added to the CNX_MAN_VERSION_LIST String Array
 * and code added to the getReadCnxFormatDescriptor( ) method to create
 * the CNX Format class from a given version identifier token.
 *
 */

class CnxFormatFactory
{
   protected     static final CnxFormatFactory shared_instance      = new CnxFormatFactory( );
   /**
    * Every version token accepted by checkCnxFileVersion must also be handled in
    * getReadCnxFormatDescriptor.
    */
   private                    static final String[]      CNX_MAN_VERSION_LIST    = { "WM1.0" };



   protected
   CnxFormatFactory( )
   {
   }


   public static String
   checkCnxFileVersion( StringVector     cnxItemTokensList )throws CnxException
   {
      // The VERSION line must have exactly two tokens, e.g. "VERSION: WM1.0".
      if ( ! cnxItemTokensList.hasValidSize( 2, 2 ) )
      {
         throw new CnxException( "Incorrect number of tokens found " + CnxGlobal.NL + 
                                                  "on VERSION line of Cnx File.");
      }

      String[]   verStringArray       =   cnxItemTokensList.getStringArray( 2 );

      // The keyword comparison is case-sensitive and includes the trailing colon.
      if  ( ! verStringArray[0].equals( "VERSION:" ) )
      {
         throw new CnxException( "Unknown CNX item identifier (" + verStringArray[0] + ")" );
      }
      if ( ! CnxGlobal.findInStringArray( verStringArray[1], CNX_MAN_VERSION_LIST ) )
      {
         throw new CnxException( "Unknown CNX file version identifier (" +
                                        verStringArray[1] + ")" );
      }
      // The returned token is known to be in CNX_MAN_VERSION_LIST, so getReadCnxFormatDescriptor
      // will map it to a format.
      return verStringArray[1];
   }



   /**
    * Returns null for any version string it does not recognise; callers rely on
    * checkCnxFileVersion having filtered it first.
    */
   public static CnxFormat
   getReadCnxFormatDescriptor( String       cnxFileVersion )
   {
      CnxFormat      cnxFormatObject     =   null;

      if ( cnxFileVersion.equals( "WM1.0" ) )
      {
         cnxFormatObject   =   new CnxFormatV10( );
      }
      return cnxFormatObject;
   }
}
