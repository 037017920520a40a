// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class GuiGraphicsExtractor {
	public final List<String> drawn = new ArrayList<>();

	public void fill(int x0, int y0, int x1, int y1, int color) {
		drawn.add(String.format("fill %d,%d,%d,%d %08X", x0, y0, x1, y1, color));
	}

	/**
	 * Nothing is drawn. The call only records the state's text, and every other argument is
	 * ignored.
	 */
	public void entity(EntityRenderState state, float scale, Vector3f translation, Quaternionf rotation, Quaternionf cameraRotation, int x0, int y0, int x1, int y1) {
		drawn.add("entity " + state);
	}
}
