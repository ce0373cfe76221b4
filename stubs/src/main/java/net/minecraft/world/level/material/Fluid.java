// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public record Fluid(String name, int tickDelay) {
    public int m_6718_(LevelAccessor level) {
        return tickDelay;
    }
}
