/*
 * Shows one practice item, picked by its index from the activity-scoped view model's list, with
 * its name, remark and rich-text content, and lets the user hear the name read aloud when the view
 * model's classify is "0". initView styles the name and wires the speak button, while initData
 * fills the views from practiceData. One TextToSpeech instance is created on the first tap, reused
 * on later taps and shut down in onDestroy. Each spoken name also swaps the button to an animated
 * image for two seconds.
 */
package com.solrebex.modulestudy.ui.once_day.practice_detail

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
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.FragmentPracticeDetailBinding
import com.solrebex.modulestudy.model.bean.PracticeListSearch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PracticeDetailFragment :
    Hilt_PracticeDetailFragment<FragmentPracticeDetailBinding>(R.layout.fragment_practice_detail) {

    companion object {
        /**
         * Stores the index under "position" in the arguments bundle, where the lazy position
         * property reads it back.
         */
        fun createPracticeDetailFragment(position: Int): PracticeDetailFragment {
            return PracticeDetailFragment().apply {
                arguments = bundleOf(
                    "position" to position
                )
            }
        }
    }

    private var tts: TextToSpeech? = null

    /**
     * Uses the platform ImageDecoder-based decoder from API 28 upward and Coil's GifDecoder below
     * it, so the speaking image animates on every supported version.
     */
    private val gifImageLoader by lazy {
        ImageLoader.Builder(requireContext()).componentRegistry {
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder(requireContext()))
            } else {
                add(GifDecoder())
            }
        }.build()
    }

    private val position: Int by lazy {
        // Yields -1 only when no arguments bundle is set; getInt returns 0 when the bundle exists
        // but lacks the key.
        arguments?.getInt("position") ?: -1
    }

    private val actViewModel: PracticeDetailViewModel by activityViewModels()

    override fun initView() {
        // "0" selects the pronounceable style: visible speak button, primary colour and a 30sp
        // name; any other value hides the button and uses a secondary colour at 13sp.
        if (actViewModel.classify == "0") {
            binding.ivPracticeDetailSpeak.visible()
            binding.tvPracticeDetailName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary
                )
            )
            binding.tvPracticeDetailName.textSize = 30f
        } else {
            binding.ivPracticeDetailSpeak.gone()
            binding.tvPracticeDetailName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_secondary
                )
            )
            binding.tvPracticeDetailName.textSize = 13f
        }

        binding.ivPracticeDetailSpeak.doClick {
            if (actViewModel.classify == "0") { //发音
                if (tts == null) {
                    // The engine initialises asynchronously, so on the first tap speech starts
                    // only inside this callback once the status is SUCCESS. On failure the
                    // instance is released and nulled, so the next tap builds a new one.
                    tts = TextToSpeech(requireContext().applicationContext) {
                        if (it == TextToSpeech.SUCCESS) {
                            startSpeakingImgAnim()

                            // QUEUE_FLUSH drops any utterance still playing, so repeated taps
                            // restart the name instead of queueing it.
                            tts?.speak(
                                binding.tvPracticeDetailName.text.toString(),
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
                    startSpeakingImgAnim()

                    tts?.speak(
                        binding.tvPracticeDetailName.text.toString(),
                        TextToSpeech.QUEUE_FLUSH,
                        null
                    )
                }
            }
        }
    }

    override fun initData() {
        // The cast expects the entry at this index to be a PracticeListSearchItem.
        val practiceData =
            actViewModel.practiceData[position] as PracticeListSearch.PracticeListSearchItem
        binding.tvPracticeDetailName.text = practiceData.name
        binding.rtwvPracticeDetailRemark.setRichTextData(practiceData.remark)
        binding.rtwvPracticeDetailContent.setRichTextData(practiceData.content)
    }

    private fun startSpeakingImgAnim() {
        // Runs in the fragment's lifecycle scope, so the delayed reset to the static icon is
        // cancelled if the fragment is destroyed within the 2000 ms.
        lifecycleScope.launch {
            binding.ivPracticeDetailSpeak.load(
                R.mipmap.icon_once_day_speaking,
                gifImageLoader
            )

            delay(2000)

            binding.ivPracticeDetailSpeak.load(
                R.mipmap.icon_once_day_speak
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and shuts down the engine so it holds no speech resources after the fragment is
        // gone.
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

}
