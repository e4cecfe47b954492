package com.tanwan.game.sdk;

import android.content.Intent;

/**
 * Stand-in for the host's activity callback: the host calls it on each event of
 * the game's Activity; the plug-in overrides what it needs.
 */
public class TWActivityCallbackAdapter {
    public void onResume() {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
