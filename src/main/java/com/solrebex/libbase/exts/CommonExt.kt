/*
 * Small helpers for dp conversion, toasts, logging, hiding the soft keyboard and starting
 * activities. The dp and toast helpers read the system display metrics and the application
 * instance, so callers pass no Context.
 */
package com.solrebex.libbase.exts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.solrebex.libbase.base.BaseApplication

/**
 * Uses the system metrics, and toInt truncates: 1.dp at density 2.625 gives 2, not 3.
 */
val Int.dp: Int
    /**
     * Renamed for Java so this getter does not clash with getDp below, which has the same static
     * signature.
     */
    @JvmName("dpValue")
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

fun Int.getDp(): Int = dp

fun showToast(msg: CharSequence?) {
    Toast.makeText(BaseApplication.instance, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Renamed for Java because it would compile to the same static signature as
 * showToast(CharSequence?) above.
 */
@JvmName("showToastText")
fun CharSequence.showToast() = showToast(this)

fun logV(msg: Any?) {
    Log.v("libbase", msg.toString())
}

@JvmName("logVValue")
fun Any?.logV() = logV(this)

fun hideKeyBoard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyBoard(activity: Activity, view: View) = hideKeyBoard(view)

/**
 * Each pair becomes an extra through bundleOf, which throws for a value type a Bundle cannot hold.
 */
inline fun <reified A : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, A::class.java).putExtras(bundleOf(*params)))

/**
 * requireContext throws when the fragment is not attached.
 */
inline fun <reified A : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    requireContext().startActivity<A>(*params)

/**
 * The app's external files folder of that type (internal files when there is no external storage).
 */
fun Context.getCommonFileDirPath(type: String? = null): String =
    (getExternalFilesDir(type) ?: filesDir).absolutePath
