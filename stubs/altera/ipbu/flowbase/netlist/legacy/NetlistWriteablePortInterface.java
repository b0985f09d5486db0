// Stand-in for the tool-bench host's writeable netlist port section.
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.netlist.NetlistPort;
import altera.ipbu.flowbase.netlist.NetlistPortInterface;

public interface NetlistWriteablePortInterface extends NetlistPortInterface
{
	public void addModifyPort(NetlistPort port);

	public void addPort(String name, int type, int width, String connection);

	public void addPort(String name, int type, int high, int low, String connection);

	public void removePort(String name);

	public void removePort(NetlistPort port);

	public void removeAllPorts();

	public void modifyPortDirection(String name, int type);

	public void addConnection(String name, String connection);

	public void setPortInverted(String name, boolean inverted);
}
