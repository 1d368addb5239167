// Stand-in for the BaiJiaYun live UI SDK's data-binding mapper (named by the app's mappers); it maps no layouts.
package com.baijiayun.liveuibase;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
