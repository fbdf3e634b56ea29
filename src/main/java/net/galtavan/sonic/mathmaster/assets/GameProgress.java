/*
 * Keeps the player's settings, the per-level star counts and best scores for eight calculation
 * modes, and the achievement flags in a libGDX Preferences store, with a copy of each in a field.
 * The constructor writes defaults on a first run and adds levels 31 to 36 to stores that lack
 * them. loadSettings then copies every key into the fields, and all getters read only those
 * fields. Each setter changes the field, writes the store and flushes at once, so fields and store
 * stay in step as long as every change goes through this class. Star entries hold -1, 0 or a star
 * count, and the pass checks count only values above 0.
 */
package net.galtavan.sonic.mathmaster.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import net.galtavan.sonic.mathmaster.model.OperationType;

public final class GameProgress {
    /**
     * Opened once in the constructor. Each public setter flushes right after writing, so a change
     * is persisted without waiting for a later save.
     */
    private Preferences prefs;
    /**
     * Each per-mode array holds 36 entries, where index i is level i + 1 and maps to keys such as
     * division_(i+1) and division_score_(i+1). The "Levels" arrays hold star values and the
     * "Scores" arrays hold best scores, and the mix arrays use the random_ key prefix.
     */
    private int divLevels[] = new int[36];
    private int divScores[] = new int[36];
    private int addLevels[] = new int[36];
    private int addScores[] = new int[36];
    private int subtractionLevels[] = new int[36];
    private int subtractionScores[] = new int[36];
    private int multLevels[] = new int[36];
    private int multScores[] = new int[36];
    private int mixLevels[] = new int[36];
    private int mixScores[] = new int[36];
    private int hardAddSubLevels[] = new int[36];
    private int hardAddSubScores[] = new int[36];
    private int hardDivLevels[] = new int[36];
    private int hardDivScores[] = new int[36];
    private int hardMultLevels[] = new int[36];
    private int hardMultScores[] = new int[36];
    private boolean gpgsLogin;
    private boolean autoTranslate;
    private boolean mixComplete;
    private boolean additionComplete;
    private boolean subtractionComplete;
    private boolean multiplicationComplete;
    private boolean divisionComplete;
    private boolean getMaxScore;
    private boolean get3Stars1;
    private boolean get3Stars3;
    private boolean get3Stars5;
    private boolean get3Stars10;
    private boolean get3Stars20;
    private boolean get3Stars30;
    private boolean get3Stars50;
    private boolean get3Stars70;
    private boolean get3Stars100;
    private boolean hardAddSubComplete;
    private boolean hardDivisionComplete;
    private boolean hardMultiplicationComplete;
    private boolean fullComplete;
    private boolean get3Stars150;

    private String language;
    private boolean soundEnabled;

    public GameProgress() {
        prefs = Gdx.app.getPreferences("MathMaster.xml");
        // soundEnabled acts as the first-run marker: if that key is absent, every setting, level
        // and flag is written with its default before loading.
        if (!prefs.contains("soundEnabled")) {
            prefs.putBoolean("soundEnabled", true);
            prefs.putBoolean("gpgsLogin", false);
            prefs.putBoolean("autoTranslate", true);
            prefs.putString("language", "eng");
            prefs.flush();
            // Writes all 36 levels for every mode, including addition_31, so a freshly seeded
            // store never enters addExtraLevels below.
            initLevelDefaults();
            prefs.putBoolean("getMaxScore", false);
            prefs.putBoolean("get3Stars_1", false);
            prefs.putBoolean("get3Stars3", false);
            prefs.putBoolean("get3Stars5", false);
            prefs.putBoolean("get3Stars10", false);
            prefs.putBoolean("get3Stars20", false);
            prefs.putBoolean("get3Stars30", false);
            prefs.putBoolean("get3Stars50", false);
            prefs.putBoolean("get3Stars70", false);
            prefs.putBoolean("get3Stars100", false);
            prefs.putBoolean("additionComplete", false);
            prefs.putBoolean("subtractionComplete", false);
            prefs.putBoolean("multiplicationComplete", false);
            prefs.putBoolean("divisionComplete", false);
            prefs.putBoolean("mixComplete", false);
            prefs.putBoolean("hardAddSubComplete", false);
            prefs.putBoolean("hardDivisionComplete", false);
            prefs.putBoolean("hardMultiplicationComplete", false);
            prefs.putBoolean("fullComplete", false);
            prefs.putBoolean("get3Stars150", false);
            prefs.flush();
        }
        // Only a store without an addition_31 key is extended, and addExtraLevels writes that key
        // and flushes, so later starts skip this branch.
        if (!prefs.contains("addition_31")) {
            addExtraLevels();
        }
        // Runs last so the fields reflect both the defaults and the extension written above.
        loadSettings();
    }

    /**
     * Extends saves without level 31 with levels 31-36 and resets the hard modes.
     */
    private void addExtraLevels() {
        // Level 31 starts at 0 only when level 30 is passed (above 0). getInteger without a default
        // returns 0 for a missing key, so a save with no level 30 entry gets -1 here.
        if (prefs.getInteger("addition_30") > 0) prefs.putInteger("addition_31", 0);
        else prefs.putInteger("addition_31", -1);
        // Levels 1 to 30 keep their stored values, because only keys 31 to 36 are written. Level
        // 31's score starts at 0 whichever branch was taken.
        prefs.putInteger("addition_score_31", 0);
        // Levels 32 to 36 start at -1 with score 0, so they count as not passed until
        // setLevelStars stores a value above 0.
        for (int i = 32; i < 37; i++) {
            prefs.putInteger("addition_" + i, -1);
            prefs.putInteger("addition_score_" + i, 0);
        }

        // The subtraction block uses the same extension as addition, and the multiplication,
        // division and random blocks below repeat it with their own key prefixes.
        if (prefs.getInteger("subtraction_30") > 0) prefs.putInteger("subtraction_31", 0);
        else prefs.putInteger("subtraction_31", -1);
        prefs.putInteger("subtraction_score_31", 0);
        for (int i = 32; i < 37; i++) {
            prefs.putInteger("subtraction_" + i, -1);
            prefs.putInteger("subtraction_score_" + i, 0);
        }

        if (prefs.getInteger("multiplication_30") > 0) prefs.putInteger("multiplication_31", 0);
        else prefs.putInteger("multiplication_31", -1);
        prefs.putInteger("multiplication_score_31", 0);
        for (int i = 32; i < 37; i++) {
            prefs.putInteger("multiplication_" + i, -1);
            prefs.putInteger("multiplication_score_" + i, 0);
        }

        if (prefs.getInteger("division_30") > 0) prefs.putInteger("division_31", 0);
        else prefs.putInteger("division_31", -1);
        prefs.putInteger("division_score_31", 0);
        for (int i = 32; i < 37; i++) {
            prefs.putInteger("division_" + i, -1);
            prefs.putInteger("division_score_" + i, 0);
        }

        if (prefs.getInteger("random_30") > 0) prefs.putInteger("random_31", 0);
        else prefs.putInteger("random_31", -1);
        prefs.putInteger("random_score_31", 0);
        for (int i = 32; i < 37; i++) {
            prefs.putInteger("random_" + i, -1);
            prefs.putInteger("random_score_" + i, 0);
        }

        // Hard modes are overwritten rather than extended. Keys 1 to 35 of all three hard modes
        // get level 1 at 0, the rest at -1 and every score at 0, so earlier hard-mode stars and
        // scores are discarded.
        for (int i = 1; i < 36; i++) {
            if (i == 1) {
                prefs.putInteger("hard_add_sub_" + i, 0);
                prefs.putInteger("hard_mul_" + i, 0);
                prefs.putInteger("hard_div_" + i, 0);
            } else {
                prefs.putInteger("hard_add_sub_" + i, -1);
                prefs.putInteger("hard_mul_" + i, -1);
                prefs.putInteger("hard_div_" + i, -1);
            }
            prefs.putInteger("hard_add_sub_score_" + i, 0);
            prefs.putInteger("hard_mul_score_" + i, 0);
            prefs.putInteger("hard_div_score_" + i, 0);
        }
        // The hard-mode completion flags, fullComplete and get3Stars150 are cleared to match the
        // reset levels. The other achievement flags keep their stored values.
        prefs.putBoolean("hardAddSubComplete", false);
        prefs.putBoolean("hardDivisionComplete", false);
        prefs.putBoolean("hardMultiplicationComplete", false);
        prefs.putBoolean("fullComplete", false);
        prefs.putBoolean("get3Stars150", false);
        // A single flush persists everything written in this method.
        prefs.flush();
    }

    /**
     * Copies every stored value into the fields. The defaults passed here apply to any key missing
     * from the store: -1 stars, 0 score, sound on, autoTranslate on and language eng.
     */
    private void loadSettings() {
        soundEnabled = prefs.getBoolean("soundEnabled", true);
        gpgsLogin = prefs.getBoolean("gpgsLogin", false);
        autoTranslate = prefs.getBoolean("autoTranslate", true);
        language = prefs.getString("language", "eng");
        getMaxScore = prefs.getBoolean("getMaxScore", false);
        get3Stars1 = prefs.getBoolean("get3Stars_1", false);
        get3Stars3 = prefs.getBoolean("get3Stars3", false);
        get3Stars5 = prefs.getBoolean("get3Stars5", false);
        get3Stars10 = prefs.getBoolean("get3Stars10", false);
        get3Stars20 = prefs.getBoolean("get3Stars20", false);
        get3Stars30 = prefs.getBoolean("get3Stars30", false);
        get3Stars50 = prefs.getBoolean("get3Stars50", false);
        get3Stars70 = prefs.getBoolean("get3Stars70", false);
        get3Stars100 = prefs.getBoolean("get3Stars100", false);
        additionComplete = prefs.getBoolean("additionComplete", false);
        subtractionComplete = prefs.getBoolean("subtractionComplete", false);
        multiplicationComplete = prefs.getBoolean("multiplicationComplete", false);
        divisionComplete = prefs.getBoolean("divisionComplete", false);
        mixComplete = prefs.getBoolean("mixComplete", false);
        get3Stars150 = prefs.getBoolean("get3Stars150", false);
        hardAddSubComplete = prefs.getBoolean("hardAddSubComplete", false);
        hardDivisionComplete = prefs.getBoolean("hardDivisionComplete", false);
        hardMultiplicationComplete = prefs.getBoolean("hardMultiplicationComplete", false);
        fullComplete = prefs.getBoolean("fullComplete", false);
        // Array index i reads key i + 1; for example, index 0 reads addition_1 and index 35 reads
        // addition_36.
        for (int i = 0; i < 36; i++) {
            addLevels[i] = prefs.getInteger("addition_" + (i + 1), -1);
            subtractionLevels[i] = prefs.getInteger("subtraction_" + (i + 1), -1);
            multLevels[i] = prefs.getInteger("multiplication_" + (i + 1), -1);
            divLevels[i] = prefs.getInteger("division_" + (i + 1), -1);
            mixLevels[i] = prefs.getInteger("random_" + (i + 1), -1);
            addScores[i] = prefs.getInteger("addition_score_" + (i + 1), 0);
            subtractionScores[i] = prefs.getInteger("subtraction_score_" + (i + 1), 0);
            multScores[i] = prefs.getInteger("multiplication_score_" + (i + 1), 0);
            divScores[i] = prefs.getInteger("division_score_" + (i + 1), 0);
            mixScores[i] = prefs.getInteger("random_score_" + (i + 1), 0);
            hardDivLevels[i] = prefs.getInteger("hard_div_" + (i + 1), -1);
            hardDivScores[i] = prefs.getInteger("hard_div_score_" + (i + 1), 0);
            hardMultLevels[i] = prefs.getInteger("hard_mul_" + (i + 1), -1);
            hardMultScores[i] = prefs.getInteger("hard_mul_score_" + (i + 1), 0);
            hardAddSubLevels[i] = prefs.getInteger("hard_add_sub_" + (i + 1), -1);
            hardAddSubScores[i] = prefs.getInteger("hard_add_sub_score_" + (i + 1), 0);
        }
    }

    /**
     * Writes first-run values for keys 1 to 36 of all eight modes without flushing, and the
     * constructor's next flush persists them. Level 1 of each mode starts at 0 and levels 2 to 36
     * at -1, and every score is 0.
     */
    private void initLevelDefaults() {
        for (int i = 1; i < 37; i++) {
            if (i == 1) {
                prefs.putInteger("addition_" + i, 0);
                prefs.putInteger("subtraction_" + i, 0);
                prefs.putInteger("multiplication_" + i, 0);
                prefs.putInteger("division_" + i, 0);
                prefs.putInteger("random_" + i, 0);
                prefs.putInteger("hard_div_" + i, 0);
                prefs.putInteger("hard_mul_" + i, 0);
                prefs.putInteger("hard_add_sub_" + i, 0);
            } else {
                prefs.putInteger("addition_" + i, -1);
                prefs.putInteger("subtraction_" + i, -1);
                prefs.putInteger("multiplication_" + i, -1);
                prefs.putInteger("division_" + i, -1);
                prefs.putInteger("random_" + i, -1);
                prefs.putInteger("hard_div_" + i, -1);
                prefs.putInteger("hard_mul_" + i, -1);
                prefs.putInteger("hard_add_sub_" + i, -1);
            }
            prefs.putInteger("addition_score_" + i, 0);
            prefs.putInteger("subtraction_score_" + i, 0);
            prefs.putInteger("multiplication_score_" + i, 0);
            prefs.putInteger("division_score_" + i, 0);
            prefs.putInteger("random_score_" + i, 0);
            prefs.putInteger("hard_div_score_" + i, 0);
            prefs.putInteger("hard_mul_score_" + i, 0);
            prefs.putInteger("hard_add_sub_score_" + i, 0);
        }
    }

    /**
     * Sets level best score to certain calculation mode.
     * @param calculationType  calculation mode
     * @param levelIndex array index corresponding to level indexes
     * @param score score to set
     */
    public void setLevelScore(int calculationType, int levelIndex, int score) {
        // Each if compares against one OperationType constant. A levelIndex outside 0 to 35 throws
        // ArrayIndexOutOfBoundsException before anything is written. A type that matches no
        // constant leaves the arrays unchanged, but the rewrite and flush below still run.
        if (calculationType == OperationType.ADDITION) addScores[levelIndex] = score;
        if (calculationType == OperationType.SUBTRACTION) subtractionScores[levelIndex] = score;
        if (calculationType == OperationType.DIVISION) divScores[levelIndex] = score;
        if (calculationType == OperationType.MULTIPLICATION) multScores[levelIndex] = score;
        if (calculationType == OperationType.MIXED) mixScores[levelIndex] = score;
        if (calculationType == OperationType.HARD_ADD_SUB) hardAddSubScores[levelIndex] = score;
        if (calculationType == OperationType.HARD_DIVISION) hardDivScores[levelIndex] = score;
        if (calculationType == OperationType.HARD_MULTIPLICATION) hardMultScores[levelIndex] = score;
        // Rewrites every score key of every mode from the arrays, 288 in all, not just the changed
        // one, so after this call the store mirrors the arrays exactly.
        for (int i = 1; i < 37; i++) {
            prefs.putInteger("addition_score_" + i, addScores[i - 1]);
            prefs.putInteger("subtraction_score_" + i, subtractionScores[i - 1]);
            prefs.putInteger("multiplication_score_" + i, multScores[i - 1]);
            prefs.putInteger("division_score_" + i, divScores[i - 1]);
            prefs.putInteger("random_score_" + i, mixScores[i - 1]);
            prefs.putInteger("hard_add_sub_score_" + i, hardAddSubScores[i - 1]);
            prefs.putInteger("hard_div_score_" + i, hardDivScores[i - 1]);
            prefs.putInteger("hard_mul_score_" + i, hardMultScores[i - 1]);
        }
        prefs.flush();
    }

    /**
     * Sets level best stars to certain calculation mode.
     * @param calculationType calculation mode
     * @param levelIndex array index corresponding to levels indexes
     * @param stars value of stars to set
     */
    public void setLevelStars(int calculationType, int levelIndex, int stars) {
        // Uses the same dispatch as setLevelScore. The new value replaces the old one
        // unconditionally, so a caller that wants to keep the best star count must compare against
        // getLevelStars first.
        if (calculationType == OperationType.ADDITION) addLevels[levelIndex] = stars;
        if (calculationType == OperationType.SUBTRACTION) subtractionLevels[levelIndex] = stars;
        if (calculationType == OperationType.DIVISION) divLevels[levelIndex] = stars;
        if (calculationType == OperationType.MULTIPLICATION) multLevels[levelIndex] = stars;
        if (calculationType == OperationType.MIXED) mixLevels[levelIndex] = stars;
        if (calculationType == OperationType.HARD_ADD_SUB) hardAddSubLevels[levelIndex] = stars;
        if (calculationType == OperationType.HARD_DIVISION) hardDivLevels[levelIndex] = stars;
        if (calculationType == OperationType.HARD_MULTIPLICATION) hardMultLevels[levelIndex] = stars;
        // Writes all 288 star keys from the arrays and flushes once, so changing a single level
        // costs a full rewrite.
        for (int i = 1; i < 37; i++) {
            prefs.putInteger("addition_" + i, addLevels[i - 1]);
            prefs.putInteger("subtraction_" + i, subtractionLevels[i - 1]);
            prefs.putInteger("multiplication_" + i, multLevels[i - 1]);
            prefs.putInteger("division_" + i, divLevels[i - 1]);
            prefs.putInteger("random_" + i, mixLevels[i - 1]);
            prefs.putInteger("hard_add_sub_" + i, hardAddSubLevels[i - 1]);
            prefs.putInteger("hard_div_" + i, hardDivLevels[i - 1]);
            prefs.putInteger("hard_mul_" + i, hardMultLevels[i - 1]);
        }

        prefs.flush();
    }

    /**
     * Gets best scores for certain level and calculation mode.
     * @param calculationType calculation mode
     * @param levelIndex array index corresponding to levels indexes
     * @return best scores for specified level and mode.
     */
    public int getLevelScore(int calculationType, int levelIndex) {
        // levelIndex must be 0 to 35. A type that matches no constant yields 0, the same value as
        // a level never scored.
        return (calculationType == OperationType.ADDITION) ? addScores[levelIndex] :
                (calculationType == OperationType.SUBTRACTION) ? subtractionScores[levelIndex] :
                        (calculationType == OperationType.DIVISION) ? divScores[levelIndex] :
                                (calculationType == OperationType.MULTIPLICATION) ? multScores[levelIndex] :
                                        (calculationType == OperationType.MIXED) ? mixScores[levelIndex] :
                                                (calculationType == OperationType.HARD_ADD_SUB) ? hardAddSubScores[levelIndex] :
                                                        (calculationType == OperationType.HARD_DIVISION) ? hardDivScores[levelIndex] :
                                                                (calculationType == OperationType.HARD_MULTIPLICATION) ? hardMultScores[levelIndex] : 0;
    }

    /**
     * Sets the flag to true in both the field and the store, then flushes. The achievement setters
     * below follow the same pattern, so once a flag is stored it stays true on later runs.
     */
    public void setFullComplete(boolean on) {
        fullComplete = true;
        prefs.putBoolean("fullComplete", true);
        prefs.flush();
    }

    public void setHardDivisionComplete(boolean on) {
        hardDivisionComplete = true;
        prefs.putBoolean("hardDivisionComplete", true);
        prefs.flush();
    }

    public void setHardMultiplicationComplete(boolean on) {
        hardMultiplicationComplete = true;
        prefs.putBoolean("hardMultiplicationComplete", true);
        prefs.flush();
    }

    public void setHardAddSubComplete(boolean on) {
        hardAddSubComplete = true;
        prefs.putBoolean("hardAddSubComplete", true);
        prefs.flush();
    }

    public void setGet3Stars100(boolean on) {
        get3Stars100 = true;
        prefs.putBoolean("get3Stars100", true);
        prefs.flush();
    }

    public void setGet3Stars150(boolean on) {
        get3Stars150 = true;
        prefs.putBoolean("get3Stars150", true);
        prefs.flush();
    }

    public void setGet3Stars10(boolean on) {
        get3Stars10 = true;
        prefs.putBoolean("get3Stars10", true);
        prefs.flush();
    }

    public void setGet3Stars20(boolean on) {
        get3Stars20 = true;
        prefs.putBoolean("get3Stars20", true);
        prefs.flush();
    }

    public void setGet3Stars30(boolean on) {
        get3Stars30 = true;
        prefs.putBoolean("get3Stars30", true);
        prefs.flush();
    }

    public void setGet3Stars3(boolean on) {
        get3Stars3 = true;
        prefs.putBoolean("get3Stars3", true);
        prefs.flush();
    }

    public void setGet3Stars50(boolean on) {
        get3Stars50 = true;
        prefs.putBoolean("get3Stars50", true);
        prefs.flush();
    }

    public void setGet3Stars5(boolean on) {
        get3Stars5 = true;
        prefs.putBoolean("get3Stars5", true);
        prefs.flush();
    }

    public void setGet3Stars70(boolean on) {
        get3Stars70 = true;
        prefs.putBoolean("get3Stars70", true);
        prefs.flush();
    }

    public void setDivisionComplete(boolean on) {
        divisionComplete = true;
        prefs.putBoolean("divisionComplete", true);
        prefs.flush();
    }

    public void setGet3Stars1(boolean on) {
        get3Stars1 = true;
        // The stored key is get3Stars_1, with an underscore, unlike the other star flags. The
        // constructor, loadSettings and this setter all use that exact key, so changing it in only
        // one place would lose the saved value.
        prefs.putBoolean("get3Stars_1", true);
        prefs.flush();
    }

    public void setGetMaxScore(boolean on) {
        getMaxScore = true;
        prefs.putBoolean("getMaxScore", true);
        prefs.flush();
    }

    public void setMixComplete(boolean on) {
        mixComplete = true;
        prefs.putBoolean("mixComplete", true);
        prefs.flush();
    }

    public void setAdditionComplete(boolean on) {
        additionComplete = true;
        prefs.putBoolean("additionComplete", true);
        prefs.flush();
    }

    public void setMultiplicationComplete(boolean on) {
        multiplicationComplete = true;
        prefs.putBoolean("multiplicationComplete", true);
        prefs.flush();
    }

    public void setSubtractionComplete(boolean on) {
        subtractionComplete = true;
        prefs.putBoolean("subtractionComplete", true);
        prefs.flush();
    }

    /**
     * Unlike the achievement setters, this stores the given value, so the login preference can be
     * turned off as well as on.
     */
    public void setGpgsLogin(boolean on) {
        gpgsLogin = on;
        prefs.putBoolean("gpgsLogin", on);
        prefs.flush();
    }

    public void setLanguage(String lang) {
        // Only these four codes are accepted, and any other string is ignored with no change. A
        // null argument throws NullPointerException from equals.
        if (lang.equals("rus") || lang.equals("eng") || lang.equals("ukr") || lang.equals("phi")) {
            language = lang;
            prefs.putString("language", lang);
            // Choosing a language explicitly switches automatic translation off. Nothing in this
            // class turns it back on; only a freshly seeded store starts with it true.
            autoTranslate = false;
            prefs.putBoolean("autoTranslate", false);
            prefs.flush();
        }
    }

    /**
     * Stores the given value. SoundAssets reads isSoundEnabled before each play, so the change
     * applies to the very next sound.
     */
    public void setSoundEnabled(boolean on) {
        soundEnabled = on;
        prefs.putBoolean("soundEnabled", on);
        prefs.flush();
    }

    public String getLanguage() {
        return language;
    }

    public boolean isAutoTranslate() {
        return autoTranslate;
    }

    public boolean isGpgsLogin() {
        return gpgsLogin;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * @return true if any level in any mode has a score of 7500
     */
    public boolean hasMaxScoreLevel() {
        // Scans all 36 entries of the eight score arrays and returns at the first exact match;
        // because the test is equality, a score above that value does not count.
        for (int i = 0; i < 36; i++) {
            if (addScores[i] == 7500 || subtractionScores[i] == 7500 || divScores[i] == 7500 || multScores[i] == 7500 || mixScores[i] == 7500 || hardMultScores[i] == 7500 || hardAddSubScores[i] == 7500 || hardDivScores[i] == 7500) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts entries exactly equal to 3 across the eight star arrays of 36 entries each, so the
     * result ranges from 0 to 288. For example, three stars on addition levels 1 and 2 plus hard
     * division level 1 gives 3.
     */
    public int countThreeStarLevels() {
        int count = 0;
        for (int i = 0; i < 36; i++) {
            if (addLevels[i] == 3) count += 1;
            if (subtractionLevels[i] == 3) count += 1;
            if (divLevels[i] == 3) count += 1;
            if (multLevels[i] == 3) count += 1;
            if (mixLevels[i] == 3) count += 1;
            if (hardAddSubLevels[i] == 3) count += 1;
            if (hardMultLevels[i] == 3) count += 1;
            if (hardDivLevels[i] == 3) count += 1;
        }
        return count;
    }

    /**
     * Requires more than 0 stars on all 36 levels of the five normal modes, on the first 15 hard
     * add/sub levels and on the first 10 hard multiplication and division levels. A 0 or -1 in any
     * checked entry returns false. Later hard-mode entries are not checked, so hard add/sub level
     * 16 at -1 still allows true.
     */
    public boolean allLevelsPassed() {
        for (int i = 0; i < 36; i++)
            if (addLevels[i] <= 0 || subtractionLevels[i] <= 0 || divLevels[i] <= 0 || multLevels[i] <= 0 || mixLevels[i] <= 0) return false;
        for (int i = 0; i < 15; i++)
            if (hardAddSubLevels[i] <= 0) return false;
        for (int i = 0; i < 10; i++)
            if (hardMultLevels[i] <= 0 || hardDivLevels[i] <= 0) return false;
        return true;
    }

    /**
     * Each per-mode check below scans the same range that allLevelsPassed uses for that mode and
     * returns false at the first value of 0 or less.
     */
    public boolean allAdditionLevelsPassed() {
        for (int i = 0; i < 36; i++)
            if (addLevels[i] <= 0) return false;
        return true;
    }

    public boolean allSubtractionLevelsPassed() {
        for (int i = 0; i < 36; i++)
            if (subtractionLevels[i] <= 0) return false;
        return true;
    }

    public boolean allMultiplicationLevelsPassed() {
        for (int i = 0; i < 36; i++)
            if (multLevels[i] <= 0) return false;
        return true;
    }

    public boolean allDivisionLevelsPassed() {
        for (int i = 0; i < 36; i++)
            if (divLevels[i] <= 0) return false;
        return true;
    }

    public boolean allRandomLevelsPassed() {
        for (int i = 0; i < 36; i++)
            if (mixLevels[i] <= 0) return false;
        return true;
    }

    public boolean allHardAddSubLevelsPassed() {
        for (int i = 0; i < 15; i++)
            if (hardAddSubLevels[i] <= 0) return false;
        return true;
    }

    /**
     * Hard division and hard multiplication check only their first 10 entries, and hard add/sub
     * only its first 15.
     */
    public boolean allHardDivisionLevelsPassed() {
        for (int i = 0; i < 10; i++)
            if (hardDivLevels[i] <= 0) return false;
        return true;
    }

    public boolean allHardMultiplicationLevelsPassed() {
        for (int i = 0; i < 10; i++)
            if (hardMultLevels[i] <= 0) return false;
        return true;
    }

    /**
     * These getters return the fields filled by loadSettings or by the matching setter and never
     * read the store.
     */
    public boolean isDivisionComplete() {
        return divisionComplete;
    }

    public boolean isHardDivisionComplete() {
        return hardDivisionComplete;
    }

    public boolean isHardMultiplicationComplete() {
        return hardMultiplicationComplete;
    }

    public boolean isHardAddSubComplete() {
        return hardAddSubComplete;
    }

    public boolean isFullComplete() {
        return fullComplete;
    }

    public boolean isGet3Stars100() {
        return get3Stars100;
    }

    public boolean isGet3Stars150() {
        return get3Stars150;
    }

    public boolean isGet3Stars10() {
        return get3Stars10;
    }

    public boolean isGet3Stars20() {
        return get3Stars20;
    }

    public boolean isGet3Stars30() {
        return get3Stars30;
    }

    public boolean isGet3Stars3() {
        return get3Stars3;
    }

    public boolean isGet3Stars50() {
        return get3Stars50;
    }

    public boolean isGet3Stars5() {
        return get3Stars5;
    }

    public boolean isGet3Stars70() {
        return get3Stars70;
    }

    public boolean isGet3Stars1() {
        return get3Stars1;
    }

    public boolean isGetMaxScore() {
        return getMaxScore;
    }

    public boolean isMixComplete() {
        return mixComplete;
    }

    public boolean isAdditionComplete() {
        return additionComplete;
    }

    public boolean isMultiplicationComplete() {
        return multiplicationComplete;
    }

    public boolean isSubtractionComplete() {
        return subtractionComplete;
    }

    /**
     * Sums every best score of all eight modes over 36 levels in int arithmetic, so a total past
     * Integer.MAX_VALUE would wrap to a negative number.
     */
    public int getTotalScore() {
        int numLevels = 36;
        int totalScore = 0;
        for (int i = 0; i < numLevels; i++) {
            totalScore += addScores[i];
            totalScore += subtractionScores[i];
            totalScore += divScores[i];
            totalScore += multScores[i];
            totalScore += mixScores[i];
            totalScore += hardMultScores[i];
            totalScore += hardAddSubScores[i];
            totalScore += hardDivScores[i];
        }
        return totalScore;
    }

    /**
     * Returns best number of stars for certain level and calculationType
     * @param calculationType calculation mode
     * @param levelIndex level index in level array (level index - 1)
     * @return best number of stars
     */
    public int getLevelStars(int calculationType, int levelIndex) {
        // Uses the same dispatch as getLevelScore, but a type that matches no constant yields -1,
        // the default stored for every level after the first.
        return (calculationType == OperationType.ADDITION) ? addLevels[levelIndex] :
                (calculationType == OperationType.SUBTRACTION) ? subtractionLevels[levelIndex] :
                        (calculationType == OperationType.DIVISION) ? divLevels[levelIndex] :
                                (calculationType == OperationType.MULTIPLICATION) ? multLevels[levelIndex] :
                                        (calculationType == OperationType.MIXED) ? mixLevels[levelIndex] :
                                                (calculationType == OperationType.HARD_ADD_SUB) ? hardAddSubLevels[levelIndex] :
                                                        (calculationType == OperationType.HARD_DIVISION) ? hardDivLevels[levelIndex] :
                                                                (calculationType == OperationType.HARD_MULTIPLICATION) ? hardMultLevels[levelIndex] : -1;
    }
}
