// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/** The messages shown to the player are kept for reading. */
public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	public final List<Component> messages = new ArrayList<>();

	protected Player(Level level, String name) {
		// Every player starts at 0, 0, 0 here, whatever the world spawn.
		super(level, 0, 0, 0);
		this.name = name;
	}

	public Inventory getInventory() { return inventory; }

	public ItemStack getMainHandItem() { return inventory.getSelected(); }

	public boolean addItem(ItemStack stack) { return inventory.add(stack); }

	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		// Dropped at the player's feet with no motion here; Minecraft throws the item from eye
		// height.
		ItemEntity entity = new ItemEntity(level(), position().x(), position().y(), position().z(), stack);
		level().addFreshEntity(entity);
		return entity;
	}

	public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

	public Component getName() { return Component.literal(name); }
}
