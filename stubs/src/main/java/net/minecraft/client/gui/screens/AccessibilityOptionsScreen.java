// Stand-in for Minecraft's AccessibilityOptionsScreen, not the game itself.
package net.minecraft.client.gui.screens;

public class AccessibilityOptionsScreen extends Screen {
}
