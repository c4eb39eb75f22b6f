/*
 * Sets up the mod. It registers the mod's content registries on the mod bus and keeps a countdown
 * queue of delayed actions that the server tick handler works through.
 */
package net.callevex.eggogamble;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.callevex.eggogamble.init.EggoGambleModBlockEntities;
import net.callevex.eggogamble.init.EggoGambleModBlocks;
import net.callevex.eggogamble.init.EggoGambleModItems;
import net.callevex.eggogamble.init.EggoGambleModMenus;
import net.callevex.eggogamble.init.EggoGambleModSounds;
import net.callevex.eggogamble.init.EggoGambleModTabs;

@Mod("eggo_gamble")
public class EggoGambleMod {
	public static final String MODID = "eggo_gamble";

	public EggoGambleMod(IEventBus modEventBus) {
		// Registering this instance on the game bus is what lets tick below receive
		// ServerTickEvent.Post. Without it, queued work never runs.
		NeoForge.EVENT_BUS.register(this);
		EggoGambleModSounds.REGISTRY.register(modEventBus);
		EggoGambleModBlocks.REGISTRY.register(modEventBus);
		EggoGambleModBlockEntities.REGISTRY.register(modEventBus);
		EggoGambleModItems.REGISTRY.register(modEventBus);
		EggoGambleModTabs.REGISTRY.register(modEventBus);
		EggoGambleModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The queue is concurrent, so an add
	 * during iteration does not break the loop.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action once the given number of server ticks have passed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// The count drops before the check. A delay of 1 runs at the end of the next tick, and
			// a delay of 3 runs after three ticks.
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Due actions run only after the countdown pass, so anything they queue starts counting on
		// the following tick.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
