package com.example.lgremoteandroid.common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Adapter over [items] whose rows are inflated from [getLayout] and bound with the static
 * `bind(View)` of the subclass's [VB] binding class.
 */
abstract class BaseRecyclerAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder<VB>>() {

    val items: MutableList<T> = mutableListOf()

    var listener: ((T, Int) -> Unit)? = null

    abstract fun getLayout(): Int

    @JvmName("setItemListener")
    fun setListener(l: (T, Int) -> Unit) {
        listener = l
    }

    /**
     * Replaces the content with [list].
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<T>) {
        val newItems = list.toList()
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val view = LayoutInflater.from(parent.context).inflate(getLayout(), parent, false)
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass().getMethod("bind", View::class.java).invoke(null, view) as VB
        return BaseViewHolder(binding)
    }

    /**
     * The class given as VB where the subclass extends BaseRecyclerAdapter.
     */
    private fun bindingClass(): Class<*> =
        (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>

    class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
