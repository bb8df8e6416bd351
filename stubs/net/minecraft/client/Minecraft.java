// Stand-in for Minecraft 1.18.2.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public Level f_91073_;
    public Screen f_91080_;

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * Only stores the screen; Minecraft also initialises it.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
    }
}
