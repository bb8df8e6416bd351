// Stand-in for JEI 9.
package mezz.jei.api.gui.drawable;

/**
 * Only sizes here; JEI's IDrawable also draws.
 */
public interface IDrawable {
    int getWidth();

    int getHeight();
}
