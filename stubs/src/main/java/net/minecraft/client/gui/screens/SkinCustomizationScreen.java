// Stand-in for Minecraft's SkinCustomizationScreen, not the game itself.
package net.minecraft.client.gui.screens;

public class SkinCustomizationScreen extends Screen {
}
