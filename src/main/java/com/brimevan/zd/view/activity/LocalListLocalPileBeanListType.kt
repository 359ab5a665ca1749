/*
 * Gson type token for reading a JSON array as a List of LocalPileBean.
 */
package com.brimevan.zd.view.activity

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.LocalPileBean

class LocalListLocalPileBeanListType : TypeToken<List<LocalPileBean>>()
