// Stand-in for BRV's adapter (com.drake.brv.BindingAdapter, liangjingkanji/BRV): a RecyclerView
// adapter over `models`. addType<M> maps a model class to its item layout (the layout id is the
// view type); onBind / onPayload fill a row; onClick / onFastClick (one tap per 500 ms) listen on
// views of the row by id; setChecked keeps the checked positions (one at most in singleMode) and
// reports each change to onChecked. Rows' ViewBindings come from the binding class's bind(View).
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand

/**
 * Imitates BRV's adapter but has no header or footer rows, so a row's adapter position is its
 * index in models.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val checkedPositions = ArrayList<Int>()
    private var data: MutableList<Any?>? = null

    /** In single mode, checking one position unchecks the one checked before. */
    var singleMode = false

    var models: List<Any?>?
        get() = data
        @JvmName("assignModels")
        set(value) {
            @Suppress("UNCHECKED_CAST")
            data = value?.let { it as? ArrayList<Any?> ?: ArrayList(it) }
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val modelCount: Int
        get() = data?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = data!![position] as M

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to false }
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to false
    }

    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block to true }
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPositions.contains(position) == checked) return
        if (checked) {
            if (singleMode) checkedPositions.toList().forEach { setChecked(it, false) }
            checkedPositions.add(position)
        } else {
            checkedPositions.remove(position)
        }
        onChecked?.invoke(position, checked, checkedPositions.size == modelCount)
    }

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = data!![position]
        val type = (if (model != null) typePool[model.javaClass] else null) ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for model ${model?.javaClass?.name} at $position")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, listener) in clickListeners) {
            val view = if (holder.itemView.id == id) holder.itemView else holder.itemView.findViewById<View>(id) ?: continue
            val (block, fast) = listener
            var lastClick = 0L
            view.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (fast && now - lastClick < 500) return@setOnClickListener
                lastClick = now
                holder.block(id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.boundModel = data!![position]
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isEmpty() || payload == null) {
            onBindViewHolder(holder, position)
        } else {
            holder.boundModel = data!![position]
            holder.payload(payloads)
        }
    }

    private fun flatten(list: List<Any?>?): List<Any?> = buildList {
        list?.forEach {
            add(it)
            if (it is ItemExpand && it.itemExpand) addAll(flatten(it.getItemSublist()))
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        internal var boundModel: Any? = null

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        val modelPosition: Int
            get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        inline fun <reified B : ViewBinding> getBinding(): B {
            (viewBinding as? B)?.let { return it }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }

        /** Shows the sublist of this row's ItemExpand model under it, or takes it away; returns how many rows moved. */
        fun expandOrCollapse(): Int {
            val item = boundModel as? ItemExpand ?: return 0
            val position = layoutPosition
            val rows = flatten(item.getItemSublist())
            val list = data!!
            if (item.itemExpand) {
                item.itemExpand = false
                repeat(rows.size) { list.removeAt(position + 1) }
                notifyItemChanged(position)
                notifyItemRangeRemoved(position + 1, rows.size)
            } else {
                item.itemExpand = true
                list.addAll(position + 1, rows)
                notifyItemChanged(position)
                notifyItemRangeInserted(position + 1, rows.size)
            }
            return rows.size
        }
    }
}
