/*
 * Static toolkit for the wizard: fixed colors, fonts and HDL file extensions, plus process-wide
 * settings held in static fields (wizard directory, help browser, title-bar icon, timing marks).
 * It also has helpers for resource images, OS detection, string parsing and Swing dialogs. A
 * setting is posted once and read back through its getter, so each getter returns null until its
 * post or set method has run. Messages given to SHOW and showMessageBox that start with "##" are
 * resolved through WizardMessageManager before they are printed or displayed. Dialog text is split
 * on the platform line separator so that each line reaches WizardMessageBox as its own array
 * element.
 */
package MiveTix.Utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

public class CnxGlobal
//==============
{
    // System data

    public static final String NL = System.getProperty("line.separator");
    /**
     * Two platform line separators, which getStringArrayFromString later turns into one line
     * holding a single space between paragraphs.
     */
    public static final String DNL =
            NL + NL;

    /**
     * Returned by execCommand when it does not wait or the wait is interrupted, and used as the
     * exit status by exitDueToError.
     */
    private static final int WIZARD_ERROR_RETURN_CODE = -1;
    private static final String DEFAULT_DIALOG_BOX_TITLE = "Wizard";
    private static final char UNDERSCORE_CHAR = '_';
    private static final String SUPPORT_SOFTWARE_NAME = "Max+Plus II";
    private static final String MEGAWIZARD_PLUG_IN_MANAGER_TITLE = "Megawizard";

    // location for resource icons
    private static final String PACKAGE_NAME = "MiveTix";

    // File extensions
    private static final String AHDL_DESIGN_FILE_EXT = ".tdf";
    private static final String AHDL_INCLUDE_FILE_EXT = ".inc";
    private static final String VHDL_DESIGN_FILE_EXT = ".vhd";
    private static final String VHDL_INCLUDE_FILE_EXT = ".cmp";
    private static final String VERILOG_DESIGN_FILE_EXT = ".v";
    private static final String VERILOG_INCLUDE_FILE_EXT = ".inc";
    private static final String SUPPORT_SOFTWARE_SYMBOL_EXTENSION = ".sym";

    /**
     * Only design extensions are listed, so isValidFileExtension rejects the include extensions
     * ".inc" and ".cmp".
     */
    private static final String[] VALID_DESIGN_FILE_EXT_LIST =
            {AHDL_DESIGN_FILE_EXT, VHDL_DESIGN_FILE_EXT, VERILOG_DESIGN_FILE_EXT};

    // Some standard colors

    public static final Color BLACK = new Color(Color.black.getRGB());

    /**
     * Like BLACK above, each standard color is a new Color built from the RGB value of the AWT
     * constant with the same name.
     */
    public static final Color WHITE = new Color(Color.white.getRGB());

    public static final Color RED = new Color(Color.red.getRGB());

    public static final Color GREEN = new Color(Color.green.getRGB());

    public static final Color BLUE = new Color(Color.blue.getRGB());

    public static final Color CYAN = new Color(Color.cyan.getRGB());

    public static final Color YELLOW = new Color(Color.yellow.getRGB());

    public static final Color MAGENTA = new Color(Color.magenta.getRGB());

    public static final Color GRAY = new Color(Color.gray.getRGB());

    public static final Color DARK_GRAY = new Color(Color.darkGray.getRGB());

    public static final Color LIGHT_GRAY = new Color(Color.lightGray.getRGB());

    /**
     * The only color here that is not copied from an AWT constant.
     */
    public static final Color TEAL = new Color(0, 130, 132);

    // Some standard fonts

    public static Font STD_COURIER_PLAIN = new Font("Courier", Font.PLAIN, 12);

    public static Font STD_HELVETICA_PLAIN = new Font("Helvetica", Font.PLAIN, 11);

    public static Font STD_ARIAL_PLAIN = new Font("Arial", Font.PLAIN, 11);

    public static Font STD_ARIAL_BOLD = new Font("Arial", Font.BOLD, 11);

    /**
     * Assigned once during class initialization, so later reassigning the non-final
     * STD_ARIAL_PLAIN does not change this font.
     */
    public static Font STD_TITLED_BORDER_FONT = STD_ARIAL_PLAIN;

    // Indicates Anaconda mode
    public static boolean isAnacondaMode = false;

    // Indicates OpenCorePlus mode
    public static boolean isOpenCorePlusMode = false;

    private static final String DEF_WIZARD_ICON_FILE = "MiveTixIcon.gif";

    // Title bar icon image
    private static Image s_iconImage = null;

    private static CnxGlobal s_sharedInstance = new CnxGlobal();

    // Directory of wizard files
    private static String s_wizardDir;

    // HTML Browser for help
    private static String s_wizardHelpBrowser;

    // Time related

    private static long s_startMark = 0L;
    private static long s_endMark = 0L;

    /**
     * Starts a new interval by setting both marks to the current time in milliseconds.
     */
    public static void resetTimeMark()
            //--------------------------
    {
        s_startMark = System.currentTimeMillis();
        s_endMark = s_startMark;
    }

    /**
     * Prints the milliseconds since the last mark and makes now the new start, so successive calls
     * give lap times. With a reset at 1000 and calls at 1250 and 1400, it prints 250 and then 150.
     */
    public static void dispTimeMark()
            //-------------------------
    {
        s_endMark = System.currentTimeMillis();
        SHOW((s_endMark - s_startMark));
        s_startMark = s_endMark;
    }

    /**
     * Prints the label first, then the elapsed milliseconds, and advances the mark the same way as
     * the no-argument version.
     */
    public static void dispTimeMark(String message)
            //-------------------------
    {
        SHOW(message);
        s_endMark = System.currentTimeMillis();
        SHOW((s_endMark - s_startMark));
        s_startMark = s_endMark;
    }

    /**
     * Stored without checks; getWizardDirectory returns null until this has been called.
     */
    public static void postWizardDirectory(String wizDir)
    {
        s_wizardDir = wizDir;
    }

    public static String getWizardDirectory()
    {
        return s_wizardDir;
    }

    /**
     * Stored without checks; getWizardHelpBrowser returns null until this has been called.
     */
    public static void postWizardHelpBrowser(String wizHelpBrowser)
    //-------------------------------------------------------------
    {
        s_wizardHelpBrowser = wizHelpBrowser;
    }

    public static String getWizardHelpBrowser()
    //-----------------------------------------
    {
        return s_wizardHelpBrowser;
    }

    public static String getImageResourcePath()
    //----------------
    {
        return PACKAGE_NAME + "/Resources/";
    }

    /**
     * Looks up MiveTix/Resources/<iconFile> with the system class loader first and then with the
     * current thread's context class loader. The image is found if either loader can see it. If
     * neither finds it, a RuntimeException naming the path is thrown rather than returning null.
     */
    public static Image getImageFromResourceJarFile(String iconFile)
    {
        URL url = ClassLoader.getSystemResource(getImageResourcePath() + iconFile);
        if (url == null) {
            url = Thread.currentThread().getContextClassLoader().getResource(PACKAGE_NAME + "/Resources/" + iconFile);
            if (url == null) {
                throw new RuntimeException("Could not find resource: " + getImageResourcePath() + iconFile);
            }
        }
        return Toolkit.getDefaultToolkit().createImage(url);
    }

    /**
     * A missing resource surfaces here as the RuntimeException from getImageFromResourceJarFile.
     */
    public static ImageIcon getImageIconFromResourceJarFile(String iconFile)
    {
        return new ImageIcon(getImageFromResourceJarFile(iconFile));
    }

    // Gets and sets the icon image to use for dialog boxes.
    public static Image getApplicationIcon()
    //-----------------------------------------------
    {
        // Null until setDefaultApplicationIcon, or setApplicationIcon with a non-null name, has
        // run.
        return s_iconImage;
    }

    public static void setDefaultApplicationIcon()
    //--------------------------------------------
    {
        // Loads from the class-path resource directory, so it throws if MiveTixIcon.gif is not
        // there.
        s_iconImage = getImageFromResourceJarFile(DEF_WIZARD_ICON_FILE);
    }

    /**
     * Unlike the default icon, this loads from a file-system path through the Toolkit. A null name
     * keeps the current icon.
     */
    public static void setApplicationIcon(String iconFileName)
    //--------------------------------------------
    {
        if (iconFileName != null) {
            s_iconImage = (Toolkit.getDefaultToolkit()).getImage(iconFileName);
        }
    }

    // system utilities ---------------------------------------------------------------

    public static String getCurrentOS()
    //-------------------------
    {
        // Reads the JVM "os.name" property, for example "Windows 10" or "Linux".
        return System.getProperty("os.name");
    }

    /**
     * True only when os.name begins with exactly "Windows" (case-sensitive). A null or shorter
     * name gives false.
     */
    public static boolean isCurrentOSWindows()
    //-------------------------
    {
        boolean isWindows = false;
        String curOS = getCurrentOS();

        if (curOS != null) {
            if (curOS.length() >= "Windows".length()) {
                if (curOS.substring(0, "Windows".length()).equals("Windows")) {
                    isWindows = true;
                }
            }
        }
        return isWindows;
    }

    /**
     * Any known OS that is not Windows counts as Unix here, "Mac OS X" included. Only a missing
     * os.name gives false.
     */
    public static boolean isCurrentOSUnix()
    //-------------------------
    {
        boolean isUnix = false;

        if (getCurrentOS() != null) {
            isUnix = !isCurrentOSWindows();
        }
        return isUnix;
    }

    /**
     * Runtime.exec splits commandLine into words at whitespace and starts the process. When
     * waitFor is true, this blocks until the process ends and returns its exit code. Without
     * waiting, or if the wait is interrupted, the result stays -1.
     */
    public static int execCommand(String commandLine, boolean waitFor)
            throws IOException
            //-----------------------------------------------------------------------
    {
        int exitCode = WIZARD_ERROR_RETURN_CODE;

        Process p = Runtime.getRuntime().exec(commandLine);
        if (waitFor) {
            try {
                exitCode = p.waitFor();
            }
            catch (InterruptedException e) {
            }
        }
        return exitCode;
    }

    public static void exitSystem(int exitCode)
    //-----------------------------------------------
    {
        // Ends the JVM with exitCode; Runtime.exit does not return.
        Runtime.getRuntime().exit(exitCode);
    }

    public static void exitDueToError()
    //-----------------------------------------------
    {
        // Exits the JVM with status -1.
        exitSystem(WIZARD_ERROR_RETURN_CODE);
    }

    /**
     * Reads a JVM system property, not the process environment. An unset property gives "", and
     * the value is also printed through SHOW.
     */
    public static String getEnvironVar(String varName)
    //------------------
    {
        String varValue = "";

        varValue = System.getProperty(varName, "");
        SHOW(varValue);
        return varValue;
    }

    // The following methods can be used to set the tool tip font color and tool tip background color
    public static void setToolTipForeground(Color color)
    //--------------------------------------------------
    {
        // Writes the application-wide Swing default for tool tip text color into UIManager.
        UIManager.put("ToolTip.foreground", new ColorUIResource(color));
    }

    public static void setToolTipBackground(Color color)
    //--------------------------------------------------
    {
        // Writes the application-wide Swing default for tool tip background color into UIManager.
        UIManager.put("ToolTip.background", new ColorUIResource(color));
    }

    // miscellaneous ---------------------------------------------

    public static boolean isValidFileExtension(String extension)
    //-----------------------------------------------------------
    {
        // Matches the whole string, dot included, case-sensitive: ".vhd" passes, while "vhd",
        // ".VHD" and ".inc" do not.
        return findInStringArray(extension, VALID_DESIGN_FILE_EXT_LIST);
    }

    /*
      * Retrieve file extension information
      */

    public static String getAHDLDesignExt()
    //--------------------------------------------------
    {
        return AHDL_DESIGN_FILE_EXT;
    }

    public static String getAHDLIncludeExt()
    //--------------------------------------------------
    {
        return AHDL_INCLUDE_FILE_EXT;
    }

    public static String getVHDLDesignExt()
    //--------------------------------------------------
    {
        return VHDL_DESIGN_FILE_EXT;
    }

    public static String getVHDLIncludeExt()
    //--------------------------------------------------
    {
        return VHDL_INCLUDE_FILE_EXT;
    }

    public static String getVerilogDesignExt()
    //--------------------------------------------------
    {
        return VERILOG_DESIGN_FILE_EXT;
    }

    public static String getVerilogIncludeExt()
    //--------------------------------------------------
    {
        return VERILOG_INCLUDE_FILE_EXT;
    }

    public static String getSymbolFileExt()
    //-------------------------------------
    {
        return SUPPORT_SOFTWARE_SYMBOL_EXTENSION;
    }

    public static String getSupportSoftwareName() {
        //------------------------------------------------
        return SUPPORT_SOFTWARE_NAME;
    }

    public static String getPlugInManagerTitle() {
        //------------------------------------------------
        return MEGAWIZARD_PLUG_IN_MANAGER_TITLE;
    }

    /**
     * Compares by toString() and returns the first array element whose string equals that of
     * searchedObject, or null if none matches. A null searchedObject, or a null element reached
     * before a match, throws NullPointerException.
     */
    public static Object findInObjectArray(Object searchedObject, Object[] objectArray)
            //---------------------------------------------------------------------------------------------
    {
        Object retValue = null;
        boolean found = false;

        for (int i = 0; (i < objectArray.length) && !found; i++) {
            found = (objectArray[i].toString().equals(searchedObject.toString()));
            if (found) {
                retValue = objectArray[i];
            }
        }
        return retValue;
    }

    public static boolean findInStringArray(String searchedString, String[] stringArray)
            //----------------------------------------------------------------------------------------------
    {
        return (findInObjectArray(searchedString, stringArray) != null);
    }

    /**
     * Linear scan that stops at the first equal value; an empty array gives false.
     */
    public static boolean findInIntegerArray(int intValue, int[] intArray)
            //---------------------------------------------------------------
    {
        boolean found = false;

        for (int i = 0; (i < intArray.length) && !found; i++) {
            found = (intArray[i] == intValue);
        }
        return found;
    }

    /**
     * Returns the text before the first occurrence of the delimiter: ("width=8", "=") gives
     * "width". A missing delimiter and one at index 0 both give "".
     */
    public static String getLeftToken(String fullString, String delimiterString)
            //--------------------------------------------------------------------
    {
        int index;
        String token = "";

        index = fullString.indexOf(delimiterString);
        if (index != -1) {
            token = ((index == 0) ? "" : fullString.substring(0, index));
        }
        return token;
    }

    /**
     * Returns the text after the first occurrence of the delimiter: ("a=b=c", "=") gives "b=c".
     * Without the delimiter, the whole string comes back.
     */
    public static String getRightToken(String fullString, String delimiterString)
            //--------------------------------------------------------------------
    {
        int index;
        String token = fullString;

        index = fullString.indexOf(delimiterString);
        if (index != -1) {
            token = fullString.substring(index + delimiterString.length());
        }
        return token;
    }

    /**
     * Plain containment test; an empty subString always gives true.
     */
    public static boolean hasSubstring(String fullString, String subString)
            //---------------------------------------------------------------------------------------------
    {
        return (fullString.indexOf(subString) != -1);
    }

    /**
     * Accepts a non-blank string that the listed punctuation does not split into more than one
     * token and that does not begin with a digit or underscore. ':', '\\' and '/' are not
     * delimiters here, so "dir/name" passes. "a+b" fails with two tokens, and "2ab" fails on its
     * first character.
     */
    public static boolean parseFileIdentifier(String identString)
            //---------------------------------------------------------------------------------------------
    {
        boolean validIdentifier = false;
        StringTokenizer stringTokenizer = new
                StringTokenizer(identString, "-()[]{}=+*&%$#!~`'^" + "|?<>");

        if ((identString.trim().length() > 0) && (stringTokenizer.countTokens() == 1)) {
            // First character should be neither a number nor an underscore.
            if (!Character.isDigit(identString.charAt(0)) && identString.charAt(0) != UNDERSCORE_CHAR)
                validIdentifier = true;
        }
        return validIdentifier;
    }
    //--------------------------------------------------
    public static boolean parseIdentifier(String identString)
            //--------------------------------------------------
    {
        // Same test as parseFileIdentifier, except that ':', '\\' and '/' also split the string,
        // so "a:b" and "dir/name" are rejected here.
        boolean validIdentifier = false;
        StringTokenizer stringTokenizer =
                new StringTokenizer(identString, ":-()[]{}=+*&%$#!~`'^" + "|\\/?<>");

        if ((identString.trim().length() > 0) && (stringTokenizer.countTokens() == 1)) {
            // First character should be neither a number nor an underscore.
            if (!Character.isDigit(identString.charAt(0)) && identString.charAt(0) != UNDERSCORE_CHAR)
                validIdentifier = true;
        }
        return validIdentifier;
    }

    /**
     * Throws CnxException when the vector has fewer than minSize or more than maxSize items, or
     * when maxSize < minSize. Otherwise the result is padded to maxSize: two items with min 1 and
     * max 4 give {item0, item1, "", ""}.
     */
    public static String[] expandAndValidateSize(Vector cnxItemVector, int minSize, int maxSize)
            throws CnxException
            //----------------------------------------------------------------------------------------------
    {
        String[] tokenArray;

        if ((maxSize < minSize) || (cnxItemVector.size() < minSize) || (cnxItemVector.size() > maxSize)) {
            throw new CnxException("Invalid number of fields encountered in the Cnx line");
        } else {
            tokenArray = expandVecToStringArray(cnxItemVector, maxSize);
        }
        return tokenArray;
    }

    /**
     * Every slot starts as "" and the first itemVector.size() slots receive the trimmed items.
     * Items must be Strings, and a vector longer than maxArraySize throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] expandVecToStringArray(Vector itemVector, int maxArraySize)
            //----------------------------------------------------------------------------------------
    {
        String[] tokenArray = new String[maxArraySize];

        for (int i = 0; i < maxArraySize; i++) {
            tokenArray[i] = "";
        }
        for (int j = 0; j < itemVector.size(); j++) {
            tokenArray[j] = ((String) itemVector.elementAt(j)).trim();
        }
        return tokenArray;
    }

    /**
     * Throws CnxException quoting the string when parseIdentifier rejects it; otherwise returns
     * normally.
     */
    public static void isIdentifier(String identString)
            throws CnxException
            //-----------------------------------------------------------------------------------------------------
    {
        if (!parseIdentifier(identString)) {
            throw new CnxException("Invalid Cnx item identifier (" + identString + ") encountered.");
        }
    }

    /**
     * True only when Integer.parseInt accepts the whole string, as with "-12". "1.5", "" and null
     * give false, and no CnxException is thrown from here.
     */
    public static boolean isNumber(String identString)
            throws CnxException
            //-----------------------------------------------------------------------------------------------------
    {
        boolean isNumber = false;

        try {
            Integer.parseInt(identString);
            isNumber = true;
        }
        catch (NumberFormatException e) {
        }
        return isNumber;
    }

    /**
     * Maps size 10 to 8 and size 12 to 10, keeping name and style; any other size, such as 11, is
     * kept.
     */
    public static Font getCnxEquivFont(Font font)
            //-------------------------------------------------------------------------------------------------
    {
        int newFontSize = font.getSize();
        switch (newFontSize) {
            case 10:
                newFontSize = 8;
                break;
            case 12:
                newFontSize = 10;
                break;
            default:
                break;
        }
        return new Font(font.getName(), font.getStyle(), newFontSize);
    }

    /**
     * Returns 0x0 for null text. Otherwise width and line height come from comp's own font when
     * comp is given, in which case fontMetric and textFont are ignored. With no comp they come
     * from fontMetric, and when both are null a throwaway JButton measures textFont.
     */
    public static Dimension getTextDimensions(Component comp,
                                              String textString,
                                              Font textFont,
                                              FontMetrics fontMetric)
            //--------------------------------------------------------
    {
        Dimension dim = new Dimension(0, 0);
        FontMetrics localFontMetric = fontMetric;

        if (textString != null) {
            if ((comp == null) && (localFontMetric == null)) {
                Component dummyComp = new JButton("I a dummy button!");
                dummyComp.setFont(textFont);
                localFontMetric = dummyComp.getFontMetrics(textFont);
            } else {
                if (comp != null)
                    localFontMetric = comp.getFontMetrics(comp.getFont());
            }
            dim.width = localFontMetric.stringWidth(textString);
            dim.height = localFontMetric.getHeight();
        }
        return dim;
    }

    public static int getFontDescent(Font textFont, FontMetrics fontMetric)
            //-------------------------------------------------------------
    {
        int dim = 0;

        // Uses the given metrics; otherwise a throwaway JButton measures textFont.
        if (fontMetric != null) {
            dim = fontMetric.getDescent();
        } else {
            Component dummyComp = new JButton("I a dummy button!");
            FontMetrics defFontMetric = dummyComp.getFontMetrics(textFont);
            dim = defFontMetric.getDescent();
        }
        return (dim);
    }

    /**
     * Gives, for example, "Arial,11"; the style is not included.
     */
    public static String getFontString(Font font)
            //-------------------------------------------------------
    {
        return font.getName() + "," + font.getSize();
    }

    /**
     * Splits on NL into one element per line, and an empty line becomes " " rather than "". With
     * NL as "\n", "a\n\nb" gives {"a", " ", "b"}.
     */
    public static String[] getStringArrayFromString(String origString)
            //--------------------------------------------------------------------------
    {
        String localString = origString;
        Vector stringVec = new Vector();
        String lineString = "";
        int curIndex = 0;
        int newIndex = 0;

        while (newIndex != -1) {
            newIndex =
                    localString.indexOf(NL, curIndex);
            if (newIndex != -1) {
                // Two separators in a row add a single space, and curIndex only skips past the
                // separator.
                if (newIndex == curIndex) {
                    stringVec.addElement(" ");
                } else {
                    lineString = localString.substring(curIndex, newIndex);
                    stringVec.addElement(lineString);
                    curIndex = newIndex;
                }
                // Moves past the separator so the next search starts on the following line.
                curIndex += NL.length();
            } else {
                // excludes trailing NL
                lineString = localString.substring(curIndex);
                // Text ending with NL leaves an empty final element, so "a\n" gives {"a", ""}.
                stringVec.addElement(lineString);
            }
        }

        // Copy to a String array
        String[] expandedStringArray = new String[stringVec.size()];

        for (int i = 0; i < stringVec.size(); i++) {
            expandedStringArray[i] = (String) stringVec.elementAt(i);
        }
        return expandedStringArray;
    }

    /**
     * Same as String.hashCode; a null string throws NullPointerException.
     */
    public static int stringHash(String string) { //-----------------------
        return string.hashCode();
    }

    public static Dimension getScreenCenter()
            //-----------------------------------------------------
    {
        // Integer halves of the screen size; 1920x1080 gives 960x540.
        Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
        return new Dimension(screenDim.width / 2, screenDim.height / 2);
    }

    /*
      * Utility for testing - Debugging trace messages can be printed out.
      */

    public static void SHOW(String message)
    //----------------------------------------
    {
        // Null prints an empty line. A message longer than two characters starting with "##"
        // prints whatever WizardMessageManager.getMessage returns for it, and "##" alone prints as
        // is.
        String transMessage = "";

        if (message != null) {
            transMessage = message;
            if (message.length() > 2) {
                if (message.substring(0, 2).equals("##")) {
                    transMessage = WizardMessageManager.getMessage(message);
                }
            }
        }
        System.out.println(transMessage);
    }

    public static void SHOW(int integ) {
        //--------------------------------------
        SHOW(String.valueOf(integ));
    }

    public static void SHOW(long longInteg) {
        //---------------------------------------
        SHOW(String.valueOf(longInteg));
    }

    public static void SHOW(boolean bool) {
        //---------------------------------------
        SHOW(String.valueOf(bool));
    }

    /**
     * Every element must be a String, or the cast throws ClassCastException.
     */
    public static void SHOW(Vector vector)
    //--------------------------------------
    {
        for (int j = 0; j < vector.size(); j++) {
            SHOW((String) vector.elementAt(j));
        }
    }

    public static void SHOW(String[] stringArray)
    //---------------------------------------------
    {
        for (int j = 0; j < stringArray.length; j++) {
            SHOW(stringArray[j]);
        }
    }

    /**
     * Each showOK... overload passes a null frame or the given one, an option set and an icon type
     * on to the five-argument showMessageBox.
     */
    public static int showOKMessageBox(String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(null, title, message, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int showOKMessageBox(JFrame frame, String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(frame, title, message, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int showOKMessageBoxForWarning(String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(null, title, message, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
    }

    public static int showOKMessageBoxForWarning(JFrame frame, String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(frame, title, message, JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
    }

    public static int showOKMessageBoxForError(String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(null, title, message, JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    }

    public static int showOKMessageBoxForError(JFrame frame, String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(frame, title, message, JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
    }

    public static int showOKCancelMessageBox(String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(null, title, message, JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int showOKCancelMessageBox(JFrame frame, String title, String message) {
        //--------------------------------------------------------------------------------------
        return showMessageBox(frame, title, message, JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int showMessageBox(JFrame frame,
                                     String title,
                                     String message,
                                     int type)
            //--------------------------------------------------------------------------------------
    {
        // Uses the information icon by default.
        return showMessageBox(frame, title, message, type, JOptionPane.INFORMATION_MESSAGE);
    }

    public static int showMessageBox(JFrame frame,
                                     String title,
                                     String message,
                                     int type, int iconType)
            //--------------------------------------------------------------------------------------
    {
        // A null title becomes "Wizard" and a null message becomes "". "##" messages are resolved
        // as in SHOW, then the text is split into lines and shown in Arial plain 11. The return
        // value is whatever WizardMessageBox.showMesssageBox returns.
        String transMessage = "";
        String transTitle = DEFAULT_DIALOG_BOX_TITLE;
        String[] stringArray;

        if (title != null) {
            transTitle = title;
        }

        if (message != null) {
            transMessage = message;
            if (message.length() > 2) {
                if (message.substring(0, 2).equals("##")) {
                    transMessage = WizardMessageManager.getMessage(message);
                }
            }
        }

        stringArray = getStringArrayFromString(transMessage);
        return WizardMessageBox.showMesssageBox(frame, transTitle, stringArray, type, iconType, CnxGlobal.STD_ARIAL_PLAIN);
    }

    public static void ASSERT(String message)
    //----------------------------------------------------------------------------------------------
    {
        // Only shows a message box titled "Wizard Assertion"; execution continues afterwards.
        showOKMessageBox("Wizard Assertion", message);
    }

    private CnxGlobal()
    //----------------------------------------------------------------------------------------------
    {
    }
}
