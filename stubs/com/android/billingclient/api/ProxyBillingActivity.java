// Stand-in for Play Billing 2.x ProxyBillingActivity: it runs the store's buy screen (the
// "BUY_INTENT" extra) and hands its result to the billing client (the "result_receiver" extra).
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    private static final int REQUEST_CODE_BUY = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), REQUEST_CODE_BUY, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException | RuntimeException e) {
            Bundle result = new Bundle();
            result.putString("DEBUG_MESSAGE", "Unable to start the buy screen: " + e);
            sendResult(6, result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BUY) {
            Bundle result = data == null ? null : data.getExtras();
            sendResult(d.b.a.b.a_2.b(result, "ProxyBillingActivity"), result);
        }
    }

    private void sendResult(int responseCode, Bundle result) {
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(responseCode, result);
        }
        finish();
    }
}
