/*
 * Runs the compiled plug-in end to end: start() loads target/classes into a new Server in a
 * temporary folder and fires a join. Tests then feed it lines like "/ppro lava", "move" or "deop"
 * and compare the lines it logged. Steve begins as an operator in diamond boots, and each
 * expectation rests on that and on earlier commands in the same test.
 */
package me.Pelledor.ppro;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PproTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The path is relative to the project root; a second call in one test reuses the folder and
	 * its config.
	 */
	private Server start() throws Exception {
		Server server = new Server(folder.getRoot());
		server.load(new File("target/classes"));
		server.act("join");
		return server;
	}

	/**
	 * Clears the shared log first, so the list holds only these lines' output, in order; the copy
	 * outlives the next clear.
	 */
	private static List<String> run(Server server, String... lines) throws Exception {
		server.log.clear();
		for (String line : lines) {
			server.act(line);
		}
		return new ArrayList<>(server.log);
	}

	@Test
	public void enableAndDisableSendBanners() throws Exception {
		Server server = start();
		assertTrue(server.log.contains("console: §cEnabled ParticlesPro"));
		server.plugin.onDisable();
		assertTrue(server.log.contains("console: §cDisabling ParticlesPro"));
	}

	@Test
	public void usageAndParticleListForOperatorsOnly() throws Exception {
		Server server = start();
		assertEquals(asList("to Steve: §f§lUse /ppro particles to see all the heads!"), run(server, "/ppro"));
		List<String> list = run(server, "/ppro particles");
		// Only the count and the second line, the kind list, are pinned.
		assertEquals(5, list.size());
		assertEquals("to Steve: §bCloud, Hearth, Crit, Smoke, Flame, Spark, Lava", list.get(1));
		// Once deopped, the same command must print nothing at all.
		assertEquals(asList(), run(server, "deop", "/ppro particles"));
	}

	@Test
	public void menuClickGivesBootsThroughAlias() throws Exception {
		Server server = start();
		assertEquals(asList("Steve opens ParticlePro", "  slot 0: SUGAR §cCloudParticle",
				"  slot 1: REDSTONE §cHearthParticle", "  slot 2: DIAMOND_SWORD §cCritParticle",
				"  slot 3: COAL §cSmokeParticle", "  slot 4: TORCH §cFlameParticle",
				"  slot 5: FIREWORK §cSparkParticle"), run(server, "/ppro gui"));
		// Slot 10 is empty, so the item is null; the click is still cancelled, the menu stays open
		// and the diamond boots stay on.
		assertTrue(server.click(10).cancelled);
		assertNotNull(server.player.open);
		assertEquals("DIAMOND_BOOTS null", server.player.getInventory().getBoots().toString());
		// Slot 0 holds the Cloud item: the click closes the menu and equips CloudBoots.
		assertTrue(server.click(0).cancelled);
		assertNull(server.player.open);
		assertEquals("CloudBoots", server.player.getInventory().getBoots().getItemMeta().getDisplayName());
	}

	@Test
	public void kindGivesOperatorBootsAndConfigMessage() throws Exception {
		Server server = start();
		assertEquals(asList("Steve's inventory gets: DIAMOND_BOOTS null", "Steve's boots: LEATHER_BOOTS LavaBoots dyed 255,0,0",
				"to Steve: §aYou now have the Lava particle!"), run(server, "/ppro lava"));
		assertEquals(asList("Steve's boots: LEATHER_BOOTS CloudBoots dyed 255,0,0",
				"to Steve: §aYou now have the Cloud particle!"), run(server, "/ppro cloud"));
		assertEquals(asList(), run(server, "deop", "/ppro lava"));
	}

	@Test
	public void removeTakesBootsOff() throws Exception {
		Server server = start();
		assertTrue(run(server, "/ppro remove").contains("Steve's inventory gets: DIAMOND_BOOTS null"));
		server.act("/ppro smoke");
		// With kind boots on, remove empties the slot and hands nothing back.
		assertEquals(asList("Steve's boots: none", "to Steve: §cYour particle has been removed!"),
				run(server, "/ppro remove"));
	}

	@Test
	public void joinTakesBootsOffUnlessConfigSaysNot() throws Exception {
		Server server = start();
		assertNotNull(server.player.getInventory().getBoots());
		run(server, "/ppro smoke", "join");
		assertNull(server.player.getInventory().getBoots());
		Path config = folder.getRoot().toPath().resolve("plugins/ParticlesPro/config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		// The replace needs the file to contain exactly "disableonjoin: true"; the next start()
		// must pick up the edited file.
		Files.write(config, text.replace("disableonjoin: true", "disableonjoin: false").getBytes(StandardCharsets.UTF_8));
		server = start();
		run(server, "/ppro smoke", "join");
		assertNotNull(server.player.getInventory().getBoots());
	}

	@Test
	public void eachKindLeavesOnlyItsOwnTrail() throws Exception {
		Server server = start();
		// Parallel arrays: kinds[i] must leave exactly effects[i].
		String[] kinds = {"cloud", "hearth", "crit", "smoke", "flame", "spark", "lava"};
		String[] effects = {"CLOUD", "HEART", "CRIT", "PARTICLE_SMOKE", "FLAME", "FIREWORKS_SPARK", "LAVA_POP"};
		for (int i = 0; i < kinds.length; i++) {
			server.act("/ppro " + kinds[i]);
			// Each move adds 1 to z from 0, so move i lands at z = i + 1: smoke, i = 3, expects
			// PARTICLE_SMOKE at 0.0,0.0,4.0, and a single line means the previous trail stopped.
			assertEquals(asList("the world shows " + effects[i] + " at 0.0,0.0," + (i + 1) + ".0"), run(server, "move"));
		}
		server.act("/ppro remove");
		assertEquals(asList(), run(server, "move"));
	}
}
