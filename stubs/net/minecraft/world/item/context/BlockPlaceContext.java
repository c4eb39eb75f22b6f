// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record BlockPlaceContext(Level getLevel, Player getPlayer, ItemStack getItemInHand, BlockPos getClickedPos) {
}
