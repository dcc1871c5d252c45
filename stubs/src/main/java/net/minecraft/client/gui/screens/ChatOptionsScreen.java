// Stand-in for Minecraft's ChatOptionsScreen, not the game itself.
package net.minecraft.client.gui.screens;

public class ChatOptionsScreen extends Screen {
}
