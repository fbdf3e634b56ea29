/*
 * Plain int codes, compared as ints. GameProgressTest relies on the two highest, 6 and 7, being
 * the ten-level hard modes when it tests mode >= HARD_DIVISION.
 */
package net.galtavan.sonic.mathmaster.model;

/**
 * The game modes. game.operationType holds one of these, and GameProgress keeps the levels of each
 * apart.
 */
public final class OperationType {
    public static final int ADDITION = 0;
    public static final int SUBTRACTION = 1;
    public static final int DIVISION = 2;
    public static final int MULTIPLICATION = 3;
    public static final int MIXED = 4;
    public static final int HARD_ADD_SUB = 5;
    public static final int HARD_DIVISION = 6;
    public static final int HARD_MULTIPLICATION = 7;
}
