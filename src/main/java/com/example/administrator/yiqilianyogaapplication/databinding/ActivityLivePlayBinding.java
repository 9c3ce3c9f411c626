/*
 * Binds the activity_live_play layout, whose root is a RelativeLayout, together with a nested
 * binding for an included layout. inflate builds the tree and hands it to bind. bind finds nine
 * child views and one include view by id, takes livePlayRoot directly from the root, and binds the
 * include through LayoutLivePlayerInfoBinding.bind before calling the private constructor. There
 * is no separate main field; livePlayRoot and rootView are the same object. The first required id
 * that cannot be found ends bind with a NullPointerException carrying its resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.aliyunplayer.AliYunRenderView;
import com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler.SimpleChatView;

public final class ActivityLivePlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; livePlayRoot refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout livePlayController;

  /**
   * Not looked up: bind sets it from the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout livePlayRoot;

  @NonNull
  public final TextView livePlayerAudience;

  @NonNull
  public final RecyclerView livePlayerAudienceRecycler;

  @NonNull
  public final ConstraintLayout livePlayerBottomLayout;

  @NonNull
  public final LinearLayout livePlayerChatGiftGroup;

  @NonNull
  public final SimpleChatView livePlayerChatRecycler;

  @NonNull
  public final ImageView livePlayerClose;

  @NonNull
  public final TextView livePlayerInput;

  /**
   * Only the reference is held; nothing here starts, stops or releases this render view, which is
   * left to the screen code.
   */
  @NonNull
  public final AliYunRenderView mAliYunRenderView;

  /**
   * A nested binding rather than a View: callers reach the included layout's views through it, and
   * it is built from the view found under the mInclude id.
   */
  @NonNull
  public final LayoutLivePlayerInfoBinding mInclude;

  /**
   * Only bind calls this, once every lookup and the nested bind have succeeded.
   */
  private ActivityLivePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout livePlayController, @NonNull RelativeLayout livePlayRoot,
      @NonNull TextView livePlayerAudience, @NonNull RecyclerView livePlayerAudienceRecycler,
      @NonNull ConstraintLayout livePlayerBottomLayout,
      @NonNull LinearLayout livePlayerChatGiftGroup,
      @NonNull SimpleChatView livePlayerChatRecycler, @NonNull ImageView livePlayerClose,
      @NonNull TextView livePlayerInput, @NonNull AliYunRenderView mAliYunRenderView,
      @NonNull LayoutLivePlayerInfoBinding mInclude) {
    this.rootView = rootView;
    this.livePlayController = livePlayController;
    this.livePlayRoot = livePlayRoot;
    this.livePlayerAudience = livePlayerAudience;
    this.livePlayerAudienceRecycler = livePlayerAudienceRecycler;
    this.livePlayerBottomLayout = livePlayerBottomLayout;
    this.livePlayerChatGiftGroup = livePlayerChatGiftGroup;
    this.livePlayerChatRecycler = livePlayerChatRecycler;
    this.livePlayerClose = livePlayerClose;
    this.livePlayerInput = livePlayerInput;
    this.mAliYunRenderView = mAliYunRenderView;
    this.mInclude = mInclude;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes wait until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; if inflate returned parent
    // instead, bind's RelativeLayout cast and child search would act on the wrong view.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, with the root cast placed between the first and second. The
    // reported id is the first one missing in that sequence; for example, with the controller
    // present but both audience views absent, the error names live_player_audience.
    missingId: {
      id = R.id.live_play_controller;
      RelativeLayout livePlayController = ViewBindings.findChildViewById(rootView, id);
      if (livePlayController == null) {
        break missingId;
      }

      // A cast instead of a lookup, because the child search never returns the root; a root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout livePlayRoot = (RelativeLayout) rootView;

      id = R.id.live_player_audience;
      TextView livePlayerAudience = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerAudience == null) {
        break missingId;
      }

      id = R.id.live_player_audience_recycler;
      RecyclerView livePlayerAudienceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerAudienceRecycler == null) {
        break missingId;
      }

      id = R.id.live_player_bottom_layout;
      ConstraintLayout livePlayerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerBottomLayout == null) {
        break missingId;
      }

      id = R.id.live_player_chat_gift_group;
      LinearLayout livePlayerChatGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerChatGiftGroup == null) {
        break missingId;
      }

      id = R.id.live_player_chat_recycler;
      SimpleChatView livePlayerChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerChatRecycler == null) {
        break missingId;
      }

      id = R.id.live_player_close;
      ImageView livePlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerClose == null) {
        break missingId;
      }

      id = R.id.live_player_input;
      TextView livePlayerInput = ViewBindings.findChildViewById(rootView, id);
      if (livePlayerInput == null) {
        break missingId;
      }

      id = R.id.mAliYunRenderView;
      AliYunRenderView mAliYunRenderView = ViewBindings.findChildViewById(rootView, id);
      if (mAliYunRenderView == null) {
        break missingId;
      }

      id = R.id.mInclude;
      // Fetched as a plain View because its own binding class binds it next; only its presence is
      // checked here.
      View mInclude = ViewBindings.findChildViewById(rootView, id);
      if (mInclude == null) {
        break missingId;
      }
      // Any exception thrown while binding the include leaves bind as it is, without going through
      // the missing-view message below.
      LayoutLivePlayerInfoBinding binding_mInclude = LayoutLivePlayerInfoBinding.bind(mInclude);

      return new ActivityLivePlayBinding((RelativeLayout) rootView, livePlayController,
          livePlayRoot, livePlayerAudience, livePlayerAudienceRecycler, livePlayerBottomLayout,
          livePlayerChatGiftGroup, livePlayerChatRecycler, livePlayerClose, livePlayerInput,
          mAliYunRenderView, binding_mInclude);
    }
    // The message carries the id's resource name; a missing live_player_close, for example, is
    // reported by that name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
