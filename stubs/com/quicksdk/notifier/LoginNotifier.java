package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/**
 * Stand-in for the channel SDK's login answer.
 */
public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String msg, String trace);

    void onCancel();
}
