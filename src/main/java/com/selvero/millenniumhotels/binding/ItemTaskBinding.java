/*
 * Binds a task row to a TaskViewModel. The observable expanded flag picks the row colour and
 * whether the duration text shows, and the observable subtitle fills titleText. Plain getters for
 * completion, icon and placeholder set the status marker, both backgrounds and the icon. Bits in
 * mDirtyFlags are 0x1 expanded, 0x2 subtitle, 0x4 new view model and 0x8 full invalidation, and
 * executeBindings reads and writes only the groups whose mask matches. A tap on the root layout
 * goes through onItemClick to the view model's view.
 */
package com.selvero.millenniumhotels.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.callbacks.PositionClickListener;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.TaskView;
import com.selvero.millenniumhotels.kotlin.home.viewmodel.TaskViewModel;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.BindingAdapters;

@SuppressWarnings("unchecked")
public class ItemTaskBinding extends HomeBinding2 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;

    private final AppCompatImageView iconImage;
    private final AppCompatImageView statusImage;
    private final FrameLayout backgroundFrame;
    private final TextView titleText;
    private final TextView durationText;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flag
    private  long mDirtyFlags = -1;

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 bindings are: 0 the root layout, 1 the view handed to the superclass as rootView,
        // 2 icon, 3 status, 4 background frame, 5 title and 6 duration.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots: 0 for expanded and 1 for the subtitle.
        super(bindingComponent, root, 2
                , (View) bindings[1]
        );
        this.rootView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.statusImage = (AppCompatImageView) bindings[3];
        this.statusImage.setTag(null);
        this.backgroundFrame = (FrameLayout) bindings[4];
        this.backgroundFrame.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.durationText = (TextView) bindings[6];
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still selects every block in executeBindings, since each mask includes
                // it, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setTaskViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskViewModel(TaskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 for getExpanded and 1 for
        // getSubtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Both handlers react only to field id 0, which these observables send on set, and return true
     * so a rebind is scheduled.
     */
    private boolean onChangeViewModelExpanded(ObservableBoolean ViewModelExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getView()
        TaskView viewModelView = null;
        // viewModel.getView() != null
        boolean viewModelViewJavaLangObjectNull = false;
        // viewModel
        TaskViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelView = viewModel.getView();

            viewModelViewJavaLangObjectNull = (viewModelView) != (null);
            if (viewModelViewJavaLangObjectNull) {


                viewModelView.showTask(viewModel);
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        TaskViewModel viewModel = mViewModel;
        // viewModel.getExpanded().get()
        boolean viewModelExpanded = false;
        // viewModel.getExpanded() ? @color/color_task_selected : @color/color_task_un_selected
        int colorTaskSelectedColorTaskUnSelectedViewModelExpanded = 0;
        // viewModel.getExpanded() ? View.VISIBLE : View.INVISIBLE
        int durationVisibility = 0;
        // viewModel.getExpanded()
        ObservableBoolean viewModelExpanded1 = null;
        // viewModel.getQuestComplete()
        boolean viewModelQuestComplete = false;
        // viewModel.getQuestComplete() ? View.VISIBLE : View.INVISIBLE
        int statusVisibility = 0;
        // viewModel.getQuestComplete() ? shape_round_left_right_side_red : shape_round_left_right_side_grey
        Drawable backgroundFrameDrawable = null;
        // viewModel.getQuestComplete() ? task_finish_background : task_unfinish_background
        Drawable rootViewDrawable = null;
        // viewModel.getIconPlaceholder()
        int viewModelIconPlaceholder = 0;
        // viewModel.getIconImage()
        String viewModelIconImageString = null;
        // viewModel.getLabel().get()
        String viewModelLabelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers expanded, new view model and invalidation, so a subtitle change alone
            // (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModel != null) {
                    // read viewModel.getExpanded()
                    viewModelExpanded1 = viewModel.getExpanded();
                }
                updateRegistration(0, viewModelExpanded1);

                if (viewModelExpanded1 != null) {
                    viewModelExpanded = viewModelExpanded1.get();
                }
                if(viewModelExpanded) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }

                // Expanded gives color_task_selected and a VISIBLE duration; collapsed, or a null
                // view model or flag, gives color_task_un_selected and INVISIBLE, which keeps the
                // duration's space in the layout.
                colorTaskSelectedColorTaskUnSelectedViewModelExpanded = ViewDataBinding.getColorFromResource(rootLayout, (viewModelExpanded) ? (R.color.color_task_selected) : (R.color.color_task_un_selected));
                durationVisibility = ((viewModelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xc holds no change bit, so isCompleted, getIcon and getPlaceholderRes are read only
            // on a new view model or invalidation. Changing them on the same view model does not
            // update the row until setTaskViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    // read viewModel.getQuestComplete()
                    viewModelQuestComplete = viewModel.isCompleted();
                    // read viewModel.getIconImage()
                    viewModelIconImageString = viewModel.getIcon();
                    // read viewModel.getIconPlaceholder()
                    viewModelIconPlaceholder = viewModel.getPlaceholderRes();
                }
                if(viewModelQuestComplete) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                // Completed shows the status image, the red frame and task_finish_background;
                // otherwise the status is INVISIBLE, the frame grey and the root gets
                // task_unfinish_background.
                statusVisibility = (viewModelQuestComplete) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                backgroundFrameDrawable = (viewModelQuestComplete) ? (AppCompatResources.getDrawable(this.backgroundFrame.getContext(), R.drawable.shape_round_left_right_side_red)) : (AppCompatResources.getDrawable(this.backgroundFrame.getContext(), R.drawable.shape_round_left_right_side_grey));
                rootViewDrawable = AppCompatResources.getDrawable(this.rootView.getContext(), (viewModelQuestComplete) ? (R.drawable.task_finish_background) : (R.drawable.task_unfinish_background));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.getLabel()
                ObservableField<String> viewModelLabel = (viewModel != null) ? viewModel.getSubtitle() : null;
                // The subtitle field fills titleText, and a null clears slot 1 so an old view
                // model's field no longer triggers rebinds.
                updateRegistration(1, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.rootView, rootViewDrawable);
            BindingAdapters.loadImageUrlOrResource(this.iconImage, viewModelIconImageString, viewModelIconPlaceholder);
            this.statusImage.setVisibility(statusVisibility);
            ViewBindingAdapter.setBackground(this.backgroundFrame, backgroundFrameDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The colour resolved through rootLayout is wrapped by AppUtils.createColorDrawable
            // before it becomes the background.
            ViewBindingAdapter.setBackground(this.rootLayout, AppUtils.createColorDrawable(colorTaskSelectedColorTaskUnSelectedViewModelExpanded));
            this.durationText.setVisibility(durationVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on invalidation; the listener reads mViewModel at click time, so
            // swapping the view model needs no re-attach.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelLabelGet);
        }
    }

}
