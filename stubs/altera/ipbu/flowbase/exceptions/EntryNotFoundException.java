// Stand-in for the tool-bench host's exception for a netlist entry that does not exist.
package altera.ipbu.flowbase.exceptions;

public class EntryNotFoundException extends Exception
{
	public EntryNotFoundException(String name)
	{
		super("Entry not found: " + name);
	}
}
