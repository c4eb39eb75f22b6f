/*
 * Declares three sound events in the mod's namespace through a deferred register; each holder
 * resolves to its SoundEvent only after registration.
 */
package net.callevex.eggogamble.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EggoGambleModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "eggo_gamble");
	/**
	 * The registry name and the sound id use the same path, and createVariableRangeEvent makes the
	 * hearing range grow with playback volume instead of using a fixed range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SPINJACKPOT = REGISTRY.register("spinjackpot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("eggo_gamble", "spinjackpot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPINNORMAL = REGISTRY.register("spinnormal", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("eggo_gamble", "spinnormal")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DICETABLEROLL = REGISTRY.register("dicetableroll", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("eggo_gamble", "dicetableroll")));
}
