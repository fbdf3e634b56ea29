/*
 * Checks ProblemGenerator by joining the three displayed parts into an expression, evaluating it
 * with a small parser and comparing the result with the stated answer, over every mode and level.
 * Generators are built around a game that never ran create, with only its level, mode and score
 * set. A further test samples many problems per level and compares the positive and negative
 * operand ranges.
 */
package net.galtavan.sonic.mathmaster.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.model.OperationType;

public class ProblemGeneratorTest {
    /**
     * Each mode with its number of levels.
     */
    private static final int[][] MODES = {
            {OperationType.ADDITION, 36}, {OperationType.SUBTRACTION, 36}, {OperationType.DIVISION, 36},
            {OperationType.MULTIPLICATION, 36}, {OperationType.MIXED, 36}, {OperationType.HARD_ADD_SUB, 15},
            {OperationType.HARD_DIVISION, 10}, {OperationType.HARD_MULTIPLICATION, 10}};

    private static ProblemGenerator generator(int mode, int levelIndex) {
        // Null services are enough here because create never runs; only the fields set below are
        // filled.
        MathMasterGame game = new MathMasterGame(null, null, null);
        game.level = new Level();
        game.level.setIndex(levelIndex);
        game.operationType = mode;
        game.score = 0;
        return new ProblemGenerator(game);
    }

    /** The three labels of the quiz screen, top to bottom, read as one line. */
    private static String shown(ProblemGenerator g) {
        // The operator may be x or z, which Eval reads as times and exact division.
        return g.formatLeft() + " " + g.getOperatorSymbol() + " " + g.formatRight();
    }

    @Test
    public void everyModeAndLevelShowsAnExpressionEqualToTheAnswerWithTwoOtherDistractors() {
        for (int[] mode : MODES) {
            for (int level = 0; level < mode[1]; level++) {
                ProblemGenerator g = generator(mode[0], level);
                for (int n = 0; n < 40; n++) {
                    g.generate();
                    String where = "mode " + mode[0] + " level index " + level + ": " + shown(g);
                    // Compared as long, so an answer that overflowed int in the generator shows up
                    // as a mismatch.
                    assertEquals(where, (long) g.getAnswer(), new Eval(shown(g)).value());
                    int a = g.getAnswer(), da = g.getDistractorA(), db = g.getDistractorB();
                    assertTrue(where + " distractors " + da + ", " + db, da != a && db != a && da != db);
                }
            }
        }
    }

    /** Past its ten levels, bracket multiplication draws operands whose products still fit an int. */
    @Test
    public void bracketMultiplicationPastItsLastLevelStillEqualsItsExpression() {
        // Index 10 is one past HARD_MULTIPLICATION's ten levels, so what the generator does there
        // is tested over 2000 draws.
        ProblemGenerator g = generator(OperationType.HARD_MULTIPLICATION, 10);
        for (int n = 0; n < 2000; n++) {
            g.generate();
            assertEquals(shown(g), (long) g.getAnswer(), new Eval(shown(g)).value());
        }
    }

    /**
     * Where a range draws its sign by a coin flip, the negative half mirrors the positive one:
     * the same magnitudes on both sides, for both operands, as far as many samples show.
     */
    @Test
    public void signedOperandRangesMirrorAcrossZero() {
        // Multiplication cases 21, 33 and 34 have lopsided ranges in the table as it stands.
        Set<Integer> lopsided = Set.of(21, 33, 34);
        for (int mode : new int[] {OperationType.ADDITION, OperationType.SUBTRACTION, OperationType.MULTIPLICATION}) {
            for (int level = 0; level < 36; level++) {
                if (mode == OperationType.MULTIPLICATION && lopsided.contains(level)) continue;
                ProblemGenerator g = generator(mode, level);
                int[][] range = new int[2][];
                // Per operand side: the smallest and largest positive value, then the smallest and
                // largest magnitude of a negative value; the minima start at MAX_VALUE.
                for (int side = 0; side < 2; side++) range[side] = new int[] {Integer.MAX_VALUE, 0, Integer.MAX_VALUE, 0};
                for (int n = 0; n < 3000; n++) {
                    g.generate();
                    // In these modes each side must parse as a single int.
                    int[] operands = {Integer.parseInt(g.formatLeft()), Integer.parseInt(g.formatRight())};
                    for (int side = 0; side < 2; side++) {
                        int v = operands[side];
                        // Zero belongs to neither sign.
                        if (v == 0) continue;
                        int half = v > 0 ? 0 : 2;
                        range[side][half] = Math.min(range[side][half], Math.abs(v));
                        range[side][half + 1] = Math.max(range[side][half + 1], Math.abs(v));
                    }
                }
                for (int side = 0; side < 2; side++) {
                    int[] r = range[side];
                    if (r[3] == 0) continue; // no negative draws: an unsigned level
                    String where = "mode " + mode + " level index " + level + " operand " + (side + 1)
                            + ": positive " + r[0] + ".." + r[1] + ", negative -" + r[3] + "..-" + r[2];
                    // The allowed gap is 5% of the larger maximum, at least 1: maxima of 100 allow
                    // 5, and maxima of 10 allow 1.
                    int slack = Math.max(1, Math.max(r[1], r[3]) / 20);
                    // Both the minima and the maxima of the two halves must agree within that gap.
                    assertTrue(where, Math.abs(r[0] - r[2]) <= slack && Math.abs(r[1] - r[3]) <= slack);
                }
            }
        }
    }

    /** Integers, + - x z, brackets and unary minus; z must divide exactly. */
    private static final class Eval {
        private final String s;
        private int pos;

        Eval(String s) {
            // Spaces are dropped, so the parser sees only digits, signs, operators and brackets.
            this.s = s.replace(" ", "");
        }

        long value() {
            long v = sum();
            // Every character must be read; any leftover means the display was not one expression.
            assertEquals("unread input in " + s, s.length(), pos);
            return v;
        }

        private long sum() {
            long v = product();
            while (pos < s.length() && (s.charAt(pos) == '+' || s.charAt(pos) == '-')) {
                // Goes left to right, so 7-2-1 is 4.
                v = s.charAt(pos++) == '+' ? v + product() : v - product();
            }
            return v;
        }

        private long product() {
            long v = factor();
            // x and z share a precedence and go left to right: 12z3x2 is 8.
            while (pos < s.length() && (s.charAt(pos) == 'x' || s.charAt(pos) == 'z')) {
                char op = s.charAt(pos++);
                long w = factor();
                if (op == 'x') {
                    v *= w;
                } else {
                    assertNotEquals("division by zero in " + s, 0, w);
                    // A remainder fails the test, so each z must be an exact division: 7z2 fails,
                    // while 8z2 gives 4.
                    assertEquals("inexact division in " + s, 0, v % w);
                    v /= w;
                }
            }
            return v;
        }

        private long factor() {
            if (s.charAt(pos) == '-') {
                pos++;
                // Unary minus applies to the next factor only and binds tighter than x: -3x2 is
                // (-3) x 2.
                return -factor();
            }
            if (s.charAt(pos) == '(') {
                pos++;
                long v = sum();
                // The closing bracket must follow the inner sum.
                assertEquals("unclosed bracket in " + s, ')', s.charAt(pos++));
                return v;
            }
            int start = pos;
            while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
            // Reads an unsigned run of digits; a leading sign is handled as unary minus above.
            return Long.parseLong(s.substring(start, pos));
        }
    }
}
