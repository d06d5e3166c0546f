package net.minecraft.core.particles;

/** Stand-in for the game's particle types. */
public class ParticleTypes {
    public static final String f_175821_ = "snowflake";
    public static final String f_123763_ = "f_123763_";
}
