// Stand-in for Minecraft's Screen, not the game itself.
package net.minecraft.client.gui.screens;

public class Screen {
    /** The screen's width in GUI pixels. */
    public int f_96543_;
}
