// Stand-in for the Minecraft/NeoForge API.
package net.neoforged.fml;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.registries.*;

/**
 * Loads the one mod of a package, client and server side in one: finds its @Mod class and its
 * @EventBusSubscriber classes, puts each subscriber on the mod bus or on NeoForge.EVENT_BUS by the
 * events its methods take, constructs the mod with its bus, then posts the registry, capability
 * and client events, keeping what each registered.
 */
public class ModLoader {
	public final IEventBus modBus = BusBuilder.builder().build();
	public final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
	public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers = new HashMap<>();
	public final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = new HashMap<>();

	public static ModLoader load(String modPackage) throws Exception {
		ModLoader loader = new ModLoader();
		Class<?> modClass = null;
		for (Class<?> type : classesOf(modPackage)) {
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
			// The subscriber's dist list is not read, so client-only subscribers are loaded too,
			// unlike NeoForge, which skips those not meant for the running side.
			if (type.isAnnotationPresent(EventBusSubscriber.class)) {
				boolean onModBus = false;
				for (Method method : type.getMethods())
					onModBus |= method.isAnnotationPresent(SubscribeEvent.class) && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]);
				(onModBus ? loader.modBus : NeoForge.EVENT_BUS).register(type);
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class in " + modPackage);
		modClass.getConstructor(IEventBus.class).newInstance(loader.modBus);
		BuiltInRegistries.REGISTRIES.keySet().forEach(key -> loader.modBus.post(new RegisterEvent(key)));
		loader.modBus.post(new RegisterCapabilitiesEvent());
		loader.modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(loader.layers));
		loader.modBus.post(new EntityRenderersEvent.RegisterRenderers(loader.renderers));
		loader.modBus.post(new RegisterMenuScreensEvent(loader.screens));
		return loader;
	}

	private static List<Class<?>> classesOf(String modPackage) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		String folder = modPackage.replace('.', '/');
		for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources(folder))) {
			Path root = Path.of(url.toURI());
			try (var files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String relative = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(modPackage + "." + relative.substring(0, relative.length() - 6), false, ModLoader.class.getClassLoader()));
				}
			}
		}
		return classes;
	}
}
