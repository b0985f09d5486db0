// Stand-in for the tool-bench host's netlist private list of a plug-in.
package altera.ipbu.flowbase.netlist;

public interface NetlistPrivateInterface
{
	public boolean getBooleanValue(String name, boolean defaultValue);
}
