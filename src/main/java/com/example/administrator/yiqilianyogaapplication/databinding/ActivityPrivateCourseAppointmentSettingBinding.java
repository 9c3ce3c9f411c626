/*
 * Binds the views of the activity_private_course_appointment_setting layout to typed, final
 * fields, so callers reach each control without repeated lookups. Callers get an instance in one
 * of two ways: through inflate, which inflates the layout and then hands the root to bind, or by
 * passing an already inflated root straight to bind. bind looks up each required child by its
 * resource id in a fixed order and stops at the first one that is absent, throwing an exception
 * that carries that id's resource name. Only when all lookups succeed does it call the private
 * constructor, so a returned instance never holds a null view.
 */
package com.example.administrator.yiqilianyogaapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.administrator.yiqilianyogaapplication.R;
import com.example.administrator.yiqilianyogaapplication.widget.LastCursorEdit;
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;

/**
 * Implements ViewBinding, whose getRoot is narrowed here to RelativeLayout. The constructor is
 * private, so instances come only from bind, either directly or through inflate.
 */
public final class ActivityPrivateCourseAppointmentSettingBinding implements ViewBinding {
    /**
     * Top view of the bound tree, returned by getRoot. bind casts the View it receives to
     * RelativeLayout, so the layout's root must be a RelativeLayout or that cast throws
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton mBtnSave;

    /**
     * The three LastCursorEdit fields use the project's own widget type. findChildViewById returns
     * whatever view has the id, cast to the declared type, so the layout must declare that class
     * for these ids.
     */
    @NonNull
    public final LastCursorEdit mEtBeforeCourseTime;

    @NonNull
    public final LastCursorEdit mEtBeforeDays;

    @NonNull
    public final LastCursorEdit mEtVoluntaryCancelTime;

    /**
     * The two FrameLayout fields are looked up right after the edit fields. Their declared type
     * must match the layout tag, just as for every other field.
     */
    @NonNull
    public final FrameLayout mFlCoachLunchTimeBody;

    @NonNull
    public final FrameLayout mFlCoachSupperTimeBody;

    /**
     * This field starts the group of eleven LinearLayoutCompat fields. Because they share one
     * type, a swap between any two of them in the constructor call would still compile, so their
     * order matters.
     */
    @NonNull
    public final LinearLayoutCompat mLlAppointmentModeBody;

    @NonNull
    public final LinearLayoutCompat mLlAppointmentTimeIntervalBody;

    @NonNull
    public final LinearLayoutCompat mLlBeforeDaysBody;

    @NonNull
    public final LinearLayoutCompat mLlCoachTimeBody;

    @NonNull
    public final LinearLayoutCompat mLlMoreAppointmentBody;

    @NonNull
    public final LinearLayoutCompat mLlPrivateCourseMoreSettingBody;

    @NonNull
    public final LinearLayoutCompat mLlRestTimeBody;

    @NonNull
    public final LinearLayoutCompat mLlRoomBody;

    @NonNull
    public final LinearLayoutCompat mLlRoomSettingBody;

    @NonNull
    public final LinearLayoutCompat mLlVoluntaryCancelBody;

    @NonNull
    public final LinearLayoutCompat mLlVoluntarySigInBody;

    /**
     * This field starts the four SwitchButton fields, which use the project's widget package, as
     * LastCursorEdit does.
     */
    @NonNull
    public final SwitchButton mSwbCoachLunchTime;

    @NonNull
    public final SwitchButton mSwbCoachSupperTime;

    @NonNull
    public final SwitchButton mSwbOnlyCourseInAdvanceSetting;

    @NonNull
    public final SwitchButton mSwbVoluntarySigIn;

    /**
     * TitleBar comes from the com.hjq.bar library. It is resolved by id like any other child, not
     * treated as a special header.
     */
    @NonNull
    public final TitleBar mTitleBar;

    @NonNull
    public final AppCompatTextView mTvAppointmentMode;

    @NonNull
    public final AppCompatTextView mTvAppointmentTimeInterval;

    /**
     * This field starts the six ShapeTextView fields, which come from the com.hjq.shape library.
     * They are interleaved with AppCompatTextView fields, so the declared type alternates between
     * neighbouring entries.
     */
    @NonNull
    public final ShapeTextView mTvCoachLunchEndTime;

    @NonNull
    public final ShapeTextView mTvCoachLunchStartTime;

    @NonNull
    public final AppCompatTextView mTvCoachRestTime;

    @NonNull
    public final ShapeTextView mTvCoachSupperEndTime;

    @NonNull
    public final ShapeTextView mTvCoachSupperStartTime;

    @NonNull
    public final ShapeTextView mTvCoachWorkEndTime;

    @NonNull
    public final ShapeTextView mTvCoachWorkStartTime;

    @NonNull
    public final AppCompatTextView mTvMoreAppointment;

    @NonNull
    public final AppCompatTextView mTvOnlyCourseInAdvanceSetting;

    @NonNull
    public final AppCompatTextView mTvPrivateCourseAppointmentHint;

    @NonNull
    public final AppCompatTextView mTvPrivateCourseCancelSettingHint;

    @NonNull
    public final AppCompatTextView mTvPrivateCourseModeSettingHint;

    @NonNull
    public final AppCompatTextView mTvPrivateCourseMoreSettingHint;

    @NonNull
    public final AppCompatTextView mTvPrivateCourseSigInSettingHint;

    @NonNull
    public final AppCompatTextView mTvRoom;

    @NonNull
    public final AppCompatTextView mTvRoomSettingHint;

    @NonNull
    public final AppCompatTextView mTvVoluntaryCancel;

    @NonNull
    public final AppCompatTextView mTvVoluntarySigIn;

    /**
     * Holds the same object as rootView, because bind assigns both from casts of the one argument.
     * It is never looked up by id.
     */
    @NonNull
    public final RelativeLayout main;

    /**
     * Only bind calls this, and only after every view argument has been checked non-null. The
     * parameters must line up with bind's argument list exactly. With eleven LinearLayoutCompat,
     * fourteen AppCompatTextView and six ShapeTextView parameters, a misordered pair of the same
     * type would compile and bind the wrong view.
     */
    private ActivityPrivateCourseAppointmentSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton mBtnSave, @NonNull LastCursorEdit mEtBeforeCourseTime,
            @NonNull LastCursorEdit mEtBeforeDays, @NonNull LastCursorEdit mEtVoluntaryCancelTime,
            @NonNull FrameLayout mFlCoachLunchTimeBody, @NonNull FrameLayout mFlCoachSupperTimeBody,
            @NonNull LinearLayoutCompat mLlAppointmentModeBody,
            @NonNull LinearLayoutCompat mLlAppointmentTimeIntervalBody,
            @NonNull LinearLayoutCompat mLlBeforeDaysBody, @NonNull LinearLayoutCompat mLlCoachTimeBody,
            @NonNull LinearLayoutCompat mLlMoreAppointmentBody,
            @NonNull LinearLayoutCompat mLlPrivateCourseMoreSettingBody, @NonNull LinearLayoutCompat mLlRestTimeBody,
            @NonNull LinearLayoutCompat mLlRoomBody, @NonNull LinearLayoutCompat mLlRoomSettingBody,
            @NonNull LinearLayoutCompat mLlVoluntaryCancelBody, @NonNull LinearLayoutCompat mLlVoluntarySigInBody,
            @NonNull SwitchButton mSwbCoachLunchTime, @NonNull SwitchButton mSwbCoachSupperTime,
            @NonNull SwitchButton mSwbOnlyCourseInAdvanceSetting, @NonNull SwitchButton mSwbVoluntarySigIn,
            @NonNull TitleBar mTitleBar, @NonNull AppCompatTextView mTvAppointmentMode,
            @NonNull AppCompatTextView mTvAppointmentTimeInterval, @NonNull ShapeTextView mTvCoachLunchEndTime,
            @NonNull ShapeTextView mTvCoachLunchStartTime, @NonNull AppCompatTextView mTvCoachRestTime,
            @NonNull ShapeTextView mTvCoachSupperEndTime, @NonNull ShapeTextView mTvCoachSupperStartTime,
            @NonNull ShapeTextView mTvCoachWorkEndTime, @NonNull ShapeTextView mTvCoachWorkStartTime,
            @NonNull AppCompatTextView mTvMoreAppointment, @NonNull AppCompatTextView mTvOnlyCourseInAdvanceSetting,
            @NonNull AppCompatTextView mTvPrivateCourseAppointmentHint,
            @NonNull AppCompatTextView mTvPrivateCourseCancelSettingHint,
            @NonNull AppCompatTextView mTvPrivateCourseModeSettingHint,
            @NonNull AppCompatTextView mTvPrivateCourseMoreSettingHint,
            @NonNull AppCompatTextView mTvPrivateCourseSigInSettingHint, @NonNull AppCompatTextView mTvRoom,
            @NonNull AppCompatTextView mTvRoomSettingHint, @NonNull AppCompatTextView mTvVoluntaryCancel,
            @NonNull AppCompatTextView mTvVoluntarySigIn, @NonNull RelativeLayout main) {
        // The assignments follow the parameter order. Each one copies a reference, so the fields
        // point at the live views inside the inflated tree.
        this.rootView = rootView;
        this.mBtnSave = mBtnSave;
        this.mEtBeforeCourseTime = mEtBeforeCourseTime;
        this.mEtBeforeDays = mEtBeforeDays;
        this.mEtVoluntaryCancelTime = mEtVoluntaryCancelTime;
        this.mFlCoachLunchTimeBody = mFlCoachLunchTimeBody;
        this.mFlCoachSupperTimeBody = mFlCoachSupperTimeBody;
        this.mLlAppointmentModeBody = mLlAppointmentModeBody;
        this.mLlAppointmentTimeIntervalBody = mLlAppointmentTimeIntervalBody;
        this.mLlBeforeDaysBody = mLlBeforeDaysBody;
        this.mLlCoachTimeBody = mLlCoachTimeBody;
        this.mLlMoreAppointmentBody = mLlMoreAppointmentBody;
        this.mLlPrivateCourseMoreSettingBody = mLlPrivateCourseMoreSettingBody;
        this.mLlRestTimeBody = mLlRestTimeBody;
        this.mLlRoomBody = mLlRoomBody;
        this.mLlRoomSettingBody = mLlRoomSettingBody;
        this.mLlVoluntaryCancelBody = mLlVoluntaryCancelBody;
        this.mLlVoluntarySigInBody = mLlVoluntarySigInBody;
        this.mSwbCoachLunchTime = mSwbCoachLunchTime;
        this.mSwbCoachSupperTime = mSwbCoachSupperTime;
        this.mSwbOnlyCourseInAdvanceSetting = mSwbOnlyCourseInAdvanceSetting;
        this.mSwbVoluntarySigIn = mSwbVoluntarySigIn;
        this.mTitleBar = mTitleBar;
        this.mTvAppointmentMode = mTvAppointmentMode;
        this.mTvAppointmentTimeInterval = mTvAppointmentTimeInterval;
        this.mTvCoachLunchEndTime = mTvCoachLunchEndTime;
        this.mTvCoachLunchStartTime = mTvCoachLunchStartTime;
        this.mTvCoachRestTime = mTvCoachRestTime;
        this.mTvCoachSupperEndTime = mTvCoachSupperEndTime;
        this.mTvCoachSupperStartTime = mTvCoachSupperStartTime;
        this.mTvCoachWorkEndTime = mTvCoachWorkEndTime;
        this.mTvCoachWorkStartTime = mTvCoachWorkStartTime;
        this.mTvMoreAppointment = mTvMoreAppointment;
        this.mTvOnlyCourseInAdvanceSetting = mTvOnlyCourseInAdvanceSetting;
        this.mTvPrivateCourseAppointmentHint = mTvPrivateCourseAppointmentHint;
        this.mTvPrivateCourseCancelSettingHint = mTvPrivateCourseCancelSettingHint;
        this.mTvPrivateCourseModeSettingHint = mTvPrivateCourseModeSettingHint;
        this.mTvPrivateCourseMoreSettingHint = mTvPrivateCourseMoreSettingHint;
        this.mTvPrivateCourseSigInSettingHint = mTvPrivateCourseSigInSettingHint;
        this.mTvRoom = mTvRoom;
        this.mTvRoomSettingHint = mTvRoomSettingHint;
        this.mTvVoluntaryCancel = mTvVoluntaryCancel;
        this.mTvVoluntarySigIn = mTvVoluntarySigIn;
        // Last assignment. After it, rootView and main refer to the same RelativeLayout.
        this.main = main;
    }

    /**
     * Satisfies ViewBinding.getRoot, whose declared return type is View. The covariant
     * RelativeLayout return lets callers use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root captured at bind time, which is the view that was inflated or passed
        // in.
        return rootView;
    }

    /**
     * Convenience overload. It passes a null parent and attachToParent false, so the tree is
     * inflated without a parent's layout params and is left detached.
     */
    @NonNull
    public static ActivityPrivateCourseAppointmentSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With attachToParent false here, the null parent is never dereferenced in the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. The parent must be non-null whenever
     * attachToParent is true, because addView is called on it directly.
     */
    @NonNull
    public static ActivityPrivateCourseAppointmentSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment even when attachToParent is true. LayoutInflater.inflate
        // returns the parent, not the inflated root, when it attaches, so inflating without
        // attaching keeps root pointing at the layout's own top view, which bind needs.
        View root = inflater.inflate(R.layout.activity_private_course_appointment_setting, parent, false);
        // Attaching is done by hand only after inflation, so parent's layout params still guide
        // the inflated root's params while the method keeps the inflated root in hand.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached. If a required id is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Resolves the 42 required child views in declaration order and then builds the binding. On
     * the first missing view, it names that view's id in a NullPointerException rather than
     * returning a partly filled binding.
     */
    @NonNull
    public static ActivityPrivateCourseAppointmentSettingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed. The code after the block reads it to name the missing view.
        int id;
        // A break from this labeled block skips the return and lands on the throw below. The
        // return at the end of the block is the only way to leave normally.
        missingId: {
            // Trace: if mBtnSave is found but mEtBeforeCourseTime is not, id is set to
            // R.id.mEtBeforeCourseTime, the lookup yields null, the block is left, and the
            // exception names that id. No later id is checked.
            id = R.id.mBtnSave;
            // findChildViewById searches the descendants of rootView but not rootView itself, and
            // it returns null when nothing matches. Its generic return is cast to the declared
            // type, so a type mismatch fails here with ClassCastException.
            AppCompatButton mBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (mBtnSave == null) {
                break missingId;
            }

            id = R.id.mEtBeforeCourseTime;
            LastCursorEdit mEtBeforeCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (mEtBeforeCourseTime == null) {
                break missingId;
            }

            id = R.id.mEtBeforeDays;
            LastCursorEdit mEtBeforeDays = ViewBindings.findChildViewById(rootView, id);
            if (mEtBeforeDays == null) {
                break missingId;
            }

            id = R.id.mEtVoluntaryCancelTime;
            LastCursorEdit mEtVoluntaryCancelTime = ViewBindings.findChildViewById(rootView, id);
            if (mEtVoluntaryCancelTime == null) {
                break missingId;
            }

            // Both FrameLayout bodies are required, just like the rest. A layout variant without
            // either one makes bind throw instead of binding.
            id = R.id.mFlCoachLunchTimeBody;
            FrameLayout mFlCoachLunchTimeBody = ViewBindings.findChildViewById(rootView, id);
            if (mFlCoachLunchTimeBody == null) {
                break missingId;
            }

            id = R.id.mFlCoachSupperTimeBody;
            FrameLayout mFlCoachSupperTimeBody = ViewBindings.findChildViewById(rootView, id);
            if (mFlCoachSupperTimeBody == null) {
                break missingId;
            }

            // This starts the eleven LinearLayoutCompat lookups, which run in the same order as
            // the fields and constructor parameters.
            id = R.id.mLlAppointmentModeBody;
            LinearLayoutCompat mLlAppointmentModeBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlAppointmentModeBody == null) {
                break missingId;
            }

            id = R.id.mLlAppointmentTimeIntervalBody;
            LinearLayoutCompat mLlAppointmentTimeIntervalBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlAppointmentTimeIntervalBody == null) {
                break missingId;
            }

            id = R.id.mLlBeforeDaysBody;
            LinearLayoutCompat mLlBeforeDaysBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlBeforeDaysBody == null) {
                break missingId;
            }

            id = R.id.mLlCoachTimeBody;
            LinearLayoutCompat mLlCoachTimeBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlCoachTimeBody == null) {
                break missingId;
            }

            id = R.id.mLlMoreAppointmentBody;
            LinearLayoutCompat mLlMoreAppointmentBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlMoreAppointmentBody == null) {
                break missingId;
            }

            id = R.id.mLlPrivateCourseMoreSettingBody;
            LinearLayoutCompat mLlPrivateCourseMoreSettingBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlPrivateCourseMoreSettingBody == null) {
                break missingId;
            }

            id = R.id.mLlRestTimeBody;
            LinearLayoutCompat mLlRestTimeBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlRestTimeBody == null) {
                break missingId;
            }

            id = R.id.mLlRoomBody;
            LinearLayoutCompat mLlRoomBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlRoomBody == null) {
                break missingId;
            }

            id = R.id.mLlRoomSettingBody;
            LinearLayoutCompat mLlRoomSettingBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlRoomSettingBody == null) {
                break missingId;
            }

            id = R.id.mLlVoluntaryCancelBody;
            LinearLayoutCompat mLlVoluntaryCancelBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlVoluntaryCancelBody == null) {
                break missingId;
            }

            id = R.id.mLlVoluntarySigInBody;
            LinearLayoutCompat mLlVoluntarySigInBody = ViewBindings.findChildViewById(rootView, id);
            if (mLlVoluntarySigInBody == null) {
                break missingId;
            }

            // This starts the four SwitchButton lookups. Each must resolve to that widget class,
            // or the generic cast fails.
            id = R.id.mSwbCoachLunchTime;
            SwitchButton mSwbCoachLunchTime = ViewBindings.findChildViewById(rootView, id);
            if (mSwbCoachLunchTime == null) {
                break missingId;
            }

            id = R.id.mSwbCoachSupperTime;
            SwitchButton mSwbCoachSupperTime = ViewBindings.findChildViewById(rootView, id);
            if (mSwbCoachSupperTime == null) {
                break missingId;
            }

            id = R.id.mSwbOnlyCourseInAdvanceSetting;
            SwitchButton mSwbOnlyCourseInAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
            if (mSwbOnlyCourseInAdvanceSetting == null) {
                break missingId;
            }

            id = R.id.mSwbVoluntarySigIn;
            SwitchButton mSwbVoluntarySigIn = ViewBindings.findChildViewById(rootView, id);
            if (mSwbVoluntarySigIn == null) {
                break missingId;
            }

            // The title bar is found by id like any other child. A layout whose TitleBar lacks
            // this id fails here with this id named.
            id = R.id.mTitleBar;
            TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.mTvAppointmentMode;
            AppCompatTextView mTvAppointmentMode = ViewBindings.findChildViewById(rootView, id);
            if (mTvAppointmentMode == null) {
                break missingId;
            }

            id = R.id.mTvAppointmentTimeInterval;
            AppCompatTextView mTvAppointmentTimeInterval = ViewBindings.findChildViewById(rootView, id);
            if (mTvAppointmentTimeInterval == null) {
                break missingId;
            }

            // ShapeTextView and AppCompatTextView lookups alternate from here. Changing one of
            // these views' tag in the layout requires changing its declared type here and in the
            // field and constructor.
            id = R.id.mTvCoachLunchEndTime;
            ShapeTextView mTvCoachLunchEndTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvCoachLunchEndTime == null) {
                break missingId;
            }

            id = R.id.mTvCoachLunchStartTime;
            ShapeTextView mTvCoachLunchStartTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvCoachLunchStartTime == null) {
                break missingId;
            }

            id = R.id.mTvCoachRestTime;
            AppCompatTextView mTvCoachRestTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvCoachRestTime == null) {
                break missingId;
            }

            id = R.id.mTvCoachSupperEndTime;
            ShapeTextView mTvCoachSupperEndTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvCoachSupperEndTime == null) {
                break missingId;
            }

            id = R.id.mTvCoachSupperStartTime;
            ShapeTextView mTvCoachSupperStartTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvCoachSupperStartTime == null) {
                break missingId;
            }

            id = R.id.mTvCoachWorkEndTime;
            ShapeTextView mTvCoachWorkEndTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvCoachWorkEndTime == null) {
                break missingId;
            }

            id = R.id.mTvCoachWorkStartTime;
            ShapeTextView mTvCoachWorkStartTime = ViewBindings.findChildViewById(rootView, id);
            if (mTvCoachWorkStartTime == null) {
                break missingId;
            }

            id = R.id.mTvMoreAppointment;
            AppCompatTextView mTvMoreAppointment = ViewBindings.findChildViewById(rootView, id);
            if (mTvMoreAppointment == null) {
                break missingId;
            }

            id = R.id.mTvOnlyCourseInAdvanceSetting;
            AppCompatTextView mTvOnlyCourseInAdvanceSetting = ViewBindings.findChildViewById(rootView, id);
            if (mTvOnlyCourseInAdvanceSetting == null) {
                break missingId;
            }

            id = R.id.mTvPrivateCourseAppointmentHint;
            AppCompatTextView mTvPrivateCourseAppointmentHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrivateCourseAppointmentHint == null) {
                break missingId;
            }

            id = R.id.mTvPrivateCourseCancelSettingHint;
            AppCompatTextView mTvPrivateCourseCancelSettingHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrivateCourseCancelSettingHint == null) {
                break missingId;
            }

            id = R.id.mTvPrivateCourseModeSettingHint;
            AppCompatTextView mTvPrivateCourseModeSettingHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrivateCourseModeSettingHint == null) {
                break missingId;
            }

            id = R.id.mTvPrivateCourseMoreSettingHint;
            AppCompatTextView mTvPrivateCourseMoreSettingHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrivateCourseMoreSettingHint == null) {
                break missingId;
            }

            id = R.id.mTvPrivateCourseSigInSettingHint;
            AppCompatTextView mTvPrivateCourseSigInSettingHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvPrivateCourseSigInSettingHint == null) {
                break missingId;
            }

            id = R.id.mTvRoom;
            AppCompatTextView mTvRoom = ViewBindings.findChildViewById(rootView, id);
            if (mTvRoom == null) {
                break missingId;
            }

            id = R.id.mTvRoomSettingHint;
            AppCompatTextView mTvRoomSettingHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvRoomSettingHint == null) {
                break missingId;
            }

            id = R.id.mTvVoluntaryCancel;
            AppCompatTextView mTvVoluntaryCancel = ViewBindings.findChildViewById(rootView, id);
            if (mTvVoluntaryCancel == null) {
                break missingId;
            }

            // Last id-based lookup. Reaching the next line means all 42 children were found.
            id = R.id.mTvVoluntarySigIn;
            AppCompatTextView mTvVoluntarySigIn = ViewBindings.findChildViewById(rootView, id);
            if (mTvVoluntarySigIn == null) {
                break missingId;
            }

            // main is the root itself, which findChildViewById never returns. It is taken by
            // casting the argument, so no missing-id check applies to it.
            RelativeLayout main = (RelativeLayout) rootView;

            // rootView is cast a second time for the first parameter, so the rootView and main
            // fields share one object. The argument order mirrors the constructor's parameter
            // list.
            return new ActivityPrivateCourseAppointmentSettingBinding((RelativeLayout) rootView, mBtnSave,
                    mEtBeforeCourseTime, mEtBeforeDays, mEtVoluntaryCancelTime, mFlCoachLunchTimeBody,
                    mFlCoachSupperTimeBody, mLlAppointmentModeBody, mLlAppointmentTimeIntervalBody,
                    mLlBeforeDaysBody, mLlCoachTimeBody, mLlMoreAppointmentBody, mLlPrivateCourseMoreSettingBody,
                    mLlRestTimeBody, mLlRoomBody, mLlRoomSettingBody, mLlVoluntaryCancelBody, mLlVoluntarySigInBody,
                    mSwbCoachLunchTime, mSwbCoachSupperTime, mSwbOnlyCourseInAdvanceSetting, mSwbVoluntarySigIn,
                    mTitleBar, mTvAppointmentMode, mTvAppointmentTimeInterval, mTvCoachLunchEndTime,
                    mTvCoachLunchStartTime, mTvCoachRestTime, mTvCoachSupperEndTime, mTvCoachSupperStartTime,
                    mTvCoachWorkEndTime, mTvCoachWorkStartTime, mTvMoreAppointment, mTvOnlyCourseInAdvanceSetting,
                    mTvPrivateCourseAppointmentHint, mTvPrivateCourseCancelSettingHint, mTvPrivateCourseModeSettingHint,
                    mTvPrivateCourseMoreSettingHint, mTvPrivateCourseSigInSettingHint, mTvRoom, mTvRoomSettingHint,
                    mTvVoluntaryCancel, mTvVoluntarySigIn, main);
        }
        // Runs only after a break, when id holds the failed lookup's id. getResourceName turns the
        // number into a readable name of the form package:id/entry, such as one ending in
        // id/mTvRoom. If the number has no resource name, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absent required view as a NullPointerException whose message is the fixed
        // prefix followed by that resource name. A caller therefore never receives a binding with
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
