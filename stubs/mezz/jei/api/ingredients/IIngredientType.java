// Stand-in for JEI 9.
package mezz.jei.api.ingredients;

/**
 * No members here, unlike JEI's, which gives the ingredient class.
 */
public interface IIngredientType<T> {
}
