/*
 * Defines the listener for pile notifications, with one callback per message code plus notify
 * success and failure hooks. Every method here is open with an empty body, so a subclass overrides
 * only the notifications it handles and the rest are silently ignored.
 */
package cn.com.heaton.blelibrary.ble.zdutils

abstract class ZDNotifyCallBack {
    open fun onNotifySuccess() {}

    open fun onNotifyFailed() {}

    open fun on0001Notify(pileCode: String) {}

    /**
     * This two-argument overload is separate from the one-argument form, and neither calls the
     * other, so a subclass that needs both must override each.
     */
    open fun on0001Notify(pileCode: String, firmwareVersion: String) {}

    open fun on8047Notify(success: Boolean) {}

    open fun on8047SetCurrentNotify(success: Boolean) {}

    open fun on8047PasswordNotify(success: Boolean) {}

    open fun on8047SetScreenNotify(success: Boolean) {}
    open fun on8047GetScreenNotify(success: Boolean, status: Int) {}

    open fun on8047GetCompatibleNotify(success: Boolean, status: Int) {}
    open fun on8047SetCompatibleNotify(success: Boolean) {}

    open fun on8047GetScreenModeNotify(success: Boolean, status: Int) {}
    open fun on8047SetScreenModeNotify(success: Boolean) {}

    open fun on8047GetCurrentNotify(success: Int) {}
    open fun on8047GetCpNotify(success: Boolean, status: Int) {}
    open fun on8047SetCpNotify(success: Boolean) {}
    open fun on8047WhiteNotify(success: Boolean) {}

    open fun on8047GetVolume(volume: Int) {}
    open fun on8047SetVolume(success: Boolean) {}

    /**
     * Fields the sender leaves unset keep the bean's defaults; for example, status 0 falls to the
     * else branch of statusCodeName.
     */
    open fun on8051Notify(pileDataBean: PileDataBean) {}

    open fun on8200Notify(success: Boolean) {}

    open fun on8203Notify() {}

    open fun on8032OnNotify(success: Boolean) {}
    open fun on8032OffNotify(success: Boolean) {}
    open fun on8041Notify(success: Boolean) {}

    open fun on8048Notify(status: String) {}
    open fun on8205Notify(success: String) {}
    open fun on8035Notify(status: String) {}
    open fun on8036Notify(status: String) {}
    open fun on0007Notify() {}
}
