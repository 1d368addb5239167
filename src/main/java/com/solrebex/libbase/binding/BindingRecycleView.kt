/*
 * Binding adapter for the adapter attribute; a null value removes the RecyclerView's adapter.
 */
package com.solrebex.libbase.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("adapter")
fun adapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    view.adapter = adapter
}
