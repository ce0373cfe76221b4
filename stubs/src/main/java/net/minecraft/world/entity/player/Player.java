// Stand-in for Minecraft 1.20.1: a player holds no items, so it uses its main hand.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Player extends Entity {
    public final Level level;

    public Player(Level level) {
        this.level = level;
    }

    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    /** The host's part: a right click. */
    public void useItemOn(BlockPos pos) {
        // Opening here plays no sound and sends no game event, unlike opening by hand in
        // Minecraft.
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(this, InteractionHand.MAIN_HAND, pos)))
            return;
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_().opensByHand())
            level.m_7731_(pos, state.m_61122_(BlockStateProperties.f_61446_), 10);
    }
}
