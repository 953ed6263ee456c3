/*
 * Runs the plugin end to end on the server stub. Each test feeds console lines through standard
 * input, captures what the stub prints, strips colour codes and checks the lines each named sender
 * received. The plugin is loaded from the compiled classes folder, and the broadcast test also
 * loads a broadcast jar.
 */
package me.zenvinia.litechat;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class LiteChatTest {
	static final String CHAT = "target/classes";

	/** What the server sends for the lines, without colour codes. */
	static String run(String plugins, String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(sent, true, "UTF-8"));
		try {
			// Splitting on spaces gives one path for each plugin, since the broadcast test passes
			// two paths.
			Server.main(plugins.split(" "));
		} finally {
			System.setOut(out);
		}
		// Drops each § and the character after it, so "§cRed" becomes "Red" and the expected text
		// needs no colour codes.
		return sent.toString("UTF-8").replaceAll("\u00A7.", "");
	}

	static void has(String sent, String... lines) {
		for (String line : lines) assertTrue(line, sent.contains(line + "\n"));
	}

	@Test
	public void help() throws Exception {
		has(run(CHAT, "op mod", "mod /chat", "guest /chat", "console /chat"), "[mod] LiteChat Version: 1.4",
				"[console] LiteChat Version: 1.4",
				"[guest] (!) You're missing permissions");
	}

	@Test
	public void muteChat() throws Exception {
		String sent = run(CHAT, "op mod", "guest /mutechat", "mod /mutechat", "guest hi", "mod hello",
				"mod /mutechat", "guest back");
		has(sent, "[guest] (!) You're missing permissions", "[guest] (!) Chat is currently muted.", "[guest] <mod> hello",
				"[mod] <guest> back");
		assertFalse(sent.contains("<guest> hi"));
	}

	@Test
	public void clearChat() throws Exception {
		String sent = run(CHAT, "op mod", "guest hi", "guest /clearchat", "mod /clearchat");
		has(sent, "[guest] (!) You're missing permissions", "[guest] Global Chat has been cleared by: mod");
		// Each blank message prints "[guest] " and a newline, and splitting gives one more piece
		// than there are matches. So 101 pieces means exactly 100 blank lines, all from the mod's
		// clear.
		assertEquals(101, sent.split("\\[guest\\] \n").length);
	}

	@Test
	public void staffChat() throws Exception {
		String sent = run(CHAT, "op mod", "op admin", "guest /staffchat", "mod /staffchat", "mod meet",
				"mod /staffchat", "mod hello");
		has(sent, "[guest] (!) You're missing permissions", "[admin] [StaffChat] mod: meet", "[guest] <mod> hello");
		// (?s) lets .* cross newlines, while [^\n]* keeps the match inside one line, so the match
		// succeeds only if some guest line contains meet.
		assertFalse(sent.matches("(?s).*\\[guest][^\n]*meet.*"));
	}

	@Test
	public void broadcast() throws Exception {
		// Deleting any saved config makes the broadcast plugin start from its bundled defaults.
		new File("target/Broadcast/config.yml").delete();
		has(run(CHAT + " target/Broadcast.jar", "bob /broadcast hi all", "console /broadcast hi", "bob /broadcast"),
				"[bob] [Broadcast] hi all ", "[console] This command is only executable by players!",
				"[bob] (!) Not enough args into the message!");
	}
}
