/*
 * Gson TypeToken that keeps the List<LocalPileBean> element type for deserializing a JSON array.
 */
package com.brimevan.zd.view.fragment

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.LocalPileBean

class DeviceFragmentSetPileCodeLocalList: TypeToken<List<LocalPileBean>>()
