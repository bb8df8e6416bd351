/*
 * Declares the mod's blocks in a deferred Forge block register under the "crun" namespace. For
 * each block declared through registerBlock, it also queues a BlockItem with the same name in
 * CRUNItem.ITEMS. The public fields are RegistryObject handles, and they hold values only after
 * register(eventBus) has attached BLOCKS to the bus and Forge registration has run.
 */
package fr.brinolio.craftuncraftable.block;

import fr.brinolio.craftuncraftable.CRUNCreativeTab;
import fr.brinolio.craftuncraftable.block.custom.BlockCombiner;
import fr.brinolio.craftuncraftable.block.custom.CraftingAnvilBlock;
import fr.brinolio.craftuncraftable.block.custom.EggCombiner;
import fr.brinolio.craftuncraftable.block.custom.EssenceTransformer;
import fr.brinolio.craftuncraftable.item.CRUNItem;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CRUNBlock {
    /**
     * Every entry below goes through this register, so each block id is "crun:" followed by the
     * name passed in.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "crun");

    /**
     * The register calls the supplier at registration time, not here, and that is when the block
     * object is built. All four blocks share m_60913_(2.0f, 6.0f) and m_60999_(). Only this one
     * starts from Blocks.f_50075_ through m_60926_; the others start from Material.f_76278_.
     */
    public static final RegistryObject<Block> CRAFTING_ANVIL = registerBlock("crafting_anvil",
            () -> new CraftingAnvilBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_)
                    .m_60913_(2.0f, 6.0f).m_60999_().m_60918_(SoundType.f_56749_).m_60988_()));

    public static final RegistryObject<Block> ESSENCE_TRANSFORMER = registerBlock("essence_transformer",
            () -> new EssenceTransformer(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60913_(2.0f, 6.0f).m_60999_().m_60918_(SoundType.f_56742_).m_60988_()));

    /**
     * Unlike the two entries above, the two combiner blocks do not add m_60988_() to their
     * properties.
     */
    public static final RegistryObject<Block> BLOCK_COMBINER = registerBlock("block_combiner",
            () -> new BlockCombiner(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60913_(2.0f, 6.0f).m_60999_().m_60918_(SoundType.f_56742_)));

    public static final RegistryObject<Block> EGG_COMBINER = registerBlock("egg_combiner",
            () -> new EggCombiner(BlockBehaviour.Properties.m_60939_(Material.f_76278_)
                    .m_60913_(2.0f, 6.0f).m_60999_().m_60918_(SoundType.f_56742_)));

    /**
     * The item supplier captures the returned RegistryObject and calls get() only when the item is
     * built, so the block must already be registered by then.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Registers a block with no matching item entry queued in CRUNItem.ITEMS.
     */
    private static <T extends Block> RegistryObject<T> registerBlockOnly(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    private static <T extends Block> void registerBlockItem(String name, Supplier<T> block) {
        CRUNItem.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(CRUNCreativeTab.CRUNTab)));
    }

    /**
     * Only BLOCKS is attached here; the BlockItems queued in CRUNItem.ITEMS are created only once
     * that register is attached to a bus as well.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
