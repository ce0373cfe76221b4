// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        return (T) values.get(property);
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> copy = new HashMap<>(values);
        copy.put(property, value);
        return new BlockState(m_60734_, Map.copyOf(copy));
    }

    @SuppressWarnings("unchecked")
    public <T> BlockState m_61122_(Property<T> property) {
        return m_61124_(property, (T) (Boolean) !(Boolean) m_61143_(property));
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return m_60734_.tags.contains(tag);
    }
}
