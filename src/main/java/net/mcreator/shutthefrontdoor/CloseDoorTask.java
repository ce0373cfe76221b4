/*
 * Schedules one door, trapdoor or fence gate to close again after a delay. The constructor records
 * the level, the position and the block state seen when the block was clicked. run() drops the
 * task if the handle flag for that block's kind is off; otherwise it queues a callback with
 * ShutthefrontdoorMod.queueServerWork for closeInTicks ticks later. When the callback fires it
 * reads the level again and closes the block only if the same Block is still at doorPos and its
 * OPEN value is still true. A block that was broken, replaced or shut by hand in the meantime is
 * left alone. closeDoor has one branch for each of the three kinds.
 */
package net.mcreator.shutthefrontdoor;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class CloseDoorTask {
    /**
     * OPEN is read in needsClosing and written in closeDoor, so the block at doorPos must have
     * this property when the callback fires.
     */
    private static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    private MinecraftServer server;

    /**
     * Delay passed to queueServerWork; DoubleDoorsProxyImpl copies it into the task for each
     * linked door, so all of them share the same delay.
     */
    public int closeInTicks;

    public ServerLevel world;
    /**
     * State captured at click time. Only its Block is compared later, so a different state of the
     * same block still counts as the same door.
     */
    public BlockState blockState;
    public BlockPos doorPos;
    /**
     * Per-kind switches taken from the game rules; when one is false, run() returns for that kind
     * without queueing anything.
     */
    public boolean handleDoors = true;
    public boolean handleTrapdoors = true;
    public boolean handleFenceGates = true;

    public CloseDoorTask(int closeInTicks, BlockPos doorPos,
                         BlockState blockState, boolean handleDoors,
                         boolean handleTrapdoors, boolean handleFenceGates,
                         ServerLevel world) {

        this.closeInTicks = closeInTicks;
        this.world = world;
        this.server = world.m_7654_();
        this.blockState = blockState;
        this.doorPos = doorPos;
        this.handleDoors = handleDoors;
        this.handleTrapdoors = handleTrapdoors;
        this.handleFenceGates = handleFenceGates;
    }

    public void run() {
        Block block = blockState.m_60734_();
        if (!handleDoors && (block instanceof DoorBlock)) {
            return;
        }
        if (!handleTrapdoors && (block instanceof TrapDoorBlock)) {
            return;
        }

        if (!handleFenceGates && (block instanceof FenceGateBlock)) {
            return;
        }

        // The checks run when the callback fires, not now. For example, with closeInTicks 30, a
        // player who shuts the door by hand within those 30 ticks makes needsClosing false, and
        // nothing happens.
        ShutthefrontdoorMod.queueServerWork(closeInTicks, () -> {
            if (!isSameDoor()) {
                return;
            }
            if (!needsClosing()) {
                return;
            }
            closeDoor();
        });
    }

    /**
     * Compares Block identity only. An oak door replaced by a spruce door fails the check, while a
     * new door of the same type at doorPos passes.
     */
    private boolean isSameDoor() {
        BlockState currentBlockState = world.m_8055_(doorPos);
        return currentBlockState.m_60734_() == blockState.m_60734_();
    }

    private boolean needsClosing() {
        return world.m_8055_(doorPos).m_61143_(OPEN);
    }

    private void closeDoor() {
        BlockState currentBlockState = world.m_8055_(doorPos);
        Block currentBlock = currentBlockState.m_60734_();
        if (currentBlock instanceof DoorBlock doorBlock) {
            // Doors are closed through the door block's own method, with a null entity and false
            // as the target value.
            doorBlock.m_153165_(null, world, currentBlockState, doorPos, false);
        } else if (currentBlock instanceof TrapDoorBlock trapdoorBlock) {
            // Trapdoors are closed step by step here: the new state is written with flag 2, a tick
            // for Fluids.f_76193_ is scheduled when the state is waterlogged, and then Utils plays
            // the close sound and game event.
            currentBlockState = currentBlockState.m_61122_(OPEN);
            world.m_7731_(doorPos, currentBlockState, 2);
            if (currentBlockState.m_61143_(WATERLOGGED)) {
                world.m_186469_(doorPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
            }
            Utils.playTrapdoorSound(trapdoorBlock, world, doorPos, false);
        } else if (currentBlock instanceof FenceGateBlock fenceGateBlock) {
            // Fence gates get OPEN explicitly set to false and are written with flags 10, followed
            // by the gate's own close sound and a game event.
            currentBlockState = currentBlockState.m_61124_(OPEN, false);
            world.m_7731_(doorPos, currentBlockState, 10);
            world.m_5594_(null, doorPos, getFenceGateCloseSound(fenceGateBlock), SoundSource.BLOCKS, 1.0f, world.m_213780_().m_188501_() * 0.1f + 0.9f);
            world.m_142346_(null, GameEvent.f_157793_, doorPos);
        }
    }

    /**
     * The close sound is stored per gate instance in a private field, so it is read by reflection
     * on every close.
     */
    private SoundEvent getFenceGateCloseSound(FenceGateBlock fenceGateBlock) {
        return ObfuscationReflectionHelper.getPrivateValue(FenceGateBlock.class, fenceGateBlock, "closeSound");
    }
}
