/*
 * Callback for an AlertAction with an empty body that returns Unit; a single static INSTANCE
 * serves every caller.
 */
package app.board.callbacks;

import com.irozon.alertview.objects.AlertAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SkipAction extends Lambda<Unit> implements Function1<AlertAction, Unit> {
    public static final SkipAction INSTANCE = new SkipAction();

    public SkipAction() {
        // The Lambda arity is 1, for the one AlertAction argument.
        super(1);
    }

    @Override public Unit invoke(AlertAction action) {
        return Unit.INSTANCE;
    }
}
