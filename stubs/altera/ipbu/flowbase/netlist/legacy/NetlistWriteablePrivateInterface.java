// Stand-in for the tool-bench host's writeable netlist private list.
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;

public interface NetlistWriteablePrivateInterface extends NetlistPrivateInterface
{
	public void addPrivate(String name, String value);

	public void addPrivate(String name, int value);

	public void addPrivate(String name, boolean value);

	public void removePrivate(String name);

	public void removeAllPrivates();
}
