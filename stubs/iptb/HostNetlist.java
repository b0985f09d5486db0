// Stand-in for the tool-bench host's netlist: a small working netlist of ports, constants,
// privates (per plug-in), libraries and the module name, with the members the hosted wizard calls.
package iptb;

import altera.ipbu.flowbase.StaticValues;
import altera.ipbu.flowbase.exceptions.EntryNotFoundException;
import altera.ipbu.flowbase.netlist.NetlistBasePortInterface;
import altera.ipbu.flowbase.netlist.NetlistBasePrivateInterface;
import altera.ipbu.flowbase.netlist.NetlistPort;
import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;
import altera.ipbu.flowbase.netlist.NetlistPrivateSectionInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteableConstantInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteableInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteableLibraryInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePortInterface;
import altera.ipbu.flowbase.netlist.legacy.NetlistWriteablePrivateInterface;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostNetlist implements NetlistWriteableInterface
{
	private String m_moduleName = "";
	private Ports m_ports = new Ports();
	private Constants m_constants = new Constants();
	private Libraries m_libraries = new Libraries();
	private PrivateSection m_privates = new PrivateSection();

	public void setModuleName(String name) { m_moduleName = name; }
	public String getModuleName() { return m_moduleName; }
	public Ports getPortSection() { return m_ports; }
	public Constants getConstantSection() { return m_constants; }
	public Libraries getLibrarySection() { return m_libraries; }
	public PrivateSection getPrivateSection() { return m_privates; }

	/** Prints the module name, ports, constants, privates and libraries, one a line. */
	public void print(PrintStream out)
	{
		out.println("MODULE: " + m_moduleName);
		for (Iterator i = m_ports.m_ports.values().iterator(); i.hasNext();) {
			NetlistPort p = (NetlistPort) i.next();
			out.println("PORT: " + p.getName() + " " + new String[] { "", "in", "out", "bidir" }[p.getType()]
					+ " width " + p.getWidth() + (p.isAlignmentPort() ? " [" + p.getHighWidth() + ".." + p.getLowWidth() + "]" : "")
					+ (p.getConnection() == null ? "" : " connected to " + p.getConnection()) + (p.isInverted() ? " inverted" : ""));
		}
		for (Iterator i = m_constants.m_constants.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			out.println("CONSTANT: " + e.getKey() + " = " + e.getValue());
		}
		for (Iterator i = m_privates.m_sections.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			for (Iterator j = ((Privates) e.getValue()).m_privates.entrySet().iterator(); j.hasNext();) {
				Map.Entry p = (Map.Entry) j.next();
				out.println("PRIVATE: " + e.getKey() + "/" + p.getKey() + " = " + p.getValue());
			}
		}
		for (int i = 0; i < m_libraries.m_libraries.size(); i++)
			out.println("LIBRARY: " + m_libraries.m_libraries.get(i));
	}

	public static class Ports implements NetlistWriteablePortInterface, NetlistBasePortInterface
	{
		private Map m_ports = new LinkedHashMap();

		public NetlistPort getPort(String name) throws EntryNotFoundException {
			if (!m_ports.containsKey(name))
				throw new EntryNotFoundException(name);
			return (NetlistPort) m_ports.get(name);
		}
		public void addModifyPort(NetlistPort port) { m_ports.put(port.getName(), port); }
		public void addPort(String name, int type, int width, String connection) {
			addModifyPort(new NetlistPort(name, type, Math.max(width, 1), -1, false, connection, null));
		}
		public void addPort(String name, int type, int high, int low, String connection) {
			addModifyPort(new NetlistPort(name, type, high, low, -1, false, connection, null));
		}
		public void removePort(String name) { m_ports.remove(name); }
		public void removePort(NetlistPort port) { m_ports.remove(port.getName()); }
		public void removeAllPorts() { m_ports.clear(); }
		public void modifyPortDirection(String name, int type) { ((NetlistPort) m_ports.get(name)).setType(type); }
		public void addConnection(String name, String connection) { ((NetlistPort) m_ports.get(name)).setConnection(connection); }
		public void setPortInverted(String name, boolean inverted) { ((NetlistPort) m_ports.get(name)).setInverted(inverted); }
	}

	/** Constants kept as the text printed for them; integers as Integer values. */
	public static class Constants implements NetlistWriteableConstantInterface
	{
		private Map m_constants = new LinkedHashMap();

		public void addIntegerConstant(String name, int value) { m_constants.put(name, Integer.valueOf(value)); }
		public void addStringConstant(String name, String value) { m_constants.put(name, "\"" + value + "\""); }
		public void addBinaryVectorConstant(String name, String bits, int width) { m_constants.put(name, width + "'b" + bits); }
		public void addHexVectorConstant(String name, String digits, int width) { m_constants.put(name, width + "'h" + digits); }
		public void addDecimalVectorConstant(String name, int value, int width) { m_constants.put(name, width + "'d" + value); }
		public void removeConstant(String name) { m_constants.remove(name); }
		public void removeAllConstants() { m_constants.clear(); }
		public int getIntegerValue(String name, int defaultValue) {
			Object value = m_constants.get(name);
			return (value instanceof Integer) ? ((Integer) value).intValue() : defaultValue;
		}
	}

	public static class Libraries implements NetlistWriteableLibraryInterface
	{
		private List m_libraries = new ArrayList();

		public void addLibrary(String path, String packageName) {
			String library = path + " " + packageName;
			if (!m_libraries.contains(library))
				m_libraries.add(library);
		}
		public void removeLibrary(String path) {
			for (Iterator i = m_libraries.iterator(); i.hasNext();)
				if (((String) i.next()).startsWith(path + " "))
					i.remove();
		}
	}

	public static class PrivateSection implements NetlistPrivateSectionInterface
	{
		private Map m_sections = new LinkedHashMap();

		public NetlistPrivateInterface getPluginPrivateSection(String pluginName) {
			if (!m_sections.containsKey(pluginName))
				m_sections.put(pluginName, new Privates());
			return (Privates) m_sections.get(pluginName);
		}
	}

	public static class Privates implements NetlistWriteablePrivateInterface, NetlistBasePrivateInterface
	{
		private Map m_privates = new LinkedHashMap();

		public void addPrivate(String name, String value) { m_privates.put(name, value); }
		public void addPrivate(String name, int value) { m_privates.put(name, String.valueOf(value)); }
		public void addPrivate(String name, boolean value) { m_privates.put(name, String.valueOf(value)); }
		public void removePrivate(String name) { m_privates.remove(name); }
		public void removeAllPrivates() { m_privates.clear(); }
		public NetlistPrivate getPrivate(String name) throws EntryNotFoundException {
			if (!m_privates.containsKey(name))
				throw new EntryNotFoundException(name);
			return new NetlistPrivate(name, (String) m_privates.get(name));
		}
		public boolean getBooleanValue(String name, boolean defaultValue) {
			return m_privates.containsKey(name) ? StaticValues.getBoolean((String) m_privates.get(name)) : defaultValue;
		}
	}
}
