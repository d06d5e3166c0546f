package net.minecraft.world.item.alchemy;

/** Stand-in for the game's potions: weakness and long weakness. */
public class Potions {
    public static final Potion f_43593_ = new Potion();
    public static final Potion f_43594_ = new Potion();
}
