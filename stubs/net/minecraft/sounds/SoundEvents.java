package net.minecraft.sounds;

/** Stand-in for the game's sounds. */
public class SoundEvents {
    public static final String f_12323_ = "f_12323_";
    public static final String f_144243_ = "f_144243_";
}
