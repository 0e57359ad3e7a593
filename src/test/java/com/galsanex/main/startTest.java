/*
 * Checks what the first enable leaves behind: the start banner kept in started, the default
 * config.yml and messages.yml, and the three data files. It then checks that stop prints the
 * shutdown banner.
 */
package com.galsanex.main;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class startTest extends console {

	@Test
	public void enableWritesFilesAndStopDisables() throws Exception {
		has(started, "§7>§2>> §6OverPoweredPlugin §7v§6§60.9");
		has(read("config.yml"), "# OverPoweredPlugin made by exampleauthor\n", "MaxPlayers: 10", "Prefix: true", "- /pl",
				"First-Join: '&7>&6>>&9 %player% is new here'");
		has(read("messages.yml"), "Highlight-Color: '&6'", "BlockedCommand-Error: This command has been blocked !!");
		for (String file : new String[] {"playerstats.yml", "homepoints.yml", "warppoints.yml"}) {
			assertTrue(file, new File("plugins/OverPoweredPlugin", file).exists());
		}
		// the blocked-command message is read when the listener is made, on a first start too
		has(run("join Alice op", "Alice: /pl"), "[Alice] §cThis command has been blocked !!");
		// stop runs each plugin's onDisable, and the banner shows up in what run collects.
		has(run("stop"), "§4<<§7< §6OverPoweredPlugin §7v§6§60.9");
	}
}
