package net.minecraft.world.effect;

/** Stand-in for the game's effect kind. */
public class MobEffect {
}
