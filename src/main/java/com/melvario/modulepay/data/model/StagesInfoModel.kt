package com.melvario.modulepay.data.model

/**
 * One instalment plan of a price: stages payments of perPrice each, fee the charge per payment.
 */
data class StagesInfoModel(val stages: Int = 0, val perPrice: String = "", val fee: String = "")
