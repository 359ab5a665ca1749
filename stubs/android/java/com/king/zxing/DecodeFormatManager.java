// Stand-in for ZXingLite's DecodeFormatManager: zxing decode hints for every format zxing core reads.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * ALL_HINTS is unmodifiable here, so putting a hint into it throws UnsupportedOperationException.
 */
public final class DecodeFormatManager {
    private DecodeFormatManager() {
    }

    public static final Map<DecodeHintType, Object> ALL_HINTS;

    static {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.values()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        ALL_HINTS = Collections.unmodifiableMap(hints);
    }
}
