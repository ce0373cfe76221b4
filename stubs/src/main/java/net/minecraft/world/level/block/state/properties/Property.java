// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T> {
    public final String name;

    protected Property(String name) {
        this.name = name;
    }
}
