// Stand-in for the tool-bench host's flow constants: debug tracing is on when the system property flowbase.debug is "complete".
package altera.ipbu.flowbase;

public class FlowConstants
{
	public static boolean isDebugComplete()
	{
		return "complete".equals(System.getProperty("flowbase.debug"));
	}
}
