/*
 * Gives typed access to the views of the layout_popup_buy_for_remark layout, whose root is a
 * ConstraintLayout. inflate builds the tree, optionally adds it to a parent, and then calls bind.
 * bind finds twelve child views by id, among them a RecyclerView and three SuperTextView widgets,
 * before building the binding. Lookups stop at the first id that returns null and raise a
 * NullPointerException naming that resource, so a returned binding always holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.fenvavex.jiemeng.R;

public final class LayoutPopupBuyForRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clSelectPayType;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View outView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvBtnPay;

  @NonNull
  public final SuperTextView stvWx;

  @NonNull
  public final SuperTextView stvZfb;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip3;

  /**
   * Private constructor; instances come only from bind, after all twelve lookups have returned
   * non-null views.
   */
  private LayoutPopupBuyForRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clSelectPayType,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivClose, @NonNull ImageView ivTop,
      @NonNull View outView, @NonNull RecyclerView rv, @NonNull SuperTextView stvBtnPay,
      @NonNull SuperTextView stvWx, @NonNull SuperTextView stvZfb, @NonNull TextView tvTip1,
      @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.cl = cl;
    this.clSelectPayType = clSelectPayType;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.outView = outView;
    this.rv = rv;
    this.stvBtnPay = stvBtnPay;
    this.stvWx = stvWx;
    this.stvZfb = stvZfb;
    this.tvTip1 = tvTip1;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBuyForRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBuyForRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build the root's layout params for that container even
    // when the root is not attached. Attachment, when requested, happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_buy_for_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBuyForRemarkBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw. id
    // still holds the failed id because it is assigned before each search.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_select_pay_type;
      ConstraintLayout clSelectPayType = rootView.findViewById(id);
      if (clSelectPayType == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.outView;
      View outView = rootView.findViewById(id);
      if (outView == null) {
        break missingId;
      }

      id = R.id.rv;
      // A view with this id that is not a RecyclerView fails with ClassCastException on this
      // assignment, since findViewById infers its return type from the variable.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_btn_pay;
      SuperTextView stvBtnPay = rootView.findViewById(id);
      if (stvBtnPay == null) {
        break missingId;
      }

      id = R.id.stv_wx;
      SuperTextView stvWx = rootView.findViewById(id);
      if (stvWx == null) {
        break missingId;
      }

      id = R.id.stv_zfb;
      SuperTextView stvZfb = rootView.findViewById(id);
      if (stvZfb == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise this cast throws even when all
      // twelve children were found.
      return new LayoutPopupBuyForRemarkBinding((ConstraintLayout) rootView, cl, clSelectPayType,
          clTop, ivClose, ivTop, outView, rv, stvBtnPay, stvWx, stvZfb, tvTip1, tvTip3);
    }
    // Builds the message from the resource name, so a missing stv_wx is reported by name rather
    // than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
