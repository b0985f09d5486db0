// Stand-in for the tool-bench host's writeable netlist: the module name.
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.netlist.NetlistInterface;

public interface NetlistWriteableInterface extends NetlistInterface
{
	public void setModuleName(String name);
}
