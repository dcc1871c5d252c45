// Stand-in for Minecraft's TitleScreen, not the game itself.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
}
