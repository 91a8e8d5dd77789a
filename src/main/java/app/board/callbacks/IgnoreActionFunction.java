/*
 * Shared alert-action callback that only returns Unit; a null action throws instead.
 */
package app.board.callbacks;

public final class IgnoreActionFunction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.irozon.alertview.objects.AlertAction, kotlin.Unit> {
  public final static IgnoreActionFunction noOp = new IgnoreActionFunction();

  public IgnoreActionFunction() {
    // Arity 1 matches the single AlertAction parameter of Function1.
    super(1);
  }

  @Override
  public kotlin.Unit invoke(com.irozon.alertview.objects.AlertAction action) {
    if (action != null) {
      return kotlin.Unit.INSTANCE;
    }
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
    throw null;
  }
}
