/*
 * Holds the form state for buying a course: course details, the chosen address, the specification,
 * remarks and the payment type. Each field is read and written through a delegate over the
 * injected SavedStateHandle, so its value is kept with the saved state rather than only in this
 * object.
 */
package com.solrebex.moduleorder.ui.course_buy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.libbase.exts.stateHandle
import com.solrebex.libbase.exts.stateHandleMutableLiveData
import javax.inject.Inject

class CourseBuyViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {


    /**
     * Unlike the other fields, this is a plain property rather than LiveData, so it is read and
     * written directly; an empty string means no course has been set.
     */
    var courseId: String by savedStateHandle.stateHandle("")
    val courseName: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )
    val courseImg: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )
    val courseLessons: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )
    val courseHasLecture: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )
    val courseRealPrice: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )

    /**
     * These address fields start empty until an address is supplied; addressId, addressName,
     * addressPhone and addressVal together describe one address.
     */
    val addressId: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )

    val addressName: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )

    val addressPhone: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )


    val addressVal: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )

    val specsId: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )

    val specsName: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )
    val remarks: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        ""
    )
    /**
     * This is the only field with a non-empty default, so the payment type starts as "0" rather
     * than empty.
     */
    val payType: MutableLiveData<String> by savedStateHandle.stateHandleMutableLiveData(
        "0"
    )


}
