/*
 * Adapter that maps each item to a layout resource and inflates it with data binding, so the
 * layout id doubles as the view type. ListAdapter diffs submitted lists with BaseDiffUtil, and
 * BaseViewHolder does the binding, with optional hooks after full and payload binds.
 */
package com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.telrotra.android.core.shared.remoteConfig.RemoteConfig

class BaseAdapter<T : BaseItem>(
    private val itemHandler: BaseItemHandler<T>?,
    private val getLayout: (BaseItem) -> Int,
    private val remoteConfig: RemoteConfig?,
    private val onBind: ((ViewDataBinding) -> Unit)? = null,
    private val onBindWithPayload: ((List<Any>, BaseViewHolder<T>, BaseItem) -> Unit)? = null
) : ListAdapter<T, BaseViewHolder<T>>(BaseDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )

        return BaseViewHolder(binding, onBind)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(getItem(position), itemHandler, remoteConfig)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation falls through to the two-argument onBindViewHolder, so every
        // payload update still does a full bind before the hook runs; payloads is empty on a plain
        // rebind.
        super.onBindViewHolder(holder, position, payloads)
        onBindWithPayload?.invoke(payloads, holder, getItem(position))
    }

    /**
     * The layout id returned here reaches onCreateViewHolder as viewType and is inflated there, so
     * items sharing a layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayout(getItem(position))
    }

    /**
     * currentList is ListAdapter's read-only view of the last committed list.
     */
    fun getItems(): List<T> {
        return currentList
    }

    fun getItemAtPosition(position: Int): T {
        return getItem(position)
    }
}
