// Stand-in for Tensura's RequestFxSpawningPacket: asks clients to show an effect around an entity.
package com.github.manasmods.tensura.network.play2client;

import net.minecraft.resources.ResourceLocation;

public record RequestFxSpawningPacket(ResourceLocation fx, int entityId, float x, float y, float z, boolean follow) {
}
