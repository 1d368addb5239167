// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** A live-room panel: inflates getLayoutId(), calls init(view), and shares the room activity's RouterViewModel. */
abstract class BasePadFragment : Fragment() {
    protected val routerViewModel: RouterViewModel by lazy { ViewModelProvider(requireActivity())[RouterViewModel::class.java] }

    abstract fun getLayoutId(): Int

    open fun init(view: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false).also { init(it) }
}
