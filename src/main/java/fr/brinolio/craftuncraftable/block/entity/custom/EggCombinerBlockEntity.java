/*
 * Block entity of the egg combiner, built on ModMachineBlockEntity: it supplies the title for its
 * menu, opens an EggCombinerMenu over itself, and its static tick hands the level and this entity
 * to the shared craft step with EggCombiner's recipe type, so matching, stacking and input use all
 * live in the base class.
 */
package fr.brinolio.craftuncraftable.block.entity.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.recipe.EggCombinerRecipe;
import fr.brinolio.craftuncraftable.screen.EggCombinerMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EggCombinerBlockEntity extends ModMachineBlockEntity {
    public EggCombinerBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        // Two input slots make a three-slot container, with slot 2 as the output.
        super(ModBlockEntities.EGG_COMBINER_BLOCK_ENTITY.get(), pWorldPosition, pBlockState, 2);
    }

    @Override
    public Component m_5446_() {
        return new TextComponent("Egg Combiner");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        return new EggCombinerMenu(pContainerId, pInventory, this);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, EggCombinerBlockEntity pBlockEntity) {
        craft(pLevel, pBlockEntity, EggCombinerRecipe.Type.INSTANCE);
    }
}
