// Stand-in for com.irozon.alertview.AlertActionStyle of the AlertView library (irozon/AlertView 1.0.x),
// which no registry here serves.
package com.irozon.alertview;

public enum AlertActionStyle {
    DEFAULT,
    NEGATIVE
}
