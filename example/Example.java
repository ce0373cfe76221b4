// The host's part, as Minecraft and Forge do it, with the game rules given as name=value.
import java.util.List;

import net.mcreator.shutthefrontdoor.ShutthefrontdoorMod;
import net.mcreator.shutthefrontdoor.init.ShutthefrontdoorModGameRules;
import net.mcreator.shutthefrontdoor.procedures.OnOpenDoorProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;

/**
 * Places one block of each kind in a row, clicks each, waits out the closing delay and prints each
 * open value before and after.
 */
public class Example {
    public static void main(String[] args) throws ClassNotFoundException {
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        // Constructing the mod registers its instance on the bus, so its tick method receives
        // server tick events.
        new ShutthefrontdoorMod();
        // Because a class is passed rather than an instance, only its static @SubscribeEvent
        // methods are registered.
        MinecraftForge.EVENT_BUS.register(OnOpenDoorProcedure.class);
        // Initialises the class so its static rule keys exist before any rule is set or read;
        // GameRules.set throws for an unregistered name.
        Class.forName(ShutthefrontdoorModGameRules.class.getName());
        ModList.get().loaded.addAll(List.of("shutthefrontdoor", "doubledoors"));
        GameRules rules = level.m_6106_().m_5470_();
        // Each argument is name=value, e.g. closeDoorInTicks=5; one without '=' throws
        // ArrayIndexOutOfBoundsException.
        for (String rule : args)
            rules.set(rule.split("=")[0], rule.split("=")[1]);

        // Its first value, true, lets useItemOn flip both oak blocks open.
        BlockSetType oak = new BlockSetType(true, new SoundEvent("wooden_trapdoor.close"), new SoundEvent("wooden_trapdoor.open"));
        List<String> names = List.of("oak door", "iron door", "oak trapdoor", "oak fence gate");
        // The iron door's set type has that value false, so useItemOn does not flip it.
        List<BlockState> blocks = List.of(new DoorBlock(oak).m_49966_(), new DoorBlock(new BlockSetType(false, null, null)).m_49966_(),
                new TrapDoorBlock(oak).m_49966_().m_61124_(BlockStateProperties.f_61362_, true),
                new FenceGateBlock(new SoundEvent("fence_gate.open"), new SoundEvent("fence_gate.close")).m_49966_());
        for (int i = 0; i < 4; i++) {
            level.m_7731_(new BlockPos(4 * i, 64, 0), blocks.get(i), 3);
            new Player(level).useItemOn(new BlockPos(4 * i, 64, 0));
            System.out.println(names.get(i) + " clicked: open=" + level.m_8055_(new BlockPos(4 * i, 64, 0)).m_61143_(BlockStateProperties.f_61446_));
        }
        // Read after the arguments apply, so closeDoorInTicks=5 runs the loop below 5 times.
        int ticks = rules.m_46215_(ShutthefrontdoorModGameRules.CLOSE_DOOR_IN_TICKS);
        for (int i = 0; i < ticks; i++)
            server.tick();
        for (int i = 0; i < 4; i++)
            System.out.println(names.get(i) + " after " + ticks + " ticks: open=" + level.m_8055_(new BlockPos(4 * i, 64, 0)).m_61143_(BlockStateProperties.f_61446_));
        level.recorded.forEach(System.out::println);
    }
}
