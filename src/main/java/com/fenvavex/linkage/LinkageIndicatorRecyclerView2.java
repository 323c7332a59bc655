/*
 * Shows grouped items in a vertical RecyclerView with a MagicIndicator tab strip and a sticky
 * group header laid over the list, and keeps all three in step. setData or setDataWithAdapters
 * builds the tab titles and header positions from the items flagged as headers, pads the list,
 * creates both adapters and installs the scroll listener, so most other public methods expect that
 * call to have run first. Tapping a tab scrolls the list to that group's header and raises
 * clickScrolling so scroll callbacks leave the indicator alone meanwhile. Scrolling the list
 * updates the sticky header text, pushes it up as the next header arrives, and selects the
 * matching tab.
 */
package com.fenvavex.linkage;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvavex.linkage.adapter.LinkageSecondaryAdapter;
import com.fenvavex.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.fenvavex.linkage.bean.BaseGroupedItem;
import com.fenvavex.linkage.bean.DefaultGroupedItem;
import com.fenvavex.jiemeng.utils.GridSpaceDecoration;
import com.fenvavex.linkage.manager.RecyclerViewScrollHelper;

import java.util.ArrayList;
import java.util.List;

import lib.linkage.core.adapter.IndicatorPrimaryAdapter;
import lib.linkage.core.contract.PrimaryAdapterConfig;
import lib.linkage.core.contract.SecondaryAdapterConfig;
import lib.linkage.core.defaults.DefaultPrimaryAdapterConfig;
import lib.linkage.core.defaults.DefaultSecondaryAdapterConfig;
import lib.linkage.core.listener.OnPrimaryItemClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * <p>A beautiful and easy-to-use Linkage RecyclerView.</p>
 *
 * <p>支持与指示器联动</p>
 *
 * <p>支持粘性标题并自动分组</p>
 *
 */
public class LinkageIndicatorRecyclerView2<T extends BaseGroupedItem.ItemInfo> extends ConstraintLayout {

    private static final int MODE_NONE = 0;
    private static final int MODE_GROUP = 1;

    /**
     * 分割线应用到二级列表中
     */
    public static final int TARGET_SECONDARY = 1;

    /**
     * 分割线同样应用到二级列表中
     */
    public static final int TARGET_BOTH = 2;

    /**
     * The inflate call in initViews attaches the layout to this view and returns this view, so
     * rootView is the view itself.
     */
    private View rootView;

    private MagicIndicator magicIndicator;
    private RecyclerView secondaryRecycler;
    private FrameLayout headerContainer;

    private Context context;

    private IndicatorPrimaryAdapter primaryAdapter;
    private LinkageSecondaryAdapter secondaryAdapter;

    /**
     * 选项卡 item 数据集
     */
    private List<String> groupTitles;

    /**
     * 右侧列表 item 数据集
     */
    private List<BaseGroupedItem<T>> items;

    /**
     * 当前分组标题，分组标题改变时被赋值
     */
    private String currentGroup;
    /**
     * 正在显示的 grouped item Position
     */
    private int currentGroupPosition;

    /**
     * Last measured height of headerContainer, refreshed on every scroll state change; it is 0
     * until the first state change, and it is the distance at which an incoming header starts
     * pushing the sticky header up.
     */
    private int headerHeight;

    /**
     * 标题位置
     */
    private final List<Integer> headerPositions = new ArrayList<>();

    /**
     * 是否使用平滑滚动
     */
    private boolean scrollSmoothly = false;
    /**
     * Replaced on every updateSecondaryLayoutManager call; it is a GridLayoutManager in grid mode,
     * which is still a LinearLayoutManager, so the visible-position queries work in both modes.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Inflated once into headerContainer and reused; bindHeader rebinds it with the current
     * group's header item.
     */
    private View headerLayout;
    private TextView headerTextView;
    /**
     * True while a tab tap drives the list, so onScrolled doesn't move the indicator back to an
     * intermediate group; it is cleared after 500 ms, on SCROLL_STATE_IDLE, or when the list
     * reaches the tapped group.
     */
    private boolean clickScrolling = false;
    private final FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();
    private OnScrollGroupChangeListener scrollGroupChangeListener;
    /**
     * Kept so initHeader can remove the previous listener before adding a new one, so repeated
     * setData calls don't stack listeners.
     */
    private RecyclerView.OnScrollListener secondaryScrollListener;

    public LinkageIndicatorRecyclerView2(Context context) {
        super(context);
        initViews(context, null);
    }

    /**
     * These static accessors take an instance and read or write its private fields; the anonymous
     * scroll and span callbacks below go through them. The setters return the value they were
     * given.
     */
    public static boolean isClickScrolling(LinkageIndicatorRecyclerView2 p) {
        return p.clickScrolling;
    }

    public static TextView getHeaderTextView(LinkageIndicatorRecyclerView2 p) {
        return p.headerTextView;
    }

    public static RecyclerView getSecondaryRecycler(LinkageIndicatorRecyclerView2 p) {
        return p.secondaryRecycler;
    }

    public static IndicatorPrimaryAdapter getPrimaryAdapterOf(LinkageIndicatorRecyclerView2 p) {
        return p.primaryAdapter;
    }

    public static FragmentContainerHelper getIndicatorHelper(LinkageIndicatorRecyclerView2 p) {
        return p.indicatorHelper;
    }

    public static LinkageSecondaryAdapter getSecondaryAdapterOf(LinkageIndicatorRecyclerView2 p) {
        return p.secondaryAdapter;
    }

    public static FrameLayout getHeaderContainer(LinkageIndicatorRecyclerView2 p) {
        return p.headerContainer;
    }

    public static int getHeaderHeight(LinkageIndicatorRecyclerView2 p) {
        return p.headerHeight;
    }

    public static int setHeaderHeight(LinkageIndicatorRecyclerView2 p, int h){
        p.headerHeight = h;
        return h;
    }

    public static LinearLayoutManager getLayoutManager(LinkageIndicatorRecyclerView2 p) {
        return p.layoutManager;
    }

    public static List getHeaderPositionList(LinkageIndicatorRecyclerView2 p) {
        return p.headerPositions;
    }

    public static String getCurrentGroup(LinkageIndicatorRecyclerView2 p){
        return p.currentGroup;
    }

    public static String setCurrentGroup(LinkageIndicatorRecyclerView2 p, String s){
        p.currentGroup = s;
        return s;
    }

    public static boolean setClickScrolling(LinkageIndicatorRecyclerView2 p, boolean b){
        p.clickScrolling = b;
        return b;
    }

    public static OnScrollGroupChangeListener getScrollGroupChangeListener(LinkageIndicatorRecyclerView2 p){
        return p. scrollGroupChangeListener;
    }

    public static int getCurrentGroupPosition(LinkageIndicatorRecyclerView2 p){
        return p.currentGroupPosition;
    }

    public static int setCurrentGroupPosition(LinkageIndicatorRecyclerView2 p, int pp){
        p.currentGroupPosition = pp;
        return pp;
    }

    /**
     * 初始化所有的数据集及 UI 组件
     */
    private void initPrimaryList(PrimaryAdapterConfig primaryAdapter, SecondaryAdapterConfig secondaryAdapter) {
        this.primaryAdapter = new IndicatorPrimaryAdapter(this.groupTitles, primaryAdapter);
        // Here primaryAdapter is the config parameter, not the field, so the click listener is
        // registered on the config object.
        primaryAdapter.setOnItemClickListener(new OnPrimaryItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // headerPositions.get(position) turns the tab index into the adapter position of
                // that group's header; both lists come from the same header items in the same
                // order, so tab 2 scrolls to the third header.
                if (isScrollSmoothly()) {
                    RecyclerViewScrollHelper.smoothScrollToPosition(
                            secondaryRecycler,
                            -1,
                            headerPositions.get(position));
                } else {
                    layoutManager.scrollToPositionWithOffset(headerPositions.get(position), 0);
                }
                // The tab is selected at once rather than waiting for onScrolled, which skips
                // indicator updates while clickScrolling is set.
                LinkageIndicatorRecyclerView2.this.primaryAdapter.setSelectedPosition(position);
                indicatorHelper.handlePageSelected(position);
                clickScrolling = true;
                // The flag is cleared after 500 ms even if no idle state arrives, so a scroll that
                // never starts can't leave the indicator frozen.
                secondaryRecycler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                clickScrolling = false;
                            }
                        },
                        500);
            }
        });

        magicIndicator.setBackgroundColor(primaryAdapter.getBackgroundColor());

        // The navigator reads its titles through this.primaryAdapter, which setDataWithAdapters
        // refills after this method returns.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(primaryAdapter.getScrollPivotX());
        commonNavigator.setAdapter(this.primaryAdapter);
        magicIndicator.setNavigator(commonNavigator);

        indicatorHelper.attachMagicIndicator(magicIndicator);

        // Built with whatever this.items holds at this moment (null on the first call);
        // setDataWithAdapters passes the padded list through setItems afterwards.
        this.secondaryAdapter = new LinkageSecondaryAdapter<>(items, secondaryAdapter);
        // The layout manager is chosen from the new adapter's grid mode, so it must come after the
        // adapter is created and before it is attached.
        updateSecondaryLayoutManager();
        secondaryRecycler.setAdapter(this.secondaryAdapter);
    }

    @Deprecated
    public void setPrimaryWidth(float dp) {
        ViewGroup.LayoutParams lp = magicIndicator.getLayoutParams();
        // dp are turned into pixels here; the list is then set to MATCH_PARENT so it fills the
        // space the indicator leaves.
        lp.width = dpToPx(getContext(), dp);
        magicIndicator.setLayoutParams(lp);
        lp = secondaryRecycler.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        secondaryRecycler.setLayoutParams(lp);
    }

    public void addDecoration(int targetRecycler, RecyclerView.ItemDecoration itemDecoration) {
        // TARGET_SECONDARY and TARGET_BOTH both affect the same list, since only one list is
        // managed here. Removing first means passing the same decoration twice leaves a single
        // copy.
        if (targetRecycler == TARGET_SECONDARY || targetRecycler == TARGET_BOTH) {
            secondaryRecycler.removeItemDecoration(itemDecoration);
            secondaryRecycler.addItemDecoration(itemDecoration);
        }
    }

    public static List getItems(LinkageIndicatorRecyclerView2 p){
        return p.items;
    }

    private void initHeader() {
        // The header view is inflated only once; later calls reuse it and only rebind and replace
        // the scroll listener.
        if (headerTextView == null && secondaryAdapter.getConfig() != null) {
            SecondaryAdapterConfig headerInfo = secondaryAdapter.getConfig();
            int layoutRes = headerInfo.getHeaderLayoutId();
            headerLayout = LayoutInflater.from(context).inflate(layoutRes, headerContainer, false);
            headerContainer.addView(headerLayout);
            headerTextView = headerLayout.findViewById(headerInfo.getHeaderTextViewId());
        }
        // currentGroupPosition was reset to 0, and the list holds at least the four filler items,
        // so index 0 always exists; the text is set here only if the first item is a header.
        if (items.get(currentGroupPosition).isHeader) {
            headerTextView.setText(items.get(currentGroupPosition).header);
        }
        bindHeader(currentGroupPosition);
        secondaryRecycler.removeOnScrollListener(secondaryScrollListener);
        secondaryScrollListener =
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // The container's height is measured afresh each time the scroll state
                        // changes, so a header layout whose size changes after binding is picked
                        // up.
                        setHeaderHeight(LinkageIndicatorRecyclerView2.this,getHeaderContainer(LinkageIndicatorRecyclerView2.this).getMeasuredHeight());
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            setClickScrolling(LinkageIndicatorRecyclerView2.this,false);
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The first visible item drives the group change check, and the first
                        // completely visible item drives the push effect for the sticky header.
                        int firstVisibleItemPosition = getLayoutManager(LinkageIndicatorRecyclerView2.this).findFirstVisibleItemPosition();
                        int findFirstCompletelyVisibleItemPosition = getLayoutManager(LinkageIndicatorRecyclerView2.this).findFirstCompletelyVisibleItemPosition();
                        List<BaseGroupedItem<T>> secondaryAdapterDataList = getSecondaryAdapterOf(LinkageIndicatorRecyclerView2.this).getItems();
                        // Position 0 is excluded, so the top header never pushes the sticky
                        // header. Example: with headerHeight 48, a header whose top is at 30 moves
                        // the container to Y = -18, sliding the old title up as the new one
                        // arrives; in every other case the container returns to Y = 0.
                        if (findFirstCompletelyVisibleItemPosition > 0 && findFirstCompletelyVisibleItemPosition < secondaryAdapterDataList.size()
                                && secondaryAdapterDataList.get(findFirstCompletelyVisibleItemPosition).isHeader) {
                            View view = getLayoutManager(LinkageIndicatorRecyclerView2.this).findViewByPosition(findFirstCompletelyVisibleItemPosition);
                            if (view != null) {
                                if (view.getTop() <= getHeaderHeight(LinkageIndicatorRecyclerView2.this)) {
                                    headerContainer.setY(view.getTop() - getHeaderHeight(LinkageIndicatorRecyclerView2.this));
                                }
                            }
                        } else {
                            headerContainer.setY(0);
                        }


                        boolean shouldScrollIndicator = false;
                        // This block runs only when the first visible position differs from the
                        // last one seen; position -1, returned when nothing is laid out, is
                        // skipped.
                        if (currentGroupPosition != firstVisibleItemPosition && firstVisibleItemPosition >= 0) {
                            // When the list has moved down past the stored position, any push
                            // offset set just above is dropped and the container goes back to Y =
                            // 0.
                            if (currentGroupPosition < firstVisibleItemPosition) {
                                headerContainer.setY(0);
                            }
                            currentGroupPosition = firstVisibleItemPosition;
                            String group = null;
                            if (firstVisibleItemPosition < secondaryAdapterDataList.size()) {
                                BaseGroupedItem<T> mGroupedItem = secondaryAdapterDataList.get(firstVisibleItemPosition);
                                // A header item gives its own title; any other item gives the
                                // group from its info, and an item with no info leaves group null
                                // so nothing changes.
                                if (mGroupedItem.isHeader) {
                                    group = mGroupedItem.header;
                                } else {
                                    if (mGroupedItem.info != null) {
                                        group = mGroupedItem.info.getGroup();
                                    }
                                }
                            }
                            // The text, the bound header and the indicator change only when the
                            // group name actually differs, so scrolling inside a group does no
                            // extra work.
                            if (group != null && (TextUtils.isEmpty(currentGroup) || !currentGroup.equals(group))) {
                                currentGroup = group;
                                headerTextView.setText(currentGroup);
                                bindHeader(firstVisibleItemPosition);
                                shouldScrollIndicator = true;
                            }
                        }

                        if (shouldScrollIndicator) {
                            List<String> groupTitles = getPrimaryAdapterOf(LinkageIndicatorRecyclerView2.this).getGroupTitles();
                            // The tab index is found by matching the group name against the titles
                            // in order; the first equal title wins, so duplicate titles always
                            // resolve to the earlier tab.
                            for (int i = 0; i < groupTitles.size(); i++) {
                                if (groupTitles.get(i).equals(currentGroup)) {
                                    // click scrolling no need to scroll the indicator
                                    if (isClickScrolling(LinkageIndicatorRecyclerView2.this)) {
                                        // already scrolled to the corresponding item
                                        if (getPrimaryAdapterOf(LinkageIndicatorRecyclerView2.this).getSelectedPosition() == i) {
                                            // change clickScrolling to false; receive updates about scrolling status
                                            setClickScrolling(LinkageIndicatorRecyclerView2.this,false);
                                        }
                                    } else {
                                        getPrimaryAdapterOf(LinkageIndicatorRecyclerView2.this).setSelectedPosition(i);
                                        getIndicatorHelper(LinkageIndicatorRecyclerView2.this).handlePageSelected(i);
                                    }
                                    break;
                                }
                            }
                        }

                        // near the bottom, items of the last section may not reach the top of the list,
                        // so the last group is selected in the indicator manually
                        if (!isClickScrolling(LinkageIndicatorRecyclerView2.this) && getLayoutManager(LinkageIndicatorRecyclerView2.this).findLastVisibleItemPosition() >= secondaryAdapterDataList.size() - 2) {
                            List<String> primaryAdapterDataList = getPrimaryAdapterOf(LinkageIndicatorRecyclerView2.this).getGroupTitles();
                            int lastPrimaryIndex = primaryAdapterDataList.size() - 1;
                            if (lastPrimaryIndex >= 0 && getPrimaryAdapterOf(LinkageIndicatorRecyclerView2.this).getSelectedPosition() != lastPrimaryIndex && primaryAdapterDataList.get(lastPrimaryIndex).equals(currentGroup)) {
                                getPrimaryAdapterOf(LinkageIndicatorRecyclerView2.this).setSelectedPosition(lastPrimaryIndex);
                                getIndicatorHelper(LinkageIndicatorRecyclerView2.this).handlePageSelected(lastPrimaryIndex);
                            }
                        }

                        // The listener is told the group name and its tab index on each group
                        // change, including changes made while a tab tap is scrolling the list.
                        if (shouldScrollIndicator && getScrollGroupChangeListener(LinkageIndicatorRecyclerView2.this) != null) {
                            List<String> groupTitles = getPrimaryAdapterOf(LinkageIndicatorRecyclerView2.this).getGroupTitles();
                            for (int i = 0; i < groupTitles.size(); i++) {
                                if (groupTitles.get(i).equals(currentGroup)) {
                                    getScrollGroupChangeListener(LinkageIndicatorRecyclerView2.this).onGroupChanged(currentGroup, i);
                                    break;
                                }
                            }
                        }
                    }
                };
        // The listener is added only after the header view exists, because onScrolled writes to
        // headerTextView.
        secondaryRecycler.addOnScrollListener(secondaryScrollListener);
    }

    /** The sticky header is bound as the list header of the group that holds the item at position (its "more" and views). */
    private void bindHeader(int position) {
        // Walks back from position to the nearest header at or before it. Example: headers at 0
        // and 5 and position 7 checks 7, 6, 5 and binds item 5. Position is capped at the last
        // index, and if no header is found nothing is bound.
        for (int i = Math.min(position, items.size() - 1); i >= 0; i--) {
            if (items.get(i).isHeader) {
                // The config gets the context again before each bind, and the shared headerLayout
                // is wrapped in a new holder each time.
                secondaryAdapter.getConfig().setContext(context);
                secondaryAdapter.getConfig().onBindHeaderViewHolder(new LinkageSecondaryHeaderViewHolder(headerLayout), items.get(i));
                return;
            }
        }
    }

    public void setLayoutHeight(float dp) {
        // Sets this view's own height, since rootView is this view; getLayoutParams is null until
        // the view has a parent, so call this after it has been added to one.
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.height = dpToPx(getContext(), dp);
        rootView.setLayoutParams(lp);
    }

    private void updateSecondaryLayoutManager() {
        // Calling this before setData throws NullPointerException, because secondaryAdapter is
        // created only in initPrimaryList.
        if (secondaryAdapter.isGridMode()) {
            layoutManager = new GridLayoutManager(context, secondaryAdapter.getConfig().getSpanCount());
            ((GridLayoutManager) layoutManager)
                    .setSpanSizeLookup(
                            new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    BaseGroupedItem<T> dataItem = (BaseGroupedItem<T>)
                                            getSecondaryAdapterOf(LinkageIndicatorRecyclerView2.this).getItems().get(position);
                                    // Headers span the whole row so each group starts on a new
                                    // row, and the last four positions, the fillers, also take a
                                    // whole row. For example, with span count 3 a header uses 3
                                    // columns and an ordinary item uses 1.
                                    if (dataItem.isHeader || position >= getItems(LinkageIndicatorRecyclerView2.this).size() - 4)  {
                                        return getSecondaryAdapterOf(LinkageIndicatorRecyclerView2.this).getConfig().getSpanCount();
                                    }
                                    return 1;
                                }
                            });
        } else {
            layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        secondaryRecycler.setLayoutManager(layoutManager);

        // Spacing is added only when the list has no decoration yet, so repeated calls from
        // setGridMode don't stack spacing.
        if (secondaryAdapter.isGridMode() && secondaryRecycler.getItemDecorationCount() == 0) {
            secondaryRecycler.addItemDecoration(
                    new GridSpaceDecoration(
                            secondaryAdapter.getConfig().getSpanCount(),
                            secondaryAdapter.getConfig().getItemSpacing(),
                            0, 0)
            );
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: 16 dp at density 2.75
     * gives 44.0 + 0.5 = 44.5, stored as 44.
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setPercent(float percent) {
        // Moves the guideline in the inflated layout; percent is a fraction of the parent, such as
        // 0.25 for a quarter.
        Guideline guideline = rootView.findViewById(R.id.guideline);
        guideline.setGuidelinePercent(percent);
    }

    public void setRvPrimaryBackground(@ColorInt int color) {
        magicIndicator.setBackgroundColor(color);
    }

    public void setRvSecondaryBackground(@ColorInt int color) {
        secondaryRecycler.setBackgroundColor(color);
    }

    /**
     * 设置分类数据
     *
     * @param items 分类数据集
     */
    public void setData(List<BaseGroupedItem<T>> items) {
        // Uses the default configs for both the tabs and the list.
        setDataWithAdapters(items, new DefaultPrimaryAdapterConfig(), new DefaultSecondaryAdapterConfig());
    }

    /**
     * 设置分类数据及适配器
     *
     * @param items         分类数据集
     * @param primaryAdapter 选项卡适配器
     * @param secondaryAdapter 右侧列表适配器
     */
    public void setDataWithAdapters(
            List<BaseGroupedItem<T>> items,
            PrimaryAdapterConfig primaryAdapter,
            SecondaryAdapterConfig secondaryAdapter) {
        // State from any earlier data set is reset before rebuilding, so a second call starts from
        // the first item with an empty header index.
        currentGroupPosition = 0;
        headerPositions.clear();
        // This runs before items and titles are rebuilt, so the adapters are first created with
        // the previous lists; setGroupTitles and setItems below give them the new ones.
        initPrimaryList(primaryAdapter, secondaryAdapter);
        // The caller's list is copied, so the filler items are never added to it; a null list
        // throws NullPointerException here.
        this.items = new ArrayList<>(items);

        List<String> groupTitles = new ArrayList<>();
        String lastGroupName = null;
        if (this.items != null && this.items.size() > 0) {
            for (BaseGroupedItem<T> item : this.items) {
                // Each header adds one tab title in list order, and duplicates are kept.
                // lastGroupName ends up as the last header's title, or null if there is no header.
                if (item.isHeader) {
                    groupTitles.add(item.header);
                    lastGroupName = item.header;
                }
            }
        }

        if (this.items != null) {
            // The fillers are appended after this loop, so they never shift a recorded header
            // position.
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i).isHeader) {
                    headerPositions.add(i);
                }
            }
        }

        // Four filler items are appended to a copy of the caller's list, all in the last group. In
        // grid mode they fill full rows, so the last section can scroll further up. For example,
        // 10 real items become 14, and positions 10 to 13 take full width.
        DefaultGroupedItem.ItemInfo d = new DefaultGroupedItem.ItemInfo(null, lastGroupName);
        // The fillers carry null data and the last group name, so when they reach the top of the
        // list the group stays the last one.
        DefaultGroupedItem item = new DefaultGroupedItem(d);
        this.items.add((BaseGroupedItem<T>) item);
        for(int i = 0; i < 3; i++){
            DefaultGroupedItem.ItemInfo dd = new DefaultGroupedItem.ItemInfo(null, lastGroupName);
            DefaultGroupedItem itemdd = new DefaultGroupedItem(dd);
            this.items.add((BaseGroupedItem<T>) itemdd);
        }

        // The titles and padded items are handed over before initHeader, which reads items and
        // binds the header from the secondary config.
        this.groupTitles = groupTitles;
        this.primaryAdapter.setGroupTitles(this.groupTitles);
        this.secondaryAdapter.setItems(this.items);
        initHeader();
    }

    public boolean isGridMode() {
        // Like the other methods that read secondaryAdapter, this needs setData to have run first.
        return secondaryAdapter.isGridMode();
    }

    public boolean isScrollSmoothly() {
        return scrollSmoothly;
    }

    /**
     * 设置 Grid 模式点击监听事件
     */
    public void setGridListeners(
            DefaultSecondaryAdapterConfig.OnGroupedItemClickListener onGroupedItemClickListener,
            DefaultSecondaryAdapterConfig.OnGroupedItemLongClickListener onGroupedItemLongClickListener,
            DefaultSecondaryAdapterConfig.OnHeaderClickListener onHeaderClickListener
            ) {
        // The config is cast to DefaultSecondaryAdapterConfig, so a custom config of another class
        // passed to setDataWithAdapters makes this throw ClassCastException.
        if (secondaryAdapter.getConfig() != null) {
            ((DefaultSecondaryAdapterConfig)secondaryAdapter.getConfig())
                    .setListeners(onGroupedItemClickListener, onGroupedItemLongClickListener, onHeaderClickListener);
        }
    }

    public View getHeaderLayout() {
        return headerLayout;
    }

    public List<Integer> getHeaderPositions() {
        // Returns the live list itself, so changes made by the caller affect tab-tap scrolling.
        return headerPositions;
    }

    public IndicatorPrimaryAdapter getPrimaryAdapter() {
        return primaryAdapter;
    }

    public LinkageSecondaryAdapter getSecondaryAdapter() {
        return secondaryAdapter;
    }

    public void setGridMode(boolean enable) {
        // The layout manager is rebuilt because the span lookup and grid spacing depend on the
        // mode; requestLayout makes the list lay out again with the new one.
        secondaryAdapter.setGridMode(enable);
        updateSecondaryLayoutManager();
        secondaryRecycler.requestLayout();
    }

    public void setOnScrollGroupChangeListener(
            OnScrollGroupChangeListener onScrollGroupChangeListener){
        // Pass null to stop getting group change calls; onScrolled checks for null before each
        // call.
        scrollGroupChangeListener = onScrollGroupChangeListener;
    }

    /**
     * 设置右侧列表是否使用平滑的方式滚动
     */
    public void setScrollSmoothly(boolean scrollSmoothly) {
        this.scrollSmoothly = scrollSmoothly;
    }

    public LinkageIndicatorRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public LinkageIndicatorRecyclerView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        // Inflating with this view as parent attaches the layout, so the child views below can be
        // found right away.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_linkage_indicator_view2, this);
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        secondaryRecycler = rootView.findViewById(R.id.rv_secondary);
        headerContainer = rootView.findViewById(R.id.header_container);

        // The helper starts at page 0 without animation, before any indicator is attached in
        // initPrimaryList.
        indicatorHelper.handlePageSelected(0, false);
    }

    public interface OnScrollGroupChangeListener {
        /**
         * currentPosition is the tab index whose title equals currentGroup.
         */
        void onGroupChanged(String currentGroup, int currentPosition);
    }
}
