// Stand-in for Minecraft's SplashManager, not the game itself: the title screen's splash lines.
package net.minecraft.client.resources;

import java.util.ArrayList;
import java.util.List;

public class SplashManager {
    public final List<String> splashes = new ArrayList<>();
}
