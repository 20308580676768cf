/*
 * A consumable built as food with zero nutrition and zero saturation that can be eaten even when
 * the player is full. Once use finishes, it runs
 * ImmunosuppressantsPlayerFinishesUsingItemProcedure on the user.
 */
package net.mcreator.psychose.item;

import net.mcreator.psychose.procedures.ImmunosuppressantsPlayerFinishesUsingItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ImmunosuppressantsItem extends Item {
	public ImmunosuppressantsItem(Item.Properties properties) {
		super(properties.food(new FoodProperties.Builder().nutrition(0).saturationModifier(0f).alwaysEdible().build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		// The base result is taken before the procedure runs and is returned unchanged.
		ImmunosuppressantsPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
