package com.fenvavex.linkage.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/** Holder of a group header row of the linkage list. */
public class LinkageSecondaryHeaderViewHolder extends LinkageSecondaryViewHolder {

    public LinkageSecondaryHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
