// Stand-in for Minecraft's Item: a kind of item with its description key.
package net.minecraft.world.item;

public class Item {
    private final String descriptionId;

    public Item(String descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    /** A stack of one. */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }
}
