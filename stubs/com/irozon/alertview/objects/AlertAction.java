// Stand-in for com.irozon.alertview.objects.AlertAction of the AlertView library
// (irozon/AlertView 1.0.x), which no registry here serves: one button of an alert.
package com.irozon.alertview.objects;

import com.irozon.alertview.AlertActionStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AlertAction {
    private final String title;
    private final AlertActionStyle style;
    private final Function1<AlertAction, Unit> action;

    public AlertAction(String title, AlertActionStyle style, Function1<AlertAction, Unit> action) {
        this.title = title;
        this.style = style;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public AlertActionStyle getStyle() {
        return style;
    }

    public Function1<AlertAction, Unit> getAction() {
        return action;
    }
}
