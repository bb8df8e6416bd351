/*
 * Registers the four machine menu types in a crun deferred register, each built by
 * IForgeMenuType.create from its menu's constructor; register attaches the register to the mod
 * event bus, and CraftUncraftable calls it while the mod is being constructed, so the entries
 * exist before the screens are bound to them.
 */
package fr.brinolio.craftuncraftable.screen;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "crun");

    public static final RegistryObject<MenuType<CraftingAnvilMenu>> CRAFTING_ANVIL_MENU =
            registerMenuType(CraftingAnvilMenu::new, "crafting_anvil_menu");
    public static final RegistryObject<MenuType<EssenceTransformerMenu>> ESSENCE_TRANSFORMER_MENU =
            registerMenuType(EssenceTransformerMenu::new, "essence_transformer_menu");
    public static final RegistryObject<MenuType<BlockCombinerMenu>> BLOCK_COMBINER_MENU =
            registerMenuType(BlockCombinerMenu::new, "block_combiner_menu");
    public static final RegistryObject<MenuType<EggCombinerMenu>> EGG_COMBINER_MENU =
            registerMenuType(EggCombinerMenu::new, "egg_combiner_menu");

    private static <T extends AbstractContainerMenu> RegistryObject<MenuType<T>> registerMenuType(IContainerFactory<T> factory, String name) {
        // The supplier is lazy: the menu type is built only when the register fires.
        return MENUS.register(name, () -> IForgeMenuType.create(factory));
    }

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
