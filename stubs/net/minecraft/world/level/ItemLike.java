// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level;

import net.minecraft.world.item.*;

public interface ItemLike { Item asItem(); }
