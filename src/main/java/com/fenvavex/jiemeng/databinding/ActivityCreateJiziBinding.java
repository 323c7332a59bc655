/*
 * Holds typed references to sixteen views of the activity_create_jizi layout plus its
 * ConstraintLayout root. Several of them are library shape classes, and one is the
 * LineNumberEditText from the project's view package. Calls flow from inflate to bind to the
 * private constructor. bind looks each id up in a fixed order and casts the root and creates the
 * instance only when every lookup is non-null. A null lookup breaks out of the labeled block and
 * ends in a NullPointerException naming that id, so a caller never receives a partly filled
 * binding.
 */
package com.fenvavex.jiemeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.fenvavex.jiemeng.R;
import com.fenvavex.jiemeng.view.LineNumberEditText;

public final class ActivityCreateJiziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomBar;

  /**
   * Declared with the project's LineNumberEditText class, so the layout must use that class or a
   * subclass for edt_content, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final LineNumberEditText edtContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilterClear;

  @NonNull
  public final ImageView ivJiziFilterTips;

  @NonNull
  public final ImageView ivLiteracyCamera;

  @NonNull
  public final ImageView ivShiwen;

  @NonNull
  public final ShapeLinearLayout llJiziFilter;

  /**
   * svChangeLine and svS2t are ShapeLinearLayout containers while svClearSymbol is a ShapeView.
   * The field type, not the shared prefix, decides which methods are available.
   */
  @NonNull
  public final ShapeLinearLayout svChangeLine;

  @NonNull
  public final ShapeView svClearSymbol;

  @NonNull
  public final ShapeLinearLayout svS2t;

  @NonNull
  public final TextView tvJiziFilter;

  /**
   * The id tv_ok is bound as a plain TextView in the two file-creation bindings above, but here it
   * must be a ShapeTextView, because each binding's lookup types follow its own layout.
   */
  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ShapeView vLine2Bg;

  @NonNull
  public final ShapeView vLineBg;

  private ActivityCreateJiziBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomBar, @NonNull LineNumberEditText edtContent,
      @NonNull ImageView ivClose, @NonNull ImageView ivFilterClear,
      @NonNull ImageView ivJiziFilterTips, @NonNull ImageView ivLiteracyCamera,
      @NonNull ImageView ivShiwen, @NonNull ShapeLinearLayout llJiziFilter,
      @NonNull ShapeLinearLayout svChangeLine, @NonNull ShapeView svClearSymbol,
      @NonNull ShapeLinearLayout svS2t, @NonNull TextView tvJiziFilter,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvTotal, @NonNull ShapeView vLine2Bg,
      @NonNull ShapeView vLineBg) {
    this.rootView = rootView;
    this.clBottomBar = clBottomBar;
    this.edtContent = edtContent;
    this.ivClose = ivClose;
    this.ivFilterClear = ivFilterClear;
    this.ivJiziFilterTips = ivJiziFilterTips;
    this.ivLiteracyCamera = ivLiteracyCamera;
    this.ivShiwen = ivShiwen;
    this.llJiziFilter = llJiziFilter;
    this.svChangeLine = svChangeLine;
    this.svClearSymbol = svClearSymbol;
    this.svS2t = svS2t;
    this.tvJiziFilter = tvJiziFilter;
    this.tvOk = tvOk;
    this.tvTotal = tvTotal;
    this.vLine2Bg = vLine2Bg;
    this.vLineBg = vLineBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateJiziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateJiziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the layout root, not parent, comes back for bind;
    // when attaching is requested, it happens through addView afterward.
    View root = inflater.inflate(R.layout.activity_create_jizi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateJiziBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This is the first of sixteen lookups, which follow field order, so the earliest absent id
      // in this sequence is the one named in the exception.
      id = R.id.cl_bottom_bar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.edt_content;
      LineNumberEditText edtContent = rootView.findViewById(id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_filter_clear;
      ImageView ivFilterClear = rootView.findViewById(id);
      if (ivFilterClear == null) {
        break missingId;
      }

      id = R.id.iv_jizi_filter_tips;
      ImageView ivJiziFilterTips = rootView.findViewById(id);
      if (ivJiziFilterTips == null) {
        break missingId;
      }

      id = R.id.iv_literacy_camera;
      ImageView ivLiteracyCamera = rootView.findViewById(id);
      if (ivLiteracyCamera == null) {
        break missingId;
      }

      id = R.id.iv_shiwen;
      ImageView ivShiwen = rootView.findViewById(id);
      if (ivShiwen == null) {
        break missingId;
      }

      id = R.id.ll_jizi_filter;
      ShapeLinearLayout llJiziFilter = rootView.findViewById(id);
      if (llJiziFilter == null) {
        break missingId;
      }

      id = R.id.sv_change_line;
      ShapeLinearLayout svChangeLine = rootView.findViewById(id);
      if (svChangeLine == null) {
        break missingId;
      }

      id = R.id.sv_clear_symbol;
      ShapeView svClearSymbol = rootView.findViewById(id);
      if (svClearSymbol == null) {
        break missingId;
      }

      // The id is spelled sv_s_2_t while the field is svS2t, so search for the id spelling when
      // tracing this view in the layout.
      id = R.id.sv_s_2_t;
      ShapeLinearLayout svS2t = rootView.findViewById(id);
      if (svS2t == null) {
        break missingId;
      }

      id = R.id.tv_jizi_filter;
      TextView tvJiziFilter = rootView.findViewById(id);
      if (tvJiziFilter == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_line_2_bg;
      ShapeView vLine2Bg = rootView.findViewById(id);
      if (vLine2Bg == null) {
        break missingId;
      }

      id = R.id.v_line_bg;
      ShapeView vLineBg = rootView.findViewById(id);
      if (vLineBg == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order. Swapping two views
      // of the same type, such as vLine2Bg and vLineBg, would still compile, so check the order
      // when editing.
      return new ActivityCreateJiziBinding((ConstraintLayout) rootView, clBottomBar, edtContent,
          ivClose, ivFilterClear, ivJiziFilterTips, ivLiteracyCamera, ivShiwen, llJiziFilter,
          svChangeLine, svClearSymbol, svS2t, tvJiziFilter, tvOk, tvTotal, vLine2Bg, vLineBg);
    }
    // For example, if only iv_shiwen is missing, the first six lookups succeed, id is left as
    // R.id.iv_shiwen, and the message carries the full resource name ending in id/iv_shiwen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
