// Stand-in for Minecraft's ClientLevel, not the game itself.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.LevelAccessor;

public class ClientLevel implements LevelAccessor {
    @Override
    public boolean m_5776_() {
        return true;
    }
}
