/*
 * Defines a block with a block entity that has a direction-dependent outline and opens that
 * entity's menu when used. m_7926_ registers the FACING property and m_5573_ sets it at placement.
 * m_5940_ reads FACING back to pick one of four shapes that are built once when the class loads.
 * m_142194_ creates the EggCombinerBlockEntity that m_6227_ passes to NetworkHooks.openGui,
 * m_6810_ calls drops() on, and m_142354_ routes to the static EggCombinerBlockEntity.tick.
 */
package fr.brinolio.craftuncraftable.block.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.block.entity.custom.EggCombinerBlockEntity;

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

/**
 * Holds no per-instance fields, so all per-position data lives in the block state (FACING) and in
 * the EggCombinerBlockEntity at that position.
 */
public class EggCombiner extends BaseEntityBlock {

    /**
     * Shared by every instance. It must be added in m_7926_ before m_5573_ can set it or m_5940_
     * can read it, or the state would not carry it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Passes the block properties straight to BaseEntityBlock; no extra setup is done here.
     */
    public EggCombiner(Properties props) {
        super(props);
    }

    /**
     * Each Block.m_49796_ call takes six numbers, all between 0 and 16. reduce folds the boxes
     * pairwise through Shapes.m_83113_ with BooleanOp.f_82695_ into one VoxelShape. get() is safe
     * only while the stream has at least one box; an empty list would make it throw
     * NoSuchElementException when the class loads.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(0, 15, 0, 16, 16, 16),
            Block.m_49796_(0, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 2, 0, 1, 15, 1),
            Block.m_49796_(0, 2, 15, 1, 15, 16),
            Block.m_49796_(15, 2, 15, 16, 15, 16),
            Block.m_49796_(15, 2, 0, 16, 15, 1),
            Block.m_49796_(9, 11, 7, 10, 13, 8),
            Block.m_49796_(6, 5, 7, 9, 12, 8),
            Block.m_49796_(9, 7, 7, 12, 10, 8),
            Block.m_49796_(12, 8, 7, 13, 9, 8),
            Block.m_49796_(13, 8, 7, 14, 9, 8),
            Block.m_49796_(12, 9, 7, 13, 10, 8),
            Block.m_49796_(12, 7, 7, 13, 8, 8),
            Block.m_49796_(9, 4, 7, 10, 7, 8),
            Block.m_49796_(10, 5, 7, 11, 7, 8),
            Block.m_49796_(8, 3, 7, 9, 5, 8),
            Block.m_49796_(7, 2, 7, 8, 5, 8),
            Block.m_49796_(6, 3, 7, 7, 5, 8),
            Block.m_49796_(5, 4, 7, 6, 6, 8),
            Block.m_49796_(3, 6, 7, 6, 7, 8),
            Block.m_49796_(3, 7, 7, 6, 10, 8),
            Block.m_49796_(5, 10, 7, 6, 13, 8),
            Block.m_49796_(3, 10, 7, 5, 11, 8),
            Block.m_49796_(6, 12, 7, 9, 14, 8),
            Block.m_49796_(7, 14, 7, 8, 15, 8),
            Block.m_49796_(2, 9, 7, 3, 10, 8),
            Block.m_49796_(1, 8, 7, 3, 9, 8),
            Block.m_49796_(2, 7, 7, 3, 8, 8),
            Block.m_49796_(9, 10, 7, 12, 11, 8),
            Block.m_49796_(10, 8, 6, 12, 9, 7),
            Block.m_49796_(7, 4, 6, 8, 13, 7),
            Block.m_49796_(8, 6, 6, 9, 11, 7),
            Block.m_49796_(9, 7, 6, 10, 11, 7),
            Block.m_49796_(6, 5, 6, 7, 13, 7),
            Block.m_49796_(5, 7, 6, 6, 12, 7),
            Block.m_49796_(3, 8, 6, 5, 10, 7),
            Block.m_49796_(2, 8, 8, 4, 9, 9),
            Block.m_49796_(6, 4, 8, 7, 13, 9),
            Block.m_49796_(5, 6, 8, 6, 11, 9),
            Block.m_49796_(4, 7, 8, 5, 11, 9),
            Block.m_49796_(7, 5, 8, 8, 13, 9),
            Block.m_49796_(8, 7, 8, 9, 12, 9),
            Block.m_49796_(9, 8, 8, 11, 10, 9)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Built once at class load with the same box list and fold as SHAPE_N. It is returned by
     * m_5940_ when FACING is SOUTH.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(0, 15, 0, 16, 16, 16),
            Block.m_49796_(0, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 2, 0, 1, 15, 1),
            Block.m_49796_(0, 2, 15, 1, 15, 16),
            Block.m_49796_(15, 2, 15, 16, 15, 16),
            Block.m_49796_(15, 2, 0, 16, 15, 1),
            Block.m_49796_(9, 11, 7, 10, 13, 8),
            Block.m_49796_(6, 5, 7, 9, 12, 8),
            Block.m_49796_(9, 7, 7, 12, 10, 8),
            Block.m_49796_(12, 8, 7, 13, 9, 8),
            Block.m_49796_(13, 8, 7, 14, 9, 8),
            Block.m_49796_(12, 9, 7, 13, 10, 8),
            Block.m_49796_(12, 7, 7, 13, 8, 8),
            Block.m_49796_(9, 4, 7, 10, 7, 8),
            Block.m_49796_(10, 5, 7, 11, 7, 8),
            Block.m_49796_(8, 3, 7, 9, 5, 8),
            Block.m_49796_(7, 2, 7, 8, 5, 8),
            Block.m_49796_(6, 3, 7, 7, 5, 8),
            Block.m_49796_(5, 4, 7, 6, 6, 8),
            Block.m_49796_(3, 6, 7, 6, 7, 8),
            Block.m_49796_(3, 7, 7, 6, 10, 8),
            Block.m_49796_(5, 10, 7, 6, 13, 8),
            Block.m_49796_(3, 10, 7, 5, 11, 8),
            Block.m_49796_(6, 12, 7, 9, 14, 8),
            Block.m_49796_(7, 14, 7, 8, 15, 8),
            Block.m_49796_(2, 9, 7, 3, 10, 8),
            Block.m_49796_(1, 8, 7, 3, 9, 8),
            Block.m_49796_(2, 7, 7, 3, 8, 8),
            Block.m_49796_(9, 10, 7, 12, 11, 8),
            Block.m_49796_(10, 8, 6, 12, 9, 7),
            Block.m_49796_(7, 4, 6, 8, 13, 7),
            Block.m_49796_(8, 6, 6, 9, 11, 7),
            Block.m_49796_(9, 7, 6, 10, 11, 7),
            Block.m_49796_(6, 5, 6, 7, 13, 7),
            Block.m_49796_(5, 7, 6, 6, 12, 7),
            Block.m_49796_(3, 8, 6, 5, 10, 7),
            Block.m_49796_(2, 8, 8, 4, 9, 9),
            Block.m_49796_(6, 4, 8, 7, 13, 9),
            Block.m_49796_(5, 6, 8, 6, 11, 9),
            Block.m_49796_(4, 7, 8, 5, 11, 9),
            Block.m_49796_(7, 5, 8, 8, 13, 9),
            Block.m_49796_(8, 7, 8, 9, 12, 9),
            Block.m_49796_(9, 8, 8, 11, 10, 9)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Built once at class load by the same pairwise fold. m_5940_ selects it when FACING is WEST.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(0, 15, 0, 16, 16, 16),
            Block.m_49796_(0, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 2, 0, 1, 15, 1),
            Block.m_49796_(0, 2, 15, 1, 15, 16),
            Block.m_49796_(15, 2, 15, 16, 15, 16),
            Block.m_49796_(15, 2, 0, 16, 15, 1),
            Block.m_49796_(9, 11, 7, 10, 13, 8),
            Block.m_49796_(6, 5, 7, 9, 12, 8),
            Block.m_49796_(9, 7, 7, 12, 10, 8),
            Block.m_49796_(12, 8, 7, 13, 9, 8),
            Block.m_49796_(13, 8, 7, 14, 9, 8),
            Block.m_49796_(12, 9, 7, 13, 10, 8),
            Block.m_49796_(12, 7, 7, 13, 8, 8),
            Block.m_49796_(9, 4, 7, 10, 7, 8),
            Block.m_49796_(10, 5, 7, 11, 7, 8),
            Block.m_49796_(8, 3, 7, 9, 5, 8),
            Block.m_49796_(7, 2, 7, 8, 5, 8),
            Block.m_49796_(6, 3, 7, 7, 5, 8),
            Block.m_49796_(5, 4, 7, 6, 6, 8),
            Block.m_49796_(3, 6, 7, 6, 7, 8),
            Block.m_49796_(3, 7, 7, 6, 10, 8),
            Block.m_49796_(5, 10, 7, 6, 13, 8),
            Block.m_49796_(3, 10, 7, 5, 11, 8),
            Block.m_49796_(6, 12, 7, 9, 14, 8),
            Block.m_49796_(7, 14, 7, 8, 15, 8),
            Block.m_49796_(2, 9, 7, 3, 10, 8),
            Block.m_49796_(1, 8, 7, 3, 9, 8),
            Block.m_49796_(2, 7, 7, 3, 8, 8),
            Block.m_49796_(9, 10, 7, 12, 11, 8),
            Block.m_49796_(10, 8, 6, 12, 9, 7),
            Block.m_49796_(7, 4, 6, 8, 13, 7),
            Block.m_49796_(8, 6, 6, 9, 11, 7),
            Block.m_49796_(9, 7, 6, 10, 11, 7),
            Block.m_49796_(6, 5, 6, 7, 13, 7),
            Block.m_49796_(5, 7, 6, 6, 12, 7),
            Block.m_49796_(3, 8, 6, 5, 10, 7),
            Block.m_49796_(2, 8, 8, 4, 9, 9),
            Block.m_49796_(6, 4, 8, 7, 13, 9),
            Block.m_49796_(5, 6, 8, 6, 11, 9),
            Block.m_49796_(4, 7, 8, 5, 11, 9),
            Block.m_49796_(7, 5, 8, 8, 13, 9),
            Block.m_49796_(8, 7, 8, 9, 12, 9),
            Block.m_49796_(9, 8, 8, 11, 10, 9)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Built once at class load by the same pairwise fold. m_5940_ selects it when FACING is EAST.
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(0, 15, 0, 16, 16, 16),
            Block.m_49796_(0, 0, 0, 16, 2, 16),
            Block.m_49796_(0, 2, 0, 1, 15, 1),
            Block.m_49796_(0, 2, 15, 1, 15, 16),
            Block.m_49796_(15, 2, 15, 16, 15, 16),
            Block.m_49796_(15, 2, 0, 16, 15, 1),
            Block.m_49796_(9, 11, 7, 10, 13, 8),
            Block.m_49796_(6, 5, 7, 9, 12, 8),
            Block.m_49796_(9, 7, 7, 12, 10, 8),
            Block.m_49796_(12, 8, 7, 13, 9, 8),
            Block.m_49796_(13, 8, 7, 14, 9, 8),
            Block.m_49796_(12, 9, 7, 13, 10, 8),
            Block.m_49796_(12, 7, 7, 13, 8, 8),
            Block.m_49796_(9, 4, 7, 10, 7, 8),
            Block.m_49796_(10, 5, 7, 11, 7, 8),
            Block.m_49796_(8, 3, 7, 9, 5, 8),
            Block.m_49796_(7, 2, 7, 8, 5, 8),
            Block.m_49796_(6, 3, 7, 7, 5, 8),
            Block.m_49796_(5, 4, 7, 6, 6, 8),
            Block.m_49796_(3, 6, 7, 6, 7, 8),
            Block.m_49796_(3, 7, 7, 6, 10, 8),
            Block.m_49796_(5, 10, 7, 6, 13, 8),
            Block.m_49796_(3, 10, 7, 5, 11, 8),
            Block.m_49796_(6, 12, 7, 9, 14, 8),
            Block.m_49796_(7, 14, 7, 8, 15, 8),
            Block.m_49796_(2, 9, 7, 3, 10, 8),
            Block.m_49796_(1, 8, 7, 3, 9, 8),
            Block.m_49796_(2, 7, 7, 3, 8, 8),
            Block.m_49796_(9, 10, 7, 12, 11, 8),
            Block.m_49796_(10, 8, 6, 12, 9, 7),
            Block.m_49796_(7, 4, 6, 8, 13, 7),
            Block.m_49796_(8, 6, 6, 9, 11, 7),
            Block.m_49796_(9, 7, 6, 10, 11, 7),
            Block.m_49796_(6, 5, 6, 7, 13, 7),
            Block.m_49796_(5, 7, 6, 6, 12, 7),
            Block.m_49796_(3, 8, 6, 5, 10, 7),
            Block.m_49796_(2, 8, 8, 4, 9, 9),
            Block.m_49796_(6, 4, 8, 7, 13, 9),
            Block.m_49796_(5, 6, 8, 6, 11, 9),
            Block.m_49796_(4, 7, 8, 5, 11, 9),
            Block.m_49796_(7, 5, 8, 8, 13, 9),
            Block.m_49796_(8, 7, 8, 9, 12, 9),
            Block.m_49796_(9, 8, 8, 11, 10, 9)
    ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    /**
     * Ignores the level, position and context and depends only on the FACING value in pState. The
     * same four shape objects are returned each time, with no per-call allocation.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // If FACING is missing from pState the lookup cannot succeed, which is why m_7926_ must
        // register it.
        return switch (pState.m_61143_(FACING)){
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            case EAST -> SHAPE_E;
            // Covers NORTH and any other direction FACING may hold. For example, a state with
            // FACING set to UP falls through here and gets SHAPE_N.
            default -> SHAPE_N;
        };
    }

    /**
     * FACING is the only property this block adds, so every state of the block differs only by
     * direction.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING);
    }

    /**
     * This implementation never returns null, so placement always yields a state with FACING set.
     */
    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // Starts from this block's m_49966_ state and overrides only FACING, using the Direction
        // given by m_122424_ applied to the context's m_8125_. This is the value m_5940_ later
        // reads.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    /**
     * Returning RenderShape.MODEL makes the block render through its model. Without it, the base
     * entity-block class's own render choice would apply.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * Runs when the state at pPos is replaced, and empties the block entity through drops() before
     * the base handling.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // The comparison is by reference on m_60734_ of the old and new states. drops() runs only
        // when these differ, so a replacement that keeps that value leaves the contents in place.
        if(pState.m_60734_() != pNewState.m_60734_()){
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            // Another block entity type at pPos, or none at all, is skipped silently here, unlike
            // in m_6227_.
            if(blockEntity instanceof EggCombinerBlockEntity){
                ((EggCombinerBlockEntity) blockEntity).drops();
            }
        }
        // Called after drops(), so the block entity is still fetched from pPos before the base
        // class processes the replacement.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    /**
     * The menu opens only on the side where m_5776_ is false. Both sides return the result of
     * m_19078_ for that flag.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // On the other side nothing is opened and no block entity is looked up, so the
        // missing-entity exception can only come from this branch.
        if(!pLevel.m_5776_()){
            BlockEntity entity = pLevel.m_7702_(pPos);
            if(entity instanceof EggCombinerBlockEntity){
                // Casts the player to ServerPlayer, which holds only if this branch runs with a
                // server-side player; otherwise the cast throws ClassCastException. The block
                // entity itself is passed as the menu provider, with pPos forwarded alongside it.
                NetworkHooks.openGui(((ServerPlayer) pPlayer), (EggCombinerBlockEntity) entity, pPos);
            }else{
                // Using the block with no EggCombinerBlockEntity at pPos is treated as a broken
                // state and fails loudly, instead of returning a result.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }

        // Computed after the branch, so the flag from m_5776_ decides the returned
        // InteractionResult even when a menu was opened.
        return InteractionResult.m_19078_(pLevel.m_5776_());
    }

    /**
     * Builds a fresh entity for each position and state. This is the object that m_6810_, m_6227_
     * and the ticker later find by its EggCombinerBlockEntity type.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new EggCombinerBlockEntity(pPos, pState);
    }

    /**
     * Level and state are not consulted; the outcome depends only on the requested block entity
     * type.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // m_152132_ is given the requested type, the type registered as EGG_COMBINER_BLOCK_ENTITY,
        // and a lambda. The lambda forwards the level, position, state and entity unchanged to the
        // static EggCombinerBlockEntity.tick, so all per-tick work lives there.
        return m_152132_(pBlockEntityType, ModBlockEntities.EGG_COMBINER_BLOCK_ENTITY.get(),
                ((pLevel1, pPos, pState1, pBlockEntity) -> EggCombinerBlockEntity.tick(pLevel1, pPos, pState1, pBlockEntity)));
    }
}
