// Stand-in for JEI 9.
package mezz.jei.gui.elements;

import mezz.jei.api.gui.drawable.IDrawable;

public record DrawableIngredient<V>(V ingredient) implements IDrawable {
    @Override
    public int getWidth() {
        return 16;
    }

    @Override
    public int getHeight() {
        return 16;
    }
}
