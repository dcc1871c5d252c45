// Stand-in for Minecraft's OptionsScreen, not the game itself.
package net.minecraft.client.gui.screens;

public class OptionsScreen extends Screen {
}
