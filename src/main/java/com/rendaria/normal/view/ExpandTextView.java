/*
 * Shows a text that types itself in, then after a pause animates its height and fades the whole
 * widget out. setText starts a TextFlowUtil whose end callback queues a message on a main-thread
 * Handler. Four seconds later that message simulates a click on the text, and onClick runs a 500
 * ms animation that resizes the text, fades the widget and finally hides it. Detaching stops the
 * typing and drops the queued message.
 */
package com.rendaria.normal.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendaria.normal.R;
import com.rendaria.normal.tools.TextFlowUtil;

public class ExpandTextView extends LinearLayout implements View.OnClickListener {
    private TextView text_view;
    private View view;
    private int line_number = 2;//显示的行数
    private boolean isSelect = false;
    private Context context;
    private TextFlowUtil textFlowUtil;

    public ExpandTextView(Context context) {
        super(context);

    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With attachToRoot set to true, inflate returns the root, so view is this widget itself
        // and the fade below applies to the whole widget.
        view = LayoutInflater.from(context).inflate(R.layout.rewc_expand_text_layout, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        text_view = this.findViewById(R.id.text_view);
        text_view.setOnClickListener(this);
    }

    public void setText(CharSequence content) {
        // 50 ms per character: a 20-character text takes 21 steps, about 1050 ms, and then the
        // widget waits 4000 ms before the simulated click.
        textFlowUtil = new TextFlowUtil(text_view, content.toString(), 50, () -> {
            handler.sendEmptyMessageDelayed(1,4000);
        });
    }

    public void setText(int id) {
        setText(context.getResources().getString(id));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_view) {
            isSelect = !isSelect;
            text_view.clearAnimation();
            final int startValue = text_view.getHeight();
            // On the first click the target is two lines plus 6 px each, so a line height of 40
            // gives 92 px; on the next click it is the full text, so 5 lines of 40 give 200 px.
            final int endValue = isSelect ? (text_view.getLineHeight() + 6) * line_number : text_view.getLineHeight() * text_view.getLineCount();
            final int distanceValue = endValue - startValue;
            Animation anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Height moves linearly with interpolatedTime: going from 200 to 92, the
                    // halfway point gives 200 - 108 * 0.5 = 146.
                    text_view.setHeight((int) (startValue + distanceValue * interpolatedTime));
                    //设置alpha值
                    view.setAlpha(1 - interpolatedTime);

                    // In either direction the animation ends with the widget hidden.
                    if (interpolatedTime == 1.0) {
                        view.setVisibility(GONE);
                    }
                }
            };
            anim.setDuration(500);
            text_view.startAnimation(anim);
        }
    }



    public void alphaAnim() {
        text_view.callOnClick();

    }

    /**
     * Bound to the main looper, so callOnClick runs on the UI thread even though showEnd arrives
     * on a worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                text_view.callOnClick();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the shared typing flow and the pending simulated click when the view leaves the
        // window.
        if (textFlowUtil != null){
            textFlowUtil.stopRun();
        }
        handler.removeMessages(1);
    }
}
