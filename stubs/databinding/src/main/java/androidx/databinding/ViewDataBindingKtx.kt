// Stand-in for androidx.databinding:databinding-ktx's ViewDataBindingKtx: StateFlow fields in binding expressions.
package androidx.databinding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object ViewDataBindingKtx {
    /** Observes [observable] as local field [localFieldId] while the binding has a lifecycle owner. */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean {
        val current = viewDataBinding.getLocalFieldObserver(localFieldId)
        if (current is StateFlowListener && current.flow === observable) return false
        viewDataBinding.unregisterFrom(localFieldId)
        if (observable == null) return current != null
        val listener = StateFlowListener(viewDataBinding, localFieldId, observable)
        viewDataBinding.setLocalFieldObserver(localFieldId, listener)
        listener.setLifecycleOwner(viewDataBinding.lifecycleOwner)
        return true
    }

    /**
     * Holds the binding strongly, where the library's listener reaches it only through a weak
     * reference.
     */
    private class StateFlowListener(val binding: ViewDataBinding, val localFieldId: Int, val flow: Flow<*>) :
        ViewDataBinding.FieldListener {
        private var job: Job? = null

        override fun detach() {
            job?.cancel()
            job = null
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            detach()
            if (owner != null) {
                job = owner.lifecycleScope.launch { flow.collect { binding.handleFieldChange(localFieldId, flow, 0) } }
            }
        }
    }
}
