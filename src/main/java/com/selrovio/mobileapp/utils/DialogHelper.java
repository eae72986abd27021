/*
 * Builds the app's dialogs as MaterialDialog.Builder objects without showing them. The builders
 * stack: createSingleButtonDialog and createTwoButtonDialog start from createPositiveButtonDialog,
 * and createDialogWithSingleEditText starts from createTwoButtonDialog. As a result they all share
 * the primary-coloured positive button and skip a null title, content or callback. Callers can
 * keep chaining on the returned builder to override any of these settings.
 */
package com.selrovio.mobileapp.utils;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.textinput.CaTextField;

/**
 * Builders of the app's standard dialogs, with buttons in the club's primary colour. The callers
 * finish them (build() / show()).
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * A dialog with a message and an OK button that closes it.
     */
    public static MaterialDialog.Builder createAlert(@NonNull Context context, @Nullable String message) {
        // Unlike the other builders, no title is set, and a null message is passed as empty
        // content rather than skipped.
        return new MaterialDialog.Builder(context)
                .content(message == null ? "" : message)
                .positiveText(R.string.ok)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary));
    }

    /**
     * A dialog with one (positive) button; {@code onPositive} may be null to just close it.
     */
    public static MaterialDialog.Builder createPositiveButtonDialog(@NonNull Context context,
                                                                  @Nullable String title,
                                                                  @Nullable String content,
                                                                  @NonNull String positiveText,
                                                                  @Nullable MaterialDialog.SingleButtonCallback onPositive) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // A null title or content is simply not set, so with both null the dialog shows only its
        // button.
        if (title != null) {
            builder.title(title);
        }
        if (content != null) {
            builder.content(content);
        }
        builder.positiveText(positiveText)
                .positiveColor(ResourceUtil.getColor(R.color.colorPrimary));
        if (onPositive != null) {
            builder.onPositive(onPositive);
        }
        return builder;
    }

    /**
     * A dialog with one button that does not close when touched outside.
     */
    public static MaterialDialog.Builder createSingleButtonDialog(@NonNull Context context,
                                                                @Nullable String title,
                                                                @Nullable String content,
                                                                @NonNull String buttonText,
                                                                @Nullable MaterialDialog.SingleButtonCallback onClick) {
        // Only adds canceledOnTouchOutside(false) on top of the positive-button dialog; everything
        // else is inherited.
        return createPositiveButtonDialog(context, title, content, buttonText, onClick)
                .canceledOnTouchOutside(false);
    }

    /**
     * A dialog with a negative and a positive button; either callback may be null to just close it.
     */
    public static MaterialDialog.Builder createTwoButtonDialog(@NonNull Context context,
                                                             @Nullable String title,
                                                             @Nullable String content,
                                                             @NonNull String negativeText,
                                                             @NonNull String positiveText,
                                                             @Nullable MaterialDialog.SingleButtonCallback onPositive,
                                                             @Nullable MaterialDialog.SingleButtonCallback onNegative) {
        // The negative button gets the same primary colour as the positive one, and its callback
        // is attached only when given.
        MaterialDialog.Builder builder = createPositiveButtonDialog(context, title, content, positiveText, onPositive)
                .negativeText(negativeText)
                .negativeColor(ResourceUtil.getColor(R.color.colorPrimary));
        if (onNegative != null) {
            builder.onNegative(onNegative);
        }
        return builder;
    }

    /**
     * A dialog asking for a password: its custom view is a {@link CaTextField} with the id
     * {@code R.id.password}.
     */
    public static MaterialDialog.Builder createDialogWithSingleEditText(@NonNull Fragment fragment,
                                                                      @Nullable String title,
                                                                      @Nullable MaterialDialog.SingleButtonCallback onPositive,
                                                                      @Nullable MaterialDialog.SingleButtonCallback onNegative) {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        Context context = fragment.requireContext();
        // A new field is built on each call, so every dialog owns its own input.
        CaTextField passwordField = new CaTextField(context);
        // The callbacks read the typed value by looking the field up in the dialog's custom view
        // with this id.
        passwordField.setId(R.id.password);
        // The password variation is combined with the text class to mask the input; the variation
        // alone carries no class.
        passwordField.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordField.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Null content leaves only the field under the title. Cancel is the negative button and OK
        // the positive one, and false keeps the field out of a scroll view.
        return createTwoButtonDialog(context, title, null,
                context.getString(R.string.cancel), context.getString(R.string.ok), onPositive, onNegative)
                .customView(passwordField, false);
    }
}
