/*
 * Records a page view by calling the view model's pageViewCountNew with 20 and 3.
 */
package com.brimevan.zd.view.fragment

class PageViewCountThreeAction(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.mModel.pageViewCountNew(20, 3)
    }
}
