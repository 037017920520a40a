/*
 * Tests the mod's GUI preview through the stubbed client. Minecraft.main registers the mod's
 * layers, then each test sets the player's yaw, pitch or pose and compares the recorded draw
 * calls. Each renderGui call sees the previous frame's state, so the order of assertions matters.
 */
package dev.dalnora.anotherme;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Pose;

import org.junit.Test;

public class AnothermeTest {
	/**
	 * Index 2 is the entity line, which follows the two fills.
	 */
	private static String frame(float yaw) {
		Minecraft.getInstance().player.yRot = yaw;
		return Minecraft.getInstance().renderGui().get(2);
	}

	@Test
	public void drawsThePreviewFollowingATurn() {
		Minecraft.main(new String[] {"0"});
		Minecraft.getInstance().player.yRot = 40.0F;
		assertEquals(List.of("fill 4,4,61,82 66000000", "fill 8,8,57,78 14000000", "entity body 200.0 head 20.0 pitch 0.0", "fill 8,8,57,78 11FFFFFF"), Minecraft.getInstance().renderGui());
	}

	@Test
	public void wrapsLimitsLevelsAndStartsAfresh() {
		Minecraft.main(new String[] {"179"});
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player.xRot = 30.0F;
		assertEquals("entity body 181.0 head 2.0 pitch 30.0", frame(-179.0F));
		assertEquals("entity body 210.0 head 20.0 pitch 30.0", frame(-79.0F));
		minecraft.player.pose = Pose.FALL_FLYING;
		assertEquals("entity body 210.0 head 20.0 pitch 0.0", frame(-79.0F));
		// A new player gets a new random UUID and starts again at body 180, head 0.
		minecraft.player = new Minecraft.LocalPlayer();
		assertEquals("entity body 180.0 head 0.0 pitch 0.0", frame(90.0F));
		// With no player, the frame records no draw calls at all.
		minecraft.player = null;
		assertEquals(List.of(), minecraft.renderGui());
	}
}
