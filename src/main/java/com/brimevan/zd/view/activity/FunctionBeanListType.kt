/*
 * Gson type token that keeps the FunctionBean list's generic type for deserialization.
 */
package com.brimevan.zd.view.activity

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.FunctionBean

class FunctionBeanListType : TypeToken<List<FunctionBean>>()
