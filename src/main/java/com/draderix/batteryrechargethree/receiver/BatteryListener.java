/*
 * Turns five system broadcasts, battery changed, low and okay, and power connected and
 * disconnected, into calls on one BatteryStateListener. register builds and registers a receiver
 * on the stored context, and unregister removes it. Register before unregister, and at most once
 * between them, since the receiver field holds only the latest one.
 */
package com.draderix.batteryrechargethree.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Forwards the system battery and power broadcasts to a BatteryStateListener.
 */
public class BatteryListener {
    private final Context context;
    /**
     * Null until register runs.
     */
    private BroadcastReceiver receiver;

    public BatteryListener(Context context) {
        this.context = context;
    }

    /**
     * Each call replaces the field, so unregister can only remove the most recent receiver.
     */
    public void register(final BatteryStateListener listener) {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // ACTION_BATTERY_CHANGED is sticky, so Android delivers its last value right away
                // on registering and onStateChanged fires once at once. Listeners get no intent
                // extras and must query any battery details themselves.
                if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    listener.onStateChanged();
                } else if (Intent.ACTION_BATTERY_LOW.equals(action)) {
                    listener.onStateLow();
                } else if (Intent.ACTION_BATTERY_OKAY.equals(action)) {
                    listener.onStateOkay();
                } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                    listener.onStatePowerConnected();
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                    listener.onStatePowerDisconnected();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Without a handler argument, onReceive and so every listener callback runs on the main
        // thread.
        context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        // A second call for the same registration makes Android throw IllegalArgumentException.
        context.unregisterReceiver(receiver);
    }

    /**
     * The five callbacks match the five actions registered in the filter; each broadcast triggers
     * exactly one of them.
     */
    public interface BatteryStateListener {
        void onStateChanged();

        void onStateLow();

        void onStateOkay();

        void onStatePowerConnected();

        void onStatePowerDisconnected();
    }
}
