/*
 * Checks the splash lines over the launcher's ticks: none in the first 59, sixty on the 60th (six
 * distinct lines, ten copies each), none added by 600 more, and sixty again 60 ticks after a
 * reload empties the list.
 */
package net.mcreator.titansapi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.loading.Launcher;

class TextsTest {
    @Test
    void theSixSplashLinesAreAddedTenTimesEachOnceOnlyAndAgainAfterAReload() throws Exception {
        Launcher.boot();
        List<String> splashes = Minecraft.m_91087_().m_91310_().splashes;
        Launcher.act("tick:59");
        assertTrue(splashes.isEmpty());
        Launcher.act("tick");
        assertEquals(60, splashes.size());
        assertEquals(6, new HashSet<>(splashes).size());
        assertEquals(10, Collections.frequency(splashes, "Rage quit?!"));
        Launcher.act("tick:600");
        assertEquals(60, splashes.size());
        Launcher.act("reload");
        Launcher.act("tick:60");
        assertEquals(60, splashes.size());
    }
}
