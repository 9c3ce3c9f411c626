/*
 * Binds the normal_chat_member_layout layout, a LinearLayout root with two TextViews, to typed
 * fields. One of the fields, normalChatLayout, is the root view itself. The inflate methods
 * inflate the layout and pass its root to bind. The bind method looks up the two TextViews by id
 * and throws, naming the id, if either is missing.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class NormalChatMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView normalChat;

  /**
   * Refers to the same object as rootView, because bind assigns the root view to it.
   */
  @NonNull
  public final LinearLayout normalChatLayout;

  @NonNull
  public final TextView normalChatRole;

  private NormalChatMemberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView normalChat, @NonNull LinearLayout normalChatLayout,
      @NonNull TextView normalChatRole) {
    this.rootView = rootView;
    this.normalChat = normalChat;
    this.normalChatLayout = normalChatLayout;
    this.normalChatRole = normalChatRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached only through the addView call below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_chat_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMemberLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // Only normal_chat and normal_chat_role can be reported as missing, because these are the only
    // two lookups made.
    missingId: {
      id = R.id.normal_chat;
      TextView normalChat = ViewBindings.findChildViewById(rootView, id);
      if (normalChat == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup. It can therefore never trigger the exception
      // below, and it always points to the root. A non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout normalChatLayout = (LinearLayout) rootView;

      id = R.id.normal_chat_role;
      TextView normalChatRole = ViewBindings.findChildViewById(rootView, id);
      if (normalChatRole == null) {
        break missingId;
      }

      // The same cast appears again here, so the rootView and normalChatLayout arguments are one
      // object.
      return new NormalChatMemberLayoutBinding((LinearLayout) rootView, normalChat,
          normalChatLayout, normalChatRole);
    }
    // Names the failing id by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
