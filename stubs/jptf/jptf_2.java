// Stand-in for the jptf PTF reader: reads PTF text, nested sections "name { key = "value"; }",
// into a tree of nodes. '#' starts a comment; in quoted values a backslash escapes the next character.
package jptf;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

public class jptf_2
{
	private String m_name;
	private String m_data;
	private Vector m_children = new Vector();

	private jptf_2(String name, String data)
	{
		m_name = name;
		m_data = data;
	}

	/** Reads a PTF file; null when it can't be read or parsed. */
	public static jptf_2 new_jptf_from_file(String fileName)
	{
		try {
			InputStream in = new FileInputStream(fileName);
			try {
				return new_jptf_from_file(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/** Reads PTF text from a stream; null when the stream is null or can't be parsed. */
	public static jptf_2 new_jptf_from_file(InputStream in)
	{
		if (in == null)
			return null;
		try {
			StringBuffer text = new StringBuffer();
			Reader reader = new InputStreamReader(in, "UTF-8");
			for (int c = reader.read(); c != -1; c = reader.read())
				text.append((char) c);
			jptf_2 root = new jptf_2("", null);
			int[] pos = { 0 };
			return (root.parseBody(text.toString(), pos) && pos[0] == text.length()) ? root : null;
		} catch (IOException e) {
			return null;
		}
	}

	/** The node at a '/' separated path below this one, or null. */
	public jptf_2 get_child_by_path(String path)
	{
		jptf_2 node = this;
		String[] names = path.split("/");
		for (int i = 0; node != null && i < names.length; i++) {
			jptf_2 found = null;
			for (int j = 0; found == null && j < node.m_children.size(); j++) {
				jptf_2 child = (jptf_2) node.m_children.elementAt(j);
				if (child.m_name.equals(names[i]))
					found = child;
			}
			node = found;
		}
		return node;
	}

	/** The value of an assignment node; null for a section. */
	public String get_data()
	{
		return m_data;
	}

	// Parses assignments and sections up to the closing '}' (the end of the text for the root).
	private boolean parseBody(String text, int[] pos)
	{
		while (true) {
			String word = readWord(text, pos);
			char c = peek(text, pos);
			if (word.length() == 0) {
				if (c == '}' && m_name.length() > 0) {
					pos[0]++;
					return true;
				}
				return c == 0 && m_name.length() == 0;
			}
			pos[0]++;
			if (c == '{') {
				jptf_2 section = new jptf_2(word, null);
				if (!section.parseBody(text, pos))
					return false;
				m_children.addElement(section);
			} else if (c == '=') {
				String value = readValue(text, pos);
				if (value == null)
					return false;
				m_children.addElement(new jptf_2(word, value));
			} else {
				return false;
			}
		}
	}

	// Skips blanks and comments; returns the next character, or 0 at the end.
	private static char peek(String text, int[] pos)
	{
		while (pos[0] < text.length()) {
			char c = text.charAt(pos[0]);
			if (c == '#') {
				while (pos[0] < text.length() && text.charAt(pos[0]) != '\n')
					pos[0]++;
			} else if (Character.isWhitespace(c)) {
				pos[0]++;
			} else {
				return c;
			}
		}
		return 0;
	}

	// A section name or key: the text up to '{', '=', '}', ';' or a line end, trimmed.
	private static String readWord(String text, int[] pos)
	{
		peek(text, pos);
		int start = pos[0];
		while (pos[0] < text.length() && "{}=;\n#\"".indexOf(text.charAt(pos[0])) < 0)
			pos[0]++;
		return text.substring(start, pos[0]).trim();
	}

	// A quoted or plain value ended by ';'; null when the ';' is missing.
	private static String readValue(String text, int[] pos)
	{
		StringBuffer value = new StringBuffer();
		if (peek(text, pos) == '"') {
			pos[0]++;
			while (pos[0] < text.length() && text.charAt(pos[0]) != '"') {
				if (text.charAt(pos[0]) == '\\' && pos[0] + 1 < text.length())
					pos[0]++;
				value.append(text.charAt(pos[0]++));
			}
			if (pos[0]++ >= text.length())
				return null;
		} else {
			while (pos[0] < text.length() && ";}\n".indexOf(text.charAt(pos[0])) < 0)
				value.append(text.charAt(pos[0]++));
		}
		if (peek(text, pos) != ';')
			return null;
		pos[0]++;
		return value.toString().trim();
	}
}
