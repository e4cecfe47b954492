package com.tanwan.gamesdk.callback;

import com.tanwan.gamesdk.net.model.GetTokenResult;

/**
 * Stand-in for the host's login-for-result callback.
 */
public interface LoginForResultListern {
    void onSucceed(GetTokenResult getTokenResult);

    void onError(int code, String msg);
}
