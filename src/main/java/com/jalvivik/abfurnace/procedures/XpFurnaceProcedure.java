/*
 * Gives the player one experience point per call.
 */
package com.jalvivik.abfurnace.procedures;

import net.minecraft.world.entity.player.Player;

public class XpFurnaceProcedure {
	public static void execute(Player entity) {
		entity.giveExperiencePoints(1);
	}
}
