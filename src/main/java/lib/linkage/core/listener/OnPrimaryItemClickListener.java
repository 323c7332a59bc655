package lib.linkage.core.listener;

/** Called with the index of the tab that was clicked. */
public interface OnPrimaryItemClickListener {
    void onItemClick(int position);
}
