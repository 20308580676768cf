/*
 * A harmful effect with only a colour and no tick logic of its own.
 */
package net.mcreator.psychose.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MeltdownMobEffect extends MobEffect {
	public MeltdownMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}
}
