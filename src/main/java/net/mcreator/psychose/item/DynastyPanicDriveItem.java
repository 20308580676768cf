/*
 * An item that, on every inventory tick, runs the base tick and then passes only its stack to
 * Cost6Procedure. The world, the holder and the slot are not forwarded, so the procedure sees
 * nothing but the stack.
 */
package net.mcreator.psychose.item;

import javax.annotation.Nullable;

import net.mcreator.psychose.procedures.Cost6Procedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DynastyPanicDriveItem extends Item {
	public DynastyPanicDriveItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		Cost6Procedure.execute(itemstack);
	}
}
