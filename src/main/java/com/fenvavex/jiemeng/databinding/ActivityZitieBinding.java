/*
 * Binds the views of the activity_zitie layout to typed fields: a ViewPager, a top Group, a page
 * list, a bottom bar and many icon and label views. inflate creates the tree, and bind walks the
 * ids in a fixed order beneath the root, leaving the labelled block at the first one not found and
 * throwing with its resource name. bind calls the private constructor only when every lookup
 * succeeds, so every field of a returned binding is non-null. Two pairs of fields are filled from
 * the same id, so each pair refers to one view.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenvavex.jiemeng.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

public final class ActivityZitieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Group is a ConstraintLayout helper. It is looked up by group_top like any other view, and the
   * lookup cast fails if the view with that id is not a Group.
   */
  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivCloseFull;

  /**
   * rvPages and recyclerView are both found by R.id.rv_pages under the same root, so they hold the
   * same RecyclerView, and a change made through one shows through the other.
   */
  @NonNull
  public final RecyclerView rvPages;

  /**
   * clBottom is a ConstraintLayout inside the root. findViewById searches the whole subtree, so it
   * does not need to be a direct child.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivShiwen;

  @NonNull
  public final ImageView ivDingwei;

  @NonNull
  public final TextView tvDingwei;

  @NonNull
  public final ImageView ivBiaozhu;

  @NonNull
  public final ImageView ivEditBiaozhu;

  @NonNull
  public final ImageView ivLinmo;

  @NonNull
  public final ImageView ivDanzi;

  /**
   * tvOpenVip and tvPayVip are both looked up by R.id.tv_open_vip, so they hold the same TextView.
   */
  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPayVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final ImageView ivJiangjie;

  @NonNull
  public final TextView tvJiangjie;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvBiaozhu;

  @NonNull
  public final TextView tvShiwen;

  /**
   * Takes the views in the same order bind finds them; the arguments recyclerView and tvPayVip
   * receive the same objects as rvPages and tvOpenVip.
   */
  private ActivityZitieBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager viewPager, @NonNull Group groupTop, @NonNull ImageView ivBack, @NonNull ImageView ivCollect, @NonNull TextView tvCollect, @NonNull ImageView ivDownload, @NonNull ImageView ivCloseFull, @NonNull RecyclerView rvPages, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivShiwen, @NonNull ImageView ivDingwei, @NonNull TextView tvDingwei, @NonNull ImageView ivBiaozhu, @NonNull ImageView ivEditBiaozhu, @NonNull ImageView ivLinmo, @NonNull ImageView ivDanzi, @NonNull TextView tvOpenVip, @NonNull RecyclerView recyclerView, @NonNull TextView tvPayVip, @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull ImageView ivJiangjie, @NonNull TextView tvJiangjie, @NonNull ImageView ivFull, @NonNull TextView tvFull, @NonNull TextView tvBiaozhu, @NonNull TextView tvShiwen) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.groupTop = groupTop;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
    this.ivDownload = ivDownload;
    this.ivCloseFull = ivCloseFull;
    this.rvPages = rvPages;
    this.clBottom = clBottom;
    this.ivShiwen = ivShiwen;
    this.ivDingwei = ivDingwei;
    this.tvDingwei = tvDingwei;
    this.ivBiaozhu = ivBiaozhu;
    this.ivEditBiaozhu = ivEditBiaozhu;
    this.ivLinmo = ivLinmo;
    this.ivDanzi = ivDanzi;
    this.tvOpenVip = tvOpenVip;
    this.recyclerView = recyclerView;
    this.tvPayVip = tvPayVip;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.ivJiangjie = ivJiangjie;
    this.tvJiangjie = tvJiangjie;
    this.ivFull = ivFull;
    this.tvFull = tvFull;
    this.tvBiaozhu = tvBiaozhu;
    this.tvShiwen = tvShiwen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZitieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches with addView only on request; a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityZitieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zitie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZitieBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_close_full;
      ImageView ivCloseFull = rootView.findViewById(id);
      if (ivCloseFull == null) {
        break missingId;
      }

      id = R.id.rv_pages;
      RecyclerView rvPages = rootView.findViewById(id);
      if (rvPages == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_shiwen;
      ImageView ivShiwen = rootView.findViewById(id);
      if (ivShiwen == null) {
        break missingId;
      }

      id = R.id.iv_dingwei;
      ImageView ivDingwei = rootView.findViewById(id);
      if (ivDingwei == null) {
        break missingId;
      }

      id = R.id.tv_dingwei;
      TextView tvDingwei = rootView.findViewById(id);
      if (tvDingwei == null) {
        break missingId;
      }

      id = R.id.iv_biaozhu;
      ImageView ivBiaozhu = rootView.findViewById(id);
      if (ivBiaozhu == null) {
        break missingId;
      }

      id = R.id.iv_edit_biaozhu;
      ImageView ivEditBiaozhu = rootView.findViewById(id);
      if (ivEditBiaozhu == null) {
        break missingId;
      }

      id = R.id.iv_linmo;
      ImageView ivLinmo = rootView.findViewById(id);
      if (ivLinmo == null) {
        break missingId;
      }

      id = R.id.iv_danzi;
      ImageView ivDanzi = rootView.findViewById(id);
      if (ivDanzi == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // This second lookup of rv_pages cannot fail on its own: if the id were missing, the earlier
      // lookup for rvPages would already have broken out.
      id = R.id.rv_pages;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Uses the same id as the tvOpenVip lookup above, so it returns that same view and never
      // fails by itself.
      id = R.id.tv_open_vip;
      TextView tvPayVip = rootView.findViewById(id);
      if (tvPayVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.iv_jiangjie;
      ImageView ivJiangjie = rootView.findViewById(id);
      if (ivJiangjie == null) {
        break missingId;
      }

      id = R.id.tv_jiangjie;
      TextView tvJiangjie = rootView.findViewById(id);
      if (tvJiangjie == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.tv_full;
      TextView tvFull = rootView.findViewById(id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_biaozhu;
      TextView tvBiaozhu = rootView.findViewById(id);
      if (tvBiaozhu == null) {
        break missingId;
      }

      // Last check. For example, if only tv_shiwen is absent, all earlier lookups pass, id ends as
      // R.id.tv_shiwen and the message names tv_shiwen.
      id = R.id.tv_shiwen;
      TextView tvShiwen = rootView.findViewById(id);
      if (tvShiwen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ActivityZitieBinding((ConstraintLayout) rootView, viewPager, groupTop, ivBack, ivCollect, tvCollect, ivDownload, ivCloseFull, rvPages, clBottom, ivShiwen, ivDingwei, tvDingwei, ivBiaozhu, ivEditBiaozhu, ivLinmo, ivDanzi, tvOpenVip, recyclerView, tvPayVip, tvName, tvAuthor, ivJiangjie, tvJiangjie, ivFull, tvFull, tvBiaozhu, tvShiwen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a layout that lacks a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
