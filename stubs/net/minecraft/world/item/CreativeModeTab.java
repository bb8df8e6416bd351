// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
    private final String langId;

    public CreativeModeTab(String label) {
        this.langId = label;
    }

    public abstract ItemStack m_6976_();

    public Component m_40786_() {
        return new TranslatableComponent("itemGroup." + langId);
    }

    public void m_6151_(NonNullList<ItemStack> items) {
        // Adds one stack per item; Minecraft asks each item to add its own stacks.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.m_41471_() == this) {
                items.add(new ItemStack(item));
            }
        }
    }
}
