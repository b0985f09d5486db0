// Stand-in for the tool-bench host's netlist constant section.
package altera.ipbu.flowbase.netlist;

public interface NetlistConstantInterface
{
	public int getIntegerValue(String name, int defaultValue);
}
