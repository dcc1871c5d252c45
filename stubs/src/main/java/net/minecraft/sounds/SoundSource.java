// Stand-in for Minecraft's SoundSource, not the game itself.
package net.minecraft.sounds;

public enum SoundSource {
    MUSIC
}
