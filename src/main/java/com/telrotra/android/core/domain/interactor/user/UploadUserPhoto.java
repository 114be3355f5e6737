/*
 * Decodes an image Uri into a Bitmap, uploads it through the repository, and emits that same
 * Bitmap once the upload responds. The bitmap is kept in a field during the stream so the last map
 * can return it in place of the upload's JSON reply. clear() later recycles it.
 */
package com.telrotra.android.core.domain.interactor.user;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telrotra.android.core.common.executor.PostExecutionThread;
import com.telrotra.android.core.common.executor.ThreadExecutor;
import com.telrotra.android.core.common.utils.ImageFetcher;
import com.telrotra.android.core.domain.interactor.UseCase;
import com.telrotra.android.core.domain.repository.RideUserRepository;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class UploadUserPhoto extends UseCase {

	private final RideUserRepository rideUserRepository;
	private final ImageFetcher imageFetcher;
	private Uri uri;
	/**
	 * Shared by the stream and clear(). Once clear() recycles it, the Bitmap that was emitted to
	 * the observer can no longer be drawn.
	 */
	private Bitmap bitmap;

	public UploadUserPhoto(ThreadExecutor threadExecutor,
	                          PostExecutionThread postExecutionThread,
	                          RideUserRepository rideUserRepository,
	                          ImageFetcher imageFetcher) {
		super(threadExecutor, postExecutionThread);
		this.rideUserRepository = rideUserRepository;
		this.imageFetcher = imageFetcher;
	}

	public void execute(Uri uri, DisposableObserver<Bitmap> useCaseObserver) {
		this.uri = uri;
		super.execute(useCaseObserver);
	}

	@Override
	public void clear() {
		super.clear();
		// Recycling releases the pixel memory, and nulling the field keeps a second clear() from
		// recycling the same bitmap again.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
	}

	@Override
	protected Observable<Bitmap> buildUseCaseObservable() {
		// map(b -> bitmap = b) both stores the bitmap and passes it on, since an assignment
		// expression yields the assigned value.
		return imageFetcher.handleResultForFetchingImage(uri)
			.map(b -> bitmap = b)
			.flatMap(ImageFetcher::createImageBodyAsObservable)
			.flatMap(rideUserRepository::uploadImage)
			.map(jsonObject -> bitmap);
	}
}
