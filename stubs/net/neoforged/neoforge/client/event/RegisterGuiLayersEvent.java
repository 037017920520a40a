// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterGuiLayersEvent extends Event {
	public final Map<Identifier, BiConsumer<GuiGraphicsExtractor, DeltaTracker>> layers = new LinkedHashMap<>();

	/**
	 * A repeated id replaces the earlier layer and keeps its first position, whereas NeoForge
	 * rejects duplicate ids.
	 */
	public void registerAboveAll(Identifier id, BiConsumer<GuiGraphicsExtractor, DeltaTracker> layer) {
		layers.put(id, layer);
	}
}
