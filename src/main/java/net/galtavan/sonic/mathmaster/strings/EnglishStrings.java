/*
 * Supplies every user-facing label in English and is the base that each language class overrides
 * method by method. Any method a subclass leaves alone falls back to the text here. The class is
 * abstract, yet every method has a body, so it only needs a concrete subclass such as
 * DefaultStrings.
 */
package net.galtavan.sonic.mathmaster.strings;

public abstract class EnglishStrings {
    public  String achievementsText() {
        return "achievements";
    }

    public  String additionText() {
        return "addition";
    }

    public  String backText() {
        return "back";
    }

    public  String divisionText() {
        return "division";
    }

    public  String exitText() {
        return "exit";
    }

    /**
     * The embedded newline makes this label two lines.
     */
    public  String additionSubtractionText() {
        return "addition\nsubtraction";
    }

    public   String helpText() {
        return "help me (";
    }

    public  String languageText() {
        return "language";
    }

    public  String multiplicationText() {
        return "multiplication";
    }

    public   String nextText() {
        return "next";
    }

    public  String noText() {
        return "no";
    }

    public  String mixText() {
        return "mix";
    }

    public  String soundText() {
        return "sound";
    }

    public  String subtractionText() {
        return "subtraction";
    }

    public  String yesText() {
        return "yes";
    }

    /**
     * Methods named Title, and exitQuestion, return upper case; the Text methods return lower
     * case.
     */
    public  String levelTitle() {
        return "LEVEL";
    }

    public  String progressTitle() {
        return "PROGRESS";
    }

    public  String scoreTitle() {
        return "SCORE";
    }

    public  String typeTitle() {
        return "TYPE";
    }

    public  String confirmExitTitle() {
        return "CONFIRM EXIT";
    }

    public  String selectLanguageTitle() {
        return "SELECT LANGUAGE";
    }

    public  String selectGameTypeTitle() {
        return "SELECT GAME TYPE";
    }

    public  String selectLevelTitle() {
        return "SELECT LEVEL";
    }

    /**
     * The language button listeners compare this tag to decide whether a language is already
     * active; a subclass that does not override it reports "_eng".
     */
    public  String localeTag() {
        return "_eng";
    }
    /**
     * TagalogStrings overrides none of the methods from here on, so Tagalog shows these English
     * texts.
     */
    public String leaderboardsText() {
        return "leaderboards";
    }

    public String menuText() {
        return "menu";
    }
    public String retryText() {
        return "retry";
    }

    public String moreAppsText() {
        return "more apps";
    }

    public String logoutText() {
        return "logout";
    }

    public String loginText() {
        return "login";
    }

    public String mainMenuTitle() {
        return "MAIN MENU";
    }

    public String exitQuestion() {
        return "EXIT?";
    }

    public String playServicesText() {
        return "play services";
    }
}
