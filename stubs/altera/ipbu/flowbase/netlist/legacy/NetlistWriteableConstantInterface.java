// Stand-in for the tool-bench host's writeable netlist constant section.
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.netlist.NetlistConstantInterface;

public interface NetlistWriteableConstantInterface extends NetlistConstantInterface
{
	public void addIntegerConstant(String name, int value);

	public void addStringConstant(String name, String value);

	public void addBinaryVectorConstant(String name, String bits, int width);

	public void addHexVectorConstant(String name, String digits, int width);

	public void addDecimalVectorConstant(String name, int value, int width);

	public void removeConstant(String name);

	public void removeAllConstants();
}
