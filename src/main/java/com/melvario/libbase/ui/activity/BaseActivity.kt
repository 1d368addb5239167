/*
 * Gives subclasses one fixed start-up order in onCreate and sends the clicks of registered views
 * to a single onClick. Runtime permission requests go through one request code and come back as a
 * yes/no callback. It also owns a loading dialog and hides it when the activity is destroyed.
 * BaseDataBindingActivity and BaseMVVMActivity replace setContent or fill in the init hooks.
 */
package com.melvario.libbase.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.solrebex.libbase.base.LoadingDialog

/**
 * Base of the older screens: content from getLayoutId(), then initView, initListener, initData.
 * Views registered through setClickListeners report to onClick.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * The dialog gets a lambda that returns this activity, not a context captured during
     * construction.
     */
    private val loading = LoadingDialog { this }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContent runs before the hooks so initView can find views. A subclass that overrides
        // setContent, as BaseDataBindingActivity does, keeps this order.
        setContent()
        initView()
        initListener()
        initData()
    }

    protected open fun setContent() = setContentView(getLayoutId())

    override fun onClick(v: View) {}

    /**
     * All four registration methods attach this activity as the listener. Tell the views apart by
     * v inside onClick.
     */
    fun setClickListeners(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    fun setOnClickListeners(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    /**
     * The vararg form also compiles to a View[] parameter. Without a separate JVM name, this
     * overload would clash with it.
     */
    @JvmName("setOnClickListenersOf")
    fun setOnClickListeners(views: Array<View>) = views.forEach { it.setOnClickListener(this) }

    fun setClickViews(vararg views: View) = views.forEach { it.setOnClickListener(this) }

    /**
     * Hides the status bar (full-screen pages).
     */
    fun hideStatusBarView() {
        // The assignment replaces every other system UI flag on the decor view with FULLSCREEN
        // alone.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * True only when every permission is granted. Called with no arguments, all() on an empty
     * array gives true.
     */
    fun checkPermissions(vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for permissions; the answer arrives in onPermissionResult (true when all are granted).
     */
    fun requestPermissions(vararg permissions: String) = requestPermissions(permissions, PERMISSION_REQUEST)

    open fun onPermissionResult(success: Boolean) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST) {
            // An empty grantResults counts as refused, because all() alone would be true for an
            // empty array. Results carrying any other request code are ignored here.
            onPermissionResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
        }
    }

    fun showLoading() = loading.show()

    fun hideLoading() = loading.hide()

    fun dismissLoading() = loading.hide()

    override fun onDestroy() {
        // Hides the dialog before the activity is torn down, so one still showing is closed with
        // it.
        hideLoading()
        super.onDestroy()
    }

    companion object {
        /**
         * The one request code that requestPermissions sends and that onRequestPermissionsResult
         * answers.
         */
        private const val PERMISSION_REQUEST = 0x101
    }
}
