// Stand-in for the tool-bench host's writeable netlist library section.
package altera.ipbu.flowbase.netlist.legacy;

import altera.ipbu.flowbase.netlist.NetlistBaseLibraryInterface;

public interface NetlistWriteableLibraryInterface extends NetlistBaseLibraryInterface
{
	public void addLibrary(String path, String packageName);

	public void removeLibrary(String path);
}
