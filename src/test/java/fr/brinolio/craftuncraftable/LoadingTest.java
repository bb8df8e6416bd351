/*
 * Checks registration after ModLoader.load. Every deferred-register entry must sit under crun with
 * a matching registry name. The expected items, block, loot modifier serializers and menu screens
 * must exist. The creative tab must list the mod's items with display names.
 */
package fr.brinolio.craftuncraftable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.brinolio.craftuncraftable.block.CRUNBlock;
import fr.brinolio.craftuncraftable.block.entity.ModBlockEntities;
import fr.brinolio.craftuncraftable.item.CRUNItem;
import fr.brinolio.craftuncraftable.recipe.ModRecipe;
import fr.brinolio.craftuncraftable.screen.ModMenuTypes;

import java.util.List;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @Test
    void everyRegistryObjectGivesItsObjectUnderItsCrunId() {
        // Covers items, blocks, block entity types, recipe serializers and menu types. Each
        // entry's id must use the crun namespace and equal the registry name of the object it
        // yields.
        for (DeferredRegister<?> register : List.of(CRUNItem.ITEMS, CRUNBlock.BLOCKS, ModBlockEntities.BLOCK_ENTITIES, ModRecipe.SERIALIZERS, ModMenuTypes.MENUS)) {
            for (RegistryObject<?> object : register.getEntries()) {
                assertEquals("crun", object.getId().m_135827_());
                assertEquals(object.getId(), object.get().getRegistryName());
            }
        }
        assertEquals(15, CRUNItem.ITEMS.getEntries().size());
        assertSame(CRUNBlock.EGG_COMBINER.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crun", "egg_combiner")));
        for (String wood : List.of("oak", "spruce", "birch", "jungle", "acacia", "dark_oak")) {
            // Ids follow wood + "_essence_from_" + wood + "_leave", for example
            // crun:dark_oak_essence_from_dark_oak_leave, one per wood.
            assertNotNull(ForgeRegistries.LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("crun", wood + "_essence_from_" + wood + "_leave")));
        }
        for (RegistryObject<?> menu : ModMenuTypes.MENUS.getEntries()) {
            // Every menu type must have a screen factory registered in MenuScreens. The menu id
            // serves as the failure message.
            assertNotNull(MenuScreens.m_96199_(ForgeRegistries.CONTAINERS.getValue(menu.getId())), menu.getId().toString());
        }
    }

    @Test
    void creativeTabHoldsTheModItemsWithTheirEnglishNames() {
        NonNullList<ItemStack> items = NonNullList.m_122779_();
        CRUNCreativeTab.CRUNTab.m_6151_(items);
        // Order matters: the tab must list exactly the ITEMS entries, in entry order, with nothing
        // extra.
        assertEquals(CRUNItem.ITEMS.getEntries().stream().map(RegistryObject::get).toList(), items.stream().map(ItemStack::m_41720_).toList());
        assertEquals("Craft Uncraftable", CRUNCreativeTab.CRUNTab.m_40786_().getString());
        assertSame(Items.f_41960_, CRUNCreativeTab.CRUNTab.m_6976_().m_41720_());
        assertEquals("Dark Oak Essence", new ItemStack(CRUNItem.DARK_OAK_ESSENCE.get()).m_41786_().getString());
        for (ItemStack stack : items) {
            // No stack's display name may equal the m_5524_ string of its item.
            assertNotEquals(stack.m_41720_().m_5524_(), stack.m_41786_().getString());
        }
    }
}
