/*
 * Describes to JEI how a Block Combiner recipe is drawn: a 176 by 75 region of the block combiner
 * GUI texture as the background, the block combiner item as the icon, and three slots filled from
 * the recipe. JEICRUNPlugin creates one instance in registerCategories. JEI then calls setRecipe
 * for each BlockCombinerRecipe that registerRecipes files under the same UID.
 */
package fr.brinolio.craftuncraftable.integration;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.recipe.BlockCombinerRecipe;

import javax.annotation.Nonnull;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class BlockCombinerRecipeCategory implements IRecipeCategory<BlockCombinerRecipe> {
    /**
     * JEICRUNPlugin builds the RecipeType for block combiner recipes from this UID, which is what
     * links those recipes to this category.
     */
    public final static ResourceLocation UID = new ResourceLocation("crun", "block_combiner");
    public final static ResourceLocation TEXTURE = new ResourceLocation("crun", "textures/gui/block_combiner_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public BlockCombinerRecipeCategory(IGuiHelper helper){
        // Cuts the 176 by 75 pixel region starting at the texture's top-left corner; the slot
        // positions in setRecipe are measured inside this region.
        background = helper.createDrawable(TEXTURE, 0,0, 176, 75);
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM, new ItemStack(CRUNBlock.BLOCK_COMBINER.get()));
    }

    @Override
    public Component getTitle() {
        return new TextComponent("Block Combiner");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(@Nonnull IRecipeLayoutBuilder builder, @Nonnull BlockCombinerRecipe recipe, @Nonnull IFocusGroup focusGroup) {
        // Indices 0 and 1 of the list from m_7527_ are read without a size check, so a recipe with
        // fewer than two entries throws IndexOutOfBoundsException here. The two inputs share the
        // row y 18 and sit 46 pixels apart.
        builder.addSlot(RecipeIngredientRole.INPUT, 57, 18).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 103, 18).addIngredients(recipe.m_7527_().get(1));
        // The output goes on a lower row at x 80, between the two inputs.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 80, 60).addItemStack(recipe.m_8043_());
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends BlockCombinerRecipe> getRecipeClass() {
        return BlockCombinerRecipe.class;
    }
}
