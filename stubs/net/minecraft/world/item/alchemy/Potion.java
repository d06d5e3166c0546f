package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

/** Stand-in for the game's potion. */
public class Potion {
    /**
     * Public here, unlike the game's Potion, which keeps its effects private behind getEffects().
     */
    public final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) { this.effects = List.of(effects); }
}
