// Stand-in for JEI 9.
package mezz.jei.gui.recipes.builder;

import java.util.List;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record RecipeSlotBuilder(RecipeIngredientRole role, int x, int y, List<ItemStack> items) implements IRecipeSlotBuilder {
    @Override
    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
        items.addAll(List.of(ingredient.m_43908_()));
        return this;
    }

    @Override
    public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
        items.add(itemStack);
        return this;
    }
}
