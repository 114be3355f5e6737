/*
 * Loads info screens for a location, sorts them into three groups and emits one map from group key
 * to a JSON string. Ad screens are kept only after their photo has been downloaded into Glide's
 * disk cache; start-trip screens fill the regular list; a rules screen with a body and a title is
 * parsed into a CityRulesList. Each screen maps to a key-value pair serialized from the lists at
 * that moment, and toMap keeps the last pair per key, so ad and regular end up holding every
 * screen added to them.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import android.app.Application;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.data.entity.info.InfoScreen;
import com.telrotra.android.core.data.entity.rules.CityRule;
import com.telrotra.android.core.data.entity.rules.CityRulesList;
import com.telrotra.android.core.data.repository.remote.APIService;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class GetInfoScreens extends UseCase {

    private final MotoRepository motoRepository;
    private final Application application;

    private double lat = 0.0, lon = 0.0;

    public GetInfoScreens(Application application,
                          ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.application = application;
        this.motoRepository = motoRepository;
    }

    public void execute(double lat, double lon, DisposableObserver observer) {
        this.lat = lat;
        this.lon = lon;
        super.execute(observer);
    }

    @Override protected Observable buildUseCaseObservable() {
        // defer creates fresh accumulator lists for each subscription, so a re-run does not carry
        // over screens from an earlier one.
        return Observable.defer(() -> {
            List<InfoScreen> regularAds = new ArrayList<>();
            List<InfoScreen> adScreens = new ArrayList<>();
            return motoRepository.getInfoScreens(lat, lon)
                    .flatMap(infoScreens -> {
                        if (infoScreens.isEmpty()) {
                            // An empty list yields an empty map with no ad, rules or regular key.
                            return Observable.just(new HashMap<String, String>());
                        } else {
                            return Observable.fromIterable(infoScreens)
                                    .map(screen -> {
                                        CityRulesList rulesList = null;

                                        // Type is checked before event, so an ad screen never
                                        // lands in the regular or rules groups.
                                        if (screen.getType().equalsIgnoreCase(InfoScreen.ScreenType.AD.toString())) {
                                            // Preload the ad image into the disk cache
                                            try {
                                                // get() blocks until the photo is fetched, so the
                                                // screen joins adScreens only after its image is in
                                                // the disk cache.
                                                GlideApp.with(application)
                                                        .downloadOnly()
                                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                        .load(screen.getPhoto())
                                                        .error(R.drawable.empty_drawable)
                                                        .submit(Target.SIZE_ORIGINAL,
                                                                Target.SIZE_ORIGINAL).get();
                                                adScreens.add(screen);
                                            } catch (ExecutionException e) {
                                                // A failed download skips this ad; the other
                                                // screens are still emitted.
                                            }
                                        } else if (screen.getEvent().equalsIgnoreCase(InfoScreen.Event.START_TRIP.toString())) {
                                            regularAds.add(screen);
                                        } else if (screen.getEvent().equalsIgnoreCase(InfoScreen.Event.RULES.toString())
                                                && screen.getBody() != null && screen.getTitle() != null) {
                                            // rulesList is local to this screen, so with several
                                            // rules screens the last one processed wins the rules
                                            // key.
                                            rulesList = new CityRulesList(extractRulesFromInfoScreen(screen.getBody()), screen.getTitle());
                                        }

                                        // Serialized after this screen's additions, so each later
                                        // pair reflects every earlier screen too.
                                        String regularAdsJson = APIService.Creator.gson.toJson(regularAds);
                                        String adScreensJson = APIService.Creator.gson.toJson(adScreens);
                                        String rulesListJson = APIService.Creator.gson.toJson(rulesList);
                                        // The ad key is used only when this screen's download
                                        // succeeded; a failed ad, like any screen outside the
                                        // three groups, falls to the regular key with the current
                                        // list.
                                        if (!adScreens.isEmpty() && adScreens.contains(screen)) {
                                            return new AbstractMap.SimpleEntry<>("ad", adScreensJson);
                                        } else if (rulesList != null) {
                                            return new AbstractMap.SimpleEntry<>("rules", rulesListJson);
                                        } else {
                                            return new AbstractMap.SimpleEntry<>("regular", regularAdsJson);
                                        }
                                    }).toMap(
                                            AbstractMap.SimpleEntry::getKey,
                                            AbstractMap.SimpleEntry::getValue).toObservable();
                        }
                    });
        });
    }

    /**
     * Parses the body line by line: lines starting with * become bullets of kind 1, lines starting
     * with # become kind 0, and all other non-empty lines keep their full text as kind 2.
     * substring(2) drops the marker and the character after it, and a marked line shorter than
     * three characters is skipped. Example: lines "# Title", "* No riding" and "Park here" give
     * (Title, 0), (•  No riding, 1) and (Park here, 2).
     */
    private List<CityRule> extractRulesFromInfoScreen(String body) {
        List<CityRule> rules = new ArrayList<>();
        String[] splitRules = body.trim().split("\\n");
        for (String r : splitRules) {
            if (!r.isEmpty()) {
                if (r.startsWith("*")) {
                    if (r.length() >= 3)
                        rules.add(new CityRule("\u2022  " + r.substring(2), 1));
                } else if (r.startsWith("#")) {
                    if (r.length() >= 3)
                        rules.add(new CityRule(r.substring(2), 0));
                } else {
                    rules.add(new CityRule(r, 2));
                }
            }
        }
        return rules;
    }
}
