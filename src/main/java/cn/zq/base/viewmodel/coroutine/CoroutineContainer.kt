package cn.zq.base.viewmodel.coroutine

/**
 * CompositeCoroutine holds these in a HashSet, so adding an equal coroutine twice returns false.
 */
interface CoroutineContainer {

    /**
     * 添加
     * @param coroutine 协程
     * @return 是否添加成功
     */
    fun add(coroutine: Coroutine<*>): Boolean

    /**
     * 添加批量
     * @param coroutines 协程
     * @return 全部添加成功返回true，遇到添加失败时立即返回false
     */
    fun addAll(vararg coroutines: Coroutine<*>): Boolean

    /**
     * 删除并取消
     * @param coroutine 协程
     * @return 是否删除成功
     */
    fun remove(coroutine: Coroutine<*>): Boolean

    /**
     * 删除队列代码，不主动取消，适用于在协程内部清理
     * @param coroutine 协程
     * @return 是否删除成功
     */
    fun delete(coroutine: Coroutine<*>): Boolean

    /**
     * 清空
     */
    fun clear()
}
