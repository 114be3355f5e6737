/*
 * Drives the kitchen flows end to end through real activities under Robolectric, starting each
 * from the hub's kitchen card or an entry screen and checking both the view models and the state
 * the test server keeps. Screens are opened with `next`, which builds the activity from the intent
 * the previous screen started and records its controller in `screens`. `back` then finishes a
 * screen and resumes its caller, so the two must be used as a pair on registered activities.
 * Blocking repository and API calls go through `io` or `blockingFirst`. `forgetOrder` clears the
 * delivery receiver's static listeners and order status after each test.
 */
package com.telrotra.android.kitchen

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.telrotra.android.core.common.helpers.KitchenRenderType
import com.telrotra.android.core.data.entity.kitchen.KitchenStatus
import com.telrotra.android.core.data.entity.kitchen.order.OrderProgress
import com.telrotra.android.core.data.repository.local.PreferencesHelper
import com.telrotra.android.core.data.repository.local.UserPreferencesHelper
import com.telrotra.android.core.data.repository.remote.APIService
import com.telrotra.android.core.shared.ModuleBaseActivity
import com.telrotra.android.kitchen.common.helpers.KitchenDeliveryHelper
import com.telrotra.android.kitchen.common.navigation.KitchenNavigator
import com.telrotra.android.kitchen.common.payment.KitchenPaymentDialog
import com.telrotra.android.kitchen.data.presentationModels.address.AddressItem
import com.telrotra.android.kitchen.data.presentationModels.address.AddressType
import com.telrotra.android.kitchen.data.presentationModels.cart.CartRenderType
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderItem
import com.telrotra.android.kitchen.data.presentationModels.reorder.ReorderType
import com.telrotra.android.kitchen.data.remoteModels.earlyAccess.AccessCodeBody
import com.telrotra.android.kitchen.domain.repo.address.AddressRepository
import com.telrotra.android.kitchen.domain.repo.kitchen.KitchenRepository
import com.telrotra.android.kitchen.domain.usecase.earlyAccess.SubmitAccessCodeUseCase
import com.telrotra.android.kitchen.params.earlyAccess.CodeParams
import com.telrotra.android.kitchen.presentation.ui.address.AddressActivity
import com.telrotra.android.kitchen.presentation.ui.address.info.AddressInfoFragment
import com.telrotra.android.kitchen.presentation.ui.address.locationPicker.AddressMapPickerActivity
import com.telrotra.android.kitchen.presentation.ui.address.locationPicker.AddressMapPickerFragment
import com.telrotra.android.kitchen.presentation.ui.cart.CartActivity
import com.telrotra.android.kitchen.presentation.ui.cart.CartFragment
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryActivity
import com.telrotra.android.kitchen.presentation.ui.delivery.DeliveryDataReceiver
import com.telrotra.android.kitchen.presentation.ui.dish.DishActivity
import com.telrotra.android.kitchen.presentation.ui.dish.DishFragment
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.AccessCodeActivity
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.AccessInputFragment
import com.telrotra.android.kitchen.presentation.ui.earlyAccess.input.CodeInputType
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedActivity
import com.telrotra.android.kitchen.presentation.ui.feed.KitchenFeedFragment
import com.telrotra.android.kitchen.presentation.ui.reorder.ReorderActivity
import com.telrotra.android.kitchen.presentation.ui.video.VideoActivity
import com.telrotra.android.kitchen.presentation.ui.voucher.VoucherActivity
import com.telrotra.android.kitchen.vm.CartViewModel
import com.telrotra.android.kitchen.vm.DeliveryViewModel
import com.telrotra.android.kitchen.vm.DishViewModel
import com.telrotra.android.kitchen.vm.KitchenFeedViewModel
import com.telrotra.android.presentation.history.HistoryActivity
import com.telrotra.android.presentation.hub.data.entity.HubService
import com.telrotra.android.presentation.hub.data.entity.HubServiceItem
import com.telrotra.android.presentation.main.MainActivity
import com.telrotra.android.presentation.history.pastOrders.PastOrdersFragment
import com.telrotra.android.testing.AppTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The kitchen jobs from the program's start (the hub's kitchen card opens KitchenFeedActivity) through the program's own
 * screens, Koin graph, Room database, delivery service and receiver, against the backend stand-in.
 */
class KitchenJobsTest : AppTest() {

    /**
     * Uses the shared `waitFor` under the "kitchen" tag with an 8-second default; callers pass a
     * condition that is polled until it holds.
     */
    private fun waitFor(timeoutMs: Long = 8000, done: () -> Boolean) = waitFor("kitchen", timeoutMs, done)

    /**
     * Blocks the test thread until the suspend block finishes on the IO dispatcher, so repository
     * and use-case calls return plain values here.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Stores the token the test server issues for `email`; with `access` set, it also submits an
     * early-access code and suspends until the first result that carries data, so the kitchen is
     * open before any screen loads.
     */
    private fun signIn(email: String, access: Boolean = true) {
        koin<UserPreferencesHelper>().saveAccessToken(server.store().signIn(email))
        if (access) io { koin<SubmitAccessCodeUseCase>()(CodeParams(AccessCodeBody("EARLYFOOD"))).first { it.data != null } }
    }

    /**
     * Maps each activity built here to its controller so that later steps can pause, stop, destroy
     * or resume it; activities built outside `next`, `openFeed` or the history entry are not in
     * it.
     */
    private val screens = mutableMapOf<Activity, ActivityController<*>>()

    /**
     * The receiver's listeners and order status live outside any test instance, so they are reset
     * here, together with the services started during the test, to keep one test's order from
     * reaching the next.
     */
    @After
    fun forgetOrder() {
        services.values.forEach { it.destroy() }
        DeliveryDataReceiver.setKitchenDeliveryListener(null)
        DeliveryDataReceiver.setRideDeliveryListener(null)
        DeliveryDataReceiver.orderStatus = null
    }

    /** The screen the activity [from] started last, created with that intent; [from] pauses as on a device. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // Drains started intents until one targets `A`, dropping any others on the way; if none is
        // found before the sequence ends, `first` throws.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == A::class.java.name }
        // Only pauses `from` if it was registered; otherwise the caller stays in whatever state it
        // had.
        screens[from]?.pause()
        // `setup` takes the new screen through create, start and resume, and the controller is
        // recorded so that `back` can finish it later.
        return Robolectric.buildActivity(A::class.java, intent).setup().also { screens[it.get()] = it }.get()
    }

    /** [screen] has finished: the system destroys it and resumes its caller. */
    private fun back(screen: Activity, to: Activity) {
        // `getValue` throws if either activity was not registered through `next` or an entry
        // point.
        screens.getValue(screen).pause().stop().destroy()
        screens.getValue(to).resume()
    }

    /**
     * Casts the navigator's current fragment to `F`, which throws if another fragment is showing.
     */
    private inline fun <reified F : Fragment> ModuleBaseActivity<*>.screen(): F = getNavController()!!.currentFrag as F

    /** The program's start: the hub (MainActivity; no location permission, so the feed asks the kitchen without a position) and its kitchen card. */
    private fun openFeed(): KitchenFeedActivity {
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens[it.get()] = it }.get()
        // The kitchen card needs the backend's config, so the test settles until the hub has
        // stored it.
        settle { koin<PreferencesHelper>().configInfo != null }   // the hub has the backend's config (kitchen access)
        hub.onItemClick(HubServiceItem("kitchen", HubService.KITCHEN, serviceName = "Kitchen", serviceIcon = null, filter = null))
        return next(hub)
    }

    private fun KitchenFeedActivity.feedVm() = screen<KitchenFeedFragment>().getViewModel<KitchenFeedViewModel>()

    /**
     * Waits until the feed lists an item with `title`, then returns the first such item.
     */
    private fun KitchenFeedActivity.menuItem(title: String) = feedVm().let { vm ->
        waitFor { vm.items.value.orEmpty().any { it.title == title } }
        vm.items.value!!.first { it.title == title }
    }

    /** A finger on the row of [list] at [position], scrolled into view as a user scrolls. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Rows outside the viewport have no view holder, so the list is scrolled first and the
        // test waits for the holder to be bound before tapping it.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Adds the dish [title] from the feed through the dish screen: a finger on its row, and on the row of [option] if one is named. */
    private fun orderDish(feed: KitchenFeedActivity, title: String = "Caesar salad", option: String? = null): DishActivity {
        // The item's index in the view model's list is used as its adapter position, which assumes
        // the adapter shows the items in the same order.
        tapRow(feed.findViewById(R.id.kitchen_list)!!, feed.menuItem(title).let { feed.feedVm().items.value!!.indexOf(it) })
        val dish = next<DishActivity>(feed)
        val vm = dish.getViewModel<DishViewModel>()
        waitFor { vm.dish.value != null }
        // The option row is tapped only when `option` is named, and the wait confirms the view
        // model marked it as selected before the order is placed.
        option?.let { name ->
            tapRow(dish.findViewById(R.id.dish_recycler_view)!!, vm.dish.value!!.dishItems.indexOfFirst { it.title == name })
            waitFor { vm.dish.value!!.dishItems.first { it.title == name }.selected }
        }
        // Ordering finishes the dish screen; `back` then destroys it and resumes the feed, as the
        // system would.
        dish.screen<DishFragment>().onOrderClicked()
        waitFor { dish.isFinishing }
        back(dish, feed)
        return dish
    }

    /**
     * The address is saved as the default one; `addressIsPickedOnTheMapAndSaved` expects it on the
     * server next to the picked address.
     */
    private fun saveAddress() = io {
        koin<AddressRepository>().createOrEditAddress(
            AddressItem(addressLine1 = "Via Roma 1", city = "Milano", lat = 45.4642, lon = 9.19, type = AddressType.DEFAULT, entrance = "B")
        )
    }

    /** The user's phone number through the backend's own verification route (SMS code). */
    private fun givePhone(email: String) {
        val api = koin<APIService>()
        // The verification call answers with JSON whose `id` identifies the pending check; the
        // server's last SMS code for `email` then confirms it.
        val id = api.verifyPhone("+393331234567").blockingFirst().body()!!.get("id").asString
        api.verifyPhoneCode(server.store().lastSmsCode(email), id).blockingFirst()
    }

    @Test
    fun feedShowsTheMenu() {
        signIn("kitchen-feed@example.com")
        val feed = openFeed()
        val vm = feed.feedVm()
        // Both conditions are awaited because the kitchen status and the menu items load
        // separately.
        waitFor { vm.kitchenInfo.value.status == KitchenStatus.ACTIVE && vm.items.value.orEmpty().size > 3 }
        assertEquals(KitchenStatus.ACTIVE, vm.kitchenInfo.value.status)
        assertTrue(vm.items.value!!.map { it.title }.containsAll(listOf("Margherita", "Caesar salad", "Lemonade")))
        assertTrue(feed.findViewById<RecyclerView>(R.id.kitchen_list)!!.adapter!!.itemCount > 3)
        assertTrue("an open kitchen shows no closed notice", !feed.findViewById<View>(R.id.kitchen_closed_txt)!!.isShown)
    }

    @Test
    fun categoryLinkScrollsTheFreshFeedToItsCategory() {
        signIn("kitchen-link@example.com")
        // The hub is built directly, not through `openFeed`, so that the category link is the
        // first thing to open the feed.
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens[it.get()] = it }.get()
        settle { koin<PreferencesHelper>().configInfo != null }
        hub.openKitchenAndScrollToCategory("drinks")   // a link to the Drinks category, before the feed was ever loaded
        val vm = next<KitchenFeedActivity>(hub).feedVm()
        // Passes only once the freshly loaded feed has moved to the linked category.
        waitFor { vm.currentCategoryId.value == "drinks" }
        assertEquals("drinks", vm.currentCategoryId.value)
    }

    @Test
    fun dishScreenAddsTheDishToTheOrder() {
        signIn("kitchen-dish@example.com")
        val feed = openFeed()
        // The price is traced as 7.50 for the pizza, plus 2.50 for the large option, plus 2.99 for
        // delivery, which gives 12.99.
        orderDish(feed, "Margherita", option = "Large")
        val card = feed.findViewById<View>(R.id.order_now_card_layout)!!
        // The feed as a display draws it (MotionLayout moves to its order set as it draws): the order-now card shows with its texts.
        waitFor { drawFrame(feed); card.isShown && card.findViewById<View>(R.id.txt_order_now)!!.height > 0 }
        // The order is read from the repository, not the screen, so the test checks what the
        // backend recorded.
        val order = io { koin<KitchenRepository>().syncOrderStatus() }!!
        assertEquals(OrderProgress.OPEN, order.status)
        assertEquals(1, order.count)
        assertEquals("Margherita €7.50, large +€2.50, delivery €2.99", "€12.99", order.price)
    }

    /** A signed-in customer with an address, a phone and money orders the Caesar salad from the feed. */
    private fun orderAsCustomer(email: String): KitchenFeedActivity {
        signIn(email)
        saveAddress()
        givePhone(email)
        // The wallet is funded so that the payment in
        // `cartIsPaidThroughThePaymentSheetAndOpensDelivery` can be taken from it.
        server.store().setBalance(email, 100_000)
        return openFeed().also { orderDish(it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the switch's words are measured as a display draws them
    fun cartIsPaidThroughThePaymentSheetAndOpensDelivery() {
        val email = "kitchen-cart@example.com"
        val feed = orderAsCustomer(email)
        val feedVm = feed.feedVm()
        // The order-now handler takes the feed's order status, so the test waits for it to exist
        // before calling the handler.
        waitFor { feedVm.orderStatus.value != null }
        feed.screen<KitchenFeedFragment>().onOrderNowClicked(feedVm.orderStatus.value)
        val cart = next<CartActivity>(feed)
        val vm = cart.getViewModel<CartViewModel>()
        waitFor { vm.cart.value?.cartItems.orEmpty().any { it.title == "Caesar salad" } }
        // Fails if the label is narrower than the measured width of its own text, that is, if the
        // word would be cut off.
        cart.findViewById<TextView>(R.id.delivery_text)!!.run { assertTrue("the switch shows the whole word $text", width >= paint.measureText("$text")) }

        cart.screen<CartFragment>().onContinueWithPaymentClick()
        waitFor { cart.getNavController()!!.currentDialogFrag is KitchenPaymentDialog }
        // Confirms the payment in the dialog the cart showed; this button id comes from the core
        // module's resources.
        cart.getNavController()!!.currentDialogFrag!!.requireView().findViewById<View>(com.telrotra.android.core.R.id.subscribe_now_btn)!!.performClick()
        waitFor { cart.isFinishing }
        // A finished cart must have started the delivery screen as its next activity.
        assertEquals(DeliveryActivity::class.java.name, shadowOf(cart).nextStartedActivity.component!!.className)
        // The balance started at 100_000, so any lower value shows the order was charged to the
        // wallet.
        assertTrue("the order is paid from the wallet", server.store().userByEmail(email).balance() < 100_000)
    }

    @Test
    fun addressIsPickedOnTheMapAndSaved() {
        signIn("kitchen-address@example.com")
        saveAddress()
        val feed = openFeed()
        tap(feed.findViewById(R.id.text_delivery_location)!!)   // the address line opens the addresses
        val addresses = next<AddressActivity>(feed)
        // With no location, the address screen starts the map picker for a result, which is built
        // from the captured intent.
        addresses.onNoLocationClick()
        val pickerIntent = shadowOf(addresses).nextStartedActivityForResult.intent
        // The picker is not registered in `screens`; its result is handed back by hand with
        // `receiveResult` below.
        val picker = Robolectric.buildActivity(AddressMapPickerActivity::class.java, pickerIntent).setup().get()
        // Centers the map on the same coordinates as `saveAddress`; `fromLngLat` takes longitude
        // first.
        picker.findViewById<MapView>(R.id.map_view)!!.getMapboxMap().setCamera(CameraOptions.Builder().center(Point.fromLngLat(9.19, 45.4642)).build())
        val pickerScreen = picker.supportFragmentManager.fragments.filterIsInstance<AddressMapPickerFragment>().first()
        // Calling the idle callback directly makes the picker resolve the address at the map's
        // center.
        pickerScreen.onCameraIdle()
        val pickerVm = pickerScreen.getViewModel<com.telrotra.android.kitchen.vm.AddressMapPickerViewModel>()
        waitFor { pickerVm.address.value != null }
        val picked = pickerVm.address.value!!.addressLine1
        pickerScreen.onClick()
        // Delivers the picker's result intent to the address screen, which then moves on to the
        // info fragment.
        shadowOf(addresses).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        waitFor { addresses.screen<Fragment>() is AddressInfoFragment }

        addresses.screen<AddressInfoFragment>().onSaveClick()
        waitFor { addresses.isFinishing }
        // The address just saved is the delivery address, next to the one saved before.
        val saved = shadowOf(addresses).resultIntent.getParcelableExtra<AddressItem>("address")!!
        assertTrue(picked.isNotEmpty())
        assertEquals(picked, saved.addressLine1)
        val onServer = io { koin<AddressRepository>().getAddressesFromServer() }
        // The server must hold exactly the earlier address and the picked one, compared as a set
        // so that order does not matter.
        assertEquals(setOf("Via Roma 1", picked), onServer.map { it.addressLine1 }.toSet())
        // `single` throws unless exactly one address is marked for delivery.
        assertEquals(picked, onServer.single { it.isDelivery }.addressLine1)
    }

    @Test
    fun deliveryScreenFollowsTheOrderThroughTheDeliveryService() {
        val email = "kitchen-delivery@example.com"
        val feed = orderAsCustomer(email)
        // Pays the open order through the API so that the delivery sync finds a paid order.
        koin<APIService>().payKitchenOrder().blockingFirst()
        // The delivery sync (as the hub and the feed start it) tells the feed that the paid order is being processed.
        // The stand-in moves a paid order one stage on with each poll; the hub's own retry (10 s after its first poll found
        // no order) may poll once more, so the test waits for stages relative to what each screen showed.
        koin<KitchenDeliveryHelper>().startDeliverySync()
        val feedVm = feed.feedVm()
        // Waits until the feed's status counts as a delivery in progress, so that the in-progress
        // card applies.
        waitFor { OrderProgress.isDeliveryInProgress(feedVm.orderStatus.value?.status) }
        // The feed's "order in progress" card opens the delivery screen, whose service polls the order on.
        feed.screen<KitchenFeedFragment>().onOrderInProgressClicked(feedVm.orderStatus.value)
        val delivery = next<DeliveryActivity>(feed)
        val vm = delivery.getViewModel<DeliveryViewModel>()
        // The status shown when the delivery screen opened is the baseline for the next wait,
        // whatever stage it is.
        val opened = vm.orderStatus.value!!.status!!
        // Waits for the screen's service to move the order past its opening stage, and for the
        // current status to match the latest polled one.
        waitFor { vm.orderStatus.value!!.status!! > opened && vm.currentOrderStatus.value == vm.orderStatus.value!!.status }
        assertTrue(opened >= OrderProgress.PROCESSING)
    }

    @Test
    fun pastOrderOpensItsInvoice() {
        signIn("kitchen-invoice@example.com")
        orderDish(openFeed())
        // Cancelling the open order makes it a finished order, so it appears among the past
        // orders.
        io { koin<KitchenRepository>().cancelOrder() }
        // Takes the first order of the API's past-order list to compare with the invoice.
        val order = koin<APIService>().getPastOrders(1, 10).blockingFirst().data.first()
        // History's past-orders tab: the finished order's row opens its invoice.
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().also { screens[it.get()] = it }.get()
        val orders = history.supportFragmentManager.fragments.filterIsInstance<PastOrdersFragment>().first()
            .requireView().findViewById<RecyclerView>(R.id.past_orders_recyclerview)!!
        waitFor {
            // Nothing lays the fragment's list out for a display, so each poll measures and lays
            // it out at 1080 by 1920 until the first row is bound.
            orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            orders.layout(0, 0, 1080, 1920)
            orders.findViewHolderForAdapterPosition(0) != null
        }
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val invoice = next<ReorderActivity>(history)
        val list = invoice.findViewById<RecyclerView>(R.id.recycler_view_reorder)!!
        waitFor { (list.adapter as? ListAdapter<*, *>)?.currentList.orEmpty().isNotEmpty() }
        val rows = (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<ReorderItem>()
        // The invoice's title row carries the order's id.
        assertEquals(order._id, rows.first { it.renderType == ReorderType.ORDER_TITLE }.title)
        assertEquals("Caesar salad", rows.first { it.renderType == ReorderType.DISH }.title)
        // The invoice ends with the support row.
        assertEquals(ReorderType.SUPPORT, rows.last().renderType)
    }

    @Test
    fun headerVideoPlaysAndPauses() {
        signIn("kitchen-video@example.com")
        val feed = openFeed()
        val header = feed.feedVm().let { vm ->
            waitFor { vm.items.value.orEmpty().any { it.renderType == KitchenRenderType.HEADER } }
            vm.items.value!!.first { it.renderType == KitchenRenderType.HEADER }
        }
        // A finger on the header's video entry, the header scrolled up until the entry is in view.
        val list = feed.findViewById<RecyclerView>(R.id.kitchen_list)!!
        // The header is taken to be at adapter position 0.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val entry = row.findViewById<View>(R.id.video)!!
        // Scrolls just far enough for the entry's bottom to reach the list's bottom, never
        // backwards; for example, a row top of 0, an entry bottom of 2100 and a list height of
        // 1920 give a scroll of 180.
        list.scrollBy(0, maxOf(0, row.top + entry.bottom - list.height))
        tap(entry)
        val video = next<VideoActivity>(feed)
        val player = video.findViewById<VideoView>(R.id.video_player)!!
        assertEquals(header.videoUrl, shadowOf(player).videoURIString)
        val media = MediaPlayer()
        // Registers the video's URL with Robolectric's media player as 60 000 ms long with no
        // preparation delay, so that `prepare` succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(header.videoUrl!!), ShadowMediaPlayer.MediaInfo(60_000, 0))
        media.setDataSource(header.videoUrl!!)
        media.prepare()
        // Calls the video screen's prepared listener with this player, and the screen starts
        // playback on it.
        shadowOf(player).onPreparedListener.onPrepared(media)
        assertTrue(media.isPlaying)
        // The play button toggles playback, so a click on a playing video pauses it.
        video.findViewById<View>(R.id.play_button)!!.performClick()
        assertTrue(!media.isPlaying)
    }

    @Test
    fun mealVoucherFromTheCartIsAdded() {
        signIn("kitchen-voucher@example.com")
        val feed = openFeed()
        orderDish(feed)
        // Waits for the order status before passing it to the order-now handler that opens the
        // cart.
        feed.screen<KitchenFeedFragment>().onOrderNowClicked(feed.feedVm().let { vm -> waitFor { vm.orderStatus.value != null }; vm.orderStatus.value })
        val cart = next<CartActivity>(feed)
        val vm = cart.getViewModel<CartViewModel>()
        // The cart offers its voucher card only after loading, so the test waits for that item.
        waitFor { vm.cart.value?.cartItems.orEmpty().any { it.renderType == CartRenderType.PELLEGRINI_CARD } }
        cart.screen<CartFragment>().onAddVoucherCardClick(vm.cart.value!!.cartItems!!.first { it.renderType == CartRenderType.PELLEGRINI_CARD })
        val voucher = next<VoucherActivity>(cart)
        voucher.findViewById<EditText>(R.id.edit_query)!!.setText("PELL-1000")
        voucher.findViewById<View>(R.id.btn_continue)!!.performClick()
        waitFor { voucher.isFinishing }
        // The voucher screen finished on its own; `back` resumes the cart, which then shows the
        // added voucher.
        back(voucher, cart)
        waitFor { vm.cart.value?.cartItems.orEmpty().any { it.renderType == CartRenderType.VOUCHER_ITEM } }
        assertEquals("PELL-1000", vm.cart.value!!.cartItems!!.first { it.renderType == CartRenderType.VOUCHER_ITEM }.title)
    }

    @Test
    fun waitlistAndEarlyAccessCodeOpenTheKitchen() {
        // Without the access code the kitchen stays closed for this user, which leads to the
        // early-access landing.
        signIn("kitchen-access@example.com", access = false)
        val feed = openFeed()
        val vm = feed.feedVm()
        waitFor { vm.kitchenInfo.value.status == KitchenStatus.CLOSED }
        assertEquals("no access, not on the waitlist: the early-access landing", View.VISIBLE, feed.findViewById<View>(R.id.wait_list_landing_layout)!!.visibility)
        // The status panes' MotionLayout moves to its closed set as it is drawn: the closed notice shows.
        val panes = feed.findViewById<MotionLayout>(R.id.motion_layout)!!
        val closed = feed.findViewById<TextView>(R.id.kitchen_closed_txt)!!
        // A progress of 1 means the MotionLayout reached its closed set; frames are drawn until
        // the notice also shows.
        waitFor { drawFrame(feed); panes.progress == 1f && closed.isShown }
        assertEquals("Kitchen currently closed, will open at 10:00", closed.text.toString())

        // Opens the code screen for a result, through insert-code or request-access, types `code`,
        // submits it with the matching input type and hands the result back to the feed.
        fun enter(code: String, insert: Boolean) {
            val feedScreen = feed.screen<KitchenFeedFragment>()
            if (insert) feedScreen.onInsertAccessClick() else feedScreen.onRequestAccessClick()
            val intent = shadowOf(feed).nextStartedActivityForResult.intent
            val input = Robolectric.buildActivity(AccessCodeActivity::class.java, intent).setup().get()
            val field = input.findViewById<EditText>(R.id.pin_edit_text)!!
            // Each character is inserted at its own index, one key at a time, rather than
            // replacing the whole text.
            code.forEachIndexed { i, c -> field.text.insert(i, c.toString()) }   // typed key by key into the hint-padded code field
            input.screen<AccessInputFragment>().onSubmitClick(if (insert) CodeInputType.ACCESS_CODE else CodeInputType.ZIP_CODE)
            waitFor { input.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(input).resultCode)
            shadowOf(feed).receiveResult(intent, shadowOf(input).resultCode, shadowOf(input).resultIntent)
        }
        // A zip code through request-access puts the user on the waitlist.
        enter("20121", insert = false)
        waitFor { vm.kitchenAccessConfig.value.waitlist }
        assertTrue("the zip code puts the user on the waitlist", vm.kitchenAccessConfig.value.waitlist)
        val onList = feed.findViewById<View>(R.id.on_wait_list_layout)!!
        // The insert-code button is only laid out once the waitlist pane shows, and the second
        // code entry waits for it.
        waitFor { onList.isShown && onList.findViewById<View>(R.id.btn_insert_code)!!.height > 0 }   // the pane's own views are laid out
        enter("EARLY", insert = true)
        waitFor { vm.kitchenAccessConfig.value.enabled }
        assertTrue(vm.kitchenAccessConfig.value.enabled)
        // Checks through the repository that the backend now reports the kitchen as active.
        assertEquals("ACTIVE", io { koin<KitchenRepository>().getKitchen() }.status)
    }
}
