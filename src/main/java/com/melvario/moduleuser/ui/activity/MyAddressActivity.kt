/*
 * Shows the user's saved addresses and reloads them on every `onResume`, so changes made in
 * `EditAddressActivity` appear on return. When launched with `isSelectAddress` true, tapping an
 * address posts its fields as a map on `ACTION_RESULT_SELECT_ADDRESS` and closes the screen;
 * otherwise item taps do nothing. The adapter is built lazily on its first access in `initView`,
 * complete with a footer "add" button and a click handler for `textView4`.
 */
package com.melvario.moduleuser.ui.activity

import android.graphics.Color
import android.util.ArrayMap
import android.util.TypedValue
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ext.ViewClickUtil
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.moduleuser.R
import com.melvario.moduleuser.data.model.AddressModel
import com.melvario.moduleuser.data.vm.AddressViewModel
import com.melvario.moduleuser.data.vm.AddressViewModelFactory
import com.melvario.moduleuser.ui.adapter.MyAddressAdapter

@Route(path = "/moduleUser/address")
class MyAddressActivity : BaseMVVMActivity<AddressViewModel>() {

    /**
     * A missing extra gives false, so the list is browse-only unless the caller asks for
     * selection.
     */
    private val selectModeLazy = lazy {
        intent.getBooleanExtra("isSelectAddress", false)
    }
    /**
     * Built on first access from `initView`, after the activity and its resources are available.
     * Later accesses reuse the same adapter.
     */
    private val addressAdapterLazy = lazy {
        MyAddressAdapter().apply {
            val button = Button(this@MyAddressActivity)
            button.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.shape_main_button_bg
            )
            button.text = "添加新地址"
            button.setTextColor(Color.WHITE)
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            ViewClickUtil.setOnClick(button, AddAddressClickListener(this@MyAddressActivity))
            addFooterView(button)
            // `footerLayout` is the container that `addFooterView` wraps the button in. Its params
            // take height and margins from dimension resources, and reassigning `layoutParams`
            // makes the view apply them.
            footerLayout?.let {
                (it.layoutParams as RecyclerView.LayoutParams).let { params ->
                    params.height = resources.getDimensionPixelOffset(R.dimen.dp_40)
                    params.marginStart = resources.getDimensionPixelOffset(R.dimen.dp_35)
                    params.marginEnd = resources.getDimensionPixelOffset(R.dimen.dp_35)
                    params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_50)
                    it.layoutParams = params
                }
            }
            // Outside selection mode the listener returns without doing anything.
            setOnItemClickListener { _, _, i ->
                if (isSelectMode) {
                    val addressModel = getItem(i) as AddressModel
                    // The keys, including the spelling "addtional", are what receivers of
                    // `ACTION_RESULT_SELECT_ADDRESS` read, so renaming one breaks that lookup.
                    val map = ArrayMap<String, Any?>()
                    map["addressId"] = addressModel.addressId
                    map["name"] = addressModel.name
                    map["phone"] = addressModel.phone
                    map["address"] = addressModel.address
                    map["addtional"] = addressModel.addtional
                    map["defaultAddress"] = addressModel.defaultAddress
                    LiveEventBus.get<Any>("ACTION_RESULT_SELECT_ADDRESS")
                        .post(map)
                    // Closes this screen right after posting, returning the user to the screen
                    // that asked for a selection.
                    onBackPressed()
                }
            }
            // Taps on `textView4` inside an item go to `AddressItemChildClickListener`, which
            // receives both this activity and the adapter.
            addChildClickViewIds(R.id.textView4)
            setOnItemChildClickListener(AddressItemChildClickListener(this@MyAddressActivity, this))
        }
    }

    override fun getLayoutId() = R.layout.activity_my_address

    private val isSelectMode get() = selectModeLazy.value

    private val addressAdapter: MyAddressAdapter
        get() = addressAdapterLazy.value


    override fun initView() {
        findViewById<RecyclerView>(R.id.mRvMyAddress).adapter = addressAdapter
    }

    override fun observeData() {

    }

    override fun onClick(v: View) {
        super.onClick(v)
        // `mTvRight` opens `EditAddressActivity` without extras.
        if (R.id.mTvRight == v.id) {
            ToastUtil.startActivity(this, EditAddressActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume fetches the list again and attaches a new observer. `setList` replaces the
        // whole adapter content rather than appending.
        viewModel.getAddressList().observe(this, {
            addressAdapter.setList(it.list)
        })
    }

    override fun createViewModel(): AddressViewModel =
        ViewModelProviders.of(this, AddressViewModelFactory()).get(AddressViewModel::class.java)

}
