/*
 * Block entity of the crafting anvil, built on ModMachineBlockEntity: it supplies the title for
 * its menu, opens a CraftingAnvilMenu over itself, and its static tick hands the level and this
 * entity to the shared craft step with CraftingAnvil's recipe type, so matching, stacking and
 * input use all live in the base class.
 */
package fr.brinolio.craftuncraftable.block.entity.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.recipe.CraftingAnvilRecipe;
import fr.brinolio.craftuncraftable.screen.CraftingAnvilMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CraftingAnvilBlockEntity extends ModMachineBlockEntity {
    public CraftingAnvilBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        // Three inputs give a four-slot container: slots 0 to 2 are consumed by craft and slot 3
        // is the output.
        super(ModBlockEntities.CRAFTING_ANVIL_BLOCK_ENTITY.get(), pWorldPosition, pBlockState, 3);
    }

    @Override
    public Component m_5446_() {
        return new TextComponent("Crafting Anvil");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        return new CraftingAnvilMenu(pContainerId, pInventory, this);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, CraftingAnvilBlockEntity pBlockEntity) {
        craft(pLevel, pBlockEntity, CraftingAnvilRecipe.Type.INSTANCE);
    }
}
