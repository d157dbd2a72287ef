// Stand-in for Minecraft's ItemStack: a stack of an item.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(Item item) {
    /** The display name. */
    public Component m_41611_() {
        return Component.m_237115_(item.getDescriptionId());
    }
}
