// Stand-in for the tool-bench host's interface of objects that take its shared objects.
package altera.ipbu.flowbase;

public interface SharedAccessInterface
{
	public void setSharedObjects(SharedObjectsInterface pSharedObjects);
}
