/*
 * Stand-in for the game center SDK's app description, which no registry here serves: it keeps the
 * id and key that the app sets, and nothing more.
 */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    private String appId;
    private String appKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
