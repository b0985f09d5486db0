// Stand-in for the tool-bench host's shared objects: the netlist, the flow manager and the look database.
package altera.ipbu.flowbase;

import altera.ipbu.flowbase.netlist.NetlistInterface;

public interface SharedObjectsInterface
{
	public NetlistInterface getNetlist();

	public FlowManagerInterface getFlowManager();

	public DATABASE getDATABASE();
}
