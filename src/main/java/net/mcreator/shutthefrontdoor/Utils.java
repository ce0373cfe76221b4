/*
 * Helpers shared by the click check and the trapdoor close path. canOpenByHand decides from a
 * block's set type whether the procedure acts at all, and playTrapdoorSound emits the open or
 * close sound together with the matching game event. Trapdoor set types are read by reflection
 * from a private field.
 */
package net.mcreator.shutthefrontdoor;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class Utils {
    /**
     * Doors and trapdoors defer to a flag on their BlockSetType, fence gates always qualify, and
     * any other block returns false, which makes the procedure ignore the click.
     */
    public static boolean canOpenByHand(BlockState blockState) {
        Block theBlock = blockState.m_60734_();
        if (theBlock instanceof DoorBlock doorBlock) {
            return doorBlock.m_278711_().f_278463_();
        } else if (theBlock instanceof TrapDoorBlock trapdoorBlock) {
            return getTrapdoorType(trapdoorBlock).f_278463_();
        } else if (theBlock instanceof FenceGateBlock) {
            return true;
        }
        return false;
    }

    /**
     * openSound chooses between the set type's two sounds and between the two game events;
     * CloseDoorTask always passes false.
     */
    public static void playTrapdoorSound(TrapDoorBlock trapDoorBlock, Level world, BlockPos blockPos, boolean openSound) {
        BlockSetType type = getTrapdoorType(trapDoorBlock);
        world.m_5594_(null, blockPos, openSound ? type.f_271258_() : type.f_271425_(), SoundSource.BLOCKS,
                1.0f, world.m_213780_().m_188501_() * 0.1f + 0.9f);
        world.m_142346_(null, openSound ? GameEvent.f_157796_ : GameEvent.f_157793_, blockPos);
    }

    /**
     * The field is read by reflection on every call; the value is not cached.
     */
    private static BlockSetType getTrapdoorType(TrapDoorBlock trapdoorBlock) {
        return ObfuscationReflectionHelper.getPrivateValue(TrapDoorBlock.class, trapdoorBlock, "f_271458_");
    }
}
