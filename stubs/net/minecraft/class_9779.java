// Stand-in for Minecraft's render tick counter (RenderTickCounter).
package net.minecraft;

public class class_9779 {
}
