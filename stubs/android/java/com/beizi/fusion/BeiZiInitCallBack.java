// Stand-in for the BeiZi ad SDK's init callback.
package com.beizi.fusion;

public interface BeiZiInitCallBack {
    void success();

    void fail(int errCode, String errMsg);
}
