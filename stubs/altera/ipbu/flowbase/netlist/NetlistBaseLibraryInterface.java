// Stand-in for the tool-bench host's netlist library section.
package altera.ipbu.flowbase.netlist;

public interface NetlistBaseLibraryInterface
{
}
