// Stand-in for the tool-bench host's plug-in handle: deactivate() ends the hosted wizard.
package altera.ipbu.flowbase.plugin;

public interface PluginUIInterface
{
	public void deactivate();
}
