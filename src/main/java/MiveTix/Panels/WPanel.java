/*
 * A Swing panel base class that lets wizard pages record a design's module, libraries, privates,
 * constants, ports and connections. Each item goes either into host-supplied netlist sections or
 * into the local CnxStateList. A setter first writes to the host section when that section is
 * present. It then builds a Cnx item and passes it to setState, which updates the state list and
 * calls onStateChanged on this panel and on every ancestor. Panels nest through add(WPanel), which
 * records the child and its parent link, and initializePanel walks that tree depth first. The
 * port, constant and private accessors read static holders in MiveTixClass that setSharedObjects
 * and setWizardPrivates fill.
 */
package MiveTix.Panels;

import MiveTix.CnxItems.CnxConnect;
import MiveTix.CnxItems.CnxConstType;
import MiveTix.CnxItems.CnxConstant;
import MiveTix.CnxItems.CnxItem;
import MiveTix.CnxItems.CnxItemConsts;
import MiveTix.CnxItems.CnxLibrary;
import MiveTix.CnxItems.CnxMemo;
import MiveTix.CnxItems.CnxModule;
import MiveTix.CnxItems.CnxPort;
import MiveTix.CnxItems.CnxPortSrcValue;
import MiveTix.CnxItems.CnxPortType;
import MiveTix.CnxItems.CnxPrivate;
import MiveTix.CnxItems.CnxStateList;
import MiveTix.Main.MiveTixClass;
import MiveTix.Symbol.MiveTixSymbol;
import MiveTix.Utilities.CnxException;
import MiveTix.Utilities.CnxGlobal;
import MiveTix.Utilities.OrderedVector;

import altera.ipbu.flowbase.BaseInterface;
import altera.ipbu.flowbase.DATABASE;
import altera.ipbu.flowbase.FlowConstants;
import altera.ipbu.flowbase.SharedAccessInterface;
import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.StaticValues;
import altera.ipbu.flowbase.controls.WizardPanelInterface;
import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.NetlistBasePortInterface;
import altera.ipbu.flowbase.netlist.NetlistBasePrivateInterface;
import altera.ipbu.flowbase.netlist.NetlistConstantInterface;
import altera.ipbu.flowbase.netlist.NetlistPort;
import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteableConstantInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteableInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteableLibraryInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePortInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Extends the host toolkit's panel and implements its wizard-page interface, so one object is both
 * the displayed page and the host's entry point. SwingConstants and CnxItemConsts are implemented
 * so their constants can be used unqualified.
 */
public class WPanel extends altera.ipbu.flowbase.controls.WPanel
    implements ActionListener, SwingConstants, CnxItemConsts,WizardPanelInterface
{
    /**
     * Two pixels of empty space on every side, used by the one-argument constructor.
     */
    protected    static final Insets            DEF_PANEL_BORDER_INSETS = new Insets(2,2,2,2);

    /**
     * Child WPanels added through add(WPanel), in insertion order; initializePanel visits them in
     * this order. Only WPanel children are recorded here, not other components.
     */
    private        Vector                        m_panelList = new Vector();
    private        String                        m_panelName;
    /**
     * Set by the parent's add(WPanel) and cleared by remove(WPanel); null marks the root, where
     * setState and getFullHierarchyStateName stop climbing.
     */
    private        WPanel                         m_parentPanel;
    
                /**
                 * The look and feel is set through UIManager, which changes it for the whole
                 * application rather than for this panel alone, and every construction repeats the
                 * call.
                 */
                public WPanel(String pPanelName, Insets pPanelInsets)
                {
                    m_panelName = pPanelName;
                    m_parentPanel = null;
                    
                    // Use the system L&F on Windows, otherwise the cross-platform L&F.
                    // Exectute a try block to catch any errors that arises
                    // when setting the L&F
                    try {
                        String lookAndFeelName = null;
                        
                        if (CnxGlobal.isCurrentOSWindows()) {
                            lookAndFeelName = UIManager.getSystemLookAndFeelClassName();
                        }
                            
                        if (lookAndFeelName == null) {
                            lookAndFeelName = UIManager.getCrossPlatformLookAndFeelClassName();
                        }
                    
                        // Finally set the new L&F
                        UIManager.setLookAndFeel(lookAndFeelName);
                        
                    } catch (Exception pErr1) {
                        // Any exception from the lookup or the switch is shown as text and handed
                        // to exitDueToError instead of being rethrown.
                        CnxGlobal.SHOW(pErr1.toString());
                        CnxGlobal.exitDueToError();
                    }
                                
                    // addEmptyBorder sets the border through super.setBorder, so it replaces
                    // rather than wraps; a titled border added later through setBorder is placed
                    // outside this inset.
                    addEmptyBorder(pPanelInsets);
                    setBackground(DATABASE.DEFAULT_BACKGROUND);
                    setForeground(DATABASE.DEFAULT_FOREGROUND);
                }
                
                /**
                 * Uses the default two-pixel inset on every side.
                 */
                public WPanel(String pPanelName)
                {
                    this(pPanelName, DEF_PANEL_BORDER_INSETS);
                }

                /**
                 * The titled border goes through the overriding setBorder, so it wraps whatever
                 * border the panel already has, normally the empty inset from the constructor, and
                 * the title sits outermost.
                 */
                public void addTitledBorder(String pTitleText)
                {
                    TitledBorder    borderToAdd;
                    
                    // Add a titled border to the panel with the specified title,
                    // make the title font be the standard titled border font
                    borderToAdd = BorderFactory.createTitledBorder(pTitleText);
                        // The font comes from CnxGlobal, whose titled-border font field
                        // setSharedObjects overwrites with the host's control font.
                        borderToAdd.setTitleFont(CnxGlobal.STD_TITLED_BORDER_FONT);
                    setBorder(borderToAdd);
                }
                
                /**
                 * Bypasses this class's setBorder override, so the empty border replaces any
                 * current border, titled ones included, instead of being compounded with it.
                 */
                public void addEmptyBorder(int pTop, int pLeft, int pBottom, int pRight)
                {
                    super.setBorder(BorderFactory.createEmptyBorder(pTop,pLeft,pBottom,pRight));    
                }
                
                /**
                 * pBorderInset must not be null; its fields are mapped in the order top, left,
                 * bottom, right, which is the argument order of BorderFactory.createEmptyBorder.
                 */
                public void addEmptyBorder(Insets pBorderInset)
                {
                    // translate the inset object to a real JPanel insert
                    addEmptyBorder(pBorderInset.top, pBorderInset.left, pBorderInset.bottom, pBorderInset.right);
                }
                
    /**
     * Every call nests another layer: the new border becomes the outside of a compound border and
     * the existing one the inside. Calling it with A and then B gives B around A around the
     * original inset.
     */
    public void            setBorder(Border pMainBorder)
                {
                                        // calll the superclass's corresponding function
                    super.setBorder( //wrap the border already set in a compound border
                                    BorderFactory.createCompoundBorder(pMainBorder, getBorder())
                                   );

                }
                
                /**
                 * Adds an invisible component of fixed pixel size, which in a box layout spaces
                 * the components on either side of it.
                 */
                public void addRigidArea(int pWidth, int pHeight)
                {
                    add(Box.createRigidArea(new Dimension(pWidth, pHeight)));
                }
                
                /**
                 * Glue takes up spare space in a box layout, pushing later components toward the
                 * far edge.
                 */
                public void addGlueArea()
                {
                    add(Box.createGlue());
                }
                    

                /**
                 * Called by add(WPanel) and remove(WPanel); setting it by hand changes where
                 * setState propagates and how hierarchy names are built.
                 */
                public void setParentPanel(WPanel pParentPanel)
                {
                    m_parentPanel = pParentPanel;
                }
                
    public WPanel        getParentPanel()
                {
                    return m_parentPanel;
                }
    
    /**
     * The name given at construction or through setPanelName; the state-name methods do not use
     * it.
     */
    public String             getPanelName()
                {
                    return m_panelName;
                }
                
    public void            setPanelName(String pName)
                {
                    m_panelName = pName;
                }                   
                    
                    
                /**
                 * Overrides Component.setEnabled without calling the superclass, so only direct
                 * children change state and this panel's own flag is left as is. A child that is
                 * itself a WPanel runs this same override, so the change cascades down nested
                 * WPanels.
                 */
                public void setEnabled(boolean pIsEnabled)
                {//enable or disable each component added directly to this panel

                    Component[] compList = this.getComponents();
                    for(int i=0;i<compList.length;i++)
                    {
                        if (compList[i] != null) {
                            compList[i].setEnabled(pIsEnabled);
                        }
                    }
                }                
                    
                    
                /**
                 * Besides adding the child to the Swing container, records it in m_panelList for
                 * initializePanel and sets its parent link so that its setState calls reach this
                 * panel. A null argument is ignored.
                 */
                public void add(WPanel pPanel)
                {
                    if (pPanel != null) {
                        m_panelList.addElement(pPanel);
                        pPanel.setParentPanel(this);
                    
                        super.add(pPanel);
    
                        // Marking the child invalid and then validating this panel lays the new
                        // child out at once rather than on the next layout pass.
                        pPanel.invalidate();
                        
                        this.validate();

                    }   
                }
                
                /**
                 * Undoes add(WPanel). The parent link is cleared first, so state changes in the
                 * detached panel no longer reach this one. The child then leaves both m_panelList
                 * and the container. A null argument is ignored.
                 */
                public void remove(WPanel pPanel)
                {
                    if (pPanel != null) {
                        pPanel.setParentPanel(null);
                        m_panelList.removeElement(pPanel);
                        super.remove(pPanel);
    
                        // revalidate queues a new layout of this panel after the removal.
                        revalidate();
                    }   
                    
                }
                
        /**
         * Clears the child list used by initializePanel together with every component in the
         * container, whether or not it is a WPanel.
         */
        public void removeAll()
                {
                    m_panelList.removeAllElements();
                    
                    super.removeAll();
                    
                    revalidate();
                }   
                
                
    public void setMemo(String pMemoID, String pMemoText)
                {
                    // Delegates to the static CnxMemo; this panel keeps no memo state of its own.
                    CnxMemo.setMemo(pMemoID, pMemoText);
                }
                
    public String        getMemo(String pMemoID)
                {
                    return CnxMemo.getMemo(pMemoID);
                }             
                
        /**
         * Two paths. When host shared objects exist, the module name is written into the host
         * netlist and null is returned. Otherwise a CnxModule item is created, stored in the state
         * list and returned. In OpenCore Plus mode the suffix is appended first, so 'fifo' becomes
         * 'fifo_time_limited' on both paths.
         */
        public CnxModule     setModule(String pModuleName)
        {
            CnxModule    retValue = null;
            
            if(CnxGlobal.isOpenCorePlusMode)
            {
                pModuleName += "_time_limited";
            }
            if (pModuleName != null) {
                if (getIPTBSharedObjects() != null ) {
                    // Update the netlist
                    try {
                        getIPTBNetlist().setModuleName(pModuleName);
                    } catch (Exception pErr) {
                        // Errors from the host netlist are printed and swallowed; the caller still
                        // receives null.
                        pErr.printStackTrace();
                    }
                } else {
                    // Create a module object for this module
                    try {
                        retValue = CnxModule.createItem(pModuleName);
                        // If createItem throws, the catch skips this state update and null is
                        // returned.
                        setState(pModuleName, retValue, CnxModule.getCnxTypeID(), true);
                    } catch (CnxException pIgnore) {
                    }
                    
                }
            }
            return retValue;
        }
        
        public void setOpenCorePlusParameters()
        {
            if(CnxGlobal.isOpenCorePlusMode)
            {//automatically assign timed_out output port
                setOutputWirePort("timed_out");
                setWireConnect("timed_out", "@timed_out");
            }
        }
        
                /**
                 * Only the local state list is touched, and only when no host shared objects
                 * exist. The same OpenCore Plus suffix as setModule is applied, so the removed
                 * name matches the one stored.
                 */
                public void            removeModule(String pModuleName)
                {
                    if (getIPTBSharedObjects() == null) {
            if(CnxGlobal.isOpenCorePlusMode)
            {
                pModuleName += "_time_limited";
            }
                        setState(pModuleName, null, CnxModule.getCnxTypeID(), true);
                    }
                }
    
                
        /**
         * Follows the pattern of setModule. With host shared objects the library is written to the
         * host library section once per package and null is returned. Otherwise one CnxLibrary
         * holding the whole package list is created, stored and returned. A null path does
         * nothing.
         */
        public CnxLibrary    setLibrary(String pPathName, String used_package_list)
                {
                    CnxLibrary        retValue = null;
                    
                    if (pPathName != null) {
                        if (getIPTBSharedObjects() != null ) {
                            // check for a list of packages
                            if ( used_package_list != null && used_package_list.length() > 0) {
                                // The list is split on spaces by StaticValues.splitOnChar, with
                                // the double quote passed as its extra character set. Each piece
                                // is added as a separate library entry under the same path, so 'a
                                // b' gives two addLibrary calls.
                                Vector v = StaticValues.splitOnChar(used_package_list, ' ', new char[] {'"'});
                                for (int i = 0; i < v.size(); i++) {
                                    // Update the netlist directly
                                    getIPTBLibraries().addLibrary(pPathName, (String)v.get(i));
                                }
                            } else {
                                // Update the netlist directly with an empty string
                                getIPTBLibraries().addLibrary(pPathName,"");
                            }
                        } else {
                            // create a library object for this library
                            try {
                                retValue = CnxLibrary.createItem(pPathName, used_package_list);
                                setState(pPathName, retValue, CnxLibrary.getCnxTypeID(), true);
                            } catch (CnxException pIgnore) {
                            }
                        }
                    }
                    
                    return retValue;
                }
                
        /**
         * With host shared objects only the host library section is changed. Otherwise the
         * state-list entry for the path is cleared by passing a null item.
         */
        public void            removeLibrary(String pPathName)
                {
                    if (getIPTBSharedObjects() != null ) {
                        // Update the netlist
                        getIPTBLibraries().removeLibrary(pPathName);
                    } else {
                        setState(pPathName, null, CnxLibrary.getCnxTypeID(), true);
                    }
                }
                                
                
                // ----------------------------------------
                // <BEG> Private methods
                public CnxPrivate    setStringPrivate( String pName, String pValue )
                {
                    // Stored with string type. setPrivate strips one pair of surrounding double
                    // quotes before writing to the host, but the state-list item keeps the value
                    // as passed.
                    return setPrivate(pName, CnxItemConsts.STRING_CONST, pValue);   
                }
                
                public CnxPrivate    setNumericPrivate( String pName, int pValue )
                    
                {
                    // Stored as decimal text, so 42 becomes '42'. setPrivate parses it with
                    // Integer.parseInt for the host, and getNumericPrivate parses it on read.
                    return setPrivate(pName, CnxItemConsts.NUMERIC_CONST, String.valueOf(pValue));  
                }       
                
                // Alias for setNumericPrivate 
                public CnxPrivate    setIntegerPrivate( String pName, int pValue )
                
                {                                                                   
                    return setNumericPrivate(pName, pValue);
                }       
                
                public CnxPrivate    setLongPrivate( String pName, long pValue)
                    
                {                                                                   
                    // String type keeps the host write away from Integer.parseInt, which would
                    // reject values outside the int range such as 5000000000; getLongPrivate
                    // parses the text back with Long.parseLong.
                    return setPrivate(pName, CnxItemConsts.STRING_CONST, String.valueOf(pValue));   
                }       
                
                public CnxPrivate    setFloatPrivate( String pName, float pValue )
                    
                {                                       
                    // The float is stored as its raw IEEE bit pattern in decimal, so 1.0f is
                    // written as '1065353216'. getFloatPrivate reverses this with
                    // Float.intBitsToFloat, so the stored text is not the number itself.
                    return setPrivate(pName, CnxItemConsts.STRING_CONST, String.valueOf(Float.floatToIntBits(pValue))); 
                }
                
                public CnxPrivate    setDoublePrivate( String pName, double pValue )
                    
                {                                       
                    // Uses the same scheme with 64 bits through setLongPrivate: 1.0 is written as
                    // '4607182418800017408', and getDoublePrivate reverses it with
                    // Double.longBitsToDouble.
                    return setLongPrivate(pName, Double.doubleToLongBits(pValue));  
                }           
        
        public CnxPrivate    setBooleanPrivate( String pName, boolean pValue )
            
        {                                           
            // With a host private section the value goes in as a boolean private converted by
            // StaticValues.getBoolean. Otherwise it is kept as the text 'true' or 'false', which
            // getBooleanPrivate reads back with Boolean.valueOf.
            if( getIPTBWizardPrivates() != null ) {
                return setPrivate(pName, CnxItemConsts.BOOLEAN_CONST, String.valueOf(pValue));
            } else {
                // Without wizard privates, store the value as a string
                 return setPrivate(pName, CnxItemConsts.STRING_CONST, String.valueOf(pValue));
            }
        }       
        
        /**
         * Common writer for every private setter. When the host private section exists, the entry
         * is removed and then re-added, each step catching its own exception so that a missing
         * entry does not block the add. Independently of the host, a CnxPrivate is then stored in
         * the state list. A null pValue stores a null item, the same form the remove methods use
         * to clear an entry. Returns the new item or null.
         */
        private CnxPrivate    setPrivate( String pkName, CnxConstType cType, String pValue) 
        {
            CnxPrivate         newState = null;
        
            if (pkName != null) {
                if (getIPTBWizardPrivates() != null) {
                    String    szValue = pValue;
                    
                    // remove leading and the trailing double quotes
                    if (szValue != null && szValue.length() > 0 && szValue.charAt(0) == '"') {
                        // Only a leading quote is tested, and the substring then drops both the
                        // first and the last character, so a value written as "abc" with its
                        // quotes becomes abc.
                        szValue = szValue.substring(1,szValue.length()-1);
                    }
                    
                    // remove the private if exists
                    // use try/catch construct to remove the private
                    try {
                        getIPTBWizardPrivates().removePrivate(pkName);
                    } catch (Exception pErr) {
                    }
                    // add the private
                    // use try/catch construct to add the private
                    try {
                        if (cType.equals(CnxItemConsts.STRING_CONST) ) {
                            getIPTBWizardPrivates().addPrivate(pkName, szValue);
                        } else if (cType.equals(CnxItemConsts.NUMERIC_CONST)) {
                            // NUMERIC_CONST text must be a decimal int here; anything else throws
                            // NumberFormatException, which the catch below prints, leaving the
                            // host without the entry removed above.
                            getIPTBWizardPrivates().addPrivate(pkName, Integer.parseInt(szValue));
                        } else { // Boolean Value
                            // Every type other than STRING_CONST and NUMERIC_CONST reaches this
                            // branch and is written as a boolean.
                            getIPTBWizardPrivates().addPrivate(pkName, StaticValues.getBoolean(szValue));
                        }
                        
                        if (FlowConstants.isDebugComplete()) {
                            System.err.println("Writing " + pkName + " = " + szValue);
                        }
                        
                    } catch (Exception pErr) {
                        pErr.printStackTrace();
                    }
                }
                
                // create a CnxPrivate object
                try {
                    if (pValue != null) {
                        // The state-list item never carries BOOLEAN_CONST; a boolean is recorded
                        // with string type, holding the text 'true' or 'false'.
                        if (cType.equals(CnxItemConsts.BOOLEAN_CONST)) {
                            cType = CnxItemConsts.STRING_CONST;
                        }
                        newState = CnxPrivate.createItem(pkName,
                                                         cType,
                                                         pValue);
                    }
                    // Runs even when pValue is null, in which case the null item clears the state
                    // entry.
                    setState(pkName, newState, CnxPrivate.getCnxTypeID(), true);
                } catch (CnxException pIgnore) {
                }
            }
            
            return newState;
    }
    
            public void    removePrivate( String pkName )
    
            {                                                                   
                // Removes from the host private section when one is registered, then clears the
                // state-list entry in every case.
                if (getIPTBWizardPrivates() != null) {
                    getIPTBWizardPrivates().removePrivate(pkName);
                }
                
                setState(pkName, null, CnxPrivate.getCnxTypeID(), true);
            }
    
            // <END> Private methods
            
            // ----------------------------------------
            // <BEG> Constants methods
            public CnxConstant    setStringConstant( String pName, String pValue )
            {
                // Kept as given; setConstant strips surrounding quotes only for the host copy.
                return setConstant(pName, CnxItemConsts.STRING_CONST, pValue);  
            }
            
            public CnxConstant    setNumericConstant( String pName, int pValue )
            {
                // Stored as decimal text, which setConstant parses back with Integer.parseInt for
                // the host.
                return setConstant(pName, CnxItemConsts.NUMERIC_CONST, String.valueOf(pValue));  
            }                   
            
            /**
             * Uses the same remove-then-add pattern as setPrivate, against the host constant
             * section. NUMERIC_CONST text is parsed as an int. Other text is split on ':' and,
             * with at least three fields, read as a typed vector whose first field picks the kind:
             * 'B' binary, 'H' hex, anything else decimal. Fewer than three fields make a plain
             * string constant.
             */
            private CnxConstant    setConstant(    String pkName, 
                                                CnxConstType cType, 
                                                String pValue )     
            {
                CnxConstant     newConst = null;
                
                if (pkName != null) {
                    if (getIPTBConstants() != null) {
                        String    szValue = pValue;
                        
                        // remove leading and the trailing double quotes
                        if (szValue != null && szValue.length() > 0 && szValue.charAt(0) == '"') {
                            szValue = szValue.substring(1,szValue.length()-1);
                        }
                        
                        // remove the constant if exists
                        // use try/catch construct to remove the constant
                        try {
                            getIPTBConstants().removeConstant(pkName);
                        } catch (Exception pErr) {
                        }
                        // add the constant
                        // use try/catch construct to add the constant
                        try {
                            if (cType.equals(CnxItemConsts.NUMERIC_CONST) ) {
                                getIPTBConstants().addIntegerConstant(pkName, Integer.parseInt(szValue));
                            } else { 
                                // For 'B:4:1010' the fields are B, 4 and 1010, giving
                                // addBinaryVectorConstant(name, "1010", 4); 'H:8:FF' gives the hex
                                // form; 'D:8:12' falls to the decimal form with 12 and 8 parsed as
                                // ints. Any text with two or more colons takes this path, and
                                // non-numeric fields make the add fail in the catch below.
                                Vector v = StaticValues.splitOnChar(szValue, ':');
                                
                                if( v!= null && v.size() > 2 ) {
                                    if (v.get(0).equals("B")) {
                                        getIPTBConstants().addBinaryVectorConstant(pkName, (String)v.get(2), Integer.parseInt((String)v.get(1)));
                                    } else if (v.get(0).equals("H")) {
                                        getIPTBConstants().addHexVectorConstant(pkName, (String)v.get(2), Integer.parseInt((String)v.get(1)));
                                    } else {
                                        getIPTBConstants().addDecimalVectorConstant(pkName, Integer.parseInt((String)v.get(2)), Integer.parseInt((String)v.get(1)));
                                    }
                                } else {
                                    // Text such as 'x:y', with only two fields, or with no colon
                                    // at all, lands here.
                                    getIPTBConstants().addStringConstant(pkName, szValue);
                                }
                            }
                            
                        } catch (Exception pErr) {
                            pErr.printStackTrace();
                        }
                    }
                    
                    // create a constant object
                    try {
                        if (pValue != null) {
                            // The CnxConstant keeps the unstripped value and the original type,
                            // whatever the host copy became.
                            newConst = CnxConstant.createItem(pkName, cType, pValue);
                        }
                        setState(pkName, newConst, CnxConstant.getCnxTypeID(), true);
                    } catch (CnxException pIgnore) {
                    }
                }
                
                return newConst;
        }
        
        /**
         * Removes from the host constant section when one is registered, then clears the
         * state-list entry in every case.
         */
        public void removeConstant(String pkName)
        {
            // remove the constant if exists
            if (getIPTBConstants() != null) {
                getIPTBConstants().removeConstant(pkName);
            }
            setState(pkName, null, CnxConstant.getCnxTypeID(), true);
        }
        // <END> Constants methods
                
                
    public CnxPort             setInputWirePort(String pkName) 
                {
                    // Wire overloads pass 0 for every bit field; setPort treats an LS-bit of 0 as
                    // a single-bit, non-vectored port. NO_DEF_VAL maps to the host default -1.
                    return setInputPort(pkName, 0, 0, 0, 0, CnxItemConsts.NO_DEF_VAL, null);
                }
    
    public CnxPort             setInputWirePort(String pkName, CnxPortSrcValue pDefValue) 
                {
                    return setInputPort(pkName, 0, 0, 0, 0, pDefValue, null);
                }

    public CnxPort             setInputWirePort(String pkName, CnxPortSrcValue pDefValue, String pComment) 
                {
                    return setInputPort(pkName, 0, 0, 0, 0, pDefValue, pComment);
                }
    
    public CnxPort             setInputBusPort(String pkName, int pLSbit) 
                {
                    // For buses pLSbit is the bit count: with the width base of 0 passed here, a
                    // value of 8 becomes a host port spanning 7 down to 0.
                    return setInputPort(pkName, 0, 0, pLSbit, 0, CnxItemConsts.NO_DEF_VAL, null);
                }
    
    public CnxPort             setInputBusPort(String pkName, int pLSbit, int pWidthBase) 
                {
                    // pWidthBase shifts the range, so pLSbit 8 with base 1 gives 8 down to 1.
                    return setInputPort(pkName, 0, 0, pLSbit, pWidthBase, CnxItemConsts.NO_DEF_VAL, null);
                }

    public CnxPort             setInputBusPort(String pkName, int pLSbit, CnxPortSrcValue pDefValue) 
                {
                    return setInputPort(pkName, 0, 0, pLSbit, 0, pDefValue, null);
                }   
                
    public CnxPort             setInputBusPort(String pkName, int pLSbit, int pWidthBase, CnxPortSrcValue pDefValue) 
                {
                    return setInputPort(pkName, 0, 0, pLSbit, pWidthBase, pDefValue, null);
                }   
    
    public CnxPort             setInputBusPort(String pkName, int pLSbit, CnxPortSrcValue pDefValue, String pComment) 
                {
                    return setInputPort(pkName, 0, 0, pLSbit, 0, pDefValue, pComment);
                }   

    public CnxPort             setInputBusPort(String pkName, int pLSbit, int pWidthBase, CnxPortSrcValue pDefValue, String pComment) 
                {
                    return setInputPort(pkName, 0, 0, pLSbit, pWidthBase, pDefValue, pComment);
                }

    public CnxPort             setInput2DBusPort(String pkName, int pMSbus, int pLSbit) 
                {
                    // 2-D variants also pass pMSbus, and optionally its base, through to the
                    // CnxPort item; the host port write in setPort uses only pLSbit and
                    // pWidthBase.
                    return setInputPort(pkName, pMSbus, 0, pLSbit, 0, CnxItemConsts.NO_DEF_VAL, null);
                }   
    
    public CnxPort             setInput2DBusPort(String pkName, int pMSbus, int pMSbusBase, int pLSbit, int pWidthBase) 
                {
                    return setInputPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, CnxItemConsts.NO_DEF_VAL, null);
                }   

    public CnxPort             setInput2DBusPort(String pkName, int pMSbus, int pLSbit, CnxPortSrcValue pDefValue) 
                {
                    return setInputPort(pkName, pMSbus, 0, pLSbit, 0, pDefValue, null);
                }   
    
    public CnxPort             setInput2DBusPort(String pkName, int pMSbus, int pMSbusBase, int pLSbit, int pWidthBase, CnxPortSrcValue pDefValue) 
                {
                    return setInputPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, pDefValue, null);
                }   

    public CnxPort             setInput2DBusPort(String pkName, int pMSbus, int pLSbit, CnxPortSrcValue pDefValue, String pComment) 
                {
                    return setInputPort(pkName, pMSbus, 0, pLSbit, 0, pDefValue, pComment);
                }   

    public CnxPort             setInput2DBusPort(String pkName, int pMSbus, int pMSbusBase, int pLSbit, int pWidthBase, CnxPortSrcValue pDefValue, String pComment) 
                {
                    return setInputPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, pDefValue, pComment);
                }



    private CnxPort          setInputPort(    String pkName, 
                        int pMSbus, 
                        int pMSbusBase, 
                        int pLSbit, 
                        int pWidthBase, 
                        CnxPortSrcValue    pDefValue, 
                        String pComment) 

                {
                    // Fixes the direction to INPUT, which setPort maps to host direction 1; the
                    // default value is forwarded to the host port.
                    return setPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, CnxItemConsts.INPUT, pDefValue, pComment);
                }
    
		public CnxPort             setOutputWirePort(String pkName) 
                {
                    // Output ports take no default value; setOutputPort passes NO_DEF_VAL, which
                    // setPort maps to -1.
                    return setOutputPort(pkName, 0, 0, 0, 0, null);
                }
    
        public CnxPort             setOutputWirePort(String pkName, String pComment) 
                {
                    return setOutputPort(pkName, 0, 0, 0, 0, pComment);
                }

    public CnxPort             setOutputBusPort(String pkName, int pLSbit) 
                {
                    // pLSbit is the bit count, so 8 gives a host range of 7 down to 0.
                    return setOutputPort(pkName, 0, 0, pLSbit, 0, null);
                }
    
    public CnxPort             setOutputBusPort(String pkName, int pMSbus, int pLSbit) 
                {
                    return setOutputPort(pkName, 0, 0, pMSbus, pLSbit, null);
                }   
    
    public CnxPort             setOutputBusPort(String pkName, int pLSbit, String pComment) 
                {
                    return setOutputPort(pkName, 0, 0, pLSbit, 0, pComment);
                }   

        public CnxPort    setOutputBusPort(String pkName, int pMSbus, int pLSbit, String pComment) 
                {
                    return setOutputPort(pkName, 0, 0, pMSbus, pLSbit, pComment);
                }   

    public CnxPort             setOutput2DBusPort(String pkName, int pMSbus, int pLSbit) 
                {
                    // The bus row count pMSbus is kept only in the CnxPort item; the host port
                    // gets its range from pLSbit alone.
                    return setOutputPort(pkName, pMSbus, 0, pLSbit, 0, null);
                }
    
    public CnxPort             setOutput2DBusPort(String pkName, int pMSbus, int pLSbit, String pComment) 
                {
                    return setOutputPort(pkName, pMSbus, 0, pLSbit, 0, pComment);
                }
    
    /**
     * Public, unlike setInputPort, so callers can build an output port with every bit field given
     * directly; the direction maps to host value 2.
     */
    public CnxPort   setOutputPort(    String pkName, 
                        int pMSbus, 
                        int pMSbusBase,
                        int pLSbit, 
                        int pWidthBase, 
                        String      pComment) 

                {
                    return setPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, CnxItemConsts.OUTPUT, CnxItemConsts.NO_DEF_VAL, pComment);
                }
                                                            
        public CnxPort    setBidirWirePort(String pkName) 

                {
                    // Same single-bit handling as the input wire overloads, with direction BIDIR.
                    return setBidirPort(pkName, 0, 0, 0, 0, CnxItemConsts.NO_DEF_VAL, null);
                }
    
        public CnxPort    setBidirWirePort(String pkName, CnxPortSrcValue pDefValue) 
                {
                    return setBidirPort(pkName, 0, 0, 0, 0, pDefValue, null);
                }

    public CnxPort    setBidirWirePort(String pkName, CnxPortSrcValue pDefValue, String pComment) 
                {
                    return setBidirPort(pkName, 0, 0, 0, 0, pDefValue, pComment);
                }
    
    public CnxPort    setBidirBusPort(String pkName, int pLSbit) 

                {
                    // pLSbit is the bit count, with a width base of 0.
                    return setBidirPort(pkName, 0, 0, pLSbit, 0, CnxItemConsts.NO_DEF_VAL, null);
                }
    
    public CnxPort    setBidirBusPort(String pkName, int pLSbit, int pWidthBase) 

                {
                    return setBidirPort(pkName, 0, 0, pLSbit, pWidthBase, CnxItemConsts.NO_DEF_VAL, null);
                }

    public CnxPort    setBidirBusPort(String pkName, int pLSbit, CnxPortSrcValue pDefValue) 

                {
                    return setBidirPort(pkName, 0, 0, pLSbit, 0, pDefValue, null);
                }   

    public CnxPort    setBidirBusPort(String pkName, int pLSbit, int pWidthBase, CnxPortSrcValue pDefValue) 

                {
                    return setBidirPort(pkName, 0, 0, pLSbit, pWidthBase, pDefValue, null);
                }   
    
    public CnxPort    setBidirBusPort(String pkName, int pLSbit, CnxPortSrcValue pDefValue, String pComment) 

                {
                    return setBidirPort(pkName, 0, 0, pLSbit, 0, pDefValue, pComment);
                }   

    public CnxPort    setBidirBusPort(String pkName, int pLSbit, int pWidthBase, CnxPortSrcValue pDefValue, String pComment) 

                {
                    return setBidirPort(pkName, 0, 0, pLSbit, pWidthBase, pDefValue, pComment);
                }

    public CnxPort    setBidir2DBusPort(String pkName, int pMSbus, int pLSbit) 

                {
                    // pMSbus reaches only the CnxPort item, as in the other 2-D variants.
                    return setBidirPort(pkName, pMSbus, 0, pLSbit, 0, CnxItemConsts.NO_DEF_VAL, null);
                }   
    
    public CnxPort    setBidir2DBusPort(String pkName, int pMSbus, int pMSbusBase, int pLSbit, int pWidthBase) 

                {
                    return setBidirPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, CnxItemConsts.NO_DEF_VAL, null);
                }   

    public CnxPort    setBidir2DBusPort(String pkName, int pMSbus, int pLSbit, CnxPortSrcValue pDefValue) 

                {
                    return setBidirPort(pkName, pMSbus, 0, pLSbit, 0, pDefValue, null);
                }   
    
    public CnxPort    setBidir2DBusPort(String pkName, int pMSbus, int pMSbusBase, int pLSbit, int pWidthBase, CnxPortSrcValue pDefValue) 

                {
                    return setBidirPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, pDefValue, null);
                }   

    public CnxPort    setBidir2DBusPort(String pkName, int pMSbus, int pLSbit, CnxPortSrcValue pDefValue, String pComment) 

                {
                    return setBidirPort(pkName, pMSbus, 0, pLSbit, 0, pDefValue, pComment);
                }

    public CnxPort    setBidirPort(    String pkName, 
                        int pMSbus, 
                        int pMSbusBase,
                        int pLSbit, 
                        int pWidthBase, 
                        CnxPortSrcValue pDefValue,
                        String pComment) 

                {
                    // BIDIR maps to host direction 3 in setPort.
                    return setPort(pkName, pMSbus, pMSbusBase, pLSbit, pWidthBase, CnxItemConsts.BIDIR, pDefValue, pComment);
                }
                
        
          /**
           * Central port writer. A leading '@' marker is stripped first. When the host port
           * section exists, a host port is then added or replaced by name through addModifyPort,
           * with the direction and default translated to the host's integers. Independently of the
           * host, a CnxPort item is stored in the state list under the port name and returned; a
           * creation error yields null.
           */
          public CnxPort    setPort(    String pkName, 
                        int pMSbus, 
                        int pMSbusBase, 
                        int pLSbit, 
                        int pWidthBase, 
                        CnxPortType cType, 
                        CnxPortSrcValue pDefValue,                         
                        String     pComment) 
                {
                    //strip a leading '@' from the port name
                    if( hasAta(pkName) )
                    {
                        // trimAtaInvert removes the first character whenever hasAta reports an
                        // '@', so '@clk' becomes 'clk'.
                        pkName = trimAtaInvert(pkName);
                    }
                    
                    CnxPort                 newPort = null;
                    
                    if (getIPTBPorts() != null) {
                        // netlist direction: 1 = input, 2 = output, 3 = bidir
                        int    netlistType = 1;
                                
                        if (cType.equals(CnxPortType.OUTPUT)) {
                            netlistType = 2;
                        } else if (cType.equals(CnxPortType.BIDIR)) {
                            netlistType = 3;
                        }
                
                        // VCC becomes 1 and GND becomes 0; every other value, NO_DEF_VAL included,
                        // leaves -1. pDefValue must not be null here, since equals is called on
                        // it.
                        int        netlistDefVal = -1; // no default 
                        if (pDefValue.equals(CnxPortSrcValue.VCC)) {
                            netlistDefVal = 1;
                        } else if (pDefValue.equals(CnxPortSrcValue.GND)) {
                            netlistDefVal = 0;
                        }
                
                        //    add the port
                        try {
                            // A pLSbit of 0 means a single-bit port of width 1. Otherwise the
                            // range runs from pLSbit + pWidthBase - 1 down to pWidthBase, so
                            // pLSbit 16 with base 0 gives 15 down to 0.
                            if (pLSbit == 0 ) {
                                // add a non-vectored port
                                getIPTBPorts().addModifyPort( new NetlistPort( pkName,
                                                                               netlistType,
                                                                               1,
                                                                               netlistDefVal,
                                                                               false,
                                                                               null,
                                                                               null)
                                                            );
                            } else {
                                // adding a vectored port
                                
                                getIPTBPorts().addModifyPort(    new NetlistPort( pkName,
                                                                                 netlistType, 
                                                                                 pLSbit + pWidthBase -1,
                                                                                 pWidthBase,
                                                                                 netlistDefVal,
                                                                                 false,
                                                                                 null, 
                                                                                 null) 
                                                                    );
                            } 
                        } catch (Exception ie) {
        // A host failure is reported on stderr but does not stop the state-list item from being
        // created below.
        System.err.println("MiveTix ERROR:- Failed to add port " + pkName);
                            System.err.println(ie);
                        }
                    }
                    // create a CnxPort object
                    try {
                        String    cnxPortName = CnxPort.getCnxPortName(pkName);
                        String    cnxPortModuleName = CnxPort.getCnxPortModule(pkName);
                        
                        //the name of a port may carry a module name; without one the extracted
                        //port name is kept
                        if (!cnxPortModuleName.equals(""))
                        {// module name appeared, so keep the full port name
                            cnxPortName = pkName;
                        }
                        
                        // Without a comment, the item's comment defaults to the port's full name
                        // string, built from the name and its bit fields.
                        newPort = CnxPort.createItem(
                                                    cnxPortName,  
                                                    pMSbus, 
                                                    pMSbusBase, 
                                                    pLSbit, 
                                                    pWidthBase,
                                                    cType, 
                                                    pDefValue,
                                                    (pComment != null) ? pComment 
                                                                   : CnxPort.getPortFullNameString( cnxPortName,  
                                                                                                    pMSbus,
                                                                                                    pMSbusBase, 
                                                                                                    pLSbit, 
                                                                                                    pWidthBase)
                                                   );
                        // The state key is the port name chosen above: the full pkName when a
                        // module part was found, otherwise the extracted name.
                        setState(cnxPortName, newPort, CnxPort.getCnxTypeID(), true);
        
                    } catch (CnxException pIgnore) {
                    }                   
                    
                    return newPort;
                }
    


                
         /**
          * The name is used exactly as given, with no '@' stripping, for both the host section and
          * the state list, so pass it in the form setPort stored it.
          */
         public void            removePort(String pkName) 

                {                                                                   
                    if (getIPTBPorts() != null) {
                        getIPTBPorts().removePort(pkName);
                    }
                    setState(pkName, null, CnxPort.getCnxTypeID(), true);
                }               
                
      public void setInputPortOrder( String pkName, int pPortYorder, boolean pShrink)
      {
        // Port ordering on the symbol is delegated to the static MiveTixSymbol; this panel stores
        // nothing.
        MiveTixSymbol.setInputPortOrder(pkName, pPortYorder, pShrink);
      }

      public void setOutputPortOrder( String pkName, int pPortYorder, boolean pShrink)
      {
        MiveTixSymbol.setOutputPortOrder(pkName, pPortYorder, pShrink);
      }
      
        public CnxConnect    setWireConnect(     String pDestWireName,
                            String pSrcWireName) 
                {                                                                   
                    // Wire connections pass 0 for every bit and base field. An '@' on one name
                    // marks the module-port side and a '!' in the source requests an inverted
                    // connection; setConnection interprets both.
                    return setConnection(    pDestWireName, 
                                             pSrcWireName, 
                                             0, 
                                             0, 
                                             0, 
                                             0, 
                                             0, 
                                             0); 
                }
    
    public CnxConnect    setWireConnect(     String pDestWireName,
                            CnxPortSrcValue pSrcWireValue) 
                {                                                                   
                    // The enum source is passed as its toString text and then handled like any
                    // source name.
                    return setConnection(    pDestWireName, 
                                             pSrcWireValue.toString(), 
                                             0, 
                                             0, 
                                             0, 
                                             0, 
                                             0, 
                                             0); 
                }
                
        public CnxConnect    setWireConnect(     String pDestWireName,
                            int pSrcConstValue) 
                {                                                                   
                    // An int source becomes its decimal text, so 5 becomes '5', and is then
                    // handled as a source name.
                    return setConnection(    pDestWireName, 
                                             "" + pSrcConstValue,  // turn the int into a string value
                                             0, 
                                             0, 
                                             0, 
                                             0, 
                                             0, 
                                             0);
                }


        public CnxConnect    setBusConnect(      String pDestBusName, 
                            String pSrcBusName, 
                            int pDestLSbit)
                {
                    // pDestLSbit fills the destination column bit; the row bit stays 0.
                    return setConnection(    pDestBusName, 
                                             pSrcBusName, 
                                             0, 
                                             pDestLSbit, 
                                             0, 
                                             0, 
                                             0, 
                                             0); 
                }   
    
        public CnxConnect    setBusConnect(      String pDestBusName, 
                            String pSrcBusName, 
                            int pDestLSbit,
                            int pDestWidthBase,
                            int pSrcWidthBase)
                {
                    // pSrcWidthBase lands in the source column base, which setConnection uses only
                    // when it has to create the source-side port.
                    return setConnection(    pDestBusName, 
                                             pSrcBusName, 
                                             0, 
                                             pDestLSbit, 
                                             0, 
                                             pDestWidthBase, 
                                             0, 
                                             pSrcWidthBase); 
                }   

        public CnxConnect    setBusConnect(      String pDestBusName, 
                            CnxPortSrcValue pSrcBusValue, 
                            int pDestLSbit)
                {
                    return setConnection(    pDestBusName, 
                                             pSrcBusValue.toString(), 
                                             0, 
                                             pDestLSbit, 
                                             0, 
                                             0, 
                                             0, 
                                             0); 
                }
                
    public CnxConnect    setBusConnect(      String pDestBusName, 
                            CnxPortSrcValue pSrcBusValue, 
                            int pDestLSbit,
                            int pDestWidthBase)
                {
                    return setConnection(    pDestBusName, 
                                             pSrcBusValue.toString(), 
                                             0, 
                                             pDestLSbit, 
                                             0, 
                                             pDestWidthBase, 
                                             0,0); 
                }
                
        public CnxConnect    setBusConnect(      String pDestBusName, 
                            int pSrcConstValue, 
                            int pDestLSbit)
                {
                    return setConnection(    pDestBusName, 
                                             "" + pSrcConstValue, // turn the int into a string
                                             0, 
                                             pDestLSbit, 
                                             0, 
                                             0, 
                                             0, 0);   
                }

    public CnxConnect    setBusConnect(      String pDestBusName, 
                            int pSrcConstValue, 
                            int pDestLSbit,
                            int pDestWidthBase)
                {
                    return setConnection(    pDestBusName, 
                                             "" + pSrcConstValue, // turn the int into a string
                                             0, 
                                             pDestLSbit, 
                                             0, 
                                             pDestWidthBase, 
                                             0, 0);    
                }

        /**
         * 2-D connects also pass a row bit. In setConnection only the column bit and the column
         * bases reach the host, while the row values are kept in the CnxConnect item.
         */
        public CnxConnect    set2DBusConnect(    String pDestBusName, 
                            String pSrcBusName, 
                            int pDestRowBit,
                            int pDestColBit)
                {
                    return setConnection(    pDestBusName, 
                                             pSrcBusName, 
                                             pDestRowBit, 
                                             pDestColBit, 
                                             0, 
                                             0, 
                                             0, 
                                             0); 
                }   
    
    public CnxConnect    set2DBusConnect(    String pDestBusName, 
                            String pSrcBusName, 
                            int pDestRowBit,
                            int pDestColBit,
                            int pDestRowBase,
                            int pDestColBase,
                            int pSrcRowBase,
                            int pSrcColBase)
                {
                    return setConnection(    pDestBusName, 
                                             pSrcBusName, 
                                             pDestRowBit, 
                                             pDestColBit, 
                                             pDestRowBase, 
                                             pDestColBase, 
                                             pSrcRowBase, 
                                             pSrcColBase); 
                }   

        public CnxConnect    set2DBusConnect(    String pDestBusName, 
                            CnxPortSrcValue pSrcBusName, 
                            int pDestRowBit,
                            int pDestColBit)
                {
                    // Concatenating with an empty string calls toString on the value, matching the
                    // other enum overloads.
                    return setConnection(    pDestBusName, 
                                             pSrcBusName + "", 
                                             pDestRowBit, 
                                             pDestColBit, 
                                             0, 
                                             0, 
                                             0, 
                                             0); 
                }   
    
    public CnxConnect    set2DBusConnect(    String pDestBusName, 
                            CnxPortSrcValue pSrcBusValue, 
                            int pDestRowBit,
                            int pDestColBit,
                            int pDestRowBase,
                            int pDestColBase)
                {
                    return setConnection(    pDestBusName, 
                                             pSrcBusValue + "", 
                                             pDestRowBit, 
                                             pDestColBit, 
                                             pDestRowBase, 
                                             pDestColBase, 
                                             0, 
                                             0);    
                }
                
        public CnxConnect    set2DBusConnect(    String pDestBusName, 
                            int pSrcConstValue, 
                            int pDestRowBit,
                            int pDestColBit)
                {
                    return setConnection(    pDestBusName, 
                                             pSrcConstValue + "", 
                                             pDestRowBit, 
                                             pDestColBit, 
                                             0, 
                                             0, 
                                             0, 
                                             0);    
                }

    public CnxConnect    set2DBusConnect(    String pDestBusName, 
                            int pSrcConstValue, 
                            int pDestRowBit,
                            int pDestColBit,
                            int pDestRowBase,
                            int pDestColBase)
                {
                    return setConnection(    pDestBusName, 
                                             pSrcConstValue + "", 
                                             pDestRowBit, 
                                             pDestColBit, 
                                             pDestRowBase, 
                                             pDestColBase, 
                                             0, 
                                             0);    
                }
                                                
        /**
         * Only the state-list entry is cleared; the host port section is left unchanged by this
         * method.
         */
        public void            removeConnect(String pkName) 
                    
                {
                    if (getIPTBPorts() != null) {
                    }
                    setState(pkName, null, CnxConnect.getCnxTypeID(), true);
                }
    
    /**
     * Connects a destination to a source. With a host port section, one side is treated as the
     * module port: the destination when it contains '@', otherwise the source. That port is looked
     * up and given the connection. If the lookup fails, the other name's port is rebuilt under it,
     * and if that fails too, a new port is added. A CnxConnect is then stored; a failed add
     * returns null with no state change.
     */
    public CnxConnect      setConnection(    String pDestBusName, 
                                  String pSrcBusName, 
                                  int pDestRowBit,
                                  int pDestColBit,
                                  int pDestRowWidthBase,
                                  int pDestColWidthBase,
                                  int pSrcRowWidthBase,
                                  int pSrcColWidthBase)     
    
                {
                CnxConnect     newConnect = null;
        
        if( getIPTBPorts() != null )
        {
                boolean        bDestModulePort = true;
        boolean        bSourcePortInverted = false;
                
        // A '!' in the source sets the inverted flag, which is applied to whichever host port
        // receives the connection.
        if(hasInvert(pSrcBusName))
        {
            bSourcePortInverted = true;
        }
        
            // if the destination bus contains a '@' it is the module port and loses the '@',
            // otherwise the source bus is the module port and loses its '@'
            if (!hasAta(pDestBusName) ) {
                bDestModulePort = false;
                // Only the module-side name loses its first character; the other name is passed to
                // the host as written, so setWireConnect("@q", "!d") connects port q to the text
                // '!d', inverted.
                pSrcBusName = trimAtaInvert(pSrcBusName);
            } else {
                pDestBusName = trimAtaInvert(pDestBusName);
            }

        NetlistPort    port = null;
                            
            if (bDestModulePort) {
                // set the port file so that the bus has connection to pSrcBusName
                // get the port information
                try {
                    // getPort throws when no such port exists, which is what sends control into
                    // the fallbacks below.
                    port = ((NetlistBasePortInterface)getIPTBPorts()).getPort(pDestBusName);
                    // An existing output (type 2) that now also receives a connection becomes
                    // bidirectional (3).
                    if (port.getType() == 2){
                      getIPTBPorts().modifyPortDirection(port.getName(), 3);
                    }
                    getIPTBPorts().addConnection(port.getName(), pSrcBusName);
                    getIPTBPorts().setPortInverted(port.getName(), bSourcePortInverted);
                } catch (Exception ie) {
                    //the destination name didn't match any port,
                    //so try the source name instead
                    try
                    {
                        // The destination name matched no port, so the source-named port is taken
                        // instead. It is removed and re-added under the destination name as an
                        // input (1) connected to the source, keeping its width or range, default
                        // and description.
                        port = ((NetlistBasePortInterface)getIPTBPorts()).getPort(pSrcBusName);
                        //replace it with an input port named after the destination
                        getIPTBPorts().removePort(port);
                        try{
                            // Alignment ports carry a high and a low bound and other ports a
                            // single width, so the rebuilt port uses the matching NetlistPort
                            // constructor.
                            if (port.isAlignmentPort()) {
                                getIPTBPorts().addModifyPort(
                                                             new NetlistPort(pDestBusName, 
                                                                             1, 
                                                                             port.getHighWidth(),
                                                                             port.getLowWidth(),
                                                                             port.getDefaultValue(),
                                                                             bSourcePortInverted,
                                                                             pSrcBusName,
                                                                             port.getDescription())
                                                             );
                            } else {
                                getIPTBPorts().addModifyPort(
                                                             new NetlistPort(pDestBusName, 
                                                                             1, 
                                                                             port.getWidth(), 
                                                                             port.getDefaultValue(),
                                                                             bSourcePortInverted,
                                                                             pSrcBusName, 
                                                                             port.getDescription())
                                                            );
                            }
                        }catch (Exception pIgnore){
                        }                               
                    }catch (Exception pIgnoreAgain) {
                        // Neither name matched a port, so a new input named after the destination
                        // is added. With a nonzero column bit the range is pDestColBit +
                        // pDestColWidthBase - 1 down to pDestColWidthBase, so 8 with base 0 gives
                        // 7 down to 0. Otherwise the shorter addPort form receives 0.
                        try
                        {                       
                            // if port is vectored add it as an alignment port 
                            if( pDestColBit != 0)
                            {
                                getIPTBPorts().addPort(
                                                       pDestBusName,
                                                       1,
                                                       pDestColBit+pDestColWidthBase -1,
                                                       pDestColWidthBase,
                                                       pSrcBusName);

                            }
                            else {
                                getIPTBPorts().addPort(
                                                       pDestBusName,
                                                       1,
                                                       pDestColBit,
                                                       pSrcBusName);
                            }
                            
                            getIPTBPorts().setPortInverted(pDestBusName, bSourcePortInverted);
                        }
                        catch(Exception pErr){
                            System.err.println("MiveTix ERROR-02: Failed to add port " + pDestBusName);
                            System.err.println(pErr);
                            // Returning here skips the CnxConnect creation, so the state list is
                            // unchanged and the caller sees null.
                            return null;
                        }
                    }
                }
            } else {
                // set the port specfied by pSrcBusName so that the bus has connection to pDestBusName
                // get the port information
                try {
                    // Mirror case with the source as the module port: an input (type 1) that gains
                    // a connection becomes bidirectional (3), and the destination name is recorded
                    // as its connection.
                    port = ((NetlistBasePortInterface)getIPTBPorts()).getPort(pSrcBusName);
                    if (port.getType() == 1){
                      getIPTBPorts().modifyPortDirection(port.getName(), 3);
                    }
                    getIPTBPorts().addConnection(port.getName(), pDestBusName);
                    getIPTBPorts().setPortInverted( port.getName(), bSourcePortInverted );
                } catch (Exception ie) {
                    try
                    {
                        // Fallback: the destination-named port is removed and re-added under the
                        // source name as an output (2) connected to the destination.
                        port = ((NetlistBasePortInterface)getIPTBPorts()).getPort(pDestBusName);
                        //replace it with an output port named after the source
                        getIPTBPorts().removePort(port);
                        try{
                                if (port.isAlignmentPort()) {
                                        getIPTBPorts().addModifyPort( new NetlistPort(
                                                                                        pSrcBusName, 
                                                                                        2, 
                                                                                        port.getHighWidth(),
                                                                                        port.getLowWidth(),
                                                                                        port.getDefaultValue(),
                                                                                        bSourcePortInverted,
                                                                                        pDestBusName,
                                                                                        port.getDescription()
                                                                                    )
                                                                         );
                                } else {
                                        getIPTBPorts().addModifyPort( new NetlistPort(
                                                                                        pSrcBusName, 
                                                                                        2, 
                                                                                        port.getWidth(), 
                                                                                        port.getDefaultValue(),
                                                                                        bSourcePortInverted,
                                                                                        pDestBusName, 
                                                                                        port.getDescription()
                                                                                    )
                                                                        );
                                }
                        }catch (Exception pIgnore){
                        }
                    }catch (Exception pIgnoreAgain)
                    {
                        try
                        {
                                // if port is vectored add it as an alignment port 
                                if( pDestColBit != 0)
                                {
                                    // Last resort: adds an output named after the source, with a
                                    // range built from the destination column bit and the source
                                    // column base, so column bit 4 with base 0 gives 3 down to 0.
                                    getIPTBPorts().addPort(
                                                               pSrcBusName,
                                                               2,
                                                               pDestColBit+pSrcColWidthBase -1,
                                                               pSrcColWidthBase,
                                                               pDestBusName);

                                }
                                else
                                {
                                    getIPTBPorts().addPort(
                                                                   pSrcBusName,
                                                                   2,
                                                                   pDestColBit,
                                                                   pDestBusName);
                                }
                                getIPTBPorts().setPortInverted(pSrcBusName,bSourcePortInverted);
                        } 
                        catch(Exception pErr){
                                System.err.println("MiveTix ERROR-02: Failed to add port " + pSrcBusName);
                                System.err.println(pErr);
                                return null;
                        }
                    }
                }
            }
        } // if getIPTBPORTS
                
        
                // create a CnxConnect object
                try {
                    // The state name uses the names after the '@' stripping above. With no host
                    // port section no stripping happens, and the item keeps the names with their
                    // markers.
                    String    newStateName = CnxConnect.getConnectionStateName(pSrcBusName, pDestBusName);
                    newConnect = CnxConnect.createItem(pDestBusName,
                                                       pSrcBusName,
                                                        pDestRowBit,
                                                        pDestColBit,
                                                        pDestRowWidthBase,
                                                        pDestColWidthBase,
                                                        pSrcRowWidthBase,
                                                        pSrcColWidthBase);
                    setState(newStateName, newConnect, CnxConnect.getCnxTypeID(), true);

                } catch (CnxException pIgnore) {
                }               
                
                return newConnect;
        }
        
                
    // common interface required by all state access function
        public String    getValue(    String pkStateName, 
                        String pDefValue, 
                        String pCnxItemTypeID)
                {
                    // pDefValue is returned unchanged when the host has no such private
                    // (EntryNotFoundException), or when the state list has no item of that name
                    // and type.
                    String    retValue = pDefValue;
                    
                    // Only privates are read from the host's private section; other items from
                    // the state list, which mirrors what the setters hand the host.
                    if (getIPTBWizardPrivates() != null && pCnxItemTypeID.equals(CnxPrivate.getCnxTypeID())) {
                        
                        try {                    
                            // The host returns stored text, so numeric, long, float and double
                            // privates arrive as the decimal text their setters wrote.
                            retValue =  ((NetlistBasePrivateInterface)getIPTBWizardPrivates()).getPrivate(pkStateName).getValue();
                            
                            if (FlowConstants.isDebugComplete()) {
                                System.err.println("Reading " + pkStateName + " = " + retValue);
                            }
                            
                        } catch (EntryNotFoundException pErr) {
                            //No action
                        }
                    } else {
            CnxItem        item = CnxStateList.getState(pkStateName, pCnxItemTypeID);
            
                            if (item != null) {
                                retValue = item.getValue();
                            }
                    }
                    return retValue;
                }
                    
                // private methods
                public String    getStringPrivate( String pkName, String pDefValue )
                {
                    // Reads through getValue, from the host private section when one is
                    // registered, otherwise from the state list.
                    return getValue(pkName, pDefValue, CnxPrivate.getCnxTypeID());
                }
                    
                public String   getStringPrivate( String pkName )
                {
                    // An absent private reads as the empty string.
                    return getStringPrivate( pkName, "" );
                }
                    
                public int  getNumericPrivate( String pkName, int pDefValue )
                {
                    int     retValue = pDefValue;
                    // The default is passed as text so that a missing private parses back to
                    // pDefValue. Text that is not an int, such as '3.5', also yields pDefValue
                    // through the ignored NumberFormatException.
                    String    retStringValue = getStringPrivate(pkName, String.valueOf(pDefValue));
                    
            // Ignore thrown exception
            try {
            retValue = Integer.parseInt(retStringValue);                        
            } catch (NumberFormatException pIgnore) {
            }       
                    return retValue;
                }
                
                public int    getNumericPrivate( String pkName )
                                                
                {                                                                   
                    // Missing or unparsable values read as 0.
                    return getNumericPrivate( pkName, 0 );                                   
                }
    
                // Alias for getNumericPrivate
                public int    getIntegerPrivate( String pkName, int pDefValue )
                                                
                {                                                                   
                    return getNumericPrivate( pkName, pDefValue );                                   
                }
    
                public int    getIntegerPrivate( String pkName )
                                                
                {                                                                   
                    return getNumericPrivate( pkName );                        
                }
                
                public long    getLongPrivate( String pkName, long pDefValue )              
                                                
                {
                    long     retValue = pDefValue;
                    // Reads the decimal text written by setLongPrivate; a missing or unparsable
                    // value returns pDefValue.
                    String    retStringValue = getStringPrivate(pkName, String.valueOf(pDefValue));
            // Ignore thrown exception
            try {
            retValue = Long.parseLong(retStringValue);                        
            } catch (NumberFormatException pIgnore) {
            }

            return retValue;
                
                }
                                
                public long    getLongPrivate( String pkName )              
                {
                    // Missing or unparsable values read as 0.
                    return getLongPrivate( pkName, 0L );                   
                }
    
                
                public float    getFloatPrivate( String pkName, float pDefValue )              
                                                
                {
                    float     retValue = pDefValue;
                    // The fallback text is String.valueOf(pDefValue), for example '2.5', which
                    // Integer.parseInt rejects, so a missing private still returns pDefValue
                    // rather than a misread bit pattern. A stored '1065353216' decodes to 1.0f.
                    String    retStringValue = getStringPrivate(pkName, String.valueOf(pDefValue));
            // Ignore thrown exception
            try {
            retValue = Float.intBitsToFloat(Integer.parseInt(retStringValue));                        
            } catch (NumberFormatException pIgnore) {
            }

            return retValue;
                
                }
                
                public float    getFloatPrivate( String pkName )              
                {
                    // A missing private, or text that is not an int bit pattern, reads as 0.0f.
                    return getFloatPrivate( pkName, 0f );                   
                }
    
                public double    getDoublePrivate( String pkName, double pDefValue )              
                                                
                {
                    double     retValue = pDefValue;
                    // As with floats, a fallback such as '2.5' fails Long.parseLong and returns
                    // pDefValue, while '4607182418800017408' decodes to 1.0.
                    String    retStringValue = getStringPrivate(pkName, String.valueOf(pDefValue));
            // Ignore thrown exception
            try {
            retValue = Double.longBitsToDouble(Long.parseLong(retStringValue));                        
            } catch (NumberFormatException pIgnore) {
            }
            return retValue;
                }
    
                public double    getDoublePrivate( String pkName )              
                {
                    // A missing private, or text that is not a long bit pattern, reads as 0.0.
                    return getDoublePrivate( pkName, 0.0 );                   
                }
                
                public boolean    getBooleanPrivate( String pkName, boolean pDefValue )              
                                                
                {
                    boolean     retValue = pDefValue;
                    
                    // With a host private section the host's getBooleanValue supplies the result,
                    // including the default when the private is missing.
                    if (getIPTBWizardPrivates() != null) {
                        // If the private exists get it otherwise return the default value
                        return ((NetlistPrivateInterface)getIPTBWizardPrivates()).
                                getBooleanValue(pkName, pDefValue); 
                    } else {
                        // Without wizard privates, read the value stored as a string
                        String    retStringValue = getStringPrivate(pkName, String.valueOf(pDefValue));
                        // Ignore thrown exception
                        try {
                        // Boolean.valueOf returns true only for 'true', ignoring case; any other
                        // stored text, such as '1', reads as false rather than as the default.
                        retValue = Boolean.valueOf(retStringValue).booleanValue();                        
                        } catch (NumberFormatException pIgnore) {
                        }
                    }
                    
                    return retValue;
                }
                
                public boolean    getBooleanPrivate( String pkName ) 
                {
                    // Missing values read as false.
                    return getBooleanPrivate( pkName, false );                              
                }
        
        
        // Constants methods
                public String   getStringConstant( String pkName, String pDefValue )
                {
                    // Constants are always read from the state list, even with a host constant
                    // section, because getValue goes to the host only for privates.
                    return getValue(pkName, pDefValue, CnxConstant.getCnxTypeID());
                }
                    
                public String   getStringConstant( String pkName )
                {
                    // An absent constant reads as the empty string.
                    return getStringConstant( pkName, "" );
                }
                    
                public int  getNumericConstant( String pkName, int pDefValue )
                {
                    int     retValue = pDefValue;
                    // With a host constant section the host's integer lookup with default is used;
                    // otherwise the state-list text is parsed, and unparsable text returns
                    // pDefValue.
                    if (getIPTBConstants() != null) {
                        
                        return ((NetlistConstantInterface)getIPTBConstants()).getIntegerValue(pkName,pDefValue);
                    } else {
                        String    retStringValue = getStringConstant(pkName, String.valueOf(pDefValue));
                        // Ignore thrown exception
                        try {
                        retValue = Integer.parseInt(retStringValue);                        
                        } catch (NumberFormatException pIgnore) {
                        }
                    }
                    return retValue;
                }
                
                public int    getNumericConstant( String pkName )    
                {                                                                   
                    return getNumericConstant( pkName, 0 );                                   
                }                      
        
                public boolean    isPortPresent( String pkName ) 
                {
                    // Checks only the state list, under the name setPort stored, which has any
                    // leading '@' already removed; the host port section is not consulted.
                    return CnxStateList.getState(pkName, CnxPort.getCnxTypeID()) != null;                                
                }
                                
                /**
                 * Clears every item of one type. With host shared objects, only the matching host
                 * section is emptied, for privates, constants and ports, and the state list is not
                 * changed on this path. Without shared objects, each state-list item of the type
                 * is removed through setState, so onStateChanged runs once per item.
                 */
                public void    removeAllCnxOfType(String pCnxType)
                {
                    // Get the state list of the specified CnxType
                    OrderedVector        cnxList = CnxStateList.getStateList(pCnxType);
                                        
                    if (getIPTBSharedObjects() != null) {
                        // remove all privates from the wizard file
                        if (pCnxType.equals(CnxPrivate.getCnxTypeID())) {
                            getIPTBWizardPrivates().removeAllPrivates();
                            
                        } else if (pCnxType.equals(CnxConstant.getCnxTypeID())) {
                            getIPTBConstants().removeAllConstants();

                        } else if (pCnxType.equals(CnxPort.getCnxTypeID())) {
                            getIPTBPorts().removeAllPorts();

                        }
                    } else {
                        // If no list exists just return
                        if (cnxList == null) {
                            return;
                        }
                        int            size = cnxList.size();
                        
                        if (size > 0) { // There are some state names in the list
                            
                            // Create a string array that will hold the current state names
                            // since the cnxList will be updated as we set the state
                            // to remove
                            String[]        names = new String[size];
                            
                            // Initially store the current state names in the array
                            for (int i = 0; i < size; i++) {
                                names[i] = ((CnxItem)cnxList.getObjectAt(i)).getName();
                            }
                            
                            // Remove the actual states
                            for (int i = 0; i < names.length; i++) {
                                // Each call passes a null item, which clears that entry and
                                // notifies this panel and its ancestors.
                                setState(names[i], null, pCnxType, true);
                            }
                        }
                    }
                }
                
                // -----------------------------------------
                public void    updatePageDisplay()
                {
                    // Delegates the display refresh to the static CnxStateList; no panel-local
                    // data is used.
                    CnxStateList.updateDisplay();
                }
                
                                // -----------------------------------------
                private void    setState(    String pStateName, 
                        CnxItem pCnxItem, 
                        String     pCnxItemTypeID, 
                        boolean pIsStateUpdater)
                {
                    // Only do the actual update if isStateUpdater is true
                    if (pIsStateUpdater) {
                        // Build the state name
                        String     heirStateName = getFullHierarchyStateName(pStateName);
                        
                        // actual state update
                        CnxStateList.updateState(heirStateName, pCnxItem, pCnxItemTypeID); 
                    }
                    // panel specific setstate method
                    onStateChanged(pStateName, pCnxItem, pCnxItemTypeID);
                    
                    // end the recursion of root wizardPanel is reached
                    if (m_parentPanel != null) {
                        // Ancestors receive false, so the state list is written once, by the panel
                        // that made the change. onStateChanged runs on that panel and then on each
                        // ancestor up to the root. The name passed up is unchanged, because
                        // getCurPanelStateName returns it as is.
                        m_parentPanel.setState(getCurPanelStateName(pStateName), pCnxItem, pCnxItemTypeID, false);
                    }
                }
        
                /**
                 * Applies getCurPanelStateName at each level from this panel up to the root;
                 * because that method returns its input, the result equals pStateName.
                 */
                private String    getFullHierarchyStateName(String pStateName)
                {
                    String        retValue = getCurPanelStateName(pStateName);
                    
                    if (m_parentPanel != null) {
                        retValue = m_parentPanel.getFullHierarchyStateName(retValue);
                    }
                    
                    return retValue;
                }
    
                /**
                 * Hook for the name used at this level; here it returns the name unchanged.
                 */
                private String getCurPanelStateName(String pStateName)
                {
                   return pStateName;
                }

        /**
         * Depth-first setup. This panel's onInitialize runs first, and only when it returns true
         * are the children in m_panelList initialized, in the order they were added; a false
         * return skips the whole subtree below.
         */
        public void initializePanel(){

            if( onInitialize() &&  m_panelList != null )
            {
                for( int i = 0; i < m_panelList.size(); i++)
                {
                    WPanel currentPanel = (WPanel) m_panelList.elementAt(i);
                    currentPanel.initializePanel();
                }
            }
            
        }

                
                /**
                 * Hook called by setState on the changed panel and on each ancestor, and setState
                 * ignores its return value. A null pCnxItem means the named item was removed.
                 */
                public boolean onStateChanged(    String pStateName, 
                                CnxItem pCnxItem, 
                                String     pCnxItemTypeID)
                {
                   return true;
                }
                
                /**
                 * Hook for initializePanel; returning false stops initialization of this panel's
                 * children.
                 */
                protected boolean onInitialize(){
                   return true;
                }
                
                
    
        /**
         * Empty listener body, so a subclass that registers itself as an action listener overrides
         * it to react to events.
         */
        public void    actionPerformed(ActionEvent e)
                {
                }


        // Accessors for the shared netlist objects
        protected NetlistWriteablePrivateInterface getIPTBWizardPrivates() {

            // Each accessor reads a static holder in MiveTixClass, so every panel sees the same
            // host sections; the casts require the host to supply writeable implementations.
            return (NetlistWriteablePrivateInterface)MiveTixClass.getIPTBWizardPrivates();
        }

        protected NetlistWriteableInterface getIPTBNetlist() {

            // Dereferences the shared objects without a null check, so callers test
            // getIPTBSharedObjects first, as setModule does.
            return (NetlistWriteableInterface)getIPTBSharedObjects().getNetlist();
        }

        protected NetlistWriteablePortInterface getIPTBPorts() {

            // Most port and connection methods branch on this being null: with no port section
            // they only update the state list.
            return (NetlistWriteablePortInterface)MiveTixClass.getIPTBPorts();
        }

        protected NetlistWriteableConstantInterface getIPTBConstants() {

            // setConstant and getNumericConstant branch on this being null.
            return (NetlistWriteableConstantInterface)MiveTixClass.getIPTBConstants();
        }

        protected NetlistWriteableLibraryInterface getIPTBLibraries() {

            // setLibrary and removeLibrary call this once shared objects exist, without testing it
            // for null.
            return (NetlistWriteableLibraryInterface)MiveTixClass.getIPTBLibraries();
        }

        protected SharedObjectsInterface getIPTBSharedObjects() {

            return MiveTixClass.getIPTBSharedObjects();
        }

		// Additional methods to allow panels to be displayed as wizards.
		public void	initialize() throws Exception {
		}

		public void	uninitialize() throws Exception {
		}

		/**
		 * Host lookup by interface name: the three supported names all return this panel, and any
		 * other name returns null. pObjectId must not be null.
		 */
		public Object	getNextGenerationObject(String pObjectId) {

			if (pObjectId.equals("BaseInterface")) {
				return this;
			}

			if (pObjectId.equals("SharedAccessInterface")) {
				return this;
			}

			if (pObjectId.equals("WizardPanelInterface")) {
				return this;
			}

		  // If we got here, we didn't find an id we recognize, so return null
		  return null;
		}

        public void				setSharedObjects(SharedObjectsInterface pSharedObjects )
		{
			// Registering caches the host netlist's constant and port sections in MiveTixClass. It
			// also copies the host fonts into the CnxGlobal font fields, so titled borders added
			// afterwards use the host's control font.
			MiveTixClass.setIPTBSharedObjects( pSharedObjects );
			
			if( pSharedObjects != null )
			{
				MiveTixClass.setIPTBConstants ( pSharedObjects.getNetlist().getConstantSection() );
				MiveTixClass.setIPTBPorts ( pSharedObjects.getNetlist().getPortSection() );
				CnxGlobal.STD_ARIAL_BOLD = pSharedObjects.getDATABASE().CONTROL_FONT_BOLD;
            	CnxGlobal.STD_ARIAL_PLAIN = pSharedObjects.getDATABASE().CONTROL_FONT;
	            CnxGlobal.STD_COURIER_PLAIN = pSharedObjects.getDATABASE().CONTROL_FONT_MONO;
				CnxGlobal.STD_HELVETICA_PLAIN = pSharedObjects.getDATABASE().BROWSER_FONT;
	            CnxGlobal.STD_TITLED_BORDER_FONT = pSharedObjects.getDATABASE().CONTROL_FONT;
       			// Applies the host's plain control font to this panel right away.
       			setFont( CnxGlobal.STD_ARIAL_PLAIN );
   			}
			else //unregistering me
			{
				// Unregistering clears the shared objects, constant and port holders, so the
				// methods that test them fall back to their state-list-only paths.
				MiveTixClass.setIPTBConstants ( null );
				MiveTixClass.setIPTBPorts ( null );
			}
		}

        public void                setWizardPrivates(	NetlistPrivateInterface pWizardPrivates )
        {
			// Stores the private section statically, shared by every panel; setPrivate, getValue
			// and getBooleanPrivate branch on whether it is null.
			MiveTixClass.setIPTBWizardPrivates( pWizardPrivates );
        }

		public void	onWizardPageKeyEvent(int pKeyCode) {
		}

		public boolean	onFinish() {
			// Returning true accepts the finish action; a subclass can override this to refuse it.
			return true;
    }

		public void	onUpdate() {
		}

		public void	onCancel() {
    }

		public altera.ipbu.flowbase.controls.WPanel	getPanel() {
			// The page shown by the host is this panel itself.
			return this;
	    }
		
		/**
		 * Helper method that will set the current MiveTix shared objects on
		 * another WizardPanelInterface and then initialize that object. 
		 * Returns the configured object viewed as a WPanel ready to be added
		 * to some parent container.
		 */
		public WPanel	configurePanel(WizardPanelInterface pWizardPanel)
			throws Exception {
				// setting the shared objects
			((SharedAccessInterface)pWizardPanel).setSharedObjects(getIPTBSharedObjects());

			// setting the wizard privates as well
			pWizardPanel.	setWizardPrivates(getIPTBWizardPrivates());

			// Call the initialize method
			((BaseInterface)pWizardPanel).initialize();

			// Cast the configured object as a WPanel and return it.
			return (WPanel)pWizardPanel.getPanel();
		}

		/**
		 * Helper method to work out quickly if there is any '@' present
		 * in the current string, indicating the presence of global signals.
	
		 @param pSource is the string to check for '@' present.
		 @return true if '@' is present otherwise false
		 */
	
		public static boolean hasAta(String pSource) {
	
			// A null string counts as having no '@', so setPort and setConnection can pass names
			// without checking them first.
			if (pSource != null)
				return (StaticValues.findPattern(pSource, "@", 0, -1, false) > -1);
			else
				return false;
		}
	
		/**
		 * Helper method to work out quickly if there is any '!' present
		 * in the current string, indicating the presence of global invert 
		 * signals.
	
		 @param pSource is the string to check for '!' present.
		 @return true if '!' is present otherwise false
		 */
	
		public static boolean hasInvert(String pSource) {
	
			// A null string counts as having no '!'.
			if (pSource != null)
				return (StaticValues.findPattern(pSource, "!", 0, -1, false) > -1);
			else
				return false;
		}
	
		/**
		 * Helper method that trims the string and, if it contains a '@' (checked with
		 * hasAta()) or otherwise a '!' (checked with hasInvert()), removes its first
		 * character. A null string is returned unchanged.
		 */
	
		public static String trimAtaInvert(String pSource) {
			
			// At most one leading character is removed, and the '@' test takes priority: ' @clk '
			// trims to '@clk' and then becomes 'clk', while '!rst' becomes 'rst'. An all-blank
			// string becomes empty and is returned as such.
			String		retValue = pSource;
			int			index = 0;
	
			if (pSource != null) {
				// First remove any leading or trailing whitespaces.
				retValue = pSource.trim();
	
				if (retValue.length() > 0) {
					// Increment the index if the string contains '@' or '!'
					if (hasAta(retValue)) {
						index += 1;
					} else if (hasInvert(retValue)) {
						index += 1;
					}
					retValue = retValue.substring(index);
				}
			}
			return retValue;
		}
	
	/**
	 * Validates a hexadecimal input value and stores it, zero padded, as a private
	 * @param inputVal The string value entered in the text field
	 * @param length The actual length of string to be stored as a private
	 * @param cnxPrivate The private to be stored, also used as the name in error messages
	 * @param defaultValue The default value, if the value is out of range
	 */
	public String parseInputString(String inputVal, int length, String cnxPrivate, String defaultValue)
	{
		// The private's name doubles as the label in error messages.
		return parseInputString(inputVal, length, cnxPrivate, defaultValue, cnxPrivate);
	}
	
	public String parseInputString(String inputVal, int length, String cnxPrivate, String defaultValue, String errorMessage)
	{
		// Result prefix: an accepted value is returned and stored with '0x' in front, followed by
		// any zero padding and the digits.
		String tmpVal = "0x";
		
		// inputVal must not be null. Case is folded to upper first, so both '0x' and '0X' prefixes
		// are removed and lower-case a to f pass the digit check below.
		inputVal = inputVal.toUpperCase().trim();
		if ( inputVal.startsWith("0X") )
			inputVal = inputVal.substring(2);
			
		// A length of 0 turns off both the length limit and the padding. Otherwise a value with
		// more than length digits is rejected with a dialog, and defaultValue is returned with
		// nothing stored.
		if (length == 0 || inputVal.length() <= length) 
		{
			char[] digits;
			int i = 0;
			for (i = 0; i < inputVal.length(); i++)
			{
				digits = inputVal.toCharArray();
				// Only 0 to 9 and A to F are accepted; the first other character, such as the G in
				// '1G', shows an error dialog and returns defaultValue without storing anything.
				if ( digits[i] >= '0' && digits[i] <= '9' || digits[i] >= 'A' && digits[i] <= 'F')
				{
					continue;
				}
				else
				{
					JOptionPane.showMessageDialog(this, "\"" + inputVal + "\" is not a valid value for " + 
											   errorMessage + ", it will be set to default value of " + 
											   defaultValue, "Error", JOptionPane.ERROR_MESSAGE);
					return defaultValue;
				}
			}
			
			// Zeros are added until the digit count reaches length, so '1f' with length 4 becomes
			// '0x001F'.
			for (i = inputVal.length(); i < length; i++)
				tmpVal += "0";
			
			inputVal = tmpVal + inputVal;
		}
		else
		{
			JOptionPane.showMessageDialog(this, "Value specified for " + 
										   errorMessage + " is out of legal range, it will be set to default value of " + 
										   defaultValue, "Error", JOptionPane.ERROR_MESSAGE);
			return defaultValue;
		}
		
		// Only a valid value is written, as a string private with its '0x' prefix; both error
		// paths return before this point. An empty input passes the checks and pads to all zeros,
		// giving '0x0000' for length 4.
		setStringPrivate(cnxPrivate, inputVal);
		return inputVal;
	}
}
