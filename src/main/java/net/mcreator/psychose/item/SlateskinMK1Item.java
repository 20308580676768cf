/*
 * An item whose only behaviour is to pass its stack to SlateskinMK1ItemInInventoryTickProcedure
 * after the base inventory tick, on each tick it sits in an inventory.
 */
package net.mcreator.psychose.item;

import javax.annotation.Nullable;

import net.mcreator.psychose.procedures.SlateskinMK1ItemInInventoryTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SlateskinMK1Item extends Item {
	public SlateskinMK1Item(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		SlateskinMK1ItemInInventoryTickProcedure.execute(itemstack);
	}
}
