// Stand-in for com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment of the SuperBottomSheet
// library (andrefrsousa/SuperBottomSheet), which no registry here serves. A material bottom sheet
// dialog fragment whose sheet gets the subclass's background colour and rounded top corners, whose
// window gets its status bar colour, and which opens expanded.
package com.andrefrsousa.superbottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class SuperBottomSheetFragment extends BottomSheetDialogFragment {
    // The dialog holds the sheet from here on (DialogFragment sets its content in onActivityCreated).
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            float r = getCornerRadius();
            final GradientDrawable background = new GradientDrawable();
            background.setColor(getBackgroundColor());
            background.setCornerRadii(new float[] {r, r, r, r, 0f, 0f, 0f, 0f});
            sheet.setBackground(background);
            // Material themes give the sheet their own shape background at its first layout.
            sheet.addOnLayoutChangeListener((v, l, t, rt, b, ol, ot, or, ob) -> {
                if (v.getBackground() != background) {
                    v.setBackground(background);
                }
            });
            // The sheet always opens expanded here, while the library opens it at its peek height
            // unless the subclass's isSheetAlwaysExpanded returns true.
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        Window window = dialog.getWindow();
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
    }

    // The view cache of Kotlin android-extensions; subclasses keep their own.
    public void _$_clearFindViewByIdCache() {
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public float getCornerRadius() {
        return 0f;
    }

    // The theme's colorPrimaryDark, black if the theme has none.
    public int getStatusBarColor() {
        Dialog dialog = getDialog();
        Context context = dialog != null ? dialog.getContext() : getContext();
        TypedValue value = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(
            com.google.android.material.R.attr.colorPrimaryDark, value, true)) {
            return Color.BLACK;
        }
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
