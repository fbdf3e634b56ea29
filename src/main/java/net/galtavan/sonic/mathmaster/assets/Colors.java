package net.galtavan.sonic.mathmaster.assets;

import com.badlogic.gdx.graphics.Color;

/**
 * Contains pre-defined colors used in the game.
 *
 */
public final class Colors {
	
	/**
	 * Components are the hex bytes divided by 255. For example 0x34 = 52, and 52/255 ≈ 0.2039.
	 */
	public static final Color	WHITE = new Color(1f, 1f, 1f, 1f),
								BLUE = new Color(0.20392157f, 0.5921569f, 0.85882354f, 1f), // #3497DB
								NAVY = new Color(0.08627451f, 0.22745098f, 0.5254902f, 1f); // #163A86

}
