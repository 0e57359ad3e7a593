/*
 * Checks the replies and limits that many commands share.
 */
package com.galsanex.main;

import org.junit.Test;

// the rules the commands rest on
public class rulesTest extends console {

	@Test
	public void playerNotOnline() throws Exception {
		has(run("join Nat op", "Nat: /tp Nobody"), "[Nat] §7> Player §6Nobody§7 not online !!");
	}

	@Test
	public void prefixSetting() throws Exception {
		// The change is made in memory on the first loaded plugin and undone before the check, so
		// a failing check can't leave later tests without the prefix.
		server.plugins.get(0).getConfig().set("Settings.Prefix", false);
		String text = run("join Pre op", "Pre: /fly");
		server.plugins.get(0).getConfig().set("Settings.Prefix", true);
		has(text, "[Pre] §7Flying is now §6enabled");
	}

	/**
	 * 11 is above the 1-10 range and run is neither walk nor fly, so both are refused and the
	 * defaults of 0.2 walk and 0.1 fly stay.
	 */
	@Test
	public void speedOutOfRange() throws Exception {
		has(run("join Spr op", "Spr: /speed 11", "Spr: /speed 5 run", "status Spr"),
				"[Spr] §7> Incorrect usage: §6/speed <1-10> [walk|fly]\n[Spr] §7> Incorrect usage: §6/speed <1-10> [walk|fly]",
				"walk speed 0.2, fly speed 0.1");
	}

	/**
	 * 5 seconds become 100 fire ticks, at 20 ticks per second.
	 */
	@Test
	public void burnForSeconds() throws Exception {
		has(run("join Bud op", "join Bo", "Bud: /burn Bo 5", "status Bo"),
				"[Bud] §7> You set player §6Bo§7 for §65§7 seconds on fire", "fire ticks 100");
	}

	@Test
	public void privateMessageRules() throws Exception {
		has(run("join Rex op", "join Ray op", "Rex: /r hi", "Rex: /msg Rex hi"), "[Rex] §7> You can't reply to nobody",
				"[Rex] §7> Really? Don't talk to yourself");
		has(run("Rex: /msg Ray hi", "quit Rex", "Ray: /r hi"), "[Ray] §7> Error: Something went wrong !!");
	}

	@Test
	public void playerWithoutStats() throws Exception {
		has(run("join Ned op", "Ned: /pinfo Ghost"), "[Ned] §7> No stats for player §6Ghost§7 available");
	}
}
