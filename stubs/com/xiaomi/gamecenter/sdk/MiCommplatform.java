/*
 * Stand-in for the game center's sign-in and payment SDK, which no registry here serves: only the
 * member that the app calls. It signs no one in and takes no payment.
 */
package com.xiaomi.gamecenter.sdk;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiCommplatform {
    /**
     * Empty body: unlike the real SDK's Init, it keeps neither the context nor the app info.
     */
    public static void Init(Context context, MiAppInfo info) {
    }
}
