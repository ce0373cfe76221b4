// Stand-in for Minecraft 1.20.1: the components the mod reads; f_278463_ is whether a hand opens it.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.sounds.SoundEvent;

public record BlockSetType(boolean f_278463_, SoundEvent f_271425_, SoundEvent f_271258_) {
}
