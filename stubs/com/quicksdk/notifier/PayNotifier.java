package com.quicksdk.notifier;

/**
 * Stand-in for the channel SDK's pay answer.
 */
public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onCancel(String msg);

    void onFailed(String msg, String sdkOrderID, String cpOrderID);
}
