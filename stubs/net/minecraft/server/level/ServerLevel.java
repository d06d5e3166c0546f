package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;

/** Stand-in for the game's server level: records the particles sent. */
public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(type + " at " + x + " " + y + " " + z);
    }
}
