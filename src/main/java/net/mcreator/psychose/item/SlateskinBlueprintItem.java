/*
 * A blueprint item that adds one literal tooltip line from ReturnInoSlateskinProcedure and hands
 * its stack to SlateskinBlueprintItemInInventoryTickProcedure on every inventory tick. Unlike the
 * military blueprint, it is not food and has no end-of-use step.
 */
package net.mcreator.psychose.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.psychose.procedures.ReturnInoSlateskinProcedure;
import net.mcreator.psychose.procedures.SlateskinBlueprintItemInInventoryTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class SlateskinBlueprintItem extends Item {
	public SlateskinBlueprintItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		// The text is rebuilt from the stack each time the tooltip is built, so it shows the
		// stack's state at that moment, after any lines from the base class.
		componentConsumer.accept(Component.literal(ReturnInoSlateskinProcedure.execute(itemstack)));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		SlateskinBlueprintItemInInventoryTickProcedure.execute(itemstack);
	}
}
