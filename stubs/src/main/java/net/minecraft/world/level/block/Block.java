// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    /** The host's part, as a data pack. */
    public final Set<TagKey<Block>> tags = new HashSet<>();
    private final BlockState defaultState;

    public Block(BooleanProperty... properties) {
        Map<Property<?>, Object> values = new HashMap<>();
        for (BooleanProperty property : properties)
            values.put(property, false);
        defaultState = new BlockState(this, Map.copyOf(values));
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public StateDefinition m_49965_() {
        return name -> defaultState.values().keySet().stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
    }

    /** The host's part: whether a click opens it. */
    public boolean opensByHand() {
        return false;
    }

    public interface StateDefinition {
        Property<?> m_61081_(String name);
    }
}
