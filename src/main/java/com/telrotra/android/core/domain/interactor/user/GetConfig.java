/*
 * Fetches the app configuration and, before emitting it, downloads every URL in its vehicle-static
 * map into Glide's disk cache. The downloads block inside map, so the config reaches the observer
 * only after each one has returned.
 */
package com.telrotra.android.core.domain.interactor.user;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.app.Application;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrotra.android.core.R;
import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.common.utils.GlideApp;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Collection;

public class GetConfig extends UseCase {

  private final RideUserRepository rideUserRepository;
  private final Application application;

  public GetConfig(Application application, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      RideUserRepository rideUserRepository) {
    super(threadExecutor, postExecutionThread);
    this.application = application;
    this.rideUserRepository = rideUserRepository;
  }

  @Override public void execute(DisposableObserver useCaseObserver) {
    super.execute(useCaseObserver);
  }

  @Override protected Observable buildUseCaseObservable() {
    return rideUserRepository.getConfig().map(config -> {
      // A null map skips the preloading and the config passes straight through; an empty map runs
      // no downloads.
      if (config.getVehicleStatic() != null) {
        Collection<String> urls = config.getVehicleStatic().values();
        for (String url : urls) {
          // get() waits for each download, so the URLs load one after another on whatever thread
          // emits the config. DATA caches the raw downloaded bytes, and any exception thrown here
          // turns the stream into an error instead of the config.
          GlideApp.with(application)
              .downloadOnly()
              .diskCacheStrategy(DiskCacheStrategy.DATA)
              .load(url)
              .error(R.drawable.empty_drawable)
              .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
              .get();
        }
      }
      return config;
    });
  }
}
