/*
 * Holds the app's theme state in one object. The chosen mode is stored as an int under
 * "theme_mode" in the preferences handed to init, which must run before setMode, resolveModeIndex,
 * isDarkMode or shouldRecreate, or the lateinit field throws. mode lives only in memory and
 * defaults to LIGHT. isDarkTheme reads the system's night flag instead of the preference.
 */
package app.fingerprint

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import app.settings.ThemeMode as StoredMode

/**
 * The app's one theme setting. It stores the chosen mode (an app.settings.ThemeMode value) in the
 * preferences given at start, and keeps the mode the board screen applied, which picks the dialog
 * style (anything other than LIGHT is dark).
 */
object DarkModeSettings {

    enum class ThemeMode { LIGHT, DARK, OLED }

    const val tag = "DarkModeSettings"
    private const val KEY_MODE = "theme_mode"
    private lateinit var preferences: SharedPreferences

    /**
     * This is the mode actually applied; it is not written to preferences.
     */
    var mode = ThemeMode.LIGHT

    @JvmStatic
    fun init(sharedPreferences: SharedPreferences) {
        preferences = sharedPreferences
    }

    @JvmStatic
    fun setMode(value: Int) {
        // apply() writes asynchronously, but later reads from the same preferences object already
        // see the new value.
        preferences.edit().putInt(KEY_MODE, value).apply()
    }

    /** The stored mode's value; with allowAuto false a stored AUTO counts as LIGHT. */
    fun resolveModeIndex(allowAuto: Boolean): Int {
        // With nothing stored yet, the LIGHT value is returned.
        val index = preferences.getInt(KEY_MODE, StoredMode.LIGHT.value)
        return if (index == StoredMode.AUTO.value && !allowAuto) StoredMode.LIGHT.value else index
    }

    @JvmStatic
    fun isDarkMode(context: Context): Boolean = resolveModeIndex(true) == StoredMode.DARK.value

    fun isDarkTheme(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** No OLED option is stored, so the caller's default stands. */
    fun isOledEnabled(default: Boolean): Boolean = default

    @JvmStatic
    fun currentMode(): ThemeMode = mode

    /** True when the stored mode no longer matches the mode the board screen applied. */
    fun shouldRecreate(): Boolean = (resolveModeIndex(true) == StoredMode.DARK.value) != (mode != ThemeMode.LIGHT)
}
