package net.mcreator.titansapi;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Texts {

    private static boolean splashesAdded = false;
    private static int tickCounter = 0;
    /** The list the lines went into. A resource reload clears it, so the lines then go back in. */
    private static List<String> splashList = null;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new Texts();
    }

    @Mod.EventBusSubscriber
    private static class TextsForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (event.phase == TickEvent.Phase.END) {
                tickCounter++;

                // Attempts fall on ticks 60, 120, … 600, which gives at most ten tries. Once added,
                // every 60th tick puts the lines back if a resource reload has cleared the list.
                if (tickCounter % 60 == 0 && (!splashesAdded && tickCounter <= 600 || splashList != null && !splashList.contains("Rage quit?!"))) {
                    tryAddSplashTexts();
                }

                // Stop trying after 600 ticks
                if (tickCounter > 600) {
                    // The flag doubles as "done", so after 600 ticks no more first attempts are
                    // made even if none succeeded.
                    splashesAdded = true;
                }
            }
        }
    }

    /**
     * Tries to add the custom splash texts directly to the SplashManager list.
     * Uses reflection to find the list field holding the splashes.
     */
    @OnlyIn(Dist.CLIENT)
    private static void tryAddSplashTexts() {
        try {
            Minecraft minecraft = Minecraft.m_91087_();
            // Returns quietly when nothing is ready yet. The tick handler retries at the next
            // multiple of 60.
            if (minecraft == null || minecraft.m_91310_() == null) return;

            Field[] fields = minecraft.m_91310_().getClass().getDeclaredFields();
            for (Field field : fields) {
                // Only the first matching field whose value is a List gets the lines, and the
                // method returns right after it.
                if (field.getType().getSimpleName().contains("List") || field.getName().toLowerCase().contains("splash")) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(minecraft.m_91310_());
                        if (value instanceof List) {
                            @SuppressWarnings("unchecked")
                            List<String> list = (List<String>) value;
                            // Each of the six lines goes in ten times, which makes 60 entries in
                            // total.
                            for (int i = 0; i < 10; i++) {
                                list.add("Also try Hostile Civilization!");
                                list.add("Welcome to TitanCraft!");
                                list.add("Do you have what it takes to face the Titans?");
                                list.add("Do not fear the storm. Be the storm!");
                                list.add("Don't pray for light. Learn how to see in the dark!");
                                list.add("Rage quit?!");
                            }
                            splashesAdded = true;
                            splashList = list;
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
