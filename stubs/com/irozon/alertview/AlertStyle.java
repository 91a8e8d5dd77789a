// Stand-in for com.irozon.alertview.AlertStyle of the AlertView library (irozon/AlertView 1.0.x),
// which no registry here serves. Only the style the app uses.
package com.irozon.alertview;

public enum AlertStyle {
    BOTTOM_SHEET
}
