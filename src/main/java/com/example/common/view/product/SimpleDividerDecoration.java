/*
 * Reserves one pixel below each row of a RecyclerView and paints it in the line_bg colour.
 */
package com.example.common.view.product;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;
    private final int dividerHeight = 1;

    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.line_bg));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The divider height of 1 is in pixels, not dp.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //先拿出有几个子View
        int childSize = parent.getChildCount();
        // 计算分割线绘制位置
        int childLeft = parent.getPaddingLeft();
        int childRight = parent.getWidth() - parent.getPaddingRight();

        // Stops one short of the child count, so the last attached child gets its spacing but no
        // line; each line spans the padded width starting at the child's bottom edge.
        for (int i = 0; i < childSize - 1; i++) {
            View childView = parent.getChildAt(i);
            int childTop = childView.getBottom();
            int childBottom = childTop + dividerHeight;
            c.drawRect(childLeft, childTop, childRight, childBottom, dividerPaint);
        }
    }

}
