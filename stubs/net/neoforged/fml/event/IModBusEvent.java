// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
