package MiveTix.Main;

import MiveTix.CnxItems.CnxItem;
import MiveTix.CnxItems.CnxStateList;
import MiveTix.CnxSymItems.CnxSymGroup;
import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.OrderedVector;
import MiveTix.Utilities.StringVector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Reads a .cnx file into CnxStateList and writes it back, logging read errors to a .cnxerr file
 * beside it.
 */
public class DefCnxManager extends CnxManager
{
   private static  final      String         MODULE_TITLE         =  "CNX File Manager";
   private static  final      String         DEF_CNX_FORMAT       = "WM1.0";

   private                          PrintWriter    m_cnxFileWriter          ;
   private                          CnxParser      m_cnxParser              ;
   private                          String         m_cnxFileName            ;
   private                          String         m_cnxFileFullPath        ;
   private                          CnxFormat      m_cnxFormatDesc          ;
   private                          String         m_cnxErrorLogFileName    ;
   private                          String         m_cnxErrorLogFileFullPath;
   private                          String         m_cnxErrorMessageString  ;
   private                          Vector         m_cnxItemList            ;

   private                    CnxSymGroup    m_cnxSymbolGroup      ;

   private                    final       String         CNX_MAN_CNX_FILE_EXT             = ".cnx";
   private                    final       String         CNX_MAN_CNX_ERROR_LOG_FILE_EXT   = ".cnxerr";

   public
   DefCnxManager( )
   {
      m_cnxFileName                    =           "";
      m_cnxFileFullPath                =           "";
      m_cnxErrorLogFileName            =           "";
      m_cnxErrorLogFileFullPath        = "";
      m_cnxErrorMessageString          =           "";

      m_cnxParser                      =           getCnxParserObject( );
      m_cnxFileWriter                  =           null;   // Will be created when it is used

      // Defaults to the WM1.0 format so output works even when no file has been read; a read
      // replaces it with the file's own version.
      m_cnxFormatDesc                  =           CnxFormatFactory.getReadCnxFormatDescriptor( DEF_CNX_FORMAT );
      m_cnxItemList                    =           null ;
      m_cnxSymbolGroup                 =                       null ;   // Output only symbol list
   }



   //===========================================================================
   //================== Object Creation / Type Methods =========================
   //===========================================================================

   protected CnxParser
   getCnxParserObject( )
   {
      return new DefCnxParser( );
   }



   //===========================================================================
   //=========================  Input Methods ==================================
   //===========================================================================

   public void
   setCnxFileName( String         fileName )
   {
      // Takes a base name without extension; both the data file and the error log share it.
      m_cnxFileName              =  fileName + CNX_MAN_CNX_FILE_EXT ;
      m_cnxErrorLogFileName      =  fileName + CNX_MAN_CNX_ERROR_LOG_FILE_EXT ;
   }



   public void
   setCnxFilePath( String         filePath )
   {
      File        cnxFile           =  new File( filePath + "" ) ;
      // Made absolute and given a trailing separator, so names can be appended directly, e.g.
      // "/work/" + "design.cnx".
      m_cnxFileFullPath    =  cnxFile.getAbsolutePath( );
      String      fileSep           =  System.getProperty( "file.separator" );

      if ( ! m_cnxFileFullPath.endsWith( fileSep ) )
      {
         m_cnxFileFullPath    +=  fileSep ;
      }
      // The error log always goes in the same directory as the Cnx file.
      m_cnxErrorLogFileFullPath = m_cnxFileFullPath ;
   }



   public boolean
   inputCnxFileInfo( )
   {
      StringVector      cnxItemTokensList             =     new StringVector( );
      CnxItem           cnxItem                       =     null;
      boolean           noCnxFileReadError            =     true;
      int               curCnxLineNumber              =     0;
      BufferedReader    cnxFileReader;

      try
      {
         cnxFileReader  =  new BufferedReader( new
            FileReader( new File( m_cnxFileFullPath + m_cnxFileName ) ) );

         if ( cnxFileReader != null )
         {
            m_cnxParser.setFileReader( cnxFileReader );

            // Loop through each key line string in the Cnx file which queue
            // the parsed data in order as sub-class of CnxItem objects if
            // the data is valid.  Instances of sub-class CnxItem are then
            // cataloged in the CnxStateList class for wizard use...
            // If invalid data encountered, stop processing the Cnx File and
            // log the error found in m_cnxErrorMessageString.

            while ( (    ! m_cnxParser.isCnxEOFReached( )  )  &&
                                                               noCnxFileReadError )
            {
               cnxItemTokensList   = m_cnxParser.getNextCnxLineItemsList( );
               // The parser reports the number of the line just read, so line 1 is the first line
               // of the file.
               curCnxLineNumber    = m_cnxParser.getCurCnxLineNumber( );

               try
               {
                  // Line 1 is the GENERATION line that outputHeaderSection writes first; it is not
                  // read back. Line 2 must be the VERSION line; any failure here aborts the read
                  // before item lines are parsed.
                  if ( curCnxLineNumber  == 1 )
                  {
                  }
                  else if ( curCnxLineNumber  == 2 )
                  {
                     // fact that it is the second line in the Cnx file already
                     // suggest that it is the VERSION section of Cnx file.
                     // Check Cnx file version number in StringVector
                     // cnxItemTokensList.
                     // An exception will be thrown by the method if invalid
                     // format or unknown version # found.

                     String       cnxFileVersion =
                        CnxFormatFactory.checkCnxFileVersion( cnxItemTokensList );

                     // The version # found must be a valid conversion string
                     //  verified in the method checkCnxFileVersion; Since the
                     //  the version # is a component of the Cnx File format,
                     //  the appropriate version of the Cnx File format must be
                     //  used to read the content of the Cnx file.

                     m_cnxFormatDesc = 
                                    CnxFormatFactory.getReadCnxFormatDescriptor(
                                                                 cnxFileVersion );
                  }
                  else if ( ! cnxItemTokensList.isEmpty() )
                  {
                     // The first token names the item type and is removed so createCnxItem
                     // receives only the item's own fields.
                     String    cnxItemTypeID = ( String ) cnxItemTokensList.elementAt( 0 ); 
                     cnxItemTokensList.removeElementAt( 0 );
          
                     cnxItem  =  m_cnxFormatDesc.createCnxItem( cnxItemTypeID, 
                                                      cnxItemTokensList );
                     // Null means the line type is handled elsewhere (connections and symbols),
                     // not that it failed.
                     if ( cnxItem != null )
                     {
                        // queue the CnxItem created from the Cnx line string
                        // in the CnxItem collection associated with the CnxItem
                        // type.
                        CnxStateList.updateState( cnxItem.getFullName( ),
                                         cnxItem, cnxItem.getCnxInstanceTypeID( ) );
                     }
                  }
               }
               catch ( CnxException e )
               {
                  logCnxError( "Line " + curCnxLineNumber + ": " + 
                      e.toString( ) + CnxGlobal.NL + m_cnxParser.getCurCnxLineString( ) );
                  // Reading stops at the first bad line, so the log holds at most one parse error
                  // per read.
                  noCnxFileReadError      =     false;
               }
            }
            cnxFileReader.close( );
         }
      }
      catch ( FileNotFoundException e )
      {
         // No Cnx file yet, so there is nothing to read.
      }
      catch ( IOException e )
      {
         CnxGlobal.SHOW( e.toString() );
      }
      // The error log is written only after a parse error; an IOException is shown but leaves the
      // result true.
      if ( ! noCnxFileReadError )
      {
         // An error was found reading the Cnx file.  So the Cnx Error log
         // will need to be created.
         writeCnxErrorLogFile( );
      }
      return noCnxFileReadError;
   }



   /* Symbol group written as the last section of the Cnx file on output.
    */

   public void
   setCnxSymbolItemListForOutput( CnxSymGroup  cnxSymbolGroup )
   {
         m_cnxSymbolGroup   =    cnxSymbolGroup ;
   }



   //===========================================================================
   //========================  Output Methods ==================================
   //===========================================================================

   public void
   outputCnxFileInfo( String		genMode )
   {
      try
      {
         // The writer is closed and nulled after each output, so every call opens and truncates
         // the file again.
         if ( m_cnxFileWriter == null )
         {
            // Create the PrintWriter object on first use.
            m_cnxFileWriter = new PrintWriter(
                                                                  new FileWriter(
                                                                          new File( m_cnxFileFullPath +
                                                                                              m_cnxFileName ) ) );
         }
         // Header first, then each design section in format order, then the symbol group last.
         outputHeaderSection( genMode );

         String[] itemTypeMap =  m_cnxFormatDesc.getDesignSectionWriteTypes();
         for (int i =  0; i < itemTypeMap.length; i++)
         {
            outputBody1Section( CnxStateList.getStateList( itemTypeMap[i] ) );
         }
         outputBody2Section( );
         m_cnxFileWriter.close( );
         m_cnxFileWriter = null;
      }
      catch ( IOException e )
      {
         CnxGlobal.showOKMessageBox( MODULE_TITLE,
             "IO Exception occured trying to open error " + CnxGlobal.NL +
                     "Cnx file " + m_cnxFileFullPath + m_cnxFileName + " for write:" +
                                                   CnxGlobal.DNL + e.toString( ) );
      }
   }



   //===========================================================================
   //================== Exception Log Methods ==================================
   //===========================================================================

   private void
   logCnxError( String           errorString )
   {
      // Messages accumulate across calls and are never cleared, so a second failed read logs
      // earlier errors again.
      m_cnxErrorMessageString         +=     errorString + CnxGlobal.DNL;
   }



   private void
   writeCnxErrorLogFile( )
   {
      final String    CNX_ERROR_LOG_HEADER =
         "// =========================================================" + CnxGlobal.NL +
         "//\t\t\t\t\t\tCnx Error Log" + CnxGlobal.NL +
         "// =========================================================" + CnxGlobal.DNL;

      CnxGlobal.showOKMessageBox( MODULE_TITLE,
          "                            ==> Cnx File Format Error <==" +
                                                          CnxGlobal.DNL +
          "Encountered error(s) reading Cnx file " + m_cnxFileFullPath + m_cnxFileName + "." +
                                                                   CnxGlobal.DNL +
          "Please view file " + m_cnxErrorLogFileFullPath + m_cnxErrorLogFileName + " for more details" );

      try
      {
         PrintWriter    cnxErrorLogWriter = new PrintWriter( new FileWriter(
                          new File( m_cnxFileFullPath + m_cnxErrorLogFileName ) ) );

         cnxErrorLogWriter.println( CNX_ERROR_LOG_HEADER );
         cnxErrorLogWriter.println( m_cnxErrorMessageString );
         cnxErrorLogWriter.close( );
      }
      catch ( IOException e )
      {
         CnxGlobal.showOKMessageBox( MODULE_TITLE,
                       "IO Exception occured trying to open error " + CnxGlobal.NL +
                       "log file " + m_cnxErrorLogFileFullPath + m_cnxErrorLogFileName +
                              " for write:" + CnxGlobal.DNL + e.toString( ) );
      }
   }


   //===========================================================================
   //=====================  Output Section Methods =============================
   //===========================================================================


   protected void
   outputCnxGenerationLine( String			genMode )
   {
		String[]	GEN_MODE_LIST		=		{
			CnxManager.STANDARD_GEN_MODE,
			CnxManager.SYMBOL_ONLY_GEN_MODE
		};

		String  cnxGenMode = genMode;
		// An unknown mode is reported and replaced by STANDARD_GEN_MODE so the file still gets a
		// valid GENERATION line.
		if ( ! CnxGlobal.findInStringArray( genMode, GEN_MODE_LIST ) )
		{
			CnxGlobal.showOKMessageBox( MODULE_TITLE,
					"Unknown CNX generation mode identifier (" +
          genMode + ")." + CnxGlobal.NL +
                     "The default STANDARD_GEN_MODE was selected" );
			cnxGenMode  =  CnxManager.STANDARD_GEN_MODE;
		}
      m_cnxFileWriter.println( "GENERATION: " + cnxGenMode );
   }



   protected void
   outputHeaderSection( String			genMode )
   {

		// The GENERATION line is written before the VERSION line.
		outputCnxGenerationLine( genMode );

      String cnxVersionLine =   m_cnxFormatDesc.generateVersionSection();
      m_cnxFileWriter.println( cnxVersionLine );
   }



   protected void
   outputBody1Section( OrderedVector           itemList )
   {
      String         sectionsString          =     "";

      // A type with no state list writes nothing; an empty list still writes a blank line.
      if ( itemList != null )
      {
         for ( int i = 0; i < itemList.size(); i++ )
         {
            CnxItem cnxItem         =   ( CnxItem )  itemList.getObjectAt( i );
   
            if ( cnxItem != null )
            {
               sectionsString += cnxItem.genCnxOutputLine( ) + CnxGlobal.NL ;
            }
         }
         m_cnxFileWriter.println( sectionsString );
      }
   }



   protected void
   outputBody2Section( )
   {
      // Symbols are written only when setCnxSymbolItemListForOutput supplied a group.
      if ( m_cnxSymbolGroup != null )
      {
         m_cnxFileWriter.println( m_cnxSymbolGroup.genCnxOutputLine( ) );
      }
   }
}
