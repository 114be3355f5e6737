/*
 * Lists other login options and reports the tapped one to the parent through the fragment result
 * API. The binding gets the shared LoginViewModel as its data source and this fragment as its
 * click handler, and the view model's state becomes OTHER once the view exists.
 */
package com.telrotra.android.login.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.telrotra.android.core.common.extnFunctions.enableBackButtonState
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.telrotra.android.login.R
import com.telrotra.android.login.data.presentationModels.Type
import com.telrotra.android.login.databinding.FragmentOtherLoginBinding
import com.telrotra.android.login.presentation.states.LoginState
import com.telrotra.android.login.vm.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OtherLoginFragment :
    ModuleBaseFragment<FragmentOtherLoginBinding>(R.layout.fragment_other_login), LoginItemHandler {
    private val viewModel: LoginViewModel by sharedViewModel()
    override val screenLogName: String
        get() = "INAPP_SCREEN_OTHER_SIGN_UP_OPTIONS"
    /**
     * Every item uses the same layout whatever its type.
     */
    override val itemLayout: (BaseItem) -> Int = { R.layout.item_login_options }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike the magic-link screen, back is enabled unconditionally, and this happens before
        // the view is inflated.
        activity.enableBackButtonState(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCollapsingToolbar(getString(R.string.other), R.style.TextView_Grotesk_Expanded_32)
        viewModel.updateState(LoginState.OTHER)
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun setupFragmentBinding() {
        b.vm = viewModel
        b.handler = this
    }

    override fun onItemClick(item: Type) {
        // The request key and the bundle key are the same string; a listener registered for it
        // reads item.type from the bundle under that name.
        setFragmentResult("selected_login_type", bundleOf("selected_login_type" to item.type))
    }

    companion object {
        fun newInstance() = OtherLoginFragment()
    }
}
