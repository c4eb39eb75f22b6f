/*
 * Places both kinds of slot machine as the owner, then checks the blocks they turn into, their
 * renderers, the owner-only maintenance menu and what breaking one drops. render builds the
 * registered renderer for a block entity's type with the loader's model layers. It hands that
 * renderer a buffer that records every vertex position, for any render type, as a flat x, y, z
 * list, and tests compare these lists to see whether the drawn geometry changed.
 */
package net.callevex.eggogamble;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.callevex.eggogamble.block.EgslotmachineblockBlock;
import net.callevex.eggogamble.block.EgslotmachineblockpersonalBlock;
import net.callevex.eggogamble.block.entity.EgslotmachineblockBlockEntity;
import net.callevex.eggogamble.init.EggoGambleModBlocks;
import net.callevex.eggogamble.world.inventory.EgslotmachinemultiplayerguiMenu;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.AnimationState;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;

class SlotMachineTest {
	final Host host = new Host();
	final BlockPos personal = new BlockPos(0, 64, 0), multiplayer = new BlockPos(3, 64, 0);

	void placeBoth() {
		// A yaw of 90 has the owner looking west, and both machines are expected to face back at
		// the owner, east.
		host.owner.setYRot(90);
		Host.place(host.owner, EggoGambleModBlocks.EGSLOT_MACHINE_PERSONAL.get(), personal);
		Host.place(host.owner, EggoGambleModBlocks.EGSLOT_MACHINEMULTIPLAYER.get(), multiplayer);
	}

	@SuppressWarnings("unchecked")
	List<Float> render(BlockEntity be) {
		List<Float> corners = new ArrayList<>();
		VertexConsumer buffer = new VertexConsumer() {
			public VertexConsumer addVertex(float x, float y, float z) {
				corners.addAll(List.of(x, y, z));
				return this;
			}
		};
		var provider = (BlockEntityRendererProvider<BlockEntity>) Host.loader.renderers.get(be.getType());
		// Partial tick, light and overlay are all 0; every render type gets the same recording
		// buffer.
		provider.create(new BlockEntityRendererProvider.Context(Host.loader.layers)).render(be, 0, new PoseStack(), type -> buffer, 0, 0);
		return corners;
	}

	@Test
	void placingTheTabMachinesLeavesWorkingMachinesFacingThePlacer() {
		placeBoth();
		// The tab blocks are expected to be replaced by other blocks once placed.
		assertEquals(EggoGambleModBlocks.EGSLOTMACHINEBLOCKPERSONAL.get().defaultBlockState().setValue(EgslotmachineblockpersonalBlock.FACING, Direction.EAST), host.level.getBlockState(personal));
		assertEquals(EggoGambleModBlocks.EGSLOTMACHINEBLOCK.get().defaultBlockState().setValue(EgslotmachineblockBlock.FACING, Direction.EAST), host.level.getBlockState(multiplayer));
		assertEquals(host.owner.getStringUUID(), host.level.getBlockEntity(multiplayer).getPersistentData().getString("ownerUUID"));
	}

	@Test
	void renderersPlayTheStatesAnimationAloneAndTurnTheModelByFacing() throws Exception {
		placeBoth();
		for (BlockPos pos : List.of(personal, multiplayer)) {
			BlockEntity be = host.level.getBlockEntity(pos);
			List<Float> east = render(be);
			assertFalse(east.isEmpty());
			host.level.setBlock(pos, be.getBlockState().setValue(EgslotmachineblockBlock.FACING, Direction.NORTH), 3);
			// Turning the machine north must change where its vertices land.
			assertNotEquals(east, render(be));
			// Animation k must start only animationState(k - 1), so 0 starts none and 25 starts
			// animationState24; each check follows a render.
			for (int k = 0; k <= 25; k++) {
				host.level.setBlock(pos, be.getBlockState().setValue(EgslotmachineblockBlock.ANIMATION, k), 3);
				render(be);
				for (int i = 0; i < 25; i++)
					assertEquals(i == k - 1, ((AnimationState) be.getClass().getField("animationState" + i).get(be)).isStarted(), pos + ", animation " + k + ", state " + i);
			}
		}
	}

	@Test
	void onlyTheOwnerOpensTheMaintenanceMenuWhichMovesStacksBothWays() {
		placeBoth();
		Host.click(host.guest, multiplayer);
		assertNull(host.guest.containerMenu);
		// Inventory slot 5 is hotbar slot 5, which is menu slot 65.
		host.owner.getInventory().setItem(5, new ItemStack(Items.EGG, 16));
		Host.click(host.owner, multiplayer);
		var machine = (EgslotmachineblockBlockEntity) host.level.getBlockEntity(multiplayer);
		assertInstanceOf(EgslotmachinemultiplayerguiMenu.class, host.owner.containerMenu);
		host.owner.containerMenu.clicked(65, 0, ClickType.QUICK_MOVE, host.owner);
		assertEquals(16, machine.getItem(0).getCount());
		host.owner.containerMenu.clicked(0, 0, ClickType.QUICK_MOVE, host.owner);
		assertTrue(machine.getItem(0).isEmpty());
		// Moved back out, the stack is expected in inventory slot 8, menu slot 68, the last player
		// slot.
		assertEquals(16, host.owner.getInventory().getItem(8).getCount());
	}

	@Test
	void breakingAStockedMachineDropsItsStockAndTheMachine() {
		placeBoth();
		var machine = (EgslotmachineblockBlockEntity) host.level.getBlockEntity(multiplayer);
		machine.setItem(3, new ItemStack(Items.EGG, 12));
		machine.setItem(20, new ItemStack(Items.EGG, 5));
		host.owner.gameMode.destroyBlock(multiplayer);
		assertTrue(host.level.getBlockState(multiplayer).isAir());
		// Drops come in slot order, with the machine item last.
		assertEquals(List.of("12 minecraft:egg", "5 minecraft:egg", "1 eggo_gamble:egslot_machinemultiplayer"), host.level.entities.stream().map(e -> ((ItemEntity) e).getItem().toString()).toList());
	}
}
