/*
 * Tells the androidx data binding runtime which binding class belongs to each of this module's 78
 * layouts. A layout resource id is first turned into a dense internal id from 1 to 78 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of two switch methods by blocks of 50
 * and checks the root view's tag against the expected "layout/<name>_0" string before building the
 * matching binding. getLayoutId runs the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup.
 * collectDependencies hands the runtime two further mappers.
 */
package com.telrotra.android.kitchen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.kitchen.databinding.ActivityAccessCodeBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityAddressBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityAddressPickerBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityCartBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityDeliveryBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityDishBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityKitchenFeedBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityReorderBindingImpl;
import com.telrotra.android.kitchen.databinding.ActivityVideoBindingImpl;
import com.telrotra.android.kitchen.databinding.AddressInfoBottomPaymentDialogBindingImpl;
import com.telrotra.android.kitchen.databinding.AddressPaymentLayoutBindingImpl;
import com.telrotra.android.kitchen.databinding.AddressTooFarLayoutBindingImpl;
import com.telrotra.android.kitchen.databinding.BackSoonBindingImpl;
import com.telrotra.android.kitchen.databinding.DeliveryBottomSheetLayoutBindingImpl;
import com.telrotra.android.kitchen.databinding.DialogClosedKitchenBindingImpl;
import com.telrotra.android.kitchen.databinding.DishTagLayoutBindingImpl;
import com.telrotra.android.kitchen.databinding.DividerLineBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentAccessInputBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentAccessSuccessBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentAddedOnWaitlistBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentAddressDrawerBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentAddressInfoBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentAddressMapPickerBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentAddressUpdateBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentCartBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentDeliveryBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentDishBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentKitchenFeedBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentPellegriniVoucherBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentReorderBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentVideoBindingImpl;
import com.telrotra.android.kitchen.databinding.FragmentWaitListLandingBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemAddVoucherBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemAddressBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemAddressCurrentBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemAddressDeliveryBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemAddressDropOffBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemAddressMapBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCartCutleryBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCartDishBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCartInfoBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCartPickerBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCartPricingBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCartReorderBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCartUnlimitedBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCategoryBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCategoryShortcutBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemCategoryTitleBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemDishCheckboxBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemDishDescriptionBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemDishHeaderSectionBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemDishRadioButtonBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemDishSelectQuantityBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemDishTitleBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemDividerBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemFoodBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemFoodCustomBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemHeaderBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemKitchenShortcutsBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemMealVoucherHeaderBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemNoAddressFoundBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemNotDeliverableBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderCardBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderDishBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderItemsAndPaymentBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderOrderTitleBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderPricingBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderStatusBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderSupportBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemReorderWalletBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemRestaurantBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemRestaurantDescriptionBindingImpl;
import com.telrotra.android.kitchen.databinding.ItemVoucherBindingImpl;
import com.telrotra.android.kitchen.databinding.KitchenBottomViewNegativeReviewBindingImpl;
import com.telrotra.android.kitchen.databinding.NotDeliverableLayoutBindingImpl;
import com.telrotra.android.kitchen.databinding.OrderInProgressLayoutBindingImpl;
import com.telrotra.android.kitchen.databinding.OrderNowLayoutBindingImpl;
import com.telrotra.android.kitchen.databinding.TwoLineTextLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method here overrides DataBinderMapper. The class holds no instance state, so all
 * instances share the same three static tables. Those tables are written only inside static
 * initializers and are read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as an unknown layout, so an entry given id 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYACCESSCODE = 1;

  /**
   * Ids climb by one with no gaps and follow the alphabetical order of the layout names. That is
   * also the order of the cases in the two switch methods and of the puts in both lookup tables.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSPICKER = 3;

  private static final int LAYOUT_ACTIVITYCART = 4;

  private static final int LAYOUT_ACTIVITYDELIVERY = 5;

  private static final int LAYOUT_ACTIVITYDISH = 6;

  private static final int LAYOUT_ACTIVITYKITCHENFEED = 7;

  private static final int LAYOUT_ACTIVITYREORDER = 8;

  /**
   * Ids 1 to 9 cover the activity_ layouts. Each id appears in one put into
   * INTERNAL_LAYOUT_ID_LOOKUP and one case label, and both must use the same constant.
   */
  private static final int LAYOUT_ACTIVITYVIDEO = 9;

  private static final int LAYOUT_ADDRESSINFOBOTTOMPAYMENTDIALOG = 10;

  private static final int LAYOUT_ADDRESSPAYMENTLAYOUT = 11;

  private static final int LAYOUT_ADDRESSTOOFARLAYOUT = 12;

  private static final int LAYOUT_BACKSOON = 13;

  private static final int LAYOUT_DELIVERYBOTTOMSHEETLAYOUT = 14;

  private static final int LAYOUT_DIALOGCLOSEDKITCHEN = 15;

  private static final int LAYOUT_DISHTAGLAYOUT = 16;

  private static final int LAYOUT_DIVIDERLINE = 17;

  /**
   * The fragment_ layouts take ids 18 to 32. Like every id under 51, they must stay in
   * internalGetViewDataBinding0, since (id - 1) / 50 is 0 for them; for example, (18 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_FRAGMENTACCESSINPUT = 18;

  private static final int LAYOUT_FRAGMENTACCESSSUCCESS = 19;

  private static final int LAYOUT_FRAGMENTADDEDONWAITLIST = 20;

  private static final int LAYOUT_FRAGMENTADDRESSDRAWER = 21;

  private static final int LAYOUT_FRAGMENTADDRESSINFO = 22;

  private static final int LAYOUT_FRAGMENTADDRESSMAPPICKER = 23;

  private static final int LAYOUT_FRAGMENTADDRESSUPDATE = 24;

  private static final int LAYOUT_FRAGMENTCART = 25;

  private static final int LAYOUT_FRAGMENTDELIVERY = 26;

  private static final int LAYOUT_FRAGMENTDISH = 27;

  private static final int LAYOUT_FRAGMENTKITCHENFEED = 28;

  private static final int LAYOUT_FRAGMENTPELLEGRINIVOUCHER = 29;

  private static final int LAYOUT_FRAGMENTREORDER = 30;

  private static final int LAYOUT_FRAGMENTVIDEO = 31;

  private static final int LAYOUT_FRAGMENTWAITLISTLANDING = 32;

  /**
   * The item_ layouts begin at 33 and run across the block boundary at 50, so their cases are
   * split between the two switch methods.
   */
  private static final int LAYOUT_ITEMADDVOUCHER = 33;

  private static final int LAYOUT_ITEMADDRESS = 34;

  private static final int LAYOUT_ITEMADDRESSCURRENT = 35;

  private static final int LAYOUT_ITEMADDRESSDELIVERY = 36;

  private static final int LAYOUT_ITEMADDRESSDROPOFF = 37;

  private static final int LAYOUT_ITEMADDRESSMAP = 38;

  private static final int LAYOUT_ITEMCARTCUTLERY = 39;

  private static final int LAYOUT_ITEMCARTDISH = 40;

  private static final int LAYOUT_ITEMCARTINFO = 41;

  private static final int LAYOUT_ITEMCARTPICKER = 42;

  private static final int LAYOUT_ITEMCARTPRICING = 43;

  private static final int LAYOUT_ITEMCARTREORDER = 44;

  private static final int LAYOUT_ITEMCARTUNLIMITED = 45;

  private static final int LAYOUT_ITEMCATEGORY = 46;

  private static final int LAYOUT_ITEMCATEGORYSHORTCUT = 47;

  private static final int LAYOUT_ITEMCATEGORYTITLE = 48;

  private static final int LAYOUT_ITEMDISHCHECKBOX = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding0, where its case sits last.
   */
  private static final int LAYOUT_ITEMDISHDESCRIPTION = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1. Inserting a layout earlier in the sequence renumbers everything
   * after it and pushes the entry at 50 up to 51. Its case would then have to move into the second
   * method.
   */
  private static final int LAYOUT_ITEMDISHHEADERSECTION = 51;

  private static final int LAYOUT_ITEMDISHRADIOBUTTON = 52;

  private static final int LAYOUT_ITEMDISHSELECTQUANTITY = 53;

  private static final int LAYOUT_ITEMDISHTITLE = 54;

  private static final int LAYOUT_ITEMDIVIDER = 55;

  private static final int LAYOUT_ITEMFOOD = 56;

  private static final int LAYOUT_ITEMFOODCUSTOM = 57;

  private static final int LAYOUT_ITEMHEADER = 58;

  private static final int LAYOUT_ITEMKITCHENSHORTCUTS = 59;

  private static final int LAYOUT_ITEMMEALVOUCHERHEADER = 60;

  private static final int LAYOUT_ITEMNOADDRESSFOUND = 61;

  private static final int LAYOUT_ITEMNOTDELIVERABLE = 62;

  private static final int LAYOUT_ITEMREORDERCARD = 63;

  private static final int LAYOUT_ITEMREORDERDISH = 64;

  private static final int LAYOUT_ITEMREORDERITEMSANDPAYMENT = 65;

  private static final int LAYOUT_ITEMREORDERORDERTITLE = 66;

  private static final int LAYOUT_ITEMREORDERPRICING = 67;

  private static final int LAYOUT_ITEMREORDERSTATUS = 68;

  private static final int LAYOUT_ITEMREORDERSUPPORT = 69;

  private static final int LAYOUT_ITEMREORDERWALLET = 70;

  private static final int LAYOUT_ITEMRESTAURANT = 71;

  private static final int LAYOUT_ITEMRESTAURANTDESCRIPTION = 72;

  private static final int LAYOUT_ITEMVOUCHER = 73;

  private static final int LAYOUT_KITCHENBOTTOMVIEWNEGATIVEREVIEW = 74;

  private static final int LAYOUT_NOTDELIVERABLELAYOUT = 75;

  private static final int LAYOUT_ORDERINPROGRESSLAYOUT = 76;

  private static final int LAYOUT_ORDERNOWLAYOUT = 77;

  /**
   * 78 is the highest id. The second block can take ids up to 100 before a third method is needed,
   * because (101 - 1) / 50 = 2 and getDataBinder has no case for index 2.
   */
  private static final int LAYOUT_TWOLINETEXTLAYOUT = 78;

  /**
   * Keys are R.layout resource ids and values are the internal ids above, and the capacity of 78
   * matches the puts below. Since no value is 0, a lookup result of 0 means the resource id is not
   * one of this module's bound layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // This block runs once, when the class is initialized, before getDataBinder can read the
    // table. SparseIntArray keeps one value per key, so a repeated resource id would keep only its
    // last put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_access_code, LAYOUT_ACTIVITYACCESSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_address_picker, LAYOUT_ACTIVITYADDRESSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_delivery, LAYOUT_ACTIVITYDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_dish, LAYOUT_ACTIVITYDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_kitchen_feed, LAYOUT_ACTIVITYKITCHENFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_reorder, LAYOUT_ACTIVITYREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    // Layouts without an activity_, fragment_ or item_ prefix, like this one, still get
    // consecutive ids. The prefix has no effect on the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.address_info_bottom_payment_dialog, LAYOUT_ADDRESSINFOBOTTOMPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.address_payment_layout, LAYOUT_ADDRESSPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.address_too_far_layout, LAYOUT_ADDRESSTOOFARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.back_soon, LAYOUT_BACKSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.delivery_bottom_sheet_layout, LAYOUT_DELIVERYBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.dialog_closed_kitchen, LAYOUT_DIALOGCLOSEDKITCHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.dish_tag_layout, LAYOUT_DISHTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.divider_line, LAYOUT_DIVIDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_access_input, LAYOUT_FRAGMENTACCESSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_access_success, LAYOUT_FRAGMENTACCESSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_added_on_waitlist, LAYOUT_FRAGMENTADDEDONWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_address_drawer, LAYOUT_FRAGMENTADDRESSDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_address_info, LAYOUT_FRAGMENTADDRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_address_map_picker, LAYOUT_FRAGMENTADDRESSMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_address_update, LAYOUT_FRAGMENTADDRESSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_dish, LAYOUT_FRAGMENTDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_kitchen_feed, LAYOUT_FRAGMENTKITCHENFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_pellegrini_voucher, LAYOUT_FRAGMENTPELLEGRINIVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_reorder, LAYOUT_FRAGMENTREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.fragment_wait_list_landing, LAYOUT_FRAGMENTWAITLISTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_add_voucher, LAYOUT_ITEMADDVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_address_current, LAYOUT_ITEMADDRESSCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_address_delivery, LAYOUT_ITEMADDRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_address_drop_off, LAYOUT_ITEMADDRESSDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_address_map, LAYOUT_ITEMADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_cart_cutlery, LAYOUT_ITEMCARTCUTLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_cart_dish, LAYOUT_ITEMCARTDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_cart_info, LAYOUT_ITEMCARTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_cart_picker, LAYOUT_ITEMCARTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_cart_pricing, LAYOUT_ITEMCARTPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_cart_reorder, LAYOUT_ITEMCARTREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_cart_unlimited, LAYOUT_ITEMCARTUNLIMITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_category_shortcut, LAYOUT_ITEMCATEGORYSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_category_title, LAYOUT_ITEMCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_dish_checkbox, LAYOUT_ITEMDISHCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_dish_description, LAYOUT_ITEMDISHDESCRIPTION);
    // First entry of the second block: item_dish_header_section maps to 51, which getDataBinder
    // routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_dish_header_section, LAYOUT_ITEMDISHHEADERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_dish_radio_button, LAYOUT_ITEMDISHRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_dish_select_quantity, LAYOUT_ITEMDISHSELECTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_dish_title, LAYOUT_ITEMDISHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_food, LAYOUT_ITEMFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_food_custom, LAYOUT_ITEMFOODCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_kitchen_shortcuts, LAYOUT_ITEMKITCHENSHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_meal_voucher_header, LAYOUT_ITEMMEALVOUCHERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_no_address_found, LAYOUT_ITEMNOADDRESSFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_not_deliverable, LAYOUT_ITEMNOTDELIVERABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_card, LAYOUT_ITEMREORDERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_dish, LAYOUT_ITEMREORDERDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_items_and_payment, LAYOUT_ITEMREORDERITEMSANDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_order_title, LAYOUT_ITEMREORDERORDERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_pricing, LAYOUT_ITEMREORDERPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_status, LAYOUT_ITEMREORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_support, LAYOUT_ITEMREORDERSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_reorder_wallet, LAYOUT_ITEMREORDERWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_restaurant, LAYOUT_ITEMRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_restaurant_description, LAYOUT_ITEMRESTAURANTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.kitchen_bottom_view_negative_review, LAYOUT_KITCHENBOTTOMVIEWNEGATIVEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.not_deliverable_layout, LAYOUT_NOTDELIVERABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.order_in_progress_layout, LAYOUT_ORDERINPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.order_now_layout, LAYOUT_ORDERNOWLAYOUT);
    // Last of the 78 puts. After it, each internal id from 1 to 78 is reached from exactly one
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.kitchen.R.layout.two_line_text_layout, LAYOUT_TWOLINETEXTLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50, and every case follows one pattern. It compares
   * the tag with the layout's expected string and, on a match, returns a new binding built from
   * the component and root view; otherwise it throws IllegalArgumentException. The comparison is
   * written as literal.equals(tag), so a tag that is not a String simply fails the match instead
   * of causing a cast or null error.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases are ordered by internal id. Control never falls from one case into the next, because
    // each case either returns or throws.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCESSCODE: {
        // Only the _0 form of the tag is accepted. A view tagged "layout/activity_access_code_1"
        // fails this check even though it names the same layout.
        if ("layout/activity_access_code_0".equals(tag)) {
          // The binding is built around the given root view together with the component. A new
          // object is created on every call and nothing is kept in this mapper.
          return new ActivityAccessCodeBindingImpl(component, view);
        }
        // The message includes the tag actually found, so a mismatch names the layout involved.
        // For example, a root tagged "layout/activity_cart_0" passed with internal id 1 reports
        // that text here.
        throw new IllegalArgumentException("The tag for activity_access_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSPICKER: {
        if ("layout/activity_address_picker_0".equals(tag)) {
          return new ActivityAddressPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERY: {
        if ("layout/activity_delivery_0".equals(tag)) {
          return new ActivityDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISH: {
        if ("layout/activity_dish_0".equals(tag)) {
          return new ActivityDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKITCHENFEED: {
        if ("layout/activity_kitchen_feed_0".equals(tag)) {
          return new ActivityKitchenFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kitchen_feed is invalid. Received: " + tag);
      }
      // Case bodies differ only in the expected string, the binding class and the layout name in
      // the message. All three must name the same layout, or a correct tag would build the wrong
      // binding class.
      case  LAYOUT_ACTIVITYREORDER: {
        if ("layout/activity_reorder_0".equals(tag)) {
          return new ActivityReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSINFOBOTTOMPAYMENTDIALOG: {
        if ("layout/address_info_bottom_payment_dialog_0".equals(tag)) {
          return new AddressInfoBottomPaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_info_bottom_payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSPAYMENTLAYOUT: {
        if ("layout/address_payment_layout_0".equals(tag)) {
          return new AddressPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDRESSTOOFARLAYOUT: {
        if ("layout/address_too_far_layout_0".equals(tag)) {
          return new AddressTooFarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_too_far_layout is invalid. Received: " + tag);
      }
      // A short layout name still uses the full "layout/" prefix and "_0" suffix. String.equals
      // compares character by character, so the match is exact and case-sensitive.
      case  LAYOUT_BACKSOON: {
        if ("layout/back_soon_0".equals(tag)) {
          return new BackSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYBOTTOMSHEETLAYOUT: {
        if ("layout/delivery_bottom_sheet_layout_0".equals(tag)) {
          return new DeliveryBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLOSEDKITCHEN: {
        if ("layout/dialog_closed_kitchen_0".equals(tag)) {
          return new DialogClosedKitchenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_closed_kitchen is invalid. Received: " + tag);
      }
      case  LAYOUT_DISHTAGLAYOUT: {
        if ("layout/dish_tag_layout_0".equals(tag)) {
          return new DishTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dish_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIVIDERLINE: {
        if ("layout/divider_line_0".equals(tag)) {
          return new DividerLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divider_line is invalid. Received: " + tag);
      }
      // Tags are compared by string value, not by resource id. A renamed layout therefore needs
      // its string changed here and in InnerLayoutIdLookup together.
      case  LAYOUT_FRAGMENTACCESSINPUT: {
        if ("layout/fragment_access_input_0".equals(tag)) {
          return new FragmentAccessInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCESSSUCCESS: {
        if ("layout/fragment_access_success_0".equals(tag)) {
          return new FragmentAccessSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_access_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEDONWAITLIST: {
        if ("layout/fragment_added_on_waitlist_0".equals(tag)) {
          return new FragmentAddedOnWaitlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_added_on_waitlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSDRAWER: {
        if ("layout/fragment_address_drawer_0".equals(tag)) {
          return new FragmentAddressDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSINFO: {
        if ("layout/fragment_address_info_0".equals(tag)) {
          // Each case here handles a tag by exact string match. A tag that carries an extra
          // qualifier or different casing reaches the throw below rather than a neighbouring case.
          return new FragmentAddressInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSMAPPICKER: {
        if ("layout/fragment_address_map_picker_0".equals(tag)) {
          return new FragmentAddressMapPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_map_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSUPDATE: {
        if ("layout/fragment_address_update_0".equals(tag)) {
          return new FragmentAddressUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERY: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISH: {
        if ("layout/fragment_dish_0".equals(tag)) {
          return new FragmentDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKITCHENFEED: {
        if ("layout/fragment_kitchen_feed_0".equals(tag)) {
          return new FragmentKitchenFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kitchen_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPELLEGRINIVOUCHER: {
        if ("layout/fragment_pellegrini_voucher_0".equals(tag)) {
          return new FragmentPellegriniVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pellegrini_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREORDER: {
        if ("layout/fragment_reorder_0".equals(tag)) {
          return new FragmentReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITLISTLANDING: {
        if ("layout/fragment_wait_list_landing_0".equals(tag)) {
          return new FragmentWaitListLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_list_landing is invalid. Received: " + tag);
      }
      // From here to the end of this method come the item_ layouts with ids 33 to 50. Item layouts
      // numbered 51 and above belong in the second method.
      case  LAYOUT_ITEMADDVOUCHER: {
        if ("layout/item_add_voucher_0".equals(tag)) {
          return new ItemAddVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSCURRENT: {
        if ("layout/item_address_current_0".equals(tag)) {
          return new ItemAddressCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_current is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSDELIVERY: {
        if ("layout/item_address_delivery_0".equals(tag)) {
          return new ItemAddressDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSDROPOFF: {
        if ("layout/item_address_drop_off_0".equals(tag)) {
          return new ItemAddressDropOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_drop_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSMAP: {
        if ("layout/item_address_map_0".equals(tag)) {
          return new ItemAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTCUTLERY: {
        if ("layout/item_cart_cutlery_0".equals(tag)) {
          return new ItemCartCutleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_cutlery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTDISH: {
        if ("layout/item_cart_dish_0".equals(tag)) {
          return new ItemCartDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTINFO: {
        if ("layout/item_cart_info_0".equals(tag)) {
          return new ItemCartInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTPICKER: {
        if ("layout/item_cart_picker_0".equals(tag)) {
          return new ItemCartPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTPRICING: {
        if ("layout/item_cart_pricing_0".equals(tag)) {
          return new ItemCartPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTREORDER: {
        if ("layout/item_cart_reorder_0".equals(tag)) {
          return new ItemCartReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_reorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTUNLIMITED: {
        if ("layout/item_cart_unlimited_0".equals(tag)) {
          return new ItemCartUnlimitedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_unlimited is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYSHORTCUT: {
        if ("layout/item_category_shortcut_0".equals(tag)) {
          return new ItemCategoryShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_shortcut is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYTITLE: {
        if ("layout/item_category_title_0".equals(tag)) {
          return new ItemCategoryTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISHCHECKBOX: {
        if ("layout/item_dish_checkbox_0".equals(tag)) {
          return new ItemDishCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dish_checkbox is invalid. Received: " + tag);
      }
      // Last case of this block, id 50. A layout renumbered to 51 must be moved out of this
      // switch, or getDataBinder would route it to the second method and receive null.
      case  LAYOUT_ITEMDISHDESCRIPTION: {
        if ("layout/item_dish_description_0".equals(tag)) {
          return new ItemDishDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dish_description is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here. getDataBinder passes this method ids 1 to
    // 50, and each of them has a case.
    return null;
  }

  /**
   * Uses the same pattern as internalGetViewDataBinding0 for internal ids 51 to 78, and is reached
   * when (id - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // (51 - 1) / 50 = 1 selects this method for the first case below.
      case  LAYOUT_ITEMDISHHEADERSECTION: {
        if ("layout/item_dish_header_section_0".equals(tag)) {
          return new ItemDishHeaderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dish_header_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISHRADIOBUTTON: {
        if ("layout/item_dish_radio_button_0".equals(tag)) {
          return new ItemDishRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dish_radio_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISHSELECTQUANTITY: {
        if ("layout/item_dish_select_quantity_0".equals(tag)) {
          return new ItemDishSelectQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dish_select_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISHTITLE: {
        if ("layout/item_dish_title_0".equals(tag)) {
          return new ItemDishTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dish_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIVIDER: {
        if ("layout/item_divider_0".equals(tag)) {
          return new ItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
      }
      // Worked path: R.layout.item_food maps to 56 in INTERNAL_LAYOUT_ID_LOOKUP, and (56 - 1) / 50
      // = 1 picks this method. A root tagged "layout/item_food_0" then yields a new
      // ItemFoodBindingImpl.
      case  LAYOUT_ITEMFOOD: {
        if ("layout/item_food_0".equals(tag)) {
          return new ItemFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOODCUSTOM: {
        if ("layout/item_food_custom_0".equals(tag)) {
          return new ItemFoodCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_food_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADER: {
        if ("layout/item_header_0".equals(tag)) {
          return new ItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKITCHENSHORTCUTS: {
        if ("layout/item_kitchen_shortcuts_0".equals(tag)) {
          return new ItemKitchenShortcutsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kitchen_shortcuts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEALVOUCHERHEADER: {
        if ("layout/item_meal_voucher_header_0".equals(tag)) {
          return new ItemMealVoucherHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meal_voucher_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOADDRESSFOUND: {
        if ("layout/item_no_address_found_0".equals(tag)) {
          return new ItemNoAddressFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_address_found is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTDELIVERABLE: {
        if ("layout/item_not_deliverable_0".equals(tag)) {
          return new ItemNotDeliverableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_not_deliverable is invalid. Received: " + tag);
      }
      // The item_reorder_ cases, ids 63 to 70, sit together because their names sort together. The
      // ids carry no meaning beyond that order.
      case  LAYOUT_ITEMREORDERCARD: {
        if ("layout/item_reorder_card_0".equals(tag)) {
          return new ItemReorderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERDISH: {
        if ("layout/item_reorder_dish_0".equals(tag)) {
          return new ItemReorderDishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_dish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERITEMSANDPAYMENT: {
        if ("layout/item_reorder_items_and_payment_0".equals(tag)) {
          return new ItemReorderItemsAndPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_items_and_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERORDERTITLE: {
        if ("layout/item_reorder_order_title_0".equals(tag)) {
          return new ItemReorderOrderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_order_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERPRICING: {
        if ("layout/item_reorder_pricing_0".equals(tag)) {
          return new ItemReorderPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERSTATUS: {
        if ("layout/item_reorder_status_0".equals(tag)) {
          return new ItemReorderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERSUPPORT: {
        if ("layout/item_reorder_support_0".equals(tag)) {
          return new ItemReorderSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREORDERWALLET: {
        if ("layout/item_reorder_wallet_0".equals(tag)) {
          return new ItemReorderWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reorder_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANT: {
        if ("layout/item_restaurant_0".equals(tag)) {
          return new ItemRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTDESCRIPTION: {
        if ("layout/item_restaurant_description_0".equals(tag)) {
          return new ItemRestaurantDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_description is invalid. Received: " + tag);
      }
      // A tag from a neighbouring layout, such as "layout/item_add_voucher_0", fails this check
      // and throws, even though that layout is also known to the mapper.
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_KITCHENBOTTOMVIEWNEGATIVEREVIEW: {
        if ("layout/kitchen_bottom_view_negative_review_0".equals(tag)) {
          return new KitchenBottomViewNegativeReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kitchen_bottom_view_negative_review is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTDELIVERABLELAYOUT: {
        if ("layout/not_deliverable_layout_0".equals(tag)) {
          return new NotDeliverableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_deliverable_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERINPROGRESSLAYOUT: {
        if ("layout/order_in_progress_layout_0".equals(tag)) {
          return new OrderInProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_in_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERNOWLAYOUT: {
        if ("layout/order_now_layout_0".equals(tag)) {
          return new OrderNowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_now_layout is invalid. Received: " + tag);
      }
      // Highest id, 78: (78 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_TWOLINETEXTLAYOUT: {
        if ("layout/two_line_text_layout_0".equals(tag)) {
          return new TwoLineTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_line_text_layout is invalid. Received: " + tag);
      }
    }
    // Returned only for an id without a case here, such as a value from 79 to 100, which the block
    // arithmetic would also send to this method.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. Worked example:
   * R.layout.fragment_cart maps to 25, and (25 - 1) / 50 = 0 selects internalGetViewDataBinding0.
   * The root's tag must then equal "layout/fragment_cart_0", and a new FragmentCartBindingImpl is
   * returned. An unknown resource id returns null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was not put in the static block comes back as 0, the SparseIntArray
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are 1 or more, so this test alone separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view for an unknown layout is never
      // required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag fails here with RuntimeException, before any switch
        // method runs. A tag that is present but wrong fails later with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 ids, each handled by its own method; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases, which covers internal ids 1 to 100. With ids up to 78,
      // each known layout lands in one of them, and any larger index would drop to the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any resource id absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Takes an array of root views for one layout id. Only the first element's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; 0 means the layout is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, an untagged first view throws RuntimeException with the same message
        // as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Any call that does not throw ends here with null, whether or not the layout was found.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, the reverse of the string checks in
   * the switch methods. For example, "layout/back_soon_0" gives R.layout.back_soon, while
   * "layout/back_soon_1" or any unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Checking for null before returning keeps a null
    // Integer from being unboxed, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id; for example, 19 gives "vm" and 0 gives
   * "_all". Ids outside 0 to 20 give the null that SparseArray.get returns for a missing key, and
   * it is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here triggers InnerBrLookup's class initialization, which fills its table
    // once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers returned to the runtime. A new list is built on each call, so a caller
   * may keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the app's core package, which keeps its own layout and variable tables.
    result.add(new com.telrotra.android.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a static nested class so it is built only when
   * convertBrIdToString first reads it, not when the outer class loads. Java initializes a static
   * nested class on its first active use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 21 entries, ids 0 to 20.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is named "_all". The remaining names follow in alphabetical order with consecutive
      // ids 1 to 20.
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "activityVm");
      sKeys.put(3, "cityHandler");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "count");
      sKeys.put(6, "drawableImage");
      sKeys.put(7, "fragment");
      sKeys.put(8, "fragmentVm");
      sKeys.put(9, "groupHandler");
      sKeys.put(10, "handler");
      sKeys.put(11, "item");
      sKeys.put(12, "itemHandler");
      sKeys.put(13, "paymentHandler");
      sKeys.put(14, "remoteConfig");
      sKeys.put(15, "rideMode");
      sKeys.put(16, "screenLogEnabled");
      sKeys.put(17, "type");
      sKeys.put(18, "viewModel");
      // convertBrIdToString(19) returns this entry. "viewModel" at 18 and "vm" at 19 are separate
      // ids, so a name and its lookup id must be kept in step by position, not by meaning.
      sKeys.put(19, "vm");
      sKeys.put(20, "voucherType");
    }
  }

  /**
   * Holds the tag-to-resource-id map used by getLayoutId and is initialized lazily, like
   * InnerBrLookup. Its keys must stay letter-for-letter identical to the strings tested in the two
   * switch methods. Otherwise getLayoutId and getDataBinder would disagree about which tags are
   * valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 78 makes HashMap allocate 128 buckets, with a resize threshold of 96
     * at the default 0.75 load factor. All 78 puts below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is a tag string and each value an R.layout id. Unlike INTERNAL_LAYOUT_ID_LOOKUP,
      // this map does not use the internal ids at all.
      sKeys.put("layout/activity_access_code_0", com.telrotra.android.kitchen.R.layout.activity_access_code);
      sKeys.put("layout/activity_address_0", com.telrotra.android.kitchen.R.layout.activity_address);
      sKeys.put("layout/activity_address_picker_0", com.telrotra.android.kitchen.R.layout.activity_address_picker);
      sKeys.put("layout/activity_cart_0", com.telrotra.android.kitchen.R.layout.activity_cart);
      sKeys.put("layout/activity_delivery_0", com.telrotra.android.kitchen.R.layout.activity_delivery);
      sKeys.put("layout/activity_dish_0", com.telrotra.android.kitchen.R.layout.activity_dish);
      sKeys.put("layout/activity_kitchen_feed_0", com.telrotra.android.kitchen.R.layout.activity_kitchen_feed);
      sKeys.put("layout/activity_reorder_0", com.telrotra.android.kitchen.R.layout.activity_reorder);
      sKeys.put("layout/activity_video_0", com.telrotra.android.kitchen.R.layout.activity_video);
      sKeys.put("layout/address_info_bottom_payment_dialog_0", com.telrotra.android.kitchen.R.layout.address_info_bottom_payment_dialog);
      sKeys.put("layout/address_payment_layout_0", com.telrotra.android.kitchen.R.layout.address_payment_layout);
      sKeys.put("layout/address_too_far_layout_0", com.telrotra.android.kitchen.R.layout.address_too_far_layout);
      sKeys.put("layout/back_soon_0", com.telrotra.android.kitchen.R.layout.back_soon);
      sKeys.put("layout/delivery_bottom_sheet_layout_0", com.telrotra.android.kitchen.R.layout.delivery_bottom_sheet_layout);
      sKeys.put("layout/dialog_closed_kitchen_0", com.telrotra.android.kitchen.R.layout.dialog_closed_kitchen);
      sKeys.put("layout/dish_tag_layout_0", com.telrotra.android.kitchen.R.layout.dish_tag_layout);
      sKeys.put("layout/divider_line_0", com.telrotra.android.kitchen.R.layout.divider_line);
      sKeys.put("layout/fragment_access_input_0", com.telrotra.android.kitchen.R.layout.fragment_access_input);
      sKeys.put("layout/fragment_access_success_0", com.telrotra.android.kitchen.R.layout.fragment_access_success);
      sKeys.put("layout/fragment_added_on_waitlist_0", com.telrotra.android.kitchen.R.layout.fragment_added_on_waitlist);
      sKeys.put("layout/fragment_address_drawer_0", com.telrotra.android.kitchen.R.layout.fragment_address_drawer);
      sKeys.put("layout/fragment_address_info_0", com.telrotra.android.kitchen.R.layout.fragment_address_info);
      sKeys.put("layout/fragment_address_map_picker_0", com.telrotra.android.kitchen.R.layout.fragment_address_map_picker);
      sKeys.put("layout/fragment_address_update_0", com.telrotra.android.kitchen.R.layout.fragment_address_update);
      sKeys.put("layout/fragment_cart_0", com.telrotra.android.kitchen.R.layout.fragment_cart);
      sKeys.put("layout/fragment_delivery_0", com.telrotra.android.kitchen.R.layout.fragment_delivery);
      sKeys.put("layout/fragment_dish_0", com.telrotra.android.kitchen.R.layout.fragment_dish);
      sKeys.put("layout/fragment_kitchen_feed_0", com.telrotra.android.kitchen.R.layout.fragment_kitchen_feed);
      sKeys.put("layout/fragment_pellegrini_voucher_0", com.telrotra.android.kitchen.R.layout.fragment_pellegrini_voucher);
      sKeys.put("layout/fragment_reorder_0", com.telrotra.android.kitchen.R.layout.fragment_reorder);
      sKeys.put("layout/fragment_video_0", com.telrotra.android.kitchen.R.layout.fragment_video);
      sKeys.put("layout/fragment_wait_list_landing_0", com.telrotra.android.kitchen.R.layout.fragment_wait_list_landing);
      sKeys.put("layout/item_add_voucher_0", com.telrotra.android.kitchen.R.layout.item_add_voucher);
      sKeys.put("layout/item_address_0", com.telrotra.android.kitchen.R.layout.item_address);
      sKeys.put("layout/item_address_current_0", com.telrotra.android.kitchen.R.layout.item_address_current);
      sKeys.put("layout/item_address_delivery_0", com.telrotra.android.kitchen.R.layout.item_address_delivery);
      sKeys.put("layout/item_address_drop_off_0", com.telrotra.android.kitchen.R.layout.item_address_drop_off);
      sKeys.put("layout/item_address_map_0", com.telrotra.android.kitchen.R.layout.item_address_map);
      sKeys.put("layout/item_cart_cutlery_0", com.telrotra.android.kitchen.R.layout.item_cart_cutlery);
      sKeys.put("layout/item_cart_dish_0", com.telrotra.android.kitchen.R.layout.item_cart_dish);
      sKeys.put("layout/item_cart_info_0", com.telrotra.android.kitchen.R.layout.item_cart_info);
      sKeys.put("layout/item_cart_picker_0", com.telrotra.android.kitchen.R.layout.item_cart_picker);
      sKeys.put("layout/item_cart_pricing_0", com.telrotra.android.kitchen.R.layout.item_cart_pricing);
      sKeys.put("layout/item_cart_reorder_0", com.telrotra.android.kitchen.R.layout.item_cart_reorder);
      sKeys.put("layout/item_cart_unlimited_0", com.telrotra.android.kitchen.R.layout.item_cart_unlimited);
      sKeys.put("layout/item_category_0", com.telrotra.android.kitchen.R.layout.item_category);
      sKeys.put("layout/item_category_shortcut_0", com.telrotra.android.kitchen.R.layout.item_category_shortcut);
      sKeys.put("layout/item_category_title_0", com.telrotra.android.kitchen.R.layout.item_category_title);
      sKeys.put("layout/item_dish_checkbox_0", com.telrotra.android.kitchen.R.layout.item_dish_checkbox);
      sKeys.put("layout/item_dish_description_0", com.telrotra.android.kitchen.R.layout.item_dish_description);
      // The block split at 50 in getDataBinder plays no part here; this map is one flat table for
      // all 78 layouts.
      sKeys.put("layout/item_dish_header_section_0", com.telrotra.android.kitchen.R.layout.item_dish_header_section);
      sKeys.put("layout/item_dish_radio_button_0", com.telrotra.android.kitchen.R.layout.item_dish_radio_button);
      sKeys.put("layout/item_dish_select_quantity_0", com.telrotra.android.kitchen.R.layout.item_dish_select_quantity);
      sKeys.put("layout/item_dish_title_0", com.telrotra.android.kitchen.R.layout.item_dish_title);
      sKeys.put("layout/item_divider_0", com.telrotra.android.kitchen.R.layout.item_divider);
      sKeys.put("layout/item_food_0", com.telrotra.android.kitchen.R.layout.item_food);
      sKeys.put("layout/item_food_custom_0", com.telrotra.android.kitchen.R.layout.item_food_custom);
      sKeys.put("layout/item_header_0", com.telrotra.android.kitchen.R.layout.item_header);
      sKeys.put("layout/item_kitchen_shortcuts_0", com.telrotra.android.kitchen.R.layout.item_kitchen_shortcuts);
      sKeys.put("layout/item_meal_voucher_header_0", com.telrotra.android.kitchen.R.layout.item_meal_voucher_header);
      sKeys.put("layout/item_no_address_found_0", com.telrotra.android.kitchen.R.layout.item_no_address_found);
      sKeys.put("layout/item_not_deliverable_0", com.telrotra.android.kitchen.R.layout.item_not_deliverable);
      sKeys.put("layout/item_reorder_card_0", com.telrotra.android.kitchen.R.layout.item_reorder_card);
      sKeys.put("layout/item_reorder_dish_0", com.telrotra.android.kitchen.R.layout.item_reorder_dish);
      sKeys.put("layout/item_reorder_items_and_payment_0", com.telrotra.android.kitchen.R.layout.item_reorder_items_and_payment);
      sKeys.put("layout/item_reorder_order_title_0", com.telrotra.android.kitchen.R.layout.item_reorder_order_title);
      sKeys.put("layout/item_reorder_pricing_0", com.telrotra.android.kitchen.R.layout.item_reorder_pricing);
      sKeys.put("layout/item_reorder_status_0", com.telrotra.android.kitchen.R.layout.item_reorder_status);
      sKeys.put("layout/item_reorder_support_0", com.telrotra.android.kitchen.R.layout.item_reorder_support);
      sKeys.put("layout/item_reorder_wallet_0", com.telrotra.android.kitchen.R.layout.item_reorder_wallet);
      sKeys.put("layout/item_restaurant_0", com.telrotra.android.kitchen.R.layout.item_restaurant);
      sKeys.put("layout/item_restaurant_description_0", com.telrotra.android.kitchen.R.layout.item_restaurant_description);
      sKeys.put("layout/item_voucher_0", com.telrotra.android.kitchen.R.layout.item_voucher);
      sKeys.put("layout/kitchen_bottom_view_negative_review_0", com.telrotra.android.kitchen.R.layout.kitchen_bottom_view_negative_review);
      sKeys.put("layout/not_deliverable_layout_0", com.telrotra.android.kitchen.R.layout.not_deliverable_layout);
      sKeys.put("layout/order_in_progress_layout_0", com.telrotra.android.kitchen.R.layout.order_in_progress_layout);
      sKeys.put("layout/order_now_layout_0", com.telrotra.android.kitchen.R.layout.order_now_layout);
      // Last of the 78 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added
      // to only one of the two tables would either bind but not resolve by tag, or resolve by tag
      // but not bind.
      sKeys.put("layout/two_line_text_layout_0", com.telrotra.android.kitchen.R.layout.two_line_text_layout);
    }
  }
}
