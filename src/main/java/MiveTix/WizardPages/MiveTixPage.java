package MiveTix.WizardPages;

import MiveTix.Panels.WYPanel;

/**
 * The wizard page base class.
 * This class is to be subclasses in order to insert code just before and just after a new wizard page is displayed.
 *
 *
 * @see OWizard
 */

public class MiveTixPage extends WYPanel {

    /**
     * Previous used page ID number.
     * This is used to create automatic pageID's.
     */
    private static int m_previous_page_id_num = -1;

    /**
     * A page description that is meaningful to the user.
     */
    private String m_pageDescription = "";

    /**
     * Creates a MiveTixPage with an automatically numbered page ID.
     */
    public MiveTixPage() {
        // The counter is static and shared by all pages, so the first automatically numbered page
        // is "Page0", the next "Page1", and so on.
        this("Page" + String.valueOf(++m_previous_page_id_num));
    }


    /**
     * Creates a MiveTixPage.
     * Remember to call onPageDisplayed() in order to see anything at all.
     * @param pageID the page ID to be assigned to this MiveTixPage.
     */
    public MiveTixPage(String pageID) {
        super(pageID);
    }


    /**
     * Returns the page ID of this page.
     * @return pageID of the page.
     */
    public String getPageID() {
         // The page ID is the panel name stored by WYPanel.
         return super.getPanelName();
    }


    /**
     * Sets the pageID of this page.
     * @param pageID page identification to use for the new panel
        */
    public void setPageID(String pageID) {

        super.setPanelName(pageID);

    }

/**
 * Returns a string representation of this page.
 * @return name of the page.
 */
    public String toString() {

        // This returns the component name, which is not necessarily the page ID.
        return this.getName();
   }


/**
 * Called when the page is first displayed.
 * This is where you need to put all your initialization code especially code that pulls data from other pages.
 *
 * @return boolean
 */
    public boolean onPageDisplayed() {
       return true;
    }

    /**
     * Called when the page is being hidden.
     * Returns true by default.
     *
     * @see OWizard#showPrevPage()
     * @see OWizard#showNextPage()
     *
     * @return boolean
     */
    public boolean onPageHide() {
        // Returning true allows the page to be hidden.
        return true;
    } //onPageHide()


    /**
     * Override and return false if you don't want the user to go to the previous page.
     * It is all right to call the DialogPrompt routine and other code to do last minute validation.
     * The purpose of this routine is to allow you to stop the user from continuing.
     * The onPageHide() routine would be inappropriate because it, should only be used for setting up
     * pertinent information and collecting correct entered information.
     *
     * @see OWizard#showPrevPage()
     * @see OWizard#showNextPage()
     *
     * @return boolean true if control can be passed to the previous page.
     */
    public boolean canAdvanceToPrevPage() {
        return true;
    } //canAdvanceToPrevPage


    /**
     * Override and return false if you don't want the user to go to the next page.
     * It is all right to call the DialogPrompt routine and other code to do last minute validation.
     * The purpose of this routine is to allow you to stop the user from continuing.
     * The onPageHide() routine would be inappropriate because it should only be used for setting up
     * pertinent information and collecting correct entered information.
     *
     * @return boolean true if control can be passed to the next page.
     * @see OWizard#showPrevPage()
     * @see OWizard#showNextPage()
     */
    public boolean canAdvanceToNextPage() {
        return true;
    } //canAdvanceToNextPage()


    /**
     * Override and return false if you don't want the user to go to the finish the wizard.
     * It is all right to call the DialogPrompt routine and other code to do last minute validation.
     * The purpose of this routine is to allow you to stop the user from continuing.
     * The onPageHide() routine would be inappropriate because it, should only be used for setting up
     * pertinent information and collecting correct entered information.
     *
     * @return boolean true if the wizard can be finished.
     * @see OWizard#showPrevPage()
     * @see OWizard#showNextPage()
     */
    public boolean canFinish() {
        return true;
    } //canFinish()


    /**
     * This defaults to returning false.
     * Override and return true to skip this page in the sequence of page flipping.
     */
    public boolean skipInSequence() {
        // Pages are shown in the sequence by default.
        return false;
    } //skipInSequence



    /**
     * Set the page description.
     * If descString is null, nothing is set.
     * @param descString the new descString .
     */
   public void setPageDescription(String descString) {
       // A null argument leaves the previous description unchanged, so the getter never returns
       // null.
       if (descString != null) {
            this.m_pageDescription = descString;
       }
   } // setPageDescription




    public String getPageDescription() {
        return this.m_pageDescription;
    } // getPageDescription





    /**
     * Called when help is requested for this page.
     * By default it returns false.
     * @return boolean.
     */
    public boolean onWizardPageHelp() {
      // Returning false means the page gives no help of its own.
      return false;
    }

} // MiveTixPage
