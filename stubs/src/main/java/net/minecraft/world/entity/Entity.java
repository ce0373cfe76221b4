// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

public class Entity {
    /** The host's part. */
    public boolean sneaking;

    public boolean m_6144_() {
        return sneaking;
    }
}
