// Stand-in for JEI 9.
package mezz.jei.api.recipe;

/**
 * JEI also defines CATALYST and RENDER_ONLY.
 */
public enum RecipeIngredientRole {
    INPUT, OUTPUT
}
