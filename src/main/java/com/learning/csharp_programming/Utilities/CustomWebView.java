/*
 * Feeds every touch to a GestureDetector first, then to the WebView's own handling, and returns
 * only the WebView's result.
 */
package com.learning.csharp_programming.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

/** A WebView that also hands its touches to a gesture detector. */
public class CustomWebView extends WebView {

    private GestureDetector gestureDetector;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is called without a null check, so setGestureDetector must run before the
        // first touch reaches the view.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
