/*
 * A RecyclerView that builds one BaseAdapter on the first setupAdapter call and afterwards only
 * pushes new lists into it. Because that adapter is reused, a different handler, layout mapper or
 * bind hook passed on a later call is ignored. registerLifecycleOwner is independent of adapter
 * setup and only supplies a coroutine scope tied to the given lifecycle.
 */
package com.telrotra.android.core.shared.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseAdapter
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItemHandler
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseViewHolder
import com.telrotra.android.core.shared.remoteConfig.RemoteConfig

open class BaseRecyclerView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), LifecycleObserver {

    /**
     * Null until registerLifecycleOwner runs, so subclasses must handle the unregistered case.
     */
    protected var scope: LifecycleCoroutineScope? = null
    /**
     * Cleared right after the adapter is created and before the first submitList, so
     * onUpdateCompleted also runs after the first list commits.
     */
    private var initState = true

    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        scope = lifecycle.coroutineScope
    }

    fun <T : BaseItem> setupAdapter(
        items: List<T>?,
        handler: BaseItemHandler<T>?,
        getLayout: (BaseItem) -> Int,
        remoteConfig: RemoteConfig? = null,
        onBind: ((ViewDataBinding) -> Unit)? = null,
        onBindWithPayload: ((List<Any>, BaseViewHolder<T>, BaseItem) -> Unit)? = null,
        onInitCompleted: () -> Unit = {},
        onUpdateCompleted: () -> Unit = {}
    ) {
        if (adapter == null) {
            adapter = BaseAdapter(handler, getLayout, remoteConfig, onBind, onBindWithPayload)
            onInitCompleted()
            initState = false
        }

        // Returns quietly if an adapter of another class was already set on this view.
        val baseAdapter = adapter as? BaseAdapter<T> ?: return

        // The callback fires only once the diff has finished and the new list is committed.
        baseAdapter.submitList(items) {
            if (!initState) onUpdateCompleted()
        }
    }
}
