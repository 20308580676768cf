/*
 * A blueprint that is eaten like always-edible food with no nutrition. Its tooltip gains one
 * literal line from ReturnInoSlateskinProcedure. Its stack goes to one procedure on each inventory
 * tick and to another when use finishes.
 */
package net.mcreator.psychose.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.psychose.procedures.MilitaryTeknikBlueprintPlayerFinishesUsingItemProcedure;
import net.mcreator.psychose.procedures.ReturnInoSlateskinProcedure;
import net.mcreator.psychose.procedures.SlateskinBlueprintItemIeenInventoryTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class MilitaryTekniakBlueprintItem extends Item {
	public MilitaryTekniakBlueprintItem(Item.Properties properties) {
		super(properties.food(new FoodProperties.Builder().nutrition(0).saturationModifier(0f).alwaysEdible().build()));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		// The procedure's string is added as an untranslated line after any lines from the base
		// class, and it is recomputed from the stack each time the tooltip is built.
		componentConsumer.accept(Component.literal(ReturnInoSlateskinProcedure.execute(itemstack)));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// The base finishUsingItem is never called here, so the base class's end-of-use handling
		// is skipped. The same stack object is returned, so its count changes only if the
		// procedure changes it.
		MilitaryTeknikBlueprintPlayerFinishesUsingItemProcedure.execute(itemstack);
		return itemstack;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		SlateskinBlueprintItemIeenInventoryTickProcedure.execute(itemstack);
	}
}
