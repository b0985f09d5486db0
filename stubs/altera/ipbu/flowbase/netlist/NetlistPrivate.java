// Stand-in for the tool-bench host's netlist private: a name and its value.
package altera.ipbu.flowbase.netlist;

public class NetlistPrivate
{
	private String m_name;
	private String m_value;

	public NetlistPrivate(String name, String value)
	{
		m_name = name;
		m_value = value;
	}

	public String getName()
	{
		return m_name;
	}

	public String getValue()
	{
		return m_value;
	}
}
