package com.welvovel.app.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over items of type [T] whose rows are data-binding layouts
 * ([getLayoutRes] per view type). By default a row is [ITEM_NORMAL], or [ITEM_EMPTY] (the
 * `item_empty` layout) where the item is null.
 */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<BaseBindingViewHolder<ViewDataBinding>>() {

    @JvmField
    val ITEM_NORMAL = 0

    @JvmField
    val ITEM_EMPTY = 999

    fun getITEM_NORMAL(): Int = ITEM_NORMAL

    fun getITEM_EMPTY(): Int = ITEM_EMPTY

    private val items: MutableList<T> = ArrayList()

    open var activity: FragmentActivity? = null

    /** Set by adapters whose lists change item by item; rows are still rebound as a whole. */
    open val enableDiffUtil: Boolean = false

    @JvmName("setActivityOf")
    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    abstract fun getLayoutRes(viewType: Int): Int

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == null) ITEM_EMPTY else ITEM_NORMAL

    override fun getItemCount(): Int = items.size

    /** The position: rows are rebound as a whole on every update. */
    override fun getItemId(position: Int): Long = position.toLong()

    fun getItem(position: Int): T? = items.getOrNull(position)

    fun getItems(): MutableList<T> = items

    fun updateItems(items: List<T>?) {
        this.items.clear()
        if (items != null) this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        if (position in items.indices) items.removeAt(position)
    }

    /**
     * Hands [listener] to the adapter: into the subclass's own `listener` property where it has
     * one of a fitting type (the adapters declare `var listener: XxxListener?`).
     */
    fun setListener(listener: Any?) {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseBindingAdapter::class.java) {
            val field = type.declaredFields.firstOrNull { it.name == "listener" }
            if (field != null && (listener == null || field.type.isInstance(listener))) {
                field.isAccessible = true
                field.set(this, listener)
                return
            }
            type = type.superclass
        }
    }
}
