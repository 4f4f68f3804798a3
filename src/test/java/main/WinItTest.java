package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.plugin.java.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each test runs the stand-in server, as the start does, with a player typing the given lines. */
public class WinItTest {
	/**
	 * Prize messages counted by prizes; each is used as a regex by split, which works only while
	 * none holds regex metacharacters.
	 */
	private static final String[] PRIZES = { "won a foodpack!", "Its Nothing!", "won a burning pack!",
			"won an explorerpack!", "Speed & Jump!", "Silly stuff!", "first prize!" };

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(BufferedReader in, String... player) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Player and console replies both print to System.out, so it is swapped for a buffer; the
		// finally restores it even when the run throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.run(plugins.getRoot(), in, player);
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	private String run(String lines, String... player) throws Exception {
		return run(new BufferedReader(new StringReader(lines)), player);
	}

	private static int prizes(String out) {
		int count = 0;
		for (String prize : PRIZES) {
			// Splitting with limit -1 keeps trailing empty pieces, so "a X b X" split on "X" gives
			// 3 pieces and counts 2.
			count += out.split(prize, -1).length - 1;
		}
		return count;
	}

	private static List<String> lines(String out) {
		// \R matches any line break, so \r\n output splits the same as \n.
		return Arrays.asList(out.split("\\R"));
	}

	@Test
	public void enableWritesConfigRoutesWinitAndDisables() throws Exception {
		String out = run("/WinIt\nstop\n", "Steve", "winit.help");
		assertTrue(out.startsWith("[WinIt] Version 1.0 enabled!"));
		assertTrue(out.contains("/Coupon §7: §eBuy a coupon!"));
		// The server echoes "/winit" only when the executor returns false, so its absence means
		// the mixed-case command was handled.
		assertFalse(lines(out).contains("/winit"));
		assertTrue(out.contains("[WinIt] disabled!"));
		String config = new String(Files.readAllBytes(new File(plugins.getRoot(), "WinIt/config.yml").toPath()),
				StandardCharsets.UTF_8);
		// The saved file must hold just the default cooldown of 24 in block style.
		assertEquals("Config:\n  Cooldown: 24\n", config);
	}

	@Test
	public void helpPageNeedsPermission() throws Exception {
		String out = run("/winit\n", "Steve", "winit.play", "winit.reload");
		// Without winit.help the only output between enable and disable is the usage echo.
		assertEquals(Arrays.asList("[WinIt] Version 1.0 enabled!", "/winit", "[WinIt] disabled!"), lines(out));
	}

	@Test
	public void couponPaysOnePrizeThenWaitsCooldown() throws Exception {
		// The second coupon falls inside the 24-hour cooldown, so exactly one prize line is
		// expected.
		String out = run("/coupon\n/coupon\n", "Steve", "winit.play");
		assertEquals(1, prizes(out));
		assertTrue(out.contains("§cPlease wait 24 hour/s to buy a new coupon!"));
	}

	@Test
	public void couponNeedsPermission() throws Exception {
		// The unslashed line comes from the console, which holds every permission, yet still no
		// prize is expected.
		String out = run("/coupon\ncoupon\n", "Steve", "winit.help");
		assertEquals(0, prizes(out));
	}

	@Test
	public void reloadAppliesEditedCooldown() throws Exception {
		final File config = new File(plugins.getRoot(), "WinIt/config.yml");
		final String[] lines = { "/coupon", "winitreload", "/winitreload", "/coupon", "/coupon" };
		// Feeds the lines one by one, and just before handing out the second one rewrites the
		// config to a cooldown of 0, after the first coupon has paid. Returning null ends input,
		// so the server disables without "stop".
		String out = run(new BufferedReader(new StringReader("")) {
			int next;

			public String readLine() throws java.io.IOException {
				if (next == 1) {
					Files.write(config.toPath(), "Config:\n  Cooldown: 0\n".getBytes(StandardCharsets.UTF_8));
				}
				return next < lines.length ? lines[next++] : null;
			}
		}, "Steve", "winit.play", "winit.reload");
		// Both the console's and the player's reload must report, and with cooldown 0 the later
		// two coupons both pay, giving 3 prizes.
		assertEquals(2, Collections.frequency(lines(out), "§aWinIt Config reloaded!"));
		assertFalse(lines(out).contains("/winitreload"));
		assertEquals(3, prizes(out));
		assertFalse(out.contains("Please wait"));
	}
}
