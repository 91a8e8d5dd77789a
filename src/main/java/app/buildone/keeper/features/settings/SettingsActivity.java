/*
 * Settings screen with a dark-mode switch and up navigation. onCreate inflates the layout,
 * installs the toolbar as the action bar, and tints the navigation bar on Lollipop and later. It
 * then sets the switch from the stored dark-mode state before attaching a ThemeSwitchListener, and
 * hides the auto-dark-mode container. Views are looked up through getCachedView, which remembers
 * findViewById results per id.
 */
package app.buildone.keeper.features.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.buildone.keeper.R;
import app.resources.ViewIds;
import app.settings.theme.ThemeSwitchListener;
import app.fingerprint.DarkModeSettings;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

public final class SettingsActivity extends AppCompatActivity {

    /**
     * Maps resource ids (boxed Integer keys) to views. It is raw-typed, so values need a cast, and
     * it is created lazily on the first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar((Toolbar) getCachedView(ViewIds.toolbar));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // setNavigationBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.bgColor));
        }

        DarkModeSettings darkModeSettings = DarkModeSettings.INSTANCE;
        boolean darkMode = DarkModeSettings.isDarkMode(this);
        SwitchCompat switchCompat = (SwitchCompat) getCachedView(ViewIds.switchDarkMode);
        // The checked state is set before the listener is attached below, so this initial
        // setChecked does not trigger a theme change.
        switchCompat.setChecked(darkMode);

        LinearLayout linearLayout = (LinearLayout) getCachedView(ViewIds.containerAutoDarkMode);
        linearLayout.setVisibility(View.GONE);
        SwitchCompat switchCompat2 = (SwitchCompat) getCachedView(ViewIds.switchDarkMode);
        ThemeSwitchListener listener = new ThemeSwitchListener(this);
        switchCompat2.setOnCheckedChangeListener(listener);
    }

    @Override
    public void onBackPressed() {
        // Always reports RESULT_OK, whether or not the switch was changed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public View getCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        // A stored null counts as a miss, so an id whose view is absent is searched for again on
        // every call.
        if (view != null) {
            return view;
        }
        int id = resId;

        View findViewById = findViewById(id);
        // For example, the first call with the toolbar id misses, finds the view and stores it.
        // The second call returns the stored view without searching the hierarchy.
        viewCache.put(resId, findViewById);
        return findViewById;
    }

    public static final Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

}
