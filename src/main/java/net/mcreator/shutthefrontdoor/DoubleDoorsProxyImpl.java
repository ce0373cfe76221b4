/*
 * Extends one scheduled close to the linked doors of a double door when the doubledoors mod is
 * loaded. That mod is reached only through reflection. First its three public static config flags
 * are read, then its recursivelyOpenDoors helper is called to collect the positions connected to
 * the source door. If more than one position comes back and the mod's flag for this block kind is
 * on, a new CloseDoorTask with the source task's delay and handle flags is built and run for each
 * returned position.
 */
package net.mcreator.shutthefrontdoor;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModList;

public class DoubleDoorsProxyImpl {
    private static String DD_MOD_ID = "doubledoors";

    /**
     * Returns without doing anything when m_5776_ is true, when the mod is absent, when fewer than
     * two positions come back, or when the mod's flag for this kind is off. Reflection failures
     * are printed and swallowed, so the source door still closes on its own.
     */
    public static void closeDoors(CloseDoorTask sourceTask) {
        if (sourceTask.world.m_5776_()) {
            return;
        }
        if (!ModList.get().isLoaded(DD_MOD_ID)) {
            return;
        }

        Block doorBlock = sourceTask.blockState.m_60734_();
        // Offset passed to the helper: 0 for doors and 1 for every other kind, including trapdoors
        // and fence gates.
        int yOffset = 0;
        if (!(doorBlock instanceof DoorBlock)) {
            yOffset = 1;
        }

        try {
            final Class<?> configHandlerClass = Class.forName("com.natamus.doubledoors_common_forge.config.ConfigHandler");
            final Field enableDoorsField = configHandlerClass.getField("enableDoors");
            final Field enableTrapdoorsField = configHandlerClass.getField("enableTrapdoors");
            final Field enableFenceGatesField = configHandlerClass.getField("enableFenceGates");
            // The fields are read with a null receiver, so they must be static; the casts unbox
            // their values.
            boolean doorsEnabled = (boolean)enableDoorsField.get(null);
            boolean trapDoorsEnabled = (boolean)enableTrapdoorsField.get(null);
            boolean fenceGatesEnabled = (boolean)enableFenceGatesField.get(null);

            final Class<?> utilClass = Class.forName("com.natamus.doubledoors_common_forge.util.Util");
            final Method recursivelyOpenDoorsMethod = utilClass.getDeclaredMethod("recursivelyOpenDoors",
                    List.class, List.class, Level.class, BlockPos.class, BlockPos.class, Block.class, int.class);
            // getDeclaredMethod can return a non-public method, so access checks are turned off
            // before the static call.
            recursivelyOpenDoorsMethod.setAccessible(true);

            // The helper receives two fresh mutable lists, the first seeded from doorPos, then the
            // level, doorPos twice, the block and the offset. Its result is cast to a list of
            // positions without a type check.
            List<BlockPos> possibleDoors = (List<BlockPos>)recursivelyOpenDoorsMethod.invoke(null,
                    new ArrayList<>(Arrays.asList(sourceTask.doorPos.m_7949_())), new ArrayList<>(), sourceTask.world,
                    sourceTask.doorPos, sourceTask.doorPos, doorBlock, yOffset);
            // Zero or one position, as with a single door, schedules nothing extra.
            if (possibleDoors.size() <= 1) {
                return;
            }
            if ((doorBlock instanceof DoorBlock) && !doorsEnabled) {
                return;
            }
            if ((doorBlock instanceof TrapDoorBlock) && !trapDoorsEnabled) {
                return;
            }
            if ((doorBlock instanceof FenceGateBlock) && !fenceGatesEnabled) {
                return;
            }
            // The state is read again at each position, so each new task compares against that
            // door's own Block rather than the source door's Block.
            for (BlockPos doorToClosePos : possibleDoors) {
                BlockState doorToCloseState = sourceTask.world.m_8055_(doorToClosePos);
                new CloseDoorTask(sourceTask.closeInTicks, doorToClosePos,
                        doorToCloseState, sourceTask.handleDoors, sourceTask.handleTrapdoors, sourceTask.handleFenceGates,
                        sourceTask.world).run();
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
