// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.bjyutils.reactivex

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

object RxUtils {
    @JvmStatic fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    /** Emits 0 on every click until disposed. */
    @JvmStatic fun clicks(view: View): Observable<Int> = Observable.create { emitter ->
        view.setOnClickListener { emitter.onNext(0) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }
}
