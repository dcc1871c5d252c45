// Stand-in for Minecraft's MusicManager, not the game itself: the game's own menu music.
package net.minecraft.client.sounds;

public class MusicManager {
    public boolean playing;

    /** The game starts its music on a tick when none plays. */
    public void tick() {
        playing = true;
    }

    public void m_120186_() {
        playing = false;
    }
}
