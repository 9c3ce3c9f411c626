/*
 * Binds the activity_pea_beauty_list layout to typed fields under a RelativeLayout root. The
 * layout holds a TitleBar, a RadioGroup with two ShapeRadioButtons, three FrameLayouts, a
 * ShapeImageView, a SmartRefreshLayout, a RecyclerView and a StatusLayout. The inflate overloads
 * read the layout and hand its root to bind. bind must find all eleven children before it builds
 * the holder; otherwise it throws with the first absent id. The holder only keeps references to
 * the views, so state such as the checked radio button stays in the views themselves.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPeaBeautyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mFlRecyclerBody;

  @NonNull
  public final FrameLayout mFlRim;

  @NonNull
  public final FrameLayout mFlScanCodeBody;

  @NonNull
  public final ShapeImageView mIvScanArea;

  @NonNull
  public final ShapeRadioButton mRbOrder;

  @NonNull
  public final ShapeRadioButton mRbScanCode;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RadioGroup mRgGroup;

  @NonNull
  public final RecyclerView mRvPeaBeauty;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final RelativeLayout main;

  /**
   * The constructor is private, so a holder can only come from bind, which has already checked
   * that every argument is non-null. rootView and main receive the same object.
   */
  private ActivityPeaBeautyListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mFlRecyclerBody, @NonNull FrameLayout mFlRim,
      @NonNull FrameLayout mFlScanCodeBody, @NonNull ShapeImageView mIvScanArea,
      @NonNull ShapeRadioButton mRbOrder, @NonNull ShapeRadioButton mRbScanCode,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RadioGroup mRgGroup,
      @NonNull RecyclerView mRvPeaBeauty, @NonNull StatusLayout mStatusLayout,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mFlRecyclerBody = mFlRecyclerBody;
    this.mFlRim = mFlRim;
    this.mFlScanCodeBody = mFlScanCodeBody;
    this.mIvScanArea = mIvScanArea;
    this.mRbOrder = mRbOrder;
    this.mRbScanCode = mRbScanCode;
    this.mRefresh = mRefresh;
    this.mRgGroup = mRgGroup;
    this.mRvPeaBeauty = mRvPeaBeauty;
    this.mStatusLayout = mStatusLayout;
    this.mTitleBar = mTitleBar;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent: no container layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPeaBeautyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeaBeautyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below by addView, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pea_beauty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeaBeautyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent view. For example, if mRefresh is missing, the six lookups
    // before it succeed and id is left at R.id.mRefresh. The lookups from mRgGroup onward never
    // run, so only mRefresh is reported.
    missingId: {
      id = R.id.mFlRecyclerBody;
      FrameLayout mFlRecyclerBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlRecyclerBody == null) {
        break missingId;
      }

      id = R.id.mFlRim;
      FrameLayout mFlRim = ViewBindings.findChildViewById(rootView, id);
      if (mFlRim == null) {
        break missingId;
      }

      id = R.id.mFlScanCodeBody;
      FrameLayout mFlScanCodeBody = ViewBindings.findChildViewById(rootView, id);
      if (mFlScanCodeBody == null) {
        break missingId;
      }

      id = R.id.mIvScanArea;
      ShapeImageView mIvScanArea = ViewBindings.findChildViewById(rootView, id);
      if (mIvScanArea == null) {
        break missingId;
      }

      id = R.id.mRbOrder;
      // Both radio buttons are looked up from rootView, not through mRgGroup, so the lookup does
      // not depend on where they sit under the root.
      ShapeRadioButton mRbOrder = ViewBindings.findChildViewById(rootView, id);
      if (mRbOrder == null) {
        break missingId;
      }

      id = R.id.mRbScanCode;
      ShapeRadioButton mRbScanCode = ViewBindings.findChildViewById(rootView, id);
      if (mRbScanCode == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRgGroup;
      RadioGroup mRgGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRgGroup == null) {
        break missingId;
      }

      id = R.id.mRvPeaBeauty;
      RecyclerView mRvPeaBeauty = ViewBindings.findChildViewById(rootView, id);
      if (mRvPeaBeauty == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; this cast is reached only after all eleven
      // lookups succeed, and any other root type throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityPeaBeautyListBinding((RelativeLayout) rootView, mFlRecyclerBody, mFlRim,
          mFlScanCodeBody, mIvScanArea, mRbOrder, mRbScanCode, mRefresh, mRgGroup, mRvPeaBeauty,
          mStatusLayout, mTitleBar, main);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view,
    // for example one ending in id/mRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
