// Stand-in for the Bukkit API (see README.md).
package org.bukkit;

public class Color {
	public static final Color RED = fromRGB(255, 0, 0);
	private final String rgb;

	private Color(String rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red + "," + green + "," + blue);
	}

	public String toString() {
		return rgb;
	}
}
