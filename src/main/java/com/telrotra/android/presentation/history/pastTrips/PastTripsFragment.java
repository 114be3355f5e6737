/*
 * Shows the user's trip totals and a paged list of past trips. onViewCreated resets the paging
 * state, builds the adapter and a PaginationListener, and asks the presenter for the first page.
 * Each response arrives in showPastTrips, which stores the pagination links and appends the trips.
 * When the listener asks for more items, getNewTrips reads the next page number from the stored
 * next link, adds the loading footer and requests that page. The isLoading and isLastPage flags
 * tell the listener whether it may ask again.
 */
package com.telrotra.android.presentation.history.pastTrips;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telrotra.android.core.common.extnFunctions.StringExtensionsKt;
import com.telrotra.android.core.common.helpers.PaginationListener;
import com.telrotra.android.core.common.helpers.navigation.CoreNavigator;
import com.telrotra.android.core.data.entity.moto.HistoryLinks;
import com.telrotra.android.core.data.entity.moto.PastTripsResponse;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.databinding.FragmentPastTripsBinding;
import com.telrotra.android.core.presentation.base.BaseViewFragment;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class PastTripsFragment extends BaseViewFragment<PastTripsPresenter> implements PastTripsContract.View {
    /**
     * The presenter is resolved from Koin as soon as the fragment is built, while the navigator is
     * only resolved on its first getValue().
     */
    private final PastTripsPresenter presenter = KoinJavaComponent.get(PastTripsPresenter.class);
    private final Lazy<CoreNavigator> coreNavigator = KoinJavaComponent.inject(CoreNavigator.class);
    private FragmentPastTripsBinding binding = null;
    private static final int PAGE_START = 1;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    private int currentPage = PAGE_START;
    private PastTripsAdapter adapter;
    /**
     * Links from the latest response that carried them; while null, getNewTrips requests nothing.
     */
    private HistoryLinks historyLinks;

    public static PastTripsFragment newInstance() {
        return new PastTripsFragment();
    }

    @Override
    public PastTripsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPastTripsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The paging state is reset here because a fragment can create its view again while
        // keeping the values set during an earlier view.
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;
        setUpPastTrips();
        presenter().getPastTrips(PAGE_START);
    }

    private void setUpPastTrips() {
        UserQuery user = getUserFromPrefs();
        // With no stored user, neither the adapter nor the scroll listener is created, and
        // showPastTrips then skips the data because adapter is null.
        if (user != null) {
            binding.numOfTrips.setText(String.valueOf(user.getNumberOfTrips()));
            binding.totalDuration.setText(String.valueOf(user.getTotalLengthOfTrips()));
            adapter = new PastTripsAdapter();
            adapter.setOnItemClickListener((position, url, v) -> coreNavigator.getValue().navigateToWebViewScreen(getActivity(), url));
            LinearLayoutManager layoutManager = new LinearLayoutManager(context());
            binding.pastTripsRecycler.setLayoutManager(layoutManager);
            binding.pastTripsRecycler.setAdapter(adapter);
            binding.pastTripsRecycler.addOnScrollListener(new PaginationListener(layoutManager) {
                @Override
                protected void loadMoreItems() {
                    // Set before getNewTrips so the listener doesn't ask again; showPastTrips
                    // clears it once a later page arrives. If getNewTrips returns early, the flag
                    // stays true.
                    isLoading = true;
                    getNewTrips();
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
        }
    }

    @Override
    public void showPastTrips(PastTripsResponse response) {
        if (response != null) {
            if (response.getLinks() != null) {
                historyLinks = response.getLinks();
            }

            if (adapter != null) {
                // currentPage has already moved past PAGE_START by the time a later page arrives,
                // so the footer added by getNewTrips is removed before the new trips are appended.
                // The first page has no footer.
                if (this.currentPage != PAGE_START) {
                    adapter.removeLoading();
                    isLoading = false;
                }
                adapter.updatePastTrips(response.getData());
                // The empty-state layout is shown only when the list has no items after the
                // append.
                binding.itemHistoryNoTrips.constraintLayoutNoTrips.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

        }
    }

    private void getNewTrips() {
        // The next and last links must both be present; only the next link's page parameter is
        // used below.
        if (historyLinks == null || historyLinks.getNext() == null || historyLinks.getLast() == null) {
            return;
        }
        Integer nextPage = StringExtensionsKt.getIntLinkParam(historyLinks.getNext(), "page");
        // For example, with currentPage 2 and a next link with page=3, page 3 is requested. A
        // missing page parameter, or one no higher than the current page, marks the list as
        // finished instead.
        if (nextPage != null && this.currentPage < nextPage) {
            this.currentPage = nextPage;
            adapter.addLoading();
            // notifyItemInserted is posted, so it runs on a later pass of the RecyclerView's
            // message queue rather than inside this call.
            binding.pastTripsRecycler.post(() -> adapter.notifyItemInserted(adapter.getItemCount() - 1));
            presenter().getPastTrips(currentPage);
        } else {
            isLastPage = true;
        }

    }

    @Override
    public void showLoading() {
        this.showProgress(true);
    }

    @Override
    public void hideLoading() {
        this.showProgress(false);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * Error messages from the presenter are not displayed; the observer has already hidden the
     * loader.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is not attached.
        return this.getActivity();
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached from the RecyclerView before the binding and adapter references
        // are dropped.
        if (binding != null) {
            binding.pastTripsRecycler.setAdapter(null);
        }
        binding = null;
        adapter = null;
        super.onDestroyView();
    }
}
