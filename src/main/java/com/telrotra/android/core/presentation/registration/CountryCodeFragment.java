/*
 * The body of the country picker. It builds every CountryModel value into a Country off the main
 * thread, sorts them by name, and gives the list to CountryAdapter on the main thread. Each edit
 * of the search field filters the adapter by the full field text. Tapping a row calls
 * changeCountry on the host, which is cast to CountryCodeActivity, so this fragment assumes that
 * activity hosts it.
 */
package com.telrotra.android.core.presentation.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.country.Country;
import com.telrotra.android.core.data.entity.country.CountryModel;
import com.telrotra.android.core.databinding.FragmentCountryCodeBinding;
import com.telrotra.android.core.domain.interactor.DefaultSingleObserver;
import com.telrotra.android.core.presentation.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends BaseFragment {
    RecyclerView recyclerView;
    EditText searchText;
    LinearLayout searchViewHolder;
    NestedScrollView nestedScrollView;
    TextView countriesText;

    private CountryAdapter countryAdapter;

    private FragmentCountryCodeBinding binding = null;

    /**
     * An empty list given to the adapter so it has a list to size before the async load delivers
     * the real one. Nothing fills it here.
     */
    private final List<Country> loadedCountries = new ArrayList<>();

    /**
     * Stores the flag under the same key the activity reads, which keeps the two screens in
     * agreement.
     */
    public static CountryCodeFragment newInstance(boolean showCallingCode) {
        final Bundle bundle = new Bundle();
        final CountryCodeFragment fragment = new CountryCodeFragment();
        bundle.putBoolean(CountryCodeActivity.SHOW_CALLING_CODE, showCallingCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentCountryCodeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
        // afterTextChanged passes the whole current text, so each edit filters from the full list
        // again rather than narrowing the previous result.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                countryAdapter.updateCountries(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }

    /**
     * Replaces the search hint and the heading with other string resources when the base class
     * calls this hook.
     */
    @Override
    public void onHuaweiDevice() {
        searchText.setHint(R.string.search_countries_regions);
        countriesText.setText(R.string.countries_regions);
    }

    private void setUpViews() {
        recyclerView = binding.countryCodePicker;
        searchText = binding.simpleSearchView;
        searchViewHolder = binding.searchViewHolder;
        nestedScrollView = binding.nestedScrollView;
        countriesText = binding.countriesText;

        // Missing arguments turn calling codes off here, while the activity defaults a missing
        // extra to on.
        countryAdapter = new CountryAdapter(loadedCountries, getArguments() != null && getArguments().getBoolean(CountryCodeActivity.SHOW_CALLING_CODE));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(countryAdapter);
        // The load is async and the click listener is read only at tap time, so setting the
        // listener after this call still covers every row.
        getAllCountries();

        countryAdapter.setOnItemClickListener((position, model) -> {
            if (getActivity() != null)
                ((CountryCodeActivity) getActivity()).changeCountry(model);
        });
    }

    /**
     * The numeric country code is stored as a String. Sorting uses String.compareTo, which
     * compares by character code rather than by locale, so upper-case letters sort before
     * lower-case ones. toSortedList emits a single list, and observeOn delivers it on the main
     * thread where the adapter can be updated.
     */
    private void getAllCountries() {
        Observable.fromArray(CountryModel.values())
                .subscribeOn(Schedulers.newThread())
                .map(item -> new Country(item.getCountryFlag(), item.getCountryName(), String.valueOf(item.getCountryCode())))
                .toSortedList((o1, o2) -> o1.getCountryName().compareTo(o2.getCountryName()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSingleObserver<List<Country>>() {
                    @Override
                    protected void onSingleSuccess(List<Country> data) {
                        countryAdapter.showCountries(data);
                    }
                });
    }
}
