// Stand-in for Forge's DeferredRegister, not Forge itself: puts its entries in the registry under
// modid:name when the RegisterEvent comes, and fills its RegistryObjects.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(() -> {
            object.value = supplier.get();
            registry.put(object.id, object.value);
        });
        return object;
    }

    public void register(IEventBus bus) {
        // Forge's DeferredRegister acts only on the RegisterEvent for its own registry; this one
        // runs every entry on each RegisterEvent.
        bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run));
    }
}
