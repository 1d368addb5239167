package com.solrebex.modulehome.spi

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbaseprovider.spi.HomeSpi
import com.solrebex.modulehome.model.Home
import com.solrebex.modulehome.ui.home_bak2.SelectAreaExamDialog
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HomeSpiImpl : HomeSpi {
    override fun init(context: Context?) {
    }

    override suspend fun selectAreaExam(
        act: FragmentActivity,
        currentDictArea: String?,
        currentDictId: String?,
        currentIsStu: String?
    ): Array<String> {
        // Suspends until the user has picked an area and the choice is saved
        return suspendCoroutine { continuation ->

            act.scopeNetLife {
                // The area list is loaded before the dialog opens. If a request fails, the caller
                // goes on with the values it had, and this scope shows the error.
                val unchanged = arrayOf(currentDictArea.orEmpty(), currentDictId.orEmpty(), currentIsStu.orEmpty())
                val home = try {
                    Post<Home>("home/getAreaList").await()
                } catch (e: Throwable) {
                    continuation.resume(unchanged)
                    throw e
                }
                // Outside touches and the back key cannot close the dialog, so once it shows, a
                // commit is the only way the caller resumes.
                XPopup.Builder(act)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(SelectAreaExamDialog(act)
                        .setsData(home.areaList)
                        .setCurrentData(currentDictArea, currentDictId, currentIsStu)
                        .setCommitListener { dictArea, dictId, isStu ->
                            act.scopeNetLife {
                                // Server field names differ: dictId is sent as examType and isStu
                                // as apply.
                                try {
                                    Post<BaseBean>("student/saveExamType") {
                                        json(
                                            "examType" to dictId,
                                            "area" to dictArea,
                                            "apply" to isStu
                                        )
                                    }.await()
                                } catch (e: Throwable) {
                                    continuation.resume(unchanged)
                                    throw e
                                }
                                // Resumes only after the save request completes, returning area,
                                // id and student flag in that order.
                                continuation.resume(arrayOf(dictArea, dictId, isStu))
                            }
                        }).show()
            }
        }
    }


}
