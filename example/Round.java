import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.callevex.eggogamble.block.DiceTableMultiplayerBlockBlock;
import net.callevex.eggogamble.block.EgslotmachineblockpersonalBlock;
import net.callevex.eggogamble.block.entity.EgslotmachineblockpersonalBlockEntity;
import net.callevex.eggogamble.init.EggoGambleModBlocks;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/** Boots the stand-in host with the mod and plays one round; everything past the host's part is the mod's. */
public class Round {
	public static void main(String[] args) throws Exception {
		ModLoader loader = ModLoader.load("net.callevex.eggogamble");
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.overworld();
		ServerPlayer owner = new ServerPlayer(level, "Owner");
		ServerPlayer guest = new ServerPlayer(level, "Guest");

		BlockPos table = new BlockPos(0, 64, 0);
		place(owner, EggoGambleModBlocks.DICE_TABLE_MULTIPLAYER.get(), table);
		for (int slot = 1; slot <= 5; slot++)
			owner.getInventory().setItem(slot, new ItemStack(Items.EGG, 16));
		click(owner, table);
		// Menu slots: 0-32 the table, 33-59 the inventory, 60-68 the hotbar
		owner.containerMenu.clicked(61, 0, ClickType.PICKUP, owner);
		owner.containerMenu.clicked(16, 0, ClickType.PICKUP, owner);
		for (int slot = 62; slot <= 64; slot++)
			owner.containerMenu.clicked(slot, 0, ClickType.QUICK_MOVE, owner);
		owner.closeContainer();

		guest.getInventory().setItem(0, new ItemStack(Items.EGG, 10));
		click(guest, table);
		System.out.println("roll: " + level.getBlockState(table).getValue(DiceTableMultiplayerBlockBlock.ROLL));
		for (int tick = 0; tick < 50; tick++)
			server.tickServer();
		server.getCommands().performed.forEach(c -> System.out.println("command as '" + c.getKey().getTextName() + "': " + c.getValue()));
		guest.messages.forEach(m -> System.out.println("guest was shown: " + m.getString()));
		System.out.println("sounds: " + level.playedSounds);
		System.out.println("guest inventory: " + guest.getInventory().items.stream().filter(s -> !s.isEmpty()).toList());
		System.out.println("table: " + level.getBlockEntity(table).saveWithoutMetadata(null).getList("Items", 10).size() + " stocked slots");

		BlockPos machine = new BlockPos(4, 64, 0);
		place(owner, EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER.get(), machine);
		click(owner, machine);
		owner.containerMenu.clicked(65, 0, ClickType.QUICK_MOVE, owner);
		owner.closeContainer();
		owner.gameMode.destroyBlock(machine);
		System.out.println("broken machine: " + level.getBlockState(machine) + ", drops " + level.entities.stream().map(e -> ((ItemEntity) e).getItem()).toList());

		BlockPos personal = new BlockPos(8, 64, 0);
		owner.setYRot(90);
		place(owner, EggoGambleModBlocks.EGSLOT_MACHINE_PERSONAL.get(), personal);
		level.setBlock(personal, level.getBlockState(personal).setValue(EgslotmachineblockpersonalBlock.ANIMATION, 1), 3);
		EgslotmachineblockpersonalBlockEntity be = (EgslotmachineblockpersonalBlockEntity) level.getBlockEntity(personal);
		@SuppressWarnings("unchecked")
		BlockEntityRendererProvider<EgslotmachineblockpersonalBlockEntity> provider = (BlockEntityRendererProvider<EgslotmachineblockpersonalBlockEntity>) loader.renderers.get(be.getType());
		BlockEntityRenderer<EgslotmachineblockpersonalBlockEntity> renderer = provider.create(new BlockEntityRendererProvider.Context(loader.layers));
		int[] corners = {0};
		VertexConsumer counter = new VertexConsumer() {
			public VertexConsumer addVertex(float x, float y, float z) {
				corners[0]++;
				return this;
			}
		};
		renderer.render(be, 0, new PoseStack(), type -> counter, 0, 0);
		System.out.println("personal machine " + level.getBlockState(personal) + ": " + corners[0] + " corners drawn, animationState0 started " + be.animationState0.isStarted());
	}

	static void place(ServerPlayer player, Block block, BlockPos pos) {
		player.getInventory().setItem(player.getInventory().selected, new ItemStack(block));
		click(player, pos);
	}

	static void click(ServerPlayer player, BlockPos pos) {
		player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false));
	}
}
