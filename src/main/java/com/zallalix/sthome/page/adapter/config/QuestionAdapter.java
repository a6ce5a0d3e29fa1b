/*
 * Binds each QuestionBean to a row through data binding. It supplies its own diff rules, in which
 * the question text identifies an item and the answer text decides whether the row must be
 * redrawn.
 */
package com.zallalix.sthome.page.adapter.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.lorletec.flinter.R;
import com.lorletec.flinter.databinding.ItemQuestionListBinding;
import com.zallalix.sthome.data.bean.QuestionBean;

/**
 * Questions with their answers.
 */
public class QuestionAdapter extends SimpleDataBindingAdapter<QuestionBean, ItemQuestionListBinding> {

    public QuestionAdapter(Context context) {
        super(context, R.layout.item_question_list, new DiffUtil.ItemCallback<QuestionBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull QuestionBean oldItem, @NonNull QuestionBean newItem) {
                // Identity is the question string, so two entries with the same question count as
                // one item. getQuestion must not return null, or equals throws.
                return oldItem.getQuestion().equals(newItem.getQuestion());
            }

            @Override
            public boolean areContentsTheSame(@NonNull QuestionBean oldItem, @NonNull QuestionBean newItem) {
                // Only the answer is compared. A changed answer redraws the row, while a change in
                // any other field does not, and getAnswer must not be null.
                return oldItem.getAnswer().equals(newItem.getAnswer());
            }
        });
    }

    @Override
    protected void onBindItem(ItemQuestionListBinding binding, QuestionBean item, RecyclerView.ViewHolder holder) {
        binding.setInfo(item);
    }
}
