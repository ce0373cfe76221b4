// Stand-in for Minecraft 1.20.1: sounds, game events and fluid ticks are only recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public abstract class Level implements LevelAccessor {
    public final List<String> recorded = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and only the stored state changes; Minecraft also updates neighbours
        // and clients according to the flags.
        blocks.put(pos, state);
        return true;
    }

    public LevelData m_6106_() {
        return () -> gameRules;
    }

    public RandomSource m_213780_() {
        return new RandomSource();
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add("sound " + sound.name() + " at " + pos);
    }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) {
        recorded.add("game event " + event.name() + " at " + pos);
    }

    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        recorded.add("fluid tick " + fluid.name() + " in " + delay + " at " + pos);
    }
}
