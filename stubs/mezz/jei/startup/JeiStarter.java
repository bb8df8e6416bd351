// Stand-in for JEI 9.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.gui.elements.DrawableIngredient;
import mezz.jei.gui.elements.DrawableResource;
import mezz.jei.gui.recipes.builder.RecipeLayoutBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class JeiStarter implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<?>> recipes = new LinkedHashMap<>();

    /**
     * Calls only registerCategories and registerRecipes on each plugin; JEI also runs the other
     * IModPlugin registration hooks, such as recipe catalysts and GUI handlers.
     */
    public Map<ResourceLocation, List<RecipeLayoutBuilder>> start() {
        List<IModPlugin> plugins = ModLoader.findAnnotated(JeiPlugin.class).stream().map(type -> (IModPlugin) ModLoader.construct(type)).toList();
        plugins.forEach(plugin -> plugin.registerCategories(this));
        plugins.forEach(plugin -> plugin.registerRecipes(this));
        Map<ResourceLocation, List<RecipeLayoutBuilder>> layouts = new LinkedHashMap<>();
        categories.forEach((uid, category) -> layouts.put(uid, layOut(category, recipes.getOrDefault(uid, List.of()))));
        return layouts;
    }

    private static <T> List<RecipeLayoutBuilder> layOut(IRecipeCategory<T> category, List<?> recipes) {
        List<RecipeLayoutBuilder> layouts = new ArrayList<>();
        for (Object recipe : recipes) {
            RecipeLayoutBuilder layout = new RecipeLayoutBuilder(new ArrayList<>());
            // Passes a bare focus group, whereas JEI passes the focuses the player chose.
            category.setRecipe(layout, category.getRecipeClass().cast(recipe), new IFocusGroup() {
            });
            layouts.add(layout);
        }
        return layouts;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            categories.put(category.getUid(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return new DrawableIngredient<>(ingredient);
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.put(recipeType.getUid(), recipes);
    }
}
