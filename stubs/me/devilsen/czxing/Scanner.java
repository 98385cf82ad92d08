// Stand-in for czxing's camera Scanner: there is no camera here, so start() opens nothing and
// keeps the result delegate; scan() hands it a code as if the scanner screen had read one.
package me.devilsen.czxing;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivityDelegate;

public class Scanner {
    private static ScanActivityDelegate.OnScanDelegate started;
    private ScanActivityDelegate.OnScanDelegate delegate;

    public static Scanner with(Context context) {
        return new Scanner();
    }

    /** Hands code to the delegate of the last start(); scanActivity stands for the scanner screen. */
    public static void scan(Activity scanActivity, String code) {
        if (started != null) started.onScanResult(scanActivity, code, BarcodeFormat.QR_CODE);
    }

    public Scanner setOnScanResultDelegate(ScanActivityDelegate.OnScanDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public void start() {
        started = delegate;
    }

    // The camera screen's look and modes: nothing to draw here.
    public Scanner setMaskColor(int color) { return this; }
    public Scanner setBorderColor(int color) { return this; }
    public Scanner setBorderSize(int size) { return this; }
    public Scanner setCornerColor(int color) { return this; }
    public Scanner setScanLineColors(List<Integer> colors) { return this; }
    public Scanner setScanMode(int mode) { return this; }
    public Scanner showAlbum(boolean show) { return this; }
    public Scanner setScanNoticeText(String text) { return this; }
    public Scanner setFlashLightOnText(String text) { return this; }
    public Scanner setFlashLightOffText(String text) { return this; }
    public Scanner setFlashLightOnDrawable(int res) { return this; }
    public Scanner setFlashLightOffDrawable(int res) { return this; }
    public Scanner setFlashLightInvisible() { return this; }
    /**
     * Ignored: scan() reaches the delegate any number of times, while czxing's scanner without
     * this stops after one code.
     */
    public Scanner continuousScan() { return this; }
    public Scanner enableOpenCVDetect(boolean enable) { return this; }
}
