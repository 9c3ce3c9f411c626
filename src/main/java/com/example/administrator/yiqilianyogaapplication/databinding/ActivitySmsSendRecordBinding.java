/*
 * Binds the activity_sms_send_record layout: a LinearLayoutCompat root and seven required
 * children, among them a RecyclerView, a StatusLayout and two ShapeTextViews. Both inflate
 * variants end in bind, which resolves the children in a fixed order and stops at the first absent
 * one. When all are present, bind passes them with the root to the private constructor. The result
 * offers direct non-null field access, plus getRoot, which returns the same view as main.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySmsSendRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * findChildViewById returns a generic type, so if the layout's view with this ID is not an
   * AppCompatTextView, the assignment in bind throws ClassCastException. The same holds for every
   * field typed this way.
   */
  @NonNull
  public final AppCompatTextView mBtnSendType;

  @NonNull
  public final LinearLayoutCompat mLlTopBody;

  @NonNull
  public final RecyclerView mRvSmsSendRecord;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final ShapeTextView mTvEndTime;

  @NonNull
  public final AppCompatTextView mTvSmsSendTotal;

  @NonNull
  public final ShapeTextView mTvStartTime;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private and reached only from bind, which has already checked every child for null.
   */
  private ActivitySmsSendRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mBtnSendType, @NonNull LinearLayoutCompat mLlTopBody,
      @NonNull RecyclerView mRvSmsSendRecord, @NonNull StatusLayout mStatusLayout,
      @NonNull ShapeTextView mTvEndTime, @NonNull AppCompatTextView mTvSmsSendTotal,
      @NonNull ShapeTextView mTvStartTime, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mBtnSendType = mBtnSendType;
    this.mLlTopBody = mLlTopBody;
    this.mRvSmsSendRecord = mRvSmsSendRecord;
    this.mStatusLayout = mStatusLayout;
    this.mTvEndTime = mTvEndTime;
    this.mTvSmsSendTotal = mTvSmsSendTotal;
    this.mTvStartTime = mTvStartTime;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsSendRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsSendRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, and addView
    // attaches it only on request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms_send_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsSendRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress. Example: if mTvEndTime is missing, the
    // message ends in ":id/mTvEndTime", and mTvSmsSendTotal and mTvStartTime are never looked up.
    missingId: {
      id = R.id.mBtnSendType;
      AppCompatTextView mBtnSendType = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSendType == null) {
        break missingId;
      }

      id = R.id.mLlTopBody;
      LinearLayoutCompat mLlTopBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlTopBody == null) {
        break missingId;
      }

      id = R.id.mRvSmsSendRecord;
      RecyclerView mRvSmsSendRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRvSmsSendRecord == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTvEndTime;
      ShapeTextView mTvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvEndTime == null) {
        break missingId;
      }

      id = R.id.mTvSmsSendTotal;
      AppCompatTextView mTvSmsSendTotal = ViewBindings.findChildViewById(rootView, id);
      if (mTvSmsSendTotal == null) {
        break missingId;
      }

      id = R.id.mTvStartTime;
      ShapeTextView mTvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvStartTime == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type surfaces as
      // ClassCastException after child checks.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivitySmsSendRecordBinding((LinearLayoutCompat) rootView, mBtnSendType,
          mLlTopBody, mRvSmsSendRecord, mStatusLayout, mTvEndTime, mTvSmsSendTotal, mTvStartTime,
          main);
    }
    // getResourceName resolves id to its "package:id/name" form so the exception says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
