package com.selrovio.mobileapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.general.GlideRequest;

import timber.log.Timber;

/**
 * Colours, drawables and tints of the app, with the club's primary colour (from the server) in place of
 * the app's own primary colour.
 */
public final class ResourceUtil {

    private static final int DISABLED_ALPHA = 0x66;
    private static final int UNCHECKED_TRACK_ALPHA = 0x4D;
    private static final float RING_WIDTH_DP = 1.5f;

    private static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_ACTIVATED = {android.R.attr.state_activated};
    private static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};
    private static final int[] STATE_ANY = {};

    private ResourceUtil() {
    }

    // ---- Colours ----

    /**
     * @return the colour of a resource; for the primary colour, the club's primary colour
     */
    @ColorInt
    public static int getColor(@ColorRes int colorId) {
        if (colorId == R.color.colorPrimary) {
            return primaryColor();
        }
        return ContextCompat.getColor(AppAdapter.context(), colorId);
    }

    @ColorInt
    private static int primaryColor() {
        String clubColor = AppAdapter.prefs().getClubsPrimaryColor();
        try {
            return Color.parseColor(clubColor);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Bad club colour %s", clubColor);
            return ContextCompat.getColor(AppAdapter.context(), R.color.colorPrimary);
        }
    }

    /**
     * @return the club's primary colour as a colour state list
     */
    public static ColorStateList primaryColorStateList() {
        return ColorStateList.valueOf(primaryColor());
    }

    // ---- Drawables ----

    @Nullable
    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return ContextCompat.getDrawable(AppAdapter.context(), drawableId);
    }

    /**
     * @return a copy of the drawable tinted with the colour
     */
    @Nullable
    public static Drawable getDrawableWithTint(@DrawableRes int drawableId, @ColorRes int colorId) {
        Drawable drawable = getDrawable(drawableId);
        if (drawable == null) {
            return null;
        }
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, getColor(colorId));
        return tinted;
    }

    /**
     * @return a copy of the drawable tinted with the colour and sized sizePx x sizePx, for
     * {@link android.widget.TextView#setCompoundDrawables}
     */
    @Nullable
    public static Drawable getResizedCompoundDrawableWithTint(@DrawableRes int drawableId, @ColorRes int colorId, int sizePx) {
        Drawable drawable = getDrawableWithTint(drawableId, colorId);
        if (drawable != null) {
            drawable.setBounds(0, 0, sizePx, sizePx);
        }
        return drawable;
    }

    // ---- Tints with the club's colour ----

    /**
     * Tints the view's background with the club's primary colour.
     */
    public static void applyPrimaryColorTintToView(View view) {
        if (view != null) {
            ViewCompat.setBackgroundTintList(view, primaryColorStateList());
        }
    }

    /**
     * Tints the image with the club's primary colour.
     */
    public static void applyPrimaryColorTintToImage(ImageView imageView) {
        if (imageView != null) {
            imageView.setColorFilter(primaryColor());
        }
    }

    /**
     * Colours a switch or toggle with the club's primary colour when it is on.
     */
    public static void applyPrimaryColorTintToToggle(CompoundButton toggle) {
        if (toggle == null) {
            return;
        }
        int primary = primaryColor();
        int off = ContextCompat.getColor(toggle.getContext(), R.color.inactive);
        ColorStateList checkedColors = new ColorStateList(
                new int[][]{STATE_DISABLED, STATE_CHECKED, STATE_ANY},
                new int[]{ColorUtils.setAlphaComponent(off, DISABLED_ALPHA), primary, off});
        if (toggle instanceof SwitchCompat) {
            SwitchCompat switchCompat = (SwitchCompat) toggle;
            switchCompat.setThumbTintList(checkedColors);
            switchCompat.setTrackTintList(new ColorStateList(
                    new int[][]{STATE_CHECKED, STATE_ANY},
                    new int[]{ColorUtils.setAlphaComponent(primary, UNCHECKED_TRACK_ALPHA),
                            ColorUtils.setAlphaComponent(off, UNCHECKED_TRACK_ALPHA)}));
        } else {
            CompoundButtonCompat.setButtonTintList(toggle, checkedColors);
            if (toggle.getBackground() != null) {
                ViewCompat.setBackgroundTintList(toggle, checkedColors);
            }
        }
    }

    /**
     * Gives a view the club-coloured enabled look: primary colour when enabled, faded when disabled.
     */
    public static void applyViewEnabledPrimaryState(View view) {
        if (view == null) {
            return;
        }
        int primary = primaryColor();
        ViewCompat.setBackgroundTintList(view, new ColorStateList(
                new int[][]{STATE_DISABLED, STATE_ANY},
                new int[]{ColorUtils.setAlphaComponent(primary, DISABLED_ALPHA), primary}));
    }

    /**
     * Makes the view a club-coloured square check box: an outline of strokeWidthPx, filled when the view
     * is selected, activated or checked.
     */
    public static void applyPrimaryColorToCheckBoxes(View view, int strokeWidthPx) {
        if (view == null) {
            return;
        }
        int primary = primaryColor();
        float radius = strokeWidthPx * 2f;

        GradientDrawable filled = new GradientDrawable();
        filled.setShape(GradientDrawable.RECTANGLE);
        filled.setCornerRadius(radius);
        filled.setColor(primary);
        filled.setStroke(strokeWidthPx, primary);

        GradientDrawable outline = new GradientDrawable();
        outline.setShape(GradientDrawable.RECTANGLE);
        outline.setCornerRadius(radius);
        outline.setColor(Color.TRANSPARENT);
        outline.setStroke(strokeWidthPx, primary);

        view.setBackground(stateDrawable(filled, outline));
    }

    /**
     * Makes the view's background a club-coloured circle: filled when the view is selected, activated
     * or checked, a ring otherwise.
     */
    public static void applyPrimaryColorToCircularTick(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        int primary = primaryColor();
        int ringWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RING_WIDTH_DP,
                imageView.getResources().getDisplayMetrics()));

        GradientDrawable filled = new GradientDrawable();
        filled.setShape(GradientDrawable.OVAL);
        filled.setColor(primary);

        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(Color.TRANSPARENT);
        ring.setStroke(ringWidth, primary);

        imageView.setBackground(stateDrawable(filled, ring));
    }

    private static StateListDrawable stateDrawable(Drawable on, Drawable off) {
        StateListDrawable states = new StateListDrawable();
        states.addState(STATE_SELECTED, on);
        states.addState(STATE_ACTIVATED, copyOf(on));
        states.addState(STATE_CHECKED, copyOf(on));
        states.addState(STATE_ANY, off);
        return states;
    }

    private static Drawable copyOf(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    /**
     * Colours the icons (and the titles of items without an icon) of a menu.
     */
    public static void colorMenuItem(Menu menu, @ColorRes int colorId) {
        if (menu == null) {
            return;
        }
        int color = getColor(colorId);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            Drawable icon = item.getIcon();
            if (icon != null) {
                Drawable tinted = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(tinted, color);
                item.setIcon(tinted);
            } else if (item.getTitle() != null) {
                SpannableString title = new SpannableString(item.getTitle().toString());
                title.setSpan(new ForegroundColorSpan(color), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                item.setTitle(title);
            }
        }
    }

    // ---- Images ----

    /**
     * Loads an image from a URL into the view, showing the placeholder while loading and on failure.
     */
    public static void loadImgWithGlide(ImageView imageView, String url, @DrawableRes int placeholderId) {
        loadImgWithGlide(imageView, url, placeholderId, false);
    }

    /**
     * Loads an image from a URL into the view, showing the placeholder while loading and on failure;
     * cropped to a circle when asked.
     */
    public static void loadImgWithGlide(ImageView imageView, String url, @DrawableRes int placeholderId, boolean circle) {
        if (imageView == null || isDestroyed(imageView.getContext())) {
            return;
        }
        GlideRequest<Drawable> request = GlideApp.with(imageView.getContext())
                .load(url)
                .placeholder(placeholderId)
                .error(placeholderId);
        if (circle) {
            request = request.circleCrop();
        }
        request.into(imageView);
    }

    private static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity.isFinishing() || activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
