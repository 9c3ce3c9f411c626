/*
 * Binds the marketing poster layout to four typed fields. inflate builds the view tree from
 * fragment_marketing_poster and passes its root to bind. bind looks up each child by id in a set
 * order and stores them in final fields through the private constructor. The first missing view
 * ends binding with an exception that names its id.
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
import com.hjq.shape.layout.ShapeRecyclerView;

public final class FragmentMarketingPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeRecyclerView mRvPostersCategory;

  @NonNull
  public final RecyclerView mRvPostersTemplate;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final AppCompatTextView mTvPostersCount;

  /**
   * Private, so every instance comes from bind, after all four lookups have returned non-null
   * views.
   */
  private FragmentMarketingPosterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeRecyclerView mRvPostersCategory, @NonNull RecyclerView mRvPostersTemplate,
      @NonNull StatusLayout mStatusLayout, @NonNull AppCompatTextView mTvPostersCount) {
    this.rootView = rootView;
    this.mRvPostersCategory = mRvPostersCategory;
    this.mRvPostersTemplate = mRvPostersTemplate;
    this.mStatusLayout = mStatusLayout;
    this.mTvPostersCount = mTvPostersCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMarketingPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. Attaching is done by the
    // addView call below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_marketing_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingPosterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name whichever view was missing. When
    // all four views are present, the block returns and the throw is never reached.
    int id;
    missingId: {
      id = R.id.mRvPostersCategory;
      ShapeRecyclerView mRvPostersCategory = ViewBindings.findChildViewById(rootView, id);
      if (mRvPostersCategory == null) {
        break missingId;
      }

      id = R.id.mRvPostersTemplate;
      RecyclerView mRvPostersTemplate = ViewBindings.findChildViewById(rootView, id);
      if (mRvPostersTemplate == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      id = R.id.mTvPostersCount;
      AppCompatTextView mTvPostersCount = ViewBindings.findChildViewById(rootView, id);
      if (mTvPostersCount == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; a root of any other
      // type throws ClassCastException.
      return new FragmentMarketingPosterBinding((LinearLayoutCompat) rootView, mRvPostersCategory,
          mRvPostersTemplate, mStatusLayout, mTvPostersCount);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/mStatusLayout, which is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
