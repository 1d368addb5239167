/*
 * Each getMeiQiaGroupId call runs the suspend Retrofit request inside the base class's launchOnUI
 * and writes the result to the private MutableLiveData behind mqGroupIdLiveData. A non-zero code,
 * a null groupId and any exception thrown by the call all end as "".
 */
package com.melvario.modulemessage.ui.custom_service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.network.RetrofitFactory
import retrofit2.http.POST

/**
 * Looks up the Meiqia group that conversations are assigned to; mqGroupIdLiveData gets the id, or ""
 * when none could be had.
 */
class CustomServiceViewModel : BaseViewModel() {

    interface CustomServiceApi {
        @POST("meiqia/groupId")
        suspend fun getMeiQiaGroupId(): MeiQiaGroup
    }

    class MeiQiaGroup(val groupId: String? = null) : BaseBean()

    private val api by lazy { RetrofitFactory.create(CustomServiceApi::class.java) }

    private val _mqGroupIdLiveData = MutableLiveData<String>()
    val mqGroupIdLiveData: LiveData<String> get() = _mqGroupIdLiveData

    fun getMeiQiaGroupId() {
        launchOnUI {
            _mqGroupIdLiveData.value = try {
                // The code comes from BaseBean. For example, code 1 with groupId "g" still gives
                // "", because takeIf discards the whole answer.
                api.getMeiQiaGroupId().takeIf { it.code == 0 }?.groupId ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }
}
