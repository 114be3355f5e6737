/*
 * Shows the debug tools screen by binding the Koin-injected view model and itself as click handler
 * into the layout, and reports invalid coordinates as toasts. Its own actions copy the Firebase
 * installation token to the clipboard and store the screen-log checkbox state in
 * PreferencesHelper. provideViewModel hands the same view model instance to the base fragment.
 */
package com.telrotra.android.core.presentation.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.firebase.installations.FirebaseInstallations
import com.telrotra.android.core.R
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.databinding.FragmentDebugToolsBinding
import com.telrotra.android.core.shared.ModuleBaseFragment
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.android.inject

class DebugToolsFragment :
        ModuleBaseFragment<FragmentDebugToolsBinding>(R.layout.fragment_debug_tools), DebugToolsClickListener {

    private val preferencesHelper by inject<PreferencesHelper>()
    private val viewModel: DebugToolViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // filterNotNull skips the initial empty state, so a toast appears only after a rejected
        // input.
        withData(viewModel.coordinateError.filterNotNull()){
            Toast.makeText(context, "Incorrect coordinate $it", Toast.LENGTH_SHORT).show()
        }
    }

    override fun setupFragmentBinding() {
        b.apply {
            vm = viewModel
            handler = this@DebugToolsFragment
            // The checkbox's starting state is read from preferences once, when the binding is set
            // up.
            screenLogEnabled = preferencesHelper.isScreenLogEnabled
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onFirebaseClick() {
        // getToken(false) does not force a refresh. Only success is handled, so a failure shows
        // nothing, and if the fragment has no activity when the callback runs, nothing is copied.
        FirebaseInstallations.getInstance().getToken(false).addOnSuccessListener {
            val id = it.token
            activity?.run activity@{
                getSystemService(Context.CLIPBOARD_SERVICE).run {
                    this as ClipboardManager
                    setPrimaryClip(ClipData.newPlainText("label", id))
                    Toast.makeText(this@activity, "ID copied!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onScreenLogClick() {
        // Reads isChecked after the click, so the stored flag matches the checkbox's new state.
        preferencesHelper.isScreenLogEnabled = b.screenLog.isChecked
    }

    companion object {
        fun newInstance() = DebugToolsFragment()
    }
}
