import MiveTix.Main.CSHManager;
import MiveTix.Main.MiveTixClass;
import MiveTix.Panels.ButtonPanel;
import MiveTix.WComponents.WLabel;
import MiveTix.WComponents.WNumericComboBox;
import MiveTix.WizardPages.MiveTixPage;

import java.awt.event.ActionEvent;
import java.io.File;

/**
 * The README's example wizard: one page that sets the width of an adder variation. Its module,
 * library, width private, constants, ports and their connections follow the chosen width; the
 * symbol shows the variation's ports. An edited variation starts from its file's width.
 */
public class ExampleWizard extends MiveTixClass
{
	public static void main(String[] argv) {
		try {
			new ExampleWizard().startWizard(argv);
		} catch (Exception e) {
			e.printStackTrace();
			// Exit status 1 marks a wizard that failed to start.
			System.exit(1);
		}
	}

	/** Entry point under the tool-bench host: the host shows the returned window. */
	public static MiveTixClass iptb_main(String[] argv) throws Exception {
		ExampleWizard wizard = new ExampleWizard();
		wizard.startWizard(argv);
		return wizard;
	}

	public ExampleWizard() {
		super("Example Wizard");
		// This style shows a Help button, and pressing it reaches onWizardHelp.
		setButtonPanelStyle(ButtonPanel.OLD_STYLE_W_HELP);
		addWizardPage(new WidthPage());
	}

	/** F1 and the Help button: the help page, in the wizard directory (-d). */
	protected boolean onWizardHelp(String pageID) {
		getHelpManager().displayLocalHTML("Example Wizard Help", File.separator + "ExampleHelp.html");
		return true;
	}

	/** Shift+F1: the help page at the topic of the control under the mouse. */
	protected boolean onContextSensitiveHelp(String contextComponentID, String helpPageID) {
		// The anchor is the ID given to CSHManager.registerHelpID. For the width box, "width"
		// gives ExampleHelp.html#width.
		getHelpManager().displayLocalHTML("Example Wizard Help", File.separator + "ExampleHelp.html#" + contextComponentID);
		return true;
	}

	/** The page: a width to choose from 1 to 32. */
	static class WidthPage extends MiveTixPage
	{
		private WNumericComboBox m_widthBox = new WNumericComboBox(1, 32);

		WidthPage() {
			super("WidthPage");
			add(new WLabel("Width of the data buses:"));
			add(m_widthBox);
			// The page hears every change of the box and rewrites all the width-dependent items.
			m_widthBox.addActionListener(this);
			CSHManager.registerHelpID(m_widthBox, "width");
		}

		// Starts from the width the variation file holds (8 for a new one).
		protected boolean onInitialize() {
			setModule("lpm_add_sub");
			setLibrary("lpm", "lpm_components.all");
			setOpenCorePlusParameters();
			m_widthBox.setSelectedItem(getNumericPrivate("WIDTH", 8));
			return true;
		}

		public void actionPerformed(ActionEvent e) {
			// The box holds the width as text. "12" gives 12-bit buses written as dataa[11..0].
			int width = Integer.parseInt((String) m_widthBox.getSelectedItem());

			// onInitialize reads this private back when the variation is edited.
			setNumericPrivate("WIDTH", width);
			setStringConstant("LPM_DIRECTION", "ADD");
			setNumericConstant("LPM_WIDTH", width);
			setInputBusPort("dataa", width);
			setInputBusPort("datab", width);
			setInputWirePort("cin");
			setOutputBusPort("result", width);
			// The inputs list the @ name first. The output lists the variation port first, as in
			// "CONNECT: result 0 0 12 0 @result 0 0 12 0".
			setBusConnect("@dataa", "dataa", width);
			setBusConnect("@datab", "datab", width);
			setWireConnect("@cin", "cin");
			setBusConnect("result", "@result", width);
			// The page is redrawn only after every item above has been set.
			updatePageDisplay();
		}
	}
}
