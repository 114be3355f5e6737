// Stand-in for the QR scanner on the camera (a device): a code is "seen" only when one is given with scan.
package com.telrotra.android.core.common.custom.camera;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/**
 * A scanner for QR codes on the {@link BarcodeScannerView} preview. The camera is a device this
 * build does not drive: a code is "seen" when it is given with {@link #scan(String)} (e.g. by a
 * test); it reaches the result handler while the camera runs, once per scan.
 */
public class ZXingScannerView extends BarcodeScannerView {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private String pendingCode;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    /**
     * The camera sees a QR code with this text. It is handed on now if the camera runs, else as
     * soon as it starts.
     */
    public void scan(String text) {
        pendingCode = text;
        deliverPendingCode();
    }

    @Override
    protected void onCameraStarted() {
        deliverPendingCode();
    }

    private void deliverPendingCode() {
        if (pendingCode == null || !isCameraRunning() || resultHandler == null) return;
        final ResultHandler handler = resultHandler;
        final Result result = new Result(pendingCode, null, null, BarcodeFormat.QR_CODE);
        pendingCode = null;
        post(() -> handler.handleResult(result));
    }
}
