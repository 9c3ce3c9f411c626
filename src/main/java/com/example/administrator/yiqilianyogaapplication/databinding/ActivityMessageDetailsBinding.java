/*
 * Binds the activity_message_details layout, a LinearLayoutCompat root with three
 * AppCompatTextView children, to typed fields. inflate produces the view tree and passes its root
 * to bind. bind resolves each text view by id in a fixed order and builds the binding only when
 * all three are present; otherwise it throws with the missing view's resource name.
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

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView mTvContent;

  @NonNull
  public final AppCompatTextView mTvTime;

  @NonNull
  public final AppCompatTextView mTvTitle;

  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Private, so bind is the only way to obtain an instance, and every field it sets has already
   * passed the null checks.
   */
  private ActivityMessageDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView mTvContent, @NonNull AppCompatTextView mTvTime,
      @NonNull AppCompatTextView mTvTitle, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false still lets the inflater size the root from parent's layout
    // params without adding it.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run mTvContent, mTvTime, mTvTitle; if mTvTime and mTvTitle are both absent, only
    // mTvTime is reported because the block is left at the first miss.
    missingId: {
      id = R.id.mTvContent;
      AppCompatTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      AppCompatTextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      AppCompatTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; this cast throws ClassCastException for any
      // other root type.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityMessageDetailsBinding((LinearLayoutCompat) rootView, mTvContent, mTvTime,
          mTvTitle, main);
    }
    // id still holds the value assigned just before the failed lookup, which getResourceName
    // converts into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
