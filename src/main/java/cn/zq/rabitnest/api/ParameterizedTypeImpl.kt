/*
 * Reflective description of List<clazz> with no owner type, for APIs that need a list Type whose
 * element class is chosen at runtime.
 */
package cn.zq.rabitnest.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }
}
