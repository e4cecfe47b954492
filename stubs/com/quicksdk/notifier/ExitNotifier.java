package com.quicksdk.notifier;

/**
 * Stand-in for the channel SDK's exit answer.
 */
public interface ExitNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}
