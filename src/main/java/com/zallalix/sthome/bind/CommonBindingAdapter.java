/*
 * Static helpers, each taking a view first and writing one value, resource or listener into it.
 * They cover visibility, images, backgrounds, text fields, the top bar and setting rows, a web
 * page, RecyclerView lists, empty views, pull-to-refresh, scrolling, seek bars and radio buttons.
 * The class has no fields, so a call acts only on the view it is given. The list helpers that read
 * the adapter do nothing until an adapter is attached, for example by setAdapter. Several helpers
 * treat a resource id of 0 as "no value" and leave the view unchanged.
 */
package com.zallalix.sthome.bind;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.common.R;
import com.example.common.utils.InputFilterUtil;
import com.example.common.view.SettingItem;
import com.example.common.view.TopBarView;
import com.example.common.view.custom.CustomEmptyView;
import com.example.common.view.custom.EmptyFrameLayout;
import com.example.common.view.refresh.XGRefreshLayout;
import com.zallalix.sthome.app.App;
import com.zallalix.sthome.utils.recycler.AutoLineFeedLayoutManager;

import java.util.List;

/**
 * 公共的BindingAdapter
 */
public class CommonBindingAdapter {

    /**
     * 显示、隐藏View
     *
     * @param view    view
     * @param visible 是否显示
     */
    public static void visible(View view, boolean visible) {
        // GONE removes the view from layout so its siblings take the space; invisible() below uses
        // INVISIBLE, which hides the view but keeps its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示、隐藏View
     *
     * @param view    view
     * @param visible 是否显示
     */
    public static void invisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void imageUrl(ImageView imageView, String url) {
        // Glide fetches and decodes the image off the main thread and sets it into imageView when
        // it is ready, using a request tied to the view's context.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }


    public static void setSrc(ImageView imageView, int drawableRes) {
        // 0 is never a valid resource id, so it means "no image" and the view keeps whatever it
        // already shows.
        if (drawableRes != 0) {
            imageView.setImageResource(drawableRes);
        }
    }

    public static void setImageTint(ImageView imageView, int colorRes){
        // Unlike setSrc and setBackgroundColor, 0 is not skipped here, so callers must pass a real
        // color resource; the resolved color is applied as a filter over the whole image.
        imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(),
                colorRes));
    }

    public static void setImageBitmap(ImageView imageView, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds false, decodeFile returns the full pixels rather than only the
        // image size.
        options.inJustDecodeBounds = false;

        // 如果要照片质量高，这里就设大；要加载速度快的，质量低的，内存小的，都可以设小
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        // RGB_565 stores 2 bytes per pixel with no alpha, and dithering smooths the banding that
        // the reduced depth causes; a 1000x1000 photo then takes about 2,000,000 bytes instead of
        // 4,000,000 in ARGB_8888.
        options.inDither = true;
        // decodeFile returns null when the path cannot be decoded, and the view then shows no
        // image.
        Bitmap mBitmap = BitmapFactory.decodeFile(path, options);
        imageView.setImageBitmap(mBitmap);
    }

    public static void setBackground(View imageView, int drawableRes) {
        if (drawableRes != 0) {
            imageView.setBackgroundResource(drawableRes);
        }
    }

    public static void setBackgroundAlpha(View imageView, int alpha) {
        // mutate() gives this view its own drawable state, so the alpha (0 transparent to 255
        // opaque) does not spread to other views sharing the same background; the view must
        // already have a background.
        imageView.getBackground().mutate().setAlpha(alpha);
    }

    public static void setBackgroundColor(View view, int colorId) {
        if (colorId != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorId));
        }
    }

    public static void setAnimationDrawable(ImageView imageView, boolean startAnimation){
        if (startAnimation){
            // The background must already be an AnimationDrawable. Passing false does not stop a
            // running animation; it does nothing.
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();
        }
    }

    public static void onPageSelected(ImageView imageView, boolean isSelect) {
        imageView.setBackgroundResource(isSelect ? R.drawable.btn_guide_click_bg : R.drawable.device_status_off_line);
    }

    public static void setTextColor(TextView textView, int colorId) {
        if (colorId != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
        }
    }

    public static void setEditText(EditText editText, String text) {
        // A null text is ignored so the current input stays, while an empty string still clears
        // the field.
        if (text != null) {
            editText.setText(text);
        }
    }

    public static void setEditHint(EditText editText, String hint) {
        editText.setHint(hint);
    }

    public static void setEditTextStandard(EditText editText, boolean isStandard){
        // Installs the app's input filter on the field, using the application instance as the
        // context.
        InputFilterUtil.setEditTextInhibitInputSpaChat(App.getInstance(), editText);
    }

    public static void setTextWatcher(EditText editText, TextWatcher textWatcher) {
        // addTextChangedListener adds rather than replaces, so binding the same watcher twice
        // registers it twice and it fires once per registration.
        editText.addTextChangedListener(textWatcher);
    }

    public static void setonLongClickListener(View view, View.OnLongClickListener longClickListener){
        // Unlike the text watcher, this replaces any earlier long-click listener.
        view.setOnLongClickListener(longClickListener);
    }

    public static void topTitle(TopBarView topBarView, String title) {
        // This and the top bar helpers down to setRightIconListener each forward one value or
        // callback to the matching TopBarView setter.
        topBarView.setTitle(title);
    }

    public static void onVerificationToFinish(TopBarView topBarView, TopBarView.OnTopBarClickBack clickBack){
        topBarView.setClickBack(clickBack);
    }

    public static void setRightTextVisibility(TopBarView topBarView, boolean topRightText){
        topBarView.setRightTextVisibility(topRightText);
    }

    public static void setRightTextMessage(TopBarView topBarView, String text){
        topBarView.setRightText(text);
    }

    public static void setRightTextListener(TopBarView topBarView, TopBarView.OnTopBarClickRightText clickRightText){
        topBarView.setClickRightText(clickRightText);
    }

    public static void setRightIconVisibility(TopBarView topBarView, boolean isRightIcon){
        topBarView.setRightIconVisibility(isRightIcon);
    }

    public static void setRightIconListener(TopBarView topBarView, TopBarView.OnTopBarClickRightIcon rightIcon){
        topBarView.setClickRightIcon(rightIcon);
    }

    public static void setItemText(SettingItem settingItem, String text){
        settingItem.setDetailText(text);
    }

    public static void setItemOpenArrow(SettingItem settingItem, boolean isOpen){
        settingItem.setShowArrow(isOpen);
    }

    public static void setItemRightClick(SettingItem settingItem, View.OnClickListener onClickListener){
        // The listener goes on the row's checked view, whereas setItemCheckListener and
        // setItemRightCheckListener attach to the view returned by getCheckBox().
        settingItem.getCheckedView().setOnClickListener(onClickListener);
    }

    public static void setItemRightCheck(SettingItem settingItem, boolean isCheck){
        settingItem.setChecked(isCheck);
    }

    public static void setItemCheckListener(SettingItem settingItem, View.OnClickListener clickListener){
        settingItem.getCheckBox().setOnClickListener(clickListener);
    }

    public static void setItemRightCheckListener(SettingItem settingItem, CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        // A click listener fires only on taps, but a checked-change listener also fires when
        // CompoundButton.setChecked changes the state from code.
        settingItem.getCheckBox().setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public static void setItemNewUpdate(SettingItem settingItem, boolean isNewUp){
        settingItem.setNewUpdateVisibility(isNewUp);
    }

    public static void loadPage(WebView webView, String url, WebChromeClient webChromeClient){
        // The load starts before the chrome client is set. A null client leaves any client already
        // set in place.
        webView.loadUrl(url);
        if (webChromeClient != null){
            webView.setWebChromeClient(webChromeClient);
        }
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
        // Removing the item animator drops change animations, such as the fade when
        // notifyItemChanged or notifyDataSetChanged redraws a row.
        recyclerView.setItemAnimator(null);
    }

    public static void setLayoutManager(RecyclerView recyclerView, boolean isReady){
        // Each call installs a fresh AutoLineFeedLayoutManager and replaces the one before.
        recyclerView.setLayoutManager(new AutoLineFeedLayoutManager());
    }

    public static void submitList(RecyclerView recyclerView, List list){
        // With no adapter the list is dropped. The adapter must be a ListAdapter, or the cast
        // throws ClassCastException.
        if (null != recyclerView.getAdapter()) {
            ListAdapter adapter = (ListAdapter) recyclerView.getAdapter();
            adapter.submitList(list);
            // ListAdapter ignores a resubmitted list that is the same instance as its current one,
            // so this call is what rebinds the rows in that case.
            adapter.notifyDataSetChanged();
        }
    }

    public static void notifyDataSetChanged(RecyclerView recyclerView, boolean isNotify){
        if (null != recyclerView.getAdapter()) {
            ListAdapter adapter = (ListAdapter) recyclerView.getAdapter();
            if (isNotify){
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static void notifyItemChanged(RecyclerView recyclerView, int position){
        if (null != recyclerView.getAdapter()) {
            ListAdapter adapter = (ListAdapter) recyclerView.getAdapter();
            // -1 means no position, so nothing is refreshed.
            if (position != -1){
                adapter.notifyItemChanged(position);
            }
        }
    }

    public static void setScrollToPosition(RecyclerView recyclerView, int position){
        // Scrolls with animation rather than jumping, handing the position to the layout manager.
        recyclerView.smoothScrollToPosition(position);
    }

    public static void setEmptyView(EmptyFrameLayout emptyFrameLayout, boolean isNodata){
        if (isNodata){
            emptyFrameLayout.showAlarmEmptyView();
        } else {
            emptyFrameLayout.removeDeviceEmptyView();
        }
    }

    public static void setDelegate(XGRefreshLayout xgRefreshLayout, XGRefreshLayout.XGRefreshLayoutDelegate refreshLayoutDelegate){
        xgRefreshLayout.setDelegate(refreshLayoutDelegate);
    }

    public static void setDelegate(XGRefreshLayout xgRefreshLayout, boolean isRefreshing){
        // Only starts a refresh; false does not end one that is running.
        if (isRefreshing){
            xgRefreshLayout.beginRefreshing();
        }
    }

    public static void setEmptyView(XGRefreshLayout xgRefreshLayout, boolean isEmpty, CustomEmptyView.onClickCallBack viewCallBack){
        if (isEmpty){
            // The callback reaches the empty view only when isEmpty is true.
            xgRefreshLayout.initEmptyView(viewCallBack);
        } else {
            xgRefreshLayout.removeEmptyView();
        }
    }

    public static void setFullScroll(NestedScrollView nestScrollView, boolean isBottom){
        if (isBottom){
            // fullScroll moves to the bottom edge of the content with FOCUS_DOWN, or to the top
            // with FOCUS_UP.
            nestScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            nestScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    public static void setViewTouchListener(View view, View.OnTouchListener onTouchListener){
        view.setOnTouchListener(onTouchListener);
    }

    public static void setSeekBarProgress(SeekBar seekBar, int progressId){
        // SeekBar clamps values outside 0..max, so a progress of 150 on a bar with max 100 shows
        // as 100.
        seekBar.setProgress(progressId);
    }

    public static void setSeekBarProgress(SeekBar seekBar, SeekBar.OnSeekBarChangeListener onSeekBarChangeListener){
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    public static void setRadioButtonState(RadioButton radioButton, boolean isChecked){
        radioButton.setChecked(isChecked);
    }

    public static void setRadioButtonListener(RadioButton radioButton, View.OnClickListener onClickListener){
        radioButton.setOnClickListener(onClickListener);
    }
}
