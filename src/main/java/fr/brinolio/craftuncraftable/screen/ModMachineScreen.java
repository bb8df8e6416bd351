/*
 * Shared screen for the machine menus: the constructor turns a machine name into its GUI texture,
 * m_7286_ binds that texture and draws it at the screen's offset, and m_6305_ wraps the inherited
 * render with m_7333_ before it and m_7025_ after it.
 */
package fr.brinolio.craftuncraftable.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public abstract class ModMachineScreen<T extends ModMachineMenu> extends AbstractContainerScreen<T> {
    private final ResourceLocation texture;

    protected ModMachineScreen(T pMenu, Inventory pPlayerInventory, Component pTitle, String machine) {
        super(pMenu, pPlayerInventory, pTitle);
        // For example, "egg_combiner" gives crun:textures/gui/egg_combiner_gui.png.
        this.texture = new ResourceLocation("crun", "textures/gui/" + machine + "_gui.png");
    }

    @Override
    protected void m_7286_(PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
        RenderSystem.m_157427_(GameRenderer::m_172817_);
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, texture);
        // The region starts at the texture's top-left corner (0, 0), so the GUI art must sit there
        // in the png.
        this.m_93228_(pPoseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
        // Draw order sets the layering: whatever m_7333_ draws lies under everything super draws,
        // and m_7025_ draws over it.
        m_7333_(pPoseStack);
        super.m_6305_(pPoseStack, mouseX, mouseY, delta);
        m_7025_(pPoseStack, mouseX, mouseY);
    }
}
