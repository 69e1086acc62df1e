/*
 * Registers sixteen extra potion families, each as a base, long and strong potion, and records
 * each family's brewing ingredient and the potion it is brewed from. The records stay in the
 * static table until the Fabric brewing build callback, registered at the end of registerPotions,
 * reads every entry and adds three brewing recipes per family. Every registerFullPotion call must
 * therefore happen before that callback runs.
 */
package veltevio.allthepotions.potion;

import veltevio.allthepotions.AllThePotions;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModPotions {
    /**
     * Maps each ingredient to {source, base, long, strong} in that index order, which the build
     * callback reads by position. A second family using the same ingredient would replace the
     * first.
     */
    public static Dictionary<class_1792, class_1842[]> registeredPotions = new Hashtable<>();

    /**
     * Registers three potions in the mod's namespace with the ids name_potion, long_name_potion
     * and strong_name_potion, all built with the base name string. Their effects are duration 3600
     * at amplifier 0, 9600 at amplifier 0, and 1800 at amplifier 1; for "haste" that gives
     * haste_potion, long_haste_potion and strong_haste_potion. The base potion is returned so it
     * can serve as another family's source.
     */
    public static class_1842 registerFullPotion(String name, class_6880<class_1291> effect, class_1842 source, class_1792 ingredient) {
        String basePotionName = name + "_potion";
        String longPotionName = "long_" + basePotionName;
        String strongPotionName = "strong_" + basePotionName;

        class_1842 basePotion = class_2378.method_10230(class_7923.field_41179, class_2960.method_60655(AllThePotions.MOD_ID, basePotionName), new class_1842(basePotionName, new class_1293(effect, 3600, 0)));
        class_1842 longPotion = class_2378.method_10230(class_7923.field_41179, class_2960.method_60655(AllThePotions.MOD_ID, longPotionName), new class_1842(basePotionName, new class_1293(effect, 9600, 0)));
        class_1842 strongPotion = class_2378.method_10230(class_7923.field_41179, class_2960.method_60655(AllThePotions.MOD_ID, strongPotionName), new class_1842(basePotionName, new class_1293(effect, 1800, 1)));

        registeredPotions.put(ingredient, new class_1842[]{source, basePotion, longPotion, strongPotion});
        return basePotion;
    }

    /**
     * Looks up registry entries for the three potions, so they must already be registered. The
     * ingredient brews sourcePotion into base, and the long and strong variants are brewed only
     * from base.
     */
    public static void registerPotionRecipes(class_1845.class_9665 builder, class_1792 ingredient, class_6880<class_1842> sourcePotion, class_1842 basePotion, class_1842 extendedPotion, class_1842 strongPotion) {
        class_6880<class_1842> base = class_7923.field_41179.method_47983(basePotion);
        class_6880<class_1842> extended = class_7923.field_41179.method_47983(extendedPotion);
        class_6880<class_1842> strong = class_7923.field_41179.method_47983(strongPotion);

        // Base from the ingredient, extended with redstone, strengthened with glowstone
        builder.method_59705(sourcePotion, ingredient, base);
        builder.method_59705(base, class_1802.field_8725, extended);
        builder.method_59705(base, class_1802.field_8601, strong);
    }

    public static void registerPotions() {
        registerFullPotion("haste", class_1294.field_5917, class_1847.field_8999.comp_349(), class_1802.field_33402);
        registerFullPotion("fatigue", class_1294.field_5901, class_1847.field_8999.comp_349(), class_1802.field_8662);
        registerFullPotion("nausea", class_1294.field_5916, class_1847.field_8999.comp_349(), class_1802.field_8635);
        registerFullPotion("resistance", class_1294.field_5907, class_1847.field_8999.comp_349(), class_1802.field_47830);
        registerFullPotion("blindness", class_1294.field_5919, class_1847.field_8999.comp_349(), class_1802.field_8794);
        registerFullPotion("hunger", class_1294.field_5903, class_1847.field_8999.comp_349(), class_1802.field_8511);
        registerFullPotion("wither", class_1294.field_5920, class_1847.field_8999.comp_349(), class_1802.field_17515);
        registerFullPotion("health_boost", class_1294.field_5914, class_1847.field_8999.comp_349(), class_1802.field_8463);
        registerFullPotion("absorption", class_1294.field_5898, class_1847.field_8999.comp_349(), class_1802.field_20414);
        registerFullPotion("levitation", class_1294.field_5902, class_1847.field_8999.comp_349(), class_1802.field_8815);
        registerFullPotion("conduit", class_1294.field_5927, class_1847.field_8999.comp_349(), class_1802.field_8864);
        registerFullPotion("darkness", class_1294.field_38092, class_1847.field_8999.comp_349(), class_1802.field_37523);
        registerFullPotion("glowing", class_1294.field_5912, class_1847.field_8999.comp_349(), class_1802.field_28410);

        // Unluck is brewed from the luck potion
        class_1842 luckPotion = registerFullPotion("luck", class_1294.field_5926, class_1847.field_8999.comp_349(), class_1802.field_8687);
        // Because unluck uses luck's returned base potion as its source, luck must be registered
        // first.
        registerFullPotion("unluck", class_1294.field_5908, luckPotion, class_1802.field_8711);

        registerFullPotion("dolphins_grace", class_1294.field_5900, class_1847.field_8999.comp_349(), class_1802.field_8429);

        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            Enumeration<class_1792> ingredients = registeredPotions.keys();

            // The loop is bounded by the table size rather than by hasMoreElements. Hashtable
            // enumeration order is unspecified, so recipes are not added in the order the families
            // were registered.
            for (int i = 0; i < registeredPotions.size(); i++) {
                class_1792 ingredient = ingredients.nextElement();
                class_1842[] potions = registeredPotions.get(ingredient);

                // The stored array holds plain potion values, so potions[0] is turned back into a
                // registry entry here, while registerPotionRecipes converts the other three
                // itself.
                registerPotionRecipes(builder, ingredient, class_7923.field_41179.method_47983(potions[0]), potions[1], potions[2], potions[3]);
            }
        });
    }
}
