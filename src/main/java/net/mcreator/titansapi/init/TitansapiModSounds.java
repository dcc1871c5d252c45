/*
 * Declares the mod's step, breath, hold, shadow and claw sound events in the "titansapi" namespace
 * through a Forge deferred register, which creates each one lazily when the sound event registry
 * is populated.
 */
package net.mcreator.titansapi.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TitansapiModSounds {
	/**
	 * Nothing here is created until REGISTRY is registered on the mod event bus; before that,
	 * calling get() on any holder below fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "titansapi");
	/**
	 * The registration name and the ResourceLocation path use the same string, so renaming only
	 * one makes the holder's id and the sound's location differ.
	 */
	public static final RegistryObject<SoundEvent> TITANSSTEP = REGISTRY.register("titansstep", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("titansapi", "titansstep")));
	public static final RegistryObject<SoundEvent> TITANSBREATH = REGISTRY.register("titansbreath", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("titansapi", "titansbreath")));
	public static final RegistryObject<SoundEvent> TITANSHOLD = REGISTRY.register("titanshold", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("titansapi", "titanshold")));
	public static final RegistryObject<SoundEvent> TITANSSHADOW = REGISTRY.register("titansshadow", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("titansapi", "titansshadow")));
	public static final RegistryObject<SoundEvent> TITANSCLAW = REGISTRY.register("titansclaw", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("titansapi", "titansclaw")));
}
