package net.minecraft.world.effect;

/** Stand-in for the game's effects. */
public class MobEffects {
    /**
     * Each effect here is a bare object told apart by identity, unlike the game's, which carry a
     * category and colour.
     */
    public static final MobEffect f_19597_ = new MobEffect();
    public static final MobEffect f_19601_ = new MobEffect();
    public static final MobEffect f_19604_ = new MobEffect();
    public static final MobEffect f_19610_ = new MobEffect();
    public static final MobEffect f_19612_ = new MobEffect();
}
