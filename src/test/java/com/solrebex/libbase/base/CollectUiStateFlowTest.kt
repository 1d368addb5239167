/*
 * Checks how BaseActivity.collectUiStateFlow reacts to each UiState. It uses a small activity
 * whose two flows are collected in startObserve: tipped has only a success block, and handled has
 * an onError. Each send sets a flow's value and then drains the main looper. That way the
 * collector has run before the assertions look at dialogs, toasts, visibility and the recorded
 * lists.
 */
package com.solrebex.libbase.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.solrebex.libbase.base.BaseViewModel.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = CollectUiStateFlowTest.App::class)
class CollectUiStateFlowTest {

    /**
     * Supplies the server base URL that BaseApplication asks its subclasses for, so the
     * application can start under Robolectric.
     */
    class App : BaseApplication() {
        override fun serverBaseUrl() = "http://localhost/app/"
    }

    /** Any layout of the app with a binding serves; B is only ViewDataBinding here. */
    class StateActivity : BaseActivity<ViewDataBinding, BaseViewModel>(
        com.solrebex.modulequestionbank.R.layout.dialog_question_confirmation
    ) {
        override val viewModel: BaseViewModel by viewModels()
        val tipped = MutableStateFlow<UiState<String>>(UiState.None)
        val handled = MutableStateFlow<UiState<String>>(UiState.None)
        val received = mutableListOf<String>()
        val errors = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that an AppCompat theme is in force for
            // everything the base class does there.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun initView() {}
        override fun initData() {}
        override fun startObserve() {
            collectUiStateFlow(tipped) { received += it }
            collectUiStateFlow(handled, onError = { errors += it })
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so startObserve has already
     * subscribed both flows. JUnit builds a new test instance for each test, so each test gets its
     * own activity.
     */
    private val activity = Robolectric.buildActivity(StateActivity::class.java).setup().get()

    private fun <T> MutableStateFlow<UiState<T>>.send(state: UiState<T>) {
        value = state
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loadingShowsTheLoadingDialogAndSuccessRunsTheBlock() {
        // Before any Success the root stays INVISIBLE. Success both closes the loading dialog and
        // reveals the root.
        assertEquals(View.INVISIBLE, activity.viewDataBinding.root.visibility)
        activity.tipped.send(UiState.Loading)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        activity.tipped.send(UiState.Success("data"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("data"), activity.received)
        assertEquals(View.VISIBLE, activity.viewDataBinding.root.visibility)
    }

    @Test
    fun errorIsToastedByDefaultAndHandedToOnError() {
        activity.tipped.send(UiState.Error("网络错误"))
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        activity.handled.send(UiState.Error("密码错误"))
        assertEquals(listOf("密码错误"), activity.errors)
        // With onError given, the error goes to the handler and no new toast appears, so the
        // latest toast is still the first one. No Error ever reaches the success block.
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.received.isEmpty())
    }
}
