// Stand-in for the tool-bench host's netlist private section, holding one private list per plug-in.
package altera.ipbu.flowbase.netlist;

public interface NetlistPrivateSectionInterface
{
	public NetlistPrivateInterface getPluginPrivateSection(String pluginName);
}
