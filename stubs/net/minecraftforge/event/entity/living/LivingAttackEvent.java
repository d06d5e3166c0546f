package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Forge's attack event: the target and the source. */
public record LivingAttackEvent(LivingEntity getEntity, DamageSource getSource) {
}
