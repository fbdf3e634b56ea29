/*
 * Tagalog versions of the EnglishStrings labels from achievementsText through localeTag, with each
 * method final in a final class. The nine methods it does not override, leaderboardsText,
 * menuText, retryText, moreAppsText, logoutText, loginText, mainMenuTitle, exitQuestion and
 * playServicesText, fall through to English, so a Tagalog screen can show both languages at once.
 */
package net.galtavan.sonic.mathmaster.strings;

public final class TagalogStrings extends EnglishStrings {
    @Override
    public final String achievementsText() {
        return "nagawa";
    }

    @Override
    public final String additionText() {
        return "pagdaragdag";
    }

    @Override
    public final String backText() {
        return "balikan";
    }

    @Override
    public final String divisionText() {
        return "dibisyon";
    }

    @Override
    public final String exitText() {
        return "lumabas";
    }

    @Override
    public final String additionSubtractionText() {
        // The newline stacks the two operation names on separate lines, as in the other languages.
        return "pagdaragdag\npagbabawas";
    }

    @Override
    public final String helpText() {
        return "tulungan (";
    }

    @Override
    public final String languageText() {
        return "wika";
    }

    @Override
    public final String multiplicationText() {
        return "multiplikasyon ";
    }

    @Override
    public final String nextText() {
        return "susunod";
    }

    @Override
    public final String noText() {
        return "hindi";
    }

    @Override
    public final String mixText() {
        return "sapalaran";
    }

    @Override
    public final String soundText() {
        return "tunog";
    }

    @Override
    public final String subtractionText() {
        return "pagbabawas";
    }

    @Override
    public final String yesText() {
        return "oo";
    }

    /**
     * The Title methods keep the upper-case convention of the English base.
     */
    @Override
    public final String levelTitle() {
        return "ANTAS";
    }

    @Override
    public final String progressTitle() {
        return "KAUNLARAN";
    }

    @Override
    public final String scoreTitle() {
        return "PUNTOS";
    }

    @Override
    public final String typeTitle() {
        return "URI";
    }

    @Override
    public final String confirmExitTitle() {
        return "MAGKAIBIGAN EXIT";
    }

    @Override
    public final String selectLanguageTitle() {
        return "PILIIN ANG WIKA";
    }

    @Override
    public final String selectGameTypeTitle() {
        return "PILIIN ANG URI NG LARO";
    }

    @Override
    public final String selectLevelTitle() {
        return "PILIIN ANG ANTAS NG";
    }

    /**
     * Reported as "_phi"; neither the Russian nor the Ukrainian listener matches it, so both act
     * when Tagalog is active.
     */
    @Override
    public final String localeTag() {
        return "_phi";
    }
}
