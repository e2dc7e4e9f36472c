/*
 * A listener with no handler methods, so it handles no events.
 */
package com.gmail.arkobat.WallGen;

import org.bukkit.event.Listener;

public class InteractEvent implements Listener {
}
