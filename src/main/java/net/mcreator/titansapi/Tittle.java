/*
 * Draws the yellow caption TITANS EDITION over the title screen after each render, scaled by 1.2
 * and centred across its width, with a black copy one unit down and right underneath. ClientEvents
 * does all the work; the three instance handlers are empty.
 */
package net.mcreator.titansapi;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("titansapi")
public class Tittle {

    @SubscribeEvent
    public void init(final FMLCommonSetupEvent event) {
    }

    @SubscribeEvent
    public void clientLoad(FMLClientSetupEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    // Client event subscriber
    @Mod.EventBusSubscriber(modid = "titansapi", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientEvents {

        @SubscribeEvent
        public static void onScreenRender(ScreenEvent.Render.Post event) {
            if (!(event.getScreen() instanceof TitleScreen)) {
                return;
            }

            GuiGraphics graphics = event.getGuiGraphics();
            Font font = Minecraft.m_91087_().f_91062_;
            PoseStack poseStack = graphics.m_280168_();

            String titanText = "TITANS EDITION";
            int screenWidth = event.getScreen().f_96543_;
            // Unscaled y; it is divided by the scale below so the text lands near 88 screen units.
            int baseY = 88;

            // Scale
            poseStack.m_85836_();
            float scale = 1.2f;
            poseStack.m_85841_(scale, scale, scale);

            // Convert to scaled coordinates
            int scaledWidth = (int) (screenWidth / scale);
            // Coordinates are divided by 1.2 because they are drawn after the scale; a 427-wide
            // screen gives scaledWidth 355, and 88 gives scaledY 73.
            int scaledY = (int) (baseY / scale);

            // Center
            int textWidth = font.m_92895_(titanText);
            // The text width is measured in scaled space too, so a 100-wide caption on scaledWidth
            // 355 starts at 177 - 50 = 127.
            int scaledX = scaledWidth / 2 - textWidth / 2;

            // Shadow, then text
            graphics.m_280056_(font, titanText, scaledX + 1, scaledY + 1, 0x000000, false);
            graphics.m_280056_(font, titanText, scaledX, scaledY, 0xFFFF00, false);

            // Closes the bracket opened by m_85836_ before the scale, so the 1.2 factor does not
            // carry into later drawing.
            poseStack.m_85849_();
        }
    }
}
