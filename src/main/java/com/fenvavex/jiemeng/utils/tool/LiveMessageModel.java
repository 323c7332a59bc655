package com.fenvavex.jiemeng.utils.tool;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

/** A live room message as the list shows it: the sender's badge (assistants) and the text built for display. */
public class LiveMessageModel extends LiveMessageIntrinsicModel {
    public boolean assistant;
    public String badgeImg;
    public Bitmap badgeBitmap;
    public SpannableStringBuilder spannableString;

    public boolean isAssistant() {
        return assistant;
    }
}
