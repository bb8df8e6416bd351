/*
 * Describes to JEI how a Crafting Anvil recipe is drawn: a 176 by 75 region of the crafting anvil
 * GUI texture as the background, the crafting anvil item as the icon, and three input slots plus
 * one output slot. JEICRUNPlugin creates one instance in registerCategories. JEI then calls
 * setRecipe for each CraftingAnvilRecipe that registerRecipes files under this category's UID.
 */
package fr.brinolio.craftuncraftable.integration;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.recipe.CraftingAnvilRecipe;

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

public class CraftingAnvilRecipeCategory implements IRecipeCategory<CraftingAnvilRecipe> {
    /**
     * JEICRUNPlugin pairs this UID with CraftingAnvilRecipe to build the RecipeType that places
     * anvil recipes in this category.
     */
    public final static ResourceLocation UID = new ResourceLocation("crun", "crafting_anvil");
    public final static ResourceLocation TEXTURE = new ResourceLocation("crun", "textures/gui/crafting_anvil_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public CraftingAnvilRecipeCategory(IGuiHelper helper){
        // Slot coordinates in setRecipe are relative to this 176 by 75 region, which starts at the
        // texture's top-left corner.
        background = helper.createDrawable(TEXTURE, 0,0, 176, 75);
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM, new ItemStack(CRUNBlock.CRAFTING_ANVIL.get()));
    }

    @Override
    public Component getTitle() {
        return new TextComponent("Crafting Anvil");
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
    public void setRecipe(@Nonnull IRecipeLayoutBuilder builder, @Nonnull CraftingAnvilRecipe recipe, @Nonnull IFocusGroup focusGroup) {
        // Indices 0 to 2 of the list from m_7527_ are read without a size check, so a recipe with
        // fewer than three entries throws IndexOutOfBoundsException. The layout puts the first and
        // third inputs on row y 47, with the second raised to y 22 between them.
        builder.addSlot(RecipeIngredientRole.INPUT, 27, 47).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 51, 22).addIngredients(recipe.m_7527_().get(1));
        builder.addSlot(RecipeIngredientRole.INPUT, 76, 47).addIngredients(recipe.m_7527_().get(2));
        // The output shares row y 47 with the outer inputs and lies to their right, at x 134.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 134, 47).addItemStack(recipe.m_8043_());
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends CraftingAnvilRecipe> getRecipeClass() {
        return CraftingAnvilRecipe.class;
    }
}
