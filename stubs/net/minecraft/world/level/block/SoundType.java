// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.level.block;

/**
 * Holds no sounds, volume or pitch.
 */
public class SoundType {
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_56749_ = new SoundType();
}
