/*
 * Unlike the real SDK, no request leaves the device: a load only checks connectivity, and a show
 * opens a Dialog in place of the network's ad.
 */
package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the GroMore mediation SDK, shared by its interstitial and reward ads: the stand-in
 * network. A load is answered on the main Looper and fails when the device has no active network;
 * a ready ad shows as a plain Dialog with one view that names its ad unit.
 */
public abstract class StandInAd {

    /**
     * These values are fixed for every ad, where the real SDK reports the network that served it
     * and that ad's price.
     */
    private static final int NO_NETWORK_CODE = 40001;
    private static final int PLATFORM_ID = 0;
    private static final String ECPM = "0";

    private final Activity activity;
    private final String adUnitId;
    private boolean ready = false;

    protected StandInAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected abstract void loaded();

    protected abstract void failed(AdError error);

    protected abstract void shown();

    protected abstract void clicked();

    protected abstract void closed();

    protected void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                if (network == null || !network.isConnected()) {
                    failed(new AdError(NO_NETWORK_CODE, "no active network"));
                    return;
                }
                ready = true;
                loaded();
            }
        });
    }

    protected void show(Activity over) {
        if (!ready) {
            return;
        }
        ready = false;
        TextView view = new TextView(over);
        view.setText("Ad " + adUnitId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked();
            }
        });
        Dialog dialog = new Dialog(over);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                closed();
            }
        });
        dialog.show();
        shown();
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return ECPM;
    }
}
