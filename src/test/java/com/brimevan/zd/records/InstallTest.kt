/*
 * Opens the installation orders from the Me tab, then one order's progress steps, checking the
 * product name, the order number and the step texts. It also builds InstallOrderActivity on its
 * own and checks that it loads one order. Lists load asynchronously, so they are polled before
 * they are read.
 */
package com.brimevan.zd.records

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.InstallListActivity
import com.brimevan.zd.view.activity.InstallOrderActivity
import com.brimevan.zd.view.activity.InstallProgressActivity
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Installation orders and their progress. */
class InstallTest : RecordsAppTest() {

    @Test
    fun anInstallOrderOpensFromTheMeTabWithItsSteps() {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        tap(me.requireView().findViewById<View>(R.id.include_install).findViewById(R.id.cl_view))
        val orders = opened<InstallListActivity>(main)
        val list = orders.view<RecyclerView>(R.id.rv_install)
        waitUntil("the orders") { rows(list).size == 1 }
        // The account has a single order, for a 7kW AC pile.
        assertEquals("充电桩产品：7kW交流桩", texts(list, R.id.pile_name)[0])

        tap(rows(list)[0])
        val progress = opened<InstallProgressActivity>(orders)
        val steps = progress.view<RecyclerView>(R.id.rv_install_progress)
        waitUntil("the steps") { rows(steps).isNotEmpty() }
        assertEquals("订单编号：IO0001", progress.text(R.id.tv_no))
        // The steps are listed newest first: the work order dispatched, after the order was
        // created.
        assertEquals(listOf("工单已分派", "示例公司已创建订单，联系电话400-000-0000"), texts(steps, R.id.right_text))
        // Tapping the total toggles the steps shown, and its label then reads view current
        // process.
        tap(progress.view(R.id.tv_total))
        assertEquals("查看当前流程", progress.text(R.id.tv_total))

        // Built with no extras, this screen loads its single order by itself.
        val installOrders = Robolectric.buildActivity(InstallOrderActivity::class.java).setup().get()
        val rv = installOrders.view<RecyclerView>(R.id.rv_install)
        waitUntil("the install orders") { rows(rv).size == 1 }
    }
}
