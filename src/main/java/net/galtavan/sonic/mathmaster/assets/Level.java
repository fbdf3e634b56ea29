/*
 * Stores the current level as a zero-based index and reports it one-based for display.
 */
package net.galtavan.sonic.mathmaster.assets;

/**
 * Represents the current level index (0..35 corresponding to 1..36)
 *
 */
public final class Level {
	private int index = 0;
	
	public final int getIndex() {
		return index;
	}
	
	public final void setIndex(int index) {
		// Values outside 0..35 are ignored, keeping the previous index.
		if (index >= 0 && index < 36) {
			this.index = index;
		}
	}
	
	public final String getDisplayNumber() {
		return Integer.toString(index+1);
	}
}
