/*
 * Defines four game rules in the MISC category, and OnOpenDoorProcedure reads all of them on each
 * click. They are a switch for doors, the close delay in ticks, and switches for trapdoors and
 * fence gates. The keys are created in static initialisers, so they exist once this class is
 * loaded.
 */
package net.mcreator.shutthefrontdoor.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShutthefrontdoorModGameRules {
    /**
     * Despite its general name, closeDoors only controls DoorBlock instances; trapdoors and fence
     * gates have their own rules.
     */
    public static final GameRules.Key<GameRules.BooleanValue> CLOSE_DOORS = GameRules.m_46189_(
            "closeDoors",
            GameRules.Category.MISC,
            GameRules.BooleanValue.m_46250_(true));
    /**
     * Default 30 ticks. A value of 0 makes the procedure cancel the click instead of scheduling a
     * close, so the block never opens.
     */
    public static final GameRules.Key<GameRules.IntegerValue> CLOSE_DOOR_IN_TICKS = GameRules.m_46189_(
            "closeDoorInTicks",
            GameRules.Category.MISC,
            GameRules.IntegerValue.m_46312_(30));
    public static final GameRules.Key<GameRules.BooleanValue> CLOSE_TRAP_DOORS = GameRules.m_46189_(
            "closeTrapDoors",
            GameRules.Category.MISC,
            GameRules.BooleanValue.m_46250_(true));
    public static final GameRules.Key<GameRules.BooleanValue> CLOSE_FENCE_GATES = GameRules.m_46189_(
            "closeFenceGates",
            GameRules.Category.MISC,
            GameRules.BooleanValue.m_46250_(true));
}
