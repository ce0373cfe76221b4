// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
    BlockState m_8055_(BlockPos pos);

    LevelData m_6106_();

    boolean m_5776_();

    interface LevelData {
        GameRules m_5470_();
    }
}
