package com.quicksdk.notifier;

/**
 * Stand-in for the channel SDK's init answer.
 */
public interface InitNotifier {
    void onSuccess();

    void onFailed(String msg, String trace);
}
