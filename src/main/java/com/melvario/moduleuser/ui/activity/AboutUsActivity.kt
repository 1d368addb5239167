/*
 * Shows the installed version name and lets the user check for updates. A debounced tap asks the
 * server for the latest version number and compares it with the local version code. A newer server
 * number opens the store page for the app. An equal or older one shows an up-to-date toast, and a
 * network failure shows a retry toast.
 */
package com.melvario.moduleuser.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Button
import android.widget.TextView
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ext.clickNoRepeat
import com.melvario.libbase.common.AppManager
import com.melvario.libbase.data.net.RetrofitFactory
import com.melvario.libbase.ui.activity.BaseActivity
import com.melvario.moduleuser.R
import com.melvario.moduleuser.net.api.UserApi
import com.melvario.moduleuser.data.model.UpdateModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutUsActivity: BaseActivity() {

    override fun initData() {
        findViewById<TextView>(R.id.mTvAboutUsVersionName).text = "您当前的版本为 " + AppManager.getInstance().getVersionName()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        //检查更新
        findViewById<Button>(R.id.mBtAboutUsCheckUpdate).clickNoRepeat {
            val retrofit = RetrofitFactory.getInstance()
            // A null body or a missing versionInfo leaves the screen silent.
            retrofit.create(UserApi::class.java).checkUpdate(1).enqueue(object : Callback<UpdateModel> {
                override fun onResponse(call: Call<UpdateModel>, response: Response<UpdateModel>) {
                    val versionInfo = response.body()?.versionInfo
                    // The server value goes through Float and is truncated to Int, so a value of
                    // 12.9 becomes 12 before the comparison.
                    val vnumber = versionInfo?.vnumber?.toFloat()?.toInt()
                    if (vnumber != null) {
                        // Only a strictly larger server number counts as an update. With server 12
                        // and local 12, the user sees the up-to-date toast.
                        if (vnumber > readVersionCode()
                        ) {
                            val uri = Uri.parse("market://details?id=" + "com.example.studyapp")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        } else {
                            ToastUtil.show(this@AboutUsActivity, "您的版本已经是最新了。")
                        }
                    }
                }

                override fun onFailure(call: Call<UpdateModel>, t: Throwable) {
                    ToastUtil.show(this@AboutUsActivity, "检查更新失败，请检查网络后重试。")
                }
            })


        }
    }

    /**
     * 获取 App 版本号
     */
    private fun readVersionCode(): Int {
        val pm = packageManager
        //自己应用的 PackageInfo
        val packageInfo = pm.getPackageInfo(packageName, 0)
        //当前版本的版本号
        val versionCode: Long = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
        return versionCode.toInt()
    }
}
