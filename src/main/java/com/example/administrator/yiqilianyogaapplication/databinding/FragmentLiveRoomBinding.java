/*
 * Wires the live room screen's layout to typed fields so callers reach its views without looking
 * them up by id. Either inflate overload builds the view tree from fragment_live_room and passes
 * its root to bind. bind finds each required child by id, checks that it is present and hands them
 * all to the private constructor. The object holds only final references, so it matches the view
 * tree as it was at bind time and is useful only while that tree lives. If a child is missing,
 * binding stops with an exception that names the absent id, so no field is ever left null.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.SimpleChatView;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 * Each public field is one view from the layout, and its name follows that view's id as bind looks
 * it up.
 */
public final class FragmentLiveRoomBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and exposed only through getRoot, which narrows
   * the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView liveRoomAudience;

  @NonNull
  public final RecyclerView liveRoomAudienceRecycler;

  @NonNull
  public final ImageView liveRoomBeauty;

  @NonNull
  public final ConstraintLayout liveRoomBottomLayout;

  @NonNull
  public final LinearLayout liveRoomChatGiftGroup;

  @NonNull
  public final SimpleChatView liveRoomChatRecycler;

  @NonNull
  public final ImageView liveRoomClose;

  @NonNull
  public final RelativeLayout liveRoomController;

  @NonNull
  public final ImageView liveRoomFilter;

  @NonNull
  public final ImageView liveRoomFlash;

  @NonNull
  public final ImageView liveRoomFlip;

  @NonNull
  public final TextView liveRoomHide;

  @NonNull
  public final TextView liveRoomInput;

  @NonNull
  public final ImageView liveRoomMore;

  @NonNull
  public final ImageView liveRoomMusic;

  @NonNull
  public final AppCompatTextView liveRoomNetClose;

  @NonNull
  public final ConstraintLayout liveRoomNetLayout;

  @NonNull
  public final LinearLayout liveRoomNetProgressLayout;

  @NonNull
  public final TextView liveRoomNetRestart;

  @NonNull
  public final LinearLayout liveRoomNetRestartLayout;

  @NonNull
  public final TextView liveRoomNetTv;

  @NonNull
  public final TextView liveRoomQuality;

  @NonNull
  public final ImageView liveRoomShare;

  @NonNull
  public final TextView liveRoomStart;

  @NonNull
  public final LinearLayout liveRoomStartLayout;

  /**
   * Holds a nested binding rather than a view. bind finds the included layout's top view and binds
   * it separately, so that layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutLivePushInfoBinding mIncludeLivePushInfo;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Same object as rootView. bind assigns it by casting the root, because the child lookup never
   * matches the root's own id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null before calling here.
   */
  private FragmentLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull TextView liveRoomAudience,
      @NonNull RecyclerView liveRoomAudienceRecycler, @NonNull ImageView liveRoomBeauty,
      @NonNull ConstraintLayout liveRoomBottomLayout, @NonNull LinearLayout liveRoomChatGiftGroup,
      @NonNull SimpleChatView liveRoomChatRecycler, @NonNull ImageView liveRoomClose,
      @NonNull RelativeLayout liveRoomController, @NonNull ImageView liveRoomFilter,
      @NonNull ImageView liveRoomFlash, @NonNull ImageView liveRoomFlip, @NonNull TextView liveRoomHide,
      @NonNull TextView liveRoomInput, @NonNull ImageView liveRoomMore, @NonNull ImageView liveRoomMusic,
      @NonNull AppCompatTextView liveRoomNetClose, @NonNull ConstraintLayout liveRoomNetLayout,
      @NonNull LinearLayout liveRoomNetProgressLayout, @NonNull TextView liveRoomNetRestart,
      @NonNull LinearLayout liveRoomNetRestartLayout, @NonNull TextView liveRoomNetTv,
      @NonNull TextView liveRoomQuality, @NonNull ImageView liveRoomShare,
      @NonNull TextView liveRoomStart, @NonNull LinearLayout liveRoomStartLayout,
      @NonNull LayoutLivePushInfoBinding mIncludeLivePushInfo,
      @NonNull LinearLayout progressLayout, @NonNull RelativeLayout rlRoot,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.liveRoomAudience = liveRoomAudience;
    this.liveRoomAudienceRecycler = liveRoomAudienceRecycler;
    this.liveRoomBeauty = liveRoomBeauty;
    this.liveRoomBottomLayout = liveRoomBottomLayout;
    this.liveRoomChatGiftGroup = liveRoomChatGiftGroup;
    this.liveRoomChatRecycler = liveRoomChatRecycler;
    this.liveRoomClose = liveRoomClose;
    this.liveRoomController = liveRoomController;
    this.liveRoomFilter = liveRoomFilter;
    this.liveRoomFlash = liveRoomFlash;
    this.liveRoomFlip = liveRoomFlip;
    this.liveRoomHide = liveRoomHide;
    this.liveRoomInput = liveRoomInput;
    this.liveRoomMore = liveRoomMore;
    this.liveRoomMusic = liveRoomMusic;
    this.liveRoomNetClose = liveRoomNetClose;
    this.liveRoomNetLayout = liveRoomNetLayout;
    this.liveRoomNetProgressLayout = liveRoomNetProgressLayout;
    this.liveRoomNetRestart = liveRoomNetRestart;
    this.liveRoomNetRestartLayout = liveRoomNetRestartLayout;
    this.liveRoomNetTv = liveRoomNetTv;
    this.liveRoomQuality = liveRoomQuality;
    this.liveRoomShare = liveRoomShare;
    this.liveRoomStart = liveRoomStart;
    this.liveRoomStartLayout = liveRoomStartLayout;
    this.mIncludeLivePushInfo = mIncludeLivePushInfo;
    this.progressLayout = progressLayout;
    this.rlRoot = rlRoot;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the same RelativeLayout on every call; this is the view a host places in its
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add getRoot itself.
   */
  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is still passed to the inflater so the root gets layout params suited to it, but
   * attaching is done by hand afterwards. Passing true for attachToParent with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first one that is absent. id always holds
   * the id looked up last, so after a break it names the missing view. For example, if
   * live_room_beauty is absent, the two earlier lookups succeed, id is left at
   * R.id.live_room_beauty and the exception reports that name. A child of the wrong type fails
   * differently: a ClassCastException is thrown at the assignment, where the lookup's generic
   * result is cast.
   */
  @NonNull
  public static FragmentLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump. break missingId skips the constructor call and lands
    // on the error path after the block.
    missingId: {
      id = R.id.live_room_audience;
      // findChildViewById searches only the root's descendants, never the root itself.
      TextView liveRoomAudience = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAudience == null) {
        break missingId;
      }

      id = R.id.live_room_audience_recycler;
      RecyclerView liveRoomAudienceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomAudienceRecycler == null) {
        break missingId;
      }

      id = R.id.live_room_beauty;
      ImageView liveRoomBeauty = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomBeauty == null) {
        break missingId;
      }

      id = R.id.live_room_bottom_layout;
      ConstraintLayout liveRoomBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomBottomLayout == null) {
        break missingId;
      }

      id = R.id.live_room_chat_gift_group;
      LinearLayout liveRoomChatGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomChatGiftGroup == null) {
        break missingId;
      }

      id = R.id.live_room_chat_recycler;
      SimpleChatView liveRoomChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomChatRecycler == null) {
        break missingId;
      }

      id = R.id.live_room_close;
      ImageView liveRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomClose == null) {
        break missingId;
      }

      id = R.id.live_room_controller;
      RelativeLayout liveRoomController = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomController == null) {
        break missingId;
      }

      id = R.id.live_room_filter;
      ImageView liveRoomFilter = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomFilter == null) {
        break missingId;
      }

      id = R.id.live_room_flash;
      ImageView liveRoomFlash = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomFlash == null) {
        break missingId;
      }

      id = R.id.live_room_flip;
      ImageView liveRoomFlip = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomFlip == null) {
        break missingId;
      }

      id = R.id.live_room_hide;
      TextView liveRoomHide = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomHide == null) {
        break missingId;
      }

      id = R.id.live_room_input;
      TextView liveRoomInput = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomInput == null) {
        break missingId;
      }

      id = R.id.live_room_more;
      ImageView liveRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomMore == null) {
        break missingId;
      }

      id = R.id.live_room_music;
      ImageView liveRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomMusic == null) {
        break missingId;
      }

      id = R.id.live_room_net_close;
      AppCompatTextView liveRoomNetClose = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNetClose == null) {
        break missingId;
      }

      id = R.id.live_room_net_layout;
      ConstraintLayout liveRoomNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNetLayout == null) {
        break missingId;
      }

      id = R.id.live_room_net_progress_layout;
      LinearLayout liveRoomNetProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNetProgressLayout == null) {
        break missingId;
      }

      id = R.id.live_room_net_restart;
      TextView liveRoomNetRestart = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNetRestart == null) {
        break missingId;
      }

      id = R.id.live_room_net_restart_layout;
      LinearLayout liveRoomNetRestartLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNetRestartLayout == null) {
        break missingId;
      }

      id = R.id.live_room_net_tv;
      TextView liveRoomNetTv = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomNetTv == null) {
        break missingId;
      }

      id = R.id.live_room_quality;
      TextView liveRoomQuality = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomQuality == null) {
        break missingId;
      }

      id = R.id.live_room_share;
      ImageView liveRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomShare == null) {
        break missingId;
      }

      id = R.id.live_room_start;
      TextView liveRoomStart = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomStart == null) {
        break missingId;
      }

      id = R.id.live_room_start_layout;
      LinearLayout liveRoomStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomStartLayout == null) {
        break missingId;
      }

      id = R.id.mIncludeLivePushInfo;
      // Found as a plain View because it is the top of an included layout. Its own children are
      // then bound by the nested binding's bind.
      View mIncludeLivePushInfo = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeLivePushInfo == null) {
        break missingId;
      }
      LayoutLivePushInfoBinding binding_mIncludeLivePushInfo = LayoutLivePushInfoBinding.bind(mIncludeLivePushInfo);

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root doubles as rlRoot and is cast rather than looked up, since the child search would
      // not find it. A root of any other type throws ClassCastException here, before the last
      // lookup runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null.
      return new FragmentLiveRoomBinding((RelativeLayout) rootView, liveRoomAudience,
          liveRoomAudienceRecycler, liveRoomBeauty, liveRoomBottomLayout, liveRoomChatGiftGroup,
          liveRoomChatRecycler, liveRoomClose, liveRoomController, liveRoomFilter, liveRoomFlash,
          liveRoomFlip, liveRoomHide, liveRoomInput, liveRoomMore, liveRoomMusic, liveRoomNetClose,
          liveRoomNetLayout, liveRoomNetProgressLayout, liveRoomNetRestart, liveRoomNetRestartLayout,
          liveRoomNetTv, liveRoomQuality, liveRoomShare, liveRoomStart, liveRoomStartLayout,
          binding_mIncludeLivePushInfo, progressLayout, rlRoot, toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required view fails here at bind
    // time, not later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
