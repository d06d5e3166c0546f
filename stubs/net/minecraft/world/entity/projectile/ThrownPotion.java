package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for the game's thrown potion. */
public class ThrownPotion extends Entity {
    private final ItemStack item;

    /**
     * It never moves or hits anything by itself, unlike the game's thrown potion.
     */
    public ThrownPotion(Level level, double x, double y, double z, ItemStack item) {
        super(level, x, y, z);
        this.item = item;
    }

    public ItemStack m_7846_() { return item; }
}
