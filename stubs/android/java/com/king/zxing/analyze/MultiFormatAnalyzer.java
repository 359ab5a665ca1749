// Stand-in for ZXingLite's MultiFormatAnalyzer: holds the DecodeConfig the camera's frames would be
// decoded with; there are no frames here, results arrive through CameraScan.deliver.
package com.king.zxing.analyze;

import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer {
    private final DecodeConfig config;

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    public DecodeConfig getConfig() {
        return config;
    }
}
