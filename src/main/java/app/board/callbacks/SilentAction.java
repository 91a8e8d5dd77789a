/*
 * One-argument Kotlin lambda over an AlertAction that discards it and returns Unit; reuse the
 * static INSTANCE.
 */
package app.board.callbacks;

import com.irozon.alertview.objects.AlertAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SilentAction extends Lambda<Unit> implements Function1<AlertAction, Unit> {
    public static final SilentAction INSTANCE = new SilentAction();

    public SilentAction() {
        // Arity 1 tells Lambda that invoke takes one argument.
        super(1);
    }

    @Override public Unit invoke(AlertAction action) {
        return Unit.INSTANCE;
    }
}
