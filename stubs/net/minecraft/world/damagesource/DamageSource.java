package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** Stand-in for the game's damage source. */
public record DamageSource(Entity m_7639_) {
}
