// Stand-in for Minecraft's window (Window): a fixed scaled size, as at GUI scale 1 in the default 854x480 window.
package net.minecraft;

public class class_1041 {

	public int method_4486() {
		return 854;
	}

	public int method_4502() {
		return 480;
	}
}
