/*
 * Drives the Launcher's client with words and checks the mod's music: five registered sound
 * events, a registered track on the music source instead of the game's menu music on the title
 * screen, silence while a world is loaded, and a new track after each one ends. track() reads the
 * shared Minecraft's playing sounds.
 */
package net.mcreator.titansapi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.titansapi.init.TitansapiModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class MusicTest {
    private static final Minecraft MC = Minecraft.m_91087_();

    @BeforeAll
    static void boot() throws Exception {
        Launcher.boot();
    }

    /** The one sound playing, or null when none plays. */
    private static SimpleSoundInstance track() {
        Set<SimpleSoundInstance> playing = MC.m_91106_().playing;
        assertTrue(playing.size() <= 1, playing.toString());
        return playing.isEmpty() ? null : playing.iterator().next();
    }

    @Test
    void bootRegistersTheFiveSoundEventsUnderBothRegisters() {
        for (String name : new String[] { "titansstep", "titansbreath", "titanshold", "titansshadow", "titansclaw" }) {
            assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("titansapi", name)), name);
        }
        ResourceLocation step = new ResourceLocation("titansapi", "titansstep");
        // Both RegistryObjects must have been filled by the RegisterEvent, since get() throws
        // otherwise, and both must name titansapi:titansstep.
        assertEquals(step, Music.TITANS_STEP_MUSIC.get().location());
        assertEquals(step, TitansapiModSounds.TITANSSTEP.get().location());
    }

    @Test
    void titleScreenPlaysATitansTrackInsteadOfTheGameMusic() {
        Launcher.act("title");
        Launcher.act("tick");
        assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(track().event().location()));
        assertEquals(SoundSource.MUSIC, track().source());
        // MusicManager.tick turns this on between the START and END tick posts, so it reads off
        // only if an END listener stopped it.
        assertFalse(MC.m_91397_().playing);
    }

    @Test
    void aLoadedWorldStopsTheMusicUntilItIsLeft() {
        Launcher.act("title");
        Launcher.act("tick");
        assertNotNull(track());
        Launcher.act("world");
        // Loading posts LevelEvent.Load and then closes the screen, and the track must already be
        // gone before any tick runs.
        assertNull(track());
        Launcher.act("tick:5");
        assertNull(track());
        Launcher.act("leave");
        Launcher.act("tick");
        assertNotNull(track());
    }

    @Test
    void anEndedTrackIsFollowedByAnotherOneAndAllFiveComeUp() {
        Launcher.act("title");
        Launcher.act("tick");
        Set<ResourceLocation> heard = new HashSet<>();
        ResourceLocation last = track().event().location();
        for (int i = 0; i < 200; i++) {
            Launcher.act("end");
            Launcher.act("tick");
            ResourceLocation next = track().event().location();
            assertNotEquals(last, next);
            heard.add(next);
            last = next;
        }
        // The first track is never added to heard, so all five must turn up among the 200
        // follow-up tracks.
        assertEquals(5, heard.size());
    }
}
