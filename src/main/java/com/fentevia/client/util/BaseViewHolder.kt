/*
 * Base for RecyclerView holders typed by their model, giving each a context from its item view, an
 * adapter reference and a lazily built CompositeDisposable cleared on recycle.
 */
package com.fentevia.client.util

import android.content.Context
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewHolder<T : BaseViewHolderModel>(itemView: View) : RecyclerView.ViewHolder(itemView), HolderBindable<T> {
    private val disposablesLazy = lazy { CompositeDisposable() }

    val context: Context
        get() = itemView.context

    /**
     * Must be assigned before it is first read, or lateinit access throws.
     */
    lateinit var adapter: DynamicRecyclerAdapter

    /** The same container as [getDisposables], in property form for Kotlin callers. */
    @get:JvmName("disposablesProperty")
    val disposables: CompositeDisposable
        get() = disposablesLazy.value

    fun getDisposables() = disposablesLazy.value

    override fun unbindData() {
        ViewHolderBinder.bindHolder(this)
    }

    @CallSuper
    open fun onRecycled() {
        unbindData()
        // Checking isInitialized avoids building a container just to clear it; clear disposes its
        // contents but leaves it usable for the next bind.
        if (disposablesLazy.isInitialized()) {
            getDisposables().clear()
        }
    }
}
