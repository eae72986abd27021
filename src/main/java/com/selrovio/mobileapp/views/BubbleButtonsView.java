/*
 * Builds a grid of toggleable pill buttons from a list of names and reports taps by name.
 * setButtonsNames drives the layout. With one button per row, each name gets its own full-width
 * row. Otherwise rows alternate between a full row and an offset row holding one fewer button.
 * Each button's index in mButtonsContainers matches its name's index in mButtonsNames, which the
 * name-based lookups rely on. Selection state lives in each button's activated flag plus
 * mLastSelectedButton, and in single-select mode a tap on a new button toggles off the previously
 * selected one.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.BubbleButtonBinding;
import com.selrovio.mobileapp.databinding.ViewBubbleButtonsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class BubbleButtonsView extends LinearLayout {
    /**
     * Used when no attributes are given and when the XML omits the per-row count.
     */
    private final int DEFAULT_BUTTONS_IN_ROW = 3;
    private ViewBubbleButtonsBinding mBinding;
    /**
     * Button most recently turned on by a tap or by activateButton; null when there is none, after
     * it is tapped again, or after it is disabled.
     */
    @Nullable private RelativeLayout mLastSelectedButton;
    @Nullable private ButtonClickListener mButtonClickListener;
    /**
     * Button containers in creation order, so position i holds the button labelled
     * mButtonsNames.get(i); replaced by a new list whenever the buttons are rebuilt.
     */
    private List<RelativeLayout> mButtonsContainers = new ArrayList<>();
    private List<String> mButtonsNames;
    private int mButtonsInRow = DEFAULT_BUTTONS_IN_ROW;
    /**
     * When false, selecting a button toggles off the previously selected one; read from XML and
     * false by default.
     */
    private boolean mMultipleClickable;


    public BubbleButtonsView(Context context) {
        super(context);
        initViews(context, null);
    }

    public BubbleButtonsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public BubbleButtonsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public BubbleButtonsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_bubble_buttons, this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleButtonsView);
            // Styled attributes are read by index, with 0 as the per-row count and 1 as the
            // multiple-click flag, so their order in the styleable declaration must stay the same.
            mButtonsInRow = typedArray.getInt(0, DEFAULT_BUTTONS_IN_ROW);
            mMultipleClickable = typedArray.getBoolean(1, false);
            mBinding.executePendingBindings();
            typedArray.recycle();
        }
    }

    /**
     * Names are stored before building because initButton reads each label from mButtonsNames by
     * index; calling this again rebuilds every button from scratch.
     */
    public void setButtonsNames(List<String> names){
        mButtonsNames = names;
        if (mButtonsInRow == 1){
            initOneInRowButtons(mButtonsNames);
        } else {
            initBubbleButtons(mButtonsNames);
        }
    }

    public void setButtonClickListener(@Nullable ButtonClickListener listener){
        mButtonClickListener = listener;
    }

    // Rows alternate between mButtonsInRow buttons and an offset row of one fewer button.
    private void initBubbleButtons(List<String> names){
        // Rebuilding clears the old rows and the container list so button indices restart at zero.
        if (mBinding.buttonsContainer.getChildCount() != 0) {
            mBinding.buttonsContainer.removeAllViews();
            mButtonsContainers = new ArrayList<>();
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each loop pass lays out a pair of rows holding up to 2*mButtonsInRow-1 buttons, and one
        // extra pass covers the remainder. For 7 names and 3 per row, a pair holds 5, rowsQuantity
        // is 1 and two passes run: the first places 3 then 2 buttons, the second 2 then none.
        int rowsQuantity = names.size() / (mButtonsInRow * 2 - 1);
        int absoluteButtonIterator = 0;
        for (int rowIterator = 0; rowIterator < rowsQuantity + 1; rowIterator++) {
            // Names left after the earlier pairs and this pass's first row: size - r*(2n-1) - n,
            // which expands to this formula. With 7 names and n=3, pass 0 gives 4 (clamped to 2)
            // and pass 1 gives -1 (clamped to 0).
            int secondRowTotalButtonsQuantity = names.size() - (rowIterator * 2 + 1) * mButtonsInRow + rowIterator;
            if (secondRowTotalButtonsQuantity > mButtonsInRow - 1) {
                secondRowTotalButtonsQuantity = mButtonsInRow - 1;
            } else if (secondRowTotalButtonsQuantity < 0) {
                secondRowTotalButtonsQuantity = 0;
            }
            LinearLayout firstRow = createRowLayout();
            // The second bound stops at the names left for this pass; with 7 names and n=3, pass 1
            // allows 7-5=2 buttons.
            for (int i = 0; i < mButtonsInRow && i < names.size() - (mButtonsInRow * 2 - 1) * rowIterator; i++) {
                RelativeLayout bubbleButtonContainer =
                        ((BubbleButtonBinding) DataBindingUtil.inflate(inflater, R.layout.bubble_button, firstRow, true))
                                .bubbleButtonContainer;
                setBubbleButtonTint(bubbleButtonContainer);
                // Width is set before padding because calculateButtonWidth may replace the layout
                // params, which would discard margins added earlier; only first-row buttons get
                // this call.
                calculateButtonWidth(names, bubbleButtonContainer);
                // Every button except the row's last gets an end margin to space it from its
                // neighbour.
                if (i != mButtonsInRow - 1) {
                    addButtonPadding(bubbleButtonContainer, false);
                }
                initButton(bubbleButtonContainer, absoluteButtonIterator);
                mButtonsContainers.add(bubbleButtonContainer);
                absoluteButtonIterator++;
            }
            LinearLayout secondRow = createRowLayout();
            for (int j = 0; j < mButtonsInRow - 1; j++) {
                // Once j reaches the quantity every later j fails too, so skipping here leaves the
                // rest of the row empty.
                if (j >= secondRowTotalButtonsQuantity) {
                    continue;
                }
                RelativeLayout bubbleButtonContainer =
                        ((BubbleButtonBinding) DataBindingUtil.inflate(inflater, R.layout.bubble_button, secondRow, true))
                                .bubbleButtonContainer;
                setBubbleButtonTint(bubbleButtonContainer);
                // Offset-row buttons, except the row's last at index n-2, get both a start and an
                // end margin to shift them between the buttons above.
                if (j != mButtonsInRow - 2) {
                    addButtonPadding(bubbleButtonContainer, true);
                }
                initButton(bubbleButtonContainer, absoluteButtonIterator);
                mButtonsContainers.add(bubbleButtonContainer);
                absoluteButtonIterator++;
            }
            mBinding.buttonsContainer.addView(firstRow);
            // Both rows are added even when they hold no buttons, so every pass contributes two
            // children to the container.
            mBinding.buttonsContainer.addView(secondRow);
        }
    }

    /**
     * Gives each name its own row with one full-width button; calculateButtonWidth sees
     * mButtonsInRow == 1 on this path.
     */
    private void initOneInRowButtons(List<String> names){
        if (mBinding.buttonsContainer.getChildCount() != 0) {
            mBinding.buttonsContainer.removeAllViews();
            mButtonsContainers = new ArrayList<>();
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < names.size(); i++) {
            LinearLayout rowLayout = createRowLayout();
            RelativeLayout bubbleButtonContainer =
                    ((BubbleButtonBinding) DataBindingUtil.inflate(inflater, R.layout.bubble_button, rowLayout, true))
                            .bubbleButtonContainer;
            setBubbleButtonTint(bubbleButtonContainer);
            calculateButtonWidth(names, bubbleButtonContainer);
            initButton(bubbleButtonContainer,i);
            mButtonsContainers.add(bubbleButtonContainer);
            mBinding.buttonsContainer.addView(rowLayout);
        }
    }

    /**
     * The label is the container's first child; the captured index later picks the name passed to
     * the listener.
     */
    private void initButton(RelativeLayout buttonContainer, int iterator){
        TextView nameTextView = (TextView) buttonContainer.getChildAt(0);
        nameTextView.setText(mButtonsNames.get(iterator));
        buttonContainer.setOnClickListener(view -> onButtonClicked(buttonContainer, iterator));
    }

    /**
     * Three cases. Tapping the last selected button toggles it and clears the selection. In
     * single-select mode, tapping another button flips the old one and selects the new one.
     * Otherwise the tapped button is flipped and becomes the last selected. The listener gets the
     * name whether the button ended up on or off.
     */
    private void onButtonClicked(RelativeLayout buttonContainer, int iterator){
        if (buttonContainer == mLastSelectedButton) {
            toggleButton(mLastSelectedButton, !mLastSelectedButton.isActivated());
            mLastSelectedButton = null;
        } else if (!mMultipleClickable && mLastSelectedButton != null) {
            toggleButton(mLastSelectedButton, !mLastSelectedButton.isActivated());
            mLastSelectedButton = buttonContainer;
            toggleButton(buttonContainer, !buttonContainer.isActivated());
        } else {
            mLastSelectedButton = buttonContainer;
            toggleButton(buttonContainer, !buttonContainer.isActivated());
        }
        if (mButtonClickListener != null) {
            mButtonClickListener.onButtonClicked(mButtonsNames.get(iterator));
        }
    }

    /**
     * The activated flag drives the state-list background; the text turns white when active and
     * black otherwise.
     */
    public void toggleButton(RelativeLayout relativeLayout, boolean isActivate){
        TextView nameTextView = (TextView) relativeLayout.getChildAt(0);
        relativeLayout.setActivated(isActivate);
        nameTextView.setTextColor(isActivate ? AppAdapter.resources().getColor(R.color.white) : AppAdapter.resources().getColor(R.color.black));
    }

    /**
     * Turns a button on without notifying the listener or turning off any other button; returns
     * quietly before buttons exist or when the name is unknown.
     */
    public void activateButton(String name){
        if (mButtonsContainers == null || mButtonsContainers.isEmpty()) return;
        int position = findButtonPositionByName(name);
        if (position == -1) return;
        RelativeLayout button = mButtonsContainers.get(position);
        if (button != null) {
            toggleButton(button, true);
            mLastSelectedButton = button;
        }
    }

    /**
     * Returns the first index whose name equals the argument, or -1. Needs setButtonsNames to have
     * run, since mButtonsNames is null until then; a null name throws.
     */
    public int findButtonPositionByName(String name){
        for (int i = 0; i < mButtonsNames.size(); i++) {
            if (name.equals(mButtonsNames.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public void setButtonEnabled(String name, boolean isEnabled) {
        if (mButtonsContainers == null || mButtonsContainers.isEmpty()) return;
        int position = findButtonPositionByName(name);
        if (position == -1) return;
        RelativeLayout button = mButtonsContainers.get(position);
        TextView nameTextView = (TextView) button.getChildAt(0);
        // Disabling also switches the button off and forgets it as the selection, so a later tap
        // in single-select mode does not toggle it back on.
        if (!isEnabled) {
            button.setActivated(false);
            nameTextView.setTextColor(AppAdapter.resources().getColor(R.color.black));
            if (mLastSelectedButton == button) {
                mLastSelectedButton = null;
            }
        }
        button.setEnabled(isEnabled);
    }

    /**
     * Each row is a LinearLayout, horizontal by default, spanning the full width with a small top
     * gap.
     */
    private LinearLayout createRowLayout(){
        LinearLayout linearLayout = new LinearLayout(getContext());
        LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium), 0, 0);
        linearLayout.setLayoutParams(layoutParams);
        return linearLayout;
    }

    private void addButtonPadding(ViewGroup buttonContainer, boolean isSecondRow){
        LayoutParams buttonContainerLayoutParams = (LayoutParams) buttonContainer.getLayoutParams();
        if (isSecondRow) {
            buttonContainerLayoutParams.setMarginStart(AppAdapter.resources().getDimensionPixelSize(R.dimen.reservation_search_duration_start_padding));
        }
        buttonContainerLayoutParams.setMarginEnd(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_large));
        buttonContainer.setLayoutParams(buttonContainerLayoutParams);
    }

    /**
     * Fixed sizes apply only to one-per-row layouts (full width) and to lists of one or two names;
     * other cases keep the width from the inflated layout. The layout params are replaced
     * entirely, so any earlier margins are lost.
     */
    private void calculateButtonWidth(List<String> buttonsNames, RelativeLayout buttonContainer){
        if (mButtonsInRow == 1) {
            buttonContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                            AppAdapter.resources().getDimensionPixelSize(R.dimen.bubble_button_height)));
        } else if (buttonsNames.size() == 1 || buttonsNames.size() == 2){
            int layoutWidth = buttonsNames.size() == 1 ? AppAdapter.resources().getDimensionPixelSize(R.dimen.bubble_button_width_single_in_row)
                                            : AppAdapter.resources().getDimensionPixelSize(R.dimen.bubble_button_width_two_in_row);
            buttonContainer.setLayoutParams(new LayoutParams(layoutWidth,
                    AppAdapter.resources().getDimensionPixelSize(R.dimen.bubble_button_height)));
        }
    }

    /**
     * Requires the background to be a StateListDrawable; it tints the drawable at state index 1
     * with the primary colour, and any other background type throws ClassCastException.
     */
    private void setBubbleButtonTint(View bubbleButtonContainer){
        Drawable backgroundDrawable = bubbleButtonContainer.getBackground();
        ((StateListDrawable)backgroundDrawable)
                .getStateDrawable(1)
                .setTint(ResourceUtil.getColor(R.color.colorPrimary));
    }

    /**
     * Receives the tapped button's name.
     */
    public interface ButtonClickListener{
        void onButtonClicked(String tag);
    }
}
