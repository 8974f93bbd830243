/*
 * Holds a single shared string constant, read statically as Globals.RESTART_INTENT.
 */
package com.sg.cyrenix.Location;

public class Globals {
	public static final String RESTART_INTENT      = "uk.ac.shef.oak.restarter";
}
