/*
 * Reuses event objects per runtime class instead of allocating new ones. obtain takes an object
 * from the class's queue, then falls back to a registered factory, then to a no-argument
 * constructor via reflection. recycle resets Recyclable objects and returns them to the queue for
 * their class. Pools and factories are concurrent maps, and the queues grow with each recycle
 * until clear or clearAll empties them.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.reflect.KClass

/**
 * 事件对象池
 * 
 * 减少对象创建开销
 */
class EventPool {
    private val pools = ConcurrentHashMap<KClass<*>, ConcurrentLinkedQueue<Any>>()
    private val factories = ConcurrentHashMap<KClass<*>, () -> Any>()
    
    /**
     * 注册事件工厂
     */
    fun <T : Any> registerFactory(clazz: KClass<T>, factory: () -> T) {
        factories[clazz] = factory
    }
    
    /**
     * 获取事件对象
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> obtain(clazz: KClass<T>): T {
        // Creates the queue on first request, so each queried class gets an entry in the map even
        // if nothing is ever recycled.
        val pool = pools.getOrPut(clazz) { ConcurrentLinkedQueue() }
        val obj = pool.poll()
        
        if (obj != null) {
            return obj as T
        }
        
        // A registered factory always takes priority over the reflective constructor.
        val factory = factories[clazz]
        if (factory != null) {
            return factory() as T
        }
        
        // 尝试使用无参构造函数
        return try {
            // Works only for classes with a declared no-arg constructor; any failure is wrapped in
            // IllegalStateException that points to registerFactory.
            clazz.java.getDeclaredConstructor().newInstance() as T
        } catch (e: Exception) {
            throw IllegalStateException("Cannot create instance of ${clazz.java.name}. Please register a factory.", e)
        }
    }
    
    /**
     * 回收事件对象
     */
    fun <T : Any> recycle(obj: T) {
        // Keyed by the runtime class, so a subclass instance goes to the subclass pool, not the
        // pool of the type it was obtained as.
        val clazz = obj::class
        val pool = pools.getOrPut(clazz) { ConcurrentLinkedQueue() }
        
        // 如果对象实现了 Recyclable 接口，先重置
        if (obj is Recyclable) {
            obj.reset()
        }
        
        // The object is reset before it is queued, so obtain hands out already-reset objects.
        pool.offer(obj)
    }
    
    /**
     * 清除指定类型的池
     */
    fun <T : Any> clear(clazz: KClass<T>) {
        // Empties the queue but keeps it and any registered factory in place.
        pools[clazz]?.clear()
    }
    
    /**
     * 清除所有池
     */
    fun clearAll() {
        pools.values.forEach { it.clear() }
    }
    
    /**
     * 可回收接口
     */
    interface Recyclable {
        fun reset()
    }
    
    companion object {
        val instance = EventPool()
    }
}
