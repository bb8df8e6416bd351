/*
 * Defines a block that keeps a CraftingAnvilBlockEntity at its position, opens its menu when used,
 * empties it through drops() when replaced by a different block, and ticks it through a static
 * method. m_5940_ answers with one of four voxel shapes chosen by the block's FACING value. The
 * shapes are built once when the class loads and are shared by every placed block. The four lists
 * hold the same 27 boxes in the same order, each turned to match one facing.
 */
package fr.brinolio.craftuncraftable.block.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.block.entity.custom.CraftingAnvilBlockEntity;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

public class CraftingAnvilBlock extends BaseEntityBlock {
    /**
     * This takes the same BlockStateProperties field as BlockCombiner.FACING, so both blocks use
     * one property object.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public CraftingAnvilBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * The 27 boxes are folded left to right through reduce, combined pairwise with Shapes.m_83113_
     * and BooleanOp.f_82695_. Because the stream is never empty, get() always finds a value;
     * removing every box would make it throw NoSuchElementException. Some boxes use -1 or 17,
     * reaching past the 0 to 16 span that the other numbers stay within.
     */
    public static final VoxelShape SHAPE_N = Stream.of(
            Block.m_49796_(5, 0, 6, 11, 1, 10),
            Block.m_49796_(4, 0, 5, 5, 1, 11),
            Block.m_49796_(11, 0, 5, 12, 1, 11),
            Block.m_49796_(5, 0, 5, 11, 1, 6),
            Block.m_49796_(5, 0, 4, 11, 1, 5),
            Block.m_49796_(5, 0, 10, 11, 1, 11),
            Block.m_49796_(5, 0, 11, 11, 1, 12),
            Block.m_49796_(3, 0, 6, 4, 1, 10),
            Block.m_49796_(12, 0, 6, 13, 1, 10),
            Block.m_49796_(4, 1, 5, 12, 2, 11),
            Block.m_49796_(5, 2, 7, 10, 7, 10),
            Block.m_49796_(3, 7, 5, 12, 11, 12),
            Block.m_49796_(12, 7, 6, 13, 11, 11),
            Block.m_49796_(13, 8, 6, 14, 11, 11),
            Block.m_49796_(14, 9, 7, 15, 11, 10),
            Block.m_49796_(15, 10, 7, 16, 11, 10),
            Block.m_49796_(-1, 7, 6, 3, 10, 11),
            Block.m_49796_(-1, 10, 6, 2, 11, 11),
            Block.m_49796_(6, 2, 6, 9, 4, 7),
            Block.m_49796_(4, 4, 5, 5, 7, 6),
            Block.m_49796_(7, 4, 5, 8, 7, 6),
            Block.m_49796_(5, 4, 5, 7, 6, 6),
            Block.m_49796_(4, 4, 4, 5, 5, 5),
            Block.m_49796_(7, 4, 4, 8, 5, 5),
            Block.m_49796_(8, 6, 6, 9, 7, 7),
            Block.m_49796_(5.504200000000001, 3.48013, 4, 6.504200000000001, 6.48013, 5),
            Block.m_49796_(4.504200000000001, 6.48013, 4, 7.504200000000001, 7.48013, 5)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    /**
     * Box k here is box k of SHAPE_N turned half a turn. The first and fourth numbers become 16
     * minus N's fourth and first, and the third and sixth become 16 minus N's sixth and third. So
     * N's (-1, 7, 6, 3, 10, 11) becomes (13, 7, 5, 17, 10, 10). Changing one list without the
     * matching change in the others makes the shape differ by facing.
     */
    public static final VoxelShape SHAPE_S = Stream.of(
            Block.m_49796_(5, 0, 6, 11, 1, 10),
            Block.m_49796_(11, 0, 5, 12, 1, 11),
            Block.m_49796_(4, 0, 5, 5, 1, 11),
            Block.m_49796_(5, 0, 10, 11, 1, 11),
            Block.m_49796_(5, 0, 11, 11, 1, 12),
            Block.m_49796_(5, 0, 5, 11, 1, 6),
            Block.m_49796_(5, 0, 4, 11, 1, 5),
            Block.m_49796_(12, 0, 6, 13, 1, 10),
            Block.m_49796_(3, 0, 6, 4, 1, 10),
            Block.m_49796_(4, 1, 5, 12, 2, 11),
            Block.m_49796_(6, 2, 6, 11, 7, 9),
            Block.m_49796_(4, 7, 4, 13, 11, 11),
            Block.m_49796_(3, 7, 5, 4, 11, 10),
            Block.m_49796_(2, 8, 5, 3, 11, 10),
            Block.m_49796_(1, 9, 6, 2, 11, 9),
            Block.m_49796_(0, 10, 6, 1, 11, 9),
            Block.m_49796_(13, 7, 5, 17, 10, 10),
            Block.m_49796_(14, 10, 5, 17, 11, 10),
            Block.m_49796_(7, 2, 9, 10, 4, 10),
            Block.m_49796_(11, 4, 10, 12, 7, 11),
            Block.m_49796_(8, 4, 10, 9, 7, 11),
            Block.m_49796_(9, 4, 10, 11, 6, 11),
            Block.m_49796_(11, 4, 11, 12, 5, 12),
            Block.m_49796_(8, 4, 11, 9, 5, 12),
            Block.m_49796_(7, 6, 9, 8, 7, 10),
            Block.m_49796_(9.495795138098288, 3.4801300301086417, 11, 10.495795138098288, 6.480130030108642, 12),
            Block.m_49796_(8.495795138098288, 6.480130030108642, 11, 11.495795138098288, 7.480130030108642, 12)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    /**
     * Box k here is box k of SHAPE_N turned a quarter turn. The first and fourth numbers are N's
     * third and sixth, and the third and sixth are 16 minus N's fourth and first. So (5, 2, 7, 10,
     * 7, 10) becomes (7, 2, 6, 10, 7, 11). The second and fifth numbers stay the same in all four
     * lists.
     */
    public static final VoxelShape SHAPE_W = Stream.of(
            Block.m_49796_(6, 0, 5, 10, 1, 11),
            Block.m_49796_(5, 0, 11, 11, 1, 12),
            Block.m_49796_(5, 0, 4, 11, 1, 5),
            Block.m_49796_(5, 0, 5, 6, 1, 11),
            Block.m_49796_(4, 0, 5, 5, 1, 11),
            Block.m_49796_(10, 0, 5, 11, 1, 11),
            Block.m_49796_(11, 0, 5, 12, 1, 11),
            Block.m_49796_(6, 0, 12, 10, 1, 13),
            Block.m_49796_(6, 0, 3, 10, 1, 4),
            Block.m_49796_(5, 1, 4, 11, 2, 12),
            Block.m_49796_(7, 2, 6, 10, 7, 11),
            Block.m_49796_(5, 7, 4, 12, 11, 13),
            Block.m_49796_(6, 7, 3, 11, 11, 4),
            Block.m_49796_(6, 8, 2, 11, 11, 3),
            Block.m_49796_(7, 9, 1, 10, 11, 2),
            Block.m_49796_(7, 10, 0, 10, 11, 1),
            Block.m_49796_(6, 7, 13, 11, 10, 17),
            Block.m_49796_(6, 10, 14, 11, 11, 17),
            Block.m_49796_(6, 2, 7, 7, 4, 10),
            Block.m_49796_(5, 4, 11, 6, 7, 12),
            Block.m_49796_(5, 4, 8, 6, 7, 9),
            Block.m_49796_(5, 4, 9, 6, 6, 11),
            Block.m_49796_(4, 4, 11, 5, 5, 12),
            Block.m_49796_(4, 4, 8, 5, 5, 9),
            Block.m_49796_(6, 6, 7, 7, 7, 8),
            Block.m_49796_(4, 3.48013, 9.4958, 5, 6.48013, 10.4958),
            Block.m_49796_(4, 6.48013, 8.4958, 5, 7.48013, 11.4958)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    /**
     * This list turns the other way. The first and fourth numbers are 16 minus N's sixth and
     * third, and the third and sixth are N's first and fourth. So (-1, 7, 6, 3, 10, 11) becomes
     * (5, 7, -1, 10, 10, 3).
     */
    public static final VoxelShape SHAPE_E = Stream.of(
            Block.m_49796_(6, 0, 5, 10, 1, 11),
            Block.m_49796_(5, 0, 4, 11, 1, 5),
            Block.m_49796_(5, 0, 11, 11, 1, 12),
            Block.m_49796_(10, 0, 5, 11, 1, 11),
            Block.m_49796_(11, 0, 5, 12, 1, 11),
            Block.m_49796_(5, 0, 5, 6, 1, 11),
            Block.m_49796_(4, 0, 5, 5, 1, 11),
            Block.m_49796_(6, 0, 3, 10, 1, 4),
            Block.m_49796_(6, 0, 12, 10, 1, 13),
            Block.m_49796_(5, 1, 4, 11, 2, 12),
            Block.m_49796_(6, 2, 5, 9, 7, 10),
            Block.m_49796_(4, 7, 3, 11, 11, 12),
            Block.m_49796_(5, 7, 12, 10, 11, 13),
            Block.m_49796_(5, 8, 13, 10, 11, 14),
            Block.m_49796_(6, 9, 14, 9, 11, 15),
            Block.m_49796_(6, 10, 15, 9, 11, 16),
            Block.m_49796_(5, 7, -1, 10, 10, 3),
            Block.m_49796_(5, 10, -1, 10, 11, 2),
            Block.m_49796_(9, 2, 6, 10, 4, 9),
            Block.m_49796_(10, 4, 4, 11, 7, 5),
            Block.m_49796_(10, 4, 7, 11, 7, 8),
            Block.m_49796_(10, 4, 5, 11, 6, 7),
            Block.m_49796_(11, 4, 4, 12, 5, 5),
            Block.m_49796_(11, 4, 7, 12, 5, 8),
            Block.m_49796_(9, 6, 8, 10, 7, 9),
            Block.m_49796_(11, 3.48013, 5.504200000000001, 12, 6.48013, 6.504200000000001),
            Block.m_49796_(11, 6.48013, 4.504200000000001, 12, 7.48013, 7.504200000000001)).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();

    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        // Only SOUTH, WEST and EAST have their own cases. NORTH, and any other value FACING might
        // hold, falls to default and gets SHAPE_N. Each call returns one of the shared static
        // shapes, so a query builds nothing new.
        switch (state.m_61143_(FACING)) {
            case SOUTH:
                return SHAPE_S;
            case WEST:
                return SHAPE_W;
            case EAST:
                return SHAPE_E;
            default:
                return SHAPE_N;
        }
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without FACING in the definition, both the placement state in m_5573_ and the m_61143_
        // lookup in m_5940_ would fail.
        builder.m_61104_(FACING);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is set only at placement, so the shape m_5940_ picks stays the one chosen when
        // the block was placed.
        return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        // MODEL is returned because BaseEntityBlock otherwise renders nothing for this block.
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // A change that only touches FACING keeps the same block, so the entity keeps its items.
        // Any change to a different block empties it through drops() first.
        if (pState.m_60734_() != pNewState.m_60734_()) {
            BlockEntity tileEntity = pLevel.m_7702_(pPos);
            if (tileEntity instanceof CraftingAnvilBlockEntity) {
                ((CraftingAnvilBlockEntity) tileEntity).drops();
            }
        }
        // Calling super last keeps the entity reachable at pPos while drops() runs.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pPos, Player player, InteractionHand pHand, BlockHitResult pHit) {
        // The entity lookup and menu opening happen only when m_5776_() is false, and the cast to
        // ServerPlayer depends on that branch.
        if (!level.m_5776_()) {
            BlockEntity entity = level.m_7702_(pPos);
            if (entity instanceof CraftingAnvilBlockEntity) {
                NetworkHooks.openGui((ServerPlayer) player, (CraftingAnvilBlockEntity) entity, pPos);
            } else {
                // Any block entity other than a CraftingAnvilBlockEntity at pPos, or none at all,
                // ends the interaction with an exception instead of a silent no-op.
                throw new IllegalStateException("Our Container provider is missing!");
            }
        }
        // The same m_5776_() flag decides the returned result, so the two sides can answer one
        // click differently.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        // Each placed block gets its own entity, built from its position and state, and no entity
        // is shared between positions.
        return new CraftingAnvilBlockEntity(pPos, pState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // m_152132_ is given the requested type and the registered anvil type, plus a lambda that
        // passes its four arguments unchanged to the static CraftingAnvilBlockEntity.tick.
        return m_152132_(pBlockEntityType, ModBlockEntities.CRAFTING_ANVIL_BLOCK_ENTITY.get(),
                (level, pos, state, blockEntity) -> CraftingAnvilBlockEntity.tick(level, pos, state, blockEntity));
    }
}
