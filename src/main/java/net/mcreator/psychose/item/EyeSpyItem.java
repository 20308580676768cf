/*
 * An item that, on every inventory tick, runs the base tick and then hands only its stack to
 * Cost8Procedure. The procedure gets no world, holder or slot, just the stack.
 */
package net.mcreator.psychose.item;

import javax.annotation.Nullable;

import net.mcreator.psychose.procedures.Cost8Procedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class EyeSpyItem extends Item {
	public EyeSpyItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		Cost8Procedure.execute(itemstack);
	}
}
