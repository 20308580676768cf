/*
 * A weapon item that runs the base hurtEnemy first and then passes the entity it struck to
 * PlasmaBladeLivingEntityIsHitWithToolProcedure. The attacker and the stack are not passed on.
 */
package net.mcreator.psychose.item;

import net.mcreator.psychose.procedures.PlasmaBladeLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class PlasmaBladeItem extends Item {
	public PlasmaBladeItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public void hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		super.hurtEnemy(itemstack, entity, sourceentity);
		PlasmaBladeLivingEntityIsHitWithToolProcedure.execute(entity);
	}
}
