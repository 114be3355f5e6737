/*
 * Fetches terms either by region or by coordinates. Each execute overload stores its arguments in
 * fields before calling super.execute, and buildUseCaseObservable picks the repository call from
 * those fields.
 */
package com.telrotra.android.ride.domain.interactor.moto;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.domain.repository.MotoRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class GetTerms extends UseCase {

    private final MotoRepository motoRepository;
    private double lat = 0.0;
    private double lon = 0.0;
    private String language;
    private String region;

    public GetTerms(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, MotoRepository motoRepository) {
        super(threadExecutor, postExecutionThread);
        this.motoRepository = motoRepository;
    }

    /**
     * Zeroing lat and lon is what selects the region lookup; without it, coordinates left from an
     * earlier coordinate call would win.
     */
    public void execute(String region, String language, DisposableObserver UseCaseSubscriber) {
        this.lat = 0.0;
        this.lon = 0.0;

        this.region = region;
        this.language = language;
        super.execute(UseCaseSubscriber);
    }

    /**
     * region keeps its old value but is ignored unless both coordinates are exactly 0.0.
     */
    public void execute(double lat, double lon, String language, DisposableObserver UseCaseSubscriber) {
        this.lat = lat;
        this.lon = lon;
        this.language = language;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
       // Example: lat 0.0, lon 0.0 uses region and language; lat 0.0, lon 12.5 uses coordinates. A
       // real position at exactly 0.0, 0.0 also takes the region path.
       if(lat == 0.0 && lon == 0.0) return motoRepository.getTerms(region, language);
       else return motoRepository.getTerms(lat, lon, language);
    }
}
