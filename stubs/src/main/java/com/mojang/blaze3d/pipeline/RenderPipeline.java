// Stand-in for Minecraft's RenderPipeline: only what the legendary_relics mod calls.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
