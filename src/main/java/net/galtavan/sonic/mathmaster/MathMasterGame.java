/*
 * Builds, in create, the objects every screen shares and reaches through the public fields,
 * constructs each menu screen once and opens the loading screen. Sign-in runs in the platform
 * service, so render compares its state with the last one seen on every frame and, on a change,
 * saves it in the progress, sends any achievements earned meanwhile and refreshes the menu screen
 * in view. Each achievement is sent at most once, remembered by a flag in GameProgress. On exit
 * the fonts and skins are disposed only if they finished loading, and the asset loader goes last.
 */
package net.galtavan.sonic.mathmaster;

import java.util.Locale;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.utils.viewport.FitViewport;

import net.galtavan.sonic.mathmaster.assets.AssetLoader;
import net.galtavan.sonic.mathmaster.assets.FontSet;
import net.galtavan.sonic.mathmaster.assets.GameProgress;
import net.galtavan.sonic.mathmaster.assets.Level;
import net.galtavan.sonic.mathmaster.assets.SkinAssets;
import net.galtavan.sonic.mathmaster.assets.SoundAssets;
import net.galtavan.sonic.mathmaster.menu.ExitConfirmScreen;
import net.galtavan.sonic.mathmaster.menu.LanguageScreen;
import net.galtavan.sonic.mathmaster.menu.LevelSelectScreen;
import net.galtavan.sonic.mathmaster.menu.LoadingScreen;
import net.galtavan.sonic.mathmaster.menu.MainMenuScreen;
import net.galtavan.sonic.mathmaster.menu.MenuScreen;
import net.galtavan.sonic.mathmaster.menu.OperationMenuScreen;
import net.galtavan.sonic.mathmaster.menu.QuizScreen;
import net.galtavan.sonic.mathmaster.menu.ResultScreen;
import net.galtavan.sonic.mathmaster.services.AdServices;
import net.galtavan.sonic.mathmaster.services.GameServices;
import net.galtavan.sonic.mathmaster.services.MenuShowListener;
import net.galtavan.sonic.mathmaster.strings.DefaultStrings;
import net.galtavan.sonic.mathmaster.strings.EnglishStrings;
import net.galtavan.sonic.mathmaster.strings.RussianStrings;
import net.galtavan.sonic.mathmaster.strings.TagalogStrings;
import net.galtavan.sonic.mathmaster.strings.UkrainianStrings;

/**
 * The game: holds the shared state that the screens read and starts on the loading screen. The
 * platform hands in its sign-in, ad and menu services.
 */
public class MathMasterGame extends Game {
    /**
     * Set in create to a 1080 x 1920 virtual screen, so screens lay out in those units whatever
     * the window size.
     */
    public FitViewport viewport;
    public AssetLoader assets;
    public GameProgress progress;
    public FontSet fonts;
    public SkinAssets skins;
    public SoundAssets sounds;
    public EnglishStrings strings;
    public Level level;
    public Integer score = 0;
    public int stars;
    public int operationType;
    /**
     * May be null: every use in this class checks for null before calling it.
     */
    public GameServices playServices;
    /**
     * Both launchers pass one LocalAdServices object both here and as menuShowListener.
     */
    public AdServices interstitial;
    public MenuShowListener menuShowListener;

    public MenuScreen menuScreen;
    /**
     * Render calls its pulseButtons when sign-in changes while it is the current screen.
     */
    public MainMenuScreen playServicesScreen;
    public OperationMenuScreen operationMenuScreen;
    public LevelSelectScreen levelSelectScreen;
    public QuizScreen quizScreen;
    public ResultScreen resultScreen;
    public LanguageScreen languageScreen;
    public ExitConfirmScreen exitConfirmScreen;

    /**
     * The sign-in state last seen, so render notices when the service changes it.
     */
    private boolean signedIn;

    /**
     * Only stores the services, and nothing is loaded until create runs. A game built here, even
     * with null services, can therefore carry fields for code that needs no running application,
     * as ProblemGeneratorTest does.
     */
    public MathMasterGame(GameServices playServices, AdServices interstitial, MenuShowListener menuShowListener) {
        this.playServices = playServices;
        this.interstitial = interstitial;
        this.menuShowListener = menuShowListener;
    }

    @Override
    public void create() {
        viewport = new FitViewport(1080, 1920);
        assets = new AssetLoader();
        assets.loadAll();
        // The progress must exist before the strings line below, which reads its auto-translate
        // flag and language.
        progress = new GameProgress();
        fonts = new FontSet(this);
        skins = new SkinAssets(this);
        sounds = new SoundAssets(this);
        // Until the player picks a language, the strings follow the system's.
        strings = stringsFor(progress.isAutoTranslate() ? systemLanguage() : progress.getLanguage());
        level = new Level();
        // Seeds the last-seen state so render reacts only to changes after start; a null service
        // counts as signed out.
        signedIn = playServices != null && playServices.isSignedIn();

        // Every screen is built here, after all shared fields are set, since each receives the
        // game in its constructor.
        menuScreen = new MenuScreen(this);
        playServicesScreen = new MainMenuScreen(this);
        operationMenuScreen = new OperationMenuScreen(this);
        levelSelectScreen = new LevelSelectScreen(this);
        quizScreen = new QuizScreen(this);
        resultScreen = new ResultScreen(this);
        languageScreen = new LanguageScreen(this);
        exitConfirmScreen = new ExitConfirmScreen(this);
        setScreen(new LoadingScreen(this));
    }

    private static EnglishStrings stringsFor(String language) {
        // Any other code, including "eng" and null, falls through to DefaultStrings; "deu", for
        // example, gives the default strings.
        if ("rus".equals(language)) return new RussianStrings();
        if ("ukr".equals(language)) return new UkrainianStrings();
        if ("phi".equals(language)) return new TagalogStrings();
        return new DefaultStrings();
    }

    /**
     * The game's code for the system's language: Russian, Ukrainian, Filipino, else English.
     */
    private static String systemLanguage() {
        String language = Locale.getDefault().getLanguage();
        if ("ru".equals(language)) return "rus";
        if ("uk".equals(language)) return "ukr";
        // Filipino may be reported as either code, and both map to "phi".
        if ("fil".equals(language) || "tl".equals(language)) return "phi";
        return "eng";
    }

    /**
     * While signed in, unlocks each achievement whose check holds and that was not sent yet, then
     * submits the total score; what was earned signed out goes at the next sign-in. An
     * achievement's id is the name of its flag in GameProgress.
     */
    public void submitAchievements() {
        // Besides waiting for sign-in, this guard keeps unlock and submitScore from ever reaching
        // a null service.
        if (playServices == null || !playServices.isSignedIn()) return;
        // Counted once and shared by the ten threshold checks below.
        int threeStarLevels = progress.countThreeStarLevels();
        // Each flag is set only after its unlock was sent. With five three-star levels and nothing
        // sent yet, the 1, 3 and 5 achievements go now while 10 and above wait, and a later call
        // skips the three already flagged.
        if (unlock(progress.isGet3Stars1(), threeStarLevels >= 1, "get3Stars1")) progress.setGet3Stars1(true);
        if (unlock(progress.isGet3Stars3(), threeStarLevels >= 3, "get3Stars3")) progress.setGet3Stars3(true);
        if (unlock(progress.isGet3Stars5(), threeStarLevels >= 5, "get3Stars5")) progress.setGet3Stars5(true);
        if (unlock(progress.isGet3Stars10(), threeStarLevels >= 10, "get3Stars10")) progress.setGet3Stars10(true);
        if (unlock(progress.isGet3Stars20(), threeStarLevels >= 20, "get3Stars20")) progress.setGet3Stars20(true);
        if (unlock(progress.isGet3Stars30(), threeStarLevels >= 30, "get3Stars30")) progress.setGet3Stars30(true);
        if (unlock(progress.isGet3Stars50(), threeStarLevels >= 50, "get3Stars50")) progress.setGet3Stars50(true);
        if (unlock(progress.isGet3Stars70(), threeStarLevels >= 70, "get3Stars70")) progress.setGet3Stars70(true);
        if (unlock(progress.isGet3Stars100(), threeStarLevels >= 100, "get3Stars100")) progress.setGet3Stars100(true);
        if (unlock(progress.isGet3Stars150(), threeStarLevels >= 150, "get3Stars150")) progress.setGet3Stars150(true);
        if (unlock(progress.isAdditionComplete(), progress.allAdditionLevelsPassed(), "additionComplete")) progress.setAdditionComplete(true);
        if (unlock(progress.isSubtractionComplete(), progress.allSubtractionLevelsPassed(), "subtractionComplete")) progress.setSubtractionComplete(true);
        if (unlock(progress.isMultiplicationComplete(), progress.allMultiplicationLevelsPassed(), "multiplicationComplete")) progress.setMultiplicationComplete(true);
        if (unlock(progress.isDivisionComplete(), progress.allDivisionLevelsPassed(), "divisionComplete")) progress.setDivisionComplete(true);
        if (unlock(progress.isMixComplete(), progress.allRandomLevelsPassed(), "mixComplete")) progress.setMixComplete(true);
        if (unlock(progress.isHardAddSubComplete(), progress.allHardAddSubLevelsPassed(), "hardAddSubComplete")) progress.setHardAddSubComplete(true);
        if (unlock(progress.isHardDivisionComplete(), progress.allHardDivisionLevelsPassed(), "hardDivisionComplete")) progress.setHardDivisionComplete(true);
        if (unlock(progress.isHardMultiplicationComplete(), progress.allHardMultiplicationLevelsPassed(), "hardMultiplicationComplete")) progress.setHardMultiplicationComplete(true);
        if (unlock(progress.isFullComplete(), progress.allLevelsPassed(), "fullComplete")) progress.setFullComplete(true);
        if (unlock(progress.isGetMaxScore(), progress.hasMaxScoreLevel(), "getMaxScore")) progress.setGetMaxScore(true);
        // Sent on every signed-in call, whether or not anything was unlocked.
        playServices.submitScore("totalScore", progress.getTotalScore());
    }

    /**
     * Unlocks the achievement when it was not sent yet and its check holds; true when it did.
     */
    private boolean unlock(boolean sent, boolean holds, String id) {
        if (sent || !holds) return false;
        playServices.unlockAchievement(id);
        return true;
    }

    @Override
    public void render() {
        // Draws the current screen first; the sign-in check then runs once per frame after it.
        super.render();
        // Sign-in finishes on its own time, so a change is picked up here and shown on the
        // screen in view; a sign-in also sends what was earned meanwhile.
        if (playServices != null && playServices.isSignedIn() != signedIn) {
            // The service's state differs from the stored one, so flipping the stored value gives
            // the current state without a second query.
            signedIn = !signedIn;
            // Saved so the next start knows the state; GameProgressTest shows this flag surviving
            // a restart.
            progress.setGpgsLogin(signedIn);
            // On a sign-out this returns at its guard, so only a sign-in sends anything.
            submitAchievements();
            if (screen == menuScreen) menuScreen.updatePlayServicesIcon();
            if (screen == playServicesScreen) playServicesScreen.pulseButtons();
        }
    }

    @Override
    public void dispose() {
        // libGDX's Game.dispose hides the current screen, so that runs while the fonts, skins and
        // assets still exist.
        super.dispose();
        // The fonts and the skins hold what the asset manager does not; the sounds are its own.
        if (fonts.loaded) fonts.dispose();
        if (skins.loaded) skins.dispose();
        assets.dispose();
    }
}
