package MiveTix.WizardPages;

import javax.swing.plaf.basic.BasicTableUI;

/**
 * Table UI that takes no mouse or key input, so the summary page's table only displays data.
 */
class InactiveTableUI extends BasicTableUI {

    /**
     * Nothing is installed, so this UI adds no mouse or key handling.
     */
    protected void installListeners() {
    }

    protected void installKeyboardActions() {
    }

    /**
     * This is empty to match the install methods above.
     */
    protected void uninstallListeners() {
    }

    protected void uninstallKeyboardActions() {
    }
} // InactiveTableUI
