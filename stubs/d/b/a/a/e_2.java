// Stand-in for Play Billing 2.x BillingBroadcastManager (the receiver of the store's
// PURCHASES_UPDATED broadcasts), under the shrunk names the app code uses.
package d.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class e_2 {
    /** context */
    public final Context a;
    /** the receiver */
    public final a_2 b;

    public e_2(Context context, x listener) {
        a = context;
        b = new a_2(this, listener);
    }

    /** BillingBroadcastReceiver: hands the store's purchase updates to the listener. */
    public static final class a_2 extends BroadcastReceiver {
        /** registered */
        public boolean b;
        public final e_2 this$0;
        private final x listener;

        a_2(e_2 manager, x listener) {
            this$0 = manager;
            this.listener = listener;
        }

        /** getListener() */
        public static x a(a_2 receiver) {
            return receiver.listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            listener.a(d.b.a.b.a_2.result(intent.getExtras()), d.b.a.b.a_2.purchases(intent.getExtras()));
        }
    }
}
