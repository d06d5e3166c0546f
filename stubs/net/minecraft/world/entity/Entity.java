package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** Stand-in for the game's entity. */
public class Entity {
    private final Level level;
    private final double x, y, z;
    private final CompoundTag persistentData = new CompoundTag();
    public int f_19797_;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        // Constructing an entity adds it to its level here, unlike the game, where it must be
        // added separately.
        level.entities.add(this);
    }

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public AABB m_20191_() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public CompoundTag getPersistentData() { return persistentData; }
    public boolean m_6047_() { return false; }
    public boolean m_20310_(int level) { return false; }
    public void m_6074_() { level.entities.remove(this); }
}
