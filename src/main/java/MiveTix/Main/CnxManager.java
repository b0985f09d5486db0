package MiveTix.Main;

import MiveTix.CnxSymItems.CnxSymGroup;

/**
 * Reads the variation's Cnx file into the state list and writes it back. DefCnxManager is the
 * default one.
 */
public abstract class CnxManager
{
   /** Generation modes, written after "GENERATION:" in the Cnx file. */
   public static final String STANDARD_GEN_MODE     = "STANDARD";
   /**
    * The mode string is written as it stands, e.g. "GENERATION: STANDARD".
    */
   public static final String SYMBOL_ONLY_GEN_MODE  = "SYMBOL_ONLY";

   /**
    * The name has no extension: "rb" is read from and written to rb.cnx in the file path.
    */
   public abstract void setCnxFileName( String fileName );

   public abstract void setCnxFilePath( String filePath );

   /** @return false when the file could not be read; the wizard then exits. */
   public abstract boolean inputCnxFileInfo( );

   public abstract void setCnxSymbolItemListForOutput( CnxSymGroup cnxSymbolGroup );

   public abstract void outputCnxFileInfo( String genMode );
}
