// Stand-in for the JEI API (not the real JEI): the helpers given to plug-ins.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
