/*
 * Compound view that draws a four-node review timeline: three connectors, each split into two
 * halves, join the nodes, and every node has a status label and a date label. All constructors
 * inflate the same binding into the layout itself, and the static helpers take the view plus a
 * value and forward to private setters. setCurrentProgress maps a status code from 0 to 5 onto
 * connector colors, node images loaded through Glide, label texts and label colors, while each
 * date setter only writes text into one date label.
 */
package com.garvivex.cos.tool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.WidgetMajorAccidentNodeProgressBarBinding;

public class MajorAccidentNodeProgress extends LinearLayout {

    /**
     * There are six codes but only four nodes, so the codes are states, not node indexes: 0 stops
     * at the first node, 1 and 2 both end at the second (red icon versus orange circle), 3 and 4
     * both end at the third, and 5 fills all four.
     */
    public static final int EXAMINING = 0;//待审核
    public static final int EXAMINE_REJECT = 1;//审核驳回
    public static final int EXAMINE_PASS = 2;//审核通过
    public static final int PROOF_EXAMINING = 3;//凭证待审核
    public static final int PROOF_EXAMINE_REJECT = 4;//凭证审核驳回
    public static final int FINISH = 5;//已完成

    /**
     * Created in init, which every constructor calls, so it is set before any setter can run.
     */
    private WidgetMajorAccidentNodeProgressBarBinding progressBarBinding;

    public MajorAccidentNodeProgress(Context context) {
        super(context);
        init(context);
    }

    public MajorAccidentNodeProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MajorAccidentNodeProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout, so
     * no separate addView is needed.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        progressBarBinding = WidgetMajorAccidentNodeProgressBarBinding.inflate(inflater, this, true);
    }

    /**
     * Each static helper just calls one private setter on the given view; passing a null view
     * throws NullPointerException.
     */
    public static void setMajorAccidentProgressValue(MajorAccidentNodeProgress majorAccidentNodeProgress, int currentProgress) {
        majorAccidentNodeProgress.setCurrentProgress(currentProgress);
    }

    /**
     * The four date helpers map in order to the first, second, third and fourth date labels; a
     * date is written independently of the progress code, so setting a finish date does not mark
     * the fourth node as reached.
     */
    public static void setMajorAccidentExaminingDateValue(MajorAccidentNodeProgress majorAccidentNodeProgress, String date) {
        majorAccidentNodeProgress.setMajorAccidentExaminingDateString(date);
    }


    /**
     * The second date sits under the second node, which shows either the pass or the rejection
     * label, so it serves both outcomes.
     */
    public static void setMajorAccidentExamineDateValue(MajorAccidentNodeProgress majorAccidentNodeProgress, String date) {
        majorAccidentNodeProgress.setMajorAccidentExamineDateString(date);
    }


    /**
     * Writes under the third node, shared by the proof pending, rejected and passed states.
     */
    public static void setMajorAccidentProofExaminingDateValue(MajorAccidentNodeProgress majorAccidentNodeProgress, String date) {
        majorAccidentNodeProgress.setMajorAccidentProofExaminingDateString(date);
    }

    /**
     * Writes under the fourth node, which is highlighted only by code 5.
     */
    public static void setMajorAccidentFinishDateValue(MajorAccidentNodeProgress majorAccidentNodeProgress, String date) {
        majorAccidentNodeProgress.setMajorAccidentFinishDateString(date);
    }

    /**
     * 设置当前进度，节点数量固定，节点状态文字描述也是固定的
     *
     * @param currentProgress 0 待审核，1 审核驳回，2 审核通过，3 凭证待审核，4 凭证驳回，5 已完成
     */
    private void setCurrentProgress(int currentProgress) {
        // Every branch rewrites all six connector halves, all four node images, all four labels
        // and all four label colors, so a new call fully replaces the previous state. Connectors
        // follow one rule: a connector leading into a reached node is orange in both halves, the
        // first half leaving the current node is orange only when the state is not a rejection,
        // and the rest is gray. Reached labels use textColorPrimary, the others gray. With no
        // default branch, a code outside 0 to 5 leaves the view unchanged.
        switch (currentProgress) {
            // Code 0: only the first node is orange and only firstLine1 is orange, with firstLine2
            // gray; the labels show the same wording as the pass path.
            case EXAMINING: {

                progressBarBinding.firstLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.firstLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                progressBarBinding.secondLine1.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.secondLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                progressBarBinding.thirdLine1.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.thirdLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                // Node images go through Glide with the view's context rather than being set
                // directly; each into() call replaces any earlier Glide load into that ImageView.
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.firstNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.secondNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.thirdNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.forthNode);

                progressBarBinding.firstStatus.setText("待审核");
                progressBarBinding.secondStatus.setText("审核通过");
                progressBarBinding.thirdStatus.setText("凭证待审核");
                progressBarBinding.forthStatus.setText("已完成");

                progressBarBinding.firstStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.secondStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.thirdStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.forthStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));

            }
            break;
            // Code 1: the first connector is fully orange up to the second node, which loads the
            // red delete icon instead of a circle, and the second label switches to the rejection
            // wording; secondLine1 stays gray because the flow stops at this node.
            case EXAMINE_REJECT: {

                progressBarBinding.firstLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.firstLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.secondLine1.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.secondLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                progressBarBinding.thirdLine1.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.thirdLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.firstNode);
                Glide.with(getContext()).load(R.drawable.ic_delete_circle_red).into(progressBarBinding.secondNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.thirdNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.forthNode);

                progressBarBinding.firstStatus.setText("待审核");
                progressBarBinding.secondStatus.setText("审核不通过");
                progressBarBinding.thirdStatus.setText("凭证待审核");
                progressBarBinding.forthStatus.setText("已完成");

                progressBarBinding.firstStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.secondStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.thirdStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.forthStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));


            }
            break;
            // Code 2: reaches the same node as code 1, but the second node is an orange circle
            // with the pass label, and secondLine1 turns orange to show the flow moving on.
            case EXAMINE_PASS: {

                progressBarBinding.firstLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.firstLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.secondLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.secondLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                progressBarBinding.thirdLine1.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.thirdLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.firstNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.secondNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.thirdNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.forthNode);

                progressBarBinding.firstStatus.setText("待审核");
                progressBarBinding.secondStatus.setText("审核通过");
                progressBarBinding.thirdStatus.setText("凭证待审核");
                progressBarBinding.forthStatus.setText("已完成");

                progressBarBinding.firstStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.secondStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.thirdStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.forthStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));

            }
            break;
            // Code 3: nodes one to three are orange, both halves of the first two connectors plus
            // thirdLine1 are orange, and the first three labels use the primary color.
            case PROOF_EXAMINING: {

                progressBarBinding.firstLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.firstLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.secondLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.secondLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.thirdLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.thirdLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.firstNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.secondNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.thirdNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.forthNode);

                progressBarBinding.firstStatus.setText("待审核");
                progressBarBinding.secondStatus.setText("审核通过");
                progressBarBinding.thirdStatus.setText("凭证待审核");
                progressBarBinding.forthStatus.setText("已完成");

                progressBarBinding.firstStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.secondStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.thirdStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.forthStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));

            }
            break;
            // Code 4 mirrors code 1 one node later: the third node gets the red icon and the proof
            // rejection wording, and both halves of the third connector stay gray.
            case PROOF_EXAMINE_REJECT: {
                progressBarBinding.firstLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.firstLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.secondLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.secondLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.thirdLine1.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));
                progressBarBinding.thirdLine2.setBackgroundColor(getResources().getColor(R.color.me_order_item_status));

                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.firstNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.secondNode);
                Glide.with(getContext()).load(R.drawable.ic_delete_circle_red).into(progressBarBinding.thirdNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_gray).into(progressBarBinding.forthNode);

                progressBarBinding.firstStatus.setText("待审核");
                progressBarBinding.secondStatus.setText("审核通过");
                progressBarBinding.thirdStatus.setText("凭证审核不通过");
                progressBarBinding.forthStatus.setText("已完成");

                progressBarBinding.firstStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.secondStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.thirdStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.forthStatus.setTextColor(getResources().getColor(R.color.me_order_item_status));

            }
            break;
            // Code 5: every connector half, node and label is highlighted, and the third label
            // switches to the proof-passed wording, which only this state uses.
            case FINISH: {

                progressBarBinding.firstLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.firstLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.secondLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.secondLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));

                progressBarBinding.thirdLine1.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                progressBarBinding.thirdLine2.setBackgroundColor(getResources().getColor(R.color.orange_gradient_end));
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.firstNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.secondNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.thirdNode);
                Glide.with(getContext()).load(R.drawable.shape_circle_orange).into(progressBarBinding.forthNode);

                progressBarBinding.firstStatus.setText("待审核");
                progressBarBinding.secondStatus.setText("审核通过");
                progressBarBinding.thirdStatus.setText("凭证审核通过");
                progressBarBinding.forthStatus.setText("已完成");

                progressBarBinding.firstStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.secondStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.thirdStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));
                progressBarBinding.forthStatus.setTextColor(getResources().getColor(R.color.textColorPrimary));

            }
            break;
        }


    }

    /**
     * The date setters write the string straight into the matching label with no formatting or
     * checks of their own.
     */
    private void setMajorAccidentExaminingDateString(String date) {
        progressBarBinding.firstDate.setText(date);
    }

    private void setMajorAccidentExamineDateString(String date) {
        progressBarBinding.secondDate.setText(date);
    }

    private void setMajorAccidentProofExaminingDateString(String date) {
        progressBarBinding.thirdDate.setText(date);
    }

    private void setMajorAccidentFinishDateString(String date) {
        progressBarBinding.forthDate.setText(date);
    }

}
