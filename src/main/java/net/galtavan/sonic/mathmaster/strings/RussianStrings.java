/*
 * Russian labels for the EnglishStrings methods, each of which is overridden here. The class is
 * left open because UkrainianStrings extends it. The methods marked final here are the ones
 * Ukrainian cannot replace, so those five Russian texts also appear in the Ukrainian interface.
 */
package net.galtavan.sonic.mathmaster.strings;

public class RussianStrings extends EnglishStrings {

    /**
     * Not final, so UkrainianStrings supplies its own logout text.
     */
    @Override
    public String logoutText() {
        return "выйти";
    }

    /**
     * Final, so UkrainianStrings inherits this menu text unchanged.
     */
    @Override
    public final String menuText() {
        return "меню";
    }

    /**
     * The newline splits this label over two lines; the Ukrainian override returns one line.
     */
    @Override
    public String moreAppsText() {
        return "наши\nприложения";
    }

    /**
     * Keeps the English words but breaks them over two lines, and because it is final it also
     * serves Ukrainian.
     */
    @Override
    public final String playServicesText() {
        return "play\nservices";
    }

    @Override
    public final String retryText() {
        return "заново";
    }

    @Override
    public String exitQuestion() {
        return "ВЫЙТИ?";
    }

    @Override
    public String mainMenuTitle() {
        return "ГЛАВНОЕ МЕНЮ";
    }

    @Override
    public String achievementsText() {
        return "достижения";
    }

    @Override
    public String additionText() {
        return "сложение";
    }

    /**
     * Final, so the Ukrainian back label is this text too.
     */
    @Override
    public final String backText() {
        return "назад";
    }

    @Override
    public String divisionText() {
        return "деление";
    }

    @Override
    public String exitText() {
        return "выход";
    }

    @Override
    public String additionSubtractionText() {
        return "сложение\nвычитание";
    }

    @Override
    public String helpText() {
        return "помощь (";
    }

    @Override
    public String languageText() {
        return "язык";
    }

    @Override
    public String multiplicationText() {
        return "умножение";
    }

    @Override
    public String nextText() {
        return "далее";
    }

    @Override
    public String noText() {
        return "нет";
    }

    @Override
    public String mixText() {
        return "микс";
    }

    @Override
    public String soundText() {
        return "звук";
    }

    @Override
    public String subtractionText() {
        return "вычитание";
    }

    @Override
    public String yesText() {
        return "да";
    }

    @Override
    public String levelTitle() {
        return "УРОВЕНЬ";
    }

    @Override
    public String progressTitle() {
        return "ПРОГРЕСС";
    }

    @Override
    public String scoreTitle() {
        return "ОЧКИ";
    }

    /**
     * Final, so the Ukrainian type title comes from here.
     */
    @Override
    public final String typeTitle() {
        return "ТИП";
    }

    @Override
    public String confirmExitTitle() {
        return "ПОДТВЕРДИТЕ ВЫХОД";
    }

    @Override
    public String selectLanguageTitle() {
        return "ВЫБЕРИТЕ ЯЗЫК";
    }

    @Override
    public String selectGameTypeTitle() {
        return "ВЫБЕРИТЕ ТИП ИГРЫ";
    }

    @Override
    public String selectLevelTitle() {
        return "ВЫБЕРИТЕ УРОВЕНЬ";
    }

    /**
     * RussianButtonListener compares game.strings against this tag; UkrainianStrings overrides it,
     * so Ukrainian does not pass as Russian.
     */
    @Override
    public String localeTag() {
        return "_rus";
    }

    /**
     * A two-line label, where the Ukrainian override is one line.
     */
    @Override
    public String leaderboardsText() {
        return "таблица\nрекордов";
    }

    @Override
    public String loginText() {
        return "войти";
    }


}
