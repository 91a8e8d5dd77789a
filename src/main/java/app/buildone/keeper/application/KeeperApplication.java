/*
 * Application object that publishes itself through a static field, holds the board repository,
 * cache and notifier objects that other code reaches through it, and prepares app-wide state at
 * startup. onCreate must run in order: set the instance, load preferences into DarkModeSettings,
 * make the FlowManager call, then run the first-launch check. On first launch, when no boards
 * exist, it forces light theme and saves one selected default board.
 */
package app.buildone.keeper.application;

import android.content.Context;
import android.content.SharedPreferences;

import app.buildone.keeper.R;

import app.cache.memory.BoardCache;
import app.cache.memory.MemoryBoardCache;
import app.cache.stub.Dependencies;
import app.cache.stub.StubBoardCache;
import app.data.entity.BoardEntity;
import app.fingerprint.DarkModeSettings;
import app.repository.board.BoardRepository;
import app.repository.board.BoardRepositoryImpl;
import app.settings.ThemeMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.raizlabs.android.dbflow.config.FlowManager;

public final class KeeperApplication extends MultiDexApplication {

    /**
     * Assigned only in onCreate, so getInstance returns null before the application has been
     * created.
     */
    public static KeeperApplication instance;

    public static final KeeperApplication getInstance() {
        return instance;
    }

    public final Dependencies getNotifier() {
        return this.notifier;
    }

    public final BoardCache getBoardCache() {
        return this.boardCache;
    }

    public BoardRepository boardStore = new BoardRepositoryImpl();
    public BoardCache boardCache = new MemoryBoardCache();
    /**
     * Receives this application during field initialization, which happens before onCreate has
     * run.
     */
    public Dependencies notifier = new StubBoardCache(this);


    public final void initPreferences() {
        // The preferences file is named after the package.
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        DarkModeSettings.init(sharedPreferences);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Preferences are loaded before the first-launch check, which writes a mode through
        // DarkModeSettings.setMode.
        initPreferences();

        FlowManager.a(this);

        // First launch: start in light mode with one default board
        if (boardStore.getAllBoards().isEmpty()) {
            // Stores the light value as the saved mode and also applies it app-wide right away, so
            // the first screen does not follow the system night setting.
            DarkModeSettings.setMode(ThemeMode.LIGHT.getValue());
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            BoardEntity defaultBoard = new BoardEntity();
            // The name comes from a string resource, so it follows the device locale at the time
            // of first launch.
            String defaultName = getString(R.string.default_board_name);
            defaultBoard.setTitle(defaultName);
            defaultBoard.setSelected(true);
            defaultBoard.save();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Paired with the FlowManager call made in onCreate.
        FlowManager.b();
    }
}
