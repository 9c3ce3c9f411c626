/*
 * Binds the live_room_chat_input_popup_layout layout, a LinearLayout root with an EditText and a
 * TextView, to typed fields. Either inflate method inflates the layout and then calls bind. The
 * bind method resolves both children by id and throws a NullPointerException naming the first one
 * that is absent. A returned binding therefore always carries both views of the same inflated
 * layout.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;

public final class LiveRoomChatInputPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final TextView chatSend;

  private LiveRoomChatInputPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chatInput, @NonNull TextView chatSend) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatSend = chatSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomChatInputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomChatInputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.live_room_chat_input_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomChatInputPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    // The input is looked up before the send text. If both are absent, only chat_input is named in
    // the error.
    missingId: {
      id = R.id.chat_input;
      EditText chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_send;
      TextView chatSend = ViewBindings.findChildViewById(rootView, id);
      if (chatSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LiveRoomChatInputPopupLayoutBinding((LinearLayout) rootView, chatInput, chatSend);
    }
    // Converts the id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
