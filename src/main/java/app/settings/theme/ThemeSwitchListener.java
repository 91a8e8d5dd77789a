/*
 * Responds to a settings switch by applying dark or light night mode to the whole app through
 * AppCompatDelegate. It then saves the chosen ThemeMode value through DarkModeSettings, sets the
 * SettingsActivity result to OK, and recreates the activity so its screen is redrawn under the new
 * mode.
 */
package app.settings.theme;

import android.app.Activity;
import android.widget.CompoundButton;

import app.buildone.keeper.features.settings.SettingsActivity;

import app.fingerprint.DarkModeSettings;

import app.settings.ThemeMode;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ThemeSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ThemeMode themeMode;
        // Checked maps to MODE_NIGHT_YES with DARK, and unchecked maps to MODE_NIGHT_NO with
        // LIGHT, so the saved value always matches the applied mode.
        if (isChecked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            themeMode = ThemeMode.DARK;
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            themeMode = ThemeMode.LIGHT;
        }
        DarkModeSettings.setMode(themeMode.value);
        activity.setResult(Activity.RESULT_OK);
        // The night mode is set before recreate, so the recreated activity starts with the new
        // theme.
        activity.recreate();
    }
}
