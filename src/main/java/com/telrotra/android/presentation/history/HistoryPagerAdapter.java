/*
 * Supplies the history pager with exactly two pages, past trips at position 0 and past orders at
 * position 1. It creates a new fragment for each position it is asked for and resolves tab titles
 * from string resources.
 */
package com.telrotra.android.presentation.history;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telrotra.android.R;
import com.telrotra.android.presentation.history.pastOrders.PastOrdersFragment;
import com.telrotra.android.presentation.history.pastTrips.PastTripsFragment;

import timber.log.Timber;

public class HistoryPagerAdapter extends FragmentPagerAdapter {

  private final int NUM_ITEMS = 2;
  private final Context context;

  public HistoryPagerAdapter(Context context, FragmentManager fm) {
    super(fm);
    // Only the application context is kept, so the adapter holds no reference to the activity
    // passed in.
    this.context = context.getApplicationContext();
  }

  // Returns total number of pages
  @Override
  public int getCount() {
    return NUM_ITEMS;
  }

  // Returns the fragment to display for that page
  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 1:
        return PastOrdersFragment.newInstance();
      case 0:
      // Every position other than 1 falls back to the trips page.
      default:
        return PastTripsFragment.newInstance();
    }
  }

  @Override
  public void restoreState(final Parcelable state, final ClassLoader loader) {
    try {
      super.restoreState(state, loader);
    } catch (Exception e) {
      Timber.e(e, "Error Restore State of Fragment : %s", e.getMessage());
    }
  }

  // Returns the page title for the top indicator
  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 1:
        return context.getString(R.string.past_orders);
      case 0:
        return context.getString(com.telrotra.android.R.string.pastTrips);
      // Positions outside 0 and 1 get no title.
      default:
        return null;
    }
  }
}
