/*
 * Mod entry point: on initialization it runs the potion registration, and it exposes the mod id
 * that ModPotions uses to namespace its registry ids.
 */
package veltevio.allthepotions;

import veltevio.allthepotions.potion.ModPotions;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AllThePotions implements ModInitializer {
	public static final String MOD_ID = "all-the-potions";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModPotions.registerPotions();
	}
}
