// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's, these events carry ids that name no vanilla sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11887_ = new SoundEvent(new ResourceLocation("minecraft", "sound_11887"));
    public static final SoundEvent f_12052_ = new SoundEvent(new ResourceLocation("minecraft", "sound_12052"));
    public static final SoundEvent f_215771_ = new SoundEvent(new ResourceLocation("minecraft", "sound_215771"));
}
