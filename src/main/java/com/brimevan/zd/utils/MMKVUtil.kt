/*
 * Wraps the default MMKV store with typed writes and reads that tolerate a missing store. The
 * instance is fetched when this object is first used, so MMKV must already be initialized by then.
 * Every method checks the instance for null first. When it is null, writes do nothing and reads
 * return null, the given default, or an empty string.
 */
package com.brimevan.zd.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object MMKVUtil {
    private var mmkv: MMKV? = MMKV.defaultMMKV()

    fun encode(key: String, any: Any?) {
        // Dispatches on the runtime type. Null and any other type, such as a list, are dropped
        // without writing anything.
        when (any) {
            is String -> {
                mmkv?.encode(key, any)
            }
            is Float -> {
                mmkv?.encode(key, any)
            }
            is Boolean -> {
                mmkv?.encode(key, any)
            }
            is Int -> {
                mmkv?.encode(key, any)
            }
            is Long -> {
                mmkv?.encode(key, any)
            }
            is Double -> {
                mmkv?.encode(key, any)
            }
            is ByteArray -> {
                mmkv?.encode(key, any)
            }
            is Void -> {}
            else -> {}
        }
    }

    /**
     * Null values are skipped, so an earlier value under the key is kept rather than cleared.
     */
    fun <T : Parcelable> encode(key: String, t: T?) {
        if (t == null) {
            return
        }
        mmkv?.encode(key, t)
    }

    fun encode(key: String, sets: Set<String>?) {
        if (sets == null) {
            return
        }
        mmkv?.encode(key, sets)
    }

    fun clearAll() {
        if (mmkv != null) {
            mmkv!!.clearAll()
        }
    }

    fun decodeBoolean(key: String, defaultValue: Boolean): Boolean {
        return if (mmkv != null) {
            mmkv!!.decodeBool(key, defaultValue)
        } else defaultValue
    }

    fun decodeByteArray(key: String): ByteArray? {
        return if (mmkv != null) {
            mmkv!!.decodeBytes(key)
        } else null
    }

    /**
     * A missing key reads as 0.0, not null, and decodeFloat, decodeInt and decodeLong behave the
     * same way. Null means only that the store itself is absent.
     */
    fun decodeDouble(key: String): Double? {
        return if (mmkv != null) {
            mmkv!!.decodeDouble(key, 0.0)
        } else null
    }

    fun decodeFloat(key: String): Float? {
        return if (mmkv != null) {
            mmkv!!.decodeFloat(key, 0.0f)
        } else null
    }

    fun decodeInt(key: String): Int? {
        return if (mmkv != null) {
            mmkv!!.decodeInt(key, 0)
        } else null
    }

    fun decodeLong(key: String): Long? {
        return if (mmkv != null) {
            mmkv!!.decodeLong(key, 0L)
        } else null
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        return if (mmkv != null) {
            mmkv!!.decodeParcelable(key, tClass)
        } else null
    }

    fun decodeString(key: String): String {
        return if (mmkv != null) {
            // A missing key and a stored null both come back as an empty string, so callers cannot
            // tell them apart from a saved empty value.
            mmkv!!.decodeString(key, "") ?: ""
        } else ""
    }

    fun decodeStringSet(key: String): Set<String>? {
        return if (mmkv != null) {
            // Missing keys give an empty set, and null is returned only when no store exists.
            mmkv!!.decodeStringSet(key, Collections.emptySet<String>())
        } else null
    }

    fun removeKey(key: String) {
        if (mmkv != null) {
            mmkv!!.removeValueForKey(key)
        }
    }


}
