package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ItemLike;

/** Stand-in for the game's item stack, with the potion it may carry. */
public record ItemStack(Item m_41720_, Potion potion) {
    public static final ItemStack f_41583_ = new ItemStack(null);

    public ItemStack(ItemLike item) { this((Item) item, null); }

    public boolean m_150930_(Item item) { return m_41720_ == item; }
}
