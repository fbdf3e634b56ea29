/*
 * Generates arithmetic quiz problems from a shared game object: generate reads the operation mode
 * and the level index, draws operands from per-level ranges, works out the correct answer and
 * derives two wrong answers close to it. The results stay in instance fields, so generate must run
 * before formatLeft, formatRight, getOperatorSymbol and the getters, which turn those fields into
 * the two sides of the problem, the text between them and the answer choices. Three-operand modes
 * also record in operator which of four sign or bracket patterns was drawn, and the formatters
 * read it to place signs and brackets. In mixed mode one of the four basic operations is drawn per
 * call and kept in forcedKind for getOperatorSymbol. updateStars does not touch the problem
 * fields; it writes a star rating into the game object from an error count and the current score.
 */
package net.galtavan.sonic.mathmaster.assets;

import com.badlogic.gdx.math.MathUtils;

import net.galtavan.sonic.mathmaster.MathMasterGame;
import net.galtavan.sonic.mathmaster.model.OperationType;
import net.galtavan.sonic.mathmaster.model.Operator;

/**
 * Holds one problem at a time: each generate call overwrites the operands, the answer and both
 * distractors of the previous problem, so any text built from them must be fetched before the next
 * call.
 */
public final class ProblemGenerator {
    /**
     * Operands of the current problem, shared by generate and the formatters. Plain modes write
     * only the first two; tempOperand only carries the drawn addend inside
     * generateBracketedDivision while the dividend is split.
     */
    private int firstOperand, secondOperand, thirdOperand, tempOperand;

    /**
     * The correct result and two wrong choices near it; generate sets all three on every call, and
     * the getters hand them out as Integer.
     */
    private int distractorA, distractorB, answer;

    /**
     * In mixed mode, the number drawn by generate: 1 selects the addition block, 2 subtraction, 3
     * division and 4 multiplication. Its starting value is 0, which matches none of the blocks.
     */
    private int forcedKind;

    /**
     * operator holds the sign or bracket pattern of three-operand problems as one of the Operator
     * constants; the formatters read it only in the hard modes, where generate always assigns it
     * first. The other six fields are the per-level limits of plain division, filled in by the
     * level table in generate.
     */
    private int operator, minFactor, maxFactor, lowerBound,
            upperBound, minMultiplier, maxMultiplier;

    /**
     * Read for operationType, level and score, and written only by updateStars, which sets its
     * stars.
     */
    private MathMasterGame state;

    /**
     * Constructor
     */
    public ProblemGenerator(final MathMasterGame mathMasterGame) {
        // The game state is read on every call for the mode, the level and the score. It is also
        // written to by updateStars.
        this.state = mathMasterGame;
    }

    /**
     * Builds a division problem with one bracketed sum or difference,
     * so that the quotient is the answer.
     */
    private void generateBracketedDivision(int minQuotient, int maxQuotient, int minDivisor, int maxDivisor,
                                           int lowerBound, int upperBound, int minAddend, int maxAddend) {
        // MathUtils.random with two ints includes both ends, so each of the four cases has an
        // equal chance and the default branch is never reached. The bound parameters hide the
        // fields of the same names, so this method leaves the plain-division limits untouched.
        // Each case first fixes a divisor and a quotient whose product, the dividend, lies within
        // the bounds, then splits either the dividend or the divisor into two terms using an
        // addend drawn from minAddend to maxAddend.
        switch (MathUtils.random(0, 3)) {
            case 0:
                operator = Operator.ADD_ADD; // (a + b) / c
                // Every caller in this class passes a minimum divisor of at least 2, so the divisor
                // is never zero.
                do {
                    thirdOperand = MathUtils.random(minDivisor, maxDivisor);
                    answer = MathUtils.random(minQuotient, maxQuotient);

                } while (answer * thirdOperand > upperBound || answer * thirdOperand < lowerBound);
                // Example: divisor 4 and quotient 5 give a dividend of 20; with addend 7,
                // secondOperand becomes 13 and firstOperand 7, so (7 + 13) / 4 = 5. When the
                // addend is larger than the dividend, secondOperand turns negative and formatLeft
                // wraps it in its own brackets.
                firstOperand = answer * thirdOperand;
                tempOperand = MathUtils.random(minAddend, maxAddend);
                secondOperand = firstOperand - tempOperand;
                // firstOperand takes the addend only after the line above has used it as the
                // dividend; swapping these two lines would lose the dividend.
                firstOperand = tempOperand;
                break;

            case 1:
                operator = Operator.ADD_SUB; // (a - b) / c
                do {
                    thirdOperand = MathUtils.random(minDivisor, maxDivisor);
                    answer = MathUtils.random(minQuotient, maxQuotient);

                } while (answer * thirdOperand > upperBound || answer * thirdOperand < lowerBound);
                firstOperand = answer * thirdOperand;
                // Example: divisor 4 and quotient 5 give 20; with secondOperand 7 the minuend
                // becomes 27, so (27 - 7) / 4 = 5. Every caller passes a positive minimum addend,
                // so the minuend is always larger than the dividend.
                secondOperand = MathUtils.random(minAddend, maxAddend);
                firstOperand = firstOperand + secondOperand;
                break;

            case 2:
                operator = Operator.SUB_ADD; // a / (b + c)
                do {
                    thirdOperand = MathUtils.random(minDivisor, maxDivisor);
                    answer = MathUtils.random(minQuotient, maxQuotient);

                } while (answer * thirdOperand > upperBound || answer * thirdOperand < lowerBound);
                firstOperand = answer * thirdOperand;
                secondOperand = MathUtils.random(minAddend, maxAddend);
                // Here the dividend stays whole and the divisor is split instead: thirdOperand is
                // lowered by the addend so that secondOperand + thirdOperand gives back the drawn
                // divisor. Example: divisor 4, quotient 5 and addend 7 give 20 / (7 + (-3)) = 5;
                // thirdOperand goes negative whenever the addend exceeds the divisor, and
                // formatRight then brackets it.
                thirdOperand = thirdOperand - secondOperand;
                break;

            case 3:
                operator = Operator.SUB_SUB; // a / (b - c)
                do {
                    // The divisor is drawn into secondOperand in this case, because in a / (b - c)
                    // it is b that gets raised by the addend; the retry condition therefore tests
                    // secondOperand rather than thirdOperand.
                    secondOperand = MathUtils.random(minDivisor, maxDivisor);
                    answer = MathUtils.random(minQuotient, maxQuotient);

                } while (answer * secondOperand > upperBound || answer * secondOperand < lowerBound);
                firstOperand = answer * secondOperand;
                thirdOperand = MathUtils.random(minAddend, maxAddend);
                // Example: divisor 4, quotient 5 and addend 7 give firstOperand 20, thirdOperand 7
                // and secondOperand 11, so 20 / (11 - 7) = 5. With all drawn values positive,
                // every operand here stays positive.
                secondOperand = secondOperand + thirdOperand;
                break;

            default:
                break;
        }
    }

    /**
     * Picks two operands for the current level and stores their sum or difference as the answer.
     */
    private void generateSignedPair(boolean subtraction) {
        // Each level index fixes the ranges of both operands. Up to level 28, even levels draw
        // only non-negative operands and odd levels allow negatives; levels 30 and above are all
        // signed, and any index past 35 falls to the default row. Subtraction shares these ranges,
        // so even at a non-negative level a difference can come out negative, e.g. 3 - 7 = -4 at
        // level 0.
        switch (state.level.getIndex()) {
            case 0:
                // Level 0 draws single digits, so sums run from 0 + 0 to 9 + 9 = 18.
                firstOperand = MathUtils.random(0, 9);
                secondOperand = MathUtils.random(0, 9);
                break;

            case 1:
                firstOperand = MathUtils.random(-9, 9);
                secondOperand = MathUtils.random(-9, 9);
                break;

            case 2:
                firstOperand = MathUtils.random(0, 49);
                secondOperand = MathUtils.random(0, 9);
                break;

            case 3:
                firstOperand = MathUtils.random(-9, 9);
                secondOperand = MathUtils.random(-49, 49);
                break;

            case 4:
                firstOperand = MathUtils.random(0, 99);
                secondOperand = MathUtils.random(0, 9);
                break;

            case 5:
                firstOperand = MathUtils.random(-99, 99);
                secondOperand = MathUtils.random(-9, 9);
                break;

            case 6:
                firstOperand = MathUtils.random(0, 50);
                secondOperand = MathUtils.random(0, 50);
                break;

            case 7:
                firstOperand = MathUtils.random(-50, 50);
                secondOperand = MathUtils.random(-50, 50);
                break;

            case 8:
                firstOperand = MathUtils.random(0, 99);
                secondOperand = MathUtils.random(0, 50);
                break;

            case 9:
                firstOperand = MathUtils.random(-50, 50);
                secondOperand = MathUtils.random(-99, 99);
                break;

            case 10:
                firstOperand = MathUtils.random(15, 99);
                secondOperand = MathUtils.random(15, 99);
                break;

            case 11:
                // A coin flip picks the sign and the magnitude is then drawn from 15 to 99, so
                // neither operand falls in the band from -14 to 14 that the plain signed ranges of
                // the lower levels include. The later coin-flip rows work the same way with their
                // own bands.
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-99, -15) : MathUtils.random(15, 99);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-99, -15) : MathUtils.random(15, 99);
                break;

            case 12:
                firstOperand = MathUtils.random(30, 400);
                secondOperand = MathUtils.random(20, 50);
                break;

            case 13:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-400, -50) : MathUtils.random(50, 400);
                // Because the sign is picked by a coin flip, half the draws are negative, and
                // the negative range mirrors the positive one.
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-50, -20) : MathUtils.random(20, 50);
                break;

            case 14:
                firstOperand = MathUtils.random(100, 750);
                secondOperand = MathUtils.random(35, 70);
                break;

            case 15:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-750, -100) : MathUtils.random(100, 750);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-70, -35) : MathUtils.random(35, 70);
                break;

            case 16:
                firstOperand = MathUtils.random(100, 999);
                secondOperand = MathUtils.random(50, 99);
                break;

            case 17:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-999, -100) : MathUtils.random(100, 999);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-99, -40) : MathUtils.random(40, 99);
                break;

            case 18:
                firstOperand = MathUtils.random(100, 200);
                secondOperand = MathUtils.random(100, 200);
                break;

            case 19:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-200, -150) : MathUtils.random(150, 200);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-200, -150) : MathUtils.random(150, 200);
                break;

            case 20:
                firstOperand = MathUtils.random(200, 700);
                secondOperand = MathUtils.random(200, 500);
                break;

            case 21:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-500, -200) : MathUtils.random(200, 500);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-700, -300) : MathUtils.random(300, 700);
                break;

            case 22:
                firstOperand = MathUtils.random(200, 999);
                secondOperand = MathUtils.random(200, 999);
                break;

            case 23:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-999, -400) : MathUtils.random(400, 999);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-999, -400) : MathUtils.random(400, 999);
                break;

            case 24:
                firstOperand = MathUtils.random(500, 5000);
                secondOperand = MathUtils.random(200, 999);
                break;

            case 25:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-5000, -700) : MathUtils.random(700, 5000);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-999, -700) : MathUtils.random(700, 999);
                break;

            case 26:
                firstOperand = MathUtils.random(800, 2500);
                secondOperand = MathUtils.random(800, 2500);
                break;

            case 27:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-2500, -1000) : MathUtils.random(1000, 2500);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-2500, -1000) : MathUtils.random(1000, 2500);
                break;

            case 28:
                firstOperand = MathUtils.random(1000, 5000);
                secondOperand = MathUtils.random(1000, 4999);
                break;

            case 29:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-5000, -2500) : MathUtils.random(2500, 5000);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-4999, -2500) : MathUtils.random(2500, 4999);
                break;

            case 30:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-9999, -5000) : MathUtils.random(5000, 9999);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-9999, -5000) : MathUtils.random(5000, 9999);
                break;

            case 31:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-19999, -10000) : MathUtils.random(10000, 19999);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-19999, -10000) : MathUtils.random(10000, 19999);
                break;

            case 32:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-25000, -15000) : MathUtils.random(15000, 25000);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-25000, -15000) : MathUtils.random(15000, 25000);
                break;

            case 33:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-44000, -25000) : MathUtils.random(25000, 44000);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-44000, -25000) : MathUtils.random(25000, 44000);
                break;

            case 34:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-50000, -49000) : MathUtils.random(49000, 50000);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-50000, -49000) : MathUtils.random(49000, 50000);
                break;

            case 35:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-100000, -50000) : MathUtils.random(50000, 100000);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-100000, -50000) : MathUtils.random(50000, 100000);
                break;

            // Every level index above 35 lands here, with magnitudes from 80000 to 999999; a sum
            // or difference of two such values stays near two million at most, well inside the int
            // range.
            default:
                firstOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-999999, -80000) : MathUtils.random(80000, 999999);
                secondOperand = MathUtils.randomBoolean() ?
                        MathUtils.random(-999999, -80000) : MathUtils.random(80000, 999999);
                break;
        }

        // The answer is worked out after the switch so one range table serves both operations; the
        // subtraction flag is the only thing the two callers in generate change.
        if (subtraction) {
            answer = firstOperand - secondOperand;
        }
        else {
            answer = firstOperand + secondOperand;
        }
    }

    /**
     * Generates a new problem for the current operation type and level, along with two wrong answers.
     */
    public final void generate() {
        // Assign the Operation Type for "Mixed" Mode
        if (state.operationType == OperationType.MIXED) {
            // Drawn once, before the retry loop, so a redraw after an all-zero problem keeps the
            // same operation, and getOperatorSymbol later shows the symbol of this operation.
            forcedKind = MathUtils.random(1, 4);
        }

        // The body runs the generation block for the current mode and repeats while firstOperand,
        // secondOperand and thirdOperand are all zero, so a problem made only of zeros is drawn
        // again.
        do {
            // Generate the problems: a#b=c
            if (state.operationType == OperationType.ADDITION ||
                    forcedKind == 1) {
                // generateSignedPair sets firstOperand, secondOperand and answer; thirdOperand is
                // not written for sums.
                generateSignedPair(false);
            }

            if (state.operationType == OperationType.SUBTRACTION ||
                    forcedKind == 2) {
                // The same helper with the flag set turns the drawn pair into a difference,
                // firstOperand minus secondOperand.
                generateSignedPair(true);
            }

            if (state.operationType == OperationType.DIVISION ||
                    forcedKind == 3) {

                // Level table for plain division: minFactor and maxFactor bound the divisor,
                // minMultiplier and maxMultiplier bound the quotient, and lowerBound and
                // upperBound bound the dividend. Index 36 and above use the default row.
                switch (state.level.getIndex()) {
                    case 0:
                        // At level 0 the divisor runs from 2 to 10, the quotient from 1 to 5 and
                        // the dividend must lie between 1 and 50; since 2 x 1 = 2 and 10 x 5 = 50,
                        // every pair fits and the retry loop below never repeats at this level.
                        minFactor = 2;
                        maxFactor = 10;
                        lowerBound = 1;
                        upperBound = 50;
                        minMultiplier = 1;
                        maxMultiplier = 5;
                        break;

                    case 1:
                        minFactor = 3;
                        maxFactor = 12;
                        lowerBound = 30;
                        upperBound = 100;
                        minMultiplier = 2;
                        maxMultiplier = 10;
                        break;

                    case 2:
                        minFactor = 2;
                        maxFactor = 13;
                        lowerBound = 2;
                        upperBound = 150;
                        minMultiplier = 3;
                        maxMultiplier = 11;
                        break;

                    case 3:
                        minFactor = 6;
                        maxFactor = 23;
                        lowerBound = 50;
                        upperBound = 200;
                        minMultiplier = 2;
                        maxMultiplier = 9;
                        break;

                    case 4:
                        minFactor = 3;
                        maxFactor = 25;
                        lowerBound = 2;
                        upperBound = 250;
                        minMultiplier = 2;
                        maxMultiplier = 5;
                        break;

                    case 5:
                        minFactor = 3;
                        maxFactor = 35;
                        lowerBound = 80;
                        upperBound = 300;
                        minMultiplier = 2;
                        maxMultiplier = 5;
                        break;

                    case 6:
                        minFactor = 2;
                        maxFactor = 68;
                        lowerBound = 8;
                        upperBound = 350;
                        minMultiplier = 2;
                        maxMultiplier = 6;
                        break;

                    case 7:
                        minFactor = 3;
                        maxFactor = 70;
                        lowerBound = 100;
                        upperBound = 400;
                        minMultiplier = 2;
                        maxMultiplier = 8;
                        break;

                    case 8:
                        minFactor = 3;
                        maxFactor = 65;
                        lowerBound = 2;
                        upperBound = 450;
                        minMultiplier = 2;
                        maxMultiplier = 10;
                        break;

                    case 9:
                        minFactor = 13;
                        maxFactor = 62;
                        lowerBound = 100;
                        upperBound = 500;
                        minMultiplier = 6;
                        maxMultiplier = 12;
                        break;

                    case 10:
                        minFactor = 11;
                        maxFactor = 91;
                        lowerBound = 100;
                        upperBound = 1000;
                        minMultiplier = 7;
                        maxMultiplier = 14;
                        break;

                    case 11:
                        minFactor = 23;
                        maxFactor = 83;
                        lowerBound = 200;
                        upperBound = 1000;
                        minMultiplier = 8;
                        maxMultiplier = 16;
                        break;

                    case 12:
                        minFactor = 20;
                        maxFactor = 131;
                        lowerBound = 200;
                        upperBound = 2000;
                        minMultiplier = 9;
                        maxMultiplier = 18;
                        break;

                    case 13:
                        minFactor = 36;
                        maxFactor = 120;
                        lowerBound = 400;
                        upperBound = 2000;
                        minMultiplier = 10;
                        maxMultiplier = 20;
                        break;

                    case 14:
                        minFactor = 33;
                        maxFactor = 134;
                        lowerBound = 400;
                        upperBound = 2500;
                        minMultiplier = 11;
                        maxMultiplier = 22;
                        break;

                    case 15:
                        minFactor = 38;
                        maxFactor = 145;
                        lowerBound = 500;
                        upperBound = 3000;
                        minMultiplier = 12;
                        maxMultiplier = 24;
                        break;

                    case 16:
                        minFactor = 35;
                        maxFactor = 155;
                        lowerBound = 500;
                        upperBound = 3500;
                        minMultiplier = 13;
                        maxMultiplier = 26;
                        break;

                    case 17:
                        minFactor = 45;
                        maxFactor = 163;
                        lowerBound = 700;
                        upperBound = 4000;
                        minMultiplier = 14;
                        maxMultiplier = 28;
                        break;

                    case 18:
                        minFactor = 42;
                        maxFactor = 170;
                        lowerBound = 700;
                        upperBound = 4500;
                        minMultiplier = 15;
                        maxMultiplier = 30;
                        break;

                    case 19:
                        minFactor = 56;
                        maxFactor = 176;
                        lowerBound = 1000;
                        upperBound = 5000;
                        minMultiplier = 16;
                        maxMultiplier = 32;
                        break;

                    case 20:
                        minFactor = 79;
                        maxFactor = 182;
                        lowerBound = 1500;
                        upperBound = 5500;
                        minMultiplier = 17;
                        maxMultiplier = 34;
                        break;

                    case 21:
                        minFactor = 62;
                        maxFactor = 186;
                        lowerBound = 1500;
                        upperBound = 6000;
                        minMultiplier = 18;
                        maxMultiplier = 36;
                        break;

                    case 22:
                        minFactor = 79;
                        maxFactor = 191;
                        lowerBound = 1750;
                        upperBound = 6500;
                        minMultiplier = 19;
                        maxMultiplier = 38;
                        break;

                    case 23:
                        minFactor = 79;
                        maxFactor = 195;
                        lowerBound = 1750;
                        upperBound = 7000;
                        minMultiplier = 20;
                        maxMultiplier = 40;
                        break;

                    case 24:
                        minFactor = 84;
                        maxFactor = 186;
                        lowerBound = 2000;
                        upperBound = 7000;
                        minMultiplier = 21;
                        maxMultiplier = 42;
                        break;

                    case 25:
                        minFactor = 80;
                        maxFactor = 202;
                        lowerBound = 2000;
                        upperBound = 8000;
                        minMultiplier = 22;
                        maxMultiplier = 44;
                        break;

                    case 26:
                        minFactor = 98;
                        maxFactor = 205;
                        lowerBound = 2500;
                        upperBound = 8500;
                        minMultiplier = 23;
                        maxMultiplier = 46;
                        break;

                    case 27:
                        minFactor = 113;
                        maxFactor = 208;
                        lowerBound = 3000;
                        upperBound = 9000;
                        minMultiplier = 24;
                        maxMultiplier = 48;
                        break;

                    case 28:
                        minFactor = 144;
                        maxFactor = 220;
                        lowerBound = 4000;
                        upperBound = 9999;
                        minMultiplier = 25;
                        maxMultiplier = 50;
                        break;

                    case 29:
                        minFactor = 192;
                        maxFactor = 212;
                        lowerBound = 5555;
                        upperBound = 9999;
                        minMultiplier = 26;
                        maxMultiplier = 52;
                        break;

                    case 30:
                        minFactor = 300;
                        maxFactor = 372;
                        lowerBound = 9000;
                        upperBound = 19000;
                        minMultiplier = 27;
                        maxMultiplier = 54;
                        break;

                    case 31:
                        minFactor = 443;
                        maxFactor = 556;
                        lowerBound = 19999;
                        upperBound = 30000;
                        minMultiplier = 28;
                        maxMultiplier = 56;
                        break;

                    case 32:
                        minFactor = 466;
                        maxFactor = 978;
                        lowerBound = 15000;
                        upperBound = 55555;
                        minMultiplier = 29;
                        maxMultiplier = 58;
                        break;

                    case 33:
                        minFactor = 750;
                        maxFactor = 1270;
                        lowerBound = 25000;
                        upperBound = 75000;
                        minMultiplier = 30;
                        maxMultiplier = 60;
                        break;

                    case 34:
                        minFactor = 1452;
                        maxFactor = 1633;
                        lowerBound = 50000;
                        upperBound = 99999;
                        minMultiplier = 31;
                        maxMultiplier = 62;
                        break;

                    case 35:
                        minFactor = 1582;
                        maxFactor = 2166;
                        lowerBound = 77000;
                        upperBound = 99999;
                        minMultiplier = 32;
                        maxMultiplier = 64;
                        break;

                    default:
                        minFactor = 2000;
                        maxFactor = 3000;
                        lowerBound = 100000;
                        upperBound = 999999;
                        minMultiplier = 50;
                        maxMultiplier = 100;
                        break;
                }

                // The divisor and the quotient are drawn again together until the dividend lies
                // within the level's bounds, since some divisors fit no quotient of the level. The
                // divisor never reaches zero: the smallest minFactor in this table is 2.
                do {
                    secondOperand = MathUtils.random(minFactor, maxFactor);
                    answer = MathUtils.random(minMultiplier, maxMultiplier);

                }
                while(secondOperand * answer > upperBound || secondOperand * answer < lowerBound);

                // Building the dividend from divisor and quotient makes every division exact.
                // Example at level 1: divisor 7 and quotient 6 give 42, inside 30 to 100, so the
                // problem is 42 / 7 = 6; a draw of 3 and 2 would give 6, below 30, and be redrawn.
                firstOperand = answer * secondOperand;
            } /// END OF DIV GENERATION


            // Product Generation
            if (state.operationType == OperationType.MULTIPLICATION ||
                    forcedKind == 4) {
                // Level table for multiplication. Up to level 28, even levels draw positive
                // operands only and odd levels allow negatives; at levels 1, 3, 5, 7 and 9 the
                // signed ranges include zero, so a product of 0 can come up, while the coin-flip
                // rows keep both operands away from zero. Index 36 and above use the default row.
                switch (state.level.getIndex()) {
                    case 0:
                        firstOperand = MathUtils.random(1, 5);
                        secondOperand= MathUtils.random(1, 5);
                        break;

                    case 1:
                        firstOperand = MathUtils.random(-5, 5);
                        secondOperand= MathUtils.random(-5, 5);
                        break;

                    case 2:
                        firstOperand = MathUtils.random(1, 9);
                        secondOperand= MathUtils.random(1, 9);
                        break;

                    case 3:
                        firstOperand = MathUtils.random(-9, 9);
                        secondOperand= MathUtils.random(-9, 9);
                        break;

                    case 4:
                        firstOperand = MathUtils.random(1, 20);
                        secondOperand= MathUtils.random(1, 5);
                        break;

                    case 5:
                        firstOperand = MathUtils.random(-20, 20);
                        secondOperand= MathUtils.random(-5, 5);
                        break;

                    case 6:
                        firstOperand = MathUtils.random(1, 40);
                        secondOperand= MathUtils.random(1, 5);
                        break;

                    case 7:
                        firstOperand = MathUtils.random(-40, 40);
                        secondOperand= MathUtils.random(-5, 5);
                        break;

                    case 8:
                        firstOperand = MathUtils.random(1, 60);
                        secondOperand= MathUtils.random(1, 5);
                        break;

                    case 9:
                        firstOperand = MathUtils.random(-60, 60);
                        secondOperand= MathUtils.random(-5, 5);
                        break;

                    case 10:
                        firstOperand = MathUtils.random(10, 80);
                        secondOperand= MathUtils.random(2, 5);
                        break;

                    case 11:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-80, -10) : MathUtils.random(10, 80);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-5, -2) : MathUtils.random(2, 5);
                        break;

                    case 12:
                        firstOperand = MathUtils.random(15, 50);
                        secondOperand= MathUtils.random(3, 7);
                        break;

                    case 13:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -15) : MathUtils.random(15, 50);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-7, -3) : MathUtils.random(3, 7);
                        break;

                    case 14:
                        firstOperand = MathUtils.random(20, 70);
                        secondOperand= MathUtils.random(3, 7);
                        break;

                    case 15:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-70, -25) : MathUtils.random(25, 70);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-7, -4) : MathUtils.random(4, 7);
                        break;

                    case 16:
                        firstOperand = MathUtils.random(50, 99);
                        secondOperand= MathUtils.random(3, 7);
                        break;

                    case 17:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-99, -40) : MathUtils.random(40, 99);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-7, -3) : MathUtils.random(3, 7);
                        break;

                    case 18:
                        firstOperand = MathUtils.random(50, 99);
                        secondOperand= MathUtils.random(4, 9);
                        break;

                    case 19:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-99, -65) : MathUtils.random(65, 99);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-9, -5) : MathUtils.random(5, 9);
                        break;

                    case 20:
                        firstOperand = MathUtils.random(100, 555);
                        secondOperand= MathUtils.random(2, 9);
                        break;

                    case 21:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-555, -100) : MathUtils.random(200, 555);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-9, -3) : MathUtils.random(4, 9);
                        break;

                    case 22:
                        firstOperand = MathUtils.random(200, 999);
                        secondOperand= MathUtils.random(2, 9);
                        break;

                    case 23:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-999, -100) : MathUtils.random(100, 999);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-9, -2) : MathUtils.random(2, 9);
                        break;

                    case 24:
                        firstOperand = MathUtils.random(50, 333);
                        secondOperand= MathUtils.random(9, 25);
                        break;

                    case 25:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-333, -50) : MathUtils.random(50, 333);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-25, -9) : MathUtils.random(9, 25);
                        break;

                    case 26:
                        firstOperand = MathUtils.random(11, 55);
                        secondOperand= MathUtils.random(11, 55);
                        break;

                    case 27:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-55, -11) : MathUtils.random(11, 55);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-55, -11) : MathUtils.random(11, 55);
                        break;

                    case 28:
                        firstOperand = MathUtils.random(15, 99);
                        secondOperand= MathUtils.random(15, 99);
                        break;

                    case 29:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-99, -15) : MathUtils.random(15, 99);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-99, -15) : MathUtils.random(15, 99);
                        break;

                    case 30:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-150, -25) : MathUtils.random(25, 150);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-150, -25) : MathUtils.random(25, 150);
                        break;

                    case 31:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-199, -50) : MathUtils.random(50, 199);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-199, -50) : MathUtils.random(50, 199);
                        break;

                    case 32:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -100) : MathUtils.random(100, 250);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -100) : MathUtils.random(100, 250);
                        break;

                    case 33:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -150) : MathUtils.random(150, 350);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -150) : MathUtils.random(150, 350);
                        break;

                    case 34:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-300, -200) : MathUtils.random(200, 333);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-300, -200) : MathUtils.random(200, 333);
                        break;

                    case 35:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -250) : MathUtils.random(250, 500);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -250) : MathUtils.random(250, 500);
                        break;

                    default:
                        firstOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-750, -350) : MathUtils.random(350, 750);
                        secondOperand = MathUtils.randomBoolean() ?
                                MathUtils.random(-750, -350) : MathUtils.random(350, 750);
                        break;
                } /// END OF SWITCH CASE

                // The product stays well inside int: the largest magnitude, from the default row,
                // is 750 x 750 = 562500. Example at level 0: 3 and 4 give 12.
                answer = firstOperand * secondOperand;
            } /// END OF MUL GENERATION


            // TERNARY PROBLEMS
            if(state.operationType == OperationType.HARD_ADD_SUB) {
                // Level Switch-Case
                switch(state.level.getIndex()) {
                    // Level table for three-term sums and differences; it has rows for indexes 0
                    // to 14, so index 15 and above all use the default row. Only the ranges are
                    // set here; the signs between the terms are drawn after the switch.
                    case 0:
                        firstOperand    = MathUtils.random(0, 9);
                        secondOperand   = MathUtils.random(0, 9);
                        thirdOperand    = MathUtils.random(0, 5);
                        break;

                    case 1:
                        firstOperand    = MathUtils.random(-9, 9);
                        secondOperand   = MathUtils.random(-9, 9);
                        thirdOperand    = MathUtils.random(-9, 9);
                        break;

                    case 2:
                        firstOperand    = MathUtils.random(-35, 35);
                        secondOperand   = MathUtils.random(-10, 15);
                        thirdOperand    = MathUtils.random(-15, 25);
                        break;

                    case 3:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -25) : MathUtils.random(25, 50);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -10) : MathUtils.random(10, 50);
                        thirdOperand    = MathUtils.random(-25, 25);
                        break;

                    case 4:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-100, -50) : MathUtils.random(50, 150);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -35) : MathUtils.random(35, 120);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -15) : MathUtils.random(15, 50);
                        break;

                    case 5:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -75) : MathUtils.random(75, 250);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-150, -50) : MathUtils.random(50, 225);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-100, -40) : MathUtils.random(40, 100);
                        break;

                    case 6:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -133) : MathUtils.random(133, 500);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -85) : MathUtils.random(85, 250);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -100) : MathUtils.random(100, 250);
                        break;

                    case 7:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-1000, -250) : MathUtils.random(250, 1000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -150) : MathUtils.random(150, 500);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -150) : MathUtils.random(150, 500);
                        break;

                    case 8:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-2500, -555) : MathUtils.random(555, 2500);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-2500, -555) : MathUtils.random(555, 2500);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-1500, -555) : MathUtils.random(555, 1500);
                        break;
                    case 9:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-5000, -2000) : MathUtils.random(2000, 5000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-4000, -1000) : MathUtils.random(1000, 4000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-3000, -1000) : MathUtils.random(1000, 3000);
                        break;

                    case 10:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-5000, -2000) : MathUtils.random(2000, 5000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-5000, -2000) : MathUtils.random(2000, 5000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-5000, -2000) : MathUtils.random(2000, 5000);
                        break;

                    case 11:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-15000, -5000) : MathUtils.random(5000, 15000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-5000, -3500) : MathUtils.random(3500, 5000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-5000, -500) : MathUtils.random(500, 5000);
                        break;

                    case 12:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-25000, -10000) : MathUtils.random(10000, 25000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-15000, -7000) : MathUtils.random(7000, 15000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-15000, -3500) : MathUtils.random(3500, 15000);
                        break;

                    case 13:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-65000, -25000) : MathUtils.random(25000, 65000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-45000, -15000) : MathUtils.random(15000, 45000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-25000, -10000) : MathUtils.random(10000, 25000);
                        break;

                    case 14:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-99999, -50000) : MathUtils.random(50000, 99999);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-99999, -40000) : MathUtils.random(40000, 99999);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-99999, -30000) : MathUtils.random(30000, 99999);
                        break;

                    default:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-300000, -250000) : MathUtils.random(250000, 300000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-200000, -150000) : MathUtils.random(150000, 200000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-100000, -75000) : MathUtils.random(75000, 100000);
                        break;
                } /// END OF INT LEVEL SWITCH-CASE


                // Ternary Random Switch-Case
                switch(MathUtils.random(0, 3)) {
                    // A uniform draw from 0 to 3 picks the pattern; each Operator constant names
                    // the two signs in order, first between a and b, then between b and c, and
                    // getOperatorSymbol reads it back to write the expression.
                    case 0:
                        operator = Operator.ADD_ADD;
                        // Example: 10, 4 and -6 give 10 + 4 + (-6) = 8. Even the default row, at
                        // most 300000 + 200000 + 100000 in size, stays far inside int.
                        answer = firstOperand + secondOperand + thirdOperand;
                        break;

                    case 1:
                        operator = Operator.ADD_SUB;
                        answer = firstOperand + secondOperand - thirdOperand;
                        break;

                    case 2:
                        operator = Operator.SUB_ADD;
                        answer = firstOperand - secondOperand + thirdOperand;
                        break;

                    case 3:
                        operator = Operator.SUB_SUB;
                        answer = firstOperand - secondOperand - thirdOperand;
                        break;
                } /// END OF THE TERNARY SIGN RANDOMIZER
            } /// END OF TERNARY GENERATION


             // Product-Addition Problems
            if(state.operationType == OperationType.HARD_MULTIPLICATION) {
                // Level Switch-Case
                switch(state.level.getIndex()) {
                    // Level table for bracketed products; it has rows for indexes 0 to 9 and any
                    // higher index uses the default row. Rows 2 to 9 repeat the ranges of the
                    // three-term table above, but here the answer is a product, so it grows far
                    // faster with the level.
                    case 0:
                        firstOperand    = MathUtils.random(0, 9);
                        secondOperand   = MathUtils.random(0, 9);
                        thirdOperand    = MathUtils.random(0, 9);
                        break;

                    case 1:
                        // At level 1 the coin flip and the 2-to-9 magnitude keep firstOperand and
                        // thirdOperand away from 0 and plus or minus 1, while secondOperand may be
                        // any value from -9 to 9.
                        firstOperand    = MathUtils.randomBoolean() ? MathUtils.random(-9, -2) : MathUtils.random(2, 9);
                        secondOperand   = MathUtils.random(-9, 9);
                        thirdOperand    = MathUtils.randomBoolean() ? MathUtils.random(-9, -2) : MathUtils.random(2, 9);
                        break;

                    case 2:
                        firstOperand    = MathUtils.random(-35, 35);
                        secondOperand   = MathUtils.random(-10, 15);
                        thirdOperand    = MathUtils.random(-15, 25);
                        break;

                    case 3:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -25) : MathUtils.random(25, 50);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -10) : MathUtils.random(10, 50);
                        thirdOperand    = MathUtils.random(-25, 25);
                        break;

                    case 4:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-100, -50) : MathUtils.random(50, 150);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -35) : MathUtils.random(35, 120);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-50, -15) : MathUtils.random(15, 50);
                        break;

                    case 5:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -75) : MathUtils.random(75, 250);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-150, -50) : MathUtils.random(50, 225);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-100, -40) : MathUtils.random(40, 100);
                        break;

                    case 6:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -133) : MathUtils.random(133, 500);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -85) : MathUtils.random(85, 250);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-250, -100) : MathUtils.random(100, 250);
                        break;

                    case 7:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-1000, -250) : MathUtils.random(250, 1000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -150) : MathUtils.random(150, 500);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-500, -150) : MathUtils.random(150, 500);
                        break;

                    case 8:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-2500, -555) : MathUtils.random(555, 2500);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-2500, -555) : MathUtils.random(555, 2500);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-1500, -555) : MathUtils.random(555, 1500);
                        break;
                    case 9:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-5000, -2000) : MathUtils.random(2000, 5000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-4000, -1000) : MathUtils.random(1000, 4000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-3000, -1000) : MathUtils.random(1000, 3000);
                        break;

                    default:
                        firstOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-10000, -5000) : MathUtils.random(5000, 10000);
                        secondOperand   = MathUtils.randomBoolean() ?
                                MathUtils.random(-8000, -4000) : MathUtils.random(4000, 8000);
                        thirdOperand    = MathUtils.randomBoolean() ?
                                MathUtils.random(-6000, -3000) : MathUtils.random(3000, 6000);
                        break;
                } /// END OF INT LEVEL SWITCH-CASE

                // 2 Ternary Random Plus-Minus Switch-Case
                switch(MathUtils.random(0, 3)) {
                    // ADD_ADD and ADD_SUB bracket the first two terms and multiply by
                    // thirdOperand; SUB_ADD and SUB_SUB multiply firstOperand by a bracketed sum
                    // or difference of the other two. formatLeft and formatRight rely on this
                    // split to put the brackets on the matching side.
                    case 0:
                        operator = Operator.ADD_ADD;
                        // Example: 7, -3 and 4 give (7 + (-3)) x 4 = 16. The largest magnitude,
                        // from the default row, is 10000 x (8000 + 6000) = 140000000, which still
                        // fits in an int.
                        answer = (firstOperand + secondOperand) * thirdOperand;
                        break;

                    case 1:
                        operator = Operator.ADD_SUB;
                        answer = (firstOperand - secondOperand) * thirdOperand;
                        break;

                    case 2:
                        operator = Operator.SUB_ADD;
                        answer = firstOperand * (secondOperand + thirdOperand);
                        break;

                    case 3:
                        operator = Operator.SUB_SUB;
                        answer = firstOperand * (secondOperand - thirdOperand);
                        break;
                } /// END OF THE TERNARY SIGN RANDOMIZER
            } /// END OF MUL-ADDITION GENERATION


            // ===== Bracketed Division Problems
            if(state.operationType == OperationType.HARD_DIVISION) {
                // The arguments follow one pattern: for level n up to 9, quotient and divisor both
                // range from n + 2 to 3(n + 2), the dividend from n + 1 to 50 + 25n, and the
                // addend from n + 1 to 9 + 3n; the default row continues it with n = 10.
                switch(state.level.getIndex()) {
                    case 0:
                        // Level 0: quotient and divisor from 2 to 6 give dividends from 4 to 36,
                        // all inside 1 to 50, so the retry loops in generateBracketedDivision
                        // accept the first draw.
                        generateBracketedDivision(2, 6, 2, 6, 1, 50, 1, 9);
                        break;

                    case 1:
                        generateBracketedDivision(3, 9, 3, 9, 2, 75, 2, 12);
                        break;

                    case 2:
                        generateBracketedDivision(4, 12, 4, 12, 3, 100, 3, 15);
                        break;

                    case 3:
                        generateBracketedDivision(5, 15, 5, 15, 4, 125, 4, 18);
                        break;

                    case 4:
                        generateBracketedDivision(6, 18, 6, 18, 5, 150, 5, 21);
                        break;

                    case 5:
                        generateBracketedDivision(7, 21, 7, 21, 6, 175, 6, 24);
                        break;

                    case 6:
                        generateBracketedDivision(8, 24, 8, 24, 7, 200, 7, 27);
                        break;

                    case 7:
                        generateBracketedDivision(9, 27, 9, 27, 8, 225, 8, 30);
                        break;

                    case 8:
                        generateBracketedDivision(10, 30, 10, 30, 9, 250, 9, 33);
                        break;

                    case 9:
                        generateBracketedDivision(11, 33, 11, 33, 10, 275, 10, 36);
                        break;

                    default:
                        generateBracketedDivision(12, 36, 12, 36, 11, 300, 11, 39);
                        break;

                }
            }
        }
        while ((firstOperand==0) && (secondOperand==0) && (thirdOperand==0));

        // Generate the Distracting Answers
        // randomly add or subtract from the correct answer
        if (MathUtils.randomBoolean()) {
            // randomly subtract either 5 or 10 from answer
            if (MathUtils.randomBoolean()) {
                // distractorA sits exactly 5 or 10 away from the answer on either side, each of
                // the four offsets with equal chance, so it never equals the answer. Example: an
                // answer of 42 gives 32, 37, 47 or 52.
                distractorA = answer - 10;
            }
            else {
                distractorA = answer - 5;
            }
        }
        else {
            // randomly add either 5 or 10 to answer
            if (MathUtils.randomBoolean()) {
                distractorA = answer + 10;
            }
            else {
                distractorA = answer + 5;
            }
        }

        // distractorB lies 1 to 9 away from the answer, so it never equals the answer either. It
        // can only clash with distractorA when both are 5 away on the same side: for answer 42 and
        // distractorA 37, a draw of 37 repeats the loop. An offset of 10 is out of reach, so
        // distractorA at 10 away never forces a retry.
        do {
            // offset the answer by 1 to 9 in either direction
            if (MathUtils.randomBoolean()) {
                // subtract
                distractorB = answer - MathUtils.random(1, 9);
            }
            else {
                // add
                distractorB = answer + MathUtils.random(1, 9);
            }
        }
        while (distractorA == distractorB);
    }

    /**
     * Sets the stars from the given count of wrong answers and the current score.
     */
    public final void updateStars(int errors) {
        // Fewer errors give more stars, and within an error band a higher score adds one star.
        // Eight errors and more always give 0 stars.
        if(errors <= 2) {
            // Any count of 2 or less lands here, a negative one included. Example: 1 error with a
            // score of 6000 gives 3 stars, with 5000 only 2.
            if(state.score < 5500) {
                state.stars = 2;
            }
            else {
                state.stars = 3;
            }
        }
        else if(errors >= 3 && errors <= 4) {
            // 3 to 4 errors give 1 star below a score of 3500 and 2 stars from 3500 on.
            if(state.score < 3500) {
                state.stars = 1;
            }
            else {
                state.stars = 2;
            }
        }
        else if(errors >= 5 && errors <= 7) {
            // 5 to 7 errors give 0 stars below a score of 1500 and 1 star from 1500 on.
            if(state.score < 1500) {
                state.stars = 0;
            }
            else {
                state.stars = 1;
            }
        }
        else {
            state.stars = 0;
        }
    }

    /**
     * Returns the text left of the operator symbol for the last generated problem. In the
     * bracketed hard modes, the ADD_ADD and ADD_SUB patterns put their bracket here; SUB_ADD and
     * SUB_SUB fall through to the last branch and show firstOperand alone. A negative
     * secondOperand gets its own brackets so two signs never stand side by side.
     */
    public final String formatLeft() {
        if((state.operationType == OperationType.HARD_MULTIPLICATION || state.operationType == OperationType.HARD_DIVISION)
                && operator == Operator.ADD_ADD) {
            // Example: 7 and -3 give (7 + (-3)), while 7 and 13 give (7 + 13). Only secondOperand
            // is checked, so a negative firstOperand is shown without brackets.
            return secondOperand >= 0 ? "(" + firstOperand + " + " + secondOperand + ")" :
                    "(" + firstOperand + " + (" + secondOperand + "))";
        }
        else if((state.operationType == OperationType.HARD_MULTIPLICATION || state.operationType == OperationType.HARD_DIVISION)
                && operator == Operator.ADD_SUB) {
            return secondOperand >= 0 ? "(" + firstOperand + " - " + secondOperand + ")" :
                    "(" + firstOperand + " - (" + secondOperand + "))";
        }

        else if(state.operationType == OperationType.HARD_ADD_SUB) {
            // Three-term sums carry their whole expression in getOperatorSymbol, so both sides are
            // empty here.
            return "";
        }

        else {
            // Plain modes and the SUB_ADD and SUB_SUB patterns of the hard modes show the first
            // operand alone, without brackets even when it is negative.
            return String.valueOf(firstOperand);
        }
    }

    /**
     * Counterpart of formatLeft: in the bracketed hard modes SUB_ADD and SUB_SUB put their bracket
     * on the right, while ADD_ADD and ADD_SUB show only thirdOperand here.
     */
    public final String formatRight() {
        if(state.operationType == OperationType.HARD_MULTIPLICATION || state.operationType == OperationType.HARD_DIVISION) {
            if(operator == Operator.SUB_ADD) {
                // Example from bracketed division: 20 / (7 + (-3)) shows (7 + (-3)) on this side,
                // with 20 on the left and the division symbol between.
                return thirdOperand >= 0 ? "(" + secondOperand + " + " + thirdOperand + ")" :
                        "(" + secondOperand + " + (" + thirdOperand + "))";
            }

            else if(operator == Operator.SUB_SUB) {
                return thirdOperand >= 0 ? "(" + secondOperand + " - " + thirdOperand + ")" :
                        "(" + secondOperand + " - (" + thirdOperand + "))";
            }

            else {
                return String.valueOf(thirdOperand);
            }
        }

        else if(state.operationType == OperationType.HARD_ADD_SUB) {
            return "";
        }

        else {
            // For plain modes secondOperand is the right side; in plain division it is the
            // divisor, since generate puts the dividend in firstOperand.
            return String.valueOf(secondOperand);
        }
    }

    // GETTERS

    public final Integer getDistractorA() {
        // The getters box the int fields into Integer on each call and return whatever the last
        // generate left, or 0 before the first call.
        return distractorA;
    }

    public final Integer getDistractorB() {
        return distractorB;
    }

    public final Integer getAnswer() {
        return answer;
    }

    /**
     * Returns the text that goes between formatLeft and formatRight, or, in three-term mode, the
     * whole expression. Mixed mode reads forcedKind so the symbol matches the operation generate
     * drew.
     */
    public final String getOperatorSymbol() {
        String    operatorString;

        if(state.operationType == OperationType.ADDITION) {
            operatorString    = "+";
        }

        else if(state.operationType == OperationType.SUBTRACTION) {
            operatorString    = "-";
        }

        else if(state.operationType == OperationType.DIVISION || state.operationType == OperationType.HARD_DIVISION) {
            operatorString    = "z";
        }

        else if(state.operationType == OperationType.MULTIPLICATION || state.operationType == OperationType.HARD_MULTIPLICATION) {
            operatorString    = "x";
        }

        else if(state.operationType == OperationType.MIXED) {
            if( forcedKind == 1) {
                operatorString = "+";
            }

            else if( forcedKind == 2) {
                operatorString = "-";
            }

            else if( forcedKind == 3) {
                operatorString = "z";
            }

            else if( forcedKind == 4) {
                operatorString = "x";
            }

            else {
                // Reached in mixed mode only while forcedKind holds none of 1 to 4, as before the
                // first generate call, when it is still 0.
                operatorString = "";
            }
        }

        else if(state.operationType == OperationType.HARD_ADD_SUB) {
            // for three-term problems the whole expression is returned
            operatorString    = secondOperand >= 0 ?
                    String.valueOf(secondOperand) : "(" + secondOperand +  ")";
            // operatorString first holds the text of secondOperand and is then reused as the
            // middle term of the full expression below. Negative second and third terms are
            // bracketed, while firstOperand is shown bare. Example: 5, -3 and 4 under SUB_ADD give
            // 5 - (-3) + 4.
            String thirdNumber    = thirdOperand >= 0 ?
                    String.valueOf(thirdOperand) : "(" + thirdOperand + ")";

            if(operator == Operator.ADD_ADD) {
                operatorString    = firstOperand + " + " + operatorString + " + " + thirdNumber;
            }
            else if(operator == Operator.ADD_SUB) {
                operatorString    = firstOperand + " + " + operatorString + " - " + thirdNumber;
            }
            else if(operator == Operator.SUB_ADD) {
                operatorString    = firstOperand + " - " + operatorString + " + " + thirdNumber;
            }
            else if(operator == Operator.SUB_SUB) {
                operatorString    = firstOperand + " - " + operatorString + " - " + thirdNumber;
            }
            else {
                operatorString    = "";
            }
        }

        else {
            operatorString    = "";
        }

        return operatorString;
    }
} /// End of Class ProblemGenerator
