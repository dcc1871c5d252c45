// Stand-in for Minecraft's SoundManager, not the game itself: keeps the set of playing sounds
// instead of an audio engine.
package net.minecraft.client.sounds;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    public final Set<SimpleSoundInstance> playing = new HashSet<>();

    /** Plays the sound when sounds.json names its event and every sound file it lists ships. */
    public void m_120367_(SimpleSoundInstance sound) {
        ResourceLocation id = sound.event().location();
        ClassLoader loader = SoundManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("assets/" + id.namespace() + "/sounds.json")) {
            // Minecraft loads sounds.json on a resource reload; this stub reads and checks it on
            // every play call.
            JsonObject entry = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject(id.path());
            if (entry == null) {
                System.err.println("Missing sound for event: " + id);
                return;
            }
            for (JsonElement element : entry.getAsJsonArray("sounds")) {
                String name = element.isJsonObject() ? element.getAsJsonObject().get("name").getAsString() : element.getAsString();
                String[] parts = name.contains(":") ? name.split(":", 2) : new String[] { "minecraft", name };
                if (loader.getResource("assets/" + parts[0] + "/sounds/" + parts[1] + ".ogg") == null) {
                    System.err.println("File " + name + ".ogg does not exist, cannot add it to event " + id);
                    return;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // A stored sound stays until stopped or cleared; unlike the game, nothing here ends it by
        // itself.
        playing.add(sound);
    }

    public void m_120399_(SimpleSoundInstance sound) {
        playing.remove(sound);
    }

    public boolean m_120403_(SimpleSoundInstance sound) {
        return playing.contains(sound);
    }
}
