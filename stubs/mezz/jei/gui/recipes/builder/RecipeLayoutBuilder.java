// Stand-in for JEI 9.
package mezz.jei.gui.recipes.builder;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;

public record RecipeLayoutBuilder(List<RecipeSlotBuilder> slots) implements IRecipeLayoutBuilder {
    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        RecipeSlotBuilder slot = new RecipeSlotBuilder(role, x, y, new ArrayList<>());
        slots.add(slot);
        return slot;
    }
}
