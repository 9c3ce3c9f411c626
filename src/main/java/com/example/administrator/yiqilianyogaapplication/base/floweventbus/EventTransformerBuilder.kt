package com.example.administrator.yiqilianyogaapplication.base.floweventbus

/**
 * 事件转换器构建器
 */
class EventTransformerBuilder<T : Any> {
    private var transformer: EventTransformer<T, out Any?>? = null

    /**
     * The transformer is stored on this builder, and this same builder is returned, so build()
     * on that result yields the stored transformer.
     */
    fun <R : Any> transform(transformer: EventTransformer<T, R>): EventTransformerBuilder<T> {
        this.transformer = transformer
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> build(): EventTransformer<T, R> {
        // The cast is unchecked at runtime because of erasure; a wrong R surfaces only where the
        // result is used.
        return transformer as? EventTransformer<T, R>
            ?: throw IllegalArgumentException("No transformer has been added to the builder")
    }
}
