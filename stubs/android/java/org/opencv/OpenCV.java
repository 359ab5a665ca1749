// Stand-in for the OpenCV initialiser shipped with the WeChatQRCode library: OpenCV's native code is not
// used here (WeChatQRCodeDetector decodes with zxing core), so there is nothing to load.
package org.opencv;

import android.content.Context;

public final class OpenCV {
    private OpenCV() {
    }

    public static void initAsync(Context context) {
    }
}
