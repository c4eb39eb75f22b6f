// Stand-in for the Minecraft/NeoForge API.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer { VertexConsumer addVertex(float x, float y, float z); }
