// Stand-in for the tool-bench host's base interface of its plug-in objects.
package altera.ipbu.flowbase;

public interface BaseInterface
{
	public void initialize() throws Exception;
}
