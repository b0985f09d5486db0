// Stand-in for the tool-bench host's netlist port: type 1 in, 2 out, 3 bidir; a width, or high and low bounds (an alignment port).
package altera.ipbu.flowbase.netlist;

public class NetlistPort
{
	private String m_name;
	private int m_type;
	private int m_high;
	private int m_low;
	private boolean m_alignment;
	private int m_defaultValue;
	private boolean m_inverted;
	private String m_connection;
	private String m_description;

	public NetlistPort(String name, int type, int width, int defaultValue, boolean inverted, String connection, String description)
	{
		this(name, type, width - 1, 0, defaultValue, inverted, connection, description);
		m_alignment = false;
	}

	public NetlistPort(String name, int type, int high, int low, int defaultValue, boolean inverted, String connection, String description)
	{
		m_name = name;
		m_type = type;
		m_high = high;
		m_low = low;
		m_alignment = true;
		m_defaultValue = defaultValue;
		m_inverted = inverted;
		m_connection = connection;
		m_description = description;
	}

	public String getName() { return m_name; }
	public int getType() { return m_type; }
	public void setType(int type) { m_type = type; }
	public int getWidth() { return m_high - m_low + 1; }
	public int getHighWidth() { return m_high; }
	public int getLowWidth() { return m_low; }
	public boolean isAlignmentPort() { return m_alignment; }
	public int getDefaultValue() { return m_defaultValue; }
	public boolean isInverted() { return m_inverted; }
	public void setInverted(boolean inverted) { m_inverted = inverted; }
	public String getConnection() { return m_connection; }
	public void setConnection(String connection) { m_connection = connection; }
	public String getDescription() { return m_description; }
}
