// Stand-in for the tool-bench host's readable netlist port section.
package altera.ipbu.flowbase.netlist;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;

public interface NetlistBasePortInterface extends NetlistPortInterface
{
	public NetlistPort getPort(String name) throws EntryNotFoundException;
}
