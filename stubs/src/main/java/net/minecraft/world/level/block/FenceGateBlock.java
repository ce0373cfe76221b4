// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class FenceGateBlock extends Block {
    private final SoundEvent openSound;
    private final SoundEvent closeSound;

    public FenceGateBlock(SoundEvent openSound, SoundEvent closeSound) {
        // Only open; Minecraft's fence gates also have facing, powered and in_wall.
        super(BlockStateProperties.f_61446_);
        this.openSound = openSound;
        this.closeSound = closeSound;
    }

    public boolean opensByHand() {
        return true;
    }
}
