// Stand-in for Minecraft's GuiGraphics, not the game itself: records the texts it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    public final List<Text> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    /** A drawn text, at its place in screen pixels. */
    public record Text(String text, float x, float y, int colour) {
        @Override
        public String toString() {
            return String.format("\"%s\" at %.1f,%.1f colour %06X", text, x, y, colour);
        }
    }

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        float[] scale = pose.scale();
        drawn.add(new Text(text, x * scale[0], y * scale[1], colour));
    }
}
