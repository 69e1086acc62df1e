/*
 * Tests the mod against the stubbed game: load runs once before all tests and keeps the brewing
 * registry that Launcher builds after applying the mod's mixins and entrypoints. The helpers build
 * potion stacks, brew them one ingredient at a time, read back the potion or its effects, and run
 * the crafting result update so that mixin handlers bound by Launcher can replace the result. The
 * potion registry is a static map shared by every test, so lookups by path see all that loading
 * registered. The tests cover the registered potion families, brewing chains, crafting a mixed
 * potion and the packets it sends, grids left alone, and how mixPotions merges two effects of one
 * kind.
 */
package veltevio.allthepotions;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import host.Launcher;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AllThePotionsTest {
    static final class_6880<class_1291> haste = class_1294.field_5917;
    /**
     * hasteIngredient brewed into awkward gives haste_potion, as asserted below; potion and splash
     * are the two items each brewing chain is run on.
     */
    static final class_1792 potion = class_1802.field_8574, splash = class_1802.field_8436, hasteIngredient = class_1802.field_33402;
    static class_1845 brewing;

    @BeforeAll
    static void load() throws Exception {
        // Launcher.load caches its result per JVM, so recipes and registered potions persist
        // across all tests.
        brewing = Launcher.load();
    }

    static class_1842 registered(String path) {
        // Reads the registry map directly; an unknown path gives null, so assertSame against it
        // fails instead of throwing.
        return class_7923.field_41179.values.get(class_2960.method_60655("all-the-potions", path));
    }

    static class_1799 stack(class_1792 item, class_1844 contents) {
        class_1799 stack = new class_1799(item);
        // Brewing and crafting both read potion contents from this component, so a stack without
        // it brews to nothing.
        stack.method_57379(class_9334.field_49651, contents);
        return stack;
    }

    static class_1799 brew(class_1792 item, class_1792... ingredients) {
        // Every chain starts from an awkward potion on the given item and feeds each result into
        // the next step. An unmatched step gives the empty stack, and later steps stay empty
        // because brew rejects a stack without contents.
        class_1799 stack = stack(item, new class_1844(class_1847.field_8999, List.of()));
        for (class_1792 ingredient : ingredients) stack = brewing.brew(stack, ingredient);
        return stack;
    }

    static class_1842 brewed(class_1799 stack) {
        // Throws NullPointerException for a stack with no contents, such as the empty one, or with
        // contents that hold no potion.
        return stack.method_58694(class_9334.field_49651).potion().comp_349();
    }

    static Set<class_1293> effects(class_1799 stack) {
        Set<class_1293> effects = new HashSet<>();
        // A set, so the effects of a mixed potion compare regardless of order.
        stack.method_58694(class_9334.field_49651).method_57397().forEach(effects::add);
        return effects;
    }

    static class_1799 craft(class_1703 handler, class_3222 player, class_1799... grid) {
        class_1731 result = new class_1731();
        // Runs with a fresh world and no recipe. The stub first puts the empty stack in slot 0,
        // then Launcher.tail runs the bound handlers, which may replace it.
        class_1714.method_17399(handler, new class_3218(), player, new class_8566(grid), result, null);
        return result.get(0);
    }

    @Test
    void loadingRegistersEachFamily() {
        assertEquals(49, class_7923.field_41179.values.size());
        assertEquals(List.of(new class_1293(haste, 3600, 0)), registered("haste_potion").effects());
        assertEquals(List.of(new class_1293(haste, 9600, 0)), registered("long_haste_potion").effects());
        assertEquals(List.of(new class_1293(haste, 1800, 1)), registered("strong_haste_potion").effects());
    }

    @Test
    void brewsBaseLongAndStrongForEachPotionItem() {
        for (class_1792 item : List.of(potion, splash)) {
            assertSame(item, brew(item, hasteIngredient).method_7909());
            assertSame(registered("haste_potion"), brewed(brew(item, hasteIngredient)));
            // Redstone on the base potion gives the long variant; glowstone dust gives the strong
            // one.
            assertSame(registered("long_haste_potion"), brewed(brew(item, hasteIngredient, class_1802.field_8725)));
            assertSame(registered("strong_haste_potion"), brewed(brew(item, hasteIngredient, class_1802.field_8601)));
        }
    }

    @Test
    void unluckBrewsFromLuckAloneAndNoRecipeBrewsNothing() {
        // field_8711 gives unluck only after field_8687; applied directly to awkward it matches no
        // recipe and gives the empty stack.
        assertSame(registered("unluck_potion"), brewed(brew(potion, class_1802.field_8687, class_1802.field_8711)));
        assertTrue(brew(potion, class_1802.field_8711).method_7960());
        // An item that no recipe takes as ingredient also gives the empty stack.
        assertTrue(brew(potion, potion).method_7960());
    }

    @Test
    void potionsOfOneKindCraftIntoAMixedPotionSentToThePlayer() {
        // Sync id 7 is checked again in the packet below.
        class_1703 handler = new class_1703(7);
        class_3222 player = new class_3222();
        // The empty middle slot is skipped: the result holds only the effects of the two potions.
        class_1799 mixed = craft(handler, player, brew(potion, hasteIngredient), class_1799.EMPTY, brew(potion, class_1802.field_8635));
        class_5250 name = (class_5250) mixed.method_58694(class_9334.field_49631);
        assertEquals("Mixed Potion", name.getString());
        // Asserting false rather than null shows the mod sets italic off explicitly, so the name
        // is not drawn like a renamed item.
        assertEquals(false, name.method_10866().italic());
        assertEquals(Set.of(new class_1293(class_1294.field_5916, 3600, 0), new class_1293(haste, 3600, 0)), effects(mixed));
        assertSame(mixed, handler.sentStacks.get(0));
        // Index 1, because the stub already sent the empty result as packet 0 with revision 1; the
        // mod's packet reuses sync id 7, takes revision 2 from the same counter, and targets slot
        // 0.
        assertEquals(new class_2653(7, 2, 0, mixed), player.field_13987.sent.get(1));
        for (String kind : List.of("Splash", "Lingering")) {
            class_1792 item = kind.equals("Splash") ? splash : class_1802.field_8150;
            // Two plain awkward potions of one item are enough for a mix, and the name is prefixed
            // with the item's kind.
            mixed = craft(handler, player, brew(item), brew(item));
            assertSame(item, mixed.method_7909());
            assertEquals(kind + " Mixed Potion", mixed.method_58694(class_9334.field_49631).getString());
        }
    }

    @Test
    void gridsThatAreNoMixKeepThePlainResult() {
        class_1799 one = brew(potion), empty = class_1799.EMPTY;
        // None of these grids may change the empty stub result: one potion alone, potions with a
        // non-potion item, potions of different items, and only empty slots.
        for (List<class_1799> grid : List.of(List.of(one), List.of(one, one, new class_1799(class_1802.field_8725)), List.of(one, brew(splash)), List.of(empty, empty))) {
            assertTrue(craft(new class_1703(1), new class_3222(), grid.toArray(class_1799[]::new)).method_7960());
        }
    }

    @Test
    void mergeKeepsAnEffectUnlessTheNewOneIsNoWeakerAndLonger() {
        // held amplifier, duration; new amplifier, duration; whether the held one stays
        int[][] cases = {{0, 9600, 1, 1800, 1}, {1, 1800, 1, 3600, 0}, {1, 1800, 2, 900, 1}};
        // Case one: amplifier 1 beats 0 but 1800 is shorter than 9600, so the held effect stays.
        // Case two: equal amplifier 1 and a longer 3600 replace it. Case three: amplifier 2 is
        // stronger, but 900 is shorter, so the held effect stays.
        for (int[] c : cases) {
            // field_49274 holds no potion, so each stack carries its single effect as a custom
            // effect.
            class_1799 held = stack(potion, class_1844.field_49274.method_57398(new class_1293(haste, c[1], c[0])));
            class_1799 next = stack(potion, class_1844.field_49274.method_57398(new class_1293(haste, c[3], c[2])));
            assertEquals(effects(c[4] == 1 ? held : next), effects(PotionMixingHandler.mixPotions(new class_8566(held, next), 0)));
        }
    }
}
