// Stand-in for com.irozon.alertview.AlertTheme of the AlertView library (irozon/AlertView 1.0.x),
// which no registry here serves.
package com.irozon.alertview;

public enum AlertTheme {
    LIGHT,
    DARK
}
