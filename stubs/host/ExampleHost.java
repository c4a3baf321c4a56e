// Example host: does Forge's and Minecraft's part for the mod (loads it, posts its events, runs the client from typed commands).
package host;

import com.google.gson.Gson;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import moze_intel.projecte.api.capabilities.PECapabilities;
import moze_intel.projecte.impl.Knowledge;
import moze_intel.projecte.utils.EMCHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ExampleHost {
    private static final Map<String, Item> ITEMS = new LinkedHashMap<>();
    public final LocalPlayer player = new LocalPlayer();
    public final ServerPlayer serverPlayer = new ServerPlayer(player);
    public final List<KeyMapping> keys;
    private final List<Class<?>> subscribers = new ArrayList<>();

    static {
        for (String name : "Stone,Dirt,Cobblestone,Sand,Gravel,Oak Log,Oak Planks,Coal,Iron Ingot,Gold Ingot,Diamond,Emerald,Redstone".split(",")) {
            String id = name.toLowerCase().replace(' ', '_');
            ITEMS.put(id, BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", id), new Item(name)));
        }
        Map.of("stone", 1L, "dirt", 1L, "iron_ingot", 256L, "gold_ingot", 2048L, "diamond", 8192L)
                .forEach((id, emc) -> EMCHelper.VALUES.put(ITEMS.get(id), emc));
    }

    @SuppressWarnings("unchecked")
    public ExampleHost() throws Exception {
        player.attach(PECapabilities.KNOWLEDGE_CAPABILITY, new Knowledge(BigInteger.valueOf(1000)));
        serverPlayer.attach(PECapabilities.KNOWLEDGE_CAPABILITY, new Knowledge(BigInteger.valueOf(1000)));
        player.mainHand = new ItemStack(ITEMS.get("diamond"));
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().m_91152_(null);
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, ExampleHost.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) subscribers.add(type);
                if (type.isAnnotationPresent(Mod.class)) {
                    String lang = "/assets/" + type.getAnnotation(Mod.class).value() + "/lang/en_us.json";
                    try (InputStreamReader in = new InputStreamReader(type.getResourceAsStream(lang))) {
                        Component.LANGUAGE.putAll(new Gson().fromJson(in, Map.class));
                    }
                    type.getDeclaredConstructor().newInstance();
                }
            }
        }
        RegisterKeyMappingsEvent event = new RegisterKeyMappingsEvent();
        post(event, Mod.EventBusSubscriber.Bus.MOD);
        keys = event.mappings;
    }

    private void post(Object event, Mod.EventBusSubscriber.Bus bus) throws Exception {
        for (Class<?> type : subscribers) {
            if (type.getAnnotation(Mod.EventBusSubscriber.class).bus() != bus) continue;
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
            }
        }
    }

    public String command(String line) throws Exception {
        String[] words = line.trim().split(" ", 2);
        String arg = words.length > 1 ? words[1] : "";
        Screen screen = Minecraft.m_91087_().f_91080_;
        switch (words[0]) {
            // Key codes are compared with the uppercased first character, which works for letters
            // because their GLFW codes equal uppercase ASCII, so "key p" presses a mapping bound
            // to KEY_P, 80.
            case "key" -> keys.stream().filter(k -> k.key == Character.toUpperCase(arg.charAt(0))).forEach(KeyMapping::press);
            case "click" -> {
                String[] xy = arg.split(" ");
                if (screen != null) screen.m_6375_(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]), 0);
            }
            case "type" -> {
                if (screen != null && screen.m_7222_() instanceof EditBox box) box.m_94144_(arg);
            }
            case "scroll" -> {
                if (screen != null) screen.m_6050_(0, 0, Double.parseDouble(arg));
            }
        }
        // Forge posts both START and END client ticks every game tick; here only one END tick
        // follows each command, so tick handlers run once per input line.
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.END), Mod.EventBusSubscriber.Bus.FORGE);
        return frame();
    }

    public String frame() {
        Screen screen = Minecraft.m_91087_().f_91080_;
        if (screen == null) return "== no screen\n";
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return "== " + screen.getClass().getSimpleName() + "\n" + graphics.frame;
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        System.out.print(host.frame());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) System.out.print(host.command(line));
    }
}
