// Stand-in for Fabric's io.fabric.sdk.android.Fabric (crash reporting, not served by any registry):
// nothing is started and nothing is reported.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
