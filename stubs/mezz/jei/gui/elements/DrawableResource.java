// Stand-in for JEI 9.
package mezz.jei.gui.elements;

import com.mojang.blaze3d.systems.RenderSystem;
import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.resources.ResourceLocation;

public record DrawableResource(ResourceLocation resourceLocation, int u, int v, int getWidth, int getHeight) implements IDrawable {
    /**
     * Loads the texture eagerly here; JEI's constructor does not.
     */
    public DrawableResource {
        RenderSystem.m_157456_(0, resourceLocation);
    }
}
