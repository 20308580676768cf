// Stand-in for the JEI API (not the real JEI): what the user is looking up.
package mezz.jei.api.recipe;

public interface IFocusGroup {
	boolean isEmpty();
}
