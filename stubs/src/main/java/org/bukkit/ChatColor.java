/* Stand-in of the Bukkit API (not the real Bukkit): only the colours OverPoweredPlugin names. */
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GRAY('7');

	private static final String CODES = "0123456789abcdefklmnor";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}

	// altColorChar followed by a colour or format code becomes the section sign and that code
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		StringBuilder text = new StringBuilder(textToTranslate);
		for (int i = 0; i + 1 < text.length(); i++) {
			char next = Character.toLowerCase(text.charAt(i + 1));
			if (text.charAt(i) == altColorChar && CODES.indexOf(next) >= 0) {
				text.setCharAt(i, '\u00a7');
				text.setCharAt(i + 1, next);
			}
		}
		return text.toString();
	}
}
