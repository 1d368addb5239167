/*
 * Gives activities a data-binding setup: setContentView(Int) inflates the layout, sets it as
 * content, binds it with this activity as lifecycle owner, then calls init. init runs
 * startObserve, initView and initData in that order, so observers exist before views and data are
 * set up. An Exception in any step skips the remaining steps and is only logged. The binding is
 * ready before any of these hooks run.
 */
package com.solrebex.libbase.base.fresh

import android.annotation.SuppressLint
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<B :ViewDataBinding>(
    contentLayoutId:Int):AppCompatActivity(contentLayoutId),View.OnClickListener{


    protected lateinit var rootView:View
    lateinit var binding:B
        protected set

    protected abstract fun initData()

    protected abstract fun initView()
    protected open fun startObserve(){}

    @SuppressLint("ClickableViewAccessibility")
    private var onTouchEvent:((MotionEvent)->Boolean)?=null
    override fun setContentView(layoutResID:Int){
        rootView = layoutInflater.inflate(layoutResID,null)
        setContentView(rootView)
        binding = DataBindingUtil.bind<B>(rootView)!!.apply{
            this.lifecycleOwner = this@BaseActivity
        }
        init()
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    open fun init(){
        try{
            startObserve()
            initView()
            initData()
        }catch(e:Exception){
            Log.e("Engine","Initializing failure",e)
        }
    }

    fun onTouchEvent(block:(MotionEvent)->Boolean){
        this.onTouchEvent = block
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event:MotionEvent):Boolean{
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        // The event is always dispatched normally first; a registered callback's result then
        // replaces that outcome.
        return (onTouchEvent?.invoke(event)?:dispatchTouchEvent)
    }

    open override fun onClick(v:View){

    }
    fun requireActivity():AppCompatActivity=this
    fun finishTransition(){
        finishAfterTransition()
    }


}
