/*
 * Registers five track sound events on the mod event bus when the mod loader constructs this
 * class, then, on the client, drives menu music through shared static fields. onScreenInit clears
 * hasEnteredGameWorld for the title and option screens and, for the title screen, queues a start
 * on the client executor. onScreenClose raises a flag that the next end of tick consumes.
 * onClientTick keeps a track going while mc.f_91073_ is null and stops it otherwise. Every start
 * and stop goes through startTitansMusic and stopCurrentMusic, which keep currentMenuMusic and
 * isTitansMusicPlaying in step.
 */
package net.mcreator.titansapi;

import net.mcreator.titansapi.init.TitansapiModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.ChatOptionsScreen;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.SkinCustomizationScreen;
import net.minecraft.client.gui.screens.SoundOptionsScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.VideoSettingsScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("titansapi")
public class Music {
    public static final String MODID = "titansapi";

    /**
     * Entries added below only reach the registry after the constructor attaches this register to
     * the mod event bus.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = 
        DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    /**
     * Each supplier builds its event from a path equal to its registry name, and MUSIC_TRACKS
     * holds the same five paths, so startTitansMusic can rebuild an event from a name alone.
     */
    public static final RegistryObject<SoundEvent> TITANS_STEP_MUSIC = SOUND_EVENTS.register("titansstep",
        () -> SoundEvent.m_262824_(new ResourceLocation("titansapi", "titansstep")));

    public static final RegistryObject<SoundEvent> TITANS_BREATH_MUSIC = SOUND_EVENTS.register("titansbreath",
        () -> SoundEvent.m_262824_(new ResourceLocation("titansapi", "titansbreath")));

    public static final RegistryObject<SoundEvent> TITANS_SHADOW_MUSIC = SOUND_EVENTS.register("titansshadow",
        () -> SoundEvent.m_262824_(new ResourceLocation("titansapi", "titansshadow")));

    public static final RegistryObject<SoundEvent> TITANS_CLAW_MUSIC = SOUND_EVENTS.register("titansclaw",
        () -> SoundEvent.m_262824_(new ResourceLocation("titansapi", "titansclaw")));

    public static final RegistryObject<SoundEvent> TITANS_HOLD_MUSIC = SOUND_EVENTS.register("titanshold",
        () -> SoundEvent.m_262824_(new ResourceLocation("titansapi", "titanshold")));

    // Variáveis globais de controle
    private static SimpleSoundInstance currentMenuMusic = null;
    /**
     * Set only after a play call returns without throwing, and cleared by stopCurrentMusic or by a
     * failed start.
     */
    private static boolean isTitansMusicPlaying = false;
    private static boolean isMusicEnabledByUserChoice = true;
    private static boolean hasEnteredGameWorld = false;
    /**
     * Any closing screen sets this flag, and the end of the next client tick clears it after one
     * start attempt; title screen init also clears it.
     */
    private static boolean shouldAttemptDelayedMusicStart = false;

    // Lista de todas as músicas disponíveis
    private static final String[] MUSIC_TRACKS = {
        "titansstep", "titansbreath", "titanshold", "titansshadow", "titansclaw"
    };

    // Controle para música aleatória
    private static int lastPlayedIndex = -1;
    private static final RandomSource MUSIC_RANDOM = RandomSource.m_216327_();

    /**
     * Both registers must be attached here, before registry events fire, or the RegistryObject
     * fields never resolve.
     */
    public Music() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SOUND_EVENTS.register(modEventBus);
        TitansapiModSounds.REGISTRY.register(modEventBus);
        modEventBus.addListener(this::onCommonSetup);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
    }

    // Classe para controlar eventos no FORGE BUS
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class MusicForgeBusEvents {
        
        // Função para parar música atual
        private static void stopCurrentMusic() {
            Minecraft mc = Minecraft.m_91087_();
            // Skips when the flag is false even if an instance is held; startTitansMusic stops any
            // held instance itself before it replaces it.
            if (isTitansMusicPlaying && currentMenuMusic != null) {
                mc.m_91106_().m_120399_(currentMenuMusic);
                isTitansMusicPlaying = false;
                currentMenuMusic = null;
            }
        }

        // Função para iniciar música Titans
        private static void startTitansMusic() {
            Minecraft mc = Minecraft.m_91087_();
            
            // Não tocar se já estiver tocando
            if (isTitansMusicPlaying && currentMenuMusic != null && mc.m_91106_().m_120403_(currentMenuMusic)) {
                return;
            }
            
            // Parar música atual se existir
            if (currentMenuMusic != null) {
                mc.m_91106_().m_120399_(currentMenuMusic);
            }
            
            try {
                // Escolher música aleatória (evitar repetir a última)
                int newIndex;
                // Redraws until the index differs from the last one, and the length check stops a
                // one-track array from looping forever. Example: last index 2, draws 2 then 4, so
                // track 4 plays and becomes the new last index.
                do {
                    newIndex = MUSIC_RANDOM.m_188503_(MUSIC_TRACKS.length);
                } while (newIndex == lastPlayedIndex && MUSIC_TRACKS.length > 1);
                
                // Atualizar controle de última música tocada
                lastPlayedIndex = newIndex;
                String trackName = MUSIC_TRACKS[newIndex];
                
                // Criar SoundEvent
                SoundEvent selectedMusic = SoundEvent.m_262824_(new ResourceLocation(MODID, trackName));
                
                // Criar e tocar música
                currentMenuMusic = new SimpleSoundInstance(
                    selectedMusic,
                    SoundSource.MUSIC,
                    1.0F,
                    1.0F,
                    RandomSource.m_216327_(),
                    0.0D, 0.0D, 0.0D
                );
                
                // The flag is set only after this call returns, so if it throws, the flag stays
                // false while currentMenuMusic already holds the new instance.
                mc.m_91106_().m_120367_(currentMenuMusic);
                isTitansMusicPlaying = true;
                
            } catch (Exception e) {
                // A failure only leaves the flag false; onClientTick tries again on its next pass
                // if it finds no instance reported as playing.
                isTitansMusicPlaying = false;
                // Não para o jogo por causa de uma música
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onScreenInit(ScreenEvent.Init.Post event) {
            Minecraft mc = Minecraft.m_91087_();
            
            // Detectar quando entra em telas que indicam saída do jogo
            if (event.getScreen() instanceof TitleScreen ||
                event.getScreen() instanceof OptionsScreen ||
                event.getScreen().getClass().getName().contains("SelectWorld") ||
                event.getScreen().getClass().getName().contains("JoinMultiplayer") ||
                event.getScreen() instanceof VideoSettingsScreen ||
                event.getScreen() instanceof ChatOptionsScreen ||
                event.getScreen() instanceof SoundOptionsScreen ||
                event.getScreen() instanceof AccessibilityOptionsScreen ||
                event.getScreen() instanceof SkinCustomizationScreen) {
                
                // Screens whose class name contains SelectWorld or JoinMultiplayer match by
                // substring, so any class with those fragments in its name also counts.
                hasEnteredGameWorld = false;
            }
            
            // Quando a tela é o menu principal
            if (event.getScreen() instanceof TitleScreen) {
                // The task queued below handles the start for this screen, so any pending tick
                // attempt is dropped.
                shouldAttemptDelayedMusicStart = false;
                
                // Parar todas as músicas que não sejam Titans
                try {
                    // Exceptions are swallowed so this call can never stop the title screen from
                    // opening.
                    mc.m_91397_().m_120186_();
                } catch (Exception e) {
                    // Ignora silenciosamente
                }
                
                // Agendar início da música para depois da tela carregar
                mc.execute(() -> {
                    // Runs later on the client thread and checks f_91080_ again, so nothing starts
                    // if another screen has replaced the title screen by then.
                    if (Minecraft.m_91087_().f_91080_ instanceof TitleScreen && isMusicEnabledByUserChoice) {
                        startTitansMusic();
                    }
                });
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onScreenClose(ScreenEvent.Closing event) {
            // Quando uma tela está fechando, marcar para tentar música depois
            shouldAttemptDelayedMusicStart = true;
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Work happens only in the END phase, so each tick is handled once.
            if (event.phase == TickEvent.Phase.END) {
                Minecraft mc = Minecraft.m_91087_();
                
                // All later branches depend on mc.f_91073_ being null, not on which screen is
                // open.
                boolean isInMainMenuContext = (mc.f_91073_ == null);
                
                // Tentativa atrasada de música
                if (shouldAttemptDelayedMusicStart) {
                    if (isMusicEnabledByUserChoice && isInMainMenuContext) {
                        startTitansMusic();
                    }
                    // The flag is cleared whether or not a start happened, so each close event
                    // gives exactly one attempt.
                    shouldAttemptDelayedMusicStart = false;
                }
                
                if (isInMainMenuContext && isMusicEnabledByUserChoice) {
                    // No contexto do menu principal
                    // Iniciar música se não estiver tocando
                    if (currentMenuMusic == null || !mc.m_91106_().m_120403_(currentMenuMusic)) {
                        startTitansMusic();
                    }
                    
                    // Garantir que outras músicas não toquem
                    try {
                        // Called on every tick in this context, not only when a track starts.
                        mc.m_91397_().m_120186_();
                    } catch (Exception e) {
                        // Ignora silenciosamente
                    }
                } else {
                    // Fora do menu principal - parar música Titans
                    if (isTitansMusicPlaying) {
                        // Runs only when the flag is set, and stopCurrentMusic also needs a held
                        // instance before it does anything.
                        stopCurrentMusic();
                    }
                }
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onLevelLoad(LevelEvent.Load event) {
            // Quando um mundo é carregado, significa que o jogador está jogando
            if (event.getLevel().m_5776_()) {
                // Stops the track at once instead of leaving it to the tick handler.
                hasEnteredGameWorld = true;
                // Parar definitivamente a música Titans
                stopCurrentMusic();
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onLevelUnload(LevelEvent.Unload event) {
            // Quando um mundo é descarregado, marcar que não está mais no jogo
            if (event.getLevel().m_5776_()) {
                // Level load sets the flag and unload clears it, both only when m_5776_ returns
                // true.
                hasEnteredGameWorld = false;
            }
        }
    }
}
