/*
 * Binds an item, and optionally its click handler and remote config, into a data-binding layout,
 * then runs an extra hook.
 */
package com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.BR
import com.telrotra.android.core.shared.remoteConfig.RemoteConfig

open class BaseViewHolder<T : BaseItem>(
        val binding: ViewDataBinding,
        private val onBind: ((ViewDataBinding) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: BaseItem, itemHandler: BaseItemHandler<T>?, remoteConfig: RemoteConfig?) {
        binding.setVariable(BR.item, item)

        // A null argument leaves the variable untouched, so a recycled holder keeps the value from
        // its previous bind.
        if (itemHandler != null) {
            binding.setVariable(BR.itemHandler, itemHandler)
        }

        if (remoteConfig != null) {
            binding.setVariable(BR.remoteConfig, remoteConfig)
        }

        // Always execute the pending bindings
        binding.executePendingBindings()
        // Runs after pending bindings are executed, so the hook sees views already filled from the
        // item.
        onBind?.invoke(binding)
    }
}
