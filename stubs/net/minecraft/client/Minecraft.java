// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.List;
import java.util.UUID;

import dev.dalnora.anotherme.Anotherme;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Pose;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	private RegisterGuiLayersEvent guiLayers;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		// A new dispatcher is built on each call, whereas Minecraft returns its single shared one.
		return new EntityRenderDispatcher();
	}

	public List<String> renderGui() {
		GuiGraphicsExtractor guiGraphics = new GuiGraphicsExtractor();
		guiLayers.layers.values().forEach(layer -> layer.accept(guiGraphics, null));
		return guiGraphics.drawn;
	}

	public static void main(String[] args) {
		IEventBus modBus = BusBuilder.builder().build();
		new Anotherme(modBus, new ModContainer());
		modBus.register(Anotherme.ClientModEvents.class);
		INSTANCE.player = null;
		INSTANCE.guiLayers = modBus.post(new RegisterGuiLayersEvent());
		System.out.println("no player: " + INSTANCE.renderGui());
		INSTANCE.player = new LocalPlayer();
		for (String yaw : args) {
			INSTANCE.player.yRot = Float.parseFloat(yaw);
			System.out.println(yaw + ": " + INSTANCE.renderGui());
		}
	}

	public static class LocalPlayer {
		private final UUID uuid = UUID.randomUUID();
		public float yRot;
		public float xRot;
		public Pose pose = Pose.STANDING;

		public UUID getUUID() {
			return uuid;
		}

		public float getYRot() {
			return yRot;
		}

		public float getXRot() {
			return xRot;
		}
	}

	public static class EntityRenderDispatcher {
		public AvatarRenderState extractEntity(LocalPlayer player, float partialTick) {
			AvatarRenderState state = new AvatarRenderState();
			// Only the pose is copied here. Minecraft's dispatcher fills the whole state from the
			// entity, so the rotations stay zero unless the mod sets them.
			state.pose = player.pose;
			return state;
		}
	}
}
