// Stand-in for LiveMessage's LiveMessageRecyclerHelper (com.dq.livemessage): only the listener the app implements.
package com.dq.livemessage;

public class LiveMessageRecyclerHelper {
    public interface LiveMessageRecyclerHelperListener<T> {
        void unreadMessageCountUpdate(int unreadCount);

        void asyncParseSpannableString(T model);
    }
}
