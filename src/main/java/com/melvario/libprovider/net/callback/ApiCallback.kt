package com.melvario.libprovider.net.callback

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libprovider.data.model.BaseModel
import com.solrebex.libbase.exts.showToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback of the older modules: an envelope with a code other than 0 shows its message;
 * a failed call posts "ACTION_OK_HTTP_ON_FAILURE" (the no-network views listen for it).
 */
abstract class ApiCallback<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (body is BaseModel && body.code != 0) showToast(body.msg)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        LiveEventBus.get<Any>(ACTION_FAILURE).post(t.message ?: "")
    }

    companion object {
        const val ACTION_FAILURE = "ACTION_OK_HTTP_ON_FAILURE"
    }
}
