/*
 * Tints an image with a mask colour that covers only the pixels the image itself drew, so the
 * image keeps its shape. A mask colour of 0 draws the image unchanged.
 */
package com.example.common.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that paints a mask colour over the opaque pixels of its image.
 */
public class NiceImageView extends AppCompatImageView {

    private int mMaskColor;

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaskColor(int maskColor) {
        mMaskColor = maskColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMaskColor == 0) {
            super.onDraw(canvas);
            return;
        }
        // The offscreen layer holds only the image. SRC_ATOP then colours the opaque pixels and
        // leaves the transparent ones, and restoring composites the layer back.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        canvas.drawColor(mMaskColor, PorterDuff.Mode.SRC_ATOP);
        canvas.restoreToCount(layer);
    }
}
