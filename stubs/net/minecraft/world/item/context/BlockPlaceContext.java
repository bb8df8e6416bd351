// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final BlockPos pos;
    private final Direction playerFacing;

    public BlockPlaceContext(Level level, BlockPos pos, Direction playerFacing) {
        this.level = level;
        this.pos = pos;
        this.playerFacing = playerFacing;
    }

    public Level m_43725_() {
        return level;
    }

    public BlockPos m_8083_() {
        return pos;
    }

    public Direction m_8125_() {
        return playerFacing;
    }
}
