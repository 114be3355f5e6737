/*
 * Base activity that inflates a data-binding layout, wraps its context with Lokalise and sends
 * fragment navigation through an optional FragNavController. When useNavController is true, a
 * subclass must build the controller in onCreate, using a setUpFragmentNavigation overload or
 * initEmptyNavController, because onStart throws otherwise. Back presses, activity results and
 * payment results are passed to the controller's current fragment or dialog. It also offers UI
 * helpers: a top MessageBar, a progress popup created on first use, and a bottom error dialog fed
 * from a view model's error flow, which dismisses the previous dialog before showing the next.
 */
package com.telrotra.android.core.shared

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.telrotra.android.core.R
import com.telrotra.android.core.common.custom.BottomMessageDialog
import com.telrotra.android.core.common.custom.MessageBar
import com.telrotra.android.core.common.custom.extensions.showBottomErrorDialog
import com.telrotra.android.core.common.custom.popup.TelrotraPopUp
import com.telrotra.android.core.common.exception.NavigationNotImplementedException
import com.telrotra.android.core.common.extnFunctions.setRecyclerViewsLifecycleOwner
import com.telrotra.android.core.common.extnFunctions.addProgress
import com.telrotra.android.core.common.helpers.LottieHelper
import com.telrotra.android.core.common.paymentDialog.BottomPaymentDialog
import com.telrotra.android.core.common.utils.FragNavController
import com.telrotra.android.core.common.utils.FragNavTransactionOptions
import com.telrotra.android.core.common.utils.UiUtils
import com.telrotra.android.core.shared.extensions.takeScreenshotAndCompress
import com.telrotra.android.core.shared.extensions.withData
import com.telrotra.android.core.shared.helpers.BackPressListener
import com.telrotra.android.core.shared.helpers.CollapsingToolbarHandler
import com.telrotra.android.core.shared.utils.DataError
import com.telrotra.android.core.shared.viewmodel.BaseViewModel
import com.lokalise.sdk.LokaliseContextWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

abstract class ModuleBaseActivity<T : ViewDataBinding>(@LayoutRes private val layoutId: Int, private val useNavController: Boolean = true) : AppCompatActivity(), BackPressListener {
  /**
   * Assigned in initBinding during onCreate; because it is lateinit, any helper that reads it
   * earlier, such as takeScreenShot or showTopSnackMessage, throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var b: T

  /**
   * Built on the first setupProgress call, so activities that never show progress never create the
   * popup.
   */
  private val progressView: TelrotraPopUp by lazy {
    addProgress(TelrotraPopUp(this)) as TelrotraPopUp
  }

  /**
   * Holds the dialog most recently shown by observeDefaultError, so the next error can dismiss it
   * before showing a new one.
   */
  internal var errorDialog: BottomMessageDialog? = null
  private var mNavController: FragNavController? = null
  /**
   * Set through isBackPressedEnabled; while false, onBackPressed ignores the press entirely, so
   * neither the fragment stack nor the activity reacts.
   */
  private var backPressedEnabled = true

  override fun attachBaseContext(base: Context?) {
    // A null base is passed on as null rather than wrapped.
    super.attachBaseContext(base?.let { LokaliseContextWrapper.wrap(it) })
  }

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Binding comes first so that subclass overrides of setupActivityBinding can already use b.
    initBinding()
    setupActivityBinding()
  }

  private fun initBinding() {
    b = DataBindingUtil.setContentView(this, layoutId)
    // Sets the lifecycle owner so LiveData-backed binding expressions update only while the
    // activity is active; the activity lifecycle is then passed to the root view's extension.
    b.lifecycleOwner = this
    b.root.setRecyclerViewsLifecycleOwner(lifecycle)
  }

  /**
   * Hook called once per onCreate, right after b is set.
   */
  open fun setupActivityBinding(){}

  /**
   * Takes a screenshot of root view asynchronous and saves to file system.
   */
  fun takeScreenShot(fileName: String, onScreenCaptured: () -> Unit) {
    lifecycleScope.launch {
      // Waits a fixed 1000 ms before capturing; running in lifecycleScope means a destroyed
      // activity cancels the job, and onScreenCaptured is then never called.
      delay(1000)
      b.root.takeScreenshotAndCompress(fileName)
      onScreenCaptured()
    }
  }

  public override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Treats the toolbar Up arrow as a back press, so it respects backPressedEnabled and pops the
    // fragment stack first.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }


  protected fun setUpFragmentNavigation(
    savedInstanceState: Bundle?,
    rootLayout: Int,
    baseFragment: Fragment?,
    transactionListener: FragNavController.TransactionListener? = null
  ) {
    // Unlike the other overloads, this one accepts a null savedInstanceState.
    val builder = FragNavController.newBuilder(
      savedInstanceState,
      supportFragmentManager,
      rootLayout
    )

    builder.transactionListener(transactionListener)
    builder.rootFragment(baseFragment)

    mNavController = builder.build()
  }

  protected fun setUpFragmentNavigation(
    savedInstanceState: Bundle,
    rootLayout: Int,
    listener: FragNavController.RootFragmentListener,
    numOfTabs: Int
  ) {

    // Multi-tab setup: the listener supplies the root fragments for numOfTabs tabs.
    mNavController =
      FragNavController.newBuilder(savedInstanceState, supportFragmentManager, rootLayout)
        .rootFragmentListener(listener, numOfTabs)
        .build()
  }

  protected fun setUpFragmentNavigation(
    savedInstanceState: Bundle,
    rootLayout: Int,
    baseFragment: Fragment?,
    transactionOptions: FragNavTransactionOptions
  ) {
    mNavController =
      FragNavController.newBuilder(savedInstanceState, supportFragmentManager, rootLayout)
        .rootFragment(baseFragment)
        .defaultTransactionOptions(transactionOptions)
        .build()
  }

  protected fun initEmptyNavController(savedInstanceState: Bundle?) {
    // Builds a bare controller with no root fragment or listener; this is enough to pass the
    // onStart check.
    mNavController = FragNavController.newBuilder(
      savedInstanceState,
      supportFragmentManager,
      0
    ).build()
  }

  override fun onStart() {
    // Checked before super.onStart, so a subclass with useNavController true that never set up a
    // controller fails as soon as it starts.
    if (useNavController && mNavController == null) {
      throw NavigationNotImplementedException(
        "Fragment navigation controller not implemented!",
        Throwable()
      )
    }
    super.onStart()
  }

  open fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions?) {
    // Like the other navigation helpers, this does nothing when no controller has been built.
    mNavController?.pushFragment(fragment, transactionOptions)
  }

  open fun replaceFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions?) {
    mNavController?.replaceFragment(fragment, transactionOptions)
  }

  val currentFragment: Fragment?
    get() = mNavController?.getCurrentFrag()

  open fun addFragmentWithBackStackAndAnimation(
    toFragment: Fragment?,
    animationIn: Int,
    animationOut: Int
  ) {
    mNavController?.addFragmentWithBackStackAndAnimation(toFragment, animationIn, animationOut)
  }

  open fun popFragmentWithAnimation(animationIn: Int, animationOut: Int) {
    // Pops the top fragment using the given enter and exit animations instead of the controller's
    // defaults.
    val builder = FragNavTransactionOptions.newBuilder()
    builder.customAnimations(
      animationIn, animationOut
    )
    mNavController?.popFragment(builder.build())
  }

  open fun showDialogFragmentWithTarget(dialogFragment: DialogFragment) {
    mNavController?.showDialogFragmentWithTarget(dialogFragment)
  }

  open fun getNavController(): FragNavController? {
    return mNavController
  }

  override fun isBackPressedEnabled(enabled: Boolean) {
    backPressedEnabled = enabled
  }

  override fun onBackPressed() {
    if (!backPressedEnabled) return
    // For example, with a stack of root then A, one press pops A and the next reaches
    // super.onBackPressed; with no controller, the default handling runs directly.
    mNavController?.let {
      if (!it.isRootFragment()) {
        it.popFragment()
      } else
        super.onBackPressed()
    } ?: super.onBackPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The activity's own handling runs first, then the result goes to the current fragment unless
    // that fragment is detached.
    mNavController?.getCurrentFrag()?.let {
      if (it.isDetached)
        return
      it.onActivityResult(requestCode, resultCode, data)
    }
  }

  fun resolvePaymentResult(requestCode: Int, resultCode: Int, data: Intent?) {
    (mNavController?.getCurrentDialogFrag() as? BottomPaymentDialog)?.let {
      if (it.isDetached)
        return
      it.resolvePaymentDialogResult(requestCode, resultCode, data)
    }
  }

  //dismisses top application snack or info message
  fun dismissTopSnackMessage() {
    // Does nothing if the layout has no MessageBar with id warning_layout or the bar is not
    // showing.
    b.root.findViewById<MessageBar>(R.id.warning_layout)?.apply {
      if (isShown)
        dismiss()
    }
  }

  //shows a notification snack message on top of the screen
  fun showTopSnackMessage(message: String?, type: Int, duration: Int) {
    b.root.findViewById<MessageBar>(R.id.warning_layout)?.apply {
      // Padding by the action bar height keeps the bar from sitting under it; the action button is
      // hidden because this message offers no action.
      setTopPadding(UiUtils.getActionBarHeight(this@ModuleBaseActivity))
      actionBtn.visibility = View.GONE
      setText(message)
      setType(type)
      show(duration.toLong())
    }
  }

  fun setupCollapsingToolbar(title: String?, @StyleRes textSize: Int = R.style.TextView_Grotesk_Expanded) {
    (this as? CollapsingToolbarHandler)?.setupCollapsingToolbarTitle(title, textSize)
  }

  fun setupProgress(show: Boolean) {
    if (show)
      // The animation is looked up by the key "loader" each time progress is shown.
      progressView.showProgress(this, LottieHelper.fromId(this, "loader"))
    else
      progressView.hideProgress()
  }

  fun monitorApiCallProgress(
    viewModel: BaseViewModel?,
    skipBottomErrorHandling: (DataError.ApiError) -> Boolean = { false },
    onOkClicked: () -> Unit = {}
  ) {
    // With the defaults, every ApiError is shown and OK only closes the dialog.
    observeDefaultError(onOkClicked, skipBottomErrorHandling, viewModel)
  }

  fun showBottomApiErrorDialog(dataError: DataError.ApiError, onOkClicked: () -> Unit): BottomMessageDialog? {
    // The title is resolved from the error key and the body is the error message; the OK button
    // runs onOkClicked.
    return this.showBottomErrorDialog(
        DataError.getErrorTitleByKey(dataError.key, this),
        dataError.message,
        getString(R.string.ok),
        onPositiveButtonClick = onOkClicked
      )
  }


  /**
   * Observes the error flow from view model and by default present the error to user as a
   * bottom dialog with [R.string.ok] as the action.
   * If need any custom error observation, just utilize the error flow from [viewModel].
   */
  private fun observeDefaultError(
    onOkClicked: () -> Unit,
    skipBottomErrorHandling: (DataError.ApiError) -> Boolean,
    viewModel: BaseViewModel?
  ) {
    viewModel?.let {
      // Only ApiError values pass the filter; when skipBottomErrorHandling returns true, the
      // existing dialog stays as it is and no new one appears.
      withData(this, it.error.filterIsInstance<DataError.ApiError>()) { dataError ->
        if (skipBottomErrorHandling(dataError))
          return@withData
        errorDialog?.dismiss()
        errorDialog = showBottomApiErrorDialog(dataError, onOkClicked)
      }
    }
  }

}
