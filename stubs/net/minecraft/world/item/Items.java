package net.minecraft.world.item;

/** Stand-in for the game's items: golden and enchanted golden apple. */
public class Items {
    public static final Item f_42436_ = new Item(new Item.Properties());
    public static final Item f_42437_ = new Item(new Item.Properties());
}
