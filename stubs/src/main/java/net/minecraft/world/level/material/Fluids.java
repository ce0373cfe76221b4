// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76193_ = new Fluid("water", 5);
}
