/*
 * Maps message IDs to the fixed texts of the wizard's errors, warnings and command-line help. All
 * texts live in one flat array of ID/text pairs that the static getMessage scans. The class has no
 * other state and cannot be instantiated.
 */
package MiveTix.Utilities;

/** Wizard message manager */

class WizardMessageManager
{
  /**
   * Platform line separator, so the multi-line messages break lines the way the host system
   * expects.
   */
  public final static String     NL                                   = System.getProperty("line.separator");
  /**
   * Two separators in a row, which gives a blank line between paragraphs of a message.
   */
  public final static String     DNL                                  = NL + NL;
  /**
   * Help text kept private; callers reach it through the ID that comes just before it in the
   * message list.
   */
  private final static String    COMMAND_LINE_HELP_DESC               = "Command line format:" + DNL +
                                                                        "<wizard class name>  <filename> [optional flags]" + DNL +
					                                                              "<filename>     Full path of file to be created" + DNL +
					                                                              "Pre-defined optional flags:" + NL +
					                                                              "[-n]           This is a new file" + NL +
					                                                              "[-symbol]      The calling program can generate a symbol file" + NL +
					                                                              "[-p]           First page offset" + NL +
					                                                              "[-x]           Screen x coordinate of the lower right corner" + NL +
					                                                              "[-y]           Screen y coordinate of the lower right corner" + NL;
  /**
   * Even indices hold IDs and each odd index holds the text for the ID just before it. The length
   * must stay even, because a match on a last, unpaired ID would read past the end.
   */
  public final static String[]   WIZARD_MESSAGES_LIST                 = {"##COMMAND_LINE_FORMAT_DESC", COMMAND_LINE_HELP_DESC,
                                                                         "##COMMAND_LINE_FIELD_ERROR", "ERROR: An invalid or missing field encountered in command line." + NL +
                                                                           "Type -h for help on command line format",
                                                                         "##WIZARD_HAS_NO_PAGE", "ERROR: Wizard has no (wizard) pages added to it",
                                                                         "##DESIGN_FILE_EXT_INVALID", "ERROR: Specified extension for the variation file is invalid." + NL +
													                                 "Replace with AHDL file extension?",
                                                                         "##DUPLICATE_CNX_ITEM_INSERTION", "WARNING: Insertion of an already inserted " + NL +
												                                 "state variable item attempted. " + DNL +
													                               "Insertion attempt was ignored.",
                                                                         "##UNKNOWN_CNX_LINE_STYLE_IDENT", "WARNING: Unknown CNX line style identifier encountered -- Solid line assumed",
                                                                         "##UNKNOWN_CNX_LINE_THICKNESS_IDENT", "WARNING: Unknown CNX line thickness identifier encountered -- Thin line assumed",
                                                                         "##UNKNOWN_CNX_TEXT_JUST_IDENT", "WARNING: Unknown CNX text justification identifier encountered -- LXBY is assumed",
												                                 "##UNKNOWN_CNX_TEXT_ORIENT_IDENT", "WARNING: Unknown CNX text orientation identifier " + NL +
												                                 "encountered -- Horizontal text is assumed",
												                                 "##UNKNOWN_CNX_PINSTUB_PORT_TYPE_IDENT", "WARNING: Unknown CNX pinstub port type identifier " + NL +
                                                                         "encountered -- Input port type is assumed",
                                                                         "##UNKNOWN_CNX_LINE_ENDSHAPE_IDENT", "WARNING: Unknown CNX line end shape identifier " + NL +
												                                 "encountered -- Flat-ended line is assumed",
                                                                         "##DESIGN_FILE_NAME_INVALID", "ERROR: No variation file name specified "};

  /** Look up the message string associated with the specified message's ID */
  public static String getMessage(String messageID)
  {
    // Any ID not in the list, or a null ID, falls through to the empty string rather than null.
    int     i;
    boolean found = false;
    String  messageString = "";

    // Stepping by 2 visits only IDs. For "##WIZARD_HAS_NO_PAGE", i goes 0, 2, 4, matches at 4, and
    // the text comes from index 5.
    for (i=0; (i<WIZARD_MESSAGES_LIST.length) && (found == false); i += 2)
    {
      // The flag ends the scan at the first match, so with a duplicate ID only its earliest text
      // is ever returned.
      if (WIZARD_MESSAGES_LIST[i].equals(messageID) == true)
      {
        messageString = WIZARD_MESSAGES_LIST[i+1];
	found = true;
      }
    }
    return(messageString);
  }

  /**
   * The private constructor blocks instances, since the lookup and the message list are static.
   */
  private WizardMessageManager()
  {
  }
}
