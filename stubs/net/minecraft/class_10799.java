// Stand-in for Minecraft's render pipelines (RenderPipelines): named only.
package net.minecraft;

public final class class_10799 {

	/**
	 * A plain name here; Minecraft's is a RenderPipeline object.
	 */
	public static final String field_56883 = "gui_textured";
}
