/*
 * Declares eleven items in the "crun" namespace and hands them to Forge through one deferred
 * register. Each static field adds an entry whose supplier builds a plain Item, with
 * CRUNCreativeTab.CRUNTab passed to its properties through m_41491_. A caller must invoke register
 * with the mod event bus. The entries become real items when Forge fires its item registry event,
 * and only after that can the RegistryObject fields be resolved with get.
 */
package fr.brinolio.craftuncraftable.item;

import fr.brinolio.craftuncraftable.CRUNCreativeTab;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CRUNItem {

    /**
     * The "crun" namespace is the first part of every id registered here, so the first entry
     * becomes crun:oak_essence; models, textures and recipes must use the same namespace and path.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "crun");

    /**
     * The supplier is lazy: the Item is built during the registry event rather than when this
     * field is initialized, so CRUNCreativeTab.CRUNTab is read at that point.
     */
    public static final RegistryObject<Item> OAK_ESSENCE = ITEMS.register("oak_essence", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> BIRCH_ESSENCE = ITEMS.register("birch_essence", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> JUNGLE_ESSENCE = ITEMS.register("jungle_essence", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> ACACIA_ESSENCE = ITEMS.register("acacia_essence", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> SPRUCE_ESSENCE = ITEMS.register("spruce_essence", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> DARK_OAK_ESSENCE = ITEMS.register("dark_oak_essence", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));

    /**
     * The heart items follow the same pattern; adding an item needs only another field, and its
     * path must be unique within this register.
     */
    public static final RegistryObject<Item> PIG_HEART = ITEMS.register("pig_heart", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> COW_HEART = ITEMS.register("cow_heart", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> SHEEP_HEART = ITEMS.register("sheep_heart", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> RABBIT_HEART = ITEMS.register("rabbit_heart", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    public static final RegistryObject<Item> CHICKEN_HEART = ITEMS.register("chicken_heart", () -> new Item(new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));

    /**
     * Calling this loads the class, so every static entry above is added before the register
     * attaches to the bus; it must run during mod construction, before the registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
