// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.Pose;

public class AvatarRenderState extends EntityRenderState {
	public float bodyRot;
	public float yRot;
	public float xRot;
	public float scale;
	public Pose pose;

	@Override
	public String toString() {
		return "body " + bodyRot + " head " + yRot + " pitch " + xRot;
	}
}
