package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Forge's item use events. */
public class LivingEntityUseItemEvent {
    public record Finish(LivingEntity getEntity, ItemStack getItem) {
    }
}
