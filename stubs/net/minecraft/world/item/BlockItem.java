// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        f_41373_.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    /**
     * Sets the block without Minecraft's checks, sound or stack shrink; a null state passes, not
     * fails.
     */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        if (state == null) {
            return InteractionResult.PASS;
        }
        context.m_43725_().m_7731_(context.m_8083_(), state, 11);
        return InteractionResult.m_19078_(context.m_43725_().m_5776_());
    }

    @Override
    public String m_5524_() {
        return block.m_7705_();
    }
}
