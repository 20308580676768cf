// Stand-in for Minecraft 1.21.8 (not the real game): a player.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	private final FoodData foodData = new FoodData();
	public Component lastActionBar, lastChatMessage;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
		inventoryMenu = new InventoryMenu(inventory);
		containerMenu = inventoryMenu;
	}

	public Inventory getInventory() { return inventory; }
	public FoodData getFoodData() { return foodData; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot); }
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) { return OptionalInt.empty(); }
	public void closeContainer() { containerMenu = inventoryMenu; }

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.setItem(inventory.getSelectedSlot(), stack);
		else
			super.setItemSlot(slot, stack);
	}

	public void tick() {
		super.tick();
		if (level() instanceof ServerLevel serverLevel)
			inventory.tick(serverLevel);
	}

	/**
	 * Records the message in a field; Minecraft's Player displays it instead.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		if (actionBar)
			lastActionBar = message;
		else
			lastChatMessage = message;
	}

	// hits with the held item: base damage, then the item's hurtEnemy and postHurtEnemy
	public void attack(Entity target) {
		// Unlike Minecraft, no cooldown scaling, crits, sweeps, knockback or enchantment bonus
		// apply.
		ItemStack stack = getMainHandItem();
		swing(InteractionHand.MAIN_HAND);
		if (target.hurtOrSimulate(new DamageSource(level().holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("player_attack"))), this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)) && target instanceof LivingEntity living) {
			stack.hurtEnemy(living, this);
			stack.postHurtEnemy(living, this);
		}
	}

	public void drop(ItemStack stack, boolean includeThrowerName) {
		// Unlike Minecraft, an empty stack still spawns an entity, no throw velocity is set and
		// includeThrowerName is ignored.
		ItemEntity item = new ItemEntity(level(), getX(), getY() + 1.3, getZ(), stack);
		item.setPickUpDelay(40);
		level().addFreshEntity(item);
	}
}
