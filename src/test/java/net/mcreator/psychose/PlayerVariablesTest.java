/*
 * Checks that the player variables survive a relog, a dimension change and respawns. Every public
 * field is read by reflection and compared against a snapshot taken earlier. Item stacks are
 * compared in encoded form because ItemStack does not define value equality. A death keeps the
 * implants, their costs, the capacity and the deck, and resets the rest.
 */
package net.mcreator.psychose;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.mcreator.psychose.init.PsychoseModItems;
import net.mcreator.psychose.network.PsychoseModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.Host;

class PlayerVariablesTest {
	/** Every public variable by name; item stacks as their saved form (item, count, components). */
	private static Map<String, Object> values(PlayerVariables v) throws IllegalAccessException {
		Map<String, Object> m = new TreeMap<>();
		for (Field f : PlayerVariables.class.getFields())
			m.put(f.getName(), f.get(v) instanceof ItemStack s ? ItemStack.OPTIONAL_CODEC.encode(s) : f.get(v));
		return m;
	}

	/** Moves every number and flag away from its default, without marking the variables dirty. */
	private static Map<String, Object> changeAll(PlayerVariables v) throws IllegalAccessException {
		// Adds 7 to every double and flips every boolean; item stacks and other types are left as
		// they are. For example, 0.0 becomes 7.0 and false becomes true. Nothing is marked dirty,
		// so what the client shows later arrived through the relog, dimension change or respawn.
		for (Field f : PlayerVariables.class.getFields()) {
			if (f.getType() == double.class)
				f.setDouble(v, f.getDouble(v) + 7);
			else if (f.getType() == boolean.class)
				f.setBoolean(v, !f.getBoolean(v));
		}
		return values(v);
	}

	/** An implant that ticked in the inventory: it carries its cost as a component. */
	private static ItemStack implantWithItsCost(ServerPlayer player) {
		player.getInventory().setItem(9, new ItemStack(PsychoseModItems.SILVERHAND_MK_1.get()));
		// One tick in the inventory gives the implant its cost as custom data. The slot is then
		// emptied so the stack lives only in the variables.
		Game.tick(1);
		ItemStack implant = player.getInventory().getItem(9);
		player.getInventory().setItem(9, ItemStack.EMPTY);
		return implant;
	}

	@Test
	void aRelogReadsTheSavedVariablesBackAndSendsThemWithTheOtherPlayers() throws ReflectiveOperationException {
		ServerPlayer player = Game.fresh();
		PlayerVariables v = Game.vars(player);
		v.cyberware_1 = implantWithItsCost(player);
		assertNotNull(v.cyberware_1.get(DataComponents.CUSTOM_DATA));
		v.deck_2 = new ItemStack(PsychoseModItems.CRIPPLE_QUICKHACK.get());
		Map<String, Object> saved = changeAll(v);
		// A second player with changed variables checks that a login also sends the other players'
		// variables to the client.
		ServerPlayer other = new ServerPlayer(Host.server(), player.level());
		player.level().addFreshEntity(other);
		Map<String, Object> others = changeAll(Game.vars(other));

		Host.logout();
		// The player is reassigned because Host.login returns the new ServerPlayer.
		player = Host.login();
		assertEquals(saved, values(Game.vars(player)));
		assertEquals(saved, values(Game.clientVars()));
		assertEquals(others, values(Game.vars((Player) Minecraft.getInstance().level.getEntity(other.getId()))));
	}

	@Test
	void aDimensionChangeSendsTheVariablesToTheNewClientPlayer() throws IllegalAccessException {
		ServerPlayer player = Game.fresh();
		Map<String, Object> changed = changeAll(Game.vars(player));
		Host.changeDimension(Level.NETHER);
		assertEquals(changed, values(Game.clientVars()));
		// Ends back in the overworld.
		Host.changeDimension(Level.OVERWORLD);
	}

	@Test
	void respawnKeepsTheImplantsAndResetsTheRestOnlyAfterADeath() throws IllegalAccessException {
		ServerPlayer player = Game.fresh();
		PlayerVariables v = Game.vars(player);
		v.cyberware_5 = implantWithItsCost(player);
		// The cost read from the custom data must be 2; the default 0 applies if the key is
		// missing.
		assertEquals(2, v.cyberware_5.get(DataComponents.CUSTOM_DATA).copyTag().getDoubleOr("cost", 0));
		v.deck_1 = new ItemStack(PsychoseModItems.OPTICS_QUICKHACK.get());
		Map<String, Object> before = changeAll(v);

		// a return from the End keeps everything, on both sides
		player = Host.respawn(false);
		assertEquals(before, values(Game.vars(player)));
		assertEquals(before, values(Game.clientVars()));

		// a death keeps the implants, their costs, the capacity and the deck; the rest returns to its defaults
		Map<String, Object> expected = values(new PlayerVariables());
		before.forEach((name, value) -> {
			if (name.matches("cyberware_\\d+|cost_\\d+|deck_\\d|Cyberware_Capacity|used_cyberware_capacity"))
				expected.put(name, value);
		});
		player = Host.respawn(true);
		assertEquals(expected, values(Game.vars(player)));
		assertEquals(expected, values(Game.clientVars()));
	}
}
