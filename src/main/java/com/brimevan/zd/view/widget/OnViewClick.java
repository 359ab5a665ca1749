/*
 * Declares one callback method that receives an Android View argument.
 */
package com.brimevan.zd.view.widget;

import android.view.View;

public interface OnViewClick {

    void onViewClick(View view);

}
