package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

/** Stand-in for Forge's projectile impact event. */
public record ProjectileImpactEvent(Entity getProjectile) {
}
