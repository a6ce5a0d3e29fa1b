/*
 * Keeps a seven-day selection as an int bit mask that the rows and the caller share. A tap flips
 * the bit for the tapped position and redraws that row, and onBindItem tests the same bit to
 * choose the mark. setWeeks loads a saved mask, and getWeeks reads back the current one.
 */
package com.zallalix.sthome.page.adapter.auto;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.zallalix.sthome.page.adapter.DiffUtils;
import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemTimerWeekBinding;

/**
 * Monday to Sunday, each with a mark; a tap toggles the day's bit in the week mask (bit 0 = Monday).
 */
public class TimerWeekAdapter extends SimpleDataBindingAdapter<String, ItemTimerWeekBinding> {
    /**
     * Starts at 0, so no day is marked until setWeeks is called or a row is tapped.
     */
    private int mWeeks;

    public TimerWeekAdapter(Context context) {
        super(context, R.layout.item_timer_week, DiffUtils.getInstance().getDefaultItemCallback());
        setOnItemClickListener((viewId, item, position) -> {
            // XOR flips only the tapped day. With mWeeks 1 (Monday), a tap at position 2 gives 1 ^
            // 4 = 5 (Monday and Wednesday), and a second tap there returns it to 1.
            mWeeks ^= 1 << position;
            notifyItemChanged(position);
        });
    }

    public int getWeeks() {
        return mWeeks;
    }

    public void setWeeks(int weeks) {
        mWeeks = weeks;
        // A new mask can change any day, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemTimerWeekBinding binding, String item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
        binding.itemWeekName.setText(item);
        // The bit is tested at the row's current adapter position, so the order of the strings
        // given to the adapter must match bit 0 = Monday through bit 6 = Sunday.
        boolean checked = (mWeeks & (1 << holder.getBindingAdapterPosition())) != 0;
        binding.itemWeekCheck.setImageResource(checked ? com.example.common.R.mipmap.selected_48 : com.example.common.R.mipmap.unselected_48);
    }
}
