/*
 * Gson type token capturing a nullable list of nullable LocalPileBean for parsing.
 */
package com.brimevan.zd.rebuild.view.fragment

import com.google.gson.reflect.TypeToken
import com.brimevan.zd.model.LocalPileBean

class LocalPileListToken : TypeToken<List<LocalPileBean?>?>() {
}
