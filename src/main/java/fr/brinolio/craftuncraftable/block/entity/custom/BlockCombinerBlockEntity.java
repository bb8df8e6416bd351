/*
 * Block entity of the block combiner, built on ModMachineBlockEntity: it supplies the title for
 * its menu, opens a BlockCombinerMenu over itself, and its static tick hands the level and this
 * entity to the shared craft step with BlockCombiner's recipe type, so matching, output stacking
 * and input use all live in the base class.
 */
package fr.brinolio.craftuncraftable.block.entity.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.recipe.BlockCombinerRecipe;
import fr.brinolio.craftuncraftable.screen.BlockCombinerMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockCombinerBlockEntity extends ModMachineBlockEntity {
    public BlockCombinerBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        // Two input slots, so the container holds three and slot 2 is the output that craft fills.
        super(ModBlockEntities.BLOCK_COMBINER_BLOCK_ENTITY.get(), pWorldPosition, pBlockState, 2);
    }

    @Override
    public Component m_5446_() {
        return new TextComponent("Block Combiner");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        return new BlockCombinerMenu(pContainerId, pInventory, this);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, BlockCombinerBlockEntity pBlockEntity) {
        craft(pLevel, pBlockEntity, BlockCombinerRecipe.Type.INSTANCE);
    }
}
