package MiveTix.Main;

import MiveTix.CnxItems.CnxItem;
import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.StringVector;

/**
 * One version of the Cnx file layout, as chosen by CnxFormatFactory.
 */
abstract class CnxFormat
{
   /**
    * Builds one item from a line's identifier and its remaining tokens, or throws CnxException.
    */
   public abstract CnxItem createCnxItem( String cnxItemIdent,
                                         StringVector cnxItemTokensList ) throws CnxException;

   public abstract String generateVersionSection( );

   public abstract String[] getDesignSectionWriteTypes( );
}
