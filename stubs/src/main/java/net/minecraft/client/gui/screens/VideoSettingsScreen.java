// Stand-in for Minecraft's VideoSettingsScreen, not the game itself.
package net.minecraft.client.gui.screens;

public class VideoSettingsScreen extends Screen {
}
