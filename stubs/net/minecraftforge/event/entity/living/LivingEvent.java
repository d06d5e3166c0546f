package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Forge's living entity events. */
public class LivingEvent {
    public record LivingTickEvent(LivingEntity getEntity) {
    }
}
