/*
 * Gson type token that keeps the List<LocalPileBean> element type when parsing JSON arrays.
 */
package com.brimevan.zd.view.fragment

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.LocalPileBean

class LocalListTypeToken : TypeToken<List<LocalPileBean>>()
