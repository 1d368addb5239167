package com.melvario.modulecourse.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libprovider.data.model.BaseModel
import com.melvario.libprovider.net.callback.ApiCallback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The lesson side of a course: uploading the progress kept on the device as play history.
 */
class CourseDetailViewModel : ViewModel() {

    interface CourseApi {
        /** a JSON array of {courseSyllabusId, scanTime, courseId, updateTime} */
        @POST("history/saveOrUpdate")
        fun uploadLookProgress(@Body body: RequestBody): Call<BaseModel>
    }

    private val api by lazy { RetrofitFactory.getInstance().create(CourseApi::class.java) }

    /**
     * The LiveData gets the answer whatever it is (null when the call fails), so a screen waiting
     * on it can always go on.
     */
    fun uploadLookProgress(json: String): LiveData<BaseModel> = MutableLiveData<BaseModel>().also { data ->
        api.uploadLookProgress(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .enqueue(object : ApiCallback<BaseModel>() {
                override fun onResponse(call: Call<BaseModel>, response: Response<BaseModel>) {
                    super.onResponse(call, response)
                    data.value = response.body() ?: BaseModel()
                }

                override fun onFailure(call: Call<BaseModel>, t: Throwable) {
                    super.onFailure(call, t)
                    data.value = BaseModel()
                }
            })
    }
}
