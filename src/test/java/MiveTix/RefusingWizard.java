package MiveTix;

import MiveTix.Main.MiveTixClass;
import MiveTix.WizardPages.MiveTixPage;

/** A wizard whose only page refuses to be left, so Finish can't complete. */
public class RefusingWizard extends MiveTixClass
{
	public static void main(String[] argv)
	{
		try {
			new RefusingWizard().startWizard(argv);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public RefusingWizard()
	{
		super("Refusing Wizard", true);
		// canAdvanceToNextPage is always false, so Finish can never complete.
		addWizardPage(new MiveTixPage() {
			public boolean canAdvanceToNextPage() {
				return false;
			}
		});
	}
}
