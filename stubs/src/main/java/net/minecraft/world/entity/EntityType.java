// Stand-in for Minecraft's EntityType: a kind of entity with its description key.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class EntityType<T> {
    private final String descriptionId;

    public EntityType(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    /** The description. */
    public Component m_20676_() {
        return Component.m_237115_(descriptionId);
    }
}
