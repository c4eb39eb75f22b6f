// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;

/** Blocks, block entities and entities kept in maps; the sounds played are kept for reading. */
public abstract class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<ResourceLocation> playedSounds = new ArrayList<>();
	protected long gameTime;

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	/** A new block drops the old block entity and makes its own; the same block keeps it. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null && old.getBlock() == state.getBlock()) {
			blockEntity.setBlockState(state);
			return true;
		}
		if (blockEntity != null)
			blockEntities.remove(pos).setRemoved();
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	/**
	 * dropBlock is ignored, so nothing drops, unlike Minecraft, which drops the block's loot when
	 * it is true.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return !getBlockState(pos).isAir() && setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

	public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(sound.getLocation()); }

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) { return blockEntity == null ? null : capability.getCapability(blockEntity, context); }

	public long getGameTime() { return gameTime; }

	public MinecraftServer getServer() { return null; }
}
