/*
 * Describes to JEI how an Essence Transformer recipe is drawn: a 176 by 75 region of the essence
 * transformer GUI texture as the background, the essence transformer item as the icon, and one
 * input slot above one output slot. JEICRUNPlugin creates one instance in registerCategories. JEI
 * then calls setRecipe for each EssenceTransformerRecipe that registerRecipes files under this
 * category's UID.
 */
package fr.brinolio.craftuncraftable.integration;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.recipe.EssenceTransformerRecipe;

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

public class EssenceTransformerRecipeCategory implements IRecipeCategory<EssenceTransformerRecipe> {
    /**
     * JEICRUNPlugin builds the essence transformer RecipeType from this UID, which is what routes
     * those recipes to this category.
     */
    public final static ResourceLocation UID = new ResourceLocation("crun", "essence_transformer");
    public final static ResourceLocation TEXTURE = new ResourceLocation("crun", "textures/gui/essence_transformer_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public EssenceTransformerRecipeCategory(IGuiHelper helper){
        // Slot positions in setRecipe are measured inside this 176 by 75 region, cut from the
        // texture's top-left corner.
        background = helper.createDrawable(TEXTURE, 0,0, 176, 75);
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM, new ItemStack(CRUNBlock.ESSENCE_TRANSFORMER.get()));
    }

    @Override
    public Component getTitle() {
        return new TextComponent("Essence Transformer");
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
    public void setRecipe(@Nonnull IRecipeLayoutBuilder builder, @Nonnull EssenceTransformerRecipe recipe, @Nonnull IFocusGroup focusGroup) {
        // Only index 0 of the list from m_7527_ is shown. Any further entries are ignored, and an
        // empty list throws IndexOutOfBoundsException.
        builder.addSlot(RecipeIngredientRole.INPUT, 78, 18).addIngredients(recipe.m_7527_().get(0));
        // The output sits directly below the input in the same column, x 78, 40 pixels lower.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 78, 58).addItemStack(recipe.m_8043_());
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends EssenceTransformerRecipe> getRecipeClass() {
        return EssenceTransformerRecipe.class;
    }
}
