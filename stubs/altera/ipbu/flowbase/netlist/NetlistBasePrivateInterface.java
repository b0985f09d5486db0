// Stand-in for the tool-bench host's readable netlist private list.
package altera.ipbu.flowbase.netlist;

import altera.ipbu.flowbase.exceptions.EntryNotFoundException;

public interface NetlistBasePrivateInterface extends NetlistPrivateInterface
{
	public NetlistPrivate getPrivate(String name) throws EntryNotFoundException;
}
