package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

/** Stand-in for the game's potion helpers. */
public class PotionUtils {
    public static List<MobEffectInstance> m_43547_(ItemStack stack) { return stack.potion() == null ? List.of() : stack.potion().effects; }
    /**
     * A stack without a potion gives null here, unlike the game, which gives its empty potion.
     */
    public static Potion m_43579_(ItemStack stack) { return stack.potion(); }
}
