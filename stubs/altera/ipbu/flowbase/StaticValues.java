// Stand-in for the tool-bench host's string helpers: pattern search, splitting and boolean parsing.
package altera.ipbu.flowbase;

import java.util.Vector;

public class StaticValues
{
	/** Index of pattern in source between start and end (-1: to the end), or -1 when absent. */
	public static int findPattern(String source, String pattern, int start, int end, boolean matchCase)
	{
		int stop = (end < 0 || end > source.length()) ? source.length() : end;
		String text = source.substring(Math.max(start, 0), Math.max(stop, Math.max(start, 0)));
		int index = matchCase ? text.indexOf(pattern) : text.toLowerCase().indexOf(pattern.toLowerCase());
		return (index < 0) ? -1 : index + Math.max(start, 0);
	}

	public static Vector splitOnChar(String source, char separator)
	{
		return splitOnChar(source, separator, new char[0]);
	}

	/** Splits on separator, keeping runs between quote characters whole (quotes dropped); empty fields are skipped. */
	public static Vector splitOnChar(String source, char separator, char[] quotes)
	{
		Vector fields = new Vector();
		StringBuffer field = new StringBuffer();
		char quote = 0;
		for (int i = 0; source != null && i <= source.length(); i++) {
			char c = (i < source.length()) ? source.charAt(i) : separator;
			if (quote != 0) {
				if (c == quote && i < source.length()) quote = 0; else field.append(c);
			} else if (new String(quotes).indexOf(c) >= 0 && i < source.length()) {
				quote = c;
			} else if (c == separator) {
				if (field.length() > 0) fields.addElement(field.toString());
				field.setLength(0);
			} else {
				field.append(c);
			}
		}
		return fields;
	}

	public static boolean getBoolean(String value)
	{
		String v = (value == null) ? "" : value.trim().toLowerCase();
		return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
	}
}
