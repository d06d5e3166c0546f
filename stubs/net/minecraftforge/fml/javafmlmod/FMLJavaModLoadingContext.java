package net.minecraftforge.fml.javafmlmod;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in for Forge's Java mod loading. load(), once per run: constructs the @Mod class of the id in
 * META-INF/mods.toml, puts its subscribers on the game's bus and posts the registration event.
 */
public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = new IEventBus();

    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }

    public static synchronized void load() throws Exception {
        if (current != null) return;
        URL toml = FMLJavaModLoadingContext.class.getResource("/META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(new String(toml.openStream().readAllBytes()));
        if (!id.find()) throw new IllegalStateException("No modId in " + toml);
        Path root = Path.of(toml.toURI()).resolve("../..").normalize();
        Class<?> mod = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (Path file : Files.walk(root).toList()) {
            String name = root.relativize(file).toString();
            if (!name.endsWith(".class")) continue;
            Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, FMLJavaModLoadingContext.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(id.group(1))) mod = type;
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(id.group(1))) subscribers.add(type);
        }
        if (mod == null) throw new IllegalStateException("No @Mod class for mod id " + id.group(1) + " beside " + toml);
        current = new FMLJavaModLoadingContext();
        mod.getConstructor().newInstance();
        // Every subscriber goes on the game bus here, unlike Forge, where the annotation can
        // choose the mod bus.
        subscribers.forEach(MinecraftForge.EVENT_BUS::register);
        // One plain registration event serves all registries here, unlike Forge, which posts one
        // per registry.
        current.modEventBus.post(new RegisterEvent());
    }
}
