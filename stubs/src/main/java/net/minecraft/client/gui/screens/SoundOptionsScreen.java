// Stand-in for Minecraft's SoundOptionsScreen, not the game itself.
package net.minecraft.client.gui.screens;

public class SoundOptionsScreen extends Screen {
}
