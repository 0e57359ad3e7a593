/*
 * Once per test class, empties plugins/, sends System.out into a byte buffer and starts an
 * org.bukkit.Server on the compiled plugin in ../classes, so all tests of the class share one
 * server, world and buffer. run feeds console lines, then returns and clears everything printed
 * since its last call, so each check sees only the output of its own lines.
 */
package com.galsanex.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.BeforeClass;

// Starts the stand-in server on a fresh plugins/ folder with the plugin loaded from its plugin.yml, and types console lines
public abstract class console {

	static final ByteArrayOutputStream out = new ByteArrayOutputStream();
	static Server server;
	static String started;

	@BeforeClass
	public static void start() throws Exception {
		delete(new File("plugins"));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		server.load(new File("../classes"));
		server.enable();
		// started keeps the enable output, which startTest checks for the start banner.
		started = run();
	}

	@After
	public void quitAll() throws Exception {
		for (Player p : server.getOnlinePlayers()) {
			run("quit " + p.getName());
		}
	}

	static void delete(File file) {
		File[] files = file.listFiles();
		// listFiles gives null for a plain file or a missing folder, which ends the recursion
		// there.
		for (File f : files == null ? new File[0] : files) {
			delete(f);
		}
		file.delete();
	}

	// what the server printed for these lines
	static String run(String... lines) throws Exception {
		for (String line : lines) {
			server.line(line);
		}
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	static String status(String name) throws Exception {
		return run("status " + name);
	}

	static String read(String file) throws Exception {
		return new String(Files.readAllBytes(Paths.get("plugins/OverPoweredPlugin", file)), "UTF-8");
	}

	static void has(String text, String... parts) {
		for (String part : parts) {
			assertTrue(text, text.contains(part));
		}
	}
}
