// Stand-in for the tool-bench host's netlist port section.
package altera.ipbu.flowbase.netlist;

public interface NetlistPortInterface
{
}
