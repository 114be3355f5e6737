/*
 * Unlocks the item whose id is handed to execute. A successful unlock then reloads the user
 * through the repository. A non-2xx response instead ends the stream with an HttpException built
 * from that response.
 */
package com.telrotra.android.ride.domain.interactor.myTelrotra;

import com.google.gson.JsonObject;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.ride.data.repository.MyTelrotraDataRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;
import retrofit2.Response;

public class UnlockMyTelrotra extends UseCase {

    private final MyTelrotraDataRepository myTelrotraDataRepository;
    private String id;

    public UnlockMyTelrotra(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 MyTelrotraDataRepository myTelrotraDataRepository) {
        super(threadExecutor, postExecutionThread);
        this.myTelrotraDataRepository = myTelrotraDataRepository;
    }

    /**
     * The id field is the only channel into buildUseCaseObservable, so it has to be written before
     * super.execute is called.
     */
    public void execute(String id, DisposableObserver UseCaseObserver) {
        this.id = id;
        super.execute(UseCaseObserver);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.myTelrotraDataRepository.myTelrotraUnlock(id)
                .flatMap(updateUserFunc());
    }

    /**
     * The lock use case uses the same mapping. Response.isSuccessful tests for a 2xx code, so a
     * 500 reply becomes an HttpException error. A 204 reply moves on to updateUser, whose
     * UserQuery is what the observer finally receives.
     */
    private Function<Response<JsonObject>, Observable<? extends UserQuery>> updateUserFunc(){
        return r -> {
            if (!r.isSuccessful()) {
                return Observable.<UserQuery>error(new HttpException(r));
            }
            return this.myTelrotraDataRepository.updateUser();
        };
    }
}
