/*
 * Gives fragments a data-binding setup: onViewCreated binds the already-created view with this
 * fragment as lifecycle owner, then runs startObserve, initView and initData, logging any
 * Exception instead of rethrowing it.
 */
package com.solrebex.libbase.base.fresh

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.solrebex.libbase.binding.bind

abstract class BaseFragment<B :ViewDataBinding>(
    contentLayoutId:Int):Fragment(contentLayoutId),View.OnClickListener{

    private var _binding:B?=null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding:B get() = _binding!!

    protected abstract fun initData()

    protected abstract fun initView()
    protected open fun startObserve(){}

    override fun onViewCreated(view:View,savedInstanceState:Bundle?){
        _binding = bind<B>(view).apply{
            this.lifecycleOwner = this@BaseFragment
        }
        try{
            startObserve()
            initView()
            initData()
        }catch(e:Exception){
            Log.e("Engine","Initializing failure",e)
        }
    }
    override fun onDestroyView(){
        super.onDestroyView()
        _binding = null
    }

    open override fun onClick(v:View){}

}
