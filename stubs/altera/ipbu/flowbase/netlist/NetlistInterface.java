// Stand-in for the tool-bench host's netlist: its port, constant, library and private sections.
package altera.ipbu.flowbase.netlist;

public interface NetlistInterface
{
	public NetlistPortInterface getPortSection();

	public NetlistConstantInterface getConstantSection();

	public NetlistBaseLibraryInterface getLibrarySection();

	public NetlistPrivateSectionInterface getPrivateSection();
}
