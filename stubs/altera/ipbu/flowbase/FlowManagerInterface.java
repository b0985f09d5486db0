// Stand-in for the tool-bench host's flow manager: where the generated files go.
package altera.ipbu.flowbase;

public interface FlowManagerInterface
{
	public String getOutputDirectory();
}
