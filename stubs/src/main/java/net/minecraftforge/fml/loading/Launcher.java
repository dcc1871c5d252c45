// Stand-in for Forge's loader and the game's client, not Forge or the game: boots the mod that
// META-INF/mods.toml names as Forge would, then plays the client, one player's action a word.
package net.minecraftforge.fml.loading;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    private static final IEventBus GAME = MinecraftForge.EVENT_BUS;
    /** What the last render drew. */
    public static GuiGraphics lastRender;

    public static void main(String[] args) throws Exception {
        boot();
        for (String word : args) {
            act(word);
            System.out.println(word + ": " + status());
        }
    }

    /** Constructs the mod's @Mod classes, subscribes its client subscribers, then registers and sets up. */
    public static void boot() throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) {
            throw new IllegalStateException("No modId in " + toml);
        }
        Path root = Path.of(toml.toURI()).getParent().getParent();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Path> classFiles;
        try (Stream<Path> files = Files.walk(root)) {
            classFiles = files.filter(file -> file.toString().endsWith(".class")).sorted().toList();
        }
        for (Path file : classFiles) {
            String name = root.relativize(file).toString().replace('/', '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                type.getDeclaredConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Forge subscribes a class only when its modid, or the owning mod's id if blank, is
            // this mod's; this stub ignores modid.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : GAME).register(type);
            }
        }
        // Forge posts one RegisterEvent per registry, each naming its registry; this single event
        // names none.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    public static void act(String word) {
        Minecraft mc = Minecraft.m_91087_();
        String[] parts = word.split(":", 2);
        switch (parts[0]) {
            case "title" -> setScreen(new TitleScreen());
            case "options" -> setScreen(new OptionsScreen());
            // In the game, closing the screen with no world loaded opens the title screen; here it
            // leaves none.
            case "close" -> setScreen(null);
            case "tick" -> {
                for (int i = parts.length > 1 ? Integer.parseInt(parts[1]) : 1; i > 0; i--) {
                    while (!mc.tasks.isEmpty()) {
                        mc.tasks.poll().run();
                    }
                    GAME.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    mc.m_91397_().tick();
                    GAME.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
            }
            case "render" -> {
                lastRender = new GuiGraphics();
                if (mc.f_91080_ != null) {
                    // The game posts this after rendering the screen each frame; here it runs only
                    // on a render word, and the screen itself draws nothing.
                    GAME.post(new ScreenEvent.Render.Post(mc.f_91080_, lastRender));
                }
            }
            case "world" -> {
                mc.f_91073_ = new ClientLevel();
                GAME.post(new LevelEvent.Load(mc.f_91073_));
                setScreen(null);
            }
            case "leave" -> {
                GAME.post(new LevelEvent.Unload(mc.f_91073_));
                mc.f_91073_ = null;
                setScreen(new TitleScreen());
            }
            // The game's tracks end one by one when they finish; end stops all sounds at once.
            case "end" -> mc.m_91106_().playing.clear();
            case "reload" -> {
                // A resource reload: the splash manager re-reads its lines (none here) into the same
                // list, and the sound engine restarts, which stops every sound.
                mc.m_91310_().splashes.clear();
                mc.m_91106_().playing.clear();
            }
            default -> throw new IllegalArgumentException("Unknown word: " + word + "; the words are title, options, close, tick, tick:N, render, world, leave, end and reload");
        }
    }

    /** The game's screen change, in a window of 854 by 480 at GUI scale 2. */
    private static void setScreen(Screen screen) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91080_ != null) {
            GAME.post(new ScreenEvent.Closing(mc.f_91080_));
        }
        mc.f_91080_ = screen;
        if (screen != null) {
            screen.f_96543_ = 427;
            GAME.post(new ScreenEvent.Init.Post(screen));
        }
    }

    private static String status() {
        Minecraft mc = Minecraft.m_91087_();
        String track = mc.m_91106_().playing.stream().map(sound -> sound.event().location().toString()).collect(Collectors.joining(","));
        return String.format("screen=%s world=%s track=%s menuMusic=%s splashes=%d drawn=%s",
            mc.f_91080_ == null ? "none" : mc.f_91080_.getClass().getSimpleName(),
            mc.f_91073_ == null ? "none" : "loaded",
            track.isEmpty() ? "none" : track,
            mc.m_91397_().playing ? "on" : "off",
            mc.m_91310_().splashes.size(),
            lastRender == null ? "[]" : lastRender.drawn);
    }
}
