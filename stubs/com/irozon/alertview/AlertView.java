// Stand-in for com.irozon.alertview.AlertView of the AlertView library (irozon/AlertView 1.0.x),
// which no registry here serves. Shows a material bottom sheet with the title, the message and
// one button per action; a click runs the action's lambda, then dismisses the sheet.
package com.irozon.alertview;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.irozon.alertview.objects.AlertAction;

import java.util.ArrayList;
import java.util.List;

public class AlertView {
    private final String title;
    private final String message;
    private final List<AlertAction> actions = new ArrayList<>();
    private AlertTheme theme = AlertTheme.LIGHT;

    /**
     * The style argument is dropped and every alert shows as a bottom sheet, while the library
     * picks its bottom sheet, dialog or iOS-like layout from it.
     */
    public AlertView(String title, String message, AlertStyle style) {
        this.title = title;
        this.message = message;
    }

    public void addAction(AlertAction action) {
        actions.add(action);
    }

    public void setTheme(AlertTheme theme) {
        this.theme = theme;
    }

    public void show(AppCompatActivity activity) {
        boolean dark = theme == AlertTheme.DARK;
        int background = dark ? Color.rgb(0x21, 0x21, 0x21) : Color.WHITE;
        int textColor = dark ? Color.WHITE : Color.rgb(0x21, 0x21, 0x21);
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);

        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(background);
        content.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(textColor);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(titleView, matchWidth());

        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextColor(textColor);
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);
        messageView.setPadding(0, pad / 2, 0, pad);
        content.addView(messageView, matchWidth());

        for (final AlertAction action : actions) {
            Button button = new Button(activity);
            button.setText(action.getTitle());
            button.setAllCaps(false);
            button.setBackgroundColor(Color.TRANSPARENT);
            button.setTextColor(action.getStyle() == AlertActionStyle.NEGATIVE
                ? Color.rgb(0xF4, 0x43, 0x36) : Color.rgb(0x21, 0x96, 0xF3));
            button.setOnClickListener(v -> {
                action.getAction().invoke(action);
                dialog.dismiss();
            });
            content.addView(button, matchWidth());
        }

        dialog.setContentView(content);
        dialog.show();
    }

    private static LinearLayout.LayoutParams matchWidth() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
