// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.fml.event;

/** Marks the events posted on the mod bus. */
public interface IModBusEvent {
}
