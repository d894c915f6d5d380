/*
 * Connects a CaptureViewModel to the views of the capture screen, so that the model's observable
 * values drive the views' visibility, text, background and click handlers. The static inflate and
 * bind factories build an instance, and the constructor then finds every view by its slot index. A
 * new model, or a change in one of its observed fields, sets one bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings then takes those bits, reads only the model
 * fields they touch, re-registers each field it reads, and writes the results to the views. Bits
 * 0x1 to 0x40 are the seven watched fields, 0x80 is the model itself and 0x100 means everything.
 */
package com.baidu.cloud.mediaproc.sample.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.cloud.mediaproc.sample.R;
import com.baidu.cloud.mediaproc.sample.ui.shortvideo.viewmodel.CaptureViewModel;
import com.baidu.cloud.mediaproc.sample.widget.CaptureProgressView;

public class ActivityCaptureBinding extends ViewDataBinding {
    
    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to slots 14 to 18; slots 0 to 13
        // hold the views that do have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_capture, 14);
        sViewsWithIds.put(R.id.surfaceView, 15);
        sViewsWithIds.put(R.id.design_bottom_sheet, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(com.luck.picture.lib.R.id.frameLayout, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Views in slots 14 to 18 are only looked up and never written by executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityCapture;
    @NonNull
    public final CaptureProgressView btnCapture;
    @NonNull
    public final android.widget.ImageButton colorConfig;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout designBottomSheet;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageButton imageButton2;
    @NonNull
    public final android.widget.ImageButton imageButton5;
    @NonNull
    public final android.widget.ImageButton imageButton6;
    @NonNull
    public final android.widget.ImageButton imageButton7;
    @NonNull
    public final android.widget.ImageButton imageButton8;
    @NonNull
    public final android.widget.ImageButton imageButton9;
    /**
     * finishButton and cancelButton are private, so only executeBindings changes their visibility
     * and click listener.
     */
    @NonNull
    private final android.widget.ImageButton finishButton;
    @NonNull
    private final android.widget.ImageButton cancelButton;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView textCaptureFilterName;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    // variables
    @Nullable
    private CaptureViewModel mModel;
    /**
     * Listener objects are created on first use and then reused, with setValue pointing them at
     * whichever model is current.
     */
    private OnClickListenerImpl mModelOnClickCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOnClickFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelOnClickSwitchAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelOnClickFlashAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelOnClickCaptureAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x100
     * before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 7 passed to super is the number of observable fields this binding can watch, which
     * matches the seven cases in onFieldChange and the seven updateRegistration slots.
     */
    public ActivityCaptureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 7);
        // Fills a 19-entry array, one entry per view in the layout, indexed by the slot numbers
        // used in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.activityCapture = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.btnCapture = (CaptureProgressView) bindings[12];
        // Each view that has bindings has its tag reset to null once it has been found, so only
        // the root keeps a tag.
        this.btnCapture.setTag(null);
        this.colorConfig = (android.widget.ImageButton) bindings[2];
        this.colorConfig.setTag(null);
        this.designBottomSheet = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.frameLayout = (android.widget.FrameLayout) bindings[18];
        this.imageButton2 = (android.widget.ImageButton) bindings[4];
        this.imageButton2.setTag(null);
        this.imageButton5 = (android.widget.ImageButton) bindings[3];
        this.imageButton5.setTag(null);
        this.imageButton6 = (android.widget.ImageButton) bindings[1];
        this.imageButton6.setTag(null);
        this.imageButton7 = (android.widget.ImageButton) bindings[6];
        this.imageButton7.setTag(null);
        this.imageButton8 = (android.widget.ImageButton) bindings[5];
        this.imageButton8.setTag(null);
        this.imageButton9 = (android.widget.ImageButton) bindings[7];
        this.imageButton9.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.finishButton = (android.widget.ImageButton) bindings[13];
        this.finishButton.setTag(null);
        this.cancelButton = (android.widget.ImageButton) bindings[9];
        this.cancelButton.setTag(null);
        this.surfaceView = (SurfaceView) bindings[15];
        this.textCaptureFilterName = (TextView) bindings[8];
        this.textCaptureFilterName.setTag(null);
        this.textView = (TextView) bindings[11];
        this.textView.setTag(null);
        this.view = (View) bindings[17];
        this.view1 = (View) bindings[10];
        this.view1.setTag(null);
        // Gives the root view a reference back to this binding.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state from the model,
        // which may still be null.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100 instead of all bits. Every mask that executeBindings tests includes
     * 0x100, so this single bit is enough to rerun every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Must run after the flag is set, or the scheduled pass could read zero flags and do
        // nothing.
        requestRebind();
    }

    /**
     * True while any change since the last executeBindings is still unapplied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setModel((CaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. executeBindings then uses defaults: 0 for capturedTime, false for
     * the flags, null for the filter text, and null click listeners.
     */
    public void setModel(@Nullable CaptureViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new model refreshes all
            // views and moves every field registration to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public CaptureViewModel getModel() {
        return mModel;
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration when it
     * read the field. For example, slot 6 is isCapturing, so a change there sets bit 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCapturedTime((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeModelIsWaitingNextStep((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsFragmentAdd((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelIsPausing((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelFilter((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelIsFlashOn((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelIsCapturing((ObservableBoolean) object, fieldId);
        }
        // Any slot outside 0 to 6 is ignored and does not trigger a rebind.
        return false;
    }
    private boolean onChangeModelCapturedTime(ObservableFloat ModelCapturedTime, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false without setting a bit.
        // The same pattern repeats in each handler below, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsWaitingNextStep(ObservableBoolean ModelIsWaitingNextStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFragmentAdd(ObservableBoolean ModelIsFragmentAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPausing(ObservableBoolean ModelIsPausing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilter(ObservableField<String> ModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFlashOn(ObservableBoolean ModelIsFlashOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsCapturing(ObservableBoolean ModelIsCapturing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags inside one lock means that a change arriving while the
        // views are being updated sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float modelCapturedTimeGet = 0.0f;
        java.lang.String modelCapturedTimeTextViewAndroidStringCapturedTimeFormatModelCapturedTimeGet = null;
        int modelIsWaitingNextStepBooleanFinishButtonAndroidViewInvisibleFinishButtonAndroidViewVisible = 0;
        int modelIsPausingBooleanCancelButtonAndroidViewVisibleCancelButtonAndroidViewInvisible = 0;
        int finishButtonAndroidViewVisibleFinishButtonAndroidViewInvisible = 0;
        int cancelButtonAndroidViewVisibleCancelButtonAndroidViewInvisible = 0;
        boolean modelIsWaitingNextStepGet = false;
        boolean modelIsFragmentAddGet = false;
        int modelIsFragmentAddBooleanBtnCaptureAndroidViewInvisibleBtnCaptureAndroidViewVisible = 0;
        java.lang.String modelFilterGet = null;
        Drawable modelIsFlashOnBooleanImageButton5AndroidDrawableIcFlashOnImageButton5AndroidDrawableIcFlashOff = null;
        CaptureViewModel model = mModel;
        boolean modelIsPausingGet = false;
        boolean modelIsFlashOnGet = false;
        View.OnClickListener modelOnClickCancelAndroidViewViewOnClickListener = null;
        View.OnClickListener modelOnClickCaptureAndroidViewViewOnClickListener = null;
        View.OnClickListener modelOnClickFinishAndroidViewViewOnClickListener = null;
        View.OnClickListener modelOnClickSwitchAndroidViewViewOnClickListener = null;
        View.OnClickListener modelOnClickFlashAndroidViewViewOnClickListener = null;
        boolean modelIsCapturingGet = false;
        int colorConfigAndroidViewGone = 0;
        int modelIsCapturingBooleanAndroidViewInvisibleAndroidViewVisible = 0;
        int modelIsCapturingBooleanAndroidViewVisibleAndroidViewInvisible = 0;

        // 0x1ff covers the seven field bits plus the model and full-refresh bits. Bits above 0x1ff
        // are never stored in mDirtyFlags; they are only added to this local copy to record which
        // branch was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 means capturedTime changed, the model changed, or a full refresh. For example,
            // capturedTime 3.5 with no model change sets only 0x1, which matches here, so only the
            // timer text is rebuilt.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read model.capturedTime
                    ObservableFloat modelCapturedTime = (model != null) ? model.capturedTime : null;
                    // Registration happens even when the field is null, so replacing the model
                    // stops watching the old model's field.
                    updateRegistration(0, modelCapturedTime);
                    modelCapturedTimeGet = (modelCapturedTime != null) ? modelCapturedTime.get() : 0.0f;

                    // With a null model or field, 0.0f is still formatted, so the timer text is
                    // never empty after a bind.
                    modelCapturedTimeTextViewAndroidStringCapturedTimeFormatModelCapturedTimeGet = textView.getResources().getString(R.string.capturedTimeFormat, modelCapturedTimeGet);
            }
            // Listeners depend only on the model reference, so they are rebuilt only on a model
            // change or a full refresh, not when a field changes.
            if ((dirtyFlags & 0x180L) != 0) {
                // When the model is null, the five listener locals stay null and the views' click
                // listeners are cleared below.
                if (model != null) {
                    // read model::onClickCancel
                    modelOnClickCancelAndroidViewViewOnClickListener = (((mModelOnClickCancelAndroidViewViewOnClickListener == null) ? (mModelOnClickCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelOnClickCancelAndroidViewViewOnClickListener).setValue(model));
                    // read model::onClickCapture
                    modelOnClickCaptureAndroidViewViewOnClickListener = (((mModelOnClickCaptureAndroidViewViewOnClickListener == null) ? (mModelOnClickCaptureAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mModelOnClickCaptureAndroidViewViewOnClickListener).setValue(model));
                    // read model::onClickFinish
                    modelOnClickFinishAndroidViewViewOnClickListener = (((mModelOnClickFinishAndroidViewViewOnClickListener == null) ? (mModelOnClickFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModelOnClickFinishAndroidViewViewOnClickListener).setValue(model));
                    // read model::onClickSwitch
                    modelOnClickSwitchAndroidViewViewOnClickListener = (((mModelOnClickSwitchAndroidViewViewOnClickListener == null) ? (mModelOnClickSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModelOnClickSwitchAndroidViewViewOnClickListener).setValue(model));
                    // read model::onClickFlash
                    modelOnClickFlashAndroidViewViewOnClickListener = (((mModelOnClickFlashAndroidViewViewOnClickListener == null) ? (mModelOnClickFlashAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModelOnClickFlashAndroidViewViewOnClickListener).setValue(model));
                }
            }
            // When isFragmentAdd is true, btnCapture becomes INVISIBLE; when it is false or
            // missing, btnCapture is VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {

                        // read model.isFragmentAdd
                        ObservableBoolean modelIsFragmentAdd = (model != null) ? model.isFragmentAdd : null;
                        updateRegistration(2, modelIsFragmentAdd);
                        modelIsFragmentAddGet = (modelIsFragmentAdd != null) ? modelIsFragmentAdd.get() : false;

                    if((dirtyFlags & 0x184L) != 0) {
                        if(modelIsFragmentAddGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read model.isFragmentAdd ? INVISIBLE : VISIBLE
                        modelIsFragmentAddBooleanBtnCaptureAndroidViewInvisibleBtnCaptureAndroidViewVisible = modelIsFragmentAddGet ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        // read model.filter
                        ObservableField<String> modelFilter = (model != null) ? model.filter : null;
                        // A null model or a null field value results in null text being set on
                        // textCaptureFilterName.
                        updateRegistration(4, modelFilter);
                        modelFilterGet = (modelFilter != null) ? modelFilter.get() : null;
            }
            // isFlashOn chooses which of two drawables becomes imageButton5's background; a
            // missing field counts as off.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        // read model.isFlashOn
                        ObservableBoolean modelIsFlashOn = (model != null) ? model.isFlashOn : null;
                        updateRegistration(5, modelIsFlashOn);
                        modelIsFlashOnGet = (modelIsFlashOn != null) ? modelIsFlashOn.get() : false;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(modelIsFlashOnGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read model.isFlashOn ? @drawable/ic_flash_on : @drawable/ic_flash_off
                    modelIsFlashOnBooleanImageButton5AndroidDrawableIcFlashOnImageButton5AndroidDrawableIcFlashOff = modelIsFlashOnGet ? getDrawableFromResource(imageButton5, R.drawable.ic_flash_on) : getDrawableFromResource(imageButton5, R.drawable.ic_flash_off);
            }
            // 0x1ca also includes the isWaitingNextStep bit (0x2) and the isPausing bit (0x8).
            // This is because finishButton and cancelButton depend on isCapturing together with
            // those fields, so isCapturing must be re-read when either of them changes.
            if ((dirtyFlags & 0x1caL) != 0) {

                        // read model.isCapturing
                        ObservableBoolean modelIsCapturing = (model != null) ? model.isCapturing : null;
                        updateRegistration(6, modelIsCapturing);
                        modelIsCapturingGet = (modelIsCapturing != null) ? modelIsCapturing.get() : false;
                // The 0x1000 and 0x4000 bits set below are not just markers. They decide whether
                // the isWaitingNextStep and isPausing blocks after this one run at all.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelIsCapturingGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // Only while capturing does bit 0x1000 get set, so isWaitingNextStep is read
                    // and registered only while isCapturing is true. For example,
                    // isWaitingNextStep changes, setting 0x2; with capturing true, 0x1000 is set
                    // and the block below reads the field.
                    if((dirtyFlags & 0x1c2L) != 0) {
                    if(modelIsCapturingGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Likewise, bit 0x4000 makes the isPausing block run only while isCapturing is
                // true.
                if((dirtyFlags & 0x1c8L) != 0) {
                    if(modelIsCapturingGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                        // colorConfig and imageButton8 are hidden in both states
                        colorConfigAndroidViewGone = View.GONE;
                        // read model.isCapturing ? INVISIBLE : VISIBLE
                        modelIsCapturingBooleanAndroidViewInvisibleAndroidViewVisible = modelIsCapturingGet ? View.INVISIBLE : View.VISIBLE;
                        // read model.isCapturing ? VISIBLE : INVISIBLE
                        modelIsCapturingBooleanAndroidViewVisibleAndroidViewInvisible = modelIsCapturingGet ? View.VISIBLE : View.INVISIBLE;
                }
            }
        }
        // Reached only when the isCapturing branch above set 0x1000, which needs isCapturing to be
        // true and one of the model, full-refresh, isWaitingNextStep or isCapturing bits to be
        // dirty.
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read model.isWaitingNextStep
                    ObservableBoolean modelIsWaitingNextStep = (model != null) ? model.isWaitingNextStep : null;
                    updateRegistration(1, modelIsWaitingNextStep);
                    modelIsWaitingNextStepGet = (modelIsWaitingNextStep != null) ? modelIsWaitingNextStep.get() : false;
                if((dirtyFlags & 0x1000L) != 0) {
                    if(modelIsWaitingNextStepGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                        // read model.isWaitingNextStep ? INVISIBLE : VISIBLE
                        modelIsWaitingNextStepBooleanFinishButtonAndroidViewInvisibleFinishButtonAndroidViewVisible = modelIsWaitingNextStepGet ? View.INVISIBLE : View.VISIBLE;
        }
        // Reached only when bit 0x4000 was set, which means isCapturing is true.
        if ((dirtyFlags & 0x4000L) != 0) {

                    // read model.isPausing
                    ObservableBoolean modelIsPausing = (model != null) ? model.isPausing : null;
                    updateRegistration(3, modelIsPausing);
                    modelIsPausingGet = (modelIsPausing != null) ? modelIsPausing.get() : false;
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(modelIsPausingGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read model.isPausing ? VISIBLE : INVISIBLE
                        modelIsPausingBooleanCancelButtonAndroidViewVisibleCancelButtonAndroidViewInvisible = modelIsPausingGet ? View.VISIBLE : View.INVISIBLE;
        }
            // Combines the two states: cancelButton is VISIBLE only when isCapturing and isPausing
            // are both true, and INVISIBLE in every other case. The else branch keeps this correct
            // even though isPausing was not read.
            if((dirtyFlags & 0x1c8L) != 0) {
                if(modelIsCapturingGet) {
                    cancelButtonAndroidViewVisibleCancelButtonAndroidViewInvisible = modelIsPausingBooleanCancelButtonAndroidViewVisibleCancelButtonAndroidViewInvisible;
                }
                else {
                    cancelButtonAndroidViewVisibleCancelButtonAndroidViewInvisible = View.INVISIBLE;
                }
            }
            // finishButton is VISIBLE only when capturing and not waiting for the next step. For
            // example, capturing true and waiting false gives VISIBLE, while capturing false gives
            // INVISIBLE whatever the waiting value is.
            if((dirtyFlags & 0x1c2L) != 0) {
                if(modelIsCapturingGet) {
                    finishButtonAndroidViewVisibleFinishButtonAndroidViewInvisible = modelIsWaitingNextStepBooleanFinishButtonAndroidViewInvisibleFinishButtonAndroidViewVisible;
                }
                else {
                    finishButtonAndroidViewVisibleFinishButtonAndroidViewInvisible = View.INVISIBLE;
                }
            }

        // The view writes below use the same masks as the reads above, so a view is touched only
        // when a value it depends on may have changed.
        if ((dirtyFlags & 0x184L) != 0) {

            this.btnCapture.setVisibility(modelIsFragmentAddBooleanBtnCaptureAndroidViewInvisibleBtnCaptureAndroidViewVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null listener removes the view's previous click handler, which happens when the
            // model is set to null.
            this.btnCapture.setOnClickListener(modelOnClickCaptureAndroidViewViewOnClickListener);
            this.imageButton2.setOnClickListener(modelOnClickSwitchAndroidViewViewOnClickListener);
            this.imageButton5.setOnClickListener(modelOnClickFlashAndroidViewViewOnClickListener);
            this.finishButton.setOnClickListener(modelOnClickFinishAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(modelOnClickCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // colorConfig and imageButton8 get the same GONE value, so they are hidden whether or
            // not recording is in progress.
            this.colorConfig.setVisibility(colorConfigAndroidViewGone);
            this.imageButton6.setVisibility(modelIsCapturingBooleanAndroidViewInvisibleAndroidViewVisible);
            this.imageButton7.setVisibility(modelIsCapturingBooleanAndroidViewInvisibleAndroidViewVisible);
            this.imageButton8.setVisibility(colorConfigAndroidViewGone);
            this.imageButton9.setVisibility(modelIsCapturingBooleanAndroidViewInvisibleAndroidViewVisible);
            this.textCaptureFilterName.setVisibility(modelIsCapturingBooleanAndroidViewInvisibleAndroidViewVisible);
            this.textView.setVisibility(modelIsCapturingBooleanAndroidViewVisibleAndroidViewInvisible);
            this.view1.setVisibility(modelIsCapturingBooleanAndroidViewVisibleAndroidViewInvisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The flash state is shown through the background drawable, not through the image
            // source.
            ViewBindingAdapter.setBackground(this.imageButton5, modelIsFlashOnBooleanImageButton5AndroidDrawableIcFlashOnImageButton5AndroidDrawableIcFlashOff);
        }
        // Uses the same 0x1c8 mask that computed the value at 431, so the variable is never
        // applied while it still holds its default of 0.
        if ((dirtyFlags & 0x1c8L) != 0) {

            this.cancelButton.setVisibility(cancelButtonAndroidViewVisibleCancelButtonAndroidViewInvisible);
        }
        // Uses the same mask as 439, for the same reason.
        if ((dirtyFlags & 0x1c2L) != 0) {

            this.finishButton.setVisibility(finishButtonAndroidViewVisibleFinishButtonAndroidViewInvisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The filter name is shown as it is stored, with no formatting.
            TextViewBindingAdapter.setText(this.textCaptureFilterName, modelFilterGet);
        }
        // Set together with the value computed under the same mask at 288, so the text always
        // matches the latest capturedTime read.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.textView, modelCapturedTimeTextViewAndroidStringCapturedTimeFormatModelCapturedTimeGet);
        }
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; the four-argument overload accepts a
        // custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding connected to it, attached to
        // root if attachToRoot is true.
        return (ActivityCaptureBinding)DataBindingUtil.<ActivityCaptureBinding>inflate(inflater, com.luck.picture.lib.R.layout.activity_capture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies to
        // this path too.
        return bind(inflater.inflate(com.luck.picture.lib.R.layout.activity_capture, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry this tag. Any other view, or a view with a null tag, fails
        // with a RuntimeException instead of a wrong cast later on.
        if (!"layout/activity_capture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityCaptureBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks on btnCapture to the current model's onClickCapture.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private CaptureViewModel value;
        @Override
        public void onClick(View view) {  
            this.value.onClickCapture(view); 
        }
        public OnClickListenerImpl4 setValue(CaptureViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand a null listener straight
            // to the view, while the cached instance is kept for reuse.
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on imageButton5 to onClickFlash on the current model.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private CaptureViewModel value;
        @Override
        public void onClick(View view) {  
            this.value.onClickFlash(view); 
        }
        public OnClickListenerImpl3 setValue(CaptureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on imageButton2 to onClickSwitch on the current model.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private CaptureViewModel value;
        @Override
        public void onClick(View view) {  
            this.value.onClickSwitch(view); 
        }
        public OnClickListenerImpl2 setValue(CaptureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on finishButton to onClickFinish on the current model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CaptureViewModel value;
        @Override
        public void onClick(View view) {  
            this.value.onClickFinish(view); 
        }
        public OnClickListenerImpl1 setValue(CaptureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on cancelButton to onClickCancel on the current model. Like the other four
     * listeners, its setValue returns null when given a null model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CaptureViewModel value;
        @Override
        public void onClick(View view) {  
            this.value.onClickCancel(view); 
        }
        public OnClickListenerImpl setValue(CaptureViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
