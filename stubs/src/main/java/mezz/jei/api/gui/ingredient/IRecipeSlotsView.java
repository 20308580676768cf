// Stand-in for the JEI API (not the real JEI): the laid-out slots of one recipe.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
