/*
 * Ukrainian labels built on RussianStrings rather than directly on EnglishStrings. It overrides
 * every method it is allowed to. menuText, playServicesText, retryText, backText and typeTitle are
 * final in RussianStrings, so those five return the Russian text. Every other label, localeTag
 * included, comes from here.
 */
package net.galtavan.sonic.mathmaster.strings;

public final class UkrainianStrings extends RussianStrings {

    @Override
    public final String loginText() {
        return "увійти";
    }

    @Override
    public final String logoutText() {
        return "вийти";
    }

    /**
     * One line here, where the Russian parent splits its label over two.
     */
    @Override
    public final String moreAppsText() {
        return "інші ігри";
    }

    @Override
    public final String exitQuestion() {
        return "ВИЙТИ?";
    }

    @Override
    public final String mainMenuTitle() {
        return "ГОЛОВНЕ МЕНЮ";
    }

    @Override
    public final String achievementsText() {
        return "досягнення";
    }

    @Override
    public final String additionText() {
        return "додавання";
    }

    @Override
    public final String divisionText() {
        return "ділення";
    }

    @Override
    public final String exitText() {
        return "вихід";
    }

    /**
     * The newline keeps the two-line layout used by the other languages.
     */
    @Override
    public final String additionSubtractionText() {
        return "додавання\nвіднімання";
    }

    @Override
    public final String helpText() {
        return "допомога (";
    }

    @Override
    public final String languageText() {
        return "мова";
    }

    @Override
    public final String multiplicationText() {
        return "множення";
    }

    @Override
    public final String nextText() {
        return "далі";
    }

    @Override
    public final String noText() {
        return "нi";
    }

    @Override
    public final String mixText() {
        return "мікс";
    }

    /**
     * Returns the same text as the Russian parent, so this override changes nothing in the output.
     */
    @Override
    public final String soundText() {
        return "звук";
    }

    @Override
    public final String subtractionText() {
        return "віднімання";
    }

    @Override
    public final String yesText() {
        return "так";
    }

    @Override
    public final String levelTitle() {
        return "РIВЕНЬ";
    }

    @Override
    public final String progressTitle() {
        return "ПРОГРЕС";
    }

    @Override
    public final String scoreTitle() {
        return "БАЛИ";
    }

    @Override
    public final String confirmExitTitle() {
        return "ПIДТВЕРДIТЬ ВИХIД";
    }

    @Override
    public final String selectLanguageTitle() {
        return "ОБЕРIТЬ МОВУ";
    }

    @Override
    public final String selectGameTypeTitle() {
        return "ОБЕРIТЬ ТИП ГРИ";
    }

    @Override
    public final String selectLevelTitle() {
        return "ОБЕРIТЬ РIВЕНЬ";
    }

    /**
     * Must differ from the inherited "_rus": both the Russian and Ukrainian button listeners test
     * this tag, and without the override Ukrainian would count as Russian.
     */
    @Override
    public final String localeTag() {
        return "_ukr";
    }

    /**
     * A single line, unlike the two-line Russian leaderboards label.
     */
    @Override
    public final String leaderboardsText() {
        return "рекорди";
    }
}
