/*
 * Reacts to a player right-clicking a block and, for a closed door, trapdoor or fence gate,
 * schedules it to close again. Each click is filtered in order: the sneaking check, blocks not
 * openable by hand, blocks in the shutthefrontdoor:blacklisted_doors tag, and blocks already open.
 * If the click passes, the delay and per-kind flags are read from the game rules, a CloseDoorTask
 * is run for the clicked position, and DoubleDoorsProxyImpl extends it to linked doors.
 */
package net.mcreator.shutthefrontdoor.procedures;

import javax.annotation.Nullable;

import net.mcreator.shutthefrontdoor.CloseDoorTask;
import net.mcreator.shutthefrontdoor.DoubleDoorsProxyImpl;
import net.mcreator.shutthefrontdoor.Utils;
import net.mcreator.shutthefrontdoor.init.ShutthefrontdoorModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnOpenDoorProcedure {
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Calls for any hand other than the entity's m_7655_ hand return early, so each click is
        // handled at most once.
        if (event.getHand() != event.getEntity().m_7655_())
            return;
        execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(),
                event.getEntity());
    }

    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        return execute(null, world, x, y, z, entity);
    }

    /**
     * Returns true when the click was handled, either by cancelling it or by reaching the
     * scheduling step, and false when it was ignored.
     */
    private static boolean execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return false;
        BlockState theBlock = Blocks.f_50016_.m_49966_();
        double closeInTicks = 0;
        double doorX = 0;
        double doorY = 0;
        double doorZ = 0;
        boolean handleDoors = false;
        boolean handleTrapdoors = false;
        boolean handleFenceGates = false;

        theBlock = world.m_8055_(BlockPos.m_274561_(x, y, z));
        // The rule is an integer but the value is held as a double and cast back to int when the
        // task is built.
        closeInTicks = world.m_6106_().m_5470_().m_46215_(ShutthefrontdoorModGameRules.CLOSE_DOOR_IN_TICKS);
        doorX = x;
        doorY = y;
        doorZ = z;
        handleDoors = world.m_6106_().m_5470_().m_46207_(ShutthefrontdoorModGameRules.CLOSE_DOORS);
        handleTrapdoors = world.m_6106_().m_5470_().m_46207_(ShutthefrontdoorModGameRules.CLOSE_TRAP_DOORS);
        handleFenceGates = world.m_6106_().m_5470_().m_46207_(ShutthefrontdoorModGameRules.CLOSE_FENCE_GATES);

        if (entity.m_6144_()) {
            return false;
        }
        if (!Utils.canOpenByHand(theBlock)) {
            return false;
        }
        if (theBlock.m_204336_(BlockTags.create(new ResourceLocation("shutthefrontdoor:blacklisted_doors")))) {
            return false;
        }
        // A block that is already open is skipped, since this click will close it; a closed one is
        // about to open and needs a timer. Blocks without a boolean "open" property fall through.
        if (theBlock.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _prop && theBlock.m_61143_(_prop)) {
            return false;
        }
        // A zero delay cancels the event when it can be cancelled, so the block is not opened, and
        // still reports true.
        if (closeInTicks == 0) {
            if (event != null && event.isCancelable()) {
                event.setCanceled(true);
            }
            return true;
        }
        // The world is cast to ServerLevel only on this branch.
        if (!world.m_5776_()) {
            CloseDoorTask task = new CloseDoorTask((int)closeInTicks,
                    BlockPos.m_274561_(doorX, doorY, doorZ),
                    theBlock, handleDoors, handleTrapdoors, handleFenceGates, (ServerLevel)world);
            // The task is run before the proxy, so the clicked door is scheduled even if the proxy
            // finds no partner or fails.
            task.run();
            DoubleDoorsProxyImpl.closeDoors(task);
        }
        return true;
    }
}
