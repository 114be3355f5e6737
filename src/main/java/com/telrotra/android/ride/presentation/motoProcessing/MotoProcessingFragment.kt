/*
 * Uploads the helmet photo that the host activity supplies and reports the verdict back to that
 * host. onAttach requires the host context to implement OnHelmetProcessingListener. onViewCreated
 * takes the image bytes, starts observing the view model's result and uploads them with the user
 * ID. A result calls onHelmetVerification with its status and trimmed price, an API error reports
 * failure, and a missing image closes the activity.
 */
package com.telrotra.android.ride.presentation.motoProcessing

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.ride.R
import com.telrotra.android.ride.databinding.FragmentProcessingLayoutBinding
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject

class MotoProcessingFragment : ModuleBaseFragment<FragmentProcessingLayoutBinding>(R.layout.fragment_processing_layout) {

    /**
     * The host activity implements this to give the image bytes and user ID and to receive the
     * verdict.
     */
    interface OnHelmetProcessingListener {
        val imageParams: ByteArray?
        // Context already has a (hidden) int getUserId(), so hosts implement it as getUserId_2().
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("getUserId_2")
        val userId: String?
        fun onHelmetVerification(success: Boolean, discountText: String? = null)
    }

    private val viewModel by inject<MotoProcessingViewModel>()

    private var helmetVerificationListener: OnHelmetProcessingListener? = null

    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun setupFragmentBinding() { b.vm = viewModel }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails at attach, with a message naming both
        // the context and the interface.
        helmetVerificationListener = try {
            context as OnHelmetProcessingListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement ${
                    OnHelmetProcessingListener::class.java
                }"
            )
        }
    }

    private fun setupObservers() {
        // filterNotNull skips the empty state held before the upload returns, so only a real
        // result reaches the host.
        viewModel.helmetResult.filterNotNull().withData {
            activity?.application?.let {app -> helmetVerificationListener?.onHelmetVerification(it.status, it.getPriceTrimmed(app)) }
         }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When there is no listener or no image, the host activity is finished instead of
        // uploading.
        helmetVerificationListener?.imageParams?.let {
            uploadImage(it)
        } ?: kotlin.run { activity?.finish() }
    }

    private fun uploadImage(params: ByteArray) {
        setupObservers()
        viewModel.uploadHelmetImage(helmetVerificationListener?.userId, params)
        // Any API error is reported as a failed check with no discount text.
        monitorApiCallProgress(onError = {
            helmetVerificationListener?.onHelmetVerification(false)
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = MotoProcessingFragment()
    }
}
