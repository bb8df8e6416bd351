/*
 * Connects the mod's four machine recipe kinds to JEI. JEI finds this class through @JeiPlugin and
 * calls registerCategories to create one display category per machine. It then calls
 * registerRecipes, which hands over the recipes read from the client's recipe manager. Each recipe
 * list is tied to its category by a RecipeType built from that category's UID and recipe class, so
 * each pairing here has to agree with the category registered earlier.
 */
package fr.brinolio.craftuncraftable.integration;

import fr.brinolio.craftuncraftable.recipe.BlockCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.CraftingAnvilRecipe;
import fr.brinolio.craftuncraftable.recipe.EggCombinerRecipe;
import fr.brinolio.craftuncraftable.recipe.EssenceTransformerRecipe;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEICRUNPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // Identifies this plugin to JEI; a new object is returned on each call, but with the same
        // namespace and path every time.
        return new ResourceLocation("crun", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Every category receives the same GUI helper, which each constructor uses to build its
        // background and icon drawables.
        registration.addRecipeCategories(new CraftingAnvilRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new EssenceTransformerRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new BlockCombinerRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new EggCombinerRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Objects.requireNonNull throws a NullPointerException when f_91073_ of m_91087_() is
        // null, so registration fails at once rather than later. The recipes are read from that
        // client state at the moment JEI calls this method.
        RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        // m_44013_ is called once per recipe Type.INSTANCE, and the resulting list is passed
        // straight on. An empty list only leaves that category without recipes.
        List<CraftingAnvilRecipe> crafting_anvil_recipes = rm.m_44013_(CraftingAnvilRecipe.Type.INSTANCE);
        // The RecipeType pairs CraftingAnvilRecipeCategory.UID with CraftingAnvilRecipe.class; a
        // wrong UID or class here would file the list under no matching category.
        registration.addRecipes(new RecipeType<>(CraftingAnvilRecipeCategory.UID, CraftingAnvilRecipe.class), crafting_anvil_recipes);
        List<EssenceTransformerRecipe> essence_transformer_recipes = rm.m_44013_(EssenceTransformerRecipe.Type.INSTANCE);
        registration.addRecipes(new RecipeType<>(EssenceTransformerRecipeCategory.UID, EssenceTransformerRecipe.class), essence_transformer_recipes);
        List<BlockCombinerRecipe> block_combiner_recipes = rm.m_44013_(BlockCombinerRecipe.Type.INSTANCE);
        registration.addRecipes(new RecipeType<>(BlockCombinerRecipeCategory.UID, BlockCombinerRecipe.class), block_combiner_recipes);
        List<EggCombinerRecipe> egg_combiner_recipes = rm.m_44013_(EggCombinerRecipe.Type.INSTANCE);
        registration.addRecipes(new RecipeType<>(EggCombinerRecipeCategory.UID, EggCombinerRecipe.class), egg_combiner_recipes);
    }
}
