/* Stand-in of the Bukkit API (not the real Bukkit): only what OverPoweredPlugin calls. */
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	private boolean copyDefaults;
	private String header;

	public boolean copyDefaults() {
		return copyDefaults;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public String header() {
		return header;
	}

	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}

	// the stand-in writes a header whenever one is set
	public FileConfigurationOptions copyHeader(boolean value) {
		return this;
	}
}
