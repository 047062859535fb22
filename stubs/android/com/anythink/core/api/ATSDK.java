// Stand-in for AnyThink's (TopOn) SDK entry point: there is no ad network to register with.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) {
    }
}
