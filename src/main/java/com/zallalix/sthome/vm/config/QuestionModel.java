/*
 * Holds the help screen state: an image flag, a reset-button flag, a message, an animation flag
 * and a list of question and answer pairs. setQuestionList builds that list from string array
 * resources, using either the monitor arrays or the sub-device arrays.
 */
package com.zallalix.sthome.vm.config;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.example.common.R;
import com.zallalix.sthome.data.bean.QuestionBean;
import com.zallalix.sthome.vm.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionModel extends BaseModel {

    /*
     * 形象图
     * */
    public final ObservableBoolean mobile = new ObservableBoolean();
    /*
     * 复位按钮
     * */
    public final ObservableBoolean restore = new ObservableBoolean();
    /*
     * 提示语
     * */
    public final ObservableField<String> message = new ObservableField<>();
    /*
     * 动画状态
     * */
    public final ObservableBoolean animationStart = new ObservableBoolean();
    /*
     *问题列表
     * */
    public final ObservableField<List<QuestionBean>> list = new ObservableField<>();

    /**
     * Starts with the image shown, the reset button hidden and the animation running.
     */
    public QuestionModel() {
        mobile.set(true);
        restore.set(false);
        animationStart.set(true);
    }

    /**
     * 处理问题
     *
     * @param context context
     * @param monitor 子设备 / 监控 true / false
     */
    public void setQuestionList(Context context, boolean monitor) {
        String[] title = context.getResources().getStringArray(monitor ? R.array.monitorQTitle : R.array.questionTitle);
        String[] subtitle = context.getResources().getStringArray(monitor ? R.array.monitorQSubTitle : R.array.questionSubTitle);
        List<QuestionBean> questionList = new ArrayList<>();
        // Always reads exactly five entries, so both chosen arrays need at least five items or an
        // index exception is thrown; any further items are ignored.
        for (int key = 0; key < 5; key++) {
            QuestionBean questionBean = new QuestionBean();
            // Each question is paired with the answer at the same index in the other array.
            questionBean.setQuestion(title[key]);
            questionBean.setAnswer(subtitle[key]);
            questionList.add(questionBean);
        }
        list.set(questionList);
    }
}
