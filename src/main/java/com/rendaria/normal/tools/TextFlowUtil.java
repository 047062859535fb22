/*
 * Types text into a TextView one character at a time through a chain of background threads, each
 * of which shows a longer prefix, sleeps, then starts the next. All state is static, so every
 * instance writes the same fields, and the latest constructor call decides the text, delay, view
 * and listener that any running chain uses from its next step on. When the prefix reaches the full
 * length, or stopRun has cleared isContinue, the chain calls showEnd on its worker thread.
 */
package com.rendaria.normal.tools;

import android.widget.TextView;

/**
 * 文字流式效果
 */

public class TextFlowUtil {
    private static volatile Boolean isContinue = true;
    static int startIndex = 0; // 开始位置
    private static long time; // 等待时间.ms
    private static OnTextShowEndListener listener; // 完成的回调
    private static String fullText; // 总内容
    private static int length; // 文字长度
    private static TextView textView;

    public TextFlowUtil(TextView text_view, String content, long millisecond, OnTextShowEndListener onTextShowEndListener) {
        listener = onTextShowEndListener;
        textView = text_view;
        fullText = content;
        time = millisecond;
        length = content.length();
        isContinue = true;
        // startIndex is never written, so every flow starts at 0 with an empty prefix; for "abc"
        // the chain shows "", "a", "ab" and "abc", with four sleeps, before showEnd.
        startTv(startIndex);
    }

    /**
     * 逐字显示文字，从指定位置开始
     */
    public static void startTv(final int startIndex) {
        new Thread(new Runnable() {// 子线程运行
            @Override
            public void run() {
                try {
                    final String text = fullText;
                    // A newer flow with shorter text has replaced this chain's text: this chain ends.
                    if (startIndex > text.length()) return;
                    final String stv = text.substring(0, startIndex);
                    // setText has to run on the UI thread, so it is posted to the view instead of
                    // being called from the worker.
                    textView.post(new Runnable() {
                        @Override
                        public void run() {
                            textView.setText(stv);
                        }
                    });
                    Thread.sleep(time);
                    final int nextIndex = startIndex + 1; // 下一个位置
                    if (nextIndex <= length && isContinue) {
                        startTv(nextIndex);
                    } else {
                        // Runs on the worker thread, and it also fires after stopRun, because a
                        // cleared flag takes this branch too.
                        listener.showEnd();
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the chain without calling showEnd.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void stopRun() {
        isContinue = false;
    }


    /**
     * 接口：文字显示完成回调
     *
     */
    public interface OnTextShowEndListener {
        // 文字显示完成
        void showEnd();
    }
}
