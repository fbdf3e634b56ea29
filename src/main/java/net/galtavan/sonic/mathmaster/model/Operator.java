/*
 * Int codes 0 to 3; in each name the first word is the first sign.
 */
package net.galtavan.sonic.mathmaster.model;

/**
 * The two signs of a three-term problem, in the order they appear.
 */
public final class Operator {
    public static final int ADD_ADD = 0;
    public static final int ADD_SUB = 1;
    public static final int SUB_ADD = 2;
    public static final int SUB_SUB = 3;
}
