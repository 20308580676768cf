/*
 * Arrow-type projectile tied to the mod's BULLET item: getItem supplies the stack used to show it,
 * and getDefaultPickupItem the stack a player collects. Each call builds a new one-item stack.
 */
package net.mcreator.psychose.entity;

import net.mcreator.psychose.init.PsychoseModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BulletPEntity extends AbstractArrow implements ItemSupplier {
	public BulletPEntity(EntityType<? extends BulletPEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(PsychoseModItems.BULLET.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(PsychoseModItems.BULLET.get());
	}
}
