// Stand-in for Minecraft 1.18.2.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final NonNullList<ItemStack> items;

    public SimpleContainer(int size) {
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int count) {
        ItemStack removed = items.get(slot).m_41620_(count);
        if (items.get(slot).m_41619_()) {
            items.set(slot, ItemStack.f_41583_);
        }
        return removed;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // No clamp to the stack size limit here, unlike Minecraft.
        items.set(slot, stack);
    }
}
