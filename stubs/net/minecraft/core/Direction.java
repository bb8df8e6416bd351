// Stand-in for Minecraft 1.18.2.
package net.minecraft.core;

public enum Direction {
    /**
     * Lacks Minecraft's DOWN and UP constants.
     */
    NORTH, SOUTH, WEST, EAST;

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }
}
