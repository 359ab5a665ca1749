/*
 * Records a page view by calling the view model's pageViewCountNew with 20 and 2.
 */
package com.brimevan.zd.view.fragment

class PageViewCountTwoAction(private val fragment: DeviceFragment) : () -> Unit {
    override fun invoke() {
        fragment.mModel.pageViewCountNew(20, 2)
    }
}
