package com.example.common.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.example.common.R;
import com.example.common.view.custom.CustomEmptyView;

/**
 * A pull-to-refresh container for one scrolling child. Pulling the child down from its top by more
 * than the refresh distance and letting go asks the delegate to refresh; pulling it up from its end
 * asks it to load more. The child springs back either way, so nothing has to end a refresh. It can
 * also lay an empty view over the child.
 */
public class XGRefreshLayout extends FrameLayout {

    private XGRefreshLayoutDelegate mDelegate;
    private CustomEmptyView mEmptyView;
    private final int mTouchSlop;
    private final float mRefreshDistance;
    private float mDownY;
    private boolean mDragging;

    public interface XGRefreshLayoutDelegate {
        void onRefreshing(XGRefreshLayout refreshLayout);

        /**
         * Returns whether more is being loaded.
         */
        boolean onLoadingMore(XGRefreshLayout refreshLayout);
    }

    public XGRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = 60 * getResources().getDisplayMetrics().density;
    }

    /**
     * Null turns pulling off.
     */
    public void setDelegate(XGRefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void beginRefreshing() {
        if (mDelegate != null) {
            mDelegate.onRefreshing(this);
        }
    }

    public void initEmptyView(CustomEmptyView.onClickCallBack callBack) {
        if (mEmptyView == null) {
            mEmptyView = new CustomEmptyView(getContext());
            mEmptyView.setEmptyPictureAndMessage(R.mipmap.scene_empty, R.string.no_data);
            mEmptyView.setButtonVisible();
            addView(mEmptyView);
        }
        mEmptyView.setCallBack(callBack);
    }

    public void removeEmptyView() {
        if (mEmptyView != null) {
            removeView(mEmptyView);
            mEmptyView = null;
        }
    }

    private View getContent() {
        return getChildAt(0);
    }

    private boolean canPull() {
        return mDelegate != null && getContent() != null && getContent() != mEmptyView;
    }

    /**
     * A drag starts down from the content's top, or up from its end.
     */
    private boolean startsDrag(float dy) {
        View content = getContent();
        return (dy > mTouchSlop && !content.canScrollVertically(-1))
                || (dy < -mTouchSlop && !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = startsDrag(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canPull()) return super.onTouchEvent(event);
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) mDragging = startsDrag(dy);
                if (mDragging) getContent().setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging && dy / 2 >= mRefreshDistance) {
                    mDelegate.onRefreshing(this);
                } else if (mDragging && dy / 2 <= -mRefreshDistance) {
                    mDelegate.onLoadingMore(this);
                }
                // fall through: the content springs back
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                getContent().animate().translationY(0).setDuration(200).start();
                break;
            default:
                break;
        }
        return true;
    }
}
