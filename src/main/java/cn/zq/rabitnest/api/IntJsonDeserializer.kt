/*
 * Gson deserializer for Int fields. Numeric JSON primitives become Int, and any other JSON value
 * yields null instead of failing.
 */
package cn.zq.rabitnest.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntJsonDeserializer : JsonDeserializer<Int?> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
        var result: Int? = null
        if (json.isJsonPrimitive) {
            val prim = json.asJsonPrimitive
            if (prim.isNumber) {
                // toInt drops any fraction, so 3.9 becomes 3.
                result = prim.asNumber.toInt()
            }
        }
        return result
    }
}
