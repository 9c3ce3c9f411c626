/*
 * Binds the online card-selling list screen. inflate builds activity_on_line_sell_card, and bind
 * finds the refresh layout, the RecyclerView and the StatusLayout by id. It stores them with the
 * LinearLayoutCompat root in an immutable holder. If any of the three is absent, bind throws a
 * NullPointerException naming the first missing id rather than returning a partly filled holder.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOnLineSellCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RecyclerView mRvOnLineSellCard;

  @NonNull
  public final StatusLayout mStatusLayout;

  /**
   * Holds the same LinearLayoutCompat as rootView.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityOnLineSellCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout mRefresh, @NonNull RecyclerView mRvOnLineSellCard,
      @NonNull StatusLayout mStatusLayout, @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mRefresh = mRefresh;
    this.mRvOnLineSellCard = mRvOnLineSellCard;
    this.mStatusLayout = mStatusLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLineSellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLineSellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is what comes back. If attachToParent is
    // true the root is then added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_line_sell_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLineSellCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    // Each lookup sets id before searching. When one returns null, the break leaves that id in
    // place; for instance, a missing mStatusLayout after the other two are found reports
    // R.id.mStatusLayout.
    missingId: {
      id = R.id.mRefresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRvOnLineSellCard;
      RecyclerView mRvOnLineSellCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvOnLineSellCard == null) {
        break missingId;
      }

      id = R.id.mStatusLayout;
      StatusLayout mStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStatusLayout == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root handed to bind is not a
      // LinearLayoutCompat.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityOnLineSellCardBinding((LinearLayoutCompat) rootView, mRefresh,
          mRvOnLineSellCard, mStatusLayout, main);
    }
    // getResourceName gives the id's package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
