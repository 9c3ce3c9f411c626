/*
 * Binds the views of the pay-type layout to typed fields, so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads, which end in
 * bind, or passes an already inflated root straight to bind. bind fetches thirteen child views by
 * id, stops at the first one it cannot find and throws. Otherwise it hands every reference to the
 * private constructor, so a binding it returns never holds a null field. getRoot then returns the
 * same root view that was bound.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;

public final class ActivityVideoChoosePayTypeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the very object also exposed as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mBtnSave;

  @NonNull
  public final AppCompatCheckBox mCbDateCard;

  @NonNull
  public final AppCompatCheckBox mCbNumberCard;

  @NonNull
  public final AppCompatCheckBox mCbStoredValueCard;

  @NonNull
  public final AppCompatCheckBox mCbWeChat;

  @NonNull
  public final ShapeEditText mEtNumberCardExpend;

  @NonNull
  public final ShapeEditText mEtStoredValueCardExpend;

  @NonNull
  public final ShapeLinearLayout mLlWeChatBody;

  @NonNull
  public final RecyclerView mRvDateCard;

  @NonNull
  public final RecyclerView mRvNumberCard;

  @NonNull
  public final RecyclerView mRvStoredValueCard;

  @NonNull
  public final StatusLayout mStatusLayout;

  @NonNull
  public final TitleBar mTitleBar;

  /**
   * Same object as rootView, cast to RelativeLayout in bind. It is not looked up by id, because
   * findChildViewById only searches below the root and never matches the root itself.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null.
   */
  private ActivityVideoChoosePayTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mBtnSave, @NonNull AppCompatCheckBox mCbDateCard,
      @NonNull AppCompatCheckBox mCbNumberCard, @NonNull AppCompatCheckBox mCbStoredValueCard,
      @NonNull AppCompatCheckBox mCbWeChat, @NonNull ShapeEditText mEtNumberCardExpend,
      @NonNull ShapeEditText mEtStoredValueCardExpend, @NonNull ShapeLinearLayout mLlWeChatBody,
      @NonNull RecyclerView mRvDateCard, @NonNull RecyclerView mRvNumberCard,
      @NonNull RecyclerView mRvStoredValueCard, @NonNull StatusLayout mStatusLayout,
      @NonNull TitleBar mTitleBar, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.mBtnSave = mBtnSave;
    this.mCbDateCard = mCbDateCard;
    this.mCbNumberCard = mCbNumberCard;
    this.mCbStoredValueCard = mCbStoredValueCard;
    this.mCbWeChat = mCbWeChat;
    this.mEtNumberCardExpend = mEtNumberCardExpend;
    this.mEtStoredValueCardExpend = mEtStoredValueCardExpend;
    this.mLlWeChatBody = mLlWeChatBody;
    this.mRvDateCard = mRvDateCard;
    this.mRvNumberCard = mRvNumberCard;
    this.mRvStoredValueCard = mRvStoredValueCard;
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
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVideoChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are built for it, always with
   * attach false. The add, when asked for, happens here instead, so bind receives the root itself
   * rather than the parent. With attachToParent true, parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityVideoChoosePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_choose_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChoosePayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, then breaks out of this block on null. The code after
    // the block therefore reports the id of the first missing view, and views after it are not
    // searched.
    missingId: {
      id = R.id.mBtnSave;
      // findChildViewById returns null for an absent id rather than throwing; the null test below
      // is what turns that into the exception.
      AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSave == null) {
        break missingId;
      }

      id = R.id.mCbDateCard;
      AppCompatCheckBox mCbDateCard = ViewBindings.findChildViewById(rootView, id);
      if (mCbDateCard == null) {
        break missingId;
      }

      id = R.id.mCbNumberCard;
      AppCompatCheckBox mCbNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (mCbNumberCard == null) {
        break missingId;
      }

      id = R.id.mCbStoredValueCard;
      AppCompatCheckBox mCbStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (mCbStoredValueCard == null) {
        break missingId;
      }

      id = R.id.mCbWeChat;
      AppCompatCheckBox mCbWeChat = ViewBindings.findChildViewById(rootView, id);
      if (mCbWeChat == null) {
        break missingId;
      }

      id = R.id.mEtNumberCardExpend;
      ShapeEditText mEtNumberCardExpend = ViewBindings.findChildViewById(rootView, id);
      if (mEtNumberCardExpend == null) {
        break missingId;
      }

      id = R.id.mEtStoredValueCardExpend;
      ShapeEditText mEtStoredValueCardExpend = ViewBindings.findChildViewById(rootView, id);
      if (mEtStoredValueCardExpend == null) {
        break missingId;
      }

      id = R.id.mLlWeChatBody;
      ShapeLinearLayout mLlWeChatBody = ViewBindings.findChildViewById(rootView, id);
      if (mLlWeChatBody == null) {
        break missingId;
      }

      id = R.id.mRvDateCard;
      RecyclerView mRvDateCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvDateCard == null) {
        break missingId;
      }

      id = R.id.mRvNumberCard;
      RecyclerView mRvNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvNumberCard == null) {
        break missingId;
      }

      id = R.id.mRvStoredValueCard;
      RecyclerView mRvStoredValueCard = ViewBindings.findChildViewById(rootView, id);
      if (mRvStoredValueCard == null) {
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

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityVideoChoosePayTypeBinding((RelativeLayout) rootView, mBtnSave,
          mCbDateCard, mCbNumberCard, mCbStoredValueCard, mCbWeChat, mEtNumberCardExpend,
          mEtStoredValueCardExpend, mLlWeChatBody, mRvDateCard, mRvNumberCard, mRvStoredValueCard,
          mStatusLayout, mTitleBar, main);
    }
    // Reached only through a break, so id is the failing one. For instance, if mBtnSave is found
    // but mCbDateCard is not, id holds R.id.mCbDateCard and the message ends with its full
    // resource name in the form package:id/mCbDateCard. The local String may share the block
    // label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
