/*
 * Tests the mod through the calls the game makes: blocks are placed straight into the level,
 * clicks go through Player.useItemOn and its cancelable event, and time passes by posting server
 * ticks. Results are each block's open property and the level's recorded sounds, game events and
 * fluid ticks. JUnit makes a new instance per test, so server, level, player and rule values start
 * fresh. ModList and ConfigHandler are static, so the test that changes them sets them back.
 */
package net.mcreator.shutthefrontdoor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.natamus.doubledoors_common_forge.config.ConfigHandler;
import java.util.List;
import net.mcreator.shutthefrontdoor.init.ShutthefrontdoorModGameRules;
import net.mcreator.shutthefrontdoor.procedures.OnOpenDoorProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ShutthefrontdoorModTest {
    static final BooleanProperty OPEN = BlockStateProperties.f_61446_;
    static final BlockSetType OAK = new BlockSetType(true, new SoundEvent("close"), new SoundEvent("open"));
    static final Block DOOR = new DoorBlock(OAK);
    static final Block TRAPDOOR = new TrapDoorBlock(OAK);
    /**
     * Its second sound, "gate", is the close sound, which tells the gate test's expected sound
     * apart from the set type's sounds.
     */
    static final Block GATE = new FenceGateBlock(new SoundEvent("open"), new SoundEvent("gate"));
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel(server);
    final Player player = new Player(level);

    /**
     * Registers once per class: the bus is static and register adds duplicates, which would run
     * each handler again per event.
     */
    @BeforeAll
    static void loadMod() throws ClassNotFoundException {
        new ShutthefrontdoorMod();
        MinecraftForge.EVENT_BUS.register(OnOpenDoorProcedure.class);
        Class.forName(ShutthefrontdoorModGameRules.class.getName());
    }

    /**
     * Writes the state directly without any event, and resets other properties such as waterlogged
     * to false.
     */
    BlockPos place(int x, Block block, boolean open) {
        BlockPos pos = new BlockPos(x, 64, 0);
        level.m_7731_(pos, block.m_49966_().m_61124_(OPEN, open), 3);
        return pos;
    }

    BlockPos click(int x, Block block) {
        BlockPos pos = place(x, block, false);
        player.useItemOn(pos);
        return pos;
    }

    /**
     * A position never set holds Blocks.f_50016_'s state, which has no open value, so unboxing it
     * here throws NullPointerException.
     */
    boolean isOpen(BlockPos pos) {
        return level.m_8055_(pos).m_61143_(OPEN);
    }

    void rule(String name, String value) {
        level.m_6106_().m_5470_().set(name, value);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            server.tick();
    }

    @Test
    void doorClosesAfterTheDefaultDelay() {
        BlockPos door = click(0, DOOR);
        // The default delay is 30: still open after 29 ticks, closed on the 30th.
        tick(29);
        assertTrue(isOpen(door));
        tick(1);
        assertFalse(isOpen(door));
    }

    @Test
    void trapdoorClosesWithItsCloseSoundGameEventAndWaterTick() {
        rule("closeDoorInTicks", "5");
        BlockPos trapdoor = new BlockPos(0, 64, 0);
        // Placed without place() so waterlogged can start true, then clicked below.
        level.m_7731_(trapdoor, TRAPDOOR.m_49966_().m_61124_(BlockStateProperties.f_61362_, true), 3);
        player.useItemOn(trapdoor);
        tick(5);
        assertFalse(isOpen(trapdoor));
        assertEquals(List.of("fluid tick water in 5 at 0, 64, 0", "sound close at 0, 64, 0",
                "game event block_close at 0, 64, 0"), level.recorded);
    }

    @Test
    void fenceGateClosesWithItsCloseSound() {
        BlockPos gate = click(0, GATE);
        tick(30);
        assertFalse(isOpen(gate));
        assertEquals(List.of("sound gate at 0, 64, 0", "game event block_close at 0, 64, 0"), level.recorded);
    }

    @Test
    void eachKindsRuleLeavesOnlyThatKindOpenAndZeroDelayCancelsTheClick() {
        List<String> rules = List.of("closeDoors", "closeTrapDoors", "closeFenceGates");
        List<Block> kinds = List.of(DOOR, TRAPDOOR, GATE);
        // Each round turns one kind's rule off, clicks all three, waits the default 30 ticks,
        // expects only that kind open, then restores the rule.
        for (int off = 0; off < 3; off++) {
            rule(rules.get(off), "false");
            for (int x = 0; x < 3; x++)
                click(x * 4, kinds.get(x));
            tick(30);
            for (int x = 0; x < 3; x++)
                assertEquals(x == off, isOpen(new BlockPos(x * 4, 64, 0)), rules.get(off));
            rule(rules.get(off), "true");
        }
        rule("closeDoorInTicks", "0");
        // Per the test's name, a zero delay cancels the click event, so useItemOn returns before
        // the door opens.
        assertFalse(isOpen(click(0, DOOR)));
    }

    @Test
    void leavesAloneWhatIsNotAClosedBlockThatAHandOpens() {
        Block blacklisted = new DoorBlock(OAK);
        blacklisted.tags.add(BlockTags.create(new ResourceLocation("shutthefrontdoor:blacklisted_doors")));
        BlockPos tagged = click(0, blacklisted);
        // Clicked while open, so the click closes it; it is then reopened without an event and
        // must stay open.
        BlockPos closedByClick = place(4, DOOR, true);
        player.useItemOn(closedByClick);
        place(4, DOOR, true);
        // Clicked open as a door, then replaced by an open trapdoor before the delay ends; the
        // test expects that trapdoor left open.
        BlockPos replaced = click(8, DOOR);
        place(8, TRAPDOOR, true);
        // This off-hand click is posted straight to the bus, so nothing flips the door placed open
        // and it must stay open.
        BlockPos offHand = place(12, DOOR, true);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.OFF_HAND, offHand));
        BlockPos closedByHand = click(16, TRAPDOOR);
        player.useItemOn(closedByHand);
        player.sneaking = true;
        BlockPos sneakedAt = click(20, DOOR);
        tick(30);
        for (BlockPos pos : List.of(tagged, closedByClick, replaced, offHand, sneakedAt))
            assertTrue(isOpen(pos));
        assertFalse(isOpen(closedByHand));
        assertEquals(List.of(), level.recorded);
    }

    @Test
    void publicCallSchedulesTheSameClosing() {
        place(0, DOOR, false);
        // execute returns true for a closed, hand-openable door; the door is then opened directly
        // and still closes after 30 ticks.
        assertTrue(OnOpenDoorProcedure.execute(level, 0, 64, 0, player));
        BlockPos door = place(0, DOOR, true);
        tick(30);
        assertFalse(isOpen(door));
        assertFalse(OnOpenDoorProcedure.execute(level, 0, 64, 0, null));
        place(4, new DoorBlock(new BlockSetType(false, null, null)), false);
        assertFalse(OnOpenDoorProcedure.execute(level, 4, 64, 0, player));
    }

    @Test
    void doubleDoorsPartnerClosesWhenThatModAndItsSwitchAllow() {
        // The partner at x 1 stays open unless doubledoors is loaded and ConfigHandler.enableDoors
        // is true; the last two lines restore that shared state.
        assertTrue(partnerOpenAfterDelay());
        ModList.get().loaded.add("doubledoors");
        assertFalse(partnerOpenAfterDelay());
        ConfigHandler.enableDoors = false;
        assertTrue(partnerOpenAfterDelay());
        ConfigHandler.enableDoors = true;
        ModList.get().loaded.remove("doubledoors");
    }

    boolean partnerOpenAfterDelay() {
        // x 1 is placed closed, the door at x 0 is clicked, then x 1 is opened without an event;
        // returns whether x 1 is open after 30 ticks.
        BlockPos partner = place(1, DOOR, false);
        click(0, DOOR);
        place(1, DOOR, true);
        tick(30);
        return isOpen(partner);
    }
}
