/*
 * Holds a list of players, and the getter returns that live list itself, so callers add and remove
 * entries directly.
 */
package de.elverio.main.utils;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class VisibleHandler {
	
	private ArrayList<Player> hider = new ArrayList<Player>();



	public ArrayList<Player> getHider() {
		return hider;
	}

}
