/*
 * Final subclass with no overrides, so every text is the English one.
 */
package net.galtavan.sonic.mathmaster.strings;

public final class DefaultStrings extends EnglishStrings {
}
