/*
 * Binds an ArrayAdapter-backed drop-down to observable state with a placeholder text. The spinner
 * is given selectionListener through getSelectionListener. That listener records the position,
 * forwards the event to the optional listener from setUserListener, then updates selectedText and
 * pushes onto selectionSubject. The userSelecting flag separates the first callback from later
 * ones, and setUserSelecting can reset it so the first-callback handling runs again.
 */
package com.selvero.millenniumhotels.inputfield;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.selvero.millenniumhotels.deeplink.PresenterOwner;
import com.selvero.millenniumhotels.textresources.ResourceProvider;

import io.reactivex.subjects.BehaviorSubject;

public final class SpinnerViewModel implements PresenterOwner<SpinnerView> {

    private final ObservableBoolean hasSelection;
    private final ObservableBoolean enabled;
    private final ArrayAdapter<String> itemAdapter;
    private final ObservableField<ArrayAdapter<String>> adapterObservable;
    private final ObservableField<String> selectedText;
    private final BehaviorSubject<Boolean> selectionSubject;
    private final ObservableInt selectedPosition;
    private final String holderText;
    private final OnItemSelectedListener selectionListener;
    private SpinnerView view;
    private OnItemSelectedListener itemSelectedListener;
    private ResourceProvider picker;
    private boolean userSelecting;

    public SpinnerViewModel(ArrayAdapter<String> adapter, String holderStr, ResourceProvider picker) {
        this.itemAdapter = adapter;
        this.holderText = holderStr;
        this.picker = picker;
        // No view is passed in, so a no-op EmptySpinnerView fills the PresenterOwner slot.
        view = new EmptySpinnerView();
        adapterObservable = new ObservableField<>(adapter);
        selectedText = new ObservableField<>(holderText);
        // Starts true and is not changed by this class.
        hasSelection = new ObservableBoolean(true);
        // The drop-down and its label take taps while this is set.
        enabled = new ObservableBoolean(true);
        // A BehaviorSubject hands its latest value to each new subscriber at once. That value is
        // false until a real choice is made.
        selectionSubject = BehaviorSubject.createDefault(false);
        // -1 stands for no choice and stays until a callback stores a position.
        selectedPosition = new ObservableInt(-1);
        selectionListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is recorded before the outside listener runs, so that listener
                // already sees the new value.
                // The drop-down's first report of position 0 is its default, not a choice: it
                // leaves the stored position (-1 for none) as it is.
                if (userSelecting || position != 0) {
                    selectedPosition.set(position);
                }
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(parent, view, position, id);
                }

                // Until the first selection has been handled, position 0 shows the placeholder text.
                if (!userSelecting) {
                    // Example: a first callback at 0 leaves the position at -1, emits false and
                    // shows the placeholder. A first callback at 3 stores 3, emits true and shows
                    // item 3.
                    selectionSubject.onNext(position != 0);

                    selectedText.set(position != 0 ? getAdapter().getItem(position) : getHolderText());

                    userSelecting = true;
                } else {
                    String item = getAdapter().getItem(position);
                    // A null item stores null, and getSelectedText then falls back to the
                    // placeholder.
                    selectedText.set(item != null ? item.toString() : null);

                    // After the first callback, every selection counts as a choice, position 0
                    // included.
                    selectionSubject.onNext(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // The event is only forwarded, so the stored position, text and subject keep their
                // last values.
                if (itemSelectedListener != null) {
                    itemSelectedListener.onNothingSelected(parent);
                }
            }
        };
    }

    public ObservableBoolean getHasSelection() {
        return hasSelection;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public ArrayAdapter<String> getAdapter() {
        return itemAdapter;
    }

    public ObservableField<ArrayAdapter<String>> getAdapterObservable() {
        return adapterObservable;
    }

    public ObservableInt getSelectedPosition() {
        return selectedPosition;
    }

    public String getSelectedText() {
        String text = selectedText.get();

        // Returns null only when the placeholder itself is null.
        return text != null ? text : holderText;
    }

    public ObservableField<String> getSelectedTextObservable() {
        return selectedText;
    }

    public String getHolderText() {
        return holderText;
    }

    public OnItemSelectedListener getSelectionListener() {
        return selectionListener;
    }

    public OnItemSelectedListener getUserListener() {
        return itemSelectedListener;
    }

    public void setUserListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public BehaviorSubject<Boolean> getSelectionSubject() {
        return selectionSubject;
    }

    @Override
    public SpinnerView getView() {
        return view;
    }

    public boolean isUserSelecting() {
        return userSelecting;
    }

    /**
     * Setting false makes the next callback act as the first again: position 0 then shows the
     * placeholder and emits false.
     */
    public void setUserSelecting(boolean userSelecting) {
        this.userSelecting = userSelecting;
    }

    public static final class EmptySpinnerView implements SpinnerView {

        EmptySpinnerView() {
        }
    }
}
