package app.settings.theme;

import android.app.Activity;
import android.widget.CompoundButton;

import app.buildone.keeper.features.settings.SettingsActivity;

import app.fingerprint.ThemeStore;

import app.settings.ThemeMode;

import b.a.a.o;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ThemeSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ThemeMode themeMode;
        // Checked maps to DARK and unchecked to LIGHT. The mode is stored and RESULT_OK is set,
        // and only after both steps is the activity recreated.
        if (isChecked) {
            o.c(2);
            themeMode = ThemeMode.DARK;
        } else {
            o.c(1);
            themeMode = ThemeMode.LIGHT;
        }
        ThemeStore.apply(themeMode.value);
        activity.setResult(Activity.RESULT_OK);
        activity.recreate();
    }
}
