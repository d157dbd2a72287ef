// Stand-in for Minecraft's MobEffects: the vanilla effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    /** Blindness. */
    public static final MobEffect f_19610_ = new MobEffect("minecraft:blindness");
}
