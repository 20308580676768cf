// Stand-in for the JEI API (not the real JEI): one recipe slot being filled.
package mezz.jei.api.gui.builder;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
	IRecipeSlotBuilder add(ItemStack itemStack);

	IRecipeSlotBuilder add(Ingredient ingredient);
}
