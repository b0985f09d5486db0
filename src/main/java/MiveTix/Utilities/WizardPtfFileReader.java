package MiveTix.Utilities;

import java.io.File;

import jptf.jptf_2;

/** MiveTix PTF file reader. Reads the names and versions section and, in OCP mode,
 the open core plus section:<br/>
 <code>
 open_core_plus/first_message<br/>
 open_core_plus/first_window_title<br/>
 open_core_plus/second_message<br/>
 open_core_plus/second_window_title<br/>
 open_core_plus/clock_limit<br/>
 open_core_plus/disable_behaviour</code>
**/

public class WizardPtfFileReader {

  private final boolean isOpcMode;

  /** OCP data with the following indices: first message, first window title, second message,
   * second window title, clock limit, disable behaviour */
  private final static String   OPEN_CORE_PLUS_SECTION = "open_core_plus";
  private final static String[] OPEN_CORE_PLUS_CHILDREN = { 
    OPEN_CORE_PLUS_SECTION+"/first_message",
    OPEN_CORE_PLUS_SECTION+"/first_window_title",
    OPEN_CORE_PLUS_SECTION+"/second_message",
    OPEN_CORE_PLUS_SECTION+"/second_window_title",
    OPEN_CORE_PLUS_SECTION+"/clock_limit",
    OPEN_CORE_PLUS_SECTION+"/disable_behaviour"
  };
  private String[] openCorePlusData;

  /** Names and versions data with the following indices: short name, long name, short pretty name, long pretty name,
   * ver1, ver2, ver3, full version */
  private final static String   NAMES_AND_VERSIONS_SECTION = "names_and_versions";
  private final static String[] NAMES_AND_VERSIONS_CHILDREN = {
    NAMES_AND_VERSIONS_SECTION+"/short_name",
    NAMES_AND_VERSIONS_SECTION+"/long_name",
    NAMES_AND_VERSIONS_SECTION+"/short_pretty_name",
    NAMES_AND_VERSIONS_SECTION+"/long_pretty_name",
    NAMES_AND_VERSIONS_SECTION+"/ver1",
    NAMES_AND_VERSIONS_SECTION+"/ver2",
    NAMES_AND_VERSIONS_SECTION+"/ver3",
    NAMES_AND_VERSIONS_SECTION+"/full_version"
  };
  private String[] navData;
  
  /** 
   * @param ptfFileName name of JPTF file
   * @throws PtfException if the file cannot be read or a required child is missing */
  public WizardPtfFileReader(String ptfFileName, boolean isOpcMode) throws PtfException {
    this.isOpcMode = isOpcMode;
    File ptfFile = new File(ptfFileName);
    jptf_2 ptf_root = null;
    // A file on disk takes priority, and the class-path resource of the same name is tried only
    // when no file exists.
    if (ptfFile.exists()) {
      ptf_root = jptf_2.new_jptf_from_file(ptfFile.getPath());
    } else {
      // look in jar resource
      try {
        // Errors while loading the resource are only printed, and ptf_root stays null so that the
        // check below reports the failure.
        ptf_root = jptf_2.new_jptf_from_file(this.getClass().getClassLoader().getResourceAsStream(ptfFileName));
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    if(ptf_root==null)throw new PtfException("Couldn't open/read ptf file: "+ptfFileName);
    // The open core plus section is required only in OCP mode. Otherwise it is never read and the
    // getOcp methods throw NullPointerException.
    if (isOpcMode) {
      openCorePlusData = readPtfChildren(OPEN_CORE_PLUS_CHILDREN, ptf_root);
    }
    navData = readPtfChildren(NAMES_AND_VERSIONS_CHILDREN, ptf_root);
  }

  public static class PtfException extends Exception {
    public PtfException(String s) {
      super(s);
    }

  }

  /**
   * @param children - array of paths to children, e.g. "left_column/name", "right/info", etc.
   * @param ptf_root - the jptf documents root node
   * @return array of data from ptf nodes, where index in returned array corresponds to path in children array.
   * @throws PtfException when no childs are found by a particular path or if the child has no data */
  public static String[] readPtfChildren(final String[] children, final jptf_2 ptf_root) throws PtfException
  {
    // Bad arguments are programming errors and are thrown unchecked. Missing data in the file is
    // thrown as the checked PtfException.
    if(ptf_root==null) throw new IllegalArgumentException("ptf_root should not be null!");
    if(children==null) throw new IllegalArgumentException("children should not be null!");
    if(children.length==0) throw new IllegalArgumentException("children.length must be grater than zero");

    String data[] = new String[children.length];
    for (int i = 0; i < children.length; i++)
    {
      // Fails on the first path that cannot be resolved, so no partial array is returned.
      jptf_2 leaf = ptf_root.get_child_by_path(children[i]);
      if (leaf == null) {
        throw new PtfException("Could not read ptf child: "+children[i]);
      }
      data[i] = leaf.get_data();
      if (data[i] == null) {
        throw new PtfException("Leaf returned null as data: "+children[i]);
      }
    }
    return data;
  }

  /**
   * Indices follow the order of OPEN_CORE_PLUS_CHILDREN.
   */
  public String getOcpFirstMessage() { return openCorePlusData[0]; }

  public String getOcpFirstWindowTitle() { return openCorePlusData[1]; }

  public String getOcpSecondMessage() { return openCorePlusData[2]; }

  public String getOcpSecondWindowTitle() { return openCorePlusData[3]; }

  public String getOcpClockLimit() { return openCorePlusData[4]; }

  public String getOcpDisableBehaviour() { return openCorePlusData[5]; }
  
  /**
   * Indices follow the order of NAMES_AND_VERSIONS_CHILDREN. Reordering that array changes what
   * each getter returns.
   */
  public String getNavShortName() {return navData[0];}
  
  public String getNavLongName() {return navData[1];}
  
  public String getNavShortPrettyName() {return navData[2];}
  
  public String getNavLongPrettyName() {return navData[3];}
  
  public String getNavVer1() {return navData[4];}
  
  public String getNavVer2() {return navData[5];}
  
  public String getNavVer3() {return navData[6];}
  
  public String getNavFullVersion() {return navData[7];}
  

}
