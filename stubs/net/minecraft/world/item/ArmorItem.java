package net.minecraft.world.item;

/** Stand-in for the game's armour item. */
public class ArmorItem extends Item {
    public final Type type;

    /**
     * Material and properties are ignored here, unlike the game's.
     */
    public ArmorItem(ArmorMaterials material, Type type, Properties properties) {
        super(properties);
        this.type = type;
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
