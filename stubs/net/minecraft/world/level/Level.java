package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Stand-in for the game's level: its entities, sounds played and tick. */
public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).toList();
    }

    public void m_6263_(Player player, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound + " at " + x + " " + y + " " + z);
    }

    /** Posts each living entity's tick event on the game's bus, then advances its tick count. */
    public void tick() {
        // Only living entities tick here, and a tick is just the event plus counting up, unlike
        // the game's full entity update.
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity instanceof LivingEntity living && entities.contains(living)) {
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
                living.f_19797_++;
            }
        }
    }
}
