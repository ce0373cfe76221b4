// Replaces part of Double Doors ("doubledoors"), which no registry here serves: its search for partner doors.
package com.natamus.doubledoors_common_forge.util;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Util {
    public static List<BlockPos> recursivelyOpenDoors(List<BlockPos> found, List<BlockPos> rejected, Level level, BlockPos origin, BlockPos pos, Block block, int yOffset) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -yOffset; y <= yOffset; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos next = new BlockPos(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
                    if (found.contains(next) || rejected.contains(next))
                        continue;
                    if (level.m_8055_(next).m_60734_() == block) {
                        found.add(next);
                        recursivelyOpenDoors(found, rejected, level, origin, next, block, yOffset);
                    } else {
                        rejected.add(next);
                    }
                }
            }
        }
        return found;
    }
}
