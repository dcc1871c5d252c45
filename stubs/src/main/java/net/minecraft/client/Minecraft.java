// Stand-in for Minecraft's client, not the game itself: its state; the host's launcher drives it.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.SplashManager;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen f_91080_;
    public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    /** Tasks queued with execute, run at the start of the next tick. */
    public final Queue<Runnable> tasks = new ArrayDeque<>();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();
    private final SplashManager splashManager = new SplashManager();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public SoundManager m_91106_() {
        return soundManager;
    }

    public MusicManager m_91397_() {
        return musicManager;
    }

    public SplashManager m_91310_() {
        return splashManager;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }
}
