// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class TrapDoorBlock extends Block {
    private final BlockSetType f_271458_;

    public TrapDoorBlock(BlockSetType type) {
        // Only open and waterlogged; Minecraft's trapdoors also have facing, half and powered.
        super(BlockStateProperties.f_61446_, BlockStateProperties.f_61362_);
        this.f_271458_ = type;
    }

    public boolean opensByHand() {
        return f_271458_.f_278463_();
    }
}
