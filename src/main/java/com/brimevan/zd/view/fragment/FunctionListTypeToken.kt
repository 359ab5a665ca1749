/*
 * Gson type token that keeps the List<FunctionBean> element type when parsing JSON arrays.
 */
package com.brimevan.zd.view.fragment

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.FunctionBean

class FunctionListTypeToken : TypeToken<List<FunctionBean>>()
