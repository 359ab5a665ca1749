/*
 * Gson type token for reading a JSON array as a List of FunctionBean.
 */
package com.brimevan.zd.view.activity

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.FunctionBean

class LocalListIsNewComposeFunctionListType : TypeToken<List<FunctionBean>>()
