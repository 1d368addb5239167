/*
 * Lets the user create or edit a shipping address. When an addressId extra is present, initData
 * loads that address into the view model, which the layout is bound to, and the save button posts
 * the view model's fields back. The area text is not typed; it comes from a three-level picker
 * built from a bundled JSON asset. Both requests run inside scopeDialog while awaiting the
 * response.
 */
package com.solrebex.moduleuser.ui.address.add

import androidx.activity.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColorRes
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.hideKeyBoard
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.ActivityAddAddressBinding
import com.solrebex.moduleuser.model.bean.AddressDetail
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.InputStreamReader

@AndroidEntryPoint
class AddAddressActivity : Hilt_AddAddressActivity<ActivityAddAddressBinding>(R.layout.activity_add_address) {

    /**
     * A null or empty id means create mode. It picks the header title and decides whether initData
     * fetches anything, and it is sent unchanged on save, so a new address posts a null id.
     */
    val addressId by lazy { intent.getStringExtra("addressId") }
    val viewModel: AddAddressViewModel by viewModels()

    override fun initView() {
        statusBarColorRes(com.solrebex.libbase.R.color.white)
        darkMode()
        binding.vm = viewModel
        binding.headerBar.setTitleText(if (addressId.isNullOrEmpty()) "新建收货地址" else "修改收货地址")
        binding.tvAddAddressArea.throttleClick {
            hideKeyBoard(binding.tvAddAddressArea)
            selectArea()
        }
        binding.slAddAddressSave.throttleClick {
            scopeDialog {
                // The default flag travels as the string "1" or "0", matching how initData parses
                // it; a null value counts as false and is sent as "0".
                Post<String>("address/save") {
                    json(
                        "addressId" to addressId,
                        "name" to viewModel.name.value,
                        "phone" to viewModel.phone.value,
                        "address" to viewModel.area.value,
                        "addtional" to viewModel.desc.value,
                        "defaultAddress" to if (viewModel.defaultAddress.value == true) "1" else "0"
                    )
                }.await()
                // Runs only after await returns, so the screen closes only once the save request
                // has completed.
                toast("成功")
                finish()
            }
        }
    }

    // Builds the three-level province/city/district picker from the bundled area.json
    private fun selectArea() {
        // Only the first line is read, so area.json must hold its whole array on a single line.
        val data =
            BufferedReader(InputStreamReader(assets.open("area.json"))).readLine()
        val areaModel = object : TypeToken<List<Area>>() {}.type
        val list = Gson().fromJson<List<Area>>(data, areaModel!!)!!
        val options1Items = ArrayList<String>()
        val options2Items = ArrayList<List<String>>()
        val options3Items = ArrayList<List<List<String>>>()
        // Builds parallel lists indexed by picker position: options2Items[i] holds the cities of
        // province i, and options3Items[i][j] holds the districts of city j in that province.
        for (it in list) {
            options1Items.add(it.area_name)
            val options2Item = ArrayList<String>()
            val options3Item = ArrayList<List<String>>()
            val childs = it.child
            for (childit in childs) {
                options2Item.add(childit.area_name)
                val options4Item = ArrayList<String>()
                for (cchild in childit.child) {
                    options4Item.add(cchild.area_name)
                }
                options3Item.add(options4Item)
            }
            options2Items.add(options2Item)
            options3Items.add(options3Item)
        }
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, _ ->
            //返回的分别是三个级别的选中位置
            val area = "${options1Items[options1]} ${options2Items[options1][option2]} ${options3Items[options1][option2].getOrElse(options3) { "" }}"
            viewModel.area.value = area
        }.build<String>()
        pvOptions.setPicker(options1Items, options2Items, options3Items)
        pvOptions.show()
    }


    override fun initData() {
        if (!addressId.isNullOrEmpty()) {
            scopeDialog {
                val result = Post<AddressDetail>("address/info") {
                    json("addressId" to addressId)
                }.await().`object`
                viewModel.name.value = result.name
                viewModel.phone.value = result.phone
                viewModel.area.value = result.address
                viewModel.desc.value = result.addtional
                // Only the exact string "1" turns the switch on; any other value, null included,
                // leaves it off.
                viewModel.defaultAddress.value = result.defaultAddress == "1"
            }
        }
    }

    /**
     * The same type nests at every level, but selectArea reads only three levels, so any deeper
     * children are ignored.
     */
    data class Area(val area_name: String, val child: List<Area>)
}
