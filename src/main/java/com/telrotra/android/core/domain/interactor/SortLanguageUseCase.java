/*
 * Sorts an array of LanguageModel by the localized text of each model's name resource and emits
 * the sorted list as one JSON string built with the shared Gson. The array is held in a field, so
 * each call to execute replaces it.
 */
package com.telrotra.android.core.domain.interactor;

import android.app.Application;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.LanguageModel;
import com.telrotra.android.core.data.repository.remote.APIService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

public class SortLanguageUseCase extends SingleUseCase {

    private LanguageModel[] languageModels;
    private final Application application;

    public SortLanguageUseCase(Application application, ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.application = application;
    }

    public void execute(LanguageModel[] models, DisposableSingleObserver singleObserver) {
        // This must be set before super.execute, because buildSingleUseCaseObservable reads the
        // field rather than a parameter.
        this.languageModels = models;
        super.execute(singleObserver);
    }

    @Override
    protected Single<String> buildSingleUseCaseObservable() {
        return Observable.fromArray(languageModels)
                .toSortedList((rowItem1, rowItem2) -> {
                    String item1 = application.getString(rowItem1.getName());
                    String item2 = application.getString(rowItem2.getName());
                    return item1.compareTo(item2);
                })
                .map(langList -> APIService.Creator.gson.toJson(langList));
    }
}
