/*
 * Holds log entries in memory and draws each as a list row with its time, its payload, a
 * send/receive badge and a protocol badge. Callers add or drop entries through append and clear,
 * and each call tells the attached list to redraw. getView inflates a row only when no recycled
 * row is passed in, and a Holder stored in the row's tag keeps the row's text views between
 * reuses.
 */
package com.example.common.view.logcat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.common.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class LogcatAdapter extends BaseAdapter {
    /**
     * Entries stay in arrival order, and the list changes only inside append and clear, which both
     * lock on the class object and then signal a redraw.
     */
    private final ArrayList<LogItem> mLogCatList = new ArrayList<>();

    void append(LogItem item) {
        synchronized (LogcatAdapter.class) {
            mLogCatList.add(item);
            notifyDataSetChanged();
        }
    }

    void clear() {
        synchronized (LogcatAdapter.class) {
            mLogCatList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mLogCatList.size();
    }

    @Override
    public LogItem getItem(int position) {
        return mLogCatList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id points to a different entry after clear.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row gets a Holder that stores itself as the row's tag, and the else branch reads
        // that tag back for a recycled row.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logcat, parent, false);
            holder = new Holder(convertView);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.parse(getItem(position));
        return convertView;
    }

    public static class Holder {
        TextView tag;
        TextView time;
        TextView type;
        TextView content;

        /**
         * Every Holder shares this one formatter, which prints month-day and time down to
         * milliseconds in the device locale.
         */
        private static final SimpleDateFormat sDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

        Holder(View convertView) {
            tag = (TextView) convertView.findViewById(R.id.logcat_tag);
            time = (TextView) convertView.findViewById(R.id.logcat_time);
            type = (TextView) convertView.findViewById(R.id.logcat_type);
            content = (TextView) convertView.findViewById(R.id.logcat_content);
            convertView.setTag(this);
        }

        void parse(LogItem item) {
            time.setText(sDateFormat.format(item.time));
            // Only the part of the content from its first opening brace onward is shown.
            content.setText(item.content.substring(item.content.indexOf("{")));
            // Priority D marks a received message, and every other priority counts as sent.
            if ("D".equals(item.priority)) {
                tag.setText("R");//收(R)
                tag.setBackgroundColor(ContextCompat.getColor(tag.getContext(), R.color.device_error2));
            } else {
                tag.setText("S");//发(S)
                tag.setBackgroundColor(ContextCompat.getColor(tag.getContext(), R.color.device_normal));
            }
            // TCP is tested first, so content naming both protocols shows TCP; with neither, the
            // text and background are cleared so a recycled row keeps no old badge.
            if (item.content.contains("TCP")) {
                type.setText("TCP");
                type.setBackgroundColor(ContextCompat.getColor(type.getContext(), R.color.gateway_color_5));
            } else if (item.content.contains("UDP")) {
                type.setText("UDP");
                type.setBackgroundColor(ContextCompat.getColor(type.getContext(), R.color.gateway_color_6));
            } else {
                type.setText("");
                type.setBackground(null);
            }
        }
    }
}
