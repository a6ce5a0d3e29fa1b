/*
 * Builds a two-pane product picker: the left list shows six categories and the right list shows
 * titled sections, each holding a grid of devices. onInit relies on the views inflated by the
 * two-argument constructor; the one-argument constructor inflates nothing. onInit wires the panes
 * both ways. Tapping a category scrolls the right list to that category's first section. Scrolling
 * the right list selects the category of its top row and slides the sticky header. The fields move
 * and index carry a pending jump from moveToPosition into the scroll listener.
 */
package com.example.common.view.product;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.common.R;
import com.example.common.base.adapter.BaseQuickAdapter;
import com.example.common.base.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ListContainer extends LinearLayout {

    private Context mContext;
    private RecyclerView recyclerView1, recyclerView2;
    private LinearLayoutManager linearLayoutManager;
    public ProductTypeAdapter typeAdapter;
    public ProductTitleAdapter titleAdapter;
    private List<ProductTitleBean> mProductTitleList;
    /**
     * Set when a jump target lies below the visible rows; the next onScrolled call clears it and
     * finishes the jump.
     */
    private boolean move;
    /**
     * Right-list position of the last category jump, read by the scroll listener to find the row
     * to align.
     */
    private int index;
    /**
     * Header whose translationY the scroll listener adjusts so that the next section pushes it up.
     */
    private View stickView;

    public ListContainer(Context context) {
        super(context);
    }

    public ListContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        inflate(mContext, R.layout.view_listcontainer, this);

        recyclerView1 = findViewById(R.id.recycler1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView2 = findViewById(R.id.recycler2);
        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView2.setLayoutManager(linearLayoutManager);
    }

    /**
     * 滚动RecyclerView到指定位置
     *
     * @param n 指定位置
     */
    private void moveToPosition(int n) {
        //获取第一个可见view的位置
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();

        // There are three cases. A target at or above the first visible row is just scrolled to. A
        // visible target is lifted to the top by its current offset: for example, with first
        // visible 3 and target 5, child 2's top is scrolled away. A target below the screen has no
        // view yet to measure, so it is first brought into view and aligned later in onScrolled.
        if (n <= firstItem) {
            //如果跳转位置 <= 第一个可见位置，跳转到指定位置
            recyclerView2.scrollToPosition(n);
        } else if (n <= lastItem) {
            //如果跳转位置 <= 最后一个可见位置，跳转到指定位置
            int top = recyclerView2.getChildAt(n - firstItem).getTop();
            //RecyclerView跳转到当前位置
            recyclerView2.scrollBy(0, top);
        } else {
            //如果跳转位置很靠后，先滚动到指定位置，再在onScrolled中置顶
            recyclerView2.scrollToPosition(n);
            //true表示执行滚动
            move = true;
        }
    }

    /**
     * support is passed on to getProductTitle to drop two sections, and listener receives the
     * device-type strings from the device grids.
     */
    public void onInit(boolean support, OnSelectTypeListener listener) {
        typeAdapter = new ProductTypeAdapter(getProductType());
        View headerView1 = new View(mContext);
        // A blank 50dp footer leaves space after the last category row.
        headerView1.setMinimumHeight(dip2px(mContext, 50));
        typeAdapter.addFooterView(headerView1);
        typeAdapter.bindToRecyclerView(recyclerView1);
        recyclerView1.addItemDecoration(new SimpleDividerDecoration(mContext));
        ((DefaultItemAnimator) recyclerView1.getItemAnimator()).setSupportsChangeAnimations(false);
        // Taps are ignored while the right list is still moving, so a tap cannot fight an ongoing
        // fling or jump.
        recyclerView1.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //当前状态为停止滑动
                if (recyclerView2.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    // fromClick is raised before selecting so the setType calls fired by the
                    // coming scroll do not override the tapped category before the top row reaches
                    // it.
                    typeAdapter.fromClick = true;
                    typeAdapter.setChecked(position);
                    // The tapped view's tag holds the category name, and the first section with
                    // that type is the jump target; if none matches, nothing scrolls.
                    String type = view.getTag().toString();
                    for (int i = 0; i < mProductTitleList.size(); i++) {
                        if (mProductTitleList.get(i).getType().equals(type)) {
                            index = i;
                            moveToPosition(index);
                            break;
                        }
                    }
                }
            }
        });

        /*
         * 粘性头部：在要设置为header的Item里设置tag，即 setTag(R.id.product_main, 2);
         * 然后在OnScrollListener的onScrolled设置这个stickyView的位移：首先获取stickyView底下的View，
         * 然后判断是否是需要调整位置的View，即通过tag == 2判断即可，然后根据View上面覆盖的是否是stickyView的高度来设置位移，没有就将stickyView位移为0，覆盖了才调整
         */
        mProductTitleList = getProductTitle(support);
        titleAdapter = new ProductTitleAdapter(mContext, mProductTitleList, listener);
        View headerView2 = new View(mContext);
        headerView2.setMinimumHeight(dip2px(mContext, 50));
        titleAdapter.addFooterView(headerView2);
        titleAdapter.bindToRecyclerView(recyclerView2);

        //粘性Header
        stickView = findViewById(R.id.stick_header);

        // Any touch on the right list hands selection back to scrolling by clearing fromClick;
        // returning false lets the RecyclerView still handle the gesture.
        recyclerView2.setOnTouchListener((view, event) -> {
            //一旦RecyclerView滑动，回到手动
            typeAdapter.fromClick = false;
            return false;
        });

        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the second half of a far jump: scrollToPosition has brought the target
                // into view, so its top offset can now be read and scrolled away. n is the
                // target's index among attached children; out of range means it is not laid out
                // and the jump ends there.
                if (move) {
                    move = false;
                    //获取要置顶的项在当前屏幕的位置，n是索引
                    int n = index - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        //获取要置顶的项顶部离RecyclerView顶部的距离
                        int top = recyclerView.getChildAt(n).getTop();
                        //最后的移动
                        recyclerView.smoothScrollBy(0, top);
                    }
                } else {
                    //通过StickyView的宽度得到它的中心位置，StickyView为线性布局，无须考虑Margin
                    float absX = stickView.getMeasuredWidth() / 2.0F;
                    //取y=5处的View，用于获取当前顶部项目所属分类
                    View under0 = recyclerView.findChildViewUnder(absX, 5);
                    // The row at y=5 is the top one; its content description, which
                    // ProductTitleAdapter sets to the section's category, drives the left
                    // selection.
                    if (under0 != null && under0.getContentDescription() != null) {
                        typeAdapter.setType(String.valueOf(under0.getContentDescription()));
                    }
                    //通过Underneath的Top - sticky的高度来触发Animation
                    int absY = stickView.getMeasuredHeight() + 1;
                    //获取跟随在StickyView下的View
                    View underNeath = recyclerView.findChildViewUnder(absX, absY);
                    // The row at header height + 1 decides the offset. Because that point lies
                    // inside the row, the row's top is at most header height + 1, so top runs from
                    // minus the header height up to 1. For example, a 40px header with the row top
                    // at 25 gives translationY -15, sliding the header up as the next section
                    // arrives. A FIRST_STICKY_VIEW tag matches neither branch and leaves the
                    // translation as it was.
                    if (underNeath != null && underNeath.getTag() != null) {
                        int tag = (int) underNeath.getTag();//前面设置的为int型
                        int top = underNeath.getTop() - stickView.getMeasuredHeight();
                        if (tag == ProductTitleAdapter.HAS_STICKY_VIEW) {
                            if (underNeath.getTop() > 0) {
                                //TranslationY小于0表示往上走，本质操作的是top
                                stickView.setTranslationY(top);
                            } else {
                                stickView.setTranslationY(0);
                            }
                        } else if (tag == ProductTitleAdapter.NONE_STICKY_VIEW) {
                            stickView.setTranslationY(0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Converts dp to pixels, rounding to nearest: 50dp at density 2.75 is 137.5, and adding 0.5
     * gives 138.
     */
    private int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

    /**
     * Uses the first six entries of product_type and product_icon, so both arrays must hold at
     * least six. Each category's int type is its index. The TypedArray is recycled after reading.
     */
    private List<ProductTypeBean> getProductType() {
        String[] types = mContext.getResources().getStringArray(R.array.product_type);
        TypedArray icons = mContext.getResources().obtainTypedArray(R.array.product_icon);
        List<ProductTypeBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ProductTypeBean bean = new ProductTypeBean();
            bean.setName(types[i]);
            bean.setIcon(icons.getResourceId(i, 0));
            bean.setType(i);
            list.add(bean);
        }
        icons.recycle();
        return list;
    }

    /**
     * Builds sixteen sections from product_title, with alarmType set to the index so
     * ProductTitleAdapter can pick the matching ProductEnum groups. Indexes 0 and 15 map to the
     * first category, 1 to 7 to the second, 8 to the third, 9 and 10 to the fourth, 11 to 13 to
     * the fifth and 14 to the sixth. With support, sections 0 and 11 are left out.
     */
    private List<ProductTitleBean> getProductTitle(boolean support) {
        String[] types = mContext.getResources().getStringArray(R.array.product_type);
        String[] titles = mContext.getResources().getStringArray(R.array.product_title);
        List<ProductTitleBean> list = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            if (support && (i == 0 || i == 11)) { // 不展示网关和摄像头
                continue;
            }
            ProductTitleBean bean = new ProductTitleBean();
            bean.setName(titles[i]);
            bean.setAlarmType(i);
            if ((i == 0) || (i == 15)) {
                bean.setType(types[0]);
            } else if (i < 8) {
                bean.setType(types[1]);
            } else if (i < 9) {
                bean.setType(types[2]);
            } else if (i < 11) {
                bean.setType(types[3]);
            } else if (i < 14) {
                bean.setType(types[4]);
            } else {
                bean.setType(types[5]);
            }
            // Section 15 joins the first category's block instead of going last. It is placed
            // after section 0 at index 1, or first at index 0 when section 0 was skipped, which
            // keeps the first category's sections together at the top.
            if (i == 15) {
                list.add(!support ? 1 : 0, bean);
            } else {
                list.add(bean);
            }
        }
        return list;
    }

}
