package net.minecraft.world.effect;

/** Stand-in for the game's effect instance. */
public record MobEffectInstance(MobEffect m_19544_, int duration, int amplifier, boolean ambient, boolean visible) {
}
