/*
 * Gson type token that carries the generic List<LocalPileBean> type for deserialising pile lists.
 */
package com.brimevan.zd.view.activity

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.LocalPileBean

class LocalPileBeanListType : TypeToken<List<LocalPileBean>>()
