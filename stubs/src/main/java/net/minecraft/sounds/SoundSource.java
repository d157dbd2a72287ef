// Stand-in for Minecraft's SoundSource: the sound channels the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
