/*
 * Defines a directional block backed by an EssenceTransformerBlockEntity: placement writes FACING
 * into the state, and the shape lookup switches on it. Using the block on the side where m_5776_
 * is false opens a GUI through NetworkHooks, with the block entity as provider. Replacing it with
 * a different block first calls drops() on its entity. Ticking is forwarded to the entity class's
 * static tick method.
 */
package fr.brinolio.craftuncraftable.block.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.block.entity.custom.EssenceTransformerBlockEntity;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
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
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class EssenceTransformer extends BaseEntityBlock {
    /**
     * State property shared by placement, which writes it, and the shape lookup, which reads it;
     * it must also be registered with the state builder.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public EssenceTransformer(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Each of the four SHAPE constants is built from the same nine argument lists and the same
     * combine operation, so every facing currently yields an identical shape. The stream is never
     * empty, so get() cannot throw.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(1, 0, 1, 15, 16, 15),
            Block.m_49796_(0, 14, 0, 1, 16, 16),
            Block.m_49796_(1, 0, 0, 15, 2, 1),
            Block.m_49796_(1, 0, 15, 15, 2, 16),
            Block.m_49796_(15, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 0, 0, 1, 2, 16),
            Block.m_49796_(15, 14, 0, 16, 16, 16),
            Block.m_49796_(1, 14, 15, 15, 16, 16),
            Block.m_49796_(1, 14, 0, 15, 16, 1)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(1, 0, 1, 15, 16, 15),
            Block.m_49796_(0, 14, 0, 1, 16, 16),
            Block.m_49796_(1, 0, 0, 15, 2, 1),
            Block.m_49796_(1, 0, 15, 15, 2, 16),
            Block.m_49796_(15, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 0, 0, 1, 2, 16),
            Block.m_49796_(15, 14, 0, 16, 16, 16),
            Block.m_49796_(1, 14, 15, 15, 16, 16),
            Block.m_49796_(1, 14, 0, 15, 16, 1)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(1, 0, 1, 15, 16, 15),
            Block.m_49796_(0, 14, 0, 1, 16, 16),
            Block.m_49796_(1, 0, 0, 15, 2, 1),
            Block.m_49796_(1, 0, 15, 15, 2, 16),
            Block.m_49796_(15, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 0, 0, 1, 2, 16),
            Block.m_49796_(15, 14, 0, 16, 16, 16),
            Block.m_49796_(1, 14, 15, 15, 16, 16),
            Block.m_49796_(1, 14, 0, 15, 16, 1)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(1, 0, 1, 15, 16, 15),
            Block.m_49796_(0, 14, 0, 1, 16, 16),
            Block.m_49796_(1, 0, 0, 15, 2, 1),
            Block.m_49796_(1, 0, 15, 15, 2, 16),
            Block.m_49796_(15, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 0, 0, 1, 2, 16),
            Block.m_49796_(15, 14, 0, 16, 16, 16),
            Block.m_49796_(1, 14, 15, 15, 16, 16),
            Block.m_49796_(1, 14, 0, 15, 16, 1)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Only SOUTH, WEST and EAST have their own case; NORTH and any other value fall through to
        // the default SHAPE_N.
        switch (pState.m_61143_(FACING)){
            case SOUTH -> {
                return SHAPE_S;
            }
            case WEST -> {
                return SHAPE_W;
            }
            case EAST -> {
                return SHAPE_E;
            }
            default -> {
                return SHAPE_N;
            }
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Adding FACING here is what lets these states carry it for the m_61143_ read and the
        // m_61124_ write in this class.
        builder.m_61104_(FACING);
    }
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from m_49966_ and replaces only FACING, with the direction taken from the
        // placement context; all other properties keep their defaults.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving){
        // Only a change to a different block triggers drops, so state-only changes such as a new
        // FACING keep the contents in place.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            // If the entity at pPos is missing or of another type, nothing is dropped and removal
            // continues normally.
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof EssenceTransformerBlockEntity) {
                ((EssenceTransformerBlockEntity) blockEntity).drops();
            }
        }
        // Runs after drops(), so the entity is looked up and emptied before the parent logic
        // handles removal.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit){
        // The ServerPlayer cast below relies on this branch running only where m_5776_ is false.
        // On the other side the method just returns a result.
        if(!pLevel.m_5776_()){
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof EssenceTransformerBlockEntity){
                NetworkHooks.openGui(((ServerPlayer)pPlayer), (EssenceTransformerBlockEntity)entity, pPos);
            } else {
                // Fails loudly instead of silently doing nothing when the entity at this position
                // is not the expected type.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }
        // Both sides reach this line, and the result depends only on the m_5776_ flag, not on
        // whether a GUI opened.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets its own fresh entity bound to this position and state.
        return new EssenceTransformerBlockEntity(pPos, pState);
    }
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Hands the requested type and the registered ESSENCE_TRANSFORMER_BLOCK_ENTITY type to
        // m_152132_. The lambda passes each tick's level, position, state and entity unchanged to
        // EssenceTransformerBlockEntity.tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.ESSENCE_TRANSFORMER_BLOCK_ENTITY.get(),
                ((pLevel1, pPos, pState1, pBlockEntity) -> EssenceTransformerBlockEntity.tick(pLevel1, pPos, pState1, pBlockEntity)));
    }
}
