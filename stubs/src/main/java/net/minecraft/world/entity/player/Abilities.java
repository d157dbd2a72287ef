// Stand-in for Minecraft's Abilities: a player's invulnerable, flying and may-fly flags.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Invulnerable. */
    public boolean f_35934_;
    /** Flying. */
    public boolean f_35935_;
    /** May fly. */
    public boolean f_35936_;
}
