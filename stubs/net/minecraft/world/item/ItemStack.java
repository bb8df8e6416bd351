// Stand-in for Minecraft 1.18.2.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        // Only a null item or a count of zero or less counts as empty here, while Minecraft also
        // treats the air item as empty.
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    public int m_41741_() {
        return item.m_41459_();
    }

    public ItemStack m_41777_() {
        return m_41619_() ? f_41583_ : new ItemStack(item, count);
    }

    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, m_41613_());
        ItemStack split = new ItemStack(item, taken);
        m_41769_(-taken);
        return split;
    }

    public Component m_41786_() {
        return new TranslatableComponent(item.m_5524_());
    }

    @Override
    public String toString() {
        return m_41613_() + " " + (m_41619_() ? "air" : item);
    }
}
