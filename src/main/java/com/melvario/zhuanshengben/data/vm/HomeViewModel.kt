/*
 * Exposes HomeRepository's home, hot and base data as LiveData, passing each call straight
 * through. The repository comes in through the constructor, which HomeViewModelFactory fills.
 */
package com.melvario.zhuanshengben.data.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.melvario.libprovider.data.model.BaseModel
import com.melvario.zhuanshengben.api.repository.HomeRepository
import com.melvario.zhuanshengben.data.model.HomeHotModel
import com.melvario.zhuanshengben.data.model.HomeModel

class HomeViewModel(private val mRepository: HomeRepository) : ViewModel() {


    fun getHomeModel(): LiveData<HomeModel> {

        return mRepository.getHomeModel()
    }


    /**
     * The page number is forwarded as given, with no range check in this class.
     */
    fun getHotModel(page:Int): LiveData<HomeHotModel>{

        return mRepository.getHotModel(page)

    }

    fun getBaseModel(page:Int):LiveData<BaseModel>{

        return mRepository.getBaseModel(page)

    }

}
