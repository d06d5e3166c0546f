package net.minecraft.world.item;

/** Stand-in for the game's armour materials. */
public enum ArmorMaterials {
    LEATHER
}
