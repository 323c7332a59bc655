package com.fenvavex.jiemeng.utils.tool;

/** One line of a live room's message list: its kind, the sender and the text. */
public class LiveMessageIntrinsicModel {
    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_WELCOME = 2;
    public static final int TYPE_COMING = 3;

    public int type;
    public String userid;
    public String name;
    public String avatar;
    public String message;
}
