/*
 * Renders the title screen via the launcher and checks for a black copy of the text one pixel
 * right and down, then the yellow one, both at scale 1.2, a restored pose scale, and nothing on
 * the options screen.
 */
package net.mcreator.titansapi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.fml.loading.Launcher;

class TittleTest {
    @Test
    void theTitleScreenGetsTheYellowTextOverItsShadowAndOtherScreensNothing() throws Exception {
        Launcher.boot();
        Launcher.act("title");
        Launcher.act("render");
        // A width of 427 is 355 at scale 1.2, and y = 88 is 73.
        int x = 177 - Minecraft.m_91087_().f_91062_.m_92895_("TITANS EDITION") / 2;
        // The 14 letters at 6 pixels each make 84, so x = 177 - 42 = 135.
        assertEquals(List.of(new GuiGraphics.Text("TITANS EDITION", (x + 1) * 1.2f, 74 * 1.2f, 0x000000),
            new GuiGraphics.Text("TITANS EDITION", x * 1.2f, 73 * 1.2f, 0xFFFF00)), Launcher.lastRender.drawn);
        assertEquals(1f, Launcher.lastRender.m_280168_().scale()[1]);
        Launcher.act("options");
        Launcher.act("render");
        assertEquals(List.of(), Launcher.lastRender.drawn);
    }
}
