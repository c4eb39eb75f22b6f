// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * The clicked position is given directly here, while Minecraft derives it from the hit result and
 * the clicked face.
 */
public record BlockPlaceContext(Level getLevel, Player getPlayer, ItemStack getItemInHand, BlockPos getClickedPos) {
}
