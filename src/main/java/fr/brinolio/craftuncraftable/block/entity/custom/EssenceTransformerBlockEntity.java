/*
 * Block entity of the essence transformer, built on ModMachineBlockEntity: it supplies the title
 * for its menu, opens an EssenceTransformerMenu over itself, and its static tick hands the level
 * and this entity to the shared craft step with EssenceTransformer's recipe type, so matching,
 * stacking and input use all live in the base class.
 */
package fr.brinolio.craftuncraftable.block.entity.custom;

import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.recipe.EssenceTransformerRecipe;
import fr.brinolio.craftuncraftable.screen.EssenceTransformerMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EssenceTransformerBlockEntity extends ModMachineBlockEntity {
    public EssenceTransformerBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        // One input makes a two-slot container: slot 0 loses one item per craft and slot 1
        // receives the result.
        super(ModBlockEntities.ESSENCE_TRANSFORMER_BLOCK_ENTITY.get(), pWorldPosition, pBlockState, 1);
    }

    @Override
    public Component m_5446_() {
        return new TextComponent("Essence Transformer");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int pContainerId, Inventory pInventory, Player pPlayer) {
        return new EssenceTransformerMenu(pContainerId, pInventory, this);
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, EssenceTransformerBlockEntity pBlockEntity) {
        craft(pLevel, pBlockEntity, EssenceTransformerRecipe.Type.INSTANCE);
    }
}
