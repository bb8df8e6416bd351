/*
 * Defines a block that stores a FACING value and keeps a BlockCombinerBlockEntity at its position.
 * Using the block opens that entity's menu. When the block is swapped for a different block, the
 * entity's contents go out through drops(), and a ticker forwards to a static tick method.
 */
package fr.brinolio.craftuncraftable.block.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.block.entity.custom.BlockCombinerBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class BlockCombiner extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public BlockCombiner(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adding FACING to the state definition is what lets m_5573_ set it; setting a property
        // the definition lacks fails.
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The facing is taken from the placement context through m_8125_().m_122424_(). It is set
        // only here, so it stays as placed.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // BaseEntityBlock draws nothing by default, and returning MODEL makes the block's model
        // render.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Blocks are compared, not states, so a change that only touches FACING keeps the
        // contents. Replacing the block with a different one, such as by breaking it, empties the
        // entity first.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity tileEntity = pLevel.m_7702_(pPos);
            if (tileEntity instanceof BlockCombinerBlockEntity) {
                ((BlockCombinerBlockEntity) tileEntity).drops();
            }
        }
        // super runs after drops(), so the block entity can still be found at pPos while it is
        // being emptied.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pPos, Player player, InteractionHand pHand, BlockHitResult pHit) {
        // Only when m_5776_() is false does the block look up its entity and open the menu, and
        // the ServerPlayer cast relies on that branch.
        if (!level.m_5776_()) {
            BlockEntity entity = level.m_7702_(pPos);
            if (entity instanceof BlockCombinerBlockEntity) {
                NetworkHooks.openGui((ServerPlayer) player, (BlockCombinerBlockEntity) entity, pPos);
            } else {
                // A missing entity at pPos, or one of another type, is treated as an error rather
                // than ignored.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }
        // The result is built from the same m_5776_() flag, so what is returned depends on which
        // side handles the click.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new BlockCombinerBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // m_152132_ receives the requested type, the registered combiner type and a lambda that
        // passes level, position, state and entity unchanged to the static
        // BlockCombinerBlockEntity.tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.BLOCK_COMBINER_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> BlockCombinerBlockEntity.tick(level, pos, state, blockEntity));
    }
}
