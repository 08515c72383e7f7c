/*
 * Turns touches on a view into integer codes published on a subject. Companion.create builds the
 * handler, installs a touch listener that forwards each MotionEvent to the handler's
 * GestureDetector, and returns the handler so callers can subscribe. The detector then calls back
 * here for long press, double tap and confirmed single tap, and each of these emits one code.
 * Codes are pushed on whatever thread delivers the touch events, and a PublishSubject only reaches
 * observers subscribed at that moment.
 */
package com.selvero.millenniumhotels.textresources;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.selvero.millenniumhotels.utils.AppUtils;

public final class GestureHandler  implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Sole Companion instance; its constructor is private.
     */
    public static final Companion factory = new Companion();

    private final GestureDetector gestureDetector;

    public final GestureDetector getGestureDetector() {
        return this.gestureDetector;
    }

    // emits 273 on long press, 274 on double tap, 275 on single tap
    private final io.reactivex.subjects.PublishSubject<Integer> tapSubject;

    public final io.reactivex.subjects.PublishSubject<Integer> getTapSubject() {
        return this.tapSubject;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Returning true claims the down event. Otherwise the touch listener would report false,
        // and the detector would not receive the rest of the gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent first, MotionEvent second, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        AppUtils.logDebug("On LongPress");
        this.getTapSubject().onNext(273);
    }

    @Override
    public boolean onFling(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        AppUtils.logDebug("On Double Tap");
        this.getTapSubject().onNext(274);
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        AppUtils.logDebug("On Single Tap");
        // The detector calls this only after the double-tap timeout passes with no second tap, so
        // a double tap emits 274 but not 275.
        this.getTapSubject().onNext(275);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public GestureHandler(Context ctx) {
        this.gestureDetector = new GestureDetector(ctx, this);
        io.reactivex.subjects.PublishSubject<Integer> subject = io.reactivex.subjects.PublishSubject.create();
        this.tapSubject = subject;
        // Registers this object for the double-tap callbacks that onDoubleTap and
        // onSingleTapConfirmed implement.
        this.gestureDetector.setOnDoubleTapListener(this);
    }

    public static final class Companion {
        public final GestureHandler create(final View view) {
            final GestureHandler ret = new GestureHandler(view.getContext());
            // setOnTouchListener replaces any touch listener already set on the view.
            view.setOnTouchListener((View.OnTouchListener) (new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View veiew, MotionEvent ev) {
                    return ret.getGestureDetector().onTouchEvent(ev);
                }
            }));

            return ret;
        }

        private Companion() {
        }
    }
}
