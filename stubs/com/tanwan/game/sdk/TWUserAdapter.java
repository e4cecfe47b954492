package com.tanwan.game.sdk;

/**
 * Stand-in for the host's user adapter base. It notes the role data it gets.
 */
public abstract class TWUserAdapter {
    public abstract void login();

    public abstract void logout();

    public abstract void exit();

    public void submitExtraData(TWUserExtraData extraData) {
        TWSDK.getInstance().onResult("role data type " + extraData.getDataType());
    }

    public abstract void startGameCenter(String channelId);

    public abstract boolean isSupportMethod(String methodName);
}
