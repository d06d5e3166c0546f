package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for the game's player: records messages and drops. */
public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public boolean crouching;
    public int permissionLevel;

    public Player(Level level, double x, double y, double z) { super(level, x, y, z); }

    @Override public boolean m_6047_() { return crouching; }
    @Override public boolean m_20310_(int level) { return permissionLevel >= level; }
    public void m_213846_(Component message) { messages.add(message.text()); }
    /**
     * Dropping only records the stack here, unlike the game, which spawns an item entity in the
     * level.
     */
    public void m_36176_(ItemStack stack, boolean traceItem) { dropped.add(stack); }
}
