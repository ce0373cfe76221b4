// Stand-in for Minecraft 1.20.1: one block, without the upper half.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class DoorBlock extends Block {
    private final BlockSetType type;

    public DoorBlock(BlockSetType type) {
        // Only the open property; Minecraft's doors also have facing, half, hinge and powered.
        super(BlockStateProperties.f_61446_);
        this.type = type;
    }

    public BlockSetType m_278711_() {
        return type;
    }

    public void m_153165_(Entity entity, Level level, BlockState state, BlockPos pos, boolean open) {
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.f_61446_, open), 10);
    }

    public boolean opensByHand() {
        return type.f_278463_();
    }
}
