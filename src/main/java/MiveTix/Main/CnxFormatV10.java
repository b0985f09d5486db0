/*
 * Reads and writes the WM1.0 layout of a Cnx file. It turns each item line's leading identifier
 * into the matching item object, supplies the VERSION header line, and fixes the order in which
 * item types are written to the design section.
 */
package MiveTix.Main;

import MiveTix.CnxItems.CnxConnect;
import MiveTix.CnxItems.CnxConstant;
import MiveTix.CnxItems.CnxItem;
import MiveTix.CnxItems.CnxLibrary;
import MiveTix.CnxItems.CnxModule;
import MiveTix.CnxItems.CnxPort;
import MiveTix.CnxItems.CnxPrivate;
import MiveTix.CnxSymItems.CnxSymItem;
import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.StringVector;

class  CnxFormatV10    extends CnxFormat
{
   public static final    String   CNX_VERSION_STRING    =   "WM1.0";

   public
   CnxFormatV10( )
   {
   }


   public CnxItem
   createCnxItem( String               cnxItemIdent,
                  StringVector         cnxItemTokensList ) throws CnxException
   {
      // The identifier is matched by comparing its hash against each item type's ID hash, and the
      // first match picks the factory call.
      int      identHash   =   CnxGlobal.stringHash( cnxItemIdent );
      // This stays null for connect and symbol lines, and inputCnxFileInfo queues only non-null
      // items.
      CnxItem  retValue    =   null;

      // An identifier that matches none of the hashes throws CnxException, which inputCnxFileInfo
      // logs with the line number before stopping the read.
      if       ( identHash == CnxPrivate.getCnxTypeIDHash( ) )
         retValue = CnxPrivate.createItem( cnxItemTokensList );
      else if ( identHash == CnxConstant.getCnxTypeIDHash() )
         retValue = CnxConstant.createItem( cnxItemTokensList );
      else if ( identHash == CnxPort.getCnxTypeIDHash() )
         retValue = CnxPort.createItem( cnxItemTokensList );
      else if ( identHash == CnxModule.getCnxTypeIDHash() )
         retValue = CnxModule.createItem( cnxItemTokensList );
      else if ( identHash == CnxLibrary.getCnxTypeIDHash() )
         retValue = CnxLibrary.createItem( cnxItemTokensList );
      else if ( identHash == CnxConnect.getCnxTypeIDHash() )
         // Connect information to be obtained from the corresponding 
         // CnxSymItem
         ;  
      else if ( identHash == CnxSymItem.getCnxTypeIDHash() )
         // Symbol information taken care of at the corresponding 
         // CnxConnect item
         ;  
      else
         throw new CnxException( "Invalid Cnx line identifier (" + cnxItemIdent +
                                                            ") encountered." );

      return retValue;
   }


   public String
   generateVersionSection( )
   {
      // This gives the two-token line "VERSION: WM1.0", which checkCnxFileVersion accepts when the
      // file is read back.
      return ( "VERSION: " + CNX_VERSION_STRING );
   }



   public String[]
   getDesignSectionWriteTypes( )
   {
      // outputCnxFileInfo writes the item types in this array's order, so connect lines come last;
      // symbol items are absent because outputBody2Section writes them after that loop.
      String[]      designSectionMap  =  {  CnxModule.getCnxTypeID(),
                                            CnxLibrary.getCnxTypeID(),
                                            CnxPrivate.getCnxTypeID(),
                                            CnxConstant.getCnxTypeID(),
                                            CnxPort.getCnxTypeID(),
                                            CnxConnect.getCnxTypeID() };
      return designSectionMap;
   }
}
