// Stand-in for Forge's RegistryObject, not Forge itself: the entry registered under its name.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    private final Map<ResourceLocation, ?> registry;
    private final ResourceLocation id;

    RegistryObject(Map<ResourceLocation, ?> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object value = registry.get(id);
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return (T) value;
    }
}
