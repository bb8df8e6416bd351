/*
 * Entry point of the crun mod: its constructor hands the mod event bus to the item, block, block
 * entity, menu type and recipe registers, then subscribes clientSetup, which binds each of the
 * four machine menu types to its screen's constructor.
 */
package fr.brinolio.craftuncraftable;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.item.CRUNItem;
import fr.brinolio.craftuncraftable.recipe.ModRecipe;
import fr.brinolio.craftuncraftable.screen.BlockCombinerScreen;
import fr.brinolio.craftuncraftable.screen.CraftingAnvilScreen;
import fr.brinolio.craftuncraftable.screen.EggCombinerScreen;
import fr.brinolio.craftuncraftable.screen.EssenceTransformerScreen;
import fr.brinolio.craftuncraftable.screen.ModMenuTypes;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The id matches the "crun" namespace used by the deferred registers and the GUI texture paths.
 */
@Mod("crun")
public class CraftUncraftable {
    public CraftUncraftable() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        CRUNItem.register(eventBus);
        CRUNBlock.register(eventBus);
        ModBlockEntities.register(eventBus);
        ModMenuTypes.register(eventBus);
        ModRecipe.register(eventBus);

        eventBus.addListener(this::clientSetup);
    }

    /**
     * Runs at client setup, after registration, so each RegistryObject.get() finds its registered
     * menu type.
     */
    private void clientSetup(final FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ModMenuTypes.CRAFTING_ANVIL_MENU.get(), CraftingAnvilScreen::new);
        MenuScreens.m_96206_(ModMenuTypes.ESSENCE_TRANSFORMER_MENU.get(), EssenceTransformerScreen::new);
        MenuScreens.m_96206_(ModMenuTypes.BLOCK_COMBINER_MENU.get(), BlockCombinerScreen::new);
        MenuScreens.m_96206_(ModMenuTypes.EGG_COMBINER_MENU.get(), EggCombinerScreen::new);
    }
}
