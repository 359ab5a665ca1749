/*
 * Walks the car list reached from the Me tab through adding, editing and deleting a car, and
 * checks the list after each change. Each change opens MyCarAddActivity from the list, and the
 * model is picked in MyCarChooseActivity by searching a brand and tapping a result row. After each
 * screen finishes, returnTo hands control back to the screen that opened it, and the list is
 * polled with waitUntil because every change is answered asynchronously.
 */
package com.brimevan.zd.records

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brimevan.zd.R
import com.brimevan.zd.view.activity.MyCarActivity
import com.brimevan.zd.view.activity.MyCarAddActivity
import com.brimevan.zd.view.activity.MyCarChooseActivity
import com.brimevan.zd.view.fragment.PersonWhiteFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Cars — choose a brand and model, add, edit, delete. */
class CarTest : RecordsAppTest() {

    /** On the car screen [car], picks a Tesla model by its place in the search result. */
    private fun chooseTesla(car: MyCarAddActivity, model: Int) {
        // The model field opens the chooser; the brand list must finish loading (two brands)
        // before the search is typed and run.
        tap(car.view(R.id.tv_car_type))
        val choose = opened<MyCarChooseActivity>(car)
        val models = choose.view<RecyclerView>(R.id.rv_car)
        waitUntil("the brands") { rows(choose.view(R.id.rv_brand)).size == 2 }
        choose.view<EditText>(R.id.et_key).setText("特斯拉")
        tap(choose.view(R.id.iv_search))
        // The search is asynchronous, so the model names are polled until both results appear;
        // [model] indexes this order, 0 for the first name and 1 for the second.
        waitUntil("the search") { texts(models, R.id.tv_model) == listOf("Model 3", "Model Y") }
        tap(rows(models)[model])
        returnTo(car, choose)
    }

    @Test
    fun aCarAddedShowsInTheListAndEditedOrDeletedChangesIt() {
        val (main, me) = mainTab<PersonWhiteFragment>(R.id.item_person)
        tap(me.requireView().findViewById(R.id.tv_cars))
        val cars = opened<MyCarActivity>(main)
        val list = cars.view<RecyclerView>(R.id.rv_car)
        // The account starts with one car, so a newly added car becomes the second row.
        waitUntil("the cars") { rows(list).size == 1 }

        tap(cars.view(R.id.iv_add))
        val add = opened<MyCarAddActivity>(cars)
        chooseTesla(add, 1)
        assertEquals("Model Y", add.text(R.id.tv_car_type))
        add.view<EditText>(R.id.et_car).setText("粤")
        add.view<EditText>(R.id.et_num).setText("B12345")
        tap(add.view(R.id.tv_save_setting))
        // Save finishes the screen only once the change is answered, so the test waits for
        // isFinishing before returning to the list.
        waitUntil("the car saved") { add.isFinishing }
        returnTo(cars, add)
        waitUntil("two cars") { texts(list, R.id.tv_car_name) == listOf("秦PLUS EV", "Model Y") }
        // The plate shows as the region prefix joined to the number, "粤" + "B12345".
        assertEquals("粤B12345", texts(list, R.id.tv_car_no)[1])

        tap(rows(list)[1])
        val edit = opened<MyCarAddActivity>(cars)
        // The edit screen is filled from the tapped car, with the plate split back into prefix and
        // number.
        assertEquals("粤" to "B12345", edit.text(R.id.et_car) to edit.text(R.id.et_num))
        chooseTesla(edit, 0)
        // Editing confirms with tv_complete, not the save button used when adding.
        tap(edit.view(R.id.tv_complete))
        waitUntil("the car changed") { edit.isFinishing }
        returnTo(cars, edit)
        waitUntil("the new model") { texts(list, R.id.tv_car_name) == listOf("秦PLUS EV", "Model 3") }

        tap(rows(list)[1])
        val del = opened<MyCarAddActivity>(cars)
        // Deleting happens from the same edit screen, opened by tapping the car's row.
        tap(del.view(R.id.tv_del_setting))
        waitUntil("the car deleted") { del.isFinishing }
        returnTo(cars, del)
        waitUntil("one car") { texts(list, R.id.tv_car_name) == listOf("秦PLUS EV") }
    }
}
