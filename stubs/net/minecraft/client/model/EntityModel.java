// Stand-in for the Minecraft/NeoForge API.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

public abstract class EntityModel<T extends Entity> extends Model {
	public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
