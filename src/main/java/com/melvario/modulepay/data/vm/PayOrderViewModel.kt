/*
 * Forwards payment and order requests to the PayRepository, reshaping the LiveData it returns into
 * strings, lists or the raw model for the UI. Reference lists from callers are rebuilt by
 * toReferenceMaps, which renames their keys, before they reach the repository. payWithWeChat
 * differs from the others because it returns nothing. It takes the current activity from
 * AppManager, checks that WeChat is installed and registers the app, then observes the order
 * result with WeChatPayObserver, which sends the pay request. Book orders pass 1 to
 * createShopOrder, and createShopOrder passes 0.
 */
package com.melvario.modulepay.data.vm

import android.util.ArrayMap
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.melvario.libbase.common.AppManager
import com.melvario.modulepay.source.repository.PayRepository
import com.melvario.modulepay.data.model.PayModel
import com.melvario.modulepay.data.model.SelectCouponModel
import com.melvario.modulepay.data.model.ShopPayModel
import com.melvario.modulepay.data.model.StagesInfoModel
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayOrderViewModel(private val mRepository: PayRepository) : ViewModel() {

	fun getPayInfo(orderId: String, paymentMode: Int): LiveData<PayModel> {
		return mRepository.getPayInfo(orderId, paymentMode)
	}

	fun getCoupons(refId: String, refType: String, courseList: Any): LiveData<SelectCouponModel> {
		return mRepository.getCoupons(refId, refType, courseList)
	}

	fun getStagesInfo(realPrice: String): LiveData<List<StagesInfoModel>> {
		// A null result becomes an empty ArrayList, so observers get an empty list rather than
		// null.
		return mRepository.getStagesInfo(realPrice).map {
			val list: List<StagesInfoModel> = it.result ?: ArrayList()
			return@map list
		}
	}

	fun createOrder(referenceName: String,
	                referenceId: String,
	                referenceType: String,
	                addressId: String,
	                addressName: String,
	                addressVal: String,
	                addressPhone: String,
	                paymentMode: Int,
	                referenceList: List<Map<String, String>>?): LiveData<String> {
		// The caller's reference list is converted first; a null list is sent as an empty list.
		return mRepository.createOrder(referenceName,
			referenceId,
			referenceType,
			addressId,
			addressName,
			addressVal,
			addressPhone,
			paymentMode,
			referenceList.toReferenceMaps())
		.map {
			it.response
		}
	}

	fun createOrderWithMode(referenceName: String,
	                        referenceId: String,
	                        referenceType: String,
	                        addressId: String,
	                        addressName: String,
	                        addressVal: String,
	                        addressPhone: String,
	                        paymentMode: Int,
	                        mode: Int,
	                        referenceList: List<Map<String, String>>?): LiveData<String> {
		return mRepository.createOrderWithMode(referenceName,
			referenceId,
			referenceType,
			addressId,
			addressName,
			addressVal,
			addressPhone,
			paymentMode,
			mode,
			referenceList.toReferenceMaps())
		.map {
			it.response
		}
	}

	fun payWithWeChat(referenceName: String,
	                  referenceId: String,
	                  referenceType: String,
	                  addressId: String,
	                  addressName: String,
	                  addressVal: String,
	                  addressPhone: String,
	                  paymentMode: Int,
	                  referenceList: List<Map<String, String>>?) {

		// The current activity supplies both the context for the WeChat API and the lifecycle
		// owner for the observation below.
		val appManager = AppManager.Companion
		val msgApi = WXAPIFactory.createWXAPI(
			appManager.getInstance().currentActivity().applicationContext, "YOUR_WECHAT_APP_ID", true
		)
		// Without WeChat installed, a short toast is shown and the method returns before
		// registering or creating any order.
		if (!msgApi.isWXAppInstalled) {
			Toast.makeText(appManager.getInstance().currentActivity().applicationContext, "需要先安装微信", Toast.LENGTH_SHORT)
				.show()
			return
		}
		// 将该app注册到微信
		msgApi.registerApp("YOUR_WECHAT_APP_ID")
		// Observed with the current activity as owner, so the observer stops when that activity is
		// destroyed. Every call adds another observer, and each emitted model triggers one pay
		// request.
		mRepository.createWeChatOrder(referenceName,
			referenceId,
			referenceType,
			addressId,
			addressName,
			addressVal,
			addressPhone,
			paymentMode,
			referenceList.toReferenceMaps()).observe(
			appManager.getInstance().currentActivity(), WeChatPayObserver(msgApi)
		)
	}

	fun createBookOrder(remark: String,
	                    expressCost: String,
	                    realPrice: String,
	                    paymentMode: Int,
	                    bookRequestList: List<Map<String, Any>>): LiveData<String> {
		// Uses flag 1 and no coupon type. A null response is turned into an empty string.
		return mRepository.createShopOrder(remark, expressCost, realPrice, paymentMode, bookRequestList, 1, null).map {
			it.response.orEmpty()
		}
	}

	fun createBookOrderWithCoupon(remark: String,
	                              expressCost: String,
	                              realPrice: String,
	                              paymentMode: Int,
	                              bookRequestList: List<Map<String, Any>>,
	                              couponType: Int?): LiveData<String> {
		// Same as createBookOrder, but forwards the coupon type, which may be null.
		return mRepository.createShopOrder(
			remark, expressCost, realPrice, paymentMode, bookRequestList, 1, couponType
		).map {
			it.response.orEmpty()
		}
	}

	fun createShopOrder(remark: String,
	                    expressCost: String,
	                    realPrice: String,
	                    paymentMode: Int,
	                    bookRequestList: List<Map<String, Any>>): LiveData<ShopPayModel> {
		// Uses flag 0 and returns the repository's LiveData unchanged, so callers see the whole
		// ShopPayModel.
		return mRepository.createShopOrder(remark, expressCost, realPrice, paymentMode, bookRequestList, 0, null)
	}

	/**
	 * Copies each input map into a new ArrayMap, moving "name" to "referenceName", "id" to "cid"
	 * and keeping "type". For example, {name=A, id=7, type=2} becomes {referenceName=A, cid=7,
	 * type=2}. Missing keys are stored as null values, and a null receiver yields an empty list.
	 */
	private fun List<Map<String, String>>?.toReferenceMaps(): MutableList<Map<String, String?>> {
		val mapList = mutableListOf<Map<String, String?>>()
		this?.forEach {
			mapList.add(ArrayMap<String, String>().apply {
				put("referenceName", it["name"])
				put("cid", it["id"])
				put("type", it["type"])
			})
		}
		return mapList
	}
}
