package me.pelvotor.move;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the plug-in in the stand-in server and checks what console lines make it print. */
class MainTest {

	/**
	 * JUnit supplies a new empty directory for each test, used here as the server's plugins
	 * folder.
	 */
	@TempDir
	File plugins;

	/**
	 * All lines of one call share one server, so lock switches made by an earlier line hold for
	 * the later ones.
	 */
	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(plugins, new PrintStream(out, true));
		for (String line : lines.split("\n")) {
			server.handle(line);
		}
		return out.toString();
	}

	String op(String... subcommands) throws Exception {
		// op("move status", "drop status") sends "op w op /invlock move status" and then "op w op
		// /invlock drop status".
		return run("op w op /invlock " + String.join("\nop w op /invlock ", subcommands));
	}

	@Test
	void enableCopiesTheBundledConfigOnceAndReadsTheStartValues() throws Exception {
		assertEquals("op: Move Lock is currently enabled.\nop: Drop Lock is currently enabled.\n", op("move status", "drop status"));
		// Files.write needs the InventoryLock folder to exist already, so the first run must have
		// created it; the next op call builds a new server that reads this file.
		Files.write(Paths.get(plugins.getPath(), "InventoryLock", "config.yml"),
				"move_lock_enabled_startup: false\ndrop_lock_enabled_startup: false\n".getBytes());
		assertEquals("op: Move Lock is currently disabled.\nop: Drop Lock is currently disabled.\n", op("move status", "drop status"));
	}

	@Test
	void moveLockCancelsClicksAndDragsInListedWorldsWithoutBypass() throws Exception {
		// Player a in world has its click and drag cancelled, each after an inventory resend; b
		// with the move bypass and a's drag in nether pass; once the operator disables the lock,
		// a's click passes.
		assertEquals("a: inventory resent\na: click cancelled\na: inventory resent\na: drag cancelled\n"
				+ "b: click allowed\na: drag allowed\nop: Move Lock has been disabled.\na: click allowed\n",
				run("a world - click\na world - drag\nb world invlock.move.bypass click\na nether - drag\n"
						+ "op w op /invlock move disable\na world - click"));
	}

	@Test
	void dropLockHasItsOwnBypassAndSwitch() throws Exception {
		// The move bypass does not exempt a from the drop lock; only invlock.drop.bypass lets b
		// drop.
		assertEquals("a: inventory resent\na: drop cancelled\nb: drop allowed\nop: Drop Lock has been disabled.\na: drop allowed\n",
				run("a world invlock.move.bypass drop\nb world invlock.drop.bypass drop\nop w op /invlock drop disable\na world - drop"));
	}

	@Test
	void commandShowsHelpAndSwitchesTheLocks() throws Exception {
		// Only the first two help lines are checked.
		assertTrue(op("help").startsWith("op: -----InventoryLock-----\nop: /invlock <drop|move> <enable|disable>"));
		assertEquals("op: Drop Lock has been disabled.\nop: Drop Lock has been enabled.\nop: Drop Lock is currently enabled.\n"
				+ "op: Move Lock has been disabled.\nop: Move Lock has been enabled.\nop: Move Lock is currently enabled.\n",
				op("drop disable", "drop enable", "drop status", "move disable", "move enable", "move status"));
	}

	@Test
	void commandRefusesWithoutItsPermissionsAndOnIncorrectUsage() throws Exception {
		String denied = ": You don't have permission to perform this command.\n";
		// a holds only the disable node and the first b only invlock.allow, so both are refused; b
		// with invlock.allow and the status node gets the status.
		assertEquals("a" + denied + "b" + denied + "b: Move Lock is currently enabled.\n",
				run("a w invlock.move.disable /invlock move disable\nb w invlock.allow /invlock move disable\n"
						+ "b w invlock.allow,invlock.move.status /invlock move status"));
		String usage = "op: Incorrect usage. Try /invlock help.\n";
		// A bare /invlock, an unknown subcommand, an unknown move action and an extra word each
		// give the same usage line.
		assertEquals(usage + usage + usage + usage, run("op w op /invlock") + op("foo", "move foo", "move disable now"));
	}
}
