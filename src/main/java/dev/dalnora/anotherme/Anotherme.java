/*
 * Draws a small framed preview of the local player in the top-left corner of the HUD, registered
 * as a GUI layer above all others on the client. Each frame it measures how far the player's yaw
 * moved since the previous frame and turns that into clamped body and head sway offsets held in
 * static fields. Those offsets then pose a freshly extracted render state of the player before it
 * is drawn inside the box. The static state is reset whenever the player's UUID changes.
 */
package dev.dalnora.anotherme;

import java.util.UUID;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Pose;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@Mod(Anotherme.MODID)
public class Anotherme {
	public static final String MODID = "anotherme";

	public Anotherme(IEventBus modEventBus, ModContainer modContainer) {
	}

	@EventBusSubscriber(modid = Anotherme.MODID, value = Dist.CLIENT)
	public static final class ClientModEvents {
		private static final Identifier PLAYER_PREVIEW_LAYER = Identifier.fromNamespaceAndPath(Anotherme.MODID, "player_preview");
		private static final int PREVIEW_X0 = 8;
		private static final int PREVIEW_Y0 = 8;
		/**
		 * The preview box spans 49 by 70 pixels starting at (8, 8).
		 */
		private static final int PREVIEW_X1 = PREVIEW_X0 + 49;
		private static final int PREVIEW_Y1 = PREVIEW_Y0 + 70;
		private static final float BODY_YAW_LIMIT = 30.0F;
		private static final float HEAD_YAW_LIMIT = 20.0F;
		/**
		 * Null until the first frame, so the UUID check below also acts as first-frame
		 * initialisation.
		 */
		private static UUID lastPlayerId;
		private static float lastYaw;
		private static float bodyYawOffset;
		private static float headYawOffset;

		private ClientModEvents() {
		}

		@SubscribeEvent
		public static void registerGuiLayers(RegisterGuiLayersEvent event) {
			event.registerAboveAll(PLAYER_PREVIEW_LAYER, ClientModEvents::renderPlayerPreview);
		}

		private static void renderPlayerPreview(GuiGraphicsExtractor guiGraphics, DeltaTracker deltaTracker) {
			Minecraft minecraft = Minecraft.getInstance();
			if (minecraft.player == null) {
				return;
			}

			// A darker backdrop 4 pixels wider on each side frames a lighter inner tint.
			guiGraphics.fill(PREVIEW_X0 - 4, PREVIEW_Y0 - 4, PREVIEW_X1 + 4, PREVIEW_Y1 + 4, 0x66000000);
			guiGraphics.fill(PREVIEW_X0, PREVIEW_Y0, PREVIEW_X1, PREVIEW_Y1, 0x14000000);

			float currentYaw = Mth.wrapDegrees(minecraft.player.getYRot());
			float currentPitch = Mth.wrapDegrees(minecraft.player.getXRot());
			UUID playerId = minecraft.player.getUUID();
			if (!playerId.equals(lastPlayerId)) {
				lastPlayerId = playerId;
				lastYaw = currentYaw;
				bodyYawOffset = 0.0F;
				headYawOffset = 0.0F;
			}

			// Wrapping keeps turns across the ±180 seam small: last 170 and current -170 give a
			// raw -340 but a delta of 20.
			float yawDelta = Mth.wrapDegrees(currentYaw - lastYaw);
			lastYaw = currentYaw;
			// The body follows half the turn and the head the full turn in the opposite direction.
			// A delta of 20 adds 10 to the body offset and subtracts 20 from the head offset.
			// Neither offset decays, so each holds until an opposite turn or its limit.
			bodyYawOffset = Mth.clamp(bodyYawOffset + yawDelta / 2.0F, -BODY_YAW_LIMIT, BODY_YAW_LIMIT);
			headYawOffset = Mth.clamp(headYawOffset - yawDelta, -HEAD_YAW_LIMIT, HEAD_YAW_LIMIT);

			// A partial tick of 1.0 takes the end-of-tick state instead of interpolating.
			EntityRenderState state = minecraft.getEntityRenderDispatcher().extractEntity(minecraft.player, 1.0F);
			if (state instanceof AvatarRenderState avatarState) {
				avatarState.bodyRot = 180.0F + bodyYawOffset;
				avatarState.yRot = 0.0F - headYawOffset;
				avatarState.xRot = currentPitch;
				avatarState.scale = 1.0F;
				// While gliding, pitch is zeroed so the figure is not tilted further.
				if (avatarState.pose == Pose.FALL_FLYING) {
					avatarState.xRot = 0.0F;
				}
			}

			// Scale 30, pivot at half the bounding-box height, and a 180-degree turn about Z, all
			// clipped to the preview box.
			guiGraphics.entity(
					state,
					30.0F,
					new Vector3f(0.0F, state.boundingBoxHeight / 2.0F, 0.0F),
					new Quaternionf().rotateZ((float) Math.PI),
					new Quaternionf(),
					PREVIEW_X0,
					PREVIEW_Y0,
					PREVIEW_X1,
					PREVIEW_Y1
			);

			// Drawn after the entity, so the faint white wash lies over the figure.
			guiGraphics.fill(PREVIEW_X0, PREVIEW_Y0, PREVIEW_X1, PREVIEW_Y1, 0x11FFFFFF);
		}
	}
}
