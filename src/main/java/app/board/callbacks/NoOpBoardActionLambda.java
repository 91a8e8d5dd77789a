/*
 * One-argument Kotlin function for alert actions that does nothing but return Unit; a null action
 * fails the Kotlin null check and throws. It holds no state, so INSTANCE is shared.
 */
package app.board.callbacks;

public final class NoOpBoardActionLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.irozon.alertview.objects.AlertAction, kotlin.Unit> {
    public static final NoOpBoardActionLambda INSTANCE = new NoOpBoardActionLambda();

    public NoOpBoardActionLambda() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(com.irozon.alertview.objects.AlertAction obj) {
        if (obj != null) {
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "action");
        throw null;
    }
}
