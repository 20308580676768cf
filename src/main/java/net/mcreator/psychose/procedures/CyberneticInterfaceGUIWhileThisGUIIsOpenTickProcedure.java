/*
 * Copies the contents of the open cybernetic menu back into the player's variables. Slots 0 to 12
 * go to cyberware_1 through cyberware_13, and the numeric "cost" entry in each slot item's custom
 * data goes to cost_1 through cost_13. The thirteen costs are then summed into
 * used_cyberware_capacity, and markSyncDirty is called on the attachment after each write. The
 * costs must be stored before the sum, because the sum reads the cost fields back from the
 * attachment rather than from the slots.
 */
package net.mcreator.psychose.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.psychose.init.PsychoseModMenus;
import net.mcreator.psychose.network.PsychoseModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class CyberneticInterfaceGUIWhileThisGUIIsOpenTickProcedure {
	public static void execute(Entity entity) {
		// A null entity leaves every variable untouched.
		if (entity == null)
			return;
		{
			// The anonymous object only wraps a slot lookup. If the entity is not a player, or the
			// open container is not a MenuAccessor, it yields ItemStack.EMPTY. In that case this
			// field and every later cyberware field is overwritten with an empty stack rather than
			// kept.
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// The stored value is a copy of the slot's stack, so later changes to the slot item do
			// not reach cyberware_1 until this runs again.
			val.cyberware_1 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					// The AtomicReference serves only as a mutable holder for the conditional
					// assignment inside the method. It is local and is not shared between threads.
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(0, entity)).copy();
			// Each field write is followed by its own markSyncDirty call on the attachment it was
			// read from.
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Slot 1 maps to cyberware_2, and each following block shifts both by one, up to slot
			// 12 and cyberware_13.
			val.cyberware_2 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(1, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cyberware_3 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(2, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Slot 3 feeds cyberware_4, the field the display condition procedures test for the
			// mirage and other cyberware_4 items.
			val.cyberware_4 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(3, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cyberware_5 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(4, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Slots 5, 6 and 7 feed cyberware_6, cyberware_7 and cyberware_8, the three fields the
			// blood pump display condition checks.
			val.cyberware_6 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(5, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cyberware_7 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(6, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cyberware_8 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(7, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Slot 8 feeds cyberware_9, the field the legs display condition checks.
			val.cyberware_9 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(8, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cyberware_10 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(9, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cyberware_11 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(10, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cyberware_12 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(11, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Slot 12 is the last index read, so the menu needs at least 13 slots or this lookup
			// fails.
			val.cyberware_13 = (new Object() {
				public ItemStack getItemStack(int sltid, Entity entity) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.EMPTY);
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						_retval.set(_menu.getSlots().get(sltid).getItem());
					return _retval.get();
				}
			}.getItemStack(12, entity)).copy();
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Costs are read from the live slot item again rather than from the cyberware fields
			// just written. The result is the same item, but the cost tracks the slot directly.
			val.cost_1 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					// Takes the slot item's custom data component, falling back to
					// CustomData.EMPTY when the item has none, then copies it into a tag and reads
					// "cost" as a double. A missing or non-numeric entry gives 0.0, and so does an
					// empty slot.
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					// Without a player holding a MenuAccessor menu, the cost is 0.0, which matches
					// the empty stack stored in the item fields in that case.
					return 0.0;
				}
			}.getValue(0, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// Slot 1's cost goes to cost_2, and the remaining blocks keep the same offset-by-one
			// pairing up to slot 12 and cost_13.
			val.cost_2 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(1, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_3 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(2, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_4 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(3, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_5 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(4, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_6 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(5, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_7 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(6, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_8 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(7, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_9 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(8, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_10 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(9, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_11 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(10, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			val.cost_12 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(11, entity));
			val.markSyncDirty();
		}
		{
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// cost_13 is the last cost stored before the total below is computed, so this block
			// must stay ahead of it.
			val.cost_13 = (new Object() {
				public double getValue(int sltid, Entity entity) {
					if (entity instanceof Player _player && _player.containerMenu instanceof PsychoseModMenus.MenuAccessor _menu)
						return _menu.getSlots().get(sltid).getItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDoubleOr("cost", 0.0);
					return 0.0;
				}
			}.getValue(12, entity));
			val.markSyncDirty();
		}
		{
			// Sums the thirteen cost fields just written. For example, costs of 2.5 in slot 0 and
			// 4.0 in slot 5, with no cost entry elsewhere, give 2.5 + 4.0 + eleven zeros = 6.5.
			// The fields are re-read from the attachment each time, so they reflect the writes
			// made above.
			double _setval = ((entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_1 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_2 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_3 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_4
					+ (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_5 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_6 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_7 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_8
					+ (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_9 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_10 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_11 + (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_12
					+ (entity.getData(PsychoseModVariables.PLAYER_VARIABLES)).cost_13);
			var val = entity.getData(PsychoseModVariables.PLAYER_VARIABLES);
			// The total replaces the old value instead of adding to it, so after each run it
			// equals the sum of the thirteen cost fields.
			val.used_cyberware_capacity = _setval;
			val.markSyncDirty();
		}
	}
}
