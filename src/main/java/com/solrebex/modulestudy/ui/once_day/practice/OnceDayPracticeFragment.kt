/*
 * Shows one practice item from the shared view model's page list, picked by the position passed in
 * the fragment arguments. When classify is "0", a speak button reads the item name aloud with
 * TextToSpeech and plays a short speaking animation. The next button only posts an event. The
 * speech engine is created on the first tap, kept for later taps and released when the fragment is
 * destroyed.
 */
package com.solrebex.modulestudy.ui.once_day.practice

import android.os.Build
import android.speech.tts.TextToSpeech
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import com.drake.channel.sendEvent
import com.solrebex.libbase.base.BaseVmDbFragment
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.OnceDayPracticeNext
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.FragmentOnceDayPracticeBinding
import com.solrebex.modulestudy.model.bean.OnceDayPage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnceDayPracticeFragment :
    Hilt_OnceDayPracticeFragment<FragmentOnceDayPracticeBinding, OnceDayPracticeViewModel>(R.layout.fragment_once_day_practice) {
    companion object {
        /**
         * Puts the position into the arguments bundle, which Fragment restores when it is
         * recreated, so the page keeps its index.
         */
        fun createOnceDayPracticeFragment(position: Int): OnceDayPracticeFragment {
            val onceDayPracticeFragment = OnceDayPracticeFragment()
            onceDayPracticeFragment.arguments = bundleOf("position" to position)
            return onceDayPracticeFragment
        }
    }

    /**
     * Decodes animated GIFs with ImageDecoderDecoder on API 28 and above, and with GifDecoder
     * below that. It is lazy because requireContext needs an attached fragment.
     */
    private val gifImageLoader by lazy {
        ImageLoader.Builder(requireContext())
            .componentRegistry {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(requireContext()))
                } else {
                    add(GifDecoder())
                }
            }.build()
    }

    /**
     * Yields -1 only when arguments is null. A bundle without the key would give 0 from getInt.
     */
    private val position by lazy {
        arguments?.getInt("position") ?: -1
    }

    override val delayContentView: Boolean
        get() = false

    override fun initData() {
        // Requires the entry at this position to be an OnceDayPageItem. Any other OnceDayPage
        // subtype throws ClassCastException here.
        val itemData = viewModel.onceDayPageList[position] as OnceDayPage.OnceDayPageItem
        viewDataBinding.tvOnceDayPracticeName.text = itemData.name
        viewDataBinding.rtwvOnceDayPracticeRemark.setRichTextData(itemData.remark)
        viewDataBinding.rtwvOnceDayPracticeContent.setRichTextData(itemData.content)

    }

    override fun initView() {

        // For classify "0" the speak button shows and the name is large (30sp, primary colour).
        // For any other value the button is hidden and the name is small (13sp, secondary colour).
        if (viewModel.classify == "0") {
            viewDataBinding.ivOnceDayPracticeSpeak.visible()
            viewDataBinding.tvOnceDayPracticeName.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.primary
                )
            )
            viewDataBinding.tvOnceDayPracticeName.textSize = 30f
        } else {
            viewDataBinding.ivOnceDayPracticeSpeak.gone()
            viewDataBinding.tvOnceDayPracticeName.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_secondary
                )
            )
            viewDataBinding.tvOnceDayPracticeName.textSize = 13f
        }
        viewDataBinding.ivOnceDayPracticeSpeak.doClick {
            if (viewModel.classify != "0") return@doClick
            // Engine start-up is asynchronous, so the first tap speaks from the init callback. If
            // start-up fails, the engine is released and nulled so the next tap tries again.
            if (tts == null) {
                tts = TextToSpeech(requireContext().applicationContext) {
                    if (it == TextToSpeech.SUCCESS) {
                        startSpeakingImgAnim()
                        tts?.speak(
                            viewDataBinding.tvOnceDayPracticeName.text.toString(),
                            TextToSpeech.QUEUE_FLUSH,
                            null
                        )
                    } else {
                        tts?.stop()
                        tts?.shutdown()
                        tts = null
                    }
                }
            } else {
                // Later taps reuse the ready engine. QUEUE_FLUSH drops any utterance still playing
                // before the name is spoken again.
                startSpeakingImgAnim()
                tts?.speak(
                    viewDataBinding.tvOnceDayPracticeName.text.toString(),
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )
            }
        }

        viewDataBinding.tvOnceDayPracticeNext.doClick {
            sendEvent(OnceDayPracticeNext())
        }
    }

    override fun startObserve() {
    }

    /**
     * Null until the first speak tap, and again after a failed start-up or onDestroy.
     */
    private var tts: TextToSpeech? = null

    /**
     * Swaps in the animated icon, then restores the still icon after 2000 ms, however long the
     * speech lasts. Running in lifecycleScope ends the coroutine when the fragment's lifecycle is
     * destroyed.
     */
    private fun startSpeakingImgAnim() {
        lifecycleScope.launch {
            viewDataBinding.ivOnceDayPracticeSpeak.load(
                R.mipmap.icon_once_day_speaking,
                gifImageLoader
            )
            delay(1000 * 2L)
            viewDataBinding.ivOnceDayPracticeSpeak.load(R.mipmap.icon_once_day_speak)
        }
    }

    override val viewModel: OnceDayPracticeViewModel by activityViewModels()


    /**
     * Stops any speech and shuts the engine down so it is not left holding resources after the
     * page goes away.
     */
    override fun onDestroy() {
        super.onDestroy()

        tts?.stop()
        tts?.shutdown()
        tts = null
    }

}
