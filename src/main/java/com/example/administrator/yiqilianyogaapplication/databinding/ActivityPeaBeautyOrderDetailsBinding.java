/*
 * Binds the activity_pea_beauty_order_details layout: seven AppCompatTextViews and one
 * ShapeTextView under a LinearLayoutCompat root. The inflate overloads read the layout and pass
 * its root to bind. bind resolves the eight children in field order, casts the root, and returns a
 * holder. The holder's public fields are final, so each holder stays tied to the one view tree it
 * was bound to. If a child is missing, bind throws and names the first missing id.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityPeaBeautyOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvAuthenticator;

  @NonNull
  public final AppCompatTextView mTvCommodityName;

  @NonNull
  public final ShapeTextView mTvConfirm;

  @NonNull
  public final AppCompatTextView mTvMemberCardInformation;

  @NonNull
  public final AppCompatTextView mTvMemberInformation;

  @NonNull
  public final AppCompatTextView mTvOrderActualAmountPaid;

  @NonNull
  public final AppCompatTextView mTvOrderNumber;

  @NonNull
  public final AppCompatTextView mTvWriteOffTime;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * The constructor is private, so a holder is created only by bind, after every lookup has
   * succeeded. rootView and main receive the same root object.
   */
  private ActivityPeaBeautyOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvAuthenticator, @NonNull AppCompatTextView mTvCommodityName,
      @NonNull ShapeTextView mTvConfirm, @NonNull AppCompatTextView mTvMemberCardInformation,
      @NonNull AppCompatTextView mTvMemberInformation,
      @NonNull AppCompatTextView mTvOrderActualAmountPaid,
      @NonNull AppCompatTextView mTvOrderNumber, @NonNull AppCompatTextView mTvWriteOffTime,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mTvAuthenticator = mTvAuthenticator;
    this.mTvCommodityName = mTvCommodityName;
    this.mTvConfirm = mTvConfirm;
    this.mTvMemberCardInformation = mTvMemberCardInformation;
    this.mTvMemberInformation = mTvMemberInformation;
    this.mTvOrderActualAmountPaid = mTvOrderActualAmountPaid;
    this.mTvOrderNumber = mTvOrderNumber;
    this.mTvWriteOffTime = mTvWriteOffTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no container layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityPeaBeautyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeaBeautyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView below, so
    // attachToParent true needs a non-null parent, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.activity_pea_beauty_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeaBeautyOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id holding the first absent
    // view. For example, if mTvOrderNumber is missing, the six earlier lookups succeed and
    // mTvWriteOffTime is never searched for.
    missingId: {
      id = R.id.mTvAuthenticator;
      AppCompatTextView mTvAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (mTvAuthenticator == null) {
        break missingId;
      }

      id = R.id.mTvCommodityName;
      AppCompatTextView mTvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommodityName == null) {
        break missingId;
      }

      id = R.id.mTvConfirm;
      // The view under this id must be a ShapeTextView or a subclass; a plain text view would fail
      // with ClassCastException at this assignment.
      ShapeTextView mTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mTvConfirm == null) {
        break missingId;
      }

      id = R.id.mTvMemberCardInformation;
      AppCompatTextView mTvMemberCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberCardInformation == null) {
        break missingId;
      }

      id = R.id.mTvMemberInformation;
      AppCompatTextView mTvMemberInformation = ViewBindings.findChildViewById(rootView, id);
      if (mTvMemberInformation == null) {
        break missingId;
      }

      id = R.id.mTvOrderActualAmountPaid;
      AppCompatTextView mTvOrderActualAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderActualAmountPaid == null) {
        break missingId;
      }

      id = R.id.mTvOrderNumber;
      AppCompatTextView mTvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrderNumber == null) {
        break missingId;
      }

      id = R.id.mTvWriteOffTime;
      AppCompatTextView mTvWriteOffTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvWriteOffTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat. This cast runs only after all eight children
      // were found.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityPeaBeautyOrderDetailsBinding((LinearLayoutCompat) rootView, mTvAuthenticator, mTvCommodityName,
          mTvConfirm, mTvMemberCardInformation, mTvMemberInformation, mTvOrderActualAmountPaid,
          mTvOrderNumber, mTvWriteOffTime, main);
    }
    // The message uses the resource name of the failing id, such as one ending in
    // id/mTvOrderNumber, rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
