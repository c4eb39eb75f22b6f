// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

/** The blocks here make their own block entities, so the factory is not kept. */
public class BlockEntityType<T extends BlockEntity> {
	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }

	public static final class Builder<T extends BlockEntity> {
		public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) { return new Builder<>(); }

		public BlockEntityType<T> build(Object dataType) { return new BlockEntityType<>(); }
	}
}
