package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/** Stand-in for the game's item. */
public class Item implements ItemLike {
    /**
     * Properties, stack size included, are ignored here, unlike the game's.
     */
    public Item(Properties properties) { }

    public static class Properties {
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
