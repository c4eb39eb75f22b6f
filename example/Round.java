/*
 * Drives one scripted session against the mod. It loads the mod, makes a server with an owner and
 * a guest, and plays three scenes in order. First the owner places and stocks the multiplayer dice
 * table and the guest bets on it, then fifty ticks let queued work run before commands, chat,
 * sounds and inventories are printed. Next the owner places, stocks and breaks the multiplayer
 * slot machine. Last a personal slot machine is placed, set to animation 1 and rendered once while
 * its vertices are counted.
 */
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.callevex.eggogamble.block.DiceTableMultiplayerBlockBlock;
import net.callevex.eggogamble.block.EgslotmachineblockpersonalBlock;
import net.callevex.eggogamble.block.entity.EgslotmachineblockpersonalBlockEntity;
import net.callevex.eggogamble.init.EggoGambleModBlocks;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/** Does the host's part: boots the stand-in with the mod, then acts as two players would. */
public class Round {
	public static void main(String[] args) throws Exception {
		ModLoader loader = ModLoader.load("net.callevex.eggogamble");
		MinecraftServer server = new MinecraftServer();
		ServerPlayer owner = new ServerPlayer(server.overworld(), "Owner"), guest = new ServerPlayer(server.overworld(), "Guest");
		BlockPos table = new BlockPos(0, 64, 0), machine = new BlockPos(4, 64, 0), personal = new BlockPos(8, 64, 0);
		// Slot 8 is the held slot for each of the owner's use calls below, so each one overwrites
		// that hotbar slot.
		owner.getInventory().selected = 8;
		use(owner, EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER.get(), 1, table);
		owner.getInventory().add(new ItemStack(Items.EGG, 80));
		// Eggs stack to 16, so the 80 eggs make five stacks. The empty hand here makes the click
		// reach the block's useWithoutItem.
		use(owner, Items.AIR, 0, table);
		// Menu slots: 0-32 the table, 33-59 the inventory, 60-68 the hotbar
		owner.containerMenu.clicked(61, 0, ClickType.PICKUP, owner);
		// Picking up menu slot 61 and dropping it on slot 16 moves one hotbar stack into the
		// table's game item slot.
		owner.containerMenu.clicked(16, 0, ClickType.PICKUP, owner);
		for (int slot = 62; slot <= 64; slot++)
			owner.containerMenu.clicked(slot, 0, ClickType.QUICK_MOVE, owner);
		owner.closeContainer();
		use(guest, Items.EGG, 10, table);
		System.out.println("roll: " + server.overworld().getBlockState(table).getValue(DiceTableMultiplayerBlockBlock.ROLL));
		// Actions queued through queueServerWork count down once per posted server tick, so these
		// fifty ticks cover delays of up to 50.
		for (int tick = 0; tick < 50; tick++)
			server.tickServer();
		server.getCommands().performed.forEach(c -> System.out.println("command as " + c.getKey().getTextName() + ": " + c.getValue()));
		guest.messages.forEach(m -> System.out.println("guest was shown: " + m.getString()));
		System.out.println("sounds: " + server.overworld().playedSounds + "\nguest: " + guest.getInventory().items.stream().filter(s -> !s.isEmpty()).toList() + "\nowner: " + owner.getInventory().items.stream().filter(s -> !s.isEmpty()).toList());

		use(owner, EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER.get(), 1, machine);
		use(owner, Items.AIR, 0, machine);
		owner.containerMenu.clicked(60, 0, ClickType.QUICK_MOVE, owner);
		owner.closeContainer();
		// Breaking runs playerWillDestroy, which hands the drops to the procedure before the block
		// goes.
		owner.gameMode.destroyBlock(machine);
		System.out.println("machine broken: " + server.overworld().getBlockState(machine).isAir() + ", drops " + server.overworld().entities.stream().map(e -> ((ItemEntity) e).getItem()).toList());

		// Yaw 90 makes getDirection report west, so a block set to face the placer's opposite ends
		// up facing east.
		owner.setYRot(90);
		use(owner, EggoGambleModBlocks.EGSLOT_MACHINE_PERSONAL.get(), 1, personal);
		server.overworld().setBlock(personal, server.overworld().getBlockState(personal).setValue(EgslotmachineblockpersonalBlock.ANIMATION, 1), 3);
		var be = (EgslotmachineblockpersonalBlockEntity) server.overworld().getBlockEntity(personal);
		@SuppressWarnings("unchecked")
		var provider = (BlockEntityRendererProvider<EgslotmachineblockpersonalBlockEntity>) loader.renderers.get(be.getType());
		// A one-element array lets the anonymous consumer below raise a count that main can read
		// afterwards.
		int[] corners = {0};
		VertexConsumer counter = new VertexConsumer() {
			public VertexConsumer addVertex(float x, float y, float z) {
				corners[0]++;
				return this;
			}
		};
		// Every render type maps to the same counter, and partial tick, light and overlay are all
		// 0.
		provider.create(new BlockEntityRendererProvider.Context(loader.layers)).render(be, 0, new PoseStack(), type -> counter, 0, 0);
		System.out.println("personal machine " + be.getBlockState() + ": " + corners[0] + " corners drawn, animationState0 started: " + be.animationState0.isStarted());
	}

	/** A right-click on top of the block at pos, holding count of item. */
	static void use(ServerPlayer player, ItemLike item, int count, BlockPos pos) {
		// The new stack replaces whatever the held slot had, so AIR or a count of 0 leaves the
		// hand empty.
		player.getInventory().setItem(player.getInventory().selected, new ItemStack(item, count));
		player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false));
	}
}
