package net.callevex.eggogamble;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/** The mod loaded once through the stand-in host; each test gets a fresh server and two players. */
class Host {
	static final ModLoader loader;

	static {
		try {
			loader = ModLoader.load("net.callevex.eggogamble");
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.overworld();
	final ServerPlayer owner = new ServerPlayer(level, "Owner");
	final ServerPlayer guest = new ServerPlayer(level, "Guest");

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("eggo_gamble", path);
	}

	/** Puts the stack in the player's hand, in place of what was there. */
	static void hold(ServerPlayer player, ItemLike item, int count) {
		player.getInventory().setItem(player.getInventory().selected, new ItemStack(item, count));
	}

	/** A right-click on the top of the block at pos, with what the player holds. */
	static void click(ServerPlayer player, BlockPos pos) {
		player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false));
	}

	static void place(ServerPlayer player, ItemLike block, BlockPos pos) {
		hold(player, block, 1);
		click(player, pos);
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++)
			server.tickServer();
	}

	List<String> commands() {
		return server.getCommands().performed.stream().map(Map.Entry::getValue).toList();
	}
}
