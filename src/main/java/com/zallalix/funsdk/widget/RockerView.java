/*
 * Draws a ring filling the smaller side of the view, with a knob a third of the ring's radius, and
 * turns touches into listener calls. A down event starts a gesture and then runs the move logic.
 * That logic clamps the knob inside the ring, redraws and reports a direction taken from the
 * finger's raw offset. Up or cancel snaps the knob back to the centre and ends the gesture. Until
 * setOnShakeListener supplies a direction mode, every direction is centre.
 */
package com.zallalix.funsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zallalix.funsdk.R;

/**
 * A joystick: a knob dragged inside a ring. The listener hears when a drag starts, the direction
 * the knob points to, and when it is let go.
 */
public class RockerView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRingColor;
    private final int mKnobColor;
    private CallBackMode mCallBackMode = CallBackMode.CALL_BACK_MODE_MOVE;
    /**
     * Null until setOnShakeListener; while null, getDirection answers centre.
     */
    private DirectionMode mDirectionMode;
    private OnShakeListener mListener;
    /**
     * Last direction reported. It is reset to centre at each down and up, so STATE_CHANGE mode
     * stays silent while the finger is still in the dead zone.
     */
    private Direction mDirection = Direction.DIRECTION_CENTER;
    /**
     * Knob centre in view coordinates.
     */
    private float mKnobX, mKnobY;

    public enum Direction {
        DIRECTION_UP, DIRECTION_DOWN, DIRECTION_LEFT, DIRECTION_RIGHT, DIRECTION_CENTER
    }

    /**
     * MOVE reports the direction on every move; STATE_CHANGE only when it changes.
     */
    public enum CallBackMode {
        CALL_BACK_MODE_MOVE, CALL_BACK_MODE_STATE_CHANGE
    }

    /**
     * Four directions, each a quarter of the circle centred on an axis.
     */
    public enum DirectionMode {
        DIRECTION_4_ROTATE_45
    }

    public interface OnShakeListener {
        void onStart();

        void direction(Direction direction);

        void onFinish();
    }

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingColor = ContextCompat.getColor(context, R.color.rocker_ring);
        mKnobColor = ContextCompat.getColor(context, R.color.main_color);
    }

    public void setCallBackMode(CallBackMode mode) {
        mCallBackMode = mode;
    }

    public void setOnShakeListener(DirectionMode directionMode, OnShakeListener listener) {
        mDirectionMode = directionMode;
        mListener = listener;
    }

    private float getRingRadius() {
        // A 200 by 300 px view gives a ring radius of 100 and a knob radius of 33.3.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    private float getKnobRadius() {
        return getRingRadius() / 3f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A size change during a drag also recentres the knob.
        mKnobX = w / 2f;
        mKnobY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mRingColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getRingRadius(), mPaint);
        mPaint.setColor(mKnobColor);
        canvas.drawCircle(mKnobX, mKnobY, getKnobRadius(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDirection = Direction.DIRECTION_CENTER;
                if (mListener != null) mListener.onStart();
                // fall through: the knob follows the finger
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - cx, dy = event.getY() - cy;
                double distance = Math.hypot(dx, dy);
                // The knob's centre may travel at most ring radius minus knob radius, so the
                // knob's edge meets the ring's edge: 100 - 33.3 = 66.7 in a 200 px view.
                float max = getRingRadius() - getKnobRadius();
                // Past that limit the offset is scaled along the same ray: a finger 133.3 px right
                // of centre gives a scale of 0.5, leaving the knob 66.7 px right.
                float scale = distance > max ? (float) (max / distance) : 1f;
                mKnobX = cx + dx * scale;
                mKnobY = cy + dy * scale;
                invalidate();
                // The direction uses the unclamped offset, so it keeps following the finger
                // outside the ring.
                onDirection(getDirection(dx, dy, distance));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mKnobX = cx;
                mKnobY = cy;
                invalidate();
                // Centre is stored without being reported, so the listener hears onFinish but no
                // final centre direction.
                mDirection = Direction.DIRECTION_CENTER;
                if (mListener != null) mListener.onFinish();
                return true;
            default:
                // Other actions, such as a second pointer going down, get View's default handling.
                return super.onTouchEvent(event);
        }
    }

    /**
     * Within a knob's radius of the centre the rocker points nowhere.
     */
    private Direction getDirection(float dx, float dy, double distance) {
        // In a 200 px view the dead zone is 33.3 px; the knob still moves there, but centre is
        // reported.
        if (mDirectionMode == null || distance < getKnobRadius()) {
            return Direction.DIRECTION_CENTER;
        }
        // screen y grows downwards: 90 degrees is down
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360;
        if (angle >= 45 && angle < 135) return Direction.DIRECTION_DOWN;
        if (angle >= 135 && angle < 225) return Direction.DIRECTION_LEFT;
        if (angle >= 225 && angle < 315) return Direction.DIRECTION_UP;
        // Covers 315 up to 360 and 0 up to 45. A boundary angle belongs to the sector it opens, so
        // 45 is down and 315 is right.
        return Direction.DIRECTION_RIGHT;
    }

    private void onDirection(Direction direction) {
        if (mListener == null) return;
        // STATE_CHANGE mode drops a repeat; MOVE mode reports every move, centre included.
        if (mCallBackMode == CallBackMode.CALL_BACK_MODE_STATE_CHANGE && direction == mDirection) return;
        mDirection = direction;
        mListener.direction(direction);
    }
}
