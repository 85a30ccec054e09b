package de.kf.klickeffect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

/** Drives the plug-in through the console start, as a session typed into it would. */
class KlickEffectTest {
    /**
     * Colour-coded prefix that plain effect replies begin with, directly followed by §e.
     */
    private static final String PREFIX = "§3[§2KlickEffect§3]";
    /**
     * Deleted before each start, so startRegistersEveryCommandAndWritesTheConfig sees a file
     * written by this start and not left from an earlier run.
     */
    private static final File CONFIG = new File("plugins/Klickeffect/config.yml");

    /**
     * JUnit Jupiter makes a new instance per test by default, so each test gets its own buffer and
     * its own saved stream to restore.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Console console;

    /** Each effect command: its name, the node it checks, its effect, and its plain form's ticks and amplifier. */
    static Stream<Arguments> effectCommands() {
        // Ticks are at 20 a second, so 3600 is three minutes and 1200 one minute; the plain forms
        // differ per command, unlike the argument forms, which all map seconds and level the same
        // way.
        return Stream.of(
                Arguments.of("absorption", "klickeffect.apsorption", PotionEffectType.ABSORPTION, 3600, 250),
                Arguments.of("blindness", "klickeffect.blindness", PotionEffectType.BLINDNESS, 3600, 1),
                Arguments.of("fireresistance", "klickeffect.fireresistance", PotionEffectType.FIRE_RESISTANCE, 3600, 1),
                Arguments.of("haste", "klickeffect.haste", PotionEffectType.FAST_DIGGING, 3600, 1),
                Arguments.of("hunger", "klickeffect.hunger", PotionEffectType.HUNGER, 3600, 1),
                Arguments.of("damage", "klickeffect.damage", PotionEffectType.HARM, 20, 0),
                Arguments.of("health", "klickeffect.instantheal", PotionEffectType.HEAL, 1, 1),
                Arguments.of("invisi", "klickeffect.invisi", PotionEffectType.INVISIBILITY, 3600, 1),
                Arguments.of("jump", "klickeffect.jump", PotionEffectType.JUMP, 3600, 1),
                Arguments.of("miningfatigue", "klickeffect.miningfatigue", PotionEffectType.SLOW_DIGGING, 1200, 1),
                Arguments.of("nausea", "klickeffect.nausea", PotionEffectType.CONFUSION, 3600, 1),
                Arguments.of("nightvision", "klickeffect.nightvision", PotionEffectType.NIGHT_VISION, 3600, 1),
                Arguments.of("poison", "klickeffect.poison", PotionEffectType.POISON, 3600, 1),
                Arguments.of("regeneration", "klickeffect.regeneration", PotionEffectType.REGENERATION, 3600, 1),
                Arguments.of("resistance", "klickeffect.resistance", PotionEffectType.DAMAGE_RESISTANCE, 3600, 1),
                Arguments.of("slowness", "klickeffect.slowness", PotionEffectType.SLOW, 1200, 1),
                Arguments.of("speed", "klickeffect.speed", PotionEffectType.SPEED, 3600, 1),
                Arguments.of("staerke", "klickeffect.staerke", PotionEffectType.INCREASE_DAMAGE, 3600, 1),
                Arguments.of("waterbreathing", "klickeffect.waterbreathing", PotionEffectType.WATER_BREATHING, 3600, 1),
                Arguments.of("weakness", "klickeffect.weakness", PotionEffectType.WEAKNESS, 3600, 1),
                Arguments.of("wither", "klickeffect.wither", PotionEffectType.WITHER, 3600, 1));
    }

    /** One column of the table of effect commands. */
    private static Stream<String> column(int index) {
        // The cast holds only for indexes 0 and 1; index 2 holds a PotionEffectType and would fail
        // with ClassCastException.
        return effectCommands().map(row -> (String) row.get()[index]);
    }

    @BeforeEach
    void start() throws Exception {
        // Autoflush and UTF-8 keep the § colour codes intact and match how output() decodes the
        // buffer.
        System.setOut(new PrintStream(output, true, "UTF-8"));
        // Must run before new Console(), because enabling the plug-in is what writes the file.
        CONFIG.delete();
        console = new Console();
    }

    @AfterEach
    void restoreOutput() {
        System.setOut(stdout);
    }

    private String output() throws UnsupportedEncodingException {
        return output.toString("UTF-8");
    }

    /**
     * With no nodes the line ends in a space, which execute trims away, so the player joins
     * without permissions.
     */
    private Player join(String name, String... nodes) {
        console.execute("join " + name + " " + String.join(" ", nodes));
        // Lookup ignores case, so join("P2") is still found and later targeted as p2.
        return Bukkit.getPlayer(name);
    }

    private static void assertEffect(PotionEffect effect, PotionEffectType type, int ticks, int amplifier) {
        assertEquals(type, effect.getType());
        assertEquals(ticks, effect.getDuration());
        assertEquals(amplifier, effect.getAmplifier());
    }

    @Test
    void startRegistersEveryCommandAndWritesTheConfig() throws Exception {
        // startsWith requires the start message to be the first thing printed after redirection.
        assertTrue(output().startsWith("[Klickeffect] Erfolgreich gestartet"));
        assertTrue(CONFIG.isFile());
        // This player holds every effect node plus the help node, so every listed command should
        // answer it.
        Player player = join("p1", Stream.concat(column(1), Stream.of("klickeffect.help")).toArray(String[]::new));
        Stream.concat(column(0), Stream.of("kfhelp", "kfhelp2", "kfhelp3"))
                .forEach(name -> {
                    // Counting before and after each command shows it sent at least one message of
                    // its own.
                    int before = player.messages.size();
                    console.execute("p1 /" + name);
                    assertTrue(player.messages.size() > before, "/" + name + " answers");
                });
    }

    @ParameterizedTest
    @MethodSource("effectCommands")
    void plainFormGivesTheDefaultEffect(String name, String node, PotionEffectType type, int ticks, int amplifier) {
        Player player = join("p1", node);
        // Lowered from the default 20 so that health's refill to 20 is visible, while every other
        // command must leave it at 5.
        player.foodLevel = 5;
        console.execute("p1 /" + name);
        assertEquals(1, player.effects.size());
        assertEffect(player.effects.get(0), type, ticks, amplifier);
        assertEquals(1, player.messages.size());
        assertTrue(player.messages.get(0).startsWith(PREFIX + "§e"));
        assertEquals(name.equals("health") ? 20 : 5, player.foodLevel);
    }

    @ParameterizedTest
    @MethodSource("effectCommands")
    void argumentFormsGiveSecondsLevelAndTarget(String name, String node, PotionEffectType type) {
        Player player = join("p1", node);
        Player target = join("P2");

        // Seconds become ticks at 20 each (5 → 100) and an omitted level gives amplifier 1.
        console.execute("p1 /" + name + " 5");
        assertEffect(player.effects.get(0), type, 100, 1);
        console.execute("p1 /" + name + " 5 3");
        // Level 3 gives amplifier 2, so the amplifier is the level minus one; giving effects to
        // oneself adds two messages here.
        assertEffect(player.effects.get(1), type, 100, 2);
        assertEquals(2, player.messages.size());

        // The target is named in lower case though it joined as P2; neither the sender nor the
        // target receives a message for this.
        console.execute("p1 /" + name + " 5 3 p2");
        assertEquals(1, target.effects.size());
        assertEffect(target.effects.get(0), type, 100, 2);
        assertEquals(2, player.messages.size());
        assertTrue(target.messages.isEmpty());

        // An unknown target and a fourth argument each answer the sender only: the not-online text
        // with the name, then the usage text.
        console.execute("p1 /" + name + " 5 3 nobody");
        assertTrue(player.messages.get(2).contains("nobody") && player.messages.get(2).contains("Ist nicht Online"));
        console.execute("p1 /" + name + " 5 3 p2 x");
        assertTrue(player.messages.get(3).contains("Benutze"));
        // Neither failed form added an effect to anyone.
        assertEquals(2, player.effects.size());
        assertEquals(1, target.effects.size());
    }

    @ParameterizedTest
    @MethodSource("effectCommands")
    void refusesPlayersWithoutItsOwnNodeTheConsoleAndAnswersWordsWithUsage(String name, String node) throws Exception {
        Player player = join("p1", node);
        // p2 holds every other effect node, so the refusal comes from lacking this command's own
        // node.
        Player refused = join("p2", column(1).filter(other -> !other.equals(node)).toArray(String[]::new));
        console.execute("p2 /" + name);
        assertEquals(1, refused.messages.size());
        assertTrue(refused.messages.get(0).endsWith("Dazu hast du keine Rechte!"));
        assertTrue(refused.effects.isEmpty());

        // Clearing the buffer isolates the console run, which must print nothing at all: Console
        // would print for an unknown command or a thrown exception.
        output.reset();
        console.execute("/" + name);
        assertEquals("", output());
        // A word and a decimal both fail as whole seconds, so each answers with usage and gives
        // nothing.
        console.execute("p1 /" + name + " abc");
        console.execute("p1 /" + name + " 1.5 2 p2");
        assertEquals(2, player.messages.size());
        assertTrue(player.messages.stream().allMatch(message -> message.contains("Benutze")));
        assertTrue(player.effects.isEmpty());
    }

    @Test
    void damageTellsOfDamageInEveryForm() {
        Player player = join("p1", "klickeffect.damage");
        console.execute("p1 /damage");
        console.execute("p1 /damage 1");
        console.execute("p1 /damage 1 1");
        // "1 1" maps to 20 ticks at amplifier 0, the same as the plain form, yet the reply text
        // stays the same in all three forms.
        assertEffect(player.effects.get(2), PotionEffectType.HARM, 20, 0);
        assertEquals(3, player.messages.size());
        for (String message : player.messages) {
            assertEquals(PREFIX + "§eDu hast schaden genommen", message);
        }
    }

    @Test
    void invisibilityIsAnAliasOfInvisi() {
        Player player = join("p1", "klickeffect.invisi");
        // Console lowercases the label, so the capitalised alias still resolves.
        console.execute("p1 /Invisibility 5");
        assertEffect(player.effects.get(0), PotionEffectType.INVISIBILITY, 100, 1);
    }

    @ParameterizedTest
    @CsvSource({"kfhelp, 1, absorption", "kfhelp2, 2, invisibility", "kfhelp3, 3, resistance"})
    void helpPagesListTheCommands(String name, int page, String first) {
        Player player = join("p1", "klickeffect.help");
        Player refused = join("p2");
        console.execute("p1 /" + name);
        // Nine lines per page: a header showing page n of 3, then entries beginning with that
        // page's first command.
        assertEquals(9, player.messages.size());
        assertTrue(player.messages.get(0).contains("§6" + page + "§3/§63"));
        assertTrue(player.messages.get(1).startsWith("§3/" + first + " <Zeit> <Stuffe> <Spieler>"));

        // An extra argument and a player without the help node both draw no reply at all, so the
        // counts stay unchanged.
        console.execute("p1 /" + name + " 2");
        console.execute("p2 /" + name);
        assertEquals(9, player.messages.size());
        assertTrue(refused.messages.isEmpty());
    }
}
