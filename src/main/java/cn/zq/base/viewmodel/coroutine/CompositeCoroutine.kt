/*
 * Keeps Coroutine objects in a set so they can be cancelled together. The set is a HashSet created
 * on first add. delete drops a coroutine without cancelling it; remove drops it and then cancels
 * it; clear detaches the whole set and cancels every member. Changes to the set happen inside
 * synchronized(this), and cancel runs after the lock is released.
 */
package cn.zq.base.viewmodel.coroutine

import java.util.HashSet

/**
 * 按需管理协程
 */
class CompositeCoroutine : CoroutineContainer {
    private var resources: HashSet<Coroutine<*>>? = null

    constructor()

    constructor(vararg coroutines: Coroutine<*>) {
        resources = hashSetOf(*coroutines)
    }

    constructor(coroutines: Iterable<Coroutine<*>>) {
        resources = HashSet()
        for (coroutine in coroutines) {
            resources?.add(coroutine)
        }
    }

    override fun add(coroutine: Coroutine<*>): Boolean = synchronized(this) {
        var resource = resources
        if (resource == null) {
            resource = HashSet()
            resources = resource
        }
        return resource.add(coroutine)
    }

    override fun addAll(vararg coroutines: Coroutine<*>): Boolean = synchronized(this) {
        var resource = resources
        if (resource == null) {
            resource = HashSet()
            resources = resource
        }
        for (coroutine in coroutines) {
            // A coroutine already in the set makes add fail, and the loop stops there. Earlier
            // ones stay added and later ones are never tried: (a, b, a, c) adds a and b, then
            // returns false.
            if (!resource.add(coroutine))
                return false
        }
        return true
    }

    override fun remove(coroutine: Coroutine<*>): Boolean {
        return if (delete(coroutine)) {
            coroutine.cancel()
            true
        } else false
    }

    override fun delete(coroutine: Coroutine<*>): Boolean = synchronized(this) {
        if (resources == null) {
            return false
        }
        return resources!!.remove(coroutine)
    }

    override fun clear() {
        // Nulling the field under the lock sends later adds into a fresh set, which this call does
        // not cancel.
        val set = synchronized(this) {
            val temp = resources
            resources = null
            temp
        }
        // 处理队列
        set?.apply {
            for (coroutine in set) {
                coroutine.cancel()
            }
        }
    }

    val size: Int
        get() = resources?.size ?: 0

    fun isEmpty() = size == 0
}
