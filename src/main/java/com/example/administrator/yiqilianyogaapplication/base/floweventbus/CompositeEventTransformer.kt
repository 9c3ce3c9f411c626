/*
 * Chains two transformers: the first one's output feeds the second, so the result has the second's
 * type S.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 组合转换器
 */
class CompositeEventTransformer<T : Any, R : Any, S>(
    private val first: EventTransformer<in T, out R>,
    private val second: EventTransformer<in R, out S>
) : EventTransformer<T, S> {
    override fun transform(event: T): S {
        return second.transform(first.transform(event))
    }
}
