// Stand-in for the AMap map SDK's MapsInitializer: the map stand-in sends nothing anywhere, so the
// privacy consent the app reports needs no keeping.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
