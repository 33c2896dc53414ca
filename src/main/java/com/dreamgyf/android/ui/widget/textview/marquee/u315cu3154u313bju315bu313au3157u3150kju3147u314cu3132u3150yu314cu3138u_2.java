package com.dreamgyf.android.ui.widget.textview.marquee;

/**
 * The marquee's styleable under the name MarqueeTextView reads it by; the styleable itself is
 * declared in this project's res (attribute 0 the gap, 1 the speed).
 */
public final class u315cu3154u313bju315bu313au3157u3150kju3147u314cu3132u3150yu314cu3138u_2 {

    public static final class u3161u3136u3152u314agzu313au313du3131u3161u313at_2 {
        public static final int[] ㅖㅠㅠmㅛiㄶㅈㄺㅌㄱㄼㅜㅣㅗㅏoㅕㅜㅓㅇㅇㅀ = com.calroza.tool.R.styleable.MarqueeTextView;
    }
}
