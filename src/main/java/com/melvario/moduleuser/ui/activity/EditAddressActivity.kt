/*
 * Fills the address form from the extras when ADDRESS_ID is non-zero, then sends the form to
 * address/save, or the id alone to address/delete. Both requests end in FinishOnSuccess, which
 * toasts and closes the screen only when code is 0, so a refused request leaves the form open for
 * another try. addressId 0 means a new address in both the form and the request.
 */
package com.melvario.moduleuser.ui.activity

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import com.melvario.libbase.data.net.RequestBodyBuilder
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ui.activity.BaseActivity
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.libprovider.net.callback.ApiCallback
import com.melvario.moduleuser.R
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Adds an address, or edits the one whose id comes in ADDRESS_ID (its fields in the extras name,
 * phone, address, addtional, defaultAddress); an edited address can also be deleted. The address
 * list reloads when it comes back.
 */
class EditAddressActivity : BaseActivity() {

    interface AddressApi {
        /** {addressId (0 = new), name, phone, address, addtional, defaultAddress} */
        @POST("address/save")
        fun save(@Body body: RequestBody): Call<BaseModel>

        /** {addressId} */
        @POST("address/delete")
        fun delete(@Body body: RequestBody): Call<BaseModel>
    }

    private val api by lazy { RetrofitFactory.getInstance().create(AddressApi::class.java) }
    /**
     * The value is 0 when the extra is absent, which marks a new address.
     */
    private val addressId by lazy { intent.getIntExtra(ADDRESS_ID, 0) }

    override fun getLayoutId() = R.layout.activity_edit_address

    override fun initView() {
        // Only an existing address is prefilled and shows delete; for a new one the button keeps
        // its layout visibility.
        if (addressId != 0) {
            findViewById<EditText>(R.id.mEtEditAddressName).setText(intent.getStringExtra("name"))
            findViewById<EditText>(R.id.mEtEditAddressPhone).setText(intent.getStringExtra("phone"))
            findViewById<EditText>(R.id.mEtEditAddressArea).setText(intent.getStringExtra("address"))
            findViewById<EditText>(R.id.mEtEditAddressDetail).setText(intent.getStringExtra("addtional"))
            findViewById<CheckBox>(R.id.mCbEditAddressDefault).isChecked = intent.getBooleanExtra("defaultAddress", false)
            findViewById<Button>(R.id.mBtEditAddressDelete).visibility = View.VISIBLE
        }
        setClickListeners(findViewById(R.id.mBtEditAddressSave), findViewById(R.id.mBtEditAddressDelete))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mBtEditAddressSave -> save()
            // Delete sends only addressId and finishes the same way as save.
            R.id.mBtEditAddressDelete ->
                api.delete(RequestBodyBuilder().append("addressId", addressId).build()).enqueue(FinishOnSuccess("已删除"))
        }
    }

    private fun save() {
        // Trimming means a field of only spaces counts as empty below.
        val name = findViewById<EditText>(R.id.mEtEditAddressName).text.toString().trim()
        val phone = findViewById<EditText>(R.id.mEtEditAddressPhone).text.toString().trim()
        val area = findViewById<EditText>(R.id.mEtEditAddressArea).text.toString().trim()
        val detail = findViewById<EditText>(R.id.mEtEditAddressDetail).text.toString().trim()
        // Detail may stay empty; an empty value in any of the other three blocks sending and shows
        // a toast.
        if (name.isEmpty() || phone.isEmpty() || area.isEmpty()) {
            ToastUtil.show(this, "请填写收货人、手机号和地区")
            return
        }
        // addressId 0 adds an address and any other id updates that one; the check box becomes "1"
        // or "0", the form that AddressModel's defaultAddress uses.
        val body = RequestBodyBuilder()
            .append("addressId", addressId)
            .append("name", name)
            .append("phone", phone)
            .append("address", area)
            .append("addtional", detail)
            .append("defaultAddress", if (findViewById<CheckBox>(R.id.mCbEditAddressDefault).isChecked) "1" else "0")
            .build()
        api.save(body).enqueue(FinishOnSuccess("保存成功"))
    }

    /**
     * Inner so it can toast and finish this activity; done is the success text, which differs
     * between save and delete.
     */
    private inner class FinishOnSuccess(private val done: String) : ApiCallback<BaseModel>() {
        override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
            super.onResponse(call, response)
            if (response.body()?.code == 0) {
                ToastUtil.show(this@EditAddressActivity, done)
                finish()
            }
        }
    }

    companion object {
        /**
         * The list's edit click uses this key too, so the sender and the reader match.
         */
        const val ADDRESS_ID = "addressId"
    }
}
